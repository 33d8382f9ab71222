/*
 * Returns favourite stops straight from the injected repository on the caller's thread, with no
 * executor, job queue or event involved.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.FavoritesRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainFavoriteStopsUseCaseJob implements ObtainFavoriteStopsUseCase {

    @Inject
    FavoritesRepository repository;

    @Override
    public List<Stop> getFavoriteStops() {
        return repository.retrieveFavorites();
    }
}
