/*
 * Wraps a BusLine so it can travel in an Android Parcel, for example between activities.
 * writeToParcel writes the id, code, name and color in that order, and the Parcel constructor
 * reads them back in the same order into a new BusLine. The two sides must stay in step field by
 * field.
 */
package com.valrabex.cartagena.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrabex.cartagena.domain.entities.BusLine;

public class ParcelableBusLine implements Parcelable {
    private final BusLine line;

    public ParcelableBusLine(BusLine line) {
        this.line = line;
    }

    public ParcelableBusLine(Parcel origin) {
        line = new BusLine();
        line.setId(origin.readLong());
        line.setCode(origin.readString());
        line.setName(origin.readString());
        line.setColor(origin.readInt());
    }

    public BusLine toLine() {
        return line;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeLong(line.getId());
        destination.writeString(line.getCode());
        destination.writeString(line.getName());
        destination.writeInt(line.getColor());
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator CREATOR = new Creator() {
        public ParcelableBusLine createFromParcel(Parcel in) {
            return new ParcelableBusLine(in);
        }

        public ParcelableBusLine[] newArray(int size) {
            return new ParcelableBusLine[size];
        }
    };
}
