/*
 * Converts municipality data in two steps: a SaeMunicipality becomes a MunicipalityEntity, and
 * that entity becomes a domain Municipality. Each step copies only the id and the name.
 */
package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeMunicipality;
import com.valrabex.cartagena.data.local.entities.MunicipalityEntity;
import com.valrabex.cartagena.domain.entities.Municipality;

public class MunicipalityMapper {

    /**
     * The origin must not be null, because its getters are called without a check.
     */
    public static Municipality transform(final MunicipalityEntity origin) {
        Municipality municipality = new Municipality();
        municipality.setId(origin.getId());
        municipality.setName(origin.getName());
        return municipality;
    }

    public static MunicipalityEntity transform(final SaeMunicipality origin) {
        MunicipalityEntity municipality = new MunicipalityEntity();
        municipality.setId(origin.getiIdMunicipio());
        municipality.setName(origin.getsDenominacion());
        return municipality;
    }

}
