/*
 * Dagger 1 binding that builds ArrivalTimesCache and fills its three injected fields. attach must
 * run first: it resolves each field's binding from the linker by its string key, and injectMembers
 * later reads those bindings, so each key must match one a module provides. get() builds through
 * the no-argument constructor and then injects fields, and getDependencies lists the field
 * bindings as members-injection dependencies only, as there are no constructor parameters.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDispatcherServiceProxy;
import com.valrabex.cartagena.data.local.RoutesLocalStorage;
import com.valrabex.cartagena.domain.usecases.UseCaseExecutor;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ArrivalTimesCache$$InjectAdapter extends Binding<ArrivalTimesCache>  {
    private Binding<RoutesLocalStorage> routesStorage;
    private Binding<Lazy<SaeDispatcherServiceProxy>> mServiceProxy;
    private Binding<UseCaseExecutor> mExecutor;

    public ArrivalTimesCache$$InjectAdapter() {
        // The false flag means this binding does not cache its result, so each get() returns a new
        // ArrivalTimesCache.
        super("com.valrabex.cartagena.data.cache.ArrivalTimesCache", "members/com.valrabex.cartagena.data.cache.ArrivalTimesCache", false, ArrivalTimesCache.class);
    }

    @Override
    public void attach(Linker linker) {
        routesStorage = (Binding<RoutesLocalStorage>)linker.requestBinding("com.valrabex.cartagena.data.local.RoutesLocalStorage", ArrivalTimesCache.class, getClass().getClassLoader()/* members*/);
        mServiceProxy = (Binding<Lazy<SaeDispatcherServiceProxy>>)linker.requestBinding("dagger.Lazy<com.valrabex.cartagena.data.SaeDispatcherServiceProxy>", ArrivalTimesCache.class, getClass().getClassLoader()/* members*/);
        mExecutor = (Binding<UseCaseExecutor>)linker.requestBinding("com.valrabex.cartagena.domain.usecases.UseCaseExecutor", ArrivalTimesCache.class, getClass().getClassLoader()/* members*/);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(routesStorage);
        injectMembersBindings.add(mServiceProxy);
        injectMembersBindings.add(mExecutor);
    }

    @Override
    public ArrivalTimesCache get() {
        ArrivalTimesCache result = new ArrivalTimesCache();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ArrivalTimesCache object) {
        object.routesStorage = routesStorage.get();
        // Stores the Lazy wrapper itself, so the dispatcher proxy is only created when the cache
        // first calls get() on it.
        object.mServiceProxy = mServiceProxy.get();
        object.mExecutor = mExecutor.get();
    }

}
