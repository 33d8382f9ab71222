/*
 * Registers DataModule's three service proxy providers with the object graph, keyed by the proxy
 * class names. DataModule has a no-argument constructor, so newModule lets the graph create the
 * module itself when no instance is supplied. All three bindings are singletons, so each proxy is
 * built once per graph and shared by every place that injects it.
 */
package com.valrabex.cartagena.injection;

import com.valrabex.cartagena.data.GooglePlacesServiceProxy;
import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.SaeDispatcherServiceProxy;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for DataModule.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.adapters.PlacesAutoCompleteAdapter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * This module includes no others; ApplicationModule lists this one among its includes.
   */
  private static final Class<?>[] INCLUDES = { };

  public DataModule$$ModuleAdapter() {
    super(DataModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public DataModule newModule() {
    // The graph uses this when no DataModule instance was passed in.
    return new DataModule();
  }

  @Override public void getBindings(BindingsGroup map, DataModule module) {
    map.contributeProvidesBinding("com.valrabex.cartagena.data.SaeDatosServiceProxy", new ProvideDatosProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.valrabex.cartagena.data.SaeDispatcherServiceProxy", new ProvideDispatcherProxyProvidesAdapter(module));
    map.contributeProvidesBinding("com.valrabex.cartagena.data.GooglePlacesServiceProxy", new ProvideGooglePlacesProxyProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideDatosProxyProvidesAdapter extends ProvidesBinding<SaeDatosServiceProxy> {
    private final DataModule module;

    public ProvideDatosProxyProvidesAdapter(DataModule module) {
      // True marks a singleton, matching @Singleton on provideDatosProxy, so provideDatosProxy
      // runs only once per graph.
      super("com.valrabex.cartagena.data.SaeDatosServiceProxy", true, "com.valrabex.cartagena.injection.DataModule", "provideDatosProxy");
      this.module = module;
      setLibrary(true);
    }

    @Override public SaeDatosServiceProxy get() {
      return module.provideDatosProxy();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideDispatcherProxyProvidesAdapter extends ProvidesBinding<SaeDispatcherServiceProxy> {
    private final DataModule module;

    public ProvideDispatcherProxyProvidesAdapter(DataModule module) {
      super("com.valrabex.cartagena.data.SaeDispatcherServiceProxy", true, "com.valrabex.cartagena.injection.DataModule", "provideDispatcherProxy");
      this.module = module;
      setLibrary(true);
    }

    @Override public SaeDispatcherServiceProxy get() {
      return module.provideDispatcherProxy();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideGooglePlacesProxyProvidesAdapter extends ProvidesBinding<GooglePlacesServiceProxy> {
    private final DataModule module;

    public ProvideGooglePlacesProxyProvidesAdapter(DataModule module) {
      super("com.valrabex.cartagena.data.GooglePlacesServiceProxy", true, "com.valrabex.cartagena.injection.DataModule", "provideGooglePlacesProxy");
      this.module = module;
      setLibrary(true);
    }

    @Override public GooglePlacesServiceProxy get() {
      // Each get only delegates to the module; the constructor arguments for each proxy are set in
      // DataModule.
      return module.provideGooglePlacesProxy();
    }
  }
}
