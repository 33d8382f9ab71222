/*
 * Plain record of one arrival-time entry from the service, with a getter per field and no logic.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeArrivalTime {

	/**
	 * There are no setters, so values arrive only through reflective deserialization; otherwise
	 * fields keep their Java defaults.
	 */
	private long iIdLineaTrayecto;
	private boolean bReal;
	private String dtHora;
	private int iMinutos;
	private int iMetros;

	public long getiIdLineaTrayecto() {
		return iIdLineaTrayecto;
	}

	public boolean isbReal() {
		return bReal;
	}

	/**
	 * WCF date, e.g. "/Date(1412096235757)/" or "/Date(1412096235757+0200)/".
	 */
	public String getDtHora() {
		return dtHora;
	}

	public int getiMinutos() {
		return iMinutos;
	}

	public int getiMetros() {
		return iMetros;
	}
}
