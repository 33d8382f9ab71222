/*
 * Binds DirectionsResultActivity's drawer entry, tab host and map tab container to its fields
 * after running the BaseActivity injector. reset runs the base reset, then sets the same three
 * fields back to null. No click handlers are connected here.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class DirectionsResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.DirectionsResultActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.drawer_option6, "field 'drawerEntry'");
    target.drawerEntry = (com.valrabex.cartagena.presentation.views.DrawerEntry) view;
    view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
    target.tabHost = (android.widget.TabHost) view;
    view = finder.findRequiredView(source, R.id.directions_result_map_tab, "field 'mapTab'");
    target.mapTab = (android.widget.RelativeLayout) view;
  }

  public static void reset(com.valrabex.cartagena.presentation.activities.DirectionsResultActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.drawerEntry = null;
    target.tabHost = null;
    target.mapTab = null;
  }
}
