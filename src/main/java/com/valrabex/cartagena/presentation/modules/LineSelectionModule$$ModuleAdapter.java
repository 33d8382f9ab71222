/*
 * Connects LineSelectionModule to a graph that injects LineSelectionActivity: the constructor
 * describes the module to ModuleAdapter, and getBindings adds one binding whose get delegates to
 * the module's provideView.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of LineSelectionPresenter.View.
 */
public final class LineSelectionModule$$ModuleAdapter extends ModuleAdapter<LineSelectionModule> {
  /**
   * Must match the injects attribute on LineSelectionModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.LineSelectionActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public LineSelectionModule$$ModuleAdapter() {
    super(LineSelectionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, LineSelectionModule module) {
    // The module passed in here is the instance the binding below keeps; a different module
    // instance means a different view.
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<LineSelectionPresenter.View> {
    private final LineSelectionModule module;

    public ProvideViewProvidesAdapter(LineSelectionModule module) {
      // Key, singleton true, owning module and method name; singleton mirrors @Singleton on
      // provideView.
      super("com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter$View", true, "com.valrabex.cartagena.presentation.modules.LineSelectionModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public LineSelectionPresenter.View get() {
      // The module returns its stored view, so the result is whatever the module was constructed
      // with.
      return module.provideView();
    }
  }
}
