/*
 * Shows bus lines in a RecyclerView, one row per BusLine in the list given to the constructor or
 * to changeLines; the list is held by reference. Each row is inflated from a layout and bound
 * through its ViewHolder. The holder paints the line code as a coloured badge, shows the name and
 * remembers the bound line. A tap on the row container passes that line and the tapped view to the
 * OnLineClickListener.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.utils.PresentationUtils;

import java.util.List;

public class LinesArrayAdapter extends RecyclerView.Adapter<LinesArrayAdapter.ViewHolder> {

    private List<BusLine> lines;
    private OnLineClickListener lineClickListener;

    public LinesArrayAdapter(List<BusLine> lines, OnLineClickListener lineClickListener) {
        this.lines = lines;
        this.lineClickListener = lineClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bus_line_simple_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        viewHolder.setLine(lines.get(index));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    /**
     * Swaps the backing list only, with no notify call here, so the caller must refresh the
     * adapter for the new lines to show.
     */
    public void changeLines(List<BusLine> lines) {
        this.lines = lines;
    }

    public BusLine getLine(int index) {
        return lines.get(index);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.bus_line_simple_code)
        TextView codeView;
        @InjectView(R.id.bus_line_simple_name)
        TextView nameView;
        private BusLine line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        public void setLine(BusLine line) {
            this.line = line;

            codeView.setText(line.getCode());
            // The cast requires the code view's background in the layout to be a shape drawable.
            // Its fill becomes the line's colour, which makes the code a coloured badge. Mutated
            // first, so the colour does not reach other badges sharing the drawable's state.
            GradientDrawable codeShape = (GradientDrawable)codeView.getBackground().mutate();
            codeShape.setColor(line.getColor());

            nameView.setText(line.getName());
            // The text colour is derived from the same line colour that fills the badge, through
            // PresentationUtils.getTextColor.
            codeView.setTextColor(PresentationUtils.getTextColor(line.getColor()));
        }

        @OnClick(R.id.bus_line_simple_container)
        void onClick(View view) {
            // Reports the line stored by the latest setLine, so a recycled holder hands over the
            // line it currently shows.
            lineClickListener.onItemClick(line, view);
        }
    }

    public interface OnLineClickListener {
        public void onItemClick(BusLine line, View v);
    }
}
