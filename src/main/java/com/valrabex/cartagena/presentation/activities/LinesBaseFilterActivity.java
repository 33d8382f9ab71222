package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.adapters.FilterArrayAdapter;
import com.valrabex.cartagena.presentation.modules.LinesFilterSelectionModule;
import com.valrabex.cartagena.presentation.presenters.LinesFilterPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.views.FilterListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * This activity shows a base filter screen that can be used to set the possible filters to be
 * apply to the available bus lines.
 * This activity extends {@link com.valrabex.cartagena.presentation.activities.BaseActivity} and
 * implements {@link LinesFilterPresenter.View}.
 */
public class LinesBaseFilterActivity extends BaseActivity 
        implements LinesFilterPresenter.View, FilterArrayAdapter.OnFilterValueClickListener {

    public enum FilterType {OPERATORS, PROVINCES, MUNICIPALITIES}

    /**
     * Extra key for the FilterType, read back in onCreate with the same constant.
     */
    private static final String FILTER_TYPE_PARAM = "presentation.lines_filter_activity.filterType";
    /**
     * LineSelectionActivity.showFilter also uses this as its request code.
     */
    public static final int LINES_FILTER_REQUEST_CODE = 1;



    /** Injected common presenter  is used to manage the information of available bus lines */
    @Inject LinesFilterPresenter mPresenter;

    /** injected element that show the list all filter*/
    @InjectView(R.id.filter_list) FilterListView mFilterList;

    /**Injected element that represents the all option in the filter*/
    @InjectView(R.id.filter_all_button) ToggleButton mFilterAllButton;

    /**Injected element that represents the none option in the filter*/
    @InjectView(R.id.filter_none_button) ToggleButton mFilterNoneButton;

    /**Injected element that represents the last option in the filter*/
    @InjectView(R.id.filter_last_button) ToggleButton mFilterLastButton;

    /** Type of the filter shown in this view */
    private FilterType mFilterType;

    /**
     * Builds the intent that starts this activity for the given filter type.
     * @param activityContext context used to build the intent
     * @param filterType the {@link FilterType} to show on the view
     * @return the intent to start this activity
     */
    public static Intent getCallingIntent(Context activityContext, FilterType filterType) {
        Intent callingIntent = new Intent(activityContext, LinesBaseFilterActivity.class);
        // The enum is Serializable, so it travels as a Serializable extra and onCreate casts it
        // back.
        callingIntent.putExtra(FILTER_TYPE_PARAM, filterType);
        return callingIntent;
    }

    /**
     * This method is called when the activity is starting and it is responsible for initializing the data and
     * other relevant information.
     *
     * {@inheritDoc}
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lines_filter_list_layout);
        // This must be started through getCallingIntent. Without the extra this is null, and the
        // switch in getFilterTitle then throws NullPointerException.
        mFilterType = (FilterType) getIntent().getSerializableExtra(FILTER_TYPE_PARAM);

        // Set the type of the presented values
        mPresenter.setFilterType(mFilterType);
    }

    /**
     * Called when the activity will start interacting with the user.
     * {@inheritDoc}
     */
    @Override protected void onResume() {
        super.onResume();
        // Values are reloaded from the presenter on every resume, so the list reflects the
        // presenter's current state.
        List<String> selectableValues = mPresenter.getSelectableValues();
        List<String> selectedValues = mPresenter.getSelectedValues();
        // After the list is set, checking the Last button fires onSelectLastClick, which replaces
        // the selection with the last used values. The listener runs only if the button was not
        // already checked.
        mFilterList.setValues(selectableValues, selectedValues);

        // Select the last used values
        mFilterLastButton.setChecked(true);
    }

    /**
     * This method return a list of objects at the disposal of the view to be used.
     * @return  a list of stored objects which are taking for the configuration of the view
     */
    @Override protected List<Object> getModules() {
        List<Object> result = new LinkedList<>();
        result.add(new LinesFilterSelectionModule(this));
        return result;
    }

    /**
     * Returns the presenter of this view.
     * @return the presenter of this view
     */
    @Override public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Updates the selected values shown in the filter list.
     * @param selectableValues {@link java.util.List} of the values to mark as selected
     *
     */
    @Override public void updateSelectedValues(List<String> selectableValues) {
        // The presenter calls this to refresh which entries show as selected.
        mFilterList.updateSelectedValues(selectableValues);
    }

    /**
     * This method creates the option menu and the item for selection
     * @param menu option menu of the activity
     * @return returns boolean  value
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Personalize the action bar
        getSupportActionBar().setTitle(getFilterTitle(mFilterType));
        // The title needs mFilterType, which onCreate has already set by the time the menu is
        // created.
        getMenuInflater().inflate(R.menu.filter_ok, menu);
        return true;
    }

    /**{@inheritDoc} */
    @Override public void onBackPressed() {
        // Back restarts LineSelectionActivity with CLEAR_TOP, which finishes this screen and
        // brings the lines list forward. No result is set.
        startActivity(LineSelectionActivity.getCallingIntent(this));
    }

    /**{@inheritDoc} */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.action_ok_filter:
                // Only OK saves the selection before leaving. Back alone leaves the saved values
                // unchanged.
                mPresenter.saveSelectedValues();
                onBackPressed();
                result = true;
                break;
            default:result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Called when a value is clicked in the view
     * @param value_entry  the value affected by the click actions
     * @param isSelected a boolean true if is selected value affected, otherwise is false
     */
    @Override public void onItemClick(String value_entry, boolean isSelected) {
        // Each click adds or removes a single value in the presenter. The All, None and Last
        // buttons are not updated here.
        if (isSelected)
            mPresenter.addSelectedValue(value_entry);
        else
            mPresenter.removeSelectedValue(value_entry);
    }

    /**
     * Get the filter title value
     * @param type the {@link com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity.FilterType} to use.
     * @return {@link java.lang.String} title to show
     */
    public String getFilterTitle(FilterType type) {
        String title;

        // default yields an empty title only for a constant with no case. A null type throws
        // before reaching it.
        switch (type) {
            case OPERATORS:
                title = getResources().getString(R.string.title_activity_filter_operators);
                break;
            case PROVINCES:
                title = getResources().getString(R.string.title_activity_filter_provinces);
                break;
            case MUNICIPALITIES:
                title = getResources().getString(R.string.title_activity_filter_municipalities);
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Handle the selection of the "All" options in the filter category
     *
     * @param isChecked param to know if the button is currently checked
     */
    @OnCheckedChanged(R.id.filter_all_button) void onSelectAllClick(boolean isChecked) {
        // Unchecking does nothing. Checking unchecks the other two, so the three act like radio
        // buttons. Their listeners then get false and return at once, so there is no recursion.
        if (isChecked) {
            mFilterLastButton.setChecked(false);
            mFilterNoneButton.setChecked(false);

            // Get the all the possible filter values and set them as the saved selected values
            List<String> selectableValues = mPresenter.getSelectableValues();
            // Every selectable value becomes the selection.
            mPresenter.setSelectedValues(selectableValues);
        }
    }

    /**
     * Handle the selection of the "None" options in the filter category
     *
     * @param isChecked param to know if the button is currently checked
     */
    @OnCheckedChanged(R.id.filter_none_button) void onSelectNoneClick(boolean isChecked) {
        if (isChecked) {
            mFilterAllButton.setChecked(false);
            mFilterLastButton.setChecked(false);

            // Set an empty selected values array
            List<String> selectedValues = new ArrayList<>();
            // A new empty list means nothing is selected.
            mPresenter.setSelectedValues(selectedValues);
        }
    }

    /**
     * Handle the selection of the "Last used" options in the filter category
     *
     * @param isChecked param to know if the button is currently checked
     */
    @OnCheckedChanged(R.id.filter_last_button) void onSelectLastClick(boolean isChecked) {
        if (isChecked) {
            mFilterAllButton.setChecked(false);
            mFilterNoneButton.setChecked(false);

            // Set as selected values the last used ones
            List<String> selectedValues = mPresenter.getLastSelectedValues();
            // The last used values become the current selection again.
            mPresenter.setSelectedValues(selectedValues);
        }
    }
}
