/*
 * Supplies dependency injection for RouteStopSelectionActivity through Dagger. attach looks up the
 * RouteStopSelectionPresenter binding and the BaseActivity members binding, and getDependencies
 * lists both as member-injection dependencies. get() builds a new activity and injects it.
 * injectMembers sets mStopsPresenter before the BaseActivity binding fills the inherited fields.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.RouteStopSelectionPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RouteStopSelectionActivity$$InjectAdapter extends Binding<RouteStopSelectionActivity> {
  private Binding<RouteStopSelectionPresenter> mStopsPresenter;
  private Binding<BaseActivity> supertype;

  public RouteStopSelectionActivity$$InjectAdapter() {
    // The false flag marks the binding as non-singleton, so each get() returns a new instance.
    super("com.valrabex.cartagena.presentation.activities.RouteStopSelectionActivity", "members/com.valrabex.cartagena.presentation.activities.RouteStopSelectionActivity", false, RouteStopSelectionActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mStopsPresenter = (Binding<RouteStopSelectionPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.RouteStopSelectionPresenter", RouteStopSelectionActivity.class, getClass().getClassLoader());
    // Requested with the members key, so BaseActivity contributes only its injected fields, not a
    // constructor.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", RouteStopSelectionActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mStopsPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RouteStopSelectionActivity get() {
    RouteStopSelectionActivity result = new RouteStopSelectionActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RouteStopSelectionActivity object) {
    object.mStopsPresenter = mStopsPresenter.get();
    supertype.injectMembers(object);
  }

}
