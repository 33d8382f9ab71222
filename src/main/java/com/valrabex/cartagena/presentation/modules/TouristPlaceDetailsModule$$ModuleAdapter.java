/*
 * Lets a Dagger 1 graph use TouristPlaceDetailsModule without reflection: the constructor hands
 * the module's settings to ModuleAdapter, and getBindings registers one binding whose get() calls
 * provideView on the module instance given to the graph.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.TouristPlaceDetailsPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of TouristPlaceDetailsPresenter.View.
 */
public final class TouristPlaceDetailsModule$$ModuleAdapter extends ModuleAdapter<TouristPlaceDetailsModule> {
  /**
   * Must match the injects attribute on TouristPlaceDetailsModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public TouristPlaceDetailsModule$$ModuleAdapter() {
    // The booleans after each array are overrides, complete and library, all false, matching the
    // module's complete = false.
    super(TouristPlaceDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, TouristPlaceDetailsModule module) {
    // Keyed by the View's binary name with $, the form injection sites look up.
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.TouristPlaceDetailsPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<TouristPlaceDetailsPresenter.View> {
    private final TouristPlaceDetailsModule module;

    public ProvideViewProvidesAdapter(TouristPlaceDetailsModule module) {
      // true marks the binding singleton, as @Singleton on provideView does, so the graph keeps
      // the first View returned.
      super("com.valrabex.cartagena.presentation.presenters.TouristPlaceDetailsPresenter$View", true, "com.valrabex.cartagena.presentation.modules.TouristPlaceDetailsModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public TouristPlaceDetailsPresenter.View get() {
      return module.provideView();
    }
  }
}
