/*
 * Builds a domain ArrivalTime from a SAE arrival record. Timing, minutes and distance come from
 * the record, while the description, line code and colour come from the given Route and its line.
 */
package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeArrivalTime;
import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.utils.DateUtils;

public class ArrivalTimeMapper {

    public static ArrivalTime transform(final SaeArrivalTime origin, Route route) {
        ArrivalTime arrivalTime = new ArrivalTime();
        arrivalTime.setRouteId(origin.getiIdLineaTrayecto());

        arrivalTime.setReal(origin.isbReal());
        // The raw date string becomes a long through DateUtils.wcfDateToLong, the variant without
        // time zone.
        arrivalTime.setTime(DateUtils.wcfDateToLong(origin.getDtHora()));
        arrivalTime.setMinutes(origin.getiMinutos());
        arrivalTime.setDistance(origin.getiMetros());

        // route and route.getLine() must both be non-null or these calls throw
        // NullPointerException. Nothing checks that the route matches the record's route id.
        arrivalTime.setDescription(route.getPaneInfo());

        BusLine line = route.getLine();
        arrivalTime.setLineCode(line.getCode());
        arrivalTime.setLineColor(line.getColor());

        return arrivalTime;
    }

}
