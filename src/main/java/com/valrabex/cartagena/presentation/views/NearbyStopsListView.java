package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.NearbyStopsArrayAdapter;

import java.util.List;

/** Custom view for the nearby stops list, ordered by distance. */

public class NearbyStopsListView extends RecyclerView implements NearbyStopsArrayAdapter.OnStopClickListener {

    /**
     * Two-argument constructor used when the view is inflated from XML.
     */
    public NearbyStopsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops arrive one by one or in batches, so one adapter is kept from the start.
        setAdapter(new NearbyStopsArrayAdapter(this));
    }

    /** Inserts a stop in order of distance. */
    public void addDistance(DistanceStop distanceStop) {
        ((NearbyStopsArrayAdapter) getAdapter()).addStop(distanceStop);
    }

    /** Appends a list of stops as given. */
    public void addListDistance(List<DistanceStop> distanceStops) {
        ((NearbyStopsArrayAdapter) getAdapter()).addListStop(distanceStops);
    }

    /**
     * A click reaches the hosting context only if it implements OnStopClickListener.
     */
    @Override public void onStopClick(Stop stop) {
        if (getContext() instanceof NearbyStopsArrayAdapter.OnStopClickListener) {
            NearbyStopsArrayAdapter.OnStopClickListener listener =
                    (NearbyStopsArrayAdapter.OnStopClickListener) getContext();
            listener.onStopClick(stop);
        }
    }
}
