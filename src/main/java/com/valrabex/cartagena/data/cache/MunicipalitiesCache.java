/*
 * Answers municipality reads by passing each call unchanged to the injected local storage. Nothing
 * is held in memory here, so results reflect the database at call time.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.local.MunicipalitiesLocalStorage;
import com.valrabex.cartagena.domain.entities.Municipality;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Municipalities cache (implements repository). Reads go to local storage only.
 */
public class MunicipalitiesCache implements MunicipalitiesRepository {

    /**
     * Filled by injection; every method fails with a NullPointerException until that has happened.
     */
    @Inject
    transient MunicipalitiesLocalStorage mLocalStorage;

    @Override
    public List<Municipality> retrieveMunicipalities() {
        return mLocalStorage.retrieveMunicipalities();
    }

    @Override
    public List<Number> getMunicipalityIds(List<String> municipalityNames) {
        return mLocalStorage.getMunicipalityIds(municipalityNames);
    }

    @Override
    public List<Number> getMunicipalityIds() {
        return mLocalStorage.getMunicipalityIds();
    }

}
