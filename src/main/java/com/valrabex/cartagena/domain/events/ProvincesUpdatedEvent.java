/*
 * Event ObtainProvincesUseCaseJob posts after reading provinces; getProvinces returns the same
 * list object the constructor received.
 */
package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Province;

import java.util.List;

public class ProvincesUpdatedEvent {

	private final List<Province> mProvinces;

    public ProvincesUpdatedEvent(List<Province> ProvincesList) {
        mProvinces = ProvincesList;
	}

    public List<Province> getProvinces(){
        return this.mProvinces;
    }

}
