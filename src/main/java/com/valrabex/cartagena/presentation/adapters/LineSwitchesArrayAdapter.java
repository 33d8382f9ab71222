package com.valrabex.cartagena.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.presentation.views.LineSwitchControl;

import java.util.List;

public class LineSwitchesArrayAdapter extends ArrayAdapter<BusLine>{

    private List<Long> mLinesFilter;

    public LineSwitchesArrayAdapter(Context context, List<Long> linesFilter) {
        // Resource id 0, because getView builds each row itself.
        super(context,0);
        mLinesFilter = linesFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusLine line = getItem(position);
        // A new control is built unless the recycled view shows this same line, and its switch
        // starts on when the line id is in the filter.
        if (convertView == null || ((LineSwitchControl) convertView).getLine().getId() != line.getId()) {
            return new LineSwitchControl(line, mLinesFilter.contains(line.getId()), getContext());
        }
        return convertView;
    }
}
