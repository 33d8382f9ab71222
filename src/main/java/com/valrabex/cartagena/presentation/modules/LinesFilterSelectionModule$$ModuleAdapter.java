/*
 * Plugs LinesFilterSelectionModule into a graph that injects LinesBaseFilterActivity; getBindings
 * contributes one binding for LinesFilterPresenter.View, and each get call on it asks the module's
 * provideView for the view.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.LinesFilterPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of LinesFilterPresenter.View.
 */
public final class LinesFilterSelectionModule$$ModuleAdapter extends ModuleAdapter<LinesFilterSelectionModule> {
  /**
   * Must match the injects attribute on LinesFilterSelectionModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public LinesFilterSelectionModule$$ModuleAdapter() {
    // Static injections and includes are empty arrays, and overrides, complete and library are all
    // false.
    super(LinesFilterSelectionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, LinesFilterSelectionModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.LinesFilterPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<LinesFilterPresenter.View> {
    private final LinesFilterSelectionModule module;

    public ProvideViewProvidesAdapter(LinesFilterSelectionModule module) {
      // true makes the binding a singleton, in line with @Singleton on provideView; the module and
      // method names passed here name where the binding comes from.
      super("com.valrabex.cartagena.presentation.presenters.LinesFilterPresenter$View", true, "com.valrabex.cartagena.presentation.modules.LinesFilterSelectionModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public LinesFilterPresenter.View get() {
      // Returns the module's stored view as is.
      return module.provideView();
    }
  }
}
