/*
 * Lets a Dagger 1 graph use TouristPlacesModule without reflection: the constructor passes the two
 * member-injection targets and the flags to ModuleAdapter, and getBindings registers one binding
 * whose get() calls provideView on the graph's module instance.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.TouristPlacesPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of TouristPlacesPresenter.View.
 */
public final class TouristPlacesModule$$ModuleAdapter extends ModuleAdapter<TouristPlacesModule> {
  /**
   * Must match the injects attribute on TouristPlacesModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.TouristPlacesActivity", "members/com.valrabex.cartagena.presentation.views.PoiMapDetailsView" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public TouristPlacesModule$$ModuleAdapter() {
    // Flags after the arrays are overrides, complete and library, all false; complete stays false
    // as on the module.
    super(TouristPlacesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, TouristPlacesModule module) {
    // Keyed by the nested View's binary name with $, the form its injection sites look up.
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.TouristPlacesPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<TouristPlacesPresenter.View> {
    private final TouristPlacesModule module;

    public ProvideViewProvidesAdapter(TouristPlacesModule module) {
      // true makes the binding singleton, matching @Singleton on provideView, so the first View
      // returned is kept.
      super("com.valrabex.cartagena.presentation.presenters.TouristPlacesPresenter$View", true, "com.valrabex.cartagena.presentation.modules.TouristPlacesModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public TouristPlacesPresenter.View get() {
      return module.provideView();
    }
  }
}
