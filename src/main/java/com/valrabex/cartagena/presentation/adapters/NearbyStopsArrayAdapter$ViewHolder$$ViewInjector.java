/*
 * Binds a NearbyStopsArrayAdapter holder: it finds the distance, name and code labels and the
 * lines grid by id in the source. Clicks on the distance container go to the holder's onClick.
 * reset clears those four fields but leaves the container's click listener set.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.ExpandableHeightGridView;

public class NearbyStopsArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.adapters.NearbyStopsArrayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.distance_value, "field 'distanceView'");
    target.distanceView = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_name, "field 'nameView'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_code, "field 'codeView'");
    target.codeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.stop_lines_container, "field 'linesView'");
    // The cast means the layout must declare an ExpandableHeightGridView under this id.
    target.linesView = (ExpandableHeightGridView) view;
    view = finder.findRequiredView(source, R.id.distance_container, "method 'onClick'");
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

  public static void reset(NearbyStopsArrayAdapter.ViewHolder target) {
    target.distanceView = null;
    target.nameView = null;
    target.codeView = null;
    target.linesView = null;
  }
}
