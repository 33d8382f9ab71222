/*
 * Binds ArrivalTimesActivity's views after its layout is in place. inject first delegates to the
 * BaseActivity binder, so toolbar and drawerLayout are set too, then it looks up three views by
 * id, casts them into the activity's fields and sends clicks on the add button to
 * navigateToStopSelection. reset clears the same fields, base fields included.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.FavoritesListView;

/**
 * Custom view injector for arrival times activity
 */
public class ArrivalTimesActivity$$ViewInjector {

   public static void inject(ButterKnife.Finder finder, final ArrivalTimesActivity target, Object source) {
      // Base fields are bound first; findRequiredView fails with the quoted field name when an id
      // is missing from the inflated layout.
      BaseActivity$$ViewInjector.inject(finder, target, source);

      View view;
      view = finder.findRequiredView(source, R.id.favorites_list, "field 'favoritesList'");
      target.favoritesList = (FavoritesListView) view;
      view = finder.findRequiredView(source, R.id.no_favorites, "field 'noFavorites'");
      target.noFavorites = (RelativeLayout) view;
      view = finder.findRequiredView(source, R.id.drawer_arrival_times, "field 'drawerEntry'");
      target.drawerEntry = (DrawerEntry) view;

      view = finder.findRequiredView(source, R.id.favorites_add, "method 'navigateToStopSelection'");
      // The listener keeps a reference to target, so clicks keep reaching this activity as long as
      // the button exists.
      view.setOnClickListener(new android.view.View.OnClickListener() {
         @Override public void onClick(android.view.View view) {
            target.navigateToStopSelection();
         }
      });
   }

   public static void reset(ArrivalTimesActivity target) {
      // Clears the toolbar and drawer fields as well as the three fields below.
      BaseActivity$$ViewInjector.reset(target);
      target.favoritesList = null;
      target.noFavorites = null;
      target.drawerEntry = null;
   }
}
