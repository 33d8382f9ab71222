/*
 * Read-only service record holding the two doubles dLat and dLong.
 */
package com.valrabex.cartagena.data.entities;

@SuppressWarnings("unused")
public class SaePoint {

	private double dLat;
	private double dLong;

	public double getdLat() {
		return dLat;
	}

	public double getdLong() {
		return dLong;
	}
}
