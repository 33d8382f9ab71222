package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.Municipality;

import java.util.List;

/**
 * Defines which operations are going to be performed over the municipalities.
 */
public interface MunicipalitiesRepository {

	List<Municipality> retrieveMunicipalities();

	/**
	 * Ids of the municipalities with the given names.
	 */
	List<Number> getMunicipalityIds(List<String> municipalityNames);

	/**
	 * Ids of all the municipalities.
	 */
	List<Number> getMunicipalityIds();

}
