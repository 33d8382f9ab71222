/*
 * Makes DirectionsModule usable in an object graph: getBindings registers one binding for
 * DirectionsPresenter.View, whose get calls provideView on the module instance the graph passed to
 * getBindings.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.DirectionsPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of DirectionsPresenter.View.
 */
public final class DirectionsModule$$ModuleAdapter extends ModuleAdapter<DirectionsModule> {
  /**
   * Must match the injects attribute on DirectionsModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.DirectionsActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public DirectionsModule$$ModuleAdapter() {
    // The flags after INCLUDES are complete false, matching the module annotation, and library
    // false; overrides, before INCLUDES, is also false.
    super(DirectionsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, DirectionsModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.DirectionsPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<DirectionsPresenter.View> {
    private final DirectionsModule module;

    public ProvideViewProvidesAdapter(DirectionsModule module) {
      // The second argument true declares the binding singleton, as @Singleton on provideView
      // does, so the view is fetched once per graph.
      super("com.valrabex.cartagena.presentation.presenters.DirectionsPresenter$View", true, "com.valrabex.cartagena.presentation.modules.DirectionsModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public DirectionsPresenter.View get() {
      return module.provideView();
    }
  }
}
