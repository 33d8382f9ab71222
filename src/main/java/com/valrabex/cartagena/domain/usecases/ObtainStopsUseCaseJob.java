/*
 * Fetches every stop with no route filter: getStops queues this object on the injected executor,
 * and onRun reads all stops from the repository and posts them in a StopsUpdatedEvent.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.StopsUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.StopsRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainStopsUseCaseJob implements ObtainStopsUseCase, UseCaseJob {

	@Inject
	transient UseCaseExecutor mExecutor;

	@Inject
	transient StopsRepository mStopsRepository;

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public void getStops() {
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        // Uses the no-argument retrieveStops, unlike the route-scoped overload used by
        // ObtainRouteStopsUseCaseJob.
        List<Stop> stops = mStopsRepository.retrieveStops();
        StopsUpdatedEvent event = new StopsUpdatedEvent(stops);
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
