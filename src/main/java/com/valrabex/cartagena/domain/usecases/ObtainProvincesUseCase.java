package com.valrabex.cartagena.domain.usecases;

public interface ObtainProvincesUseCase {

    /**
     * Results arrive in a ProvincesUpdatedEvent.
     */
    void getProvinces();
}
