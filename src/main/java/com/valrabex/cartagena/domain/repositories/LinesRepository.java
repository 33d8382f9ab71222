/*
 * Declares the lines data source: all lines, filtered lines, lines grouped by operator, and a
 * refresh to a new version.
 */
package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Operator;

import java.util.List;
import java.util.Map;

/**
 * Defines which operations are going to be performed over the lines.
 */
public interface LinesRepository {

	List<BusLine> retrieveLines();

	void refresh(int newVersion);

	/**
	 * Takes Number ids, the type that getOperatorIds, getProvinceIds and getMunicipalityIds
	 * return.
	 */
	List<BusLine> retrieveFilteredLines(List<Number> operatorsIds, List<Number> provincesIds,
										List<Number> municipalitiesIds);

	List<Map<Operator, List<BusLine>>> retrieveBusLinesByOperatorsList(List<BusLine> busLines);

}
