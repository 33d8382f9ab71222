/*
 * Wires VersionsCache for Dagger by resolving three dependencies in attach and setting them on a
 * newly built instance in get. The app's SharedPreferences, the local version storage and a
 * deferred service proxy handle all arrive through field injection, so attach must have run before
 * get or injectMembers reads the bindings.
 */
package com.valrabex.cartagena.data.cache;

import android.content.SharedPreferences;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.local.VersionsLocalStorage;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injector for the VersionsCache class
 */
public final class VersionsCache$$InjectAdapter extends Binding<VersionsCache> {

  private Binding<SharedPreferences> mPreferences;

  private Binding<VersionsLocalStorage> mLocalStorage;
  private Binding<Lazy<SaeDatosServiceProxy>> mDatosServiceProxy;


  public VersionsCache$$InjectAdapter() {
    // The false flag declares no singleton scope, so each get builds a separate VersionsCache
    // whose loaded version fields are not shared with other instances.
    super("com.valrabex.cartagena.data.cache.VersionsCache", "members/com.valrabex.cartagena.data.cache.VersionsCache", false, VersionsCache.class);
  }

  @Override
  public void attach(Linker linker) {

    mPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", VersionsCache.class, getClass().getClassLoader());

    mLocalStorage = (Binding<VersionsLocalStorage>) linker.requestBinding("com.valrabex.cartagena.data.local.VersionsLocalStorage", VersionsCache.class, getClass().getClassLoader());
    mDatosServiceProxy = (Binding<Lazy<SaeDatosServiceProxy>>) linker.requestBinding("dagger.Lazy<com.valrabex.cartagena.data.SaeDatosServiceProxy>", VersionsCache.class, getClass().getClassLoader());

  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are members-injection dependencies only; the provision set stays empty because
    // construction takes no arguments.
    injectMembersBindings.add(mPreferences);
    injectMembersBindings.add(mLocalStorage);
    injectMembersBindings.add(mDatosServiceProxy);
  }

  @Override
  public VersionsCache get() {
    VersionsCache result = new VersionsCache();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VersionsCache object) {
    object.mPreferences = mPreferences.get();

    object.mLocalStorage = mLocalStorage.get();
    object.mDatosServiceProxy = mDatosServiceProxy.get();
  }
}
