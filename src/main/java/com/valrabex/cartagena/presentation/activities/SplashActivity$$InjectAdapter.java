/*
 * Supplies dependency injection for SplashActivity through Dagger. attach looks up the
 * SplashPresenter binding and the BaseActivity members binding, and getDependencies reports both
 * as member-injection needs. get() builds and injects a new activity. injectMembers sets presenter
 * before the BaseActivity binding injects the inherited fields.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.SplashPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity> {
  private Binding<SplashPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public SplashActivity$$InjectAdapter() {
    // Non-singleton binding: the false flag means get() creates a fresh activity on each call.
    super("com.valrabex.cartagena.presentation.activities.SplashActivity", "members/com.valrabex.cartagena.presentation.activities.SplashActivity", false, SplashActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<SplashPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.SplashPresenter", SplashActivity.class, getClass().getClassLoader());
    // Requested by its members key, so BaseActivity only supplies field injection.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", SplashActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SplashActivity get() {
    SplashActivity result = new SplashActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SplashActivity object) {
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
