/*
 * Binds the activity's view fields to views in its layout. inject first runs BaseActivity's
 * binding, then looks up each view id in source through the finder and casts it to the field's
 * type. It also wires clicks on the floating button to fabClicked. reset undoes this by nulling
 * the same fields after resetting the base class. findRequiredView fails when an id is absent, and
 * the description string names the field in that error. A view whose type differs from its field
 * fails at the cast.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

public class RouteInformationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.RouteInformationActivity target, Object source) {
    // Base class views are bound before this class's own fields.
    BaseActivity$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.stops_list, "field 'stopsSynopticView'");
    target.stopsSynopticView = (com.valrabex.cartagena.presentation.views.StopsSynopticView) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.route_schedule, "field 'scheduleView'");
    target.scheduleView = (com.valrabex.cartagena.presentation.views.RouteScheduleView) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.tabHost, "field 'tabHost'");
    target.tabHost = (android.widget.TabHost) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.route_information_progress, "field 'progressBar'");
    target.progressBar = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.bus_line_simple_container, "field 'routeView'");
    target.routeView = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.bus_line_simple_code, "field 'codeView'");
    target.codeView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.bus_line_simple_name, "field 'nameView'");
    target.nameView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.route_information_map_details, "field 'mapDetails'");
    target.mapDetails = (com.valrabex.cartagena.presentation.views.StopMapDetailsView) view;
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.route_information_map_tab, "field 'mapTab'");
    target.mapTab = (android.widget.RelativeLayout) view;
    // The description names both the field and the method because this single view backs the fab
    // field and the click handler.
    view = finder.findRequiredView(source, com.valrabex.cartagena.R.id.fab, "field 'fab' and method 'fabClicked'");
    target.fab = (com.melnykov.fab.FloatingActionButton) view;
    // Every click on the button calls target.fabClicked(), which opens the stop the user last
    // selected on the map.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.fabClicked();
        }
      });
  }

  /**
   * Nulls exactly the ten fields that inject set, after resetting the base class fields.
   */
  public static void reset(com.valrabex.cartagena.presentation.activities.RouteInformationActivity target) {
    BaseActivity$$ViewInjector.reset(target);

    target.stopsSynopticView = null;
    target.scheduleView = null;
    target.tabHost = null;
    target.progressBar = null;
    target.routeView = null;
    target.codeView = null;
    target.nameView = null;
    target.mapDetails = null;
    target.mapTab = null;
    target.fab = null;
  }
}
