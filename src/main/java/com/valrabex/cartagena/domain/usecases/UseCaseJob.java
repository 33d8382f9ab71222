package com.valrabex.cartagena.domain.usecases;

/**
 * A use case that runs as a queued job; JobWrapper forwards the queue's callbacks to it.
 */
public interface UseCaseJob {

    /**
     * Read once, when the job is queued.
     */
    boolean requiresNetwork();

    void onAdded();

    void onRun() throws Throwable;

    /**
     * Returning false ends the job without retry.
     */
    boolean shouldReRunOnThrowable(Throwable throwable);

    void onCancel();
}
