package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.presentation.adapters.PoiArrayAdapter;

import java.util.List;

/**
 * Custom view for the points of interest list. The adapter opens the details screen itself, so no
 * click listener is needed here.
 */

public class PoisListView extends RecyclerView {

    /**
     * Two-argument constructor used when the view is inflated from XML.
     */
    public PoisListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Update the list view with the given points of interest. */
    public void setPois(List<Poi> pois) {
        PoiArrayAdapter adapter = (PoiArrayAdapter) getAdapter();

        if (adapter == null) {
            setAdapter(new PoiArrayAdapter(pois));
        } else {
            // updatePois does not notify, so the rows are redrawn here.
            adapter.updatePois(pois);
            adapter.notifyDataSetChanged();
        }
    }
}
