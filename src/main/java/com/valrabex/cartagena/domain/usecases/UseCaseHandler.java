/*
 * Implements UseCaseExecutor by wrapping each job in a JobWrapper and adding it to the JobManager
 * passed in at construction. Events bypass the queue and go straight to the EventBus default
 * instance.
 */
package com.valrabex.cartagena.domain.usecases;

import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Handles UseCaseJob executions by requesting them to a running {@link com.path.android.jobqueue.JobManager}
 */
public class UseCaseHandler implements UseCaseExecutor {

    private JobManager mJobManager;

    @Inject
    public UseCaseHandler(JobManager jobManager) {
        mJobManager = jobManager;

    }

    @Override
    public void execute(UseCaseJob useCaseJob) {
        // With no priority given, the wrapper is built by its one-argument constructor, so the
        // default priority comes from JobWrapper.
        JobWrapper wrapper = new JobWrapper(useCaseJob);
        mJobManager.addJob(wrapper);
    }

    @Override
    public void execute(UseCaseJob useCaseJob, int priority) {
        JobWrapper wrapper = new JobWrapper(useCaseJob, priority);
        mJobManager.addJob(wrapper);
    }

    @Override
    public void post(Object event) {
        // Uses the process-wide default bus, so only subscribers registered on that default
        // instance receive these events.
        EventBus.getDefault().post(event);
    }



}
