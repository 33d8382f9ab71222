package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.LinesListView;

/**
 * ButterKnife injector for com.valrabex.cartagena.presentation.activities.LineSelectionActivity */
public class LineSelectionActivity$$ViewInjector {
  /**
   * This  method injects the fields for  dynamical view binding when the activity is created
   * @param finder view binding mechanism to use  for adding object references to activity
   * @param target object to inject.
   * @param source view to use in object injection.
   */
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.LineSelectionActivity target, Object source) {
    // Base class views are bound first, then this class's own.
    BaseActivity$$ViewInjector.inject(finder, (com.valrabex.cartagena.presentation.activities.BaseActivity)target, source);
    
    View view;
    // findRequiredView fails when the id is missing from the source, and its message names the
    // field. Each cast assumes the view type in the layout matches the field.
    view = finder.findRequiredView(source, R.id.bus_lines_list, "field 'mBusLinesList'");
    target.mBusLinesList = (LinesListView) view;
    view = finder.findRequiredView(source, R.id.drawer_lines_info, "field 'drawerEntry'");
    target.drawerEntry = (DrawerEntry) view;
    view = finder.findRequiredView(source, R.id.tv_no_lines, "field 'noLinesText'");
    target.noLinesText = (TextView) view;
  }

  /**
   * Clears the view references injected into the target.
   * @param target object whose references are cleared.
   */
  public static void reset(com.valrabex.cartagena.presentation.activities.LineSelectionActivity target) {
    BaseActivity$$ViewInjector.reset((com.valrabex.cartagena.presentation.activities.BaseActivity)target);
    
    // reset clears the base class references first, then these three, so no view stays referenced
    // after reset.
    target.mBusLinesList = null;
    target.drawerEntry = null;
    target.noLinesText = null;
  }
}
