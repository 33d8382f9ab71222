/*
 * Operators fetch as a job: getOperators passes this object to the injected executor, and onRun,
 * when the job runs, reads operators from the repository and posts an OperatorsUpdatedEvent via
 * the executor.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.events.OperatorsUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainOperatorsUseCaseJob implements ObtainOperatorsUseCase, UseCaseJob {

    @Inject
    transient UseCaseExecutor mExecutor;

    @Inject
    transient OperatorsRepository mOperatorsRepository;

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public void getOperators() {
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        List<Operator> dbOperators = mOperatorsRepository.retrieveOperators();
        OperatorsUpdatedEvent event = new OperatorsUpdatedEvent(dbOperators);
        mExecutor.post(event);
    }

    /**
     * false: a run that throws is dropped instead of re-queued, so subscribers get no event for
     * that request.
     */
    @Override
    public boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    @Override
    public void onCancel() {

    }

}
