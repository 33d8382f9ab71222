/*
 * Fetches live arrival estimations for one stop and maps each to a domain ArrivalTime with its
 * Route from local storage. It returns the list and also posts it to the executor as an
 * ArrivalTimesUpdatedEvent.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDispatcherServiceProxy;
import com.valrabex.cartagena.data.entities.SaeArrivalTime;
import com.valrabex.cartagena.data.local.RoutesLocalStorage;
import com.valrabex.cartagena.data.mappers.ArrivalTimeMapper;
import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.ArrivalTimesUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.ArrivalTimesRepository;
import com.valrabex.cartagena.domain.usecases.UseCaseExecutor;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArrivalTimesCache implements ArrivalTimesRepository {

    @Inject
    transient UseCaseExecutor mExecutor;
    @Inject
    transient Lazy<SaeDispatcherServiceProxy> mServiceProxy;
    @Inject
    transient RoutesLocalStorage routesStorage;

    @Override
    public List<ArrivalTime> retrieveArrivalTimes(Stop stop) {

        // Tolerance 30 is passed, but with theoretical times off the proxy uses the plain
        // estimation endpoint and does not send it.
        List<SaeArrivalTime> saeArrivalTimes = mServiceProxy.get().getArrivalTimes(stop.getId(), 30, false);
        List<ArrivalTime> arrivalTimes = new ArrayList<>();
        // Update time is now on success and is set to 0 below when the proxy returned null, so
        // listeners can tell a failed fetch from a successful empty one.
        long dtUpdate = System.currentTimeMillis();

        if (saeArrivalTimes != null) {
            for (SaeArrivalTime saeArrivalTime : saeArrivalTimes) {
                Route route = routesStorage.getRoute(saeArrivalTime.getiIdLineaTrayecto());
                ArrivalTime arrivalTime = ArrivalTimeMapper.transform(saeArrivalTime, route);
                arrivalTimes.add(arrivalTime);
            }
        } else {
            dtUpdate = 0;
        }

        ArrivalTimesUpdatedEvent lastEvent = new ArrivalTimesUpdatedEvent(dtUpdate, stop, arrivalTimes);
        mExecutor.post(lastEvent);
        return arrivalTimes;
    }
}
