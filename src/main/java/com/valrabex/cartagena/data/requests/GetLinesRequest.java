/*
 * Adds a final operator id to the k1, k2 and culture fields inherited from BaseRequest.
 */
package com.valrabex.cartagena.data.requests;

public class GetLinesRequest extends BaseRequest {

	private final int iIdOperator;

	public GetLinesRequest (String k1 , String k2 , int iIdOperator , String culture )
	{
		this.k1 = k1;
		this.k2 = k2;
		this.sCulture = culture;

		this.iIdOperator = iIdOperator;
	}

}
