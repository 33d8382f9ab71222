package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.ArrivalTimesSetUpEvent;
import com.valrabex.cartagena.domain.events.ArrivalTimesUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;
import com.valrabex.cartagena.domain.usecases.ObtainArrivalTimesUseCase;
import com.valrabex.cartagena.domain.usecases.SetFavoriteStopUseCase;
import com.valrabex.cartagena.domain.usecases.UseCaseExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Stop details: the stop, its lines, the line filter (line ids) applied to the arrival times, and
 * whether it is a favourite. For a favourite the filter is the set of lines stored with it.
 */
public class StopDetailsPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateStop(Stop stop);

        void updateFavorite(boolean isFavorite);

        void updateLineSelector(List<BusLine> lines, List<Long> filter);

        void updateLinesByOperatorsSelector(List<Map<Operator, List<BusLine>>> linesByOperatorsList, List<Long> filter);

        void updateFilter(List<Long> filter);

        void updateArrivalTimes(long updated, List<ArrivalTime> arrivalTimes, List<Long> filter);

        void showProgress();

        void hideProgress();
    }

    private final View mView;
    private Stop mStop;
    private List<BusLine> mLines;

    /**
     * Ids of the selected lines. The line selectors keep this instance, so it is changed in place.
     */
    private final List<Long> mFilter = new ArrayList<>();

    @Inject
    StopsRepository mStopsRepository;

    @Inject
    LinesRepository mLinesRepository;

    @Inject
    ObtainArrivalTimesUseCase mObtainArrivalTimesUseCase;

    @Inject
    SetFavoriteStopUseCase mSetFavoriteStopUseCase;

    @Inject
    UseCaseExecutor mExecutor;

    @Inject
    public StopDetailsPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Loads the stop the first time (or when the id changes), then asks for its arrival times,
     * which arrive as an {@link ArrivalTimesUpdatedEvent}.
     *
     * @param lineId line the stop was reached from, 0 for none; it is the initial filter of a stop
     *               that is not a favourite
     */
    public void getArrivalTimes(long stopId, long lineId) {
        if (mStop == null || mStop.getId() != stopId) {
            mStop = mStopsRepository.retrieveStop(stopId);
            mLines = mStop.justGetLines();

            mFilter.clear();
            if (mStop.isFavorite()) {
                mFilter.addAll(mStop.justGetFilter());
            } else if (lineId != 0) {
                mFilter.add(lineId);
            } else {
                for (BusLine line : mLines) {
                    mFilter.add(line.getId());
                }
            }

            mView.updateStop(mStop);
            mView.updateLineSelector(mLines, mFilter);
            mView.updateLinesByOperatorsSelector(mLinesRepository.retrieveBusLinesByOperatorsList(mLines), mFilter);
        }

        mView.showProgress();
        mObtainArrivalTimesUseCase.getArrivalTimes(mStop);
    }

    /**
     * Arrival times of another stop are ignored.
     */
    public void onEventMainThread(ArrivalTimesUpdatedEvent event) {
        if (event.getStop().getId() == mStop.getId()) {
            mView.updateArrivalTimes(event.getUpdateTime(), event.getArrivalTimes(), mFilter);
        }
    }

    /**
     * Selects or deselects a line. A favourite stores its new set of lines.
     */
    public void changeFilter(long lineId, boolean selected) {
        Long id = Long.valueOf(lineId);
        if (selected) {
            if (!mFilter.contains(id)) {
                mFilter.add(id);
            }
        } else {
            mFilter.remove(id);
        }
        mView.updateFilter(mFilter);

        if (mStop.isFavorite()) {
            mSetFavoriteStopUseCase.makeFavorite(mStop, getSelectedLines());
        }
    }

    /**
     * Makes the stop a favourite with the selected lines (all of them if none is selected), or
     * stops it being one. The favourites list hears of it through an {@link ArrivalTimesSetUpEvent}.
     */
    public void changeFavorite() {
        if (mStop.isFavorite()) {
            mSetFavoriteStopUseCase.unmakeFavorite(mStop);
        } else {
            List<BusLine> favoriteLines = getSelectedLines();
            mSetFavoriteStopUseCase.makeFavorite(mStop, favoriteLines.isEmpty() ? mLines : favoriteLines);
        }
        mView.updateFavorite(mStop.isFavorite());
        mExecutor.post(new ArrivalTimesSetUpEvent(mStop));
    }

    public Stop getStop() {
        return mStop;
    }

    private List<BusLine> getSelectedLines() {
        List<BusLine> selected = new ArrayList<>();
        for (BusLine line : mLines) {
            if (mFilter.contains(line.getId())) {
                selected.add(line);
            }
        }
        return selected;
    }
}
