/*
 * Read-only route record tying a route to its line, with a validity check on its trayecto id.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeRoute {

	static int INVALID_THRESHOLD = 9000;
	private long iIdLineaTrayecto;
	private long iIdLinea;
	private long iIdTrayecto;
	private String sDenominacion;
	private String sTextoPI;
	private String sIdPublico;

	public long getiIdLineaTrayecto() {
		return iIdLineaTrayecto;
	}

	public long getiIdLinea() {
		return iIdLinea;
	}

	public String getsDenominacion() {
		return sDenominacion;
	}

	public String getsIdPublico() {
		return sIdPublico;
	}

	public String getsTextoPI() {
		return sTextoPI;
	}

	/**
	 * A route is valid only below INVALID_THRESHOLD: an iIdTrayecto of 8999 passes, while 9000 or
	 * more fails.
	 */
	public boolean isValid() {
		return iIdTrayecto < INVALID_THRESHOLD;
	}
}
