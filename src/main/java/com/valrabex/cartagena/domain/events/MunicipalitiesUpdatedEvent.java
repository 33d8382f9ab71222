/*
 * Event ObtainMunicipalitiesUseCaseJob posts with the municipalities read from its repository; the
 * list reference is stored without copying.
 */
package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Municipality;

import java.util.List;

public class MunicipalitiesUpdatedEvent {

	private final List<Municipality> mMunicipalities;

    public MunicipalitiesUpdatedEvent(List<Municipality> MunicipalitiesList) {
        mMunicipalities = MunicipalitiesList;
	}

    public List<Municipality> getMunicipalities(){
        return this.mMunicipalities;
    }

}
