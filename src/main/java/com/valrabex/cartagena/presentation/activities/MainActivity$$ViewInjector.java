/*
 * Binds MainActivity's view fields and click handlers to the inflated layout. It runs
 * BaseActivity's binding first, then looks each view up by id through the Finder. Required lookups
 * fail with the quoted field or method description when the id is missing. The news and tourist
 * entries are optional, so their listeners are attached only when the layout has those views.
 * reset undoes the field binding in the same base-first order, leaving the three fields null.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class MainActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final MainActivity target, Object source) {
    // Base first so the inherited views, such as the toolbar MainActivity hides in onCreate, are
    // bound before this class touches its own.
    BaseActivity$$ViewInjector.inject(finder, target, source);

    View view;
    // The quoted description only appears in the error raised when R.id.ll_main is absent, naming
    // which member needed it.
    view = finder.findRequiredView(source, R.id.ll_main, "field 'mLayoutMain'");
    target.mLayoutMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_option6, "field 'mDirectionsIV'");
    target.mDirectionsIV = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_option6, "field 'mDirectionsTV'");
    target.mDirectionsTV = (TextView) view;
    // Each handler captures the final target, so clicks call straight into the activity, which
    // forwards most of them to its presenter.
    view = finder.findRequiredView(source, R.id.main_logo, "method 'openWebInBrowser'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.openWebInBrowser();
        }
      });
    view = finder.findRequiredView(source, R.id.main_lines, "method 'goToLineSelection'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.goToLineSelection();
        }
      });
    view = finder.findRequiredView(source, R.id.main_times, "method 'goToArrivalTimes'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.goToArrivalTimes();
        }
      });
    view = finder.findRequiredView(source, R.id.main_nearbystops, "method 'goToNearbyStops'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.goToNearbyStops();
        }
      });
    // A missing view here is normal, not an error: the news option may be absent from some
    // activity_main layouts, and nothing is attached.
    view = finder.findOptionalView(source, R.id.main_news);
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.goToNews();
          }
        });
    }
    view = finder.findRequiredView(source, R.id.main_option6, "method 'goToMenuOption6'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.goToMenuOption6();
        }
      });
    view = finder.findOptionalView(source, R.id.main_tourist);
    if (view != null) {
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.goToTouristPlaces();
          }
        });
    }
  }

  /**
   * Only the three view fields are cleared; the click listeners stay on their views, which still
   * hold a reference to target.
   */
  public static void reset(MainActivity target) {
    BaseActivity$$ViewInjector.reset(target);
    target.mLayoutMain = null;
    target.mDirectionsIV = null;
    target.mDirectionsTV = null;
  }
}
