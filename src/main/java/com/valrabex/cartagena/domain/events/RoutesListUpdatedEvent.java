/*
 * Event pairing one line's id with its routes, as posted by ObtainRoutesUseCaseJob, so subscribers
 * can match the list to the requested line.
 */
package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Route;

import java.util.List;

public class RoutesListUpdatedEvent {

	private final long mLineId;

	private final List<Route> mRoutes;

    public RoutesListUpdatedEvent(long lineId, List<Route> routesList) {
        this.mLineId = lineId;
        mRoutes = routesList;
	}

	public long getLineId() {
		return this.mLineId;
	}

    public List<Route> getRoutes() {
        return this.mRoutes;
    }

}
