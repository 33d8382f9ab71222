package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.FooPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideView as the source of FooPresenter.View.
 */
public final class FooModule$$ModuleAdapter extends ModuleAdapter<FooModule> {
  /**
   * Entries are "members/" plus the class name and must match the injects list on FooModule.
   */
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.NewsActivity", "members/com.valrabex.cartagena.presentation.activities.WebsiteActivity", "members/com.valrabex.cartagena.presentation.activities.DirectionsResultActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public FooModule$$ModuleAdapter() {
    // The boolean arguments mirror the @Module attributes. complete is false, as declared.
    super(FooModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, FooModule module) {
    // Keys use the binary name, with $ for the nested View type.
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.FooPresenter$View", new ProvideViewProvidesAdapter(module));
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<FooPresenter.View> {
    private final FooModule module;

    public ProvideViewProvidesAdapter(FooModule module) {
      // true marks the binding singleton, matching @Singleton. The last two strings name the
      // module and method.
      super("com.valrabex.cartagena.presentation.presenters.FooPresenter$View", true, "com.valrabex.cartagena.presentation.modules.FooModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public FooPresenter.View get() {
      return module.provideView();
    }
  }
}
