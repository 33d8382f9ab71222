package com.valrabex.cartagena.presentation.utils;

import android.content.Context;

/**
 * Divider between the rows of a RecyclerView, drawn with the theme's list divider. The
 * orientation is the layout manager's (1 = LinearLayoutManager.VERTICAL).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
