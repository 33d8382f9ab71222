/*
 * Binds the name text and the checkbox of a filter row and attaches two click listeners. The
 * checkbox calls onCheckBoxClick and the row container calls onValueClick. reset clears the two
 * fields and leaves both listeners in place.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class FilterArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterArrayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selectable_simple_name, "field 'selectableTV'");
    target.selectableTV = (TextView) view;
    // The checkbox is both stored in a field and given a listener, as its description string
    // states.
    view = finder.findRequiredView(source, R.id.filter_simple_checkBox, "field 'checkBox' and method 'onCheckBoxClick'");
    target.checkBox = (CheckBox) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onCheckBoxClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.filter_simple_container, "method 'onValueClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onValueClick(p0);
        }
      });
  }

  public static void reset(FilterArrayAdapter.ViewHolder target) {
    target.selectableTV = null;
    target.checkBox = null;
  }
}
