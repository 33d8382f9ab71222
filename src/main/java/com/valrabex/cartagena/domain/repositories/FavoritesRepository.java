package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

/**
 * Defines which operations are going to be performed over the favorite stops.
 */
public interface FavoritesRepository {

	List<Stop> retrieveFavorites();

	/**
	 * The filter holds the lines of the stop that the favorite shows.
	 */
	boolean makeFavorite(Stop stop, List<BusLine> filter);

	boolean unmakeFavorite(Stop stop);

}
