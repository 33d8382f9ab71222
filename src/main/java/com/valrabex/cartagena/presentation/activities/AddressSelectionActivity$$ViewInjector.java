/*
 * Binds the activity's annotated views after the views of BaseActivity are bound, and wires the
 * select button to selectLocation; reset clears the same fields again.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DelayAutoCompleteTextView;
import com.valrabex.cartagena.presentation.views.DrawerEntry;

public class AddressSelectionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.AddressSelectionActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // and the cast after it fails if the view has another type.
    view = finder.findRequiredView(source, R.id.drawer_nearby_stops, "field 'drawerEntry'");
    target.drawerEntry = (DrawerEntry) view;
    view = finder.findRequiredView(source, R.id.address_selection_address, "field 'addressView'");
    target.addressView = (DelayAutoCompleteTextView) view;
    view = finder.findRequiredView(source, R.id.address_selection_address_loading_indicator, "field 'addressProgressView'");
    target.addressProgressView = (ProgressBar) view;
    // The button is looked up only to attach its listener and is never stored in a field, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.address_selection_select, "method 'selectLocation'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.selectLocation();
        }
      }
    );
  }

  /**
   * Nulling the fields drops the activity's references to the views; the click listener stays set
   * on the button.
   */
  public static void reset(com.valrabex.cartagena.presentation.activities.AddressSelectionActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.drawerEntry = null;
    target.addressView = null;
    target.addressProgressView = null;
  }
}
