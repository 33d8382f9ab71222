package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.StopDetailsPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Lets Dagger's runtime read StopDetailsModule, with StopDetailsActivity as its one injection
 * target. It contributes one singleton binding, keyed by the name of StopDetailsPresenter.View,
 * that calls the module's provideView.
 */
public final class StopDetailsModule$$ModuleAdapter extends ModuleAdapter<StopDetailsModule> {
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.StopDetailsActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public StopDetailsModule$$ModuleAdapter() {
    super(StopDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, StopDetailsModule module) {
    // The string key must match the key an injection site asks for, with $ before the nested type.
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.StopDetailsPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<StopDetailsPresenter.View> {
    private final StopDetailsModule module;

    public ProvideViewProvidesAdapter(StopDetailsModule module) {
      super("com.valrabex.cartagena.presentation.presenters.StopDetailsPresenter$View", true, "com.valrabex.cartagena.presentation.modules.StopDetailsModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public StopDetailsPresenter.View get() {
      return module.provideView();
    }
  }
}
