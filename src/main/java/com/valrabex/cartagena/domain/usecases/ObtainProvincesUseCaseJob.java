/*
 * Provinces fetch as a job: getProvinces queues this object on the injected executor; when run,
 * onRun loads provinces from the repository and posts a ProvincesUpdatedEvent through the executor
 * instead of returning them.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Province;
import com.valrabex.cartagena.domain.events.ProvincesUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainProvincesUseCaseJob implements ObtainProvincesUseCase, UseCaseJob {

	@Inject
	transient UseCaseExecutor mExecutor;

	@Inject
	transient ProvincesRepository mProvincesRepository;

    /**
     * No network needed, so the queue does not wait for connectivity before running it.
     */
    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public void getProvinces() {
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        List<Province> dbProvince = mProvincesRepository.retrieveProvinces();
        ProvincesUpdatedEvent event = new ProvincesUpdatedEvent(dbProvince);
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
