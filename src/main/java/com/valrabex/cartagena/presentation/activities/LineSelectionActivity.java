package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.presentation.adapters.LinesArrayAdapter;
import com.valrabex.cartagena.presentation.modules.LineSelectionModule;
import com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.utils.FilterPreference;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.LinesListView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity extending {@link BaseActivity} which is responsible of displaying available {@link com.valrabex.cartagena.domain.entities.BusLine} list and pass the
 * selected {@link com.valrabex.cartagena.domain.entities.BusLine} to {@link com.valrabex.cartagena.presentation.activities.RouteSelectionActivity}.
 */
public class LineSelectionActivity extends BaseActivity implements LineSelectionPresenter.View, LinesArrayAdapter.OnLineClickListener {

    /**
     * Injected common presenter of the application , it controls and manages information related with the {@link com.valrabex.cartagena.domain.entities.BusLine} entity that is
     * displayed in the view.
     */
    @Inject LineSelectionPresenter mPresenter;

    /**
     * Injected  responsible for managing all the filter operations .
     */
    @Inject FilterPreference mFilterPreference;

    /**
     * Injected element that represents the title of the view the {@link DrawerEntry}.
     */
    @InjectView(R.id.drawer_lines_info) DrawerEntry drawerEntry;

    /**
     * Injected elements that show the existing {@link com.valrabex.cartagena.domain.entities.BusLine} assemble in a list
     */
    @InjectView(R.id.bus_lines_list) LinesListView mBusLinesList;

    /**
     * Injected element that show the text when there is not available {@link com.valrabex.cartagena.domain.entities.BusLine}
     */
    @InjectView(R.id.tv_no_lines) TextView noLinesText;

    /**
     * Builds the intent that starts this activity, clearing the activities on top of it.
     * @param activityContext context used to build the intent
     * @return the intent to start this activity
     */
    public static Intent getCallingIntent(Context activityContext) {
        Intent intent = new Intent(activityContext, LineSelectionActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of this screen forward and finishes
        // every activity above it, instead of stacking a second copy. The filter screen comes back
        // here this way.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onBackPressed() {
        // Back never finishes this screen through super. It always starts MainActivity instead, so
        // any change to what Back does belongs here.
        startActivity(MainActivity.getCallingIntent(this));
    }

    /**
     * This method is called when the activity is starting and it is responsible for initializing the data and
     * other relevant information.
     *
     * {@inheritDoc}
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // drawerEntry is used right after this call, so this layout must contain
        // R.id.drawer_lines_info and the other bound ids.
        setContentView(R.layout.bus_lines_list_layout);
        // The drawer header for the lines section gets the lines_info background, with white icon
        // and text on top of it.
        drawerEntry.setBackgroundColor(getResources().getColor(R.color.lines_info));
        drawerEntry.setImageColor(Color.WHITE);
        drawerEntry.setTextColor(Color.WHITE);
    }

    /**
     * Called when the activity will start interacting with the user.
     * {@inheritDoc}
     */
    @Override protected void onResume() {
        super.onResume();
        // Lines are requested on every resume, not only on create. Returning from the filter or
        // route screen therefore reloads them.
        getBusLines();
    }

    /**
     * This method call the filter elements received as for show in the bus lines list
     */
    private void getFilteredBusLines() {
        List<BusLine> busLines = mPresenter.applyFilters(mFilterPreference);
        mBusLinesList.setLines(busLines);
        // An empty list shows the "no lines" text, and a non-empty one hides it again.
        showNoLinesText(busLines.size() == 0);
    }

    /**
     * Shows or hides the text displayed when there are no lines to show
     * @param show true to show the text, false to hide it
     */
    private void showNoLinesText(boolean show) {
        // INVISIBLE keeps the text's space in the layout while hidden, where GONE would let the
        // list take it.
        int visibility = (show) ? View.VISIBLE : View.INVISIBLE;
        noLinesText.setVisibility(visibility);
    }

    /**
     * Requests the bus lines from the presenter
     */
    private void getBusLines() {
        mPresenter.getBusLines();
    }

    /**
     * This method return a list of objects at the disposal of the controller to be used.
     * @return  a list of stored objects which are taking for the configuration of the component
     */
    @Override protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        // The module receives this activity, which implements LineSelectionPresenter.View.
        modules.add(new LineSelectionModule(this));
        return modules;
    }

    /**
     * This method is intended to navigate to the available bus lines but not implemented in the current situation
     */
    @Override public void navigateToLineSelection() {
    }



    /**
     * Returns the presenter of this view.
     * @return the presenter of this view
     */
    @Override public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * This method is intended to bring to the screen the selected bus lines
     * @param lines the bus lines to show
     */
    @Override public void updateBusLinesList(List<BusLine> lines) {
        mBusLinesList.setLines(lines);
        // An empty list shows the "no lines" text, and a non-empty one hides it again.
        showNoLinesText(lines.size() == 0);
    }

    @Override public void showRoutes(BusLine busLine) {

    }

    /**
     * Show the routes ready to be pass through after the selection of a lineItem
     *
     * @param busLine the selected bus line
     * @param lineItemView item view used for the shared element transition
     */
    public void showRoutes(BusLine busLine, View lineItemView) {
        Intent intent = RouteSelectionActivity.getCallingIntent(busLine, this);

        // The clicked item view is the shared element. "line" must match the transition name used
        // on the route screen, or the animation does not connect.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, lineItemView, "line");
        // ActivityCompat applies the options bundle only on platform levels that support it, and
        // otherwise starts the activity plainly.
        ActivityCompat.startActivityForResult(this, intent, RouteSelectionActivity.ROUTE_SELECTION_REQUEST_CODE, options.toBundle());

    }


    /**
     *It is Called when an element of the list is selected and a feedback of the selected action is receive
     * @param busLine {@link com.valrabex.cartagena.domain.entities.BusLine} representation object to display
     * @param busLineView item view of the selected {@link com.valrabex.cartagena.domain.entities.BusLine}
     */
    @Override public void onItemClick(BusLine busLine, View busLineView) {
        showRoutes(busLine, busLineView);
    }

    /**
     * This method creates the option menu and the item for selection
     * @param menu option menu of the activity
     * @return returns boolean  value
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lines_selection_items, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    /**
     * Hides the filtering action before the menu is shown
     * @param menu option menu of the activity
     * @return always true
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // Hide the filtering action
        MenuItem filteringAction = menu.findItem(R.id.action_filtering);
        // findItem returns null when the menu has no action_filtering item, so
        // lines_selection_items must keep that id.
        filteringAction.setVisible(false);
        super.onPrepareOptionsMenu(menu);
        return  true;
    }

    /**
     * Manage the action when the user make the selection of a menu item
     * @param item  the selected item to manage
     * @return true if the item was handled, otherwise the result of the superclass
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Each filter item opens the filter screen with its own FilterType. Any other id falls
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_filter_operators :
                showFilter(LinesBaseFilterActivity.FilterType.OPERATORS);
                result = true;
                break;
            case R.id.action_filter_provinces :
                showFilter(LinesBaseFilterActivity.FilterType.PROVINCES);
                result = true;
                break;
            case R.id.action_filter_municipalities :
                showFilter(LinesBaseFilterActivity.FilterType.MUNICIPALITIES);
                result = true;
                break;
            default :
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Method that specify de filter used due to de user selection
     * @param filterType the used {@link LinesBaseFilterActivity.FilterType} selected
     */
    public void showFilter(LinesBaseFilterActivity.FilterType filterType) {
        // The filter screen comes back by starting this activity with CLEAR_TOP rather than by
        // returning a result.
        startActivityForResult(LinesBaseFilterActivity.getCallingIntent(this, filterType), LinesBaseFilterActivity.LINES_FILTER_REQUEST_CODE);
    }
}
