/*
 * Shows points of interest as cards in a RecyclerView, one per Poi in the list given to the
 * constructor or to updatePois. Each holder fills in the name and details, an optional distance
 * and an icon loaded with Picasso. Tapping the card or its details button opens the details screen
 * for the bound Poi. The holder keeps the parent's context for resource lookups, image loading and
 * starting the activity.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.content.Context;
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
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PoiArrayAdapter extends RecyclerView.Adapter<PoiArrayAdapter.ViewHolder> {

    private List<Poi> pois;

    public PoiArrayAdapter(List<Poi> pois) {
        this.pois = pois;
    }

    /**
     * Replaces the list without notifying observers, so the caller must refresh the adapter
     * afterwards.
     */
    public void updatePois(List<Poi> pois) {
        this.pois = pois;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poi_card, viewGroup, false);
        return new ViewHolder(v, viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        Poi poi = pois.get(index);
        viewHolder.setPoi(poi);
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }


    /**
     * Static, so the holder holds no adapter reference and gets its context through the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
       @InjectView(R.id.poi_card_name) TextView nameView;
       @InjectView(R.id.poi_card_info) TextView infoView;
       @InjectView(R.id.poi_card_image) ImageView imageView;
       @InjectView(R.id.poi_card_distance) TextView distanceView;
        Context context;
        private Poi poi;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
        }

        public void setPoi(Poi poi) {
            this.poi = poi;
            nameView.setText(poi.getName());
            infoView.setText(poi.getAllDetails());

            // A negative distance hides the label with GONE, freeing its space; zero or more shows
            // the text from getDistanceString.
            if (poi.getDistance() >= 0) {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(poi.getDistanceString());
            } else {
                distanceView.setVisibility(View.GONE);
            }

            String filename = poi.getIcon();
            // getIdentifier returns 0 when no drawable of that name exists in the given package,
            // and that case falls back to the empty drawable.
            int iconRes = context.getResources().getIdentifier(filename, "drawable", "com.valrabex.casalbus");
            if (iconRes != 0) {
                Picasso.with(context).load(iconRes).into(imageView);
            } else {
                Picasso.with(context).load(R.drawable.empty).into(imageView);
            }
        }

        @OnClick({R.id.poi_card, R.id.poi_card_button_details})
        public void showDetails() {
            context.startActivity(TouristPlaceDetailsActivity.getCallingIntent(poi.getId(), context));
        }
    }
}
