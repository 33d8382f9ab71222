/*
 * Lets the user reach a stop either by typing its name in an autocomplete field or by picking a
 * bus line and then a route. Each onResume asks StopSelectionPresenter for bus lines and stops,
 * and the presenter answers through updateBusLinesList and updateStops. Choosing a stop opens
 * StopDetailsActivity; choosing a line starts RouteSelectionActivity for a result, and a
 * successful result opens RouteStopSelectionActivity with the returned route.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.LinesArrayAdapter;
import com.valrabex.cartagena.presentation.model.ParcelableRoute;
import com.valrabex.cartagena.presentation.modules.StopSelectionModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.StopSelectionPresenter;
import com.valrabex.cartagena.presentation.utils.FilterWithSpaceAdapter;
import com.valrabex.cartagena.presentation.views.LinesListView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class StopSelectionActivity extends BaseActivity implements StopSelectionPresenter.View, LinesArrayAdapter.OnLineClickListener {

    @InjectView(R.id.stop_selection_stop)
    AutoCompleteTextView mStopAutoComplete;
    @InjectView(R.id.stop_selection_lines)
    LinesListView mBusLinesList;
    @Inject
    StopSelectionPresenter mPresenter;

    /**
     * Holds the stops shown as suggestions; it is created once in onCreate and refilled by
     * updateStops.
     */
    private FilterWithSpaceAdapter<Stop> adapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, StopSelectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stop_selection_layout);
        adapter = new FilterWithSpaceAdapter<>(this, R.layout.simple_dropdown_item);
        mStopAutoComplete.setAdapter(adapter);
        // A suggestion click passes only its position, which onStopSelected resolves through the
        // same adapter.
        mStopAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                onStopSelected(position);
            }
        });
    }

    /**
     * Looks the stop up in the adapter by the clicked position and opens its details.
     */
    void onStopSelected(int position) {
        Stop stop = adapter.getItem(position);
        showStop(stop);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are requested again on every resume, so returning from another screen
        // refreshes them.
        mPresenter.getBusLines();
        mPresenter.getStops();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the item-click listener so the anonymous listener no longer references this
        // activity.
        mStopAutoComplete.setOnItemClickListener(null);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<Object>();
        modules.add(new StopSelectionModule(this));
        return modules;
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void updateBusLinesList(List<BusLine> lines) {
        mBusLinesList.setLines(lines);
    }

    /**
     * Replaces the suggestions instead of appending, so repeated loads on each resume leave no
     * duplicates.
     */
    @Override
    public void updateStops(List<Stop> stops) {
        adapter.clear();
        adapter.addAll(stops);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRoutes(BusLine line) {
        // Uses RouteSelectionActivity's request code so onActivityResult can tell its result
        // apart.
        startActivityForResult(RouteSelectionActivity.getCallingIntent(line, this), RouteSelectionActivity.ROUTE_SELECTION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the route-selection request continues; the route is read as
        // a ParcelableRoute under the key presentation.route_selection_activity.route.
        if (requestCode == RouteSelectionActivity.ROUTE_SELECTION_REQUEST_CODE && resultCode == RESULT_OK) {
            startActivity(RouteStopSelectionActivity.getCallingIntent((ParcelableRoute) data.getParcelableExtra("presentation.route_selection_activity.route"), this));
        }
    }

    @Override
    public void showStop(Stop stop) {
        // The typed text is cleared before leaving, so the field starts empty when the user comes
        // back.
        mStopAutoComplete.setText("");
        startActivity(StopDetailsActivity.getCallingIntent(stop, this));
    }

    /**
     * Line clicks from LinesArrayAdapter go straight to the route-selection step.
     */
    @Override
    public void onItemClick(BusLine line, View v) {
        showRoutes(line);
    }
}
