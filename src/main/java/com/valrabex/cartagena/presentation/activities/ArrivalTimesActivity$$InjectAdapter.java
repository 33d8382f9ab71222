/*
 * Dagger binding that creates and fills an ArrivalTimesActivity. attach looks up the presenter
 * binding and the BaseActivity members binding, and getDependencies reports both of them as
 * members-injection dependencies. get builds a new activity and runs injectMembers on it, which
 * sets the presenter field and then passes the same object to the BaseActivity binding so the
 * inherited fields are filled as well. attach must run first, because both binding fields stay
 * null until it does.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.ArrivalTimesPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Adapter for injector
 */
public final class ArrivalTimesActivity$$InjectAdapter extends Binding<ArrivalTimesActivity> {
  private Binding<ArrivalTimesPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public ArrivalTimesActivity$$InjectAdapter() {
    // Arguments are the provide key, the members key with the "members/" prefix, a false singleton
    // flag and the class that requires the binding; because the flag is false, each get call makes
    // a fresh activity.
    super("com.valrabex.cartagena.presentation.activities.ArrivalTimesActivity",
        "members/com.valrabex.cartagena.presentation.activities.ArrivalTimesActivity", false,
        ArrivalTimesActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<ArrivalTimesPresenter>) linker.requestBinding(
        "com.valrabex.cartagena.presentation.presenters.ArrivalTimesPresenter", ArrivalTimesActivity.class,
        getClass().getClassLoader());
    // Asks for the "members/" key because BaseActivity only needs its fields injected; this
    // binding never constructs it.
    supertype = (Binding<BaseActivity>) linker.requestBinding(
        "members/com.valrabex.cartagena.presentation.activities.BaseActivity", ArrivalTimesActivity.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ArrivalTimesActivity get() {
    ArrivalTimesActivity result = new ArrivalTimesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ArrivalTimesActivity object) {
    object.presenter = presenter.get();
    // Sets the subclass field first, then fills BaseActivity's injected fields on the same
    // instance.
    supertype.injectMembers(object);
  }

}
