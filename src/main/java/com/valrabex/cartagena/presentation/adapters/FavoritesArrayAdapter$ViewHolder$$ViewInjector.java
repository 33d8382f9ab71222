/*
 * Binds the code, the name and the lines grid of a favourite-stop row to its ViewHolder, and sends
 * clicks on favorite_container to ViewHolder.onClick. reset clears only the three fields and
 * leaves the listener in place.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.ExpandableHeightGridView;

public class FavoritesArrayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FavoritesArrayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.favorite_code, "field 'codeView'");
    target.codeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.favorite_name, "field 'nameView'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.favorite_lines_container, "field 'linesView'");
    target.linesView = (ExpandableHeightGridView) view;
    // favorite_container is looked up only to attach the click listener, and no field is stored
    // for it.
    view = finder.findRequiredView(source, R.id.favorite_container, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(FavoritesArrayAdapter.ViewHolder target) {
    target.codeView = null;
    target.nameView = null;
    target.linesView = null;
  }
}
