/*
 * Shows route results in a two-tab layout: a list tab and a map tab. onCreate styles this screen's
 * drawer entry like the directions screen does, then sets up the TabHost from the layout and adds
 * the list tab, followed by the map tab. Each tab's content is an existing view in the layout,
 * chosen by id. The injected BasicPresenter is returned through getPresenter.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.modules.BasicModule;
import com.valrabex.cartagena.presentation.presenters.BasicPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.views.DrawerEntry;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class DirectionsResultActivity extends BaseActivity implements BasicPresenter.View {

	@InjectView(R.id.tabHost) TabHost tabHost;
	@InjectView(R.id.drawer_option6) DrawerEntry drawerEntry;
	@InjectView(R.id.directions_result_map_tab) RelativeLayout mapTab;

	private final static String LOG_TAG = "DirectionsResult";
	/**
	 * These strings are only tab tags, used to tell the two tabs apart in the TabHost.
	 */
	private static final String LIST_TAB_TAG = "presentation.nearby_stops_activity.list_tab";
	private static final String MAP_TAB_TAG = "presentation.nearby_stops_activity.map_tab";

	@Inject BasicPresenter mPresenter;

	/**
	 * Recibe un Context y devuelve el Intent para llamar al Activity
	 */
	public static Intent getCallingIntent(Context context) {
		Intent callingIntent = new Intent(context, DirectionsResultActivity.class);
		callingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return callingIntent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directions_result_layout);
		this.drawerEntry.setBackgroundColor(getResources().getColor(R.color.web));
		this.drawerEntry.setImageColor(Color.WHITE);
		this.drawerEntry.setTextColor(Color.WHITE);

		// setup() is required before adding tabs to a TabHost taken from a layout rather than from
		// a TabActivity.
		this.tabHost.setup();
		TabSpec listTabSpec = this.tabHost.newTabSpec(LIST_TAB_TAG);
		TabSpec mapTabSpec = this.tabHost.newTabSpec(MAP_TAB_TAG);

		listTabSpec.setIndicator(this.getString(R.string.directionsResult_list_tab));
		// Content given by id reuses a view already in directions_result_layout instead of
		// creating a new one.
		listTabSpec.setContent(R.id.directions_result_list);
		this.tabHost.addTab(listTabSpec);

		mapTabSpec.setIndicator(this.getString(R.string.directionsResult_map_tab));
		mapTabSpec.setContent(R.id.directions_result_map_tab);
		this.tabHost.addTab(mapTabSpec);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Supplies BasicModule built with this activity as the module for this screen.
	 */
	@Override
	protected List<Object> getModules() {
		List<Object> result = new LinkedList<Object>();
		result.add(new BasicModule(this));
		return result;
	}

	@Override
	public void navigateToDirections() {
		// Not use
	}

	@Override
	public Presenter getPresenter() {
		return this.mPresenter;
	}
}
