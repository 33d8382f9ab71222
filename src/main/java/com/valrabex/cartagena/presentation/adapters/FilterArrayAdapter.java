/*
 * Shows a checklist of string values in a RecyclerView, and a row is ticked when its value is in
 * selectedValues. Both lists are held by reference and are replaced as a whole through
 * setSelectableValues and updateSelectedValues, each of which redraws all rows. Clicks report the
 * value and its new checked state to the OnFilterValueClickListener. The adapter itself never
 * edits selectedValues.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;

import java.util.List;

public class FilterArrayAdapter
        extends RecyclerView.Adapter<FilterArrayAdapter.ViewHolder> {

    /**
     * This is a non-static inner class, so its click handlers can reach the outer
     * filterClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.selectable_simple_name)
        TextView selectableTV;
        @InjectView(R.id.filter_simple_checkBox)
        CheckBox checkBox;

        private String selectableValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        public void setSelectableValue(String selectableValue, int position, boolean isSelected) {
            this.selectableValue = selectableValue;
            checkBox.setChecked(isSelected);
            selectableTV.setText(selectableValue);
        }

        @OnClick(R.id.filter_simple_container)
        void onValueClick(View clickedView) {
            // A tap on the row outside the box flips the box in code and then reports the new
            // state. For example, an unchecked box becomes checked and onItemClick(value, true) is
            // sent.
            checkBox.setChecked(!checkBox.isChecked());
            filterClickListener.onItemClick(selectableValue, checkBox.isChecked());
        }

        /**
         * A tap on the box itself has already toggled it by the time this listener runs, so the
         * current state is reported as it stands.
         */
        @OnClick(R.id.filter_simple_checkBox)
        void onCheckBoxClick(View clickedView) {
            filterClickListener.onItemClick(selectableValue, checkBox.isChecked());
        }
    }

    public interface OnFilterValueClickListener {
        void onItemClick(String selectableValue, boolean isSelected);
    }

    private List<String> selectableValues;
    private List<String> selectedValues;
    private OnFilterValueClickListener filterClickListener;

    public FilterArrayAdapter(List<String> selectableValues, List<String> selectedValues,
                              OnFilterValueClickListener onFilterValueClickListener) {
        super();
        this.selectableValues = selectableValues;
        this.selectedValues = selectedValues;
        filterClickListener = onFilterValueClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lines_filter_simple_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String selectableValue = selectableValues.get(position);
        // The checked state comes from membership in selectedValues through String.equals, so it
        // follows whatever list the caller passed last.
        boolean isCheked = selectedValues.contains(selectableValue);
        holder.setSelectableValue(selectableValues.get(position), position, isCheked);
    }

    @Override
    public int getItemCount() {
        return selectableValues.size();
    }

    public void setSelectableValues(List<String> selectableValues) {
        this.selectableValues = selectableValues;
        notifyDataSetChanged();
    }

    /**
     * Until the caller passes an updated list here, a redraw from onBindViewHolder can reset a box
     * the user toggled.
     */
    public void updateSelectedValues(List<String> selectedValues) {
        this.selectedValues = selectedValues;
        notifyDataSetChanged();
    }
}
