package com.valrabex.cartagena.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.views.DrawerEntry;

/**
 * ButterKnife Inject annotation to inject view to NewsActivity
 *
 */
public class NewsActivity$$ViewInjector {

	/**
	 * Called to Inject NewsActivity members information
	 *
	 * @param finder
	 * @param target
	 * @param source
	 */
	public static void inject(ButterKnife.Finder finder, NewsActivity target, Object source) {
		// WebviewActivity's views are bound before this class's drawer entry.
		WebviewActivity$$ViewInjector.inject(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.drawer_news, "field 'drawerEntry'");
		target.drawerEntry = (DrawerEntry) view;
	}

	/**
	 * To unbind the views in this view injector
	 *
	 * @param target
	 */
	public static void reset(NewsActivity target) {
		WebviewActivity$$ViewInjector.reset(target);
		// Runs after the base class reset, so every bound field ends up null.
		target.drawerEntry = null;
	}
}
