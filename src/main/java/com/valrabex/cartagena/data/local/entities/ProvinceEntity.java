/*
 * Sits between the service's SaeProvince and the domain Province: ProvinceMapper fills this holder
 * from the first and turns it into the second.
 */
package com.valrabex.cartagena.data.local.entities;

/**
 * Plain holder for one province row: its id and name.
 */
public class ProvinceEntity {

    /**
     * The fields are boxed, so the no-argument constructor leaves both null until they are set.
     */
    private Long id;
    private String name;

    public ProvinceEntity() {
    }

    public ProvinceEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
