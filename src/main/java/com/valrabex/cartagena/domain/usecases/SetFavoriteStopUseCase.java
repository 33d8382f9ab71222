/*
 * Declares marking a stop as favourite with a chosen line filter, and unmarking it, each giving a
 * boolean.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

public interface SetFavoriteStopUseCase {

    /**
     * Runs on the caller's thread.
     */
    boolean makeFavorite(Stop stop, List<BusLine> filter);

    boolean unmakeFavorite(Stop stop);
}
