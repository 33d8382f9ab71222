/*
 * Same shape as the routes request: inherited k1, k2 and culture plus final operator and line ids,
 * with the operator id first in the constructor.
 */
package com.valrabex.cartagena.data.requests;

public class GetStopsRequest extends BaseRequest {

	private final int iIdLine;
	private final int iIdOperator;

	public GetStopsRequest (String k1 , String k2, int iIdOperator , int iIdLine, String culture  )
	{
		this.k1 = k1;
		this.k2 = k2;
		this.sCulture = culture;

		this.iIdLine = iIdLine;
		this.iIdOperator = iIdOperator;
	}

}
