package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeProvince;
import com.valrabex.cartagena.data.local.ProvincesLocalStorage;
import com.valrabex.cartagena.domain.entities.Province;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * Provinces cache (implements repository). Reads go to local storage only; refresh()
 * contacts the server.
 */
public class ProvincesCache implements ProvincesRepository {

    @Inject
    transient ProvincesLocalStorage mLocalStorage;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mServiceProxy;

    /**
     * Blocking: replaces the stored provinces with the server's list.
     */
    @Override
    public void refresh() {
        List<SaeProvince> provinces = mServiceProxy.get().getProvinces();
        mLocalStorage.storeProvinces(provinces);
    }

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

    @Override
    public String getProvinceName(long provinceId) {
        return mLocalStorage.getProvinceName(provinceId);
    }

}
