package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeRoute;
import com.valrabex.cartagena.data.local.entities.RouteEntity;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Route;

public class RouteMapper {

    /**
     * Goes through getBusLineEntity(), which the overload below avoids because it may query the
     * database.
     */
    public static Route transform(final RouteEntity origin) {
        Route route = new Route();
        route.setId(origin.getId());
        // A route with no line entity makes BusLineMapper throw NullPointerException.
        route.setLine(BusLineMapper.transform(origin.getBusLineEntity()));
        route.setName(origin.getName());
        route.setPublicId(origin.getCode());
        route.setPaneInfo(origin.getPane());
        route.setLastScheduleUpdate(origin.getLastScheduleUpdate());
        return route;
    }

    /**
     * Used to avoid db queries while transforming a route:
     * the given line is used instead of loading it from the route entity.
     * @param routeEntity route to transform
     * @param line line of the route
     * @return transformed {@link Route} object
     */
    public static Route transform(final RouteEntity routeEntity, final BusLine line) {
        Route route = new Route();
        route.setId(routeEntity.getId());
        route.setLine(line);
        route.setName(routeEntity.getName());
        route.setPublicId(routeEntity.getCode());
        route.setPaneInfo(routeEntity.getPane());
        route.setLastScheduleUpdate(routeEntity.getLastScheduleUpdate());
        return route;
    }

    public static RouteEntity transform(final SaeRoute origin) {
        RouteEntity route = new RouteEntity();
        // iIdLineaTrayecto is the same key that ArrivalTimeMapper and TripMapper store as routeId.
        route.setId(origin.getiIdLineaTrayecto());
        route.setLineId(origin.getiIdLinea());
        route.setName(origin.getsDenominacion());
        route.setCode(origin.getsIdPublico());
        route.setPane(origin.getsTextoPI());
        // Every entity built from server data starts at zero here, and any values already stored
        // for this route are not read.
        route.setLastScheduleUpdate(0L);
        route.setCartographyVersion(0);
        return route;
    }

}
