/*
 * Adapts a UseCaseJob to the job queue's Job type: the constructor turns the use case's
 * requiresNetwork answer and a priority into queue Params, and each queue callback is forwarded
 * unchanged to the wrapped use case.
 */
package com.valrabex.cartagena.domain.usecases;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

public class JobWrapper extends Job {

    private static final int DEFAULT_PRIORITY = 500;

    private final UseCaseJob mUseCaseJob;

	public JobWrapper(UseCaseJob useCaseJob) {
		this(useCaseJob, DEFAULT_PRIORITY);
	}

	public JobWrapper(UseCaseJob useCaseJob, int priority) {
		// useCaseJob must be non-null; its requiresNetwork is read once, here at construction.
		super(new Params(priority).setRequiresNetwork(useCaseJob.requiresNetwork()));
		mUseCaseJob = useCaseJob;
	}

	@Override
	public void onAdded() {
        mUseCaseJob.onAdded();
	}

	@Override
	public void onRun() throws Throwable {
        mUseCaseJob.onRun();
	}

	@Override
	protected void onCancel() {
        mUseCaseJob.onCancel();
	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		return mUseCaseJob.shouldReRunOnThrowable(throwable);
	}

}
