/*
 * Holds a stop id and a tolerance, and stores the two leading constructor strings in the inherited
 * BaseRequest fields.
 */
package com.valrabex.cartagena.data.requests;

public class GetEstimationsTRRequest extends BaseRequest {

	private final int iIdStop;
	private final int iTolerance;

	public GetEstimationsTRRequest (String k1 , String k2 , int iIdStop , int iTolerance )
	{
		this.k1 = k1;
		this.k2 = k2;

		this.iIdStop = iIdStop;
		this.iTolerance = iTolerance;
	}

}
