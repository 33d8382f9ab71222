/*
 * Shows one point of interest whose id arrives as an intent extra. onCreate reads the id, and
 * every onResume asks the injected presenter to load it again. The presenter answers through
 * showPointOfInterest, which fills the name, type, details and icon. The Street View and
 * walking-route buttons read coordinates from the Poi the presenter currently holds and hand them
 * to the injected helpers. Fields marked @Inject are filled by the inject adapter, and the
 * @InjectView fields by the view injector.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.presentation.modules.TouristPlaceDetailsModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.TouristPlaceDetailsPresenter;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;
import com.squareup.picasso.Picasso;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class TouristPlaceDetailsActivity extends BaseActivity implements TouristPlaceDetailsPresenter.View {

    /**
     * Extra key shared by getCallingIntent and onCreate; both must use the same string.
     */
    private static final String POI_ID_PARAM = "presentation.tourist_place_details.poi_id";

    @Inject
    TouristPlaceDetailsPresenter presenter;

    @Inject
    StreetViewHelper streetView;

    @Inject
    HowToArriveHelper howToArrive;

    @InjectView(R.id.poi_card_name)
    TextView nameView;

    @InjectView(R.id.poi_card_info)
    TextView infoView;

    @InjectView(R.id.poi_card_type)
    TextView typeView;

    @InjectView(R.id.poi_card_image)
    ImageView imageView;

    /**
     * The id read from the launching intent; stays 0 when the extra was not supplied.
     */
    private long poiId;

    /**
     * Callers should build the launching intent here so the id is stored under the expected key.
     */
    public static Intent getCallingIntent(long poiId, Context context) {
        Intent intent = new Intent(context, TouristPlaceDetailsActivity.class);
        intent.putExtra(POI_ID_PARAM, poiId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourist_place_details);
        // A missing extra yields 0, which is then passed to the presenter as if it were a real id.
        poiId = getIntent().getLongExtra(POI_ID_PARAM, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the details each time the screen
        // comes back to the foreground.
        presenter.getPoiDetails(poiId);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        // The module receives this activity, so the graph built for it can supply the presenter
        // and helpers with a reference back to this view.
        modules.add(new TouristPlaceDetailsModule(this));
        return modules;
    }

    @Override
    public void showPointOfInterest(Poi poi) {
        nameView.setText(poi.getName());
        typeView.setText(poi.getPoiType().getName());
        infoView.setText(poi.getAllDetails());
        // getIdentifier looks up a drawable named by poi.getIcon() in the given package and
        // returns 0 when no such resource exists.
        int iconResId = getResources().getIdentifier(poi.getIcon(), "drawable",
                "com.valrabex.casalbus");
        // When the lookup returns 0, the image view keeps whatever it showed before.
        if (iconResId != 0) {
            Picasso.with(this).load(iconResId).into(imageView);
        }
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.map_element_street_view)
    public void goToStreetView() {
        // Both coordinates come from the presenter's current Poi, so this assumes
        // showPointOfInterest has already been reached.
        streetView.showInStreetView(presenter.getPoi().getLatitude(), presenter.getPoi().getLongitude());
    }

    @OnClick(R.id.map_element_walking)
    public void goToHowToArrive() {
        howToArrive.showHowToArriveWalking(presenter.getPoi().getLatitude(), presenter.getPoi().getLongitude());
    }
}
