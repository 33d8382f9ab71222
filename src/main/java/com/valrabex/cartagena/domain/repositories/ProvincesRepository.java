package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.Province;

import java.util.List;

/**
 * Defines which operations are going to be performed over the provinces.
 */
public interface ProvincesRepository {

	List<Province> retrieveProvinces();

	/**
	 * Ids of the provinces with the given names.
	 */
	List<Number> getProvinceIds(List<String> provinceNames);

	/**
	 * Ids of all the provinces.
	 */
	List<Number> getProvinceIds();

}
