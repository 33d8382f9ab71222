/*
 * Fetches the stops of one route: getStops records the route id and queues this object on the
 * injected executor; onRun reads that route's stops and posts them with the id in a
 * StopsByRouteUpdatedEvent.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.StopsByRouteUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.StopsRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainRouteStopsUseCaseJob implements ObtainRouteStopsUseCase, UseCaseJob {

	@Inject
	transient UseCaseExecutor mExecutor;

	@Inject
	transient StopsRepository mStopsRepository;

    /**
     * Set by getStops, read by onRun; calling getStops again before the run replaces it.
     */
    private long mRouteId;

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public void getStops(long routeId) {
        mRouteId = routeId;
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        List<Stop> stops = mStopsRepository.retrieveStops(mRouteId);
        StopsByRouteUpdatedEvent event = new StopsByRouteUpdatedEvent(mRouteId, stops);
        mExecutor.post(event);
    }

    @Override
    public boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    @Override
    public void onCancel() {

    }

}
