/*
 * Binds the three text views of an arrival-time row to its ViewHolder and routes clicks on the row
 * container to ViewHolder.onClick.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class ArrivalTimeArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArrivalTimeArrayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.arrival_time_simple_code, "field 'code'");
    target.code = (TextView) view;
    view = finder.findRequiredView(source, R.id.arrival_time_simple_time, "field 'time'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.arrival_time_simple_route, "field 'route'");
    target.route = (TextView) view;
    view = finder.findRequiredView(source, R.id.arrival_time_container, "method 'onClick'");
    // The container has no field, so only the listener is set. reset leaves this listener in place
    // and clears just the three text fields.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(ArrivalTimeArrayAdapter.ViewHolder target) {
    target.code = null;
    target.time = null;
    target.route = null;
  }
}
