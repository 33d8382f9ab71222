package com.valrabex.cartagena.domain.usecases;

public interface ObtainMunicipalitiesUseCase {

    /**
     * Results arrive in a MunicipalitiesUpdatedEvent.
     */
    void getMunicipalities();
}
