/*
 * Background fetch of municipalities: getMunicipalities queues this object on the injected
 * executor; when run, onRun reads municipalities from the repository and posts them wrapped in a
 * MunicipalitiesUpdatedEvent, the only way results leave.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Municipality;
import com.valrabex.cartagena.domain.events.MunicipalitiesUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainMunicipalitiesUseCaseJob implements ObtainMunicipalitiesUseCase, UseCaseJob {

	@Inject
	transient UseCaseExecutor mExecutor;

	@Inject
	transient MunicipalitiesRepository mMunicipalitiesRepository;

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public void getMunicipalities() {
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        // Whatever the repository returns, including an empty list, is posted unfiltered, so
        // subscribers get a reply to each completed run.
        List<Municipality> dbMunicipalities = mMunicipalitiesRepository.retrieveMunicipalities();
        MunicipalitiesUpdatedEvent event = new MunicipalitiesUpdatedEvent(dbMunicipalities);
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
