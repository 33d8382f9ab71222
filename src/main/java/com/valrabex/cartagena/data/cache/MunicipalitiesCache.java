package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeMunicipality;
import com.valrabex.cartagena.data.local.MunicipalitiesLocalStorage;
import com.valrabex.cartagena.domain.entities.Municipality;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * Municipalities cache (implements repository). Reads go to local storage only; refresh()
 * contacts the server.
 */
public class MunicipalitiesCache implements MunicipalitiesRepository {

    @Inject
    transient MunicipalitiesLocalStorage mLocalStorage;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mServiceProxy;

    /**
     * Blocking: replaces the stored municipalities with the server's list.
     */
    @Override
    public void refresh() {
        List<SaeMunicipality> municipalities = mServiceProxy.get().getMunicipalities();
        mLocalStorage.storeMunicipalities(municipalities);
    }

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

    @Override
    public String getMunicipalityName(long municipalityId) {
        return mLocalStorage.getMunicipalityName(municipalityId);
    }

}
