/*
 * Converts province data in two steps: a SaeProvince becomes a ProvinceEntity, and that entity
 * becomes a domain Province. Each step copies only the id and the name.
 */
package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeProvince;
import com.valrabex.cartagena.data.local.entities.ProvinceEntity;
import com.valrabex.cartagena.domain.entities.Province;

public class ProvinceMapper {

    /**
     * The origin must not be null, because its getters are called without a check.
     */
    public static Province transform(final ProvinceEntity origin) {
        Province province = new Province();
        province.setId(origin.getId());
        province.setName(origin.getName());
        return province;
    }

    public static ProvinceEntity transform(final SaeProvince origin) {
        ProvinceEntity province = new ProvinceEntity();
        province.setId(origin.getiIdProvincia());
        province.setName(origin.getsDenominacion());
        return province;
    }

}
