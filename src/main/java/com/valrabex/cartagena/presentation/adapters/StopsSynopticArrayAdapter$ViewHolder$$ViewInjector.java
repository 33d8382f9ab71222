package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

/**
 * Binds the views and click handler of a {@link StopsSynopticArrayAdapter.ViewHolder}.
 */
@SuppressWarnings("ALL")
public class StopsSynopticArrayAdapter$ViewHolder$$ViewInjector {
  /**
   * @param finder The object to use for finding views.
   * @param target The object which has the views.
   * @param source The View to retrieve the views from.
   */
  public static void inject(final ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.adapters.StopsSynopticArrayAdapter.ViewHolder target, Object source) {
    // Each lookup fails when its id is absent from the row layout. The description string names
    // the field or method in that error.
    View view;
    view = finder.findRequiredView(source, R.id.stop_synoptic_order, "field 'orderView'");
    target.orderView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.stop_synoptic_name, "field 'nameView'");
    target.nameView = (TextView) view;
    // The click is bound to the row root and forwards the clicked view.
    view = finder.findRequiredView(source, R.id.stop_synoptic_layout, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the view fields. The click listener stays attached to the row.
   */
  public static void reset(com.valrabex.cartagena.presentation.adapters.StopsSynopticArrayAdapter.ViewHolder target) {
    target.orderView = null;
    target.nameView = null;
  }
}
