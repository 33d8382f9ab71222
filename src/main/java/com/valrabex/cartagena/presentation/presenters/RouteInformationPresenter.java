package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Cartography;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.StopsByRouteUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.CartographyRepository;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.usecases.ObtainRouteStopsUseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Route information: the route itself, its stops and its shape on the map.
 */
public class RouteInformationPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateStops(List<Stop> stops);

        void updateCartography(Cartography cartography);
    }

    private final View mView;
    private long mRouteId;

    @Inject
    RoutesRepository mRoutesRepository;

    @Inject
    CartographyRepository mCartographyRepository;

    @Inject
    ObtainRouteStopsUseCase mObtainRouteStopsUseCase;

    @Inject
    public RouteInformationPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Synchronous: the activity needs the route in onCreate.
     */
    public Route getRoute(long routeId) {
        return mRoutesRepository.retrieveRoute(routeId);
    }

    /**
     * Called once the map is ready. The stops arrive as a {@link StopsByRouteUpdatedEvent};
     * the shape is read through the returned subscription, bound to the activity's lifecycle.
     */
    public Subscription getStops(final long routeId) {
        mRouteId = routeId;
        mObtainRouteStopsUseCase.getStops(routeId);

        // getCartography reads the database when called, so it runs inside defer on the io thread.
        Observable<Cartography> cartography = Observable.defer(new Func0<Observable<Cartography>>() {
            @Override
            public Observable<Cartography> call() {
                return mCartographyRepository.getCartography(routeId);
            }
        });

        return bindToView(cartography)
                .subscribe(new Action1<Cartography>() {
                    @Override
                    public void call(Cartography routeCartography) {
                        mView.updateCartography(routeCartography);
                    }
                });
    }

    /**
     * Stops read for another route are ignored.
     */
    public void onEventMainThread(StopsByRouteUpdatedEvent event) {
        if (event.getRouteId() == mRouteId) {
            mView.updateStops(event.getStops());
        }
    }
}
