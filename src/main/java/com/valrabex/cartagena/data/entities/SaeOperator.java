/*
 * Read-only service record of an operator: the numeric iIdOperador and two text fields,
 * sDenominacion and sCodigo.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeOperator {

	private long iIdOperador;
	private String sDenominacion;
	private String sCodigo;

	public long getiIdOperador() {
		return iIdOperador;
	}

	public String getsDenominacion() {
		return sDenominacion;
	}

	public String getsCodigo() {
		return sCodigo;
	}
}
