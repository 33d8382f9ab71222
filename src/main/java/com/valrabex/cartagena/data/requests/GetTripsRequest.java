package com.valrabex.cartagena.data.requests;

public class GetTripsRequest extends BaseRequest {

	private final String sDate;
	private final int iIdLine;

	/**
	 * The date is "yyyy-MM-dd"; line 0 asks for the trips of every line. Carries no culture.
	 */
	public GetTripsRequest (String k1 , String k2 , String sDate , int iIdLine )
	{
		this.k1 = k1;
		this.k2 = k2;

		this.sDate = sDate;
		this.iIdLine = iIdLine;
	}

}
