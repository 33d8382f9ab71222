package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Municipality;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.entities.Province;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;
import com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity;
import com.valrabex.cartagena.presentation.utils.FilterPreference;
import com.valrabex.cartagena.utils.SaeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Line filter screen of one type: the names that can be selected, the current selection and the
 * saved one.
 */
public class LinesFilterPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateSelectedValues(List<String> selectableValues);
    }

    private final View mView;
    private LinesBaseFilterActivity.FilterType mFilterType;

    /**
     * Both lists keep their instance: the filter list's adapter holds them by reference.
     */
    private final List<String> mSelectableValues = new ArrayList<>();
    private final List<String> mSelectedValues = new ArrayList<>();

    @Inject
    OperatorsRepository mOperatorsRepository;

    @Inject
    ProvincesRepository mProvincesRepository;

    @Inject
    MunicipalitiesRepository mMunicipalitiesRepository;

    @Inject
    FilterPreference mFilterPreference;

    @Inject
    public LinesFilterPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Loads the names of the type, alphabetically, and starts from the saved selection. Called
     * from onCreate, which reads the values right after, so this is synchronous.
     */
    public void setFilterType(LinesBaseFilterActivity.FilterType filterType) {
        mFilterType = filterType;
        mSelectableValues.clear();
        switch (filterType) {
            case OPERATORS:
                for (Operator operator : SaeUtils.sortOperatorsAlphabetically(mOperatorsRepository.retrieveOperators())) {
                    mSelectableValues.add(operator.getName());
                }
                break;
            case PROVINCES:
                for (Province province : SaeUtils.sortProvincesAlphabetically(mProvincesRepository.retrieveProvinces())) {
                    mSelectableValues.add(province.getName());
                }
                break;
            case MUNICIPALITIES:
                for (Municipality municipality : SaeUtils.sortMunicipalitiesAlphabetically(mMunicipalitiesRepository.retrieveMunicipalities())) {
                    mSelectableValues.add(municipality.getName());
                }
                break;
        }
        mSelectedValues.clear();
        mSelectedValues.addAll(getLastSelectedValues());
    }

    public List<String> getSelectableValues() {
        return mSelectableValues;
    }

    public List<String> getSelectedValues() {
        return mSelectedValues;
    }

    /**
     * The saved selection; if this type was never saved, every value (no filtering).
     */
    public List<String> getLastSelectedValues() {
        List<String> saved = mFilterPreference.getSelectedValues(mFilterType);
        return saved == null ? new ArrayList<>(mSelectableValues) : saved;
    }

    public void saveSelectedValues() {
        mFilterPreference.saveSelectedValues(mFilterType, mSelectedValues);
    }

    public void addSelectedValue(String value) {
        if (!mSelectedValues.contains(value)) {
            mSelectedValues.add(value);
        }
    }

    public void removeSelectedValue(String value) {
        mSelectedValues.remove(value);
    }

    /**
     * Copies the values (the caller may pass the selectable list itself) and redraws the
     * selection.
     */
    public void setSelectedValues(List<String> values) {
        mSelectedValues.clear();
        mSelectedValues.addAll(values);
        mView.updateSelectedValues(mSelectedValues);
    }
}
