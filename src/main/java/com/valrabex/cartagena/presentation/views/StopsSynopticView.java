/*
 * A RecyclerView that lists bus stops vertically. setStops creates the adapter on its first call
 * and hands new stops and colour to that same adapter on later calls. Stop clicks from the adapter
 * come back to onItemClick, which passes them on to the hosting Context only if that Context
 * implements the adapter's click listener; otherwise they are dropped.
 */
package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.StopsSynopticArrayAdapter;

import java.util.List;

/** Custom view for bus stops list view. */

public class StopsSynopticView extends RecyclerView implements StopsSynopticArrayAdapter.OnStopClickListener {

    public StopsSynopticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setHasFixedSize(true);
        // Set here so that the view already has a layout manager whenever setStops runs after
        // inflation.
        setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /** Update the list view with the given list of stops. */
    public void setStops(List<Stop> stops, int routeColor) {

        // Assumes that any adapter already set is a StopsSynopticArrayAdapter; an adapter of
        // another type makes this cast throw.
        StopsSynopticArrayAdapter adapter = (StopsSynopticArrayAdapter) getAdapter();

        //--If adapter doesn't exists we create it. if it exists we change de contents
        if(adapter == null) {

            StopsSynopticArrayAdapter stopsArrayAdapter = new StopsSynopticArrayAdapter
                    (stops, routeColor, this);

            setAdapter(stopsArrayAdapter);
        } else {
            adapter.changeStops(stops,routeColor);
        }
    }
       @Override public void onItemClick(Stop stop) {
        // If the view was inflated with a wrapping Context instead of the activity, this check
        // fails and the click is ignored.
        if ( getContext() instanceof StopsSynopticArrayAdapter.OnStopClickListener) {
            StopsSynopticArrayAdapter.OnStopClickListener listener =
                    (StopsSynopticArrayAdapter.OnStopClickListener) getContext();
            listener.onItemClick(stop);
        }
    }
}
