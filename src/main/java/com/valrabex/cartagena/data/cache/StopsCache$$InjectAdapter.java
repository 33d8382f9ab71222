/*
 * Builds StopsCache instances for Dagger's runtime graph by wiring its two field dependencies by
 * hand. The linker resolves both bindings in attach first. After that, get creates a new
 * StopsCache and fills its fields through injectMembers.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.local.StopsLocalStorage;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injector for the StopsCache class
 */
public final class StopsCache$$InjectAdapter extends Binding<StopsCache> {

  private Binding<StopsLocalStorage> mLocalStorage;
  private Binding<Lazy<SaeDatosServiceProxy>> mServiceProxy;

  public StopsCache$$InjectAdapter() {
    // The keys register the type both as a provided binding and as a members-injection target. The
    // false flag marks it as not a singleton, which matches get building a new object on each
    // call.
    super("com.valrabex.cartagena.data.cache.StopsCache", "members/com.valrabex.cartagena.data.cache.StopsCache", false, StopsCache.class);
  }
  @Override public void attach(Linker linker) {

    mLocalStorage = (Binding<StopsLocalStorage>) linker.requestBinding("com.valrabex.cartagena.data.local.StopsLocalStorage", StopsCache.class, getClass().getClassLoader());
    mServiceProxy = (Binding<Lazy<SaeDatosServiceProxy>>) linker.requestBinding("dagger.Lazy<com.valrabex.cartagena.data.SaeDatosServiceProxy>", StopsCache.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported only as members-injection dependencies, because StopsCache uses its
    // no-argument constructor and receives everything through fields.
    injectMembersBindings.add(mLocalStorage);
    injectMembersBindings.add(mServiceProxy);
  }

  @Override public StopsCache get() {
    StopsCache result = new StopsCache();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(StopsCache object) {
    object.mLocalStorage = mLocalStorage.get();
    object.mServiceProxy = mServiceProxy.get();
  }

}
