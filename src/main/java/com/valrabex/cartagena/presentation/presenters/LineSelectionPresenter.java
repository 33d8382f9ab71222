/*
 * Loads bus lines for the line selection screen in two ways. The first is asynchronous: the lines
 * use case is asked for them, and they reach the view through an event bus event. The second is
 * synchronous: the saved filter's operator, province and municipality names are turned into ids,
 * and the lines repository returns the matching lines. Event delivery depends on the base class
 * registering the presenter on resume and unregistering it on pause.
 */
package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.events.BusLinesListUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;
import com.valrabex.cartagena.domain.usecases.ObtainLinesUseCase;
import com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity;
import com.valrabex.cartagena.presentation.utils.FilterPreference;

import java.util.List;

import javax.inject.Inject;

/**
 * List of bus lines, optionally narrowed by the saved line filter.
 */
public class LineSelectionPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateBusLinesList(List<BusLine> lines);

        void showRoutes(BusLine busLine);
    }

    private final View mView;

    @Inject
    ObtainLinesUseCase mObtainLinesUseCase;

    @Inject
    LinesRepository mLinesRepository;

    @Inject
    OperatorsRepository mOperatorsRepository;

    @Inject
    ProvincesRepository mProvincesRepository;

    @Inject
    MunicipalitiesRepository mMunicipalitiesRepository;

    @Inject
    public LineSelectionPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * The lines arrive as a {@link BusLinesListUpdatedEvent}.
     */
    public void getBusLines() {
        // Nothing is returned here, so the lines reach the view only if the presenter is
        // registered on the event bus when the event is posted, that is, between resume and pause.
        mObtainLinesUseCase.getBusLines();
    }

    /**
     * The event bus calls this on the main thread, so the view can be updated directly.
     */
    public void onEventMainThread(BusLinesListUpdatedEvent event) {
        mView.updateBusLinesList(event.getBusLines());
    }

    /**
     * The lines of the saved operators, provinces and municipalities. A type never filtered
     * counts as all of its values.
     */
    public List<BusLine> applyFilters(FilterPreference filterPreference) {
        // Each of these reads gives null for a type whose selection was never saved, and the null
        // checks below rely on that.
        List<String> operators = filterPreference.getSelectedValues(LinesBaseFilterActivity.FilterType.OPERATORS);
        List<String> provinces = filterPreference.getSelectedValues(LinesBaseFilterActivity.FilterType.PROVINCES);
        List<String> municipalities = filterPreference.getSelectedValues(LinesBaseFilterActivity.FilterType.MUNICIPALITIES);

        // Only null falls back to every id. An empty saved list is not null, so it goes through
        // the name lookup like any other selection.
        List<Number> operatorIds = operators == null
                ? mOperatorsRepository.getOperatorIds()
                : mOperatorsRepository.getOperatorIds(operators);
        List<Number> provinceIds = provinces == null
                ? mProvincesRepository.getProvinceIds()
                : mProvincesRepository.getProvinceIds(provinces);
        List<Number> municipalityIds = municipalities == null
                ? mMunicipalitiesRepository.getMunicipalityIds()
                : mMunicipalitiesRepository.getMunicipalityIds(municipalities);

        // The three id lists are always non-null here, because each one comes from either the full
        // lookup or the lookup by name.
        return mLinesRepository.retrieveFilteredLines(operatorIds, provinceIds, municipalityIds);
    }
}
