/*
 * Binds webView1 to WebviewActivity.webView after the BaseActivity binder has run, and reset
 * clears that field after resetting the parent's fields. findRequiredView fails if the id is
 * absent from the source.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class WebviewActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final WebviewActivity target, Object source) {
    BaseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.webView1, "field 'webView'");
    target.webView = (WebView) view;
  }

  public static void reset(WebviewActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.webView = null;
  }
}
