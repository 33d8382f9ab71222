package com.valrabex.cartagena.domain.usecases;

public interface UpdateTopologyInfoUseCase {

    /**
     * Queues the update; progress and result arrive as TopologyInfo* events.
     */
    void update();

    /**
     * Sets an alarm that runs the update again at the given epoch milliseconds.
     */
    void scheduleUpdateTopologyAlarm(long time);
}
