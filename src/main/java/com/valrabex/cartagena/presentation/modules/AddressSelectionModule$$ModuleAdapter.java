/*
 * Connects AddressSelectionModule to an object graph: the constructor passes the module's settings
 * to ModuleAdapter, getBindings contributes a single provider binding keyed by the view type's
 * name, and that binding answers each lookup by calling provideView on the module instance the
 * graph hands in.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.AddressSelectionPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the only source of AddressSelectionPresenter.View.
 */
public final class AddressSelectionModule$$ModuleAdapter extends ModuleAdapter<AddressSelectionModule> {
  /**
   * Must match the injects attribute on AddressSelectionModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.AddressSelectionActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public AddressSelectionModule$$ModuleAdapter() {
    // After the class and injects list come empty static injections, overrides false, empty
    // includes, complete false as on the module, and library false.
    super(AddressSelectionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, AddressSelectionModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.AddressSelectionPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<AddressSelectionPresenter.View> {
    private final AddressSelectionModule module;

    public ProvideViewProvidesAdapter(AddressSelectionModule module) {
      // true flags the binding as singleton, matching @Singleton on provideView, so the graph
      // keeps the first view returned.
      super("com.valrabex.cartagena.presentation.presenters.AddressSelectionPresenter$View", true, "com.valrabex.cartagena.presentation.modules.AddressSelectionModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public AddressSelectionPresenter.View get() {
      return module.provideView();
    }
  }
}
