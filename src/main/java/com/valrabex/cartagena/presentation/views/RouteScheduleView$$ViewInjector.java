/*
 * Looks up eight required child views by resource id through the Finder and stores each one, cast
 * to its widget type, in the matching package-visible field of a RouteScheduleView, while reset
 * sets the same eight fields back to null. The view relies on inject having run before it touches
 * any of these fields. Each lookup passes a text naming the field, which Butter Knife puts in its
 * error when the id is not found.
 */
package com.valrabex.cartagena.presentation.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

/**
 * Field and method binding for Butter Knife's compiler plugin. Do not attempt to edit or create.
 */
public class RouteScheduleView$$ViewInjector {
  /**
   * Each cast assumes the view in the layout has that exact widget type; if it does not, this
   * fails with a ClassCastException. The order of the lookups has no effect on the result.
   */
  public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.views.RouteScheduleView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.schedule_progress, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.tv_service_start, "field 'serviceStart'");
    target.serviceStart = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_service_end, "field 'serviceEnd'");
    target.serviceEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_times, "field 'times'");
    target.times = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_schedules, "field 'rlSchedules'");
    target.rlSchedules = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_no_schedules, "field 'rlNoSchedules'");
    target.rlNoSchedules = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_service, "field 'ivService'");
    target.ivService = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_no_schedules, "field 'ivNoSchedules'");
    target.ivNoSchedules = (ImageView) view;
  }

  /**
   * After this runs, any call on the view that touches these fields, such as showProgress, throws
   * a NullPointerException until inject runs again.
   */
  public static void reset(com.valrabex.cartagena.presentation.views.RouteScheduleView target) {
    target.progressBar = null;
    target.serviceStart = null;
    target.serviceEnd = null;
    target.times = null;
    target.rlSchedules = null;
    target.rlNoSchedules = null;
    target.ivService = null;
    target.ivNoSchedules = null;
  }
}
