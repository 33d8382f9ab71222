/*
 * Wraps the autocomplete interface in a singleton that builds its HTTP stack once, in the
 * constructor. The constructor creates an OkHttp client, adapts it for Retrofit and stores the
 * generated interface implementation in mApi. getPlacesResult then formats only the search centre
 * and passes every other argument on unchanged. The call has no callback, so it runs synchronously
 * and its result or error surfaces on the calling thread.
 */
package com.valrabex.cartagena.data;

import com.valrabex.cartagena.data.entities.GooglePlacesResult;
import com.jakewharton.retrofit.Ok3Client;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RestAdapter;

@Singleton
public class GooglePlacesServiceProxy {

    private static final String SERVICE_ENDPOINT = "https://maps.googleapis.com";
    private static final String SERVICE_SEARCH_TYPES = "address";

    private GooglePlacesServiceApi mApi;

    @Inject
    public GooglePlacesServiceProxy (boolean isDebug) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // Header logging is added only when isDebug is true, and request and response bodies are
        // not logged at this level.
        if (isDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            httpBuilder.addNetworkInterceptor(logging);
        }
        OkHttpClient httpClient = httpBuilder.build();
        // When the places.endpoint system property is set, it replaces the default host; otherwise
        // SERVICE_ENDPOINT is used.
        RestAdapter adapter = new RestAdapter.Builder ()
                .setEndpoint(System.getProperty("places.endpoint", SERVICE_ENDPOINT))
                .setClient(new Ok3Client(httpClient))
                .build();
        mApi = adapter.create(GooglePlacesServiceApi.class);
    }

    public GooglePlacesResult getPlacesResult (String country,
                                               String key,
                                               double centerLat,
                                               double centerLon,
                                               int radiusMeters,
                                               String language,
                                               String query) {
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so 10.4
        // and -75.5 become "10.40000,-75.50000".
        return mApi.autocomplete(country, key,
                String.format(Locale.ENGLISH, "%.5f,%.5f", centerLat, centerLon),
                radiusMeters, language, query);
    }
}
