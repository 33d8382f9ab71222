package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Stop;

public interface ObtainArrivalTimesUseCase {

    /**
     * Results arrive in an ArrivalTimesUpdatedEvent.
     */
    void getArrivalTimes(Stop stop);
}
