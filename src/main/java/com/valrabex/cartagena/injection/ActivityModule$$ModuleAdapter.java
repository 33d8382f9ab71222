/*
 * Lets the injection graph obtain the current Activity from an ActivityModule. getBindings
 * registers one provides binding under the key android.app.Activity, and that binding's get calls
 * provideActivity on the module instance it was built with.
 */
package com.valrabex.cartagena.injection;

import android.app.Activity;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers provideActivity as the source of android.app.Activity.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * All three are empty, as ActivityModule declares no injects, static injections or includes.
   */
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ActivityModule$$ModuleAdapter() {
    // No newModule(): BaseActivity always passes the instance.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ActivityModule module) {
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
  }

  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity> {
    private final ActivityModule module;

    public ProvideActivityProvidesAdapter(ActivityModule module) {
      // false marks the binding not singleton, so each request calls provideActivity; the last two
      // strings name the module class and method.
      super("android.app.Activity", false, "com.valrabex.cartagena.injection.ActivityModule", "provideActivity");
      this.module = module;
      // Mirrors library = true on ActivityModule.
      setLibrary(true);
    }

    @Override
    public Activity get() {
      return module.provideActivity();
    }
  }
}
