package com.valrabex.cartagena.data.requests;

public class GetRouteStopsRequest extends BaseRequest {

	private final int iIdLine;
	private final int iIdOperator;

	/**
	 * Carries no culture. The operator argument comes before the line argument.
	 */
	public GetRouteStopsRequest (String k1 , String k2 , int iIdOperator , int iIdLine )
	{
		this.k1 = k1;
		this.k2 = k2;

		this.iIdLine = iIdLine;
		this.iIdOperator = iIdOperator;
	}

}
