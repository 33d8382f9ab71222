/*
 * Binds a LinesByOperatorsArrayAdapter holder: it finds the line grid and the operator label by id
 * in the source. Item clicks in the grid are routed to the holder's lineSwitch with the clicked
 * child view, and reset clears both fields.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.ExpandableHeightGridView;

public class LinesByOperatorsArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.adapters.LinesByOperatorsArrayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lines_filter_container, "field 'linesLV' and method 'lineSwitch'");
    target.linesLV = (ExpandableHeightGridView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked child view is passed on; position and id are dropped, so lineSwitch
          // has to read the line from the view itself.
          target.lineSwitch(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.line_codes_operatorTV, "field 'operatorTV'");
    target.operatorTV = (TextView) view;
  }

  public static void reset(LinesByOperatorsArrayAdapter.ViewHolder target) {
    target.linesLV = null;
    target.operatorTV = null;
  }
}
