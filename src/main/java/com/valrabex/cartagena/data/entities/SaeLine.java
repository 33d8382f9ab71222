/*
 * Read-only line record whose getters expose its id, names, int colour and operator ids as stored.
 */
package com.valrabex.cartagena.data.entities;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class SaeLine {

	private long iIdLinea;
	private String sDenominacion;
	private String sCodigoPublico;
	private int iColor;
	private ArrayList<String> ltIdOperador;


	public long getiIdLinea() {
		return iIdLinea;
	}

	public String getsDenominacion() {
		return sDenominacion;
	}

	public String getsCodigoPublico() {
		return sCodigoPublico;
	}

	public int getiColor() {
		return iColor;
	}

	/**
	 * Joins the operator ids by stripping the brackets from the list's toString, so [3, 7] gives
	 * "3, 7"; a null list gives an empty string.
	 */
	public String getltIdOperadorString() {
		return ltIdOperador != null ? ltIdOperador.toString().replace("[", "").replace("]", "") : "";
	}
}
