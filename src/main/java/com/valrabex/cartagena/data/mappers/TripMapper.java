/*
 * Converts trips between the SAE record, the stored TripEntity and the domain Trip. The route id,
 * the trip id and the time as a long are carried across.
 */
package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeTrip;
import com.valrabex.cartagena.data.local.entities.TripEntity;
import com.valrabex.cartagena.domain.entities.Trip;
import com.valrabex.cartagena.utils.DateUtils;

public class TripMapper {

    public static Trip transform(final TripEntity origin) {
        // The entity's own database id is not copied to the domain Trip.
        Trip trip = new Trip();
        trip.setRouteId(origin.getRouteId());
        trip.setTripId(origin.getTripId());
        trip.setDateTime(origin.getDateTime());
        return trip;
    }

    public static TripEntity transform(final SaeTrip origin) {
        // The new entity keeps a null id. Its time string is parsed with its time zone by
        // DateUtils.
        TripEntity trip = new TripEntity();
        trip.setRouteId(origin.getiIdLineaTrayecto());
        trip.setTripId(origin.getiIdExpedicion());
        trip.setDateTime(DateUtils.wcfDateWithTimeZoneToLong(origin.getdtHora()));
        return trip;
    }

}
