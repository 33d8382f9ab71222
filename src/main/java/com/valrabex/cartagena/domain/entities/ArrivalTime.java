package com.valrabex.cartagena.domain.entities;

/**
 * Estimated arrival of a line's route at a stop.
 */
public class ArrivalTime {

    /**
     * Route id, i.e. line id * 10000 + trayecto.
     */
    private long routeId;
    /**
     * True for a real-time estimation, false for a scheduled time.
     */
    private boolean real;
    /**
     * Arrival time in epoch milliseconds.
     */
    private long time;
    private int minutes;
    /**
     * Distance to the stop in metres.
     */
    private int distance;
    private String description;
    private String lineCode;
    private int lineColor;

    public ArrivalTime() {
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public boolean isReal() {
        return real;
    }

    public void setReal(boolean real) {
        this.real = real;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }
}
