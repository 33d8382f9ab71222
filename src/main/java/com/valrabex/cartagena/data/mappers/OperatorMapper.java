/*
 * Converts operator data in two steps: a SaeOperator becomes an OperatorEntity, and that entity
 * becomes a domain Operator.
 */
package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeOperator;
import com.valrabex.cartagena.data.local.entities.OperatorEntity;
import com.valrabex.cartagena.domain.entities.Operator;

public class OperatorMapper {

    /**
     * Copies only the id and the name. The code stored in the entity is not carried over to the
     * domain object.
     */
    public static Operator transform(final OperatorEntity origin) {
        Operator operator = new Operator();
        operator.setId(origin.getId());
        operator.setName(origin.getName());
        return operator;
    }

    /**
     * The origin must not be null, because its getters are called without a check.
     */
    public static OperatorEntity transform(final SaeOperator origin) {
        OperatorEntity operator = new OperatorEntity();
        operator.setId(origin.getiIdOperador());
        operator.setName(origin.getsDenominacion());
        operator.setCode(origin.getsCodigo());
        return operator;
    }

}
