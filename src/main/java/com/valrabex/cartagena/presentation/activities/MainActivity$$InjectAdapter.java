/*
 * Dagger 1 binding that creates and field-injects a MainActivity by string keys rather than
 * reflection. attach resolves two bindings: the MainPresenter provider and the members injector
 * for BaseActivity. get() builds the activity with its no-argument constructor and passes it to
 * injectMembers, which sets the presenter and then runs the BaseActivity injection on the same
 * object. attach must run before get or injectMembers, because both binding fields stay null until
 * then.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.MainPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> {
  private Binding<MainPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    super("com.valrabex.cartagena.presentation.activities.MainActivity", "members/com.valrabex.cartagena.presentation.activities.MainActivity", false, MainActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<MainPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.MainPresenter", MainActivity.class, getClass().getClassLoader());
    // The members key means this binding only fills BaseActivity's injected fields on the existing
    // object and never constructs one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
