package com.valrabex.cartagena.presentation.utils;

import android.content.SharedPreferences;

import com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Persistent store of the line filter: for each {@link LinesBaseFilterActivity.FilterType}, the
 * names (operators, provinces or municipalities) selected when the filter screen was last
 * confirmed. These are both the selection applied to the lines and the "last used" values the
 * filter screen offers.
 */
public class FilterPreference {

    private static final String SELECTED_VALUES_KEY = "sharedPreferences.filter_selected_values.";

    private final SharedPreferences mPreferences;

    @Inject
    public FilterPreference(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * @return the saved names in alphabetical order, or null if the filter of this type was
     * never saved, which means no filtering: every value
     */
    public List<String> getSelectedValues(LinesBaseFilterActivity.FilterType type) {
        Set<String> stored = mPreferences.getStringSet(SELECTED_VALUES_KEY + type.name(), null);
        if (stored == null) {
            return null;
        }
        List<String> values = new ArrayList<>(stored);
        Collections.sort(values);
        return values;
    }

    public void saveSelectedValues(LinesBaseFilterActivity.FilterType type, List<String> values) {
        mPreferences.edit().putStringSet(SELECTED_VALUES_KEY + type.name(), new HashSet<>(values)).apply();
    }
}
