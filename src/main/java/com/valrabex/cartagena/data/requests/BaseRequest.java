/*
 * Holds the k1 and k2 values and the culture string shared by the request classes. Subclasses
 * assign these protected fields directly.
 */
package com.valrabex.cartagena.data.requests;

public class BaseRequest {

	protected String sCulture;

	protected String k1 ;
	protected String k2 ;

	public BaseRequest ()
	{
	}

	public BaseRequest (String k1 , String k2 )
	{
		this.k1 = k1;
		this.k2 = k2;
	}

	public BaseRequest (String culture  )
	{
		this.sCulture = culture;
	}

	public BaseRequest (String k1 , String k2 , String culture )
	{
		this.k1 = k1;
		this.k2 = k2;
		this.sCulture = culture;
	}


}
