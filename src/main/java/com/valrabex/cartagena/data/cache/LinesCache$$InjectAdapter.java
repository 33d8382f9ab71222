/*
 * Dagger 1 binding that creates LinesCache and sets its local lines storage, its lazy Datos proxy
 * and its lines-by-operator storage. The linker must call attach before get or injectMembers,
 * since attach is where the three field bindings are looked up by key; getDependencies then
 * exposes them so the graph can be validated. Each get() constructs a new LinesCache and injects
 * it, as the binding is registered as not a singleton.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.local.LinesLocalStorage;
import com.valrabex.cartagena.data.local.LinesOperatorsLocalStorage;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LinesCache$$InjectAdapter extends Binding<LinesCache>  {
    private Binding<LinesLocalStorage> mLocalStorage;
    private Binding<Lazy<SaeDatosServiceProxy>> mServiceProxy;
    private Binding<LinesOperatorsLocalStorage> mLocalLinesAndOperatorsStorage;

    public LinesCache$$InjectAdapter() {
        super("com.valrabex.cartagena.data.cache.LinesCache", "members/com.valrabex.cartagena.data.cache.LinesCache", false, LinesCache.class);
    }

    @Override
    public void attach(Linker linker) {
        mLocalStorage = (Binding<LinesLocalStorage>)linker.requestBinding("com.valrabex.cartagena.data.local.LinesLocalStorage", LinesCache.class, getClass().getClassLoader()/* members*/);
        // The key names dagger.Lazy with the proxy type, so the field receives a Lazy whose get()
        // supplies the SaeDatosServiceProxy on first use; building that proxy is what sets its
        // static operator id.
        mServiceProxy = (Binding<Lazy<SaeDatosServiceProxy>>)linker.requestBinding("dagger.Lazy<com.valrabex.cartagena.data.SaeDatosServiceProxy>", LinesCache.class, getClass().getClassLoader()/* members*/);
        mLocalLinesAndOperatorsStorage = (Binding<LinesOperatorsLocalStorage>)linker.requestBinding("com.valrabex.cartagena.data.local.LinesOperatorsLocalStorage", LinesCache.class, getClass().getClassLoader()/* members*/);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mLocalStorage);
        injectMembersBindings.add(mServiceProxy);
        injectMembersBindings.add(mLocalLinesAndOperatorsStorage);
    }

    @Override
    public LinesCache get() {
        LinesCache result = new LinesCache();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LinesCache object) {
        object.mLocalStorage = mLocalStorage.get();
        object.mServiceProxy = mServiceProxy.get();
        object.mLocalLinesAndOperatorsStorage = mLocalLinesAndOperatorsStorage.get();
    }

}
