/*
 * Binds the stop-details screen's views to the fields of a StopDetailsActivity and wires their
 * click handlers to its methods, after first running BaseActivity's binding on the same target.
 * Each view is looked up by resource ID in source through the ButterKnife Finder, cast to the
 * field's widget type and stored, and a listener is attached where a handler method is named. The
 * reset method undoes only the field assignments, so a target is bound with inject while its
 * layout exists and cleared with reset afterwards.
 */
package com.valrabex.cartagena.presentation.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class StopDetailsActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.StopDetailsActivity target, Object source) {
    // The base class binds its own views first, so BaseActivity fields are set before any of this
    // screen's fields.
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // The description string is the text that findRequiredView reports when no view with this ID
    // exists in source, so it names every field and method that depends on the view.
    view = finder.findRequiredView(source, R.id.stop_details_code, "field 'mStopCode'");
    target.mStopCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_details_name, "field 'mStopName'");
    target.mStopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_details_lines_container, "field 'mLinesContainer' and method 'onLineSwitchClicked'");
    // This view is cast twice: to GridView for the field and to AdapterView for the item-click
    // listener, so the layout element must be a GridView.
    target.mLinesContainer = (GridView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked child view reaches the handler; the position and row id are dropped,
          // and onLineSwitchClicked casts that child to LineSwitchControl.
          target.onLineSwitchClicked(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.stop_details_lines_by_operators_container, "field 'mLinesByOperatorContainer'");
    target.mLinesByOperatorContainer = (ListView) view;
    view = finder.findRequiredView(source, R.id.stop_details_arrival_times, "field 'mTimesList'");
    target.mTimesList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.stop_details_favorite, "field 'favorite' and method 'onFavoriteSwitched'");
    target.favorite = (CheckBox) view;
    // The same CheckBox is both stored as a field and given a plain click listener, so every tap
    // reaches onFavoriteSwitched whatever the new checked state is.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onFavoriteSwitched();
        }
      });
    view = finder.findRequiredView(source, R.id.stop_details_filter_toggle, "field 'filterToggle' and method 'toggleFilter'");
    target.filterToggle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.toggleFilter();
        }
      });
    view = finder.findRequiredView(source, R.id.stop_details_progress, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.last_update, "field 'lastUpdateText'");
    target.lastUpdateText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_no_arrival_times, "field 'noArrivalTimesText'");
    target.noArrivalTimesText = (TextView) view;
    // This view has a click handler but no field, so it is only looked up here and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.map_element_street_view, "method 'goToStreetView'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.goToStreetView();
        }
      });
    // The walking button is bound the same way as the street-view button: no field, click
    // forwarded to goToHowToArrive.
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

  /**
   * Nulls the ten fields set by inject after the base class resets its own; the listeners attached
   * in inject stay on the views.
   */
  public static void reset(StopDetailsActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mStopCode = null;
    target.mStopName = null;
    target.mLinesContainer = null;
    target.mLinesByOperatorContainer = null;
    target.mTimesList = null;
    target.favorite = null;
    target.filterToggle = null;
    target.progressBar = null;
    target.lastUpdateText = null;
    target.noArrivalTimesText = null;
  }
}
