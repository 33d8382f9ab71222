package com.valrabex.cartagena.data.requests;

public class GetRouteCartographyRequest extends BaseRequest {

	private final long iIdRoute;

	/**
	 * The route id is the composite iIdLineaTrayecto (line id * 10000 + trayecto).
	 */
	public GetRouteCartographyRequest (String k1 , String k2 , long iIdRoute )
	{
		this.k1 = k1;
		this.k2 = k2;

		this.iIdRoute = iIdRoute;
	}

}
