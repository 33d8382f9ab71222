/*
 * Performs member injection for WebviewActivity through Dagger's runtime binding API. attach asks
 * the linker for the BasicPresenter binding and the BaseActivity members binding, and
 * getDependencies reports both. injectMembers sets mPresenter and then delegates to the supertype
 * binding. attach must run before injectMembers, since both binding fields are null until then.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.presentation.presenters.BasicPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class WebviewActivity$$InjectAdapter extends Binding<WebviewActivity> {
  private Binding<BasicPresenter> mPresenter;
  private Binding<BaseActivity> supertype;

  public WebviewActivity$$InjectAdapter() {
    // The provide key is null and the key carries the "members/" prefix, so this binding only
    // fills fields of an existing object and never creates one; singleton is false.
    super(null, "members/com.valrabex.cartagena.presentation.activities.WebviewActivity", false, com.valrabex.cartagena.presentation.activities.WebviewActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mPresenter = (Binding<BasicPresenter>) linker.requestBinding("com.valrabex.cartagena.presentation.presenters.BasicPresenter", WebviewActivity.class, getClass().getClassLoader());
    // The extra arguments pass mustHaveInjections false and library true for the BaseActivity
    // supertype binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valrabex.cartagena.presentation.activities.BaseActivity", WebviewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(WebviewActivity object) {
    object.mPresenter = mPresenter.get();
    // The supertype binding then fills BaseActivity's own injected fields on the same object.
    supertype.injectMembers(object);
  }
}
