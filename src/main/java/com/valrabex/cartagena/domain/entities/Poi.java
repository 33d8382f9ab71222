/*
 * Holds fixed point-of-interest data plus two mutable extras: the resolved PoiType and a distance
 * in metres that starts at -1. The copying constructor clones another Poi, keeping the same
 * PoiType reference but taking a new distance. compareTo and getDistanceString both work from that
 * distance.
 */
package com.valrabex.cartagena.domain.entities;

import java.text.DecimalFormat;

public class Poi implements Comparable {

    private final long id;
    private final String name;
    private final int typeId;
    private final double latitude;
    private final double longitude;
    private final String description;
    private final String link;
    private final String imageUrl;
    private final String icon;
    private final String allDetails;
    private PoiType poiType;
    private int distanceMetres;

    public Poi(long id, String name, int typeId, double latitude, double longitude, String description, String link, String imageUrl, String icon, String allDetails) {
        this.id = id;
        this.name = name;
        this.typeId = typeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.link = link;
        this.imageUrl = imageUrl;
        this.icon=icon;
        this.allDetails = allDetails;
        this.poiType = null;
        this.distanceMetres = -1;
    }

    public Poi(Poi poi, int distanceMeters) {
        this.id = poi.getId();
        this.name = poi.getName();
        this.typeId = poi.getTypeId();
        this.latitude = poi.getLatitude();
        this.longitude = poi.getLongitude();
        this.description = poi.getDescription();
        this.link = poi.getLink();
        this.imageUrl = poi.getImageUrl();
        this.icon = poi.getIcon();
        this.allDetails = poi.getAllDetails();
        this.poiType = poi.getPoiType();
        this.distanceMetres = distanceMeters;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getAllDetails() {
        return allDetails;
    }

    public void setPoiType(PoiType type) {
        this.poiType = type;
    }

    public PoiType getPoiType() {
        return poiType;
    }

    public void setDistance(int distanceMeters) {
        distanceMetres = distanceMeters;
    }

    public int getDistance() {
        return distanceMetres;
    }

    /**
     * Below 1000 the metres print as an integer, so 850 gives "850 m". Otherwise the value is
     * divided by 1000 and shown with at most one decimal, so 1234 gives "1.2 km" and 2000 gives "2
     * km". Both formats follow the default locale, which can change the decimal separator.
     */
    public String getDistanceString() {
        String distance;
        if (distanceMetres < 1000) {
            distance = (String.format("%d m",distanceMetres));
        } else {
            DecimalFormat df = new DecimalFormat("#.#");
            distance = (String.format("%s km",df.format(distanceMetres/1000.0)));
        }
        return distance;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * The hash depends on the id alone, so two Poi objects with the same id hash alike whatever
     * their distance or type.
     */
    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    @Override
    public int compareTo(Object another) {
        Poi poi = (Poi)another;
        return ((Integer)this.getDistance()).compareTo(poi.getDistance());
    }
 }
