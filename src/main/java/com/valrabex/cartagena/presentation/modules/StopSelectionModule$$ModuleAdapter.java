/*
 * Connects StopSelectionModule to a graph that injects StopSelectionActivity; getBindings
 * contributes one binding for StopSelectionPresenter.View whose get calls provideView on the
 * module instance the graph supplied.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.StopSelectionPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of StopSelectionPresenter.View.
 */
public final class StopSelectionModule$$ModuleAdapter extends ModuleAdapter<StopSelectionModule> {
  /**
   * Must match the injects attribute on StopSelectionModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.StopSelectionActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public StopSelectionModule$$ModuleAdapter() {
    // The arguments after INJECTS are an empty static injections array, overrides false, an empty
    // includes array, complete false and library false.
    super(StopSelectionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, StopSelectionModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.StopSelectionPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<StopSelectionPresenter.View> {
    private final StopSelectionModule module;

    public ProvideViewProvidesAdapter(StopSelectionModule module) {
      // The key repeats the one in getBindings; true makes the binding a singleton, matching
      // @Singleton on provideView.
      super("com.valrabex.cartagena.presentation.presenters.StopSelectionPresenter$View", true, "com.valrabex.cartagena.presentation.modules.StopSelectionModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public StopSelectionPresenter.View get() {
      // Each call reaches the module, which returns the view it was built with.
      return module.provideView();
    }
  }
}
