/*
 * Requests arrival times for one stop: getArrivalTimes stores the stop and hands this object to
 * the injected executor; when run, onRun passes that stop to the repository and posts no event
 * itself.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.ArrivalTimesRepository;

import javax.inject.Inject;

public class ObtainArrivalTimesUseCaseJob implements ObtainArrivalTimesUseCase, UseCaseJob {

	@Inject
	transient UseCaseExecutor mExecutor;

	@Inject
	transient ArrivalTimesRepository mArrivalTimesRepository;

    /**
     * Written by getArrivalTimes, read by onRun; a second call before the run replaces it.
     */
    private Stop stop;

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public void getArrivalTimes(Stop stop) {
        this.stop = stop;
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        mArrivalTimesRepository.retrieveArrivalTimes(stop);
    }

    @Override
    public boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    @Override
    public void onCancel() {

    }
}
