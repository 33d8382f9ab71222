package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeRouteStop {

	static int INVALID_THRESHOLD = 9000;
	private long iIdLinea;
	private long iIdTrayecto;
	private long iIdParada;
	private int iOrdenEnTrayecto;

	public long getiIdLinea() {
		return iIdLinea;
	}

	public long getiIdTrayecto() {
		return iIdTrayecto;
	}

	public long getiIdParada() {
		return iIdParada;
	}

	/**
	 * Position of the stop along the route.
	 */
	public int getiOrdenEnTrayecto() {
		return iOrdenEnTrayecto;
	}

	/**
	 * Same rule as SaeRoute: stops of routes whose iIdTrayecto is 9000 or more are invalid.
	 */
	public boolean isValid() {
		return iIdTrayecto < INVALID_THRESHOLD;
	}
}
