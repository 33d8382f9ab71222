/*
 * Mutable holder for one bus line: numeric id, code, display name and colour, filled through
 * setters after the no-argument constructor.
 */
package com.valrabex.cartagena.domain.entities;

public class BusLine {

    private long id;
    private String code;
    private String name;
    /**
     * ARGB colour of the line.
     */
    private int color;

    /**
     * A new instance has id 0, null code and name, and colour 0, which as ARGB is fully
     * transparent black.
     */
    public BusLine() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
