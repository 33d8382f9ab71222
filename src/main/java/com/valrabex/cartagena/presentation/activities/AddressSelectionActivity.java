/*
 * Lets the user pick a map point and return it to the calling activity as a result. A point is
 * chosen either by long-pressing the map or by typing an address, which a background Geocoder task
 * turns into coordinates. Both paths clear the map, place one marker and store the point in
 * mLatLng. selectLocation returns that point as a string extra, which getLocationResult parses
 * back. The map fragment is loaded on resume and may arrive after a geocode result, so the
 * geocoding path checks for a missing map.
 */
package com.valrabex.cartagena.presentation.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.presentation.adapters.PlacesAutoCompleteAdapter;
import com.valrabex.cartagena.presentation.modules.AddressSelectionModule;
import com.valrabex.cartagena.presentation.presenters.AddressSelectionPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.views.DelayAutoCompleteTextView;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.utils.AppConfig;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class AddressSelectionActivity extends BaseActivity implements AddressSelectionPresenter.View, OnMapReadyCallback {
	
	private static final String LOG_TAG = "AddressSelection";
	
	/**
	 * The result set by selectLocation reaches the caller only if the caller started this intent
	 * for a result.
	 */
	public static Intent getCallingIntent(Context context){
		return new Intent(context, AddressSelectionActivity.class);
	}
	
	@Inject
	AddressSelectionPresenter presenter;
	
	@InjectView(R.id.drawer_nearby_stops) DrawerEntry drawerEntry;
	@InjectView(R.id.address_selection_address) DelayAutoCompleteTextView addressView;
	@InjectView(R.id.address_selection_address_loading_indicator) ProgressBar addressProgressView;
	
	/**
	 * The extra key is written by selectLocation and read by getLocationResult, so both must use
	 * the same key.
	 */
	private static final String LOCATION_PARAM = "presentation.address_selection_activity.location";
	private static final float COLOR_HUE_MARKER_USER_POSITION = BitmapDescriptorFactory.HUE_YELLOW;
	
	private GoogleMap mMap;
	LatLng mLatLng;
	MarkerOptions markerOptions;
	
	/**
	 * Returns null when the extra is absent. Otherwise it relies on Location.parse accepting the
	 * text that Location.toString produced in selectLocation.
	 */
	public static Location getLocationResult(Intent result){
		String locationFormatted = result.getStringExtra(LOCATION_PARAM);
		return locationFormatted == null? null : Location.parse(locationFormatted);
	}
	
	@Override
	public void onBackPressed() {
		// Back does not call super, so the key does not finish this activity; it starts
		// MainActivity instead.
		startActivity(MainActivity.getCallingIntent(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_selection);
		drawerEntry.setBackgroundColor(getResources().getColor(R.color.nearby_stops));
		drawerEntry.setImageColor(Color.WHITE);
		drawerEntry.setTextColor(Color.WHITE);
		
		addressView.setAdapter(new PlacesAutoCompleteAdapter(this, R.layout.simple_dropdown_item));
		addressView.setLoadingIndicator(addressProgressView);
	    addressView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	@Override
	        public void onItemClick(AdapterView<?> adapterView, View view, int position,long id) {
	
	    		AddressSelectionActivity.super.hideKeyboard();
	    		
	    		GeocoderTask task = new GeocoderTask();
				// Geocodes the whole text now in the field, not the adapter row at the clicked
				// position.
				task.execute(new String[] { addressView.getText().toString() });
	        }
	    });
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Each resume before the map has arrived replaces the container with a fresh MapFragment
		// and asks for its map again; once mMap is set, this step is skipped.
		if (mMap == null){
			// Load a new map fragment into the container and wait for the map asynchronously
			FragmentManager fm = getFragmentManager();
			MapFragment mf = MapFragment.newInstance();
			fm.beginTransaction().replace(R.id.route_information_map_container, mf).commit();
			mf.getMapAsync(this);
		}
	}
	
	@Override
	protected List<Object> getModules() {
		List<Object> modules = new LinkedList<Object>();
        modules.add(new AddressSelectionModule(this));
        return modules;
	}

	@Override
	public Presenter getPresenter() {
		return presenter;
	}

	@Override
	public void requestNavigationToNearbyStops() {
		// Nothing to do
	}

	@OnClick (R.id.address_selection_select)
	public void selectLocation(){
		// mLatLng is set by a long press or a successful geocode, and is cleared when a geocode
		// finds no match.
		if (mLatLng != null){
			Location location = new Location(mLatLng.latitude, mLatLng.longitude);
			Intent intent = new Intent();
			intent.putExtra(LOCATION_PARAM, location.toString());
			setResult(RESULT_OK, intent);
			finish();
		}else{
			Toast.makeText(this, getResources().getString(R.string.nearbyStops_noLocationFound), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onMapReady(GoogleMap map) {
        // Only the first map delivered is kept, and any later callback is ignored.
        if (mMap == null) {
        	mMap = map;
        	
        	mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AppConfig.MAP_CENTER, AppConfig.MAP_DEFAULT_ZOOM));
            
            mMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
				@Override
				public void onMapLongClick(LatLng latLng) {
					// Clearing first keeps at most one marker on the map, matching mLatLng. The
					// title uses the default locale, so in an English locale 37.6, -0.98 reads
					// "37.600000, -0.980000".
					mMap.clear();
					
					// Creating a marker
					markerOptions = new MarkerOptions();
	
					// Setting the position for the marker
					markerOptions.position(latLng);
	
					// Setting the title for the marker.
					// This will be displayed on taping the marker
					markerOptions.title(String.format("%f, %f", latLng.latitude, latLng.longitude));
					markerOptions.icon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER_USER_POSITION));
	
					// Placing a marker on the touched position
					mMap.addMarker(markerOptions);
					mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
					
					// selectLocation returns the point stored here.
					mLatLng = latLng;
				}
        	});
        }
    }
	
	// An AsyncTask class for accessing the GeoCoding Web Service
    private class GeocoderTask extends AsyncTask<String, Void, List<Address>>{
         
        @Override
        protected List<Address> doInBackground(String... locationName) {
            // Creating an instance of Geocoder class
            Geocoder geocoder = new Geocoder(getBaseContext());
            // Stays null if the lookup throws, and onPostExecute treats that the same as finding
            // no match.
            List<Address> addresses = null;
 
            try {
                // Getting a maximum of 3 Address that matches the input text
                addresses = geocoder.getFromLocationName(locationName[0], 3);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return addresses;
        }
 
        @Override
        protected void onPostExecute(List<Address> addresses) {
        	// The toast does not return early. The map is still cleared below, and with it the
        	// location it showed.
        	if ((addresses == null) || (addresses.size() == 0)){
        		// onPostExecute runs on the main thread, so it can show the toast and change the
        		// map here.
        		Toast.makeText(getBaseContext(), getResources().getString(R.string.nearbyStops_noLocationFound), Toast.LENGTH_SHORT).show();
        		mLatLng = null;
			} 
        	
        	// Clears all the existing markers on the map, once the map has been received
        	if (mMap != null) mMap.clear();
        	
        	if((addresses != null) && (addresses.size() > 0)){
	            // Only the first matching address is shown
	            int i = 0;
	            	
	            Address address = addresses.get(i);
	 
	            // Getting LatLng object of the typed address
	            mLatLng = new LatLng(address.getLatitude(), address.getLongitude());
	 
	            // Building the marker title from the first address line and the country
	            String addressText = String.format("%s, %s",
	                address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "", address.getCountryName());
	 
	            // The title joins the first address line and the country, so "Main St 1" and
	            // "Spain" give "Main St 1, Spain". With no address lines it starts with ", ", and
	            // a null country prints as "null".
	            markerOptions = new MarkerOptions();
	            markerOptions.position(mLatLng);
	            markerOptions.title(addressText);
	            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER_USER_POSITION));
	 
	            // Before the map has been received only the location is kept.
	            if (mMap != null) mMap.addMarker(markerOptions);
	                
	            // i is always 0 here, so this only checks that the map has arrived.
	            if (i == 0 && mMap != null)
	                mMap.animateCamera(CameraUpdateFactory.newLatLng(mLatLng));
			}
        }
    }
}
