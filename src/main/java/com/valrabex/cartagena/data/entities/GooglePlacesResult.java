package com.valrabex.cartagena.data.entities;

import java.util.ArrayList;

/**
 * Answer of the places autocomplete service. Only the descriptions of the predictions are used.
 */
@SuppressWarnings("unused")
public class GooglePlacesResult {

	private ArrayList<Prediction> predictions;

	public ArrayList<Prediction> getPredictions() {
		return predictions;
	}

	public static class Prediction {

		private String description;

		public String getDescription() {
			return description;
		}

		/**
		 * The description, shown in the suggestions list and copied into the text field.
		 */
		@Override
		public String toString() {
			return description;
		}
	}
}
