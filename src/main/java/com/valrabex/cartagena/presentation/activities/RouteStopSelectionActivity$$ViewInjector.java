/*
 * Binds RouteStopSelectionActivity's views with ButterKnife. inject binds the BaseActivity views
 * first, then finds five views by id and casts each to its field type, including the
 * StopsSynopticView. reset clears the superclass fields and nulls the same five fields so the
 * activity stops holding the views.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class RouteStopSelectionActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.RouteStopSelectionActivity target, Object source) {
		BaseActivity$$ViewInjector.inject(finder, target, source);

		View view;
		// findRequiredView fails if the id is missing from source, and the quoted text names the
		// field in that error message.
		view = finder.findRequiredView(source, R.id.route_stop_selection_synoptic, "field 'mStopsList'");
		target.mStopsList = (com.valrabex.cartagena.presentation.views.StopsSynopticView) view;
		view = finder.findRequiredView(source, R.id.route_stop_selection_progress, "field 'mProgress'");
		target.mProgress = (android.widget.ProgressBar) view;
		view = finder.findRequiredView(source, R.id.bus_line_simple_container, "field 'routeView'");
		target.routeView = (android.widget.RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.bus_line_simple_code, "field 'codeView'");
		target.codeView = (android.widget.TextView) view;
		view = finder.findRequiredView(source, R.id.bus_line_simple_name, "field 'nameView'");
		target.nameView = (android.widget.TextView) view;
	}

	public static void reset(com.valrabex.cartagena.presentation.activities.RouteStopSelectionActivity target) {
		BaseActivity$$ViewInjector.reset(target);

		target.mStopsList = null;
		target.mProgress = null;
		target.routeView = null;
		target.codeView = null;
		target.nameView = null;
	}
}
