/*
 * Synchronous contract: the favourite stops come back as the return value.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

public interface ObtainFavoriteStopsUseCase {

    List<Stop> getFavoriteStops();
}
