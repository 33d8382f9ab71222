/*
 * Lets the user choose a trip origin and destination, then hands them to the helper that shows
 * public-transport routes. The destination can be typed and picked from suggestions, which a
 * GeocoderTask turns into coordinates, or picked from a POI dialog filled by the presenter's
 * setPois callback. The origin can be set the same two ways, or by the my-location option, which
 * clears locationFrom. The activated state of the option icons is shared state: search() uses the
 * origin only when locationFrom is set and my-location is not active. Otherwise it passes the
 * destination alone.
 */
package com.valrabex.cartagena.presentation.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.presentation.adapters.PlacesAutoCompleteAdapter;
import com.valrabex.cartagena.presentation.modules.DirectionsModule;
import com.valrabex.cartagena.presentation.presenters.DirectionsPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.views.DelayAutoCompleteTextView;
import com.valrabex.cartagena.presentation.views.DrawerEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class DirectionsActivity extends BaseActivity implements DirectionsPresenter.View {

	// use injections
	@Inject DirectionsPresenter presenter;
	@Inject HowToArriveHelper howToArrive;

	// activity views
	@InjectView(R.id.drawer_option6) DrawerEntry drawerEntry;
	@InjectView(R.id.directions_from) DelayAutoCompleteTextView fromView;
	@InjectView(R.id.directions_from_loading_indicator) ProgressBar fromProgressView;
	@InjectView(R.id.directions_from_my_location) ImageView fromMyLocationView;
	@InjectView(R.id.directions_from_poi) ImageView fromPoiView;
	@InjectView(R.id.directions_to) DelayAutoCompleteTextView toView;
	@InjectView(R.id.directions_to_loading_indicator) ProgressBar toProgressView;
	@InjectView(R.id.directions_to_poi) ImageView toPoiView;

	// constants
	private final static String LOG_TAG = DirectionsActivity.class.getSimpleName();

	// attributes
	private List<Poi> listPoi = new ArrayList<Poi>();
	/**
	 * Null means no explicit origin. It is set by geocoding or by a POI choice, and cleared by the
	 * my-location option.
	 */
	private Location locationFrom;
	/**
	 * Null means no destination yet, and search() then only shows a toast.
	 */
	private Location locationTo;
	AlertDialog dialog;

	/**
	 * With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of this screen in the task is reused and
	 * any activities above it are closed.
	 */
	public static Intent getCallingIntent(Context context) {
		final Intent callingIntent = new Intent(context, DirectionsActivity.class);
		callingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return callingIntent;
	}

	/**
	 * Back starts MainActivity instead of calling super, so this activity is not finished by the
	 * back key.
	 */
	@Override 
	public void onBackPressed() {
		this.startActivity(MainActivity.getCallingIntent(this));
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directions_layout);
		
		// set DrawerEntry style
		this.drawerEntry.setBackgroundColor(this.getResources().getColor(R.color.web));
		this.drawerEntry.setImageColor(Color.WHITE);
		this.drawerEntry.setTextColor(Color.WHITE);

		// from DelayAutoCompleteTextView
		this.fromView.setAdapter(new PlacesAutoCompleteAdapter(this, R.layout.simple_dropdown_item));
		this.fromView.setLoadingIndicator(fromProgressView);
		// Tapping the field empties its text for a new query, but locationFrom keeps its previous
		// value until another place is resolved.
		this.fromView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fromView.setText("");
				if (!isNetworkConnected()) {
					showSnackBarNetworkErrorNoAction();
				}
			}
		});
        // Picking a suggestion turns off both origin options, so search() will use locationFrom
        // once geocoding fills it in.
        this.fromView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@Override
        	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        		setOptionActivated(fromMyLocationView, false);
        		setOptionActivated(fromPoiView, false);
	    		hideKeyboard();
        		// Geocoding is asynchronous. If search is tapped before it finishes, locationFrom
        		// is still null or holds the previous place; with my-location off, a null origin
        		// gives the destination-only call.
        		new GeocoderTask(true).execute(fromView.getText().toString());
        	}
        });
		
		// to DelayAutoCompleteTextView
		this.toView.setAdapter(new PlacesAutoCompleteAdapter(this, R.layout.simple_dropdown_item));
		this.toView.setLoadingIndicator(toProgressView);
        this.toView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toView.setText("");
				if (!isNetworkConnected()) {
					showSnackBarNetworkErrorNoAction();
				}
			}
		});
        // Only the POI option is reset here, since the destination has no my-location option.
        this.toView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@Override
        	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setOptionActivated(toPoiView, false);
        		hideKeyboard();
        		new GeocoderTask(false).execute(toView.getText().toString());
        	}
        });
        
		// get all Poi info
        this.presenter.getAllPois();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Until an origin is picked, my-location is active, so search() uses the destination-only
		// call. Only the flag is set here, not the tint.
		if (locationFrom == null) fromMyLocationView.setActivated(true);
	}

	/**
	 * Supplies this screen's module, a DirectionsModule built with this activity.
	 */
	@Override
	protected List<Object> getModules() {
		List<Object> result = new LinkedList<Object>();
		result.add(new DirectionsModule(this));
		return result;
	}

	@Override
	public void navigateToDirections() {
		// Not use
	}

	@Override
	public Presenter getPresenter() {
		return this.presenter;
	}

	@Override
	public void setPois(List<Poi> pois) {
		// Keeps the list by reference. The dialog adapter and its click handler both index into
		// this same list.
		this.listPoi = pois;
	}

	@OnClick(R.id.directions_from_my_location)
	public void clickFromMyLocation() {
		fromView.setSearchEnabled(false);
		fromView.setText(this.getResources().getString(R.string.directions_myLocation));
		fromView.setSearchEnabled(true);
		// A null origin together with the activated my-location icon makes search() use the
		// destination-only call.
		this.locationFrom = null;
		setOptionActivated(fromPoiView, false);
		setOptionActivated(fromMyLocationView, true);
	}
	
	@OnClick(R.id.directions_from_poi)
	public void clickFromPoi() {
		showListPoiDialog(true);
	}
	
	@OnClick(R.id.directions_to_poi)
	public void clickToPoi() {
		showListPoiDialog(false);
	}
	
	/**
	 * Example: origin POI chosen and destination set gives the four-coordinate call. After tapping
	 * my-location, locationFrom is null and only the destination's latitude and longitude are
	 * passed. With no destination, only a toast is shown.
	 */
	@OnClick(R.id.directions_search)
	public void search() {
		if (this.locationTo != null) {
			// The activated check matters when a geocode result arrives after my-location was
			// tapped: locationFrom is then non-null, but the origin is still ignored.
			if (this.locationFrom != null && !fromMyLocationView.isActivated()) {
				this.howToArrive.showHowToArrivePublicTransport(
						this.locationFrom.latitude, this.locationFrom.longitude, 
						this.locationTo.latitude, this.locationTo.longitude);
			} else {
				this.howToArrive.showHowToArrivePublicTransport(
						this.locationTo.latitude, this.locationTo.longitude);
			}
		} else {
			Toast.makeText(this, this.getResources().getString(R.string.nearbyStops_noLocationFound), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Set Option activated and colorFilter.
	 * 
	 * @param imageView
	 * @param activated
	 */
	private void setOptionActivated(ImageView imageView, boolean activated) {
		// The activated flag drives search(), and the tint shows the same state to the user;
		// onResume sets only the flag.
		imageView.setActivated(activated);
		if (activated) {
			imageView.setColorFilter(this.getResources().getColor(R.color.icon_selected));
		} else {
			imageView.setColorFilter(this.getResources().getColor(R.color.icon));
		}
	}

	/**
	 * Show list alertDialog with poi and when a poi is selected, 
	 * set to editText (FROM or TO).
	 * 
	 * @param isFrom
	 */
	public void showListPoiDialog(final boolean isFrom) {
		// ArrayAdapter shows each Poi through its toString, the same text later put into the
		// field.
		ArrayAdapter<Poi> adapter = new ArrayAdapter<Poi>(this, R.layout.simple_dialog_item, listPoi);
		dialog = new android.app.AlertDialog.Builder(this)
				.setTitle(isFrom ? R.string.directions_from_dialog_title : R.string.directions_to_dialog_title)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the tapped row's position, which matches the index in listPoi
						// because the adapter wraps that list.
						Poi poi = listPoi.get(which);
						if (isFrom) {
							// A POI supplies coordinates directly, so no geocoding is needed and
							// the origin is usable at once.
							locationFrom = new Location(poi.getLatitude(), poi.getLongitude());
							fromView.setSearchEnabled(false);
							fromView.setText(poi.toString());
							fromView.setSearchEnabled(true);
							setOptionActivated(fromMyLocationView, false);
							setOptionActivated(fromPoiView, true);
						} else {
							locationTo = new Location(poi.getLatitude(), poi.getLongitude());
							toView.setSearchEnabled(false);
							toView.setText(poi.toString());
							toView.setSearchEnabled(true);
							setOptionActivated(toPoiView, true);
						}
					}
				}).create();

		dialog.show();
	}

	/**
	 * Resolves typed text to coordinates off the UI thread. The result is written on the UI thread
	 * to the origin or the destination, as chosen by isFrom.
	 */
	private class GeocoderTask extends AsyncTask<String, Void, List<Address>> {
		
		private final boolean isFrom;

		public GeocoderTask(final boolean isFrom) {
			super();
			this.isFrom = isFrom; 
		}
		
        @Override
        protected List<Address> doInBackground(String... locationName) {
            Geocoder geocoder = new Geocoder(getBaseContext());
            List<Address> addresses = null;
            try {
                // Asks for at most one match. On IOException the trace is printed and null is
                // returned.
                addresses = geocoder.getFromLocationName(locationName[0], 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return addresses;
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {
            // If there is no result or the lookup failed, the location is left unchanged and no
            // message is shown.
            if (addresses != null && addresses.size() != 0) {
                Address address = addresses.get(0);
                if (isFrom) {
                	locationFrom = new Location(address.getLatitude(), address.getLongitude());
                } else {
                	locationTo = new Location(address.getLatitude(), address.getLongitude());
                }
            }
        }
    }
}
