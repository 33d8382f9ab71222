package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.ArrivalTimesSetUpEvent;
import com.valrabex.cartagena.domain.usecases.ObtainFavoriteStopsUseCase;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Favourite stops list. The list is read again on every resume; favourites changed on the stop
 * details screen meanwhile reach it as {@link ArrivalTimesSetUpEvent}s.
 */
public class ArrivalTimesPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateFavoritesList(List<Stop> favorites);

        void addToFavorites(Stop stop);

        void removeFavorite(Stop stop);

        void navigateToStopSelection();
    }

    /**
     * Listens from the first resume until destroy(), so the changes made while another screen
     * is in front are not missed.
     */
    public class FavoritesListener {

        public void onEventMainThread(ArrivalTimesSetUpEvent event) {
            if (event.getStop().isFavorite()) {
                mView.addToFavorites(event.getStop());
            } else {
                mView.removeFavorite(event.getStop());
            }
        }
    }

    private final View mView;
    private final FavoritesListener mFavoritesListener = new FavoritesListener();

    @Inject
    ObtainFavoriteStopsUseCase mObtainFavoriteStopsUseCase;

    @Inject
    public ArrivalTimesPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    @Override
    public void resume() {
        super.resume();
        if (!EventBus.getDefault().isRegistered(mFavoritesListener)) {
            EventBus.getDefault().register(mFavoritesListener);
        }
    }

    /**
     * Reads the favourites off the main thread and hands them to the view.
     */
    public void updateFavorites() {
        Observable<List<Stop>> favorites = Observable.defer(new Func0<Observable<List<Stop>>>() {
            @Override
            public Observable<List<Stop>> call() {
                return Observable.just(mObtainFavoriteStopsUseCase.getFavoriteStops());
            }
        });

        bindToView(favorites)
                .subscribe(new Action1<List<Stop>>() {
                    @Override
                    public void call(List<Stop> stops) {
                        mView.updateFavoritesList(stops);
                    }
                });
    }

    /**
     * Called from the activity's onDestroy.
     */
    public void destroy() {
        if (EventBus.getDefault().isRegistered(mFavoritesListener)) {
            EventBus.getDefault().unregister(mFavoritesListener);
        }
    }
}
