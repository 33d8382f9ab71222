/*
 * Binds layout views and click handlers to TouristPlaceDetailsActivity. inject delegates to the
 * BaseActivity injector first, then looks up each required view by id and either stores it in a
 * field or attaches a listener that calls the matching activity method. reset undoes the field
 * assignments in the same base-then-own order.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class TouristPlaceDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity target, Object source) {
    // The base injector runs first so inherited view fields are set before this class's own.
    BaseActivity$$ViewInjector.inject(finder, target, source);


    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the member in that error.
    view = finder.findRequiredView(source, R.id.poi_card_name, "field 'nameView'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.poi_card_info, "field 'infoView'");
    target.infoView = (TextView) view;
    view = finder.findRequiredView(source, R.id.poi_card_type, "field 'typeView'");
    target.typeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.poi_card_image, "field 'imageView'");
    target.imageView = (ImageView) view;
    // The Street View button is not stored in any field; the listener alone holds it and forwards
    // clicks to goToStreetView.
    view = finder.findRequiredView(source, R.id.map_element_street_view, "method 'goToStreetView'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.goToStreetView();
        }
      });
    view = finder.findRequiredView(source, R.id.map_element_walking, "method 'goToHowToArrive'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.goToHowToArrive();
        }
      });
  }

  public static void reset(com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity target) {
    // Only the four view fields are cleared; the click listeners stay on their views.
    BaseActivity$$ViewInjector.reset(target);
    target.nameView = null;
    target.infoView = null;
    target.typeView = null;
    target.imageView = null;
  }
}
