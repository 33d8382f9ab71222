/*
 * Mutable holder for one route of a bus line: its id, owning BusLine, name, public id, pane text
 * and time of the last schedule update, all filled through setters.
 */
package com.valrabex.cartagena.domain.entities;

public class Route {

    /**
     * Line id * 10000 + trayecto.
     */
    private long id;
    private BusLine line;
    private String name;
    private String publicId;
    private String paneInfo;
    /**
     * Milliseconds of the last schedule update, 0 when never updated.
     */
    private long lastScheduleUpdate;

    public Route() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BusLine getLine() {
        return line;
    }

    public void setLine(BusLine line) {
        this.line = line;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public String getPaneInfo() {
        return paneInfo;
    }

    public void setPaneInfo(String paneInfo) {
        this.paneInfo = paneInfo;
    }

    public long getLastScheduleUpdate() {
        return lastScheduleUpdate;
    }

    /**
     * The stored value may be null; it is taken as never updated.
     */
    public void setLastScheduleUpdate(Long lastScheduleUpdate) {
        // Unboxing a null Long would throw NullPointerException, so null is mapped to 0, the
        // never-updated value.
        this.lastScheduleUpdate = lastScheduleUpdate == null ? 0 : lastScheduleUpdate;
    }
}
