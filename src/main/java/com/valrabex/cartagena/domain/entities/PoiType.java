package com.valrabex.cartagena.domain.entities;

/**
 * Kind of point of interest, with the name of its icon drawable.
 */
public class PoiType {

    private final int id;
    private final String name;
    private final String icon;

    public PoiType(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
