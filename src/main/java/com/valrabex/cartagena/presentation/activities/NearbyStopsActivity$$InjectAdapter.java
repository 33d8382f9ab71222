/*
 * Lets Dagger's linker build and member-inject NearbyStopsActivity. attach resolves a binding for
 * the presenter and a members-only binding for BaseActivity, and getDependencies reports both so
 * the graph can check them. get and injectMembers then fill the presenter field and pass the
 * object to the BaseActivity binding for its inherited fields. attach must run first, since both
 * binding fields stay null until then.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.NearbyStopsPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Property injector to inject properties in the NearbyStopsActivity
 */
public final class NearbyStopsActivity$$InjectAdapter extends Binding<NearbyStopsActivity> {
  private Binding<NearbyStopsPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public NearbyStopsActivity$$InjectAdapter() {
    // The members key is the class name with the "members/" prefix, and false marks the binding as
    // not a singleton.
    super("com.valrabex.cartagena.presentation.activities.NearbyStopsActivity", "members/com.valrabex.cartagena.presentation.activities.NearbyStopsActivity", false, NearbyStopsActivity.class);
  }

  /**
   * (non-Javadoc)
   * @see dagger.internal.Binding#attach(dagger.internal.Linker)
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<NearbyStopsPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.NearbyStopsPresenter", NearbyStopsActivity.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseActivity's field injection, not for a way to construct
    // one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", NearbyStopsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * (non-Javadoc)
   * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * (non-Javadoc)
   * @see dagger.internal.Binding#get()
   */
  @Override
  public NearbyStopsActivity get() {
    NearbyStopsActivity result = new NearbyStopsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * (non-Javadoc)
   * @see dagger.internal.Binding#injectMembers(java.lang.Object)
   */
  @Override
  public void injectMembers(NearbyStopsActivity object) {
    object.presenter = presenter.get();
    // Superclass fields are injected after this class's own presenter field.
    supertype.injectMembers(object);
  }

}
