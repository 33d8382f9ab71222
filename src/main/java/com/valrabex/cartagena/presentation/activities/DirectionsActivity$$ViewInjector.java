/*
 * Binds DirectionsActivity's layout views to its fields and connects click handlers. inject first
 * runs the BaseActivity injector. It then looks up each required id through the finder, casts the
 * view to the field's type and stores it. Four views also get listeners that forward clicks to
 * activity methods. reset runs the base reset, then sets each bound field back to null. The text
 * passed with each lookup names the field or method that needs the view, so a missing id can be
 * reported against it.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class DirectionsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.DirectionsActivity target, Object source) {
    // Superclass views are bound before this class's, so BaseActivity fields are ready when the
    // rest are assigned.
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // The drawer entry for this screen uses id drawer_option6; onCreate restyles it to mark it as
    // the current screen.
    view = finder.findRequiredView(source, R.id.drawer_option6, "field 'drawerEntry'");
    target.drawerEntry = (com.valrabex.cartagena.presentation.views.DrawerEntry) view;
    view = finder.findRequiredView(source, R.id.directions_from, "field 'fromView'");
    target.fromView = (com.valrabex.cartagena.presentation.views.DelayAutoCompleteTextView) view;
    view = finder.findRequiredView(source, R.id.directions_from_loading_indicator, "field 'fromProgressView'");
    target.fromProgressView = (android.widget.ProgressBar) view;
    // This view is both stored in a field and given a listener, so a single lookup serves both.
    view = finder.findRequiredView(source, R.id.directions_from_my_location, "field 'fromMyLocationView' and method 'clickFromMyLocation'");
    target.fromMyLocationView = (android.widget.ImageView) view;
    // Forwards a tap on the my-location icon to clickFromMyLocation, which clears the chosen
    // origin.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.clickFromMyLocation();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.directions_from_poi, "field 'fromPoiView' and method 'clickFromPoi'");
    target.fromPoiView = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.clickFromPoi();
        }
      }
    );
    // The destination side has no my-location option, so only the text field, its progress bar and
    // the POI icon are bound.
    view = finder.findRequiredView(source, R.id.directions_to, "field 'toView'");
    target.toView = (com.valrabex.cartagena.presentation.views.DelayAutoCompleteTextView) view;
    view = finder.findRequiredView(source, R.id.directions_to_loading_indicator, "field 'toProgressView'");
    target.toProgressView = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, R.id.directions_to_poi, "field 'toPoiView' and method 'clickToPoi'");
    target.toPoiView = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.clickToPoi();
        }
      }
    );
    // The search button is not stored in a field; it only gets a listener that calls search.
    view = finder.findRequiredView(source, R.id.directions_search, "method 'search'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.search();
        }
      }
    );
  }

  /**
   * Only fields are cleared here; the click listeners set in inject stay attached to the views.
   */
  public static void reset(com.valrabex.cartagena.presentation.activities.DirectionsActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.drawerEntry = null;
    target.fromView = null;
    target.fromProgressView = null;
    target.fromMyLocationView = null;
    target.fromPoiView = null;
    target.toView = null;
    target.toProgressView = null;
    target.toPoiView = null;
  }
}
