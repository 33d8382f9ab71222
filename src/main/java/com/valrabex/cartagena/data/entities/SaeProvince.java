/*
 * Read-only service record of a province: the numeric iIdProvincia and the sDenominacion text.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeProvince {

	private long iIdProvincia;
	private String sDenominacion;

	public long getiIdProvincia() {
		return iIdProvincia;
	}

	public String getsDenominacion() {
		return sDenominacion;
	}
}
