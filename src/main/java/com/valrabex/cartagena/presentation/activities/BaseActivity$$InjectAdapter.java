/*
 * Dagger binding that only fills BaseActivity's injected fields, the versions repository and the
 * use-case executor. Subclass bindings call its injectMembers through their "members/" supertype
 * lookup. attach must resolve both bindings before injectMembers runs.
 */
package com.valrabex.cartagena.presentation.activities;

import com.valrabex.cartagena.domain.repositories.VersionsRepository;
import com.valrabex.cartagena.domain.usecases.UseCaseExecutor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Adapter for injector
 */
public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> {
  private Binding<VersionsRepository> mVersionsCache;
  private Binding<UseCaseExecutor> mExecutor;

  public BaseActivity$$InjectAdapter() {
    // The provide key is null, so this binding can inject an existing instance but never
    // constructs one; get is left unimplemented.
    super(null, "members/com.valrabex.cartagena.presentation.activities.BaseActivity", false,
        BaseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mVersionsCache = (Binding<VersionsRepository>) linker.requestBinding(
        "com.valrabex.cartagena.domain.repositories.VersionsRepository", BaseActivity.class,
        getClass().getClassLoader());
    mExecutor = (Binding<UseCaseExecutor>) linker.requestBinding(
        "com.valrabex.cartagena.domain.usecases.UseCaseExecutor", BaseActivity.class,
        getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mVersionsCache);
    injectMembersBindings.add(mExecutor);
  }

  @Override
  public void injectMembers(BaseActivity object) {
    // Each call reads the current instance from the resolved binding and assigns it straight into
    // the activity's field.
    object.mVersionsCache = mVersionsCache.get();
    object.mExecutor = mExecutor.get();
  }

}
