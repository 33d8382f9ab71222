/*
 * Holds five int version numbers, one per data set named by each field, exposed only through
 * getters; there are no setters, so any field left unset by whatever fills the object reads as 0.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeVersion {

	@SuppressWarnings("FieldCanBeLocal")
	private int iNumeroVersionLinea;

	@SuppressWarnings("FieldCanBeLocal")
	private int iNumeroVersionTrayecto;

	@SuppressWarnings("FieldCanBeLocal")
	private int iNumeroVersionVialesTrayecto;

	@SuppressWarnings("FieldCanBeLocal")
	private int iNumeroVersionParada;

	@SuppressWarnings("FieldCanBeLocal")
	private int iNumeroVersionParadaTrayecto;

	public int getiNumeroVersionLinea() {
		return iNumeroVersionLinea;
	}

	public int getiNumeroVersionTrayecto() {
		return iNumeroVersionTrayecto;
	}

	public int getiNumeroVersionVialesTrayecto() {
		return iNumeroVersionVialesTrayecto;
	}

	public int getiNumeroVersionParada() {
		return iNumeroVersionParada;
	}

	public int getiNumeroVersionParadaTrayecto() {
		return iNumeroVersionParadaTrayecto;
	}
}
