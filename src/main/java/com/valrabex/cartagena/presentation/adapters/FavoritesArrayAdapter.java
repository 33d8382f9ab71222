/*
 * Lists favourite stops in a RecyclerView from a private copy of the given list. Each row shows
 * the stop's code and name and a fully expanded grid of its lines, limited to those whose id is in
 * the stop's filter. A click on the row hands the stop to the OnFavoriteClickListener.
 * changeFavorites, addFavorite and removeFavorite edit the copy and redraw every row.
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
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.views.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class FavoritesArrayAdapter
        extends RecyclerView.Adapter<FavoritesArrayAdapter.ViewHolder> {

    /**
     * This is a non-static inner class, so onClick can reach the outer adapter's
     * favoriteClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.favorite_code)
        TextView codeView;
        @InjectView(R.id.favorite_name)
        TextView nameView;
        @InjectView(R.id.favorite_lines_container)
        ExpandableHeightGridView linesView;

        private Stop favorite;
        StopLinesArrayAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // Each holder gets one StopLinesArrayAdapter, which is reused and cleared on every
            // bind.
            adapter = new StopLinesArrayAdapter(itemView.getContext());

        }

        public void setFavorite(Stop favorite) {
            this.favorite = favorite;

            codeView.setText(favorite.getCode());
            nameView.setText(favorite.getName());

            adapter.clear();
            List<Long> filter = favorite.justGetFilter();
            List<BusLine> linesList = favorite.justGetLines();

            List<BusLine> linesFilter = new ArrayList<>(filter.size());
            for (BusLine line : linesList) {
                if (filter.contains(line.getId())) {
                    linesFilter.add(line);
                }
            }

            adapter.addAll(linesFilter);
            linesView.setExpanded(true);
            linesView.setAdapter(adapter);
        }

        @OnClick(R.id.favorite_container)
        void onClick(View clickedView) {
            favoriteClickListener.onItemClick(favorite);
        }

    }

    public interface OnFavoriteClickListener {
        void onItemClick(Stop favorite);
    }

    private List<Stop> stops;
    private OnFavoriteClickListener favoriteClickListener;

    public FavoritesArrayAdapter(List<Stop> favorites, OnFavoriteClickListener onFavoriteClickListener) {
        super();
        // The list is copied, so later changes to the caller's list do not reach the rows until
        // changeFavorites is called.
        stops = new ArrayList<>(favorites);
        favoriteClickListener = onFavoriteClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favorite_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setFavorite(stops.get(position));
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    public void changeFavorites(List<Stop> favorites) {
        stops.clear();
        stops.addAll(favorites);
        notifyDataSetChanged();
    }

    public void addFavorite(Stop favorite) {
        stops.add(favorite);
        notifyDataSetChanged();
    }

    public void removeFavorite(Stop favorite) {
        // remove matches with Stop.equals and drops only the first match. Nothing changes if the
        // stop is absent, though all rows are still redrawn.
        stops.remove(favorite);
        notifyDataSetChanged();
    }

    public Stop getFavorite(int position) {
        return stops.get(position);
    }
}
