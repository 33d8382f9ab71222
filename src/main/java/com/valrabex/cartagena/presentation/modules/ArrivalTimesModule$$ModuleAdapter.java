/*
 * Lets a graph built with ArrivalTimesModule inject ArrivalTimesActivity: getBindings registers
 * one ProvideViewProvidesAdapter under the ArrivalTimesPresenter$View key, and its get forwards to
 * provideView on the module object the graph passed in.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.ArrivalTimesPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of ArrivalTimesPresenter.View.
 */
public final class ArrivalTimesModule$$ModuleAdapter extends ModuleAdapter<ArrivalTimesModule> {
  /**
   * Must match the injects attribute on ArrivalTimesModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.ArrivalTimesActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ArrivalTimesModule$$ModuleAdapter() {
    super(ArrivalTimesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, ArrivalTimesModule module) {
    // The key is the binary name, with $ for the nested View type, the same string the binding
    // below passes to its superclass.
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.ArrivalTimesPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ArrivalTimesPresenter.View> {
    private final ArrivalTimesModule module;

    public ProvideViewProvidesAdapter(ArrivalTimesModule module) {
      // The true argument makes the binding a singleton, mirroring @Singleton on provideView.
      super("com.valrabex.cartagena.presentation.presenters.ArrivalTimesPresenter$View", true, "com.valrabex.cartagena.presentation.modules.ArrivalTimesModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ArrivalTimesPresenter.View get() {
      // Delegates to the module each time the graph asks; the module simply returns its stored
      // view.
      return module.provideView();
    }
  }
}
