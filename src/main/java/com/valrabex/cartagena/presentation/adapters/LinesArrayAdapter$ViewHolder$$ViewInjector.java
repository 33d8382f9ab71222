/*
 * Binds a LinesArrayAdapter row's views: it looks up the code and name labels by id in the source,
 * assigns them to the holder, and routes clicks on the row container to the holder's onClick.
 * reset clears the two label fields again.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class LinesArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.adapters.LinesArrayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bus_line_simple_code, "field 'codeView'");
    target.codeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.bus_line_simple_name, "field 'nameView'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.bus_line_simple_container, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the two view fields are cleared; the click listener set on the container stays attached.
   */
  public static void reset(LinesArrayAdapter.ViewHolder target) {
    target.codeView = null;
    target.nameView = null;
  }
}
