/*
 * Connects NearbyStopsModule to a graph that injects both NearbyStopsActivity and
 * NearbyStopMapDetailsView; getBindings adds one singleton binding for NearbyStopsPresenter.View,
 * which calls provideView on the module the graph passed in.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.NearbyStopsPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of NearbyStopsPresenter.View.
 */
public final class NearbyStopsModule$$ModuleAdapter extends ModuleAdapter<NearbyStopsModule> {
  /**
   * Must match the injects attribute on NearbyStopsModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.NearbyStopsActivity", "members/com.valrabex.cartagena.presentation.views.NearbyStopMapDetailsView" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public NearbyStopsModule$$ModuleAdapter() {
    // The INJECTS entries use members/ keys, one per injection target; both targets draw on the
    // same module and its single view binding.
    super(NearbyStopsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, NearbyStopsModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.NearbyStopsPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<NearbyStopsPresenter.View> {
    private final NearbyStopsModule module;

    public ProvideViewProvidesAdapter(NearbyStopsModule module) {
      // true is the singleton flag, so the activity and the map details view, injected from one
      // graph, share the first view returned.
      super("com.valrabex.cartagena.presentation.presenters.NearbyStopsPresenter$View", true, "com.valrabex.cartagena.presentation.modules.NearbyStopsModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public NearbyStopsPresenter.View get() {
      return module.provideView();
    }
  }
}
