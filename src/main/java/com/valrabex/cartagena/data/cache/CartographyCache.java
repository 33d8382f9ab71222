/*
 * Serves a route's cartography from local storage when its stored version matches the current
 * cartography version, and otherwise fetches the route's points from the dispatcher, stores them
 * and reads them back. refreshAll instead downloads the whole cartography in one blocking call and
 * stores it under the current version.
 */
package com.valrabex.cartagena.data.cache;

import android.util.Log;

import com.valrabex.cartagena.data.SaeDispatcherServiceProxy;
import com.valrabex.cartagena.data.entities.SaeCartography;
import com.valrabex.cartagena.data.entities.SaePoint;
import com.valrabex.cartagena.data.local.CartographyLocalStorage;
import com.valrabex.cartagena.domain.entities.Cartography;
import com.valrabex.cartagena.domain.repositories.CartographyRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class CartographyCache implements CartographyRepository {

    @Inject Lazy<SaeDispatcherServiceProxy> service;
    @Inject VersionsRepository versions;
    @Inject CartographyLocalStorage storage;

    @Override
    public Observable<Cartography> getCartography(final long routeId) {
        // Dereferenced right away, so retrieveCartography must return a non-null value even for a
        // route never stored.
        final Cartography stored = storage.retrieveCartography(routeId);
        return stored.getVersion() == versions.getCartographyVersion() ?
                Observable.just(stored) :
                service.get().getCartographyObservable(routeId)
                        .map(new Func1<List<SaePoint>, Cartography>() {
                            @Override
                            public Cartography call(List<SaePoint> saePoints) {
                                // Reads the version again here rather than reusing the compared
                                // value, and reads back from storage so a fetched result has the
                                // same form as a cached hit.
                                storage.storeCartography(routeId, saePoints, versions.getCartographyVersion());
                                return storage.retrieveCartography(routeId);
                            }
                        })
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends Cartography>>() {
                            @Override
                            public Observable<? extends Cartography> call(Throwable throwable) {
                                // On any error, including a network failure, the stale stored copy
                                // is emitted instead, so subscribers do not receive onError from
                                // this chain.
                                Log.wtf("Cartography", throwable.getMessage());
                                return Observable.just(stored);
                            }
                        });
    }

    @Override
    public void refreshAll() {
        // Blocking; a RetrofitError from the proxy propagates before storeCartography runs,
        // leaving storage unchanged.
        List<SaeCartography> saeCartographyList = service.get().getAllCartography();
        storage.storeCartography(saeCartographyList, versions.getCartographyVersion());
    }
}
