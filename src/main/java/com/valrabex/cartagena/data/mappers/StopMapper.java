/*
 * Maps stops and route-stop links between SAE records, stored entities and the domain Stop.
 * Reading a StopEntity gives a Stop whose favourite flag comes from the entity's favourites list
 * and whose lines and filter are the Observables the caller passes in, stored without subscribing.
 * A SAE route-stop record becomes a RoutesStopsRelation with a composite route id, a stop id and a
 * position.
 */
package com.valrabex.cartagena.data.mappers;

import com.valrabex.cartagena.data.entities.SaeRouteStop;
import com.valrabex.cartagena.data.entities.SaeStop;
import com.valrabex.cartagena.data.local.entities.FavoriteStopEntity;
import com.valrabex.cartagena.data.local.entities.RoutesStopsRelation;
import com.valrabex.cartagena.data.local.entities.StopEntity;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

import rx.Observable;

public class StopMapper {

    public static Stop transform(final StopEntity source, final Observable<List<BusLine>> lines,
                                 final Observable<List<Long>> filter) {
        Stop stop = new Stop();
        stop.setId(source.getId());
        stop.setCode(source.getCode());
        stop.setName(source.getName());
        stop.setLatitude(source.getLatitude());
        stop.setLongitude(source.getLongitude());
        // getFavorites() must not return null. Any non-empty list, whatever its length, marks the
        // stop as favourite.
        List<FavoriteStopEntity> favorites = source.getFavorites();
        if (favorites.size() == 0) {
            stop.setFavorite(false);
        } else {
            stop.setFavorite(true);
        }
        stop.setLines(lines);
        stop.setFilter(filter);
        return stop;
    }

    public static StopEntity transform(final SaeStop origin) {
        StopEntity stop = new StopEntity();
        stop.setId(origin.getiIdParada());
        stop.setName(origin.getsDenominacion());
        stop.setShortName(origin.getsDenominacionAbreviada());
        stop.setCode(origin.getsIdParada());
        stop.setLatitude(origin.getdLat());
        stop.setLongitude(origin.getdLong());
        stop.setProvince(origin.getProvinceId());
        stop.setMunicipality(origin.getMunicipalityId());
        return stop;
    }

    public static RoutesStopsRelation transform(final SaeRouteStop origin) {
        RoutesStopsRelation routeStopEntity = new RoutesStopsRelation();
        long realRouteId = origin.getiIdLinea() * 10000L + origin.getiIdTrayecto();
        routeStopEntity.setRouteId(realRouteId);
        routeStopEntity.setStopId(origin.getiIdParada());
        // Position goes through the two-argument overload so new relations and existing ones share
        // the same field mapping.
        transform(origin, routeStopEntity);
        return routeStopEntity;
    }

    public static void transform(final SaeRouteStop origin, RoutesStopsRelation routeStopRelation) {
        routeStopRelation.setPosition(origin.getiOrdenEnTrayecto());
    }

}
