package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.entities.Poi;

import java.util.List;

/**
 * Defines which operations are going to be performed over the points of interest. Every Poi
 * returned has its PoiType set.
 */
public interface PoisRepository {

	List<Poi> retrievePois();

	/**
	 * Points of interest whose name matches the filter.
	 */
	List<Poi> retrievePois(String nameFilter);

	Poi retrievePoi(long id);

	/**
	 * All the points of interest with their distance in metres from the given location, nearest
	 * first.
	 */
	List<Poi> retrievePois(Location from);

}
