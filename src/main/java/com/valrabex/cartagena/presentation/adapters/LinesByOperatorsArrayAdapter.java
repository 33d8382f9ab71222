/*
 * Lists operators, where each item is a map from Operator to bus lines and only its first key is
 * shown. Under the operator's name sits a grid of line switches from LineSwitchesArrayAdapter,
 * sharing this adapter's list of filtered line ids. Tapping a switch toggles it and reports the
 * line id and the resulting selected state to OnLineSwitchListener. The outer rows are not
 * clickable; only the grid items react.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.presentation.views.ExpandableHeightGridView;
import com.valrabex.cartagena.presentation.views.LineSwitchControl;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LinesByOperatorsArrayAdapter extends ArrayAdapter<Map<Operator, List<BusLine>>> {
    private OnLineSwitchListener lineSwitchListener;
    private List<Long> linesFilter;

    public LinesByOperatorsArrayAdapter(Context context, List<Long> linesFilter, OnLineSwitchListener listener) {
        super(context, 0);
        this.linesFilter = linesFilter;
        this.lineSwitchListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<Operator, List<BusLine>> linesByOperatorMap = getItem(position);

        View v = convertView;
        // convertView is reused when given, but a new ViewHolder is built and its views injected
        // on every call.
        if (v == null) {
            v = View.inflate(getContext(), R.layout.line_codes_by_operators_view, null);
        }

        ViewHolder holder = new ViewHolder(v, getContext());
        holder.setLinesByOperatorMap(linesByOperatorMap, linesFilter);

        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.line_codes_operatorTV)
        TextView operatorTV;
        @InjectView(R.id.lines_filter_container)
        ExpandableHeightGridView linesLV;
        private List<Long> filter;
        Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
        }

        public void setLinesByOperatorMap(Map<Operator, List<BusLine>> linesByOperatorMap, List<Long> linesFilter) {
            filter = linesFilter;
            // Only the first key of the key set is used, so with several operators the choice
            // follows the map's iteration order, and an empty map makes get(0) throw an index
            // exception.
            Operator[] keys = linesByOperatorMap.keySet().toArray(new Operator[linesByOperatorMap.keySet().size()]);
            List<Operator> operators = Arrays.asList(keys);
            Operator operator = operators.get(0);
            operatorTV.setText(operator.getName());

            LineSwitchesArrayAdapter lineSwitchAdapter = new LineSwitchesArrayAdapter(context, filter);
            lineSwitchAdapter.addAll(linesByOperatorMap.get(operator));

            linesLV.setExpanded(true);
            linesLV.setAdapter(lineSwitchAdapter);
        }

        @OnItemClick(R.id.lines_filter_container)
        public void lineSwitch(View v) {
            LineSwitchControl lineSwitchV = (LineSwitchControl)v;
            // The state is read after toggle, so the listener receives whatever isSelected returns
            // once the tap has been applied.
            lineSwitchV.toggle();
            lineSwitchListener.onLineSwitch(lineSwitchV.getLine().getId(), lineSwitchV.isSelected());
        }
    }

    public interface OnLineSwitchListener {
        public void onLineSwitch(long lineId, boolean on);
    }
}
