/*
 * Mutable holder for a municipality's numeric id and name; a new instance has id 0 and null name.
 */
package com.valrabex.cartagena.domain.entities;

public class Municipality {

    private long id;
    private String name;

    public Municipality() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
