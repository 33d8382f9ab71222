/*
 * A plain bean holding a Long id and four nullable Integer values named line, route, stop and
 * route-stop, each with a getter and setter. It has no logic of its own and no persistence
 * annotations.
 */
package com.valrabex.cartagena.data.local.entities;

public class TopologyVersionEntity {

    private Long id;
    private Integer line;
    private Integer route;
    private Integer stop;
    private Integer routeStop;

    /**
     * The no-argument and id-only constructors leave all four Integer fields null, so a caller
     * must check for null before unboxing any getter result.
     */
    public TopologyVersionEntity() {
    }

    public TopologyVersionEntity(Long id) {
        this.id = id;
    }

    public TopologyVersionEntity(Long id, Integer line, Integer route, Integer stop, Integer routeStop) {
        this.id = id;
        this.line = line;
        this.route = route;
        this.stop = stop;
        this.routeStop = routeStop;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLine() {
        return line;
    }

    public void setLine(Integer line) {
        this.line = line;
    }

    public Integer getRoute() {
        return route;
    }

    public void setRoute(Integer route) {
        this.route = route;
    }

    public Integer getStop() {
        return stop;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }

    public Integer getRouteStop() {
        return routeStop;
    }

    public void setRouteStop(Integer routeStop) {
        this.routeStop = routeStop;
    }

}
