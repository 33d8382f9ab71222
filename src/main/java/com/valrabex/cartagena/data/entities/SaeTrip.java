/*
 * Read-only service record of one trip: two numeric ids plus dtHora, which stays a raw string that
 * readers must parse themselves.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeTrip {

	private long iIdLineaTrayecto;
	private long iIdExpedicion;
	private String dtHora;

	public long getiIdLineaTrayecto() {
		return iIdLineaTrayecto;
	}

	public long getiIdExpedicion() {
		return iIdExpedicion;
	}

	/**
	 * WCF date with time zone, e.g. "/Date(1412096235757+0200)/".
	 */
	public String getdtHora() {
		return dtHora;
	}
}
