/*
 * Loads bus lines as a queued job: getBusLines hands this object to the injected executor, and
 * when run, onRun reads the lines from the repository and posts them in a BusLinesListUpdatedEvent
 * through the same executor.
 */
package com.valrabex.cartagena.domain.usecases;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.events.BusLinesListUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.LinesRepository;

import java.util.List;

import javax.inject.Inject;

public class ObtainLinesUseCaseJob implements ObtainLinesUseCase, UseCaseJob {

	/**
	 * transient keeps injected collaborators out of any serialized copy of the job.
	 */
	@Inject
	transient UseCaseExecutor mExecutor;

	@Inject
	transient LinesRepository mLinesRepository;

	@Override
	public boolean requiresNetwork(){
		return false;
	}

    @Override
    public void getBusLines() {
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        List<BusLine> dbLines = mLinesRepository.retrieveLines();
        BusLinesListUpdatedEvent event = new BusLinesListUpdatedEvent(dbLines);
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
