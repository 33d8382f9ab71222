/*
 * Connects TouristPlacesActivity to the Dagger 1 object graph. attach resolves the presenter
 * binding and the BaseActivity members binding, and getDependencies reports both as
 * member-injection dependencies. injectMembers sets the presenter and then runs the base-class
 * injection. attach must run before get or injectMembers.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.TouristPlacesPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TouristPlacesActivity$$InjectAdapter extends Binding<TouristPlacesActivity> {
  private Binding<TouristPlacesPresenter> presenter;
  private Binding<BaseActivity> supertype;

  /**
   * Not a singleton: each call to get creates a new activity.
   */
  public TouristPlacesActivity$$InjectAdapter() {
    super("com.valrabex.cartagena.presentation.activities.TouristPlacesActivity", "members/com.valrabex.cartagena.presentation.activities.TouristPlacesActivity", false, TouristPlacesActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<TouristPlacesPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.TouristPlacesPresenter", TouristPlacesActivity.class, getClass().getClassLoader());
    // The base-class members binding is requested with relaxed flags, so a BaseActivity without
    // injectable members still links.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", TouristPlacesActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TouristPlacesActivity get() {
    TouristPlacesActivity result = new TouristPlacesActivity();
    // The instance is fully injected before it is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TouristPlacesActivity object) {
    object.presenter = presenter.get();
    // The subclass field is set first and the inherited members after it.
    supertype.injectMembers(object);
  }

}
