/*
 * Binds the toolbar and drawer layout that every BaseActivity gets from the drawer_main layout.
 * Subclass binders call inject and reset first, and reset nulls both fields.
 */
package com.valrabex.cartagena.presentation.activities;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

/**
 * Custom view injector for base activity
 */
public class BaseActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final BaseActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.drawerLayout = (DrawerLayout) finder.findRequiredView(source, R.id.drawer_layout,
        "field 'drawerLayout'");
  }

  public static void reset(BaseActivity target) {
    target.toolbar = null;
    target.drawerLayout = null;
  }

}
