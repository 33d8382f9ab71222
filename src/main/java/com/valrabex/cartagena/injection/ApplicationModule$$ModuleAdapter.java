/*
 * Registers each @Provides method of ApplicationModule with the Dagger 1 object graph, keyed by
 * the fully qualified name of its return type. The graph calls getBindings with an
 * ApplicationModule instance, and each nested binding keeps that instance and calls the matching
 * module method whenever a value is needed. ApplicationModule has only a constructor that takes
 * the application, so this adapter cannot create it and an instance must be handed to the graph.
 * Two of the six bindings are singletons, so the graph keeps the first SharedPreferences and
 * Tracker it receives.
 */
package com.valrabex.cartagena.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.data.RepositoryModule;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.domain.interactors.InteractorsModule;
import com.google.android.gms.analytics.Tracker;
import com.path.android.jobqueue.JobManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;

/**
 * A manifest of {@code @Provides} methods for ApplicationModule.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.CartagenaApplication", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Including these modules pulls their bindings into any graph built from this one.
   */
  private static final Class<?>[] INCLUDES = {
      RepositoryModule.class,
      InteractorsModule.class,
      DataModule.class,
  };

  public ApplicationModule$$ModuleAdapter() {
    // This module overrides no other bindings. It may depend on bindings it does not supply
    // itself, so it is not checked as complete on its own. It is a library, so not all of its
    // bindings need to be used.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * The keys must match the injected types exactly, so renaming or moving a provided type changes
   * the key that has to be used here.
   */
  @Override public void getBindings(BindingsGroup map, ApplicationModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.valrabex.cartagena.data.local.dao.DaoSession", new ProvideDaoSessionProvidesAdapter(module));
    map.contributeProvidesBinding("com.path.android.jobqueue.JobManager", new ProvideJobManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("de.greenrobot.event.EventBus", new GetEventBusProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> {
    private final ApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationModule module) {
      // False means not a singleton, so the graph calls get, and with it
      // provideApplicationContext, on every request.
      super("android.content.Context", false, "com.valrabex.cartagena.injection.ApplicationModule", "provideApplicationContext");
      this.module = module;
      // Marks the binding as belonging to a library module, in line with the module-level library
      // flag.
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideDaoSessionProvidesAdapter extends ProvidesBinding<DaoSession> {
    private final ApplicationModule module;

    public ProvideDaoSessionProvidesAdapter(ApplicationModule module) {
      super("com.valrabex.cartagena.data.local.dao.DaoSession", false, "com.valrabex.cartagena.injection.ApplicationModule", "provideDaoSession");
      this.module = module;
      setLibrary(true);
    }

    @Override public DaoSession get() {
      return module.provideDaoSession();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideJobManagerProvidesAdapter extends ProvidesBinding<JobManager> {
    private final ApplicationModule module;

    public ProvideJobManagerProvidesAdapter(ApplicationModule module) {
      super("com.path.android.jobqueue.JobManager", false, "com.valrabex.cartagena.injection.ApplicationModule", "provideJobManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public JobManager get() {
      return module.provideJobManager();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final ApplicationModule module;

    public ProvideSharedPreferencesProvidesAdapter(ApplicationModule module) {
      // True mirrors @Singleton on provideSharedPreferences, so the graph caches the first
      // preferences object and hands out that one afterwards.
      super("android.content.SharedPreferences", true, "com.valrabex.cartagena.injection.ApplicationModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override public SharedPreferences get() {
      return module.provideSharedPreferences();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideTrackerProvidesAdapter extends ProvidesBinding<Tracker> {
    private final ApplicationModule module;

    public ProvideTrackerProvidesAdapter(ApplicationModule module) {
      // Also a singleton, so the Tracker is taken from the application once per graph.
      super("com.google.android.gms.analytics.Tracker", true, "com.valrabex.cartagena.injection.ApplicationModule", "provideTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public Tracker get() {
      return module.provideTracker();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class GetEventBusProvidesAdapter extends ProvidesBinding<EventBus> {
    private final ApplicationModule module;

    public GetEventBusProvidesAdapter(ApplicationModule module) {
      super("de.greenrobot.event.EventBus", false, "com.valrabex.cartagena.injection.ApplicationModule", "getEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public EventBus get() {
      // The graph does not cache this binding, but EventBus.getDefault returns the same default
      // bus on each call, so every injection point shares one bus.
      return module.getEventBus();
    }
  }
}
