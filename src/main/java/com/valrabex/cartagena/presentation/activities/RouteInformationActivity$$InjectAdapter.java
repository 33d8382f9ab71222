/*
 * Supplies a Dagger binding for RouteInformationActivity. attach resolves bindings for the two
 * presenters and for BaseActivity's member injection. getDependencies reports all three as
 * member-injection dependencies. injectMembers fills the presenter fields and then injects the
 * superclass members. attach must run before get or injectMembers, otherwise the binding fields
 * are still null.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.RouteInformationPresenter;
import com.valrabex.cartagena.presentation.presenters.RouteTripsPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RouteInformationActivity$$InjectAdapter extends Binding<RouteInformationActivity> {
  private Binding<RouteInformationPresenter> mRouteInfoPresenter;
  private Binding<RouteTripsPresenter> mTripsPresenter;
  private Binding<BaseActivity> supertype;

  public RouteInformationActivity$$InjectAdapter() {
    // The first key is used to provide instances and the "members/" key to inject fields into an
    // existing instance. The class literal records which type required this binding.
    super("com.valrabex.cartagena.presentation.activities.RouteInformationActivity", "members/com.valrabex.cartagena.presentation.activities.RouteInformationActivity", false, RouteInformationActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mRouteInfoPresenter = (Binding<RouteInformationPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.RouteInformationPresenter", RouteInformationActivity.class, getClass().getClassLoader());
    mTripsPresenter = (Binding<RouteTripsPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.RouteTripsPresenter", RouteInformationActivity.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseActivity's field injection, not for a way to construct
    // a BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", RouteInformationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings are only used to fill fields, so they go into injectMembersBindings and
    // nothing is added to getBindings.
    injectMembersBindings.add(mRouteInfoPresenter);
    injectMembersBindings.add(mTripsPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RouteInformationActivity get() {
    // Builds the activity with its no-argument constructor and injects it before returning it.
    RouteInformationActivity result = new RouteInformationActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RouteInformationActivity object) {
    object.mRouteInfoPresenter = mRouteInfoPresenter.get();
    object.mTripsPresenter = mTripsPresenter.get();
    // The superclass fields are injected after this class's own two presenter fields.
    supertype.injectMembers(object);
  }

}
