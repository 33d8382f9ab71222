/*
 * Wraps the Dispatcher service in a Retrofit 1 adapter over OkHttp and turns each caller request
 * into a permission-stamped request object. Each call makes a fresh SaePermission, copies its date
 * and key into the request, and delegates to the matching SaeDispatcherServiceApi method. Route
 * cartography comes back as an Observable, the full cartography as a blocking list, and arrival
 * times as a blocking list that is null when the call fails.
 */
package com.valrabex.cartagena.data;

import com.valrabex.cartagena.data.entities.SaeArrivalTime;
import com.valrabex.cartagena.data.entities.SaeCartography;
import com.valrabex.cartagena.data.entities.SaePoint;
import com.valrabex.cartagena.data.requests.BaseRequest;
import com.valrabex.cartagena.data.requests.GetEstimationsRequest;
import com.valrabex.cartagena.data.requests.GetEstimationsTRRequest;
import com.valrabex.cartagena.data.requests.GetRouteCartographyRequest;
import com.valrabex.cartagena.data.security.SaePermission;
import com.jakewharton.retrofit.Ok3Client;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import rx.Observable;

@Singleton
public class SaeDispatcherServiceProxy {

    private SaeDispatcherServiceApi mApi;
    private static final String SERVICE_ENDPOINT = "SaeBus.IIS.AppsApi/Dispatcher";
    private final boolean mServerSupportsUtc;

    @Inject
    public SaeDispatcherServiceProxy(String saebus_base_uri, boolean serverSupportsUtc, boolean isDebug) {
        mServerSupportsUtc = serverSupportsUtc;

        // Joined without a separator, so the base URI should end with a slash before the service
        // path.
        String endpoint = String.format("%s%s", saebus_base_uri, SERVICE_ENDPOINT);

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        if (isDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addNetworkInterceptor(logging);
        }

        OkHttpClient httpClient = httpBuilder.build();

        mApi = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(new Ok3Client(httpClient))
                .build().create(SaeDispatcherServiceApi.class);
    }

    public Observable<List<SaePoint>> getCartographyObservable(long routeId) {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetRouteCartographyRequest request = new GetRouteCartographyRequest(permission.getDate(), permission.getKey(), routeId);

        return mApi.routeCartographyObservavble(request);
    }

    public List<SaeCartography> getAllCartography() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        // Uses the request constructor that takes no locale.
        final BaseRequest request = new BaseRequest(permission.getDate(), permission.getKey());

        return mApi.allCartography(request);
    }

    /**
     * Returns null, not an empty list, when Retrofit reports an HTTP or network error, so callers
     * must check for null; other runtime exceptions still propagate.
     */
    public List<SaeArrivalTime> getArrivalTimes(long stopId, int tolerance, boolean showTheoreticalTimes) {
        List<SaeArrivalTime> arrivalTimes = null;
        try {
            final SaePermission permission = new SaePermission(mServerSupportsUtc);

            // True selects the TR endpoint, which also sends the tolerance; false drops the
            // tolerance. Example: (42, 30, false) posts GetEstimations with stop 42 only.
            if (showTheoreticalTimes) {
                GetEstimationsTRRequest request = new GetEstimationsTRRequest(permission.getDate(), permission.getKey(), (int) stopId, tolerance);
                arrivalTimes = mApi.arrivalTimesTR(request);
            } else {
                GetEstimationsRequest request = new GetEstimationsRequest(permission.getDate(), permission.getKey(), (int) stopId);
                arrivalTimes = mApi.arrivalTimes(request);
            }

        } catch (RetrofitError ignored) {}
        return arrivalTimes;
    }
}
