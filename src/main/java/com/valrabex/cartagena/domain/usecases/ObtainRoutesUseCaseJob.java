/*
 * Fetches the routes of one line: getRoutes records the line id and queues this object on the
 * injected executor; onRun reads that line's routes and posts them with the same id in a
 * RoutesListUpdatedEvent.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.events.RoutesListUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainRoutesUseCaseJob implements ObtainRoutesUseCase, UseCaseJob {

    /**
     * Carries the id from getRoutes to onRun; a later getRoutes on this instance before it runs
     * overwrites it.
     */
    private long lineId;

    @Inject
	transient UseCaseExecutor mExecutor;

	@Inject
	transient RoutesRepository mRoutesRepository;

	@Inject
	transient StopsRepository mStopsRepository;

	@Override
	public boolean requiresNetwork() {
		return false;
	}

	@Override
	public void getRoutes(long lineId) {
        this.lineId = lineId;
        mExecutor.execute(this);
	}

	@Override
	public void onAdded() {
	}

	@Override
	public void onRun() {
		List<Route> routes = mRoutesRepository.retrieveRoutes(lineId);
		RoutesListUpdatedEvent routesEvent = new RoutesListUpdatedEvent(lineId, routes);
		mExecutor.post(routesEvent);
	}

	@Override
	public boolean shouldReRunOnThrowable(Throwable throwable) {
		return false;
	}

	@Override
	public void onCancel() {
	}

}
