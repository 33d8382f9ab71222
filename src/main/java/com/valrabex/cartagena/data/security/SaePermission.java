package com.valrabex.cartagena.data.security;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SaePermission  
{
  	 
  	 private  final static long MILLIS_MARGIN = 300000; //5 min
  	 public  final static int m_iMultiplier=131;
 	 
 	 public final static SimpleDateFormat formatPublicDate = new SimpleDateFormat ("yyyyMMddHHmmssSSSSS");
 	 public final static SimpleDateFormat formatDate = new SimpleDateFormat ("yyssSSSSSMMHHddmm");
 	 final public String sDate;
 	 final public String sKey;
 	 
 	 public SaePermission(String sDate, String sKey) 
 	 {
 	 	this.sDate	= sDate;
 	 	this.sKey	= sKey;
 	 }
 	 
 	 public SaePermission(boolean serverSupportsUTC)
 	 {
 	 	super();
 	 	
 	 	long after5min = System.currentTimeMillis() + MILLIS_MARGIN;
		 
 	 	
 		Date dtDate= new Date(after5min);
 		
 		String sKeyAux1;
 		//The shared formatters are used by one thread at a time
 		synchronized (SaePermission.class) {
 		//SAE REQUIRED DATE STRING
 		if(serverSupportsUTC)
 			formatPublicDate.setTimeZone(TimeZone.getTimeZone("UTC"));
 		sDate= formatPublicDate.format(dtDate);
 		if(serverSupportsUTC)
 			formatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
 		sKeyAux1 = formatDate.format(dtDate);					//Next five minutes
 		}
 		long lKey= Long.parseLong(sKeyAux1);						//Parseamos a Long
 		lKey=lKey*m_iMultiplier;									//Sae uses 131 as multiplier key
 		String sKeyAux2=Long.toString(lKey);							//Convert to String 

 		//Encrypts the key string
 		sKey=SaeEncryption.Encrypt(sKeyAux2);
 	 }
 	 
 	 public String getDate()
 	 {
 	 	return sDate;	
 	 }
 	 
 	 public String getKey()
 	 {
 	 	return sKey;	
 	 }
 	 
}
