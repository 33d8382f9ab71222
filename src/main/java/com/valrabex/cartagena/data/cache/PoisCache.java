package com.valrabex.cartagena.data.cache;

import android.content.Context;
import android.util.SparseArray;

import com.valrabex.cartagena.data.xml.PoiTypesXmlParser;
import com.valrabex.cartagena.data.xml.PoiXmlParser;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.domain.entities.PoiType;
import com.valrabex.cartagena.domain.repositories.PoisRepository;
import com.valrabex.cartagena.utils.DistanceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Points of interest cache (implements repository). The points and their types come from
 * res/xml/pois.xml and res/xml/poi_types.xml, parsed on first use and kept for the life of this
 * instance.
 */
public class PoisCache implements PoisRepository {

    @Inject
    transient Context mContext;

    private List<Poi> mPois;

    @Override
    public List<Poi> retrievePois() {
        return new ArrayList<>(getPois());
    }

    /**
     * Points whose name contains the filter, ignoring case.
     */
    @Override
    public List<Poi> retrievePois(String nameFilter) {
        String filter = nameFilter.toLowerCase();
        List<Poi> toRet = new ArrayList<>();
        for (Poi poi : getPois()) {
            if (poi.getName().toLowerCase().contains(filter)) {
                toRet.add(poi);
            }
        }
        return toRet;
    }

    /**
     * Null when no point has the given id.
     */
    @Override
    public Poi retrievePoi(long id) {
        for (Poi poi : getPois()) {
            if (poi.getId() == id) {
                return poi;
            }
        }
        return null;
    }

    /**
     * Copies of every point carrying its distance in metres from the given location, nearest
     * first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Poi> retrievePois(Location from) {
        List<Poi> toRet = new ArrayList<>();
        for (Poi poi : getPois()) {
            double metres = DistanceUtils.calculateDistance(from.latitude, from.longitude,
                    poi.getLatitude(), poi.getLongitude());
            toRet.add(new Poi(poi, (int) Math.round(metres)));
        }
        // Poi compares by distance.
        Collections.sort(toRet);
        return toRet;
    }

    /**
     * Parses both files the first time and attaches each point's type, which the details screen
     * reads. A malformed file is a packaging error and is rethrown unchecked.
     */
    private synchronized List<Poi> getPois() {
        if (mPois == null) {
            try {
                SparseArray<PoiType> types = new PoiTypesXmlParser().parse(mContext);
                List<Poi> pois = new PoiXmlParser().parse(mContext);
                for (Poi poi : pois) {
                    poi.setPoiType(types.get(poi.getTypeId()));
                }
                mPois = pois;
            } catch (XmlPullParserException | IOException e) {
                throw new IllegalStateException("Cannot read the points of interest", e);
            }
        }
        return mPois;
    }

}
