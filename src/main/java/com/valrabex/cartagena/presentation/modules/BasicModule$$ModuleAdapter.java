/*
 * Lets one graph inject NewsActivity, WebsiteActivity and DirectionsResultActivity with a shared
 * BasicPresenter.View: getBindings adds one singleton provider binding, which calls provideView on
 * the BasicModule instance supplied by the graph.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.BasicPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the source of BasicPresenter.View.
 */
public final class BasicModule$$ModuleAdapter extends ModuleAdapter<BasicModule> {
  /**
   * Entries are "members/" plus the class name and must match the injects list on BasicModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.NewsActivity", "members/com.valrabex.cartagena.presentation.activities.WebsiteActivity", "members/com.valrabex.cartagena.presentation.activities.DirectionsResultActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public BasicModule$$ModuleAdapter() {
    // Static injections and includes are empty; the three false flags are overrides, complete and
    // library, in that order.
    super(BasicModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, BasicModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.BasicPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<BasicPresenter.View> {
    private final BasicModule module;

    public ProvideViewProvidesAdapter(BasicModule module) {
      // true marks a singleton binding, so all three activities injected from the same graph
      // receive the first view it returns.
      super("com.valrabex.cartagena.presentation.presenters.BasicPresenter$View", true, "com.valrabex.cartagena.presentation.modules.BasicModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public BasicPresenter.View get() {
      // Each call goes straight to the module; caching comes from the singleton flag, not from
      // this method.
      return module.provideView();
    }
  }
}
