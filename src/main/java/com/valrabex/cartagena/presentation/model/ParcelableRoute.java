/*
 * Wraps a Route so it can travel in an Android Parcel. It writes the id, then the route's line
 * wrapped in a ParcelableBusLine, then the name, pane info and public id. The Parcel constructor
 * reads them back in that order and unwraps the line with toLine.
 */
package com.valrabex.cartagena.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrabex.cartagena.domain.entities.Route;

public class ParcelableRoute implements Parcelable {
    private final Route route;

    public ParcelableRoute(Route route) {
        this.route = route;
    }

    public ParcelableRoute(Parcel origin) {
        route = new Route();
        route.setId(origin.readLong());
        // The ParcelableBusLine class loader lets readParcelable find that class and its CREATOR
        // when the nested line is read.
        ParcelableBusLine lineOrigin = origin.readParcelable(ParcelableBusLine.class.getClassLoader());
        route.setLine(lineOrigin.toLine());
        route.setName(origin.readString());
        route.setPaneInfo(origin.readString());
        route.setPublicId(origin.readString());
    }

    public Route getRoute() {
        return route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeLong(route.getId());
        // The line is wrapped only while writing, so Route itself never needs to be Parcelable.
        destination.writeParcelable(new ParcelableBusLine(route.getLine()), flags);
        destination.writeString(route.getName());
        destination.writeString(route.getPaneInfo());
        destination.writeString(route.getPublicId());
    }

    public static final Creator CREATOR = new Creator() {
        public ParcelableRoute createFromParcel(Parcel in) {
            return new ParcelableRoute(in);
        }

        public ParcelableRoute[] newArray(int size) {
            return new ParcelableRoute[size];
        }
    };
}
