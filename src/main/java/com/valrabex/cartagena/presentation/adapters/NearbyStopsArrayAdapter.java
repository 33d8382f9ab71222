/*
 * Feeds a RecyclerView with stops and their distances, held in an internal list that starts empty.
 * addStop inserts one stop by ascending meters, while addListStop appends a batch as given. Each
 * row shows the distance, stop name and code, plus a grid of line badges from a
 * StopLinesArrayAdapter that the holder keeps. A tap on the distance container hands the bound
 * stop to OnStopClickListener.
 */
package com.valrabex.cartagena.presentation.adapters;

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
import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.views.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class NearbyStopsArrayAdapter extends RecyclerView.Adapter<NearbyStopsArrayAdapter.ViewHolder> {

    private List<DistanceStop> distanceStops;
    private OnStopClickListener stopClickListener;

    public NearbyStopsArrayAdapter(OnStopClickListener stopClickListener) {
        distanceStops = new ArrayList<>();
        this.stopClickListener = stopClickListener;
    }

    public void addStop(DistanceStop distanceStop) {
        // Linear scan for the first stop strictly farther than the new one; inserting before it
        // keeps the list ascending and puts the new stop after any of equal distance. Example:
        // with 100, 250 and 400 meters, a new 250 lands at index 2, before 400.
        for (int i = 0; i < distanceStops.size(); i++) {
            if (distanceStops.get(i).getMeters() > distanceStop.getMeters()) {
                distanceStops.add(i, distanceStop);
                notifyDataSetChanged();
                return;
            }
        }
        // Reached when the list is empty or no stop is farther, so the new stop goes last.
        distanceStops.add(distanceStop);
        notifyDataSetChanged();
    }

    public void addListStop(List<DistanceStop> distanceStops) {
        // The batch is appended unsorted after existing entries; a later addStop finds the right
        // spot only while the list is still ascending.
        this.distanceStops.addAll(distanceStops);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.distance_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        viewHolder.setDistance(distanceStops.get(index));
    }

    @Override
    public int getItemCount() {
        return distanceStops.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.stop_lines_container)
        ExpandableHeightGridView linesView;

        @InjectView(R.id.stop_name)
        TextView nameView;

        @InjectView(R.id.distance_value)
        TextView distanceView;

        @InjectView(R.id.stop_code)
        TextView codeView;

        StopLinesArrayAdapter adapter;
        Stop stop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // One line adapter per holder, reused across binds: setDistance clears and refills it
            // instead of making a new one.
            adapter = new StopLinesArrayAdapter(itemView.getContext());
        }

        public void setDistance(DistanceStop distanceStop) {
            this.stop = distanceStop.getStop();

            distanceView.setText(String.format("%d m", distanceStop.getMeters()));
            nameView.setText(stop.getName());
            codeView.setText(stop.getCode());

            adapter.clear();
            List<BusLine> lines = stop.justGetLines();
            adapter.addAll(lines);
            linesView.setExpanded(true);
            linesView.setAdapter(adapter);
        }

        @OnClick(R.id.distance_container)
        void onClick(View v) {
            stopClickListener.onStopClick(stop);
        }

    }

    public interface OnStopClickListener {
        void onStopClick(Stop stop);
    }
}
