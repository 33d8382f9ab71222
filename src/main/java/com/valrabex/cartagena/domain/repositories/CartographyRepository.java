package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.Cartography;

import rx.Observable;

/**
 * Defines which operations are going to be performed over the cartography.
 */
public interface CartographyRepository {

	void refreshAll();

	/**
	 * Callers must subscribe to the Observable to receive the cartography for the route.
	 */
	Observable<Cartography> getCartography(long routeId);

}
