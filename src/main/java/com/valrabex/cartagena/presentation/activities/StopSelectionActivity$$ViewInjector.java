/*
 * Binds StopSelectionActivity's stop autocomplete field and bus-lines list by resource ID after
 * BaseActivity's own binding, and reset clears them again.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.LinesListView;

public class StopSelectionActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.StopSelectionActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.stop_selection_stop, "field 'mStopAutoComplete'");
    target.mStopAutoComplete = (AutoCompleteTextView) view;
    view = finder.findRequiredView(source, R.id.stop_selection_lines, "field 'mBusLinesList'");
    target.mBusLinesList = (LinesListView) view;
  }

  /**
   * Clears the base class fields first, then this screen's two fields, mirroring the order in
   * inject.
   */
  public static void reset(StopSelectionActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mStopAutoComplete = null;
    target.mBusLinesList = null;
  }
}
