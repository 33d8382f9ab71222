/*
 * Marks or unmarks a favourite stop by forwarding to the injected repository and returning its
 * boolean result, synchronously on the caller's thread.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.FavoritesRepository;

import java.util.List;

import javax.inject.Inject;

public class SetFavoriteStopUseCaseJob implements SetFavoriteStopUseCase {

    @Inject
    transient FavoritesRepository repository;

    /**
     * filter is passed through as given; this class applies none itself.
     */
    @Override
    public boolean makeFavorite(Stop stop, List<BusLine> filter) {
        return repository.makeFavorite(stop, filter);
    }

    @Override
    public boolean unmakeFavorite(Stop stop) {
        return repository.unmakeFavorite(stop);
    }
}
