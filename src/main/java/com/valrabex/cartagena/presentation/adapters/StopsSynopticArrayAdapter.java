/*
 * Shows a list of stops in a RecyclerView as a vertical route diagram, one row per stop, with the
 * stop name and an image piece that depends on whether the stop is first, last or in between. One
 * line color, held by the adapter, tints every row. changeStops swaps the list and the color
 * together and rebinds everything. A tap on a row goes through its holder, which keeps the stop it
 * last bound, to the listener given at construction.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

public class StopsSynopticArrayAdapter extends RecyclerView.Adapter<StopsSynopticArrayAdapter.ViewHolder> {
    private OnStopClickListener listener;
    private List<Stop> stops;
    private int color;

    public StopsSynopticArrayAdapter(List<Stop> stops, int color, OnStopClickListener listener) {
        this.stops = stops;
        this.color = color;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.stop_synoptic_layout, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first test wins, so a one-stop list (lastIndex 0) draws its only row as FIRST_STOP.
        // With three stops, position 0 is first, 1 is inner and 2 is last.
        int lastIndex = stops.size() - 1;
        int stopType = position == 0 
                            ? ViewHolder.FIRST_STOP 
                            : position == lastIndex
                                ? ViewHolder.LAST_STOP
                                : ViewHolder.INNER_STOP;
        holder.setStop(stops.get(position), color, stopType);
    }

    /**
     * Replaces the list and the color together, then rebinds all rows, because no per-item change
     * information is worked out.
     */
    public void changeStops(List<Stop> stops, int color) {
        this.stops = stops;
        this.color = color;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    /**
     * Not static, so onClick can reach the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public static final int FIRST_STOP = 0;
        public static final int INNER_STOP = 1;
        public static final int LAST_STOP = 2;

        @InjectView(R.id.stop_synoptic_order)
        ImageView orderView;
        @InjectView(R.id.stop_synoptic_name)
        TextView nameView;

        private Stop stop;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

        /**
         * The third argument carries one of the type constants above, not the adapter position.
         */
        public void setStop(Stop stop, int color, int position) {
            this.stop = stop;
            nameView.setText(stop.getName());

            if (position == FIRST_STOP) {
                orderView.setImageResource(R.drawable.synoptic_top);
                // The order view's background must be a GradientDrawable, or this cast throws. It is
                // mutated first, so the fill does not reach other rows sharing the drawable's state.
                GradientDrawable codeShape = (GradientDrawable) orderView.getBackground().mutate();
                codeShape.setColor(color);
            } else if (position == LAST_STOP) {
                orderView.setImageResource(R.drawable.synoptic_bottom);
                GradientDrawable codeShape = (GradientDrawable) orderView.getBackground().mutate();
                codeShape.setColor(color);
            } else {
                // An inner stop clears the background fill to color 0, which is fully transparent,
                // so only the tinted image shows.
                orderView.setImageResource(R.drawable.synoptic_middle);
                GradientDrawable codeShape = (GradientDrawable) orderView.getBackground().mutate();
                codeShape.setColor(0);
            }
            // The image is mutated before the MULTIPLY tint so the shared drawable resource keeps
            // its original colors for other rows.
            orderView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        @OnClick(R.id.stop_synoptic_layout)
        void onClick(View v) {
            // Reports the stop bound by the most recent setStop, which matters because
            // RecyclerView reuses holders for different positions.
            listener.onItemClick(stop);
        }
    }

    public interface OnStopClickListener {
        public void onItemClick(Stop stop);
    }
}
