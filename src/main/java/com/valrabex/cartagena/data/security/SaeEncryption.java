package com.valrabex.cartagena.data.security;

import java.util.Random;

public final class SaeEncryption
{
	private SaeEncryption() {}

	/**
	 * Splits every input char into its odd and even bits, one output char each,
	 * padded with random bits so that no output char is a control char.
	 * Returns null for null or blank input.
	 */
	public static String Encrypt(String sInput)
	{
		String sOutput=null;
		
		if(null==sInput || sInput.toString().trim().length()==0)
		{
			return sOutput;
		}
		
		sOutput= "";
		char[] inputArray=sInput.toCharArray();
		int index=-1;
 		char work;
		char cbyte=inputArray[0];
		Random rnd= new Random();
		
		
		do 
		{
			index++;
  			if(index%2==0)
 			{
 				cbyte=inputArray[index/2];
 				work=(char)((cbyte&0x000000AA)>>1);
 			}
			
 			else
 			{
 				work=(char)(cbyte&0x00000055);
 			}
 			
 			//Append a valid char to out input
 			do 
 			{
 				work=(char)((work&0x00000055)|(rnd.nextInt()&0x0000002A));
 				
			} 
 			while(Character.isISOControl(work));
 			
 			sOutput=sOutput + work;
 			
 			
		} 
		while (index<(inputArray.length*2-1));
		
		
		
		return sOutput;
	 }
	 
}
