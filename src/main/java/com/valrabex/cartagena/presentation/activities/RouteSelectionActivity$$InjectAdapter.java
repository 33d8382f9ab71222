/*
 * Supplies dependency injection for RouteSelectionActivity through Dagger. attach resolves a
 * binding for the presenter and the members binding of BaseActivity. getDependencies reports both
 * as member-injection needs. injectMembers fills the activity's presenter field before letting the
 * BaseActivity binding inject the inherited fields.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.RouteSelectionPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RouteSelectionActivity$$InjectAdapter extends Binding<RouteSelectionActivity> {
  private Binding<RouteSelectionPresenter> mPresenter;
  private Binding<BaseActivity> supertype;

  public RouteSelectionActivity$$InjectAdapter() {
    // Registers the class under a provide key and a members key, and the false flag marks the
    // binding as non-singleton, so each get() builds a fresh instance.
    super("com.valrabex.cartagena.presentation.activities.RouteSelectionActivity", "members/com.valrabex.cartagena.presentation.activities.RouteSelectionActivity", false, RouteSelectionActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mPresenter = (Binding<RouteSelectionPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.RouteSelectionPresenter", RouteSelectionActivity.class, getClass().getClassLoader());
    // The superclass is requested by its members key only, so it contributes field injection, not
    // construction.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", RouteSelectionActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RouteSelectionActivity get() {
    RouteSelectionActivity result = new RouteSelectionActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RouteSelectionActivity object) {
    object.mPresenter = mPresenter.get();
    supertype.injectMembers(object);
  }

}
