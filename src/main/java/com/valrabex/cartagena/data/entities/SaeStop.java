package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaeStop {

	private long iIdParada;
	private String sIdParada;
	private String sDenominacion;
	private String sDenominacionAbreviada;
	private double dLat;
	private double dLong;
	private long iIdProvincia;
	private long iIdMunicipio;

	public long getiIdParada() {
		return iIdParada;
	}

	/**
	 * The public code of the stop, not its numeric id.
	 */
	public String getsIdParada() {
		return sIdParada;
	}

	public String getsDenominacion() {
		return sDenominacion;
	}

	public String getsDenominacionAbreviada() {
		return sDenominacionAbreviada;
	}

	public double getdLat() {
		return dLat;
	}

	public double getdLong() {
		return dLong;
	}

	public long getProvinceId() {
		return iIdProvincia;
	}

	public long getMunicipalityId() {
		return iIdMunicipio;
	}

	/**
	 * A stop without coordinates cannot be placed on the map, so it is not valid.
	 */
	public boolean isValid() {
		return dLat != 0 && dLong != 0;
	}
}
