/*
 * Binds the WebsiteActivity view fields. inject first runs the WebviewActivity binder so inherited
 * fields are filled, then looks up drawer_option6 as a required view and casts it to DrawerEntry.
 * reset clears the fields in the same parent-first order.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;

public class WebsiteActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final WebsiteActivity target, Object source) {
    WebviewActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.drawer_option6, "field 'drawerEntry'");
    target.drawerEntry = (DrawerEntry) view;
  }

  public static void reset(WebsiteActivity target) {
    WebviewActivity$$ViewInjector.reset(target);
    target.drawerEntry = null;
  }
}
