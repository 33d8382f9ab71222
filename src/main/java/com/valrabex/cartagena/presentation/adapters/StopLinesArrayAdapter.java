/*
 * Renders bus lines as non-clickable coloured code badges for a grid, one item per BusLine added
 * through the ArrayAdapter methods. Each view shows the line code, takes its text colour from
 * PresentationUtils and fills the badge with the line colour.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.utils.PresentationUtils;

import java.util.List;

public class StopLinesArrayAdapter extends ArrayAdapter<BusLine> {
    private List<Long> mLinesFilter;

    public StopLinesArrayAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusLine line = getItem(position);

        View v = convertView;
        if (v == null) {
            v = View.inflate(getContext(), R.layout.line_code_view, null);
        }

        TextView lineCodeView = (TextView) v.findViewById(R.id.line_code);
        lineCodeView.setText(line.getCode());
        lineCodeView.setTextColor(PresentationUtils.getTextColor(line.getColor()));
        // mutate gives this badge its own drawable state, so setting one line's colour does not
        // recolour other badges sharing the background.
        GradientDrawable codeShape = (GradientDrawable) lineCodeView.getBackground().mutate();
        codeShape.setColor(line.getColor());
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
