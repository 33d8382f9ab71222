/*
 * Carries four independent version numbers, for lines, routes, stops and route stops. Each is 0
 * unless given to the constructor, and with no setters they stay fixed after construction.
 */
package com.valrabex.cartagena.domain.entities;

public class TopologyVersion {

    private int lineVersion=0;
    private int routeVersion=0;
    private int stopVersion=0;
    private int routeStopVersion=0;

    public TopologyVersion() {};
    public TopologyVersion(int lineVersion, int routeVersion, int stopVersion, int routeStopVersion) {
        this.lineVersion = lineVersion;
        this.routeVersion = routeVersion;
        this.stopVersion = stopVersion;
        this.routeStopVersion = routeStopVersion;
    }

    public int getLineVersion() {
        return lineVersion;
    }

    public int getRouteVersion() {
        return routeVersion;
    }

    public int getStopVersion() {
        return stopVersion;
    }

    public int getRouteStopVersion() {
        return routeStopVersion;
    }
}
