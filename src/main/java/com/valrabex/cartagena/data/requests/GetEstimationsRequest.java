/*
 * Holds a stop id, and stores the two leading constructor strings in the inherited BaseRequest
 * fields.
 */
package com.valrabex.cartagena.data.requests;

public class GetEstimationsRequest extends BaseRequest {

	private final int iIdStop;

	public GetEstimationsRequest (String k1 , String k2 , int iIdStop )
	{
		this.k1 = k1;
		this.k2 = k2;

		this.iIdStop = iIdStop;
	}

}
