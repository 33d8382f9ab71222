package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.valrabex.cartagena.presentation.adapters.FilterArrayAdapter;

import java.util.List;

/** Custom view for the list of filter values (operators, provinces or municipalities). */

public class FilterListView extends RecyclerView implements FilterArrayAdapter.OnFilterValueClickListener {

    /**
     * Two-argument constructor used when the view is inflated from XML.
     */
    public FilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Shows the selectable values, checking the ones in selected. */
    public void setValues(List<String> selectable, List<String> selected) {
        FilterArrayAdapter adapter = (FilterArrayAdapter) getAdapter();

        // The first call creates the adapter. Later calls only swap its lists.
        if (adapter == null) {
            setAdapter(new FilterArrayAdapter(selectable, selected, this));
        } else {
            adapter.setSelectableValues(selectable);
            adapter.updateSelectedValues(selected);
        }
    }

    /** Changes which values are shown as checked; setValues must have been called before. */
    public void updateSelectedValues(List<String> selected) {
        ((FilterArrayAdapter) getAdapter()).updateSelectedValues(selected);
    }

    /**
     * A click reaches the hosting context only if it implements OnFilterValueClickListener.
     */
    @Override public void onItemClick(String selectableValue, boolean isSelected) {
        if (getContext() instanceof FilterArrayAdapter.OnFilterValueClickListener) {
            FilterArrayAdapter.OnFilterValueClickListener listener =
                    (FilterArrayAdapter.OnFilterValueClickListener) getContext();
            listener.onItemClick(selectableValue, isSelected);
        }
    }
}
