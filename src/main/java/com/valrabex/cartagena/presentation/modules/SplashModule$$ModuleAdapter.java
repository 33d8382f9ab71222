/*
 * Lets a graph built with SplashModule inject SplashActivity: getBindings registers one binding
 * for SplashPresenter.View, and its get asks the SplashModule instance the graph passed in for the
 * view.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.SplashPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of SplashPresenter.View.
 */
public final class SplashModule$$ModuleAdapter extends ModuleAdapter<SplashModule> {
  /**
   * Must match the injects attribute on SplashModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.SplashActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public SplashModule$$ModuleAdapter() {
    // Static injections and includes are empty; overrides, complete and library are all false,
    // complete matching the module annotation.
    super(SplashModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SplashModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.SplashPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<SplashPresenter.View> {
    private final SplashModule module;

    public ProvideViewProvidesAdapter(SplashModule module) {
      // true is the singleton flag, matching @Singleton on provideView.
      super("com.valrabex.cartagena.presentation.presenters.SplashPresenter$View", true, "com.valrabex.cartagena.presentation.modules.SplashModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public SplashPresenter.View get() {
      // Delegates to the module, which returns its stored view.
      return module.provideView();
    }
  }
}
