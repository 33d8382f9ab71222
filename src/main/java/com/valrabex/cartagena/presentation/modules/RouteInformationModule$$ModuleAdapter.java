package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.presenters.RouteInformationPresenter;
import com.valrabex.cartagena.presentation.presenters.RouteTripsPresenter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Lets Dagger's runtime read RouteInformationModule without reflection. It names the two injection
 * targets and contributes two bindings, for RouteInformationPresenter.View and
 * RouteTripsPresenter.View. Each binding is keyed by the type's name as a string and, when asked,
 * calls the matching module method.
 */
public final class RouteInformationModule$$ModuleAdapter extends ModuleAdapter<RouteInformationModule> {
  private static final String[] INJECTS = { "members/com.valrabex.cartagena.presentation.activities.RouteInformationActivity", "members/com.valrabex.cartagena.presentation.views.StopMapDetailsView" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public RouteInformationModule$$ModuleAdapter() {
    // Passes the module class, the injection keys and the flags to ModuleAdapter in order:
    // overrides false, no includes, complete false and library false.
    super(RouteInformationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RouteInformationModule module) {
    // Each key must match, character for character with $ before a nested type, the key that an
    // injection site asks for, or that site's dependency is not found.
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.RouteInformationPresenter$View", new ProvideStopsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valrabex.cartagena.presentation.presenters.RouteTripsPresenter$View", new ProvideTripsViewProvidesAdapter(module));
  }

  /**
   * The true passed to super marks the binding as singleton, so Dagger keeps the first view that
   * provideTripsView returns.
   */
  public static final class ProvideTripsViewProvidesAdapter extends ProvidesBinding<RouteTripsPresenter.View> {
    private final RouteInformationModule module;

    public ProvideTripsViewProvidesAdapter(RouteInformationModule module) {
      super("com.valrabex.cartagena.presentation.presenters.RouteTripsPresenter$View", true, "com.valrabex.cartagena.presentation.modules.RouteInformationModule", "provideTripsView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RouteTripsPresenter.View get() {
      return module.provideTripsView();
    }
  }

  /**
   * Works the same way as the trips adapter, but resolves the stops view through provideStopsView.
   */
  public static final class ProvideStopsViewProvidesAdapter extends ProvidesBinding<RouteInformationPresenter.View> {
    private final RouteInformationModule module;

    public ProvideStopsViewProvidesAdapter(RouteInformationModule module) {
      super("com.valrabex.cartagena.presentation.presenters.RouteInformationPresenter$View", true, "com.valrabex.cartagena.presentation.modules.RouteInformationModule", "provideStopsView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RouteInformationPresenter.View get() {
      return module.provideStopsView();
    }
  }
}
