/*
 * Lets a graph built with RouteStopSelectionModule inject RouteStopSelectionActivity: the
 * constructor gives ModuleAdapter the module class and flags, and getBindings contributes a single
 * binding whose get delegates to provideView.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.RouteStopSelectionPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of RouteStopSelectionPresenter.View.
 */
public final class RouteStopSelectionModule$$ModuleAdapter extends ModuleAdapter<RouteStopSelectionModule> {
  /**
   * Must match the injects attribute on RouteStopSelectionModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.RouteStopSelectionActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public RouteStopSelectionModule$$ModuleAdapter() {
    // In order: injects list, no static injections, overrides false, no includes, complete false
    // as declared on the module, library false.
    super(RouteStopSelectionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RouteStopSelectionModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.RouteStopSelectionPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<RouteStopSelectionPresenter.View> {
    private final RouteStopSelectionModule module;

    public ProvideViewProvidesAdapter(RouteStopSelectionModule module) {
      // The true argument makes this a singleton binding, in step with @Singleton on provideView,
      // so the graph reuses the first view.
      super("com.valrabex.cartagena.presentation.presenters.RouteStopSelectionPresenter$View", true, "com.valrabex.cartagena.presentation.modules.RouteStopSelectionModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RouteStopSelectionPresenter.View get() {
      // The module returns the view it was constructed with.
      return module.provideView();
    }
  }
}
