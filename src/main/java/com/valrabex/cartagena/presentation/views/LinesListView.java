package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.presentation.adapters.LinesArrayAdapter;

import java.util.List;

/** Custom view for the bus lines list. */

public class LinesListView extends RecyclerView implements LinesArrayAdapter.OnLineClickListener {

    /**
     * Two-argument constructor used when the view is inflated from XML.
     */
    public LinesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Update the list view with the given list of lines. */
    public void setLines(List<BusLine> lines) {
        LinesArrayAdapter adapter = (LinesArrayAdapter) getAdapter();

        if (adapter == null) {
            setAdapter(new LinesArrayAdapter(lines, this));
        } else {
            // changeLines does not notify, so the rows are redrawn here.
            adapter.changeLines(lines);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A click reaches the hosting context only if it implements OnLineClickListener.
     */
    @Override public void onItemClick(BusLine line, View v) {
        if (getContext() instanceof LinesArrayAdapter.OnLineClickListener) {
            LinesArrayAdapter.OnLineClickListener listener =
                    (LinesArrayAdapter.OnLineClickListener) getContext();
            listener.onItemClick(line, v);
        }
    }
}
