/*
 * Binds NearbyStopsActivity's view fields to views found by id in the source, after first running
 * BaseActivity's injector so the inherited view fields are bound too. Each lookup uses
 * findRequiredView, whose description string names the field in the error raised when the id is
 * missing. Each found view is then cast to its field's type. The fab also gets a click listener
 * that calls fabClicked on the target. reset undoes inject in the same order: it clears the base
 * fields, then these seven fields.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.NearbyStopMapDetailsView;
import com.valrabex.cartagena.presentation.views.NearbyStopsListView;
import com.melnykov.fab.FloatingActionButton;

/**
 * ButterKnife Inject annotation to inject view to NearbyStopsActivity
 *
 */
public class NearbyStopsActivity$$ViewInjector {

	/**
	 * Called to Inject NearbyStopsActivity members information
	 *
	 * @param finder
	 * @param target
	 * @param source
	 */
	public static void inject(ButterKnife.Finder finder, final NearbyStopsActivity target, Object source) {
		BaseActivity$$ViewInjector.inject(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.nearby_stops_list, "field 'stopsListView'");
		target.stopsListView = (NearbyStopsListView) view;
		view = finder.findRequiredView(source, R.id.nearby_stops_progress, "field 'progressBar'");
		target.progressBar = (ProgressBar) view;
		view = finder.findRequiredView(source, R.id.drawer_nearby_stops, "field 'drawerEntry'");
		target.drawerEntry = (DrawerEntry) view;
		view = finder.findRequiredView(source, R.id.tabHost, "field 'tabHost'");
		target.tabHost = (TabHost) view;
		view = finder.findRequiredView(source, R.id.nearby_stops_map_tab, "field 'mapTab'");
		target.mapTab = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.nearby_stops_map_stop_details, "field 'mapDetails'");
		target.mapDetails = (NearbyStopMapDetailsView) view;
		view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'fabClicked'");
		target.fab = (FloatingActionButton) view;
		// target is declared final so this anonymous listener can capture it, and every click is
		// forwarded to the activity.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.fabClicked();
			}
		});
	}

	/**
	 * To unbind views
	 *
	 * @param target
	 */
	public static void reset(NearbyStopsActivity target) {
		BaseActivity$$ViewInjector.reset(target);
		target.stopsListView = null;
		target.progressBar = null;
		target.drawerEntry = null;
		target.tabHost = null;
		target.mapTab = null;
		target.mapDetails = null;
		target.fab = null;
	}
}
