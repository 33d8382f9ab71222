/*
 * Shows one stop's details and arrival times and lets the user filter them by line, mark the stop
 * as a favourite and open street view or walking directions. The intent built by getCallingIntent
 * carries the stop id and optionally a line id; each onResume reads them and asks
 * StopDetailsPresenter for arrival times. The presenter answers through the
 * StopDetailsPresenter.View methods, which build fresh adapters for the line grid, the
 * lines-by-operator list and the arrival-time list. Line toggles from the grid and from the
 * operator list both end in mPresenter.changeFilter, and the arrival-time adapter reports
 * emptiness back through onEmptyUpdated. getModules returns a StopDetailsModule built around this
 * activity.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.ArrivalTimeArrayAdapter;
import com.valrabex.cartagena.presentation.adapters.LineSwitchesArrayAdapter;
import com.valrabex.cartagena.presentation.adapters.LinesByOperatorsArrayAdapter;
import com.valrabex.cartagena.presentation.modules.StopDetailsModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.StopDetailsPresenter;
import com.valrabex.cartagena.presentation.utils.DividerItemDecoration;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;
import com.valrabex.cartagena.presentation.views.LineSwitchControl;
import com.valrabex.cartagena.utils.DateUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StopDetailsActivity extends BaseActivity implements StopDetailsPresenter.View, LinesByOperatorsArrayAdapter.OnLineSwitchListener, ArrivalTimeArrayAdapter.EmptyArrivalTimesListener {


    /**
     * Tag used for the debug log of the stop id read in onResume.
     */
    private static final String LOG_TAG = "StopDetails";
    /**
     * Intent extra keys; getCallingIntent writes them and onResume and getArrivalTimes read them
     * back, so both sides must use these constants.
     */
    private static final String STOP_ID_PARAM = "presentation.StopDetailsActivity.stopId";
    private static final String LINE_ID_PARAM = "presentation.StopDetailsActivity.lineId";

    /**
     * Read from the intent on every onResume; it is 0 when the intent carries no stop id.
     */
    private long stopId;
    @InjectView(R.id.stop_details_lines_container)
    GridView mLinesContainer;
    @InjectView(R.id.stop_details_lines_by_operators_container)
    ListView mLinesByOperatorContainer;
    @InjectView(R.id.stop_details_arrival_times)
    RecyclerView mTimesList;
    @InjectView(R.id.stop_details_code)
    TextView mStopCode;
    @InjectView(R.id.stop_details_name)
    TextView mStopName;
    @InjectView(R.id.stop_details_favorite)
    CheckBox favorite;
    @InjectView(R.id.stop_details_filter_toggle)
    TextView filterToggle;
    @InjectView(R.id.stop_details_progress)
    ProgressBar progressBar;
    @InjectView(R.id.last_update)
    TextView lastUpdateText;
    @InjectView(R.id.tv_no_arrival_times)
    TextView noArrivalTimesText;
    @Inject
    StopDetailsPresenter mPresenter;
    @Inject
    StreetViewHelper streetView;
    @Inject
    HowToArriveHelper howToArrive;
    /**
     * Kept so the RecyclerView's layout manager is created once in onCreate and not on each
     * update.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Puts both the stop id and a line id in the intent; getArrivalTimes then passes that line id
     * to the presenter instead of 0.
     */
    public static Intent getCallingIntent(Stop stop, long lineId, Context context) {
        Intent i = new Intent(context, StopDetailsActivity.class);
        i.putExtra(STOP_ID_PARAM, stop.getId());
        i.putExtra(LINE_ID_PARAM, lineId);
        return i;
    }


    /**
     * Puts only the stop id in the intent, so getArrivalTimes finds no line extra and asks for
     * arrival times with line id 0.
     */
    public static Intent getCallingIntent(Stop stop, Context context) {
        Intent i = new Intent(context, StopDetailsActivity.class);
        i.putExtra(STOP_ID_PARAM, stop.getId());
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.stop_details_layout);
        // The arrival-time list gets a vertical divider, and setHasFixedSize tells RecyclerView
        // that adapter changes do not alter the list's own size.
        mTimesList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mTimesList.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mTimesList.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the extra here, not in onCreate, means every return to the screen re-reads the
        // id and reloads the arrival times.
        this.stopId = getIntent().getLongExtra(STOP_ID_PARAM, 0);
        Log.d(LOG_TAG, String.format("StopID: %d", stopId));
        getArrivalTimes();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.stop_details, menu);
        // The listener ignores which item was clicked: every toolbar menu item reloads the arrival
        // times and returns true to mark the click handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                getArrivalTimes();
                return true;
            }
        });

        return true;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<Object>();
        modules.add(new StopDetailsModule(this));
        return modules;
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }


    /**
     * Fills the code and name labels and sets the favourite checkbox from the stop's current flag.
     */
    @Override
    public void updateStop(Stop stop) {
        mStopCode.setText(stop.getCode());
        mStopName.setText(stop.getName());
        updateFavorite(stop.isFavorite());
    }

    @Override
    public void updateFavorite(boolean isFavorite) {
        favorite.setChecked(isFavorite);
    }

    /**
     * Each call builds a new adapter with the given filter and replaces the old one rather than
     * updating it.
     */
    @Override
    public void updateLineSelector(List<BusLine> lines, List<Long> filter) {
        LineSwitchesArrayAdapter ad = new LineSwitchesArrayAdapter(this, filter);
        ad.addAll(lines);
        mLinesContainer.setAdapter(ad);
    }

    /**
     * Passes this activity as the adapter's line-switch listener, so toggles in the operator list
     * come back through onLineSwitch.
     */
    @Override
    public void updateLinesByOperatorsSelector(List<Map<Operator, List<BusLine>>> linesByOperatorsList, List<Long> filter) {
        LinesByOperatorsArrayAdapter ad = new LinesByOperatorsArrayAdapter(this, filter, this);
        ad.addAll(linesByOperatorsList);
        mLinesByOperatorContainer.setAdapter(ad);
    }


    /**
     * Does nothing until updateArrivalTimes has set an adapter; after that the existing adapter is
     * re-filtered instead of being rebuilt.
     */
    @Override
    public void updateFilter(List<Long> filter) {
        ArrivalTimeArrayAdapter ad = (ArrivalTimeArrayAdapter) mTimesList.getAdapter();
        if (ad != null) {
            ad.changeFilter(filter);
        }
    }

    /**
     * An updated value of 0 shows the refresh-error text; any other value is shown as the
     * last-refresh time in the HH:mm pattern, and the progress bar is hidden in both cases.
     */
    @Override
    public void updateArrivalTimes(long updated, List<ArrivalTime> arrivalTimes, List<Long> filter) {
        ArrivalTimeArrayAdapter ad = new ArrivalTimeArrayAdapter(arrivalTimes, filter, this);
        mTimesList.setAdapter(ad);
        if (updated != 0) {
            lastUpdateText.setText(String.format(getString(R.string.stop_details_last_refresh), DateUtils.longToString(updated, "HH:mm")));
        } else {
            lastUpdateText.setText(getString(R.string.stop_details_refresh_error));
        }
        hideProgress();
    }


    /**
     * The line id is 0 unless the intent was built with a line id, and the stop id comes from the
     * field set in onResume, so this must run after that read.
     */
    private void getArrivalTimes() {
        long lineId = 0;
        if (getIntent().hasExtra(StopDetailsActivity.LINE_ID_PARAM)) {
            lineId = getIntent().getLongExtra(StopDetailsActivity.LINE_ID_PARAM, 0);
        }
        mPresenter.getArrivalTimes(stopId, lineId);
    }


    /**
     * The two containers are flipped independently and the label is set twice, so it ends up
     * matching the operator list; for example grid shown and operator list hidden gives grid
     * hidden, list shown and the hide label.
     */
    @OnClick(R.id.stop_details_filter_toggle)
    public void toggleFilter() {
        if (mLinesContainer.isShown()) {
            mLinesContainer.setVisibility(View.GONE);
            filterToggle.setText(getString(R.string.stop_details_filter_toggle_show));
        } else {
            mLinesContainer.setVisibility(View.VISIBLE);
            filterToggle.setText(getString(R.string.stop_details_filter_toggle_hide));
        }

        if (mLinesByOperatorContainer.isShown()) {
            mLinesByOperatorContainer.setVisibility(View.GONE);
            filterToggle.setText(getString(R.string.stop_details_filter_toggle_show));
        } else {
            mLinesByOperatorContainer.setVisibility(View.VISIBLE);
            filterToggle.setText(getString(R.string.stop_details_filter_toggle_hide));
        }
    }

    /**
     * The child must be a LineSwitchControl; it is toggled first, so isSelected gives the new
     * state that the presenter records in the filter.
     */
    @OnItemClick(R.id.stop_details_lines_container)
    public void onLineSwitchClicked(View child) {
        LineSwitchControl lineView = (LineSwitchControl) child;
        lineView.toggle();
        mPresenter.changeFilter(lineView.getLine().getId(), lineView.isSelected());
    }


    /**
     * The presenter changes the favourite; the checkbox is set again only when it calls
     * updateFavorite.
     */
    @OnClick(R.id.stop_details_favorite)
    public void onFavoriteSwitched() {
        mPresenter.changeFavorite();
    }

    /**
     * Both buttons take the coordinates of the stop the presenter currently holds, read through
     * getStop twice.
     */
    @OnClick(R.id.map_element_street_view)
    public void goToStreetView() {
        streetView.showInStreetView(mPresenter.getStop().getLatitude(), mPresenter.getStop().getLongitude());
    }

    @OnClick(R.id.map_element_walking)
    public void goToHowToArrive() {
        howToArrive.showHowToArriveWalking(mPresenter.getStop().getLatitude(), mPresenter.getStop().getLongitude());
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Callback from LinesByOperatorsArrayAdapter; it takes the same presenter path as a click in
     * the line grid.
     */
    @Override
    public void onLineSwitch(long line, boolean selected) {
        mPresenter.changeFilter(line, selected);
    }

    /**
     * INVISIBLE keeps the label's space in the layout, so hiding it does not move the views around
     * it.
     */
    private void showNoArrivalTimesText(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        noArrivalTimesText.setVisibility(visibility);
    }

    /**
     * Called by ArrivalTimeArrayAdapter, registered in updateArrivalTimes, whenever its list turns
     * empty or non-empty.
     */
    @Override
    public void onEmptyUpdated(boolean empty) {
        showNoArrivalTimesText(empty);
    }
}
