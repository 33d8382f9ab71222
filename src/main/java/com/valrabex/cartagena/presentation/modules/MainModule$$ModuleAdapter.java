/*
 * Lets a graph built with MainModule inject MainActivity: getBindings registers one binding for
 * MainPresenter.View, and the binding's get calls provideView on the module object the graph
 * supplied.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.MainPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of MainPresenter.View.
 */
public final class MainModule$$ModuleAdapter extends ModuleAdapter<MainModule> {
  /**
   * Must match the injects attribute on MainModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.MainActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public MainModule$$ModuleAdapter() {
    // complete false, the sixth argument, matches the module annotation; overrides and library are
    // false too, and there are no includes or static injections.
    super(MainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, MainModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.MainPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<MainPresenter.View> {
    private final MainModule module;

    public ProvideViewProvidesAdapter(MainModule module) {
      // true declares a singleton binding, matching @Singleton on provideView.
      super("com.valrabex.cartagena.presentation.presenters.MainPresenter$View", true, "com.valrabex.cartagena.presentation.modules.MainModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public MainPresenter.View get() {
      // Delegates every call to the module.
      return module.provideView();
    }
  }
}
