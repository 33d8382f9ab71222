/*
 * Binds SplashActivity's views with ButterKnife. inject binds the BaseActivity views first, then
 * the progress text, splash layout and progress bar by id, failing if any is missing. reset clears
 * the superclass fields and nulls those three.
 */
package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;

public class SplashActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.valrabex.cartagena.presentation.activities.SplashActivity target, Object source) {
		BaseActivity$$ViewInjector.inject(finder, target, source);

		View view;
		// The quoted text names the field in the error findRequiredView raises for a missing id.
		view = finder.findRequiredView(source, R.id.splash_progress_text, "field 'mProgressText'");
		target.mProgressText = (android.widget.TextView) view;
		view = finder.findRequiredView(source, R.id.rl_splash, "field 'mLayoutSplash'");
		target.mLayoutSplash = (android.widget.RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.splash_progress, "field 'mProgressBar'");
		target.mProgressBar = (android.widget.ProgressBar) view;
	}

	public static void reset(com.valrabex.cartagena.presentation.activities.SplashActivity target) {
		BaseActivity$$ViewInjector.reset(target);

		target.mProgressText = null;
		target.mLayoutSplash = null;
		target.mProgressBar = null;
	}
}
