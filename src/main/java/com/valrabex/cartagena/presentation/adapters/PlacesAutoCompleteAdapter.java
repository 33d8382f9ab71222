/*
 * Supplies place suggestions for an autocomplete field from a Places lookup through
 * GooglePlacesServiceProxy, which the application graph injects in the constructor. The Filter
 * fetches predictions for the typed text on its worker thread. publishResults then swaps them in
 * as resultList, which getCount and getItem read instead of the ArrayAdapter's own store. A chosen
 * prediction becomes text with the country suffix removed.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.valrabex.cartagena.CartagenaApplication;
import com.valrabex.cartagena.R;
import com.valrabex.cartagena.data.GooglePlacesServiceProxy;
import com.valrabex.cartagena.data.entities.GooglePlacesResult;
import com.valrabex.cartagena.utils.AppConfig;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<GooglePlacesResult.Prediction> implements Filterable {

    /**
     * Lazy defers creating the proxy until the first get call in getAutocompleteResults.
     */
    @Inject transient Lazy<GooglePlacesServiceProxy> mServiceProxy;
    /**
     * Null until the first published result that carries values.
     */
    private ArrayList<GooglePlacesResult.Prediction> resultList;
    private Context context;

    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
        // Injected right after super, so mServiceProxy is set before any filtering can start.
        CartagenaApplication.get(context).inject(this);
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public GooglePlacesResult.Prediction getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // Retrieve the autocomplete results. They replace resultList in publishResults,
                    // on the main thread.
                    ArrayList<GooglePlacesResult.Prediction> results = getAutocompleteResults(constraint.toString());
                    filterResults.values = results;
                    filterResults.count = results.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint gives values of null and a count of 0, so the previous list is
                // kept while the adapter reports itself invalidated.
                if (results != null && results.values != null) {
                    resultList = (ArrayList<GooglePlacesResult.Prediction>) results.values;
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                GooglePlacesResult.Prediction pred = (GooglePlacesResult.Prediction)resultValue;
                String description = pred.toString();
                // Both the Spanish and the English spellings of the suffix are removed, e.g.
                // "Calle Mayor, Cartagena, Spain" becomes "Calle Mayor, Cartagena".
                description = description.replace(", Espa\u00f1a", "").replace(", Spain", "");
                return description;
            }
        };
        return filter;
    }

    private ArrayList<GooglePlacesResult.Prediction> getAutocompleteResults(String input) {
        String places_key = context.getString(R.string.google_places_key);
        String country_string = String.format("country:%s", AppConfig.PLACES_API_COUNTRY);
        // The query is biased around AppConfig.MAP_CENTER with a radius of 60000, limited to the
        // configured country and in the device language; it runs on the filter's worker thread.
        GooglePlacesResult result = mServiceProxy.get().getPlacesResult(country_string,
                places_key,
                AppConfig.MAP_CENTER.latitude,
                AppConfig.MAP_CENTER.longitude,
                60000,
                Locale.getDefault().getLanguage(),
                input);
        // Copied into an ArrayList because publishResults casts the values back to ArrayList.
        return new ArrayList<>(result.getPredictions());
    }
}
