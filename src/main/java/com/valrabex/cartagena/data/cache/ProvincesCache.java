/*
 * Answers province reads by passing each call unchanged to the injected local storage. Nothing is
 * kept in memory here, so results reflect the database at call time.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.local.ProvincesLocalStorage;
import com.valrabex.cartagena.domain.entities.Province;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Provinces cache (implements repository). Reads go to local storage only.
 */
public class ProvincesCache implements ProvincesRepository {

    /**
     * Filled by injection; every method fails with a NullPointerException until then.
     */
    @Inject
    transient ProvincesLocalStorage mLocalStorage;

    @Override
    public List<Province> retrieveProvinces() {
        return mLocalStorage.retrieveProvinces();
    }

    @Override
    public List<Number> getProvinceIds(List<String> provinceNames) {
        return mLocalStorage.getProvinceIds(provinceNames);
    }

    @Override
    public List<Number> getProvinceIds() {
        return mLocalStorage.getProvinceIds();
    }

}
