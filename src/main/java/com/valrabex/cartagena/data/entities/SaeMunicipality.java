/*
 * Read-only service record of a municipality: the numeric iIdMunicipio and the sDenominacion text.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeMunicipality {

	private long iIdMunicipio;
	private String sDenominacion;

	public long getiIdMunicipio() {
		return iIdMunicipio;
	}

	public String getsDenominacion() {
		return sDenominacion;
	}
}
