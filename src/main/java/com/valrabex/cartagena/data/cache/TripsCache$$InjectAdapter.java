/*
 * Wires TripsCache for Dagger with four field dependencies: its trip storage, the route and
 * version repositories, and a deferred handle to the remote data service. attach must run first so
 * every binding field is resolved through the linker. get then builds a new TripsCache and hands
 * it to injectMembers.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.local.TripsLocalStorage;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injector for the TripsCache class
 */
public final class TripsCache$$InjectAdapter extends Binding<TripsCache> {

  private Binding<TripsLocalStorage> mTripsStorage;
  private Binding<RoutesRepository> mRoutesCache;
  private Binding<VersionsRepository> mVersionsCache;
  private Binding<Lazy<SaeDatosServiceProxy>> mService;


  public TripsCache$$InjectAdapter() {
    super("com.valrabex.cartagena.data.cache.TripsCache", "members/com.valrabex.cartagena.data.cache.TripsCache", false, TripsCache.class);
  }
  @Override public void attach(Linker linker) {

    mTripsStorage = (Binding<TripsLocalStorage>) linker.requestBinding("com.valrabex.cartagena.data.local.TripsLocalStorage", TripsCache.class, getClass().getClassLoader());
    mRoutesCache = (Binding<RoutesRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.RoutesRepository", TripsCache.class, getClass().getClassLoader());
    mVersionsCache = (Binding<VersionsRepository>) linker.requestBinding("com.valrabex.cartagena.domain.repositories.VersionsRepository", TripsCache.class, getClass().getClassLoader());
    // Requesting the Lazy key gives TripsCache a wrapper, so the service proxy itself is not
    // created during injection but on the wrapper's first get().
    mService = (Binding<Lazy<SaeDatosServiceProxy>>) linker.requestBinding("dagger.Lazy<com.valrabex.cartagena.data.SaeDatosServiceProxy>", TripsCache.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are members-injection dependencies only, since TripsCache is built with its
    // no-argument constructor and the provision set is left empty.
    injectMembersBindings.add(mTripsStorage);
    injectMembersBindings.add(mRoutesCache);
    injectMembersBindings.add(mVersionsCache);
    injectMembersBindings.add(mService);
  }

  @Override public TripsCache get() {
    TripsCache result = new TripsCache();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TripsCache object) {
    // Field order does not matter here, because each value comes from its own binding that attach
    // already resolved.
    object.mTripsStorage = mTripsStorage.get();
    object.mRoutesCache = mRoutesCache.get();
    object.mVersionsCache = mVersionsCache.get();
    object.mService = mService.get();
  }
}
