package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.FilterListView;

/**
 * ButterKnife injector for com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity
 */
public class LinesBaseFilterActivity$$ViewInjector {
    /**
     * This  method injects the fields for  dynamical view binding when the activity is created
     * @param finder view binding mechanism to use  for adding object references to activity
     * @param target object to inject.
     * @param source view to use in object injection.
     */
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity target, Object source) {
      // Base class views and listeners are bound before this class's own.
      BaseActivity$$ViewInjector.inject(finder, (com.valrabex.cartagena.presentation.activities.BaseActivity) target, source);
    
    View view;
    view = finder.findRequiredView(source, R.id.filter_list, "field 'mFilterList'");
    target.mFilterList = (FilterListView) view;
    // The message names both the field and the handler, so a missing id identifies both. The cast
    // assumes a ToggleButton in the layout.
    view = finder.findRequiredView(source, R.id.filter_all_button, "field 'mFilterAllButton' and method 'onSelectAllClick'");
    target.mFilterAllButton = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // This fires on user taps and on setChecked calls in code alike, including the ones in
        // onResume and the other handlers. Only the new checked state is passed on.
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onSelectAllClick(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.filter_none_button, "field 'mFilterNoneButton' and method 'onSelectNoneClick'");
    target.mFilterNoneButton = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onSelectNoneClick(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.filter_last_button, "field 'mFilterLastButton' and method 'onSelectLastClick'");
    target.mFilterLastButton = (ToggleButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onSelectLastClick(p1);
        }
      });
  }

    /**
     * Clears the view references injected into the target.
     * @param target object whose references are cleared.
     */
  public static void reset(com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity target) {
    BaseActivity$$ViewInjector.reset((com.valrabex.cartagena.presentation.activities.BaseActivity)target);
    
    // The fields are cleared, but the check listeners set in inject stay attached to the buttons.
    target.mFilterList = null;
    target.mFilterAllButton = null;
    target.mFilterNoneButton = null;
    target.mFilterLastButton = null;
  }
}
