/*
 * Binds the list-and-map screen's views to TouristPlacesActivity. inject runs the BaseActivity
 * injector, then finds each required view by id, casts it to the field's widget type and stores
 * it. The floating action button is both stored and given a click listener that calls fabClicked.
 * reset clears every field set here after resetting the base fields.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.PoiMapDetailsView;
import com.valrabex.cartagena.presentation.views.PoisListView;
import com.melnykov.fab.FloatingActionButton;

public class TouristPlacesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.TouristPlacesActivity target, Object source) {
    // Base fields are bound before this class's own, matching the order used in reset.
    BaseActivity$$ViewInjector.inject(finder, target, source);


    View view;
    // Each cast assumes the layout declares that id with the matching widget class; a mismatch
    // throws ClassCastException.
    view = finder.findRequiredView(source, R.id.drawer_tourist_info, "field 'drawerEntry'");
    target.drawerEntry = (DrawerEntry) view;
    view = finder.findRequiredView(source, R.id.tourist_places_list, "field 'poisListView'");
    target.poisListView = (PoisListView) view;
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = (TabHost) view;
    view = finder.findRequiredView(source, R.id.pois_map_tab, "field 'mapTab'");
    target.mapTab = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.pois_map_details, "field 'mapPoiDetails'");
    target.mapPoiDetails = (PoiMapDetailsView) view;
    // The same view serves as the fab field and as the click source, so the description string
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.pois_map_fab, "field 'fab' and method 'fabClicked'");
    target.fab = (FloatingActionButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.fabClicked();
        }
      });
  }

  /**
   * Clearing the references lets the views be collected once the activity releases its layout.
   */
  public static void reset(com.valrabex.cartagena.presentation.activities.TouristPlacesActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.drawerEntry = null;
    target.poisListView = null;
    target.tabHost = null;
    target.mapTab = null;
    target.mapPoiDetails = null;
    target.fab = null;
  }
}
