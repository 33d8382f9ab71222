/*
 * Binds a PoiArrayAdapter holder: it finds the name, info and distance labels and the image by id
 * in the source. Two views, the card itself and its details button, are both wired to showDetails.
 * reset clears the four view fields, while both click listeners stay set.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class PoiArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.adapters.PoiArrayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.poi_card_name, "field 'nameView'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.poi_card_info, "field 'infoView'");
    target.infoView = (TextView) view;
    view = finder.findRequiredView(source, R.id.poi_card_image, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.poi_card_distance, "field 'distanceView'");
    target.distanceView = (TextView) view;
    view = finder.findRequiredView(source, R.id.poi_card, "method 'showDetails'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.showDetails();
        }
      });
    // The button needs its own listener because a clickable child consumes the tap itself instead
    // of passing it on to the card.
    view = finder.findRequiredView(source, R.id.poi_card_button_details, "method 'showDetails'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.showDetails();
        }
      });
  }

  public static void reset(PoiArrayAdapter.ViewHolder target) {
    target.nameView = null;
    target.infoView = null;
    target.imageView = null;
    target.distanceView = null;
  }
}
