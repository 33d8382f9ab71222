package com.valrabex.cartagena.domain.entities;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class Stop {

    private long id;
    private String code;
    private String name;
    private double latitude;
    private double longitude;
    private boolean favorite;
    /**
     * Lines serving the stop; emits one list and completes.
     */
    private Observable<List<BusLine>> lines;
    /**
     * Ids of the lines chosen when the stop was made a favourite.
     */
    private Observable<List<Long>> filter;

    public Stop() {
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setLines(Observable<List<BusLine>> lines) {
        this.lines = lines;
    }

    public void setFilter(Observable<List<Long>> filter) {
        this.filter = filter;
    }

    /**
     * Blocks until the lines observable emits; an empty list when it is unset.
     */
    public List<BusLine> justGetLines() {
        return lines == null ? new ArrayList<BusLine>() : lines.toBlocking().first();
    }

    /**
     * Blocks until the filter observable emits; an empty list when it is unset.
     */
    public List<Long> justGetFilter() {
        return filter == null ? new ArrayList<Long>() : filter.toBlocking().first();
    }

    /**
     * Label shown and filtered by the stop search box.
     */
    @Override
    public String toString() {
        return String.format("%s - %s", code, name);
    }
}
