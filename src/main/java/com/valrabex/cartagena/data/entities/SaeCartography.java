/*
 * Read-only pair of a numeric key and its list of SaePoint values, with no setters.
 */
package com.valrabex.cartagena.data.entities;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class SaeCartography {

	private long Key;
	private ArrayList<SaePoint> Value;

	public long getKey() {
		return Key;
	}

	public ArrayList<SaePoint> getValue() {
		return Value;
	}

}
