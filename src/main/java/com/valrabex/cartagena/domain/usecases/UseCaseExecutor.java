/*
 * Contract for queuing use-case jobs, optionally with a priority, and posting events.
 */
package com.valrabex.cartagena.domain.usecases;

public interface UseCaseExecutor {
    void execute(UseCaseJob job);
    void execute(UseCaseJob job, int priority);
    void post(Object event);
}
