/*
 * Connects RoutesListModule to a graph: the view binding is keyed by RouteSelectionPresenter$View,
 * and the injection target is RouteSelectionActivity, so module and screen names differ here; get
 * forwards to the module's provideView.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.RouteSelectionPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of RouteSelectionPresenter.View.
 */
public final class RoutesListModule$$ModuleAdapter extends ModuleAdapter<RoutesListModule> {
  /**
   * Must match the injects attribute on RoutesListModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.RouteSelectionActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public RoutesListModule$$ModuleAdapter() {
    // Flags after INCLUDES: complete false, as on the module, then library false; overrides is
    // false as well.
    super(RoutesListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RoutesListModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.RouteSelectionPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<RouteSelectionPresenter.View> {
    private final RoutesListModule module;

    public ProvideViewProvidesAdapter(RoutesListModule module) {
      // true marks the binding singleton, mirroring @Singleton on provideView, so one view serves
      // the whole graph.
      super("com.valrabex.cartagena.presentation.presenters.RouteSelectionPresenter$View", true, "com.valrabex.cartagena.presentation.modules.RoutesListModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RouteSelectionPresenter.View get() {
      // Called through the graph; the module returns its stored view.
      return module.provideView();
    }
  }
}
