/*
 * Dagger 1 binding for CartographyCache: attach resolves the bindings for its storage, service and
 * versions fields by string key, and injectMembers copies their current values into those
 * package-visible fields. get() constructs with the no-argument constructor and injects before
 * returning, so callers never receive a cache with unset dependencies. getDependencies reports
 * these as members-injection dependencies and leaves the constructor set empty.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDispatcherServiceProxy;
import com.valrabex.cartagena.data.local.CartographyLocalStorage;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CartographyCache$$InjectAdapter extends Binding<CartographyCache>  {
    private Binding<CartographyLocalStorage> storage;
    private Binding<Lazy<SaeDispatcherServiceProxy>> service;
    private Binding<VersionsRepository> versions;

    public CartographyCache$$InjectAdapter() {
        // Provide key and members key are the class name and its members/ form; the false flag
        // keeps this binding unscoped, so every get() builds a fresh cache.
        super("com.valrabex.cartagena.data.cache.CartographyCache", "members/com.valrabex.cartagena.data.cache.CartographyCache", false, CartographyCache.class);
    }

    @Override
    public void attach(Linker linker) {
        storage = (Binding<CartographyLocalStorage>)linker.requestBinding("com.valrabex.cartagena.data.local.CartographyLocalStorage", CartographyCache.class, getClass().getClassLoader()/* members*/);
        service = (Binding<Lazy<SaeDispatcherServiceProxy>>)linker.requestBinding("dagger.Lazy<com.valrabex.cartagena.data.SaeDispatcherServiceProxy>", CartographyCache.class, getClass().getClassLoader()/* members*/);
        versions = (Binding<VersionsRepository>)linker.requestBinding("com.valrabex.cartagena.domain.repositories.VersionsRepository", CartographyCache.class, getClass().getClassLoader()/* members*/);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(storage);
        injectMembersBindings.add(service);
        injectMembersBindings.add(versions);
    }

    @Override
    public CartographyCache get() {
        CartographyCache result = new CartographyCache();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CartographyCache object) {
        object.storage = storage.get();
        // The Lazy wrapper is injected, deferring creation of the dispatcher proxy to the first
        // service.get().
        object.service = service.get();
        object.versions = versions.get();
    }

}
