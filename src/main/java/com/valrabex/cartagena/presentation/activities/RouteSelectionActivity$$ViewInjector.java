/*
 * Binds RouteSelectionActivity's views with ButterKnife. inject first binds the BaseActivity
 * views, then looks up four views by id, casts them to the field types and wires the routes list's
 * item clicks to onBusLineClick. reset reverses this by clearing the superclass fields and then
 * nulling the four fields.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class RouteSelectionActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.RouteSelectionActivity target, Object source) {
		BaseActivity$$ViewInjector.inject(finder, target, source);

		View view;
		// findRequiredView fails when the id is absent from source, and the quoted text names the
		// field in that error.
		view = finder.findRequiredView(source, R.id.bus_line_simple_container, "field 'lineView'");
		target.lineView = (android.widget.RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.bus_line_simple_code, "field 'codeView'");
		target.codeView = (android.widget.TextView) view;
		view = finder.findRequiredView(source, R.id.bus_line_simple_name, "field 'nameView'");
		target.nameView = (android.widget.TextView) view;
		view = finder.findRequiredView(source, R.id.routes_list, "field 'mRoutesList' and method 'onBusLineClick'");
		target.mRoutesList = (android.widget.ListView) view;
		((android.widget.AdapterView<?>) view).setOnItemClickListener(
			new android.widget.AdapterView.OnItemClickListener() {
				@Override public void onItemClick(
					android.widget.AdapterView<?> p0,
					android.view.View p1,
					int p2,
					long p3
				) {
					// Only the clicked position is forwarded; the parent view, row view and row id
					// are ignored.
					target.onBusLineClick(p2);
				}
			});
	}

	public static void reset(com.valrabex.cartagena.presentation.activities.RouteSelectionActivity target) {
		BaseActivity$$ViewInjector.reset(target);

		target.lineView = null;
		target.codeView = null;
		target.nameView = null;
		target.mRoutesList = null;
	}
}
