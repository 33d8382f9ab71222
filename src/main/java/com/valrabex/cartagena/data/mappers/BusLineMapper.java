/*
 * Converts bus lines in both directions. A stored BusLineEntity becomes a domain BusLine, and a
 * SAE line record becomes a BusLineEntity or, given an operator id, a LinesOperatorsRelation
 * linking the line to that operator.
 */
package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeLine;
import com.valrabex.cartagena.data.local.entities.BusLineEntity;
import com.valrabex.cartagena.data.local.entities.LinesOperatorsRelation;
import com.valrabex.cartagena.domain.entities.BusLine;

public class BusLineMapper {

    public static BusLine transform(final BusLineEntity origin) {
        BusLine busLine = new BusLine();
        busLine.setId(origin.getId());
        busLine.setName(origin.getName());
        busLine.setCode(origin.getCode());
        // The stored operators string is not copied, so the domain BusLine carries only id, name,
        // code and colour.
        busLine.setColor(origin.getColor());
        return busLine;
    }

    public static BusLineEntity transform(final SaeLine origin) {
        BusLineEntity busLine = new BusLineEntity();
        busLine.setId(origin.getiIdLinea());
        busLine.setName(origin.getsDenominacion());
        busLine.setCode(origin.getsCodigoPublico());
        busLine.setColor(origin.getiColor());
        // The operator list is kept flattened as the string the SAE record returns.
        busLine.setOperatorsString(origin.getltIdOperadorString());
        return busLine;
    }

    /**
     * Each call yields one relation, so a line with several operators needs one call per operator
     * id. Repeating an id yields equal relations.
     */
    public static LinesOperatorsRelation transformOperator(final SaeLine origin, final int operatorId) {
        LinesOperatorsRelation busLineOperatorRelation = new LinesOperatorsRelation();
        busLineOperatorRelation.setLineId(origin.getiIdLinea());
        busLineOperatorRelation.setOperatorId(operatorId);
        return busLineOperatorRelation;
    }

}
