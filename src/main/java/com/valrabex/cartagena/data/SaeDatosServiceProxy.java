/*
 * Wraps the Datos service behind a Retrofit 1 REST adapter over OkHttp and exposes one method per
 * dataset, plus an Observable variant for trips. Every public method follows the same pattern: it
 * builds a fresh SaePermission from the UTC flag, copies its date and key into a request object
 * (with locale, operator and line id where that request takes them), and hands it to the matching
 * SaeDatosServiceApi call. The adapter is built once in the constructor and reused, so all calls
 * share one OkHttp client. Blocking calls run on the caller's thread and report HTTP or network
 * failure as a RetrofitError.
 */
package com.valrabex.cartagena.data;

import com.valrabex.cartagena.data.entities.SaeLine;
import com.valrabex.cartagena.data.entities.SaeMunicipality;
import com.valrabex.cartagena.data.entities.SaeOperator;
import com.valrabex.cartagena.data.entities.SaeProvince;
import com.valrabex.cartagena.data.entities.SaeRoute;
import com.valrabex.cartagena.data.entities.SaeRouteStop;
import com.valrabex.cartagena.data.entities.SaeStop;
import com.valrabex.cartagena.data.entities.SaeTrip;
import com.valrabex.cartagena.data.entities.SaeVersion;
import com.valrabex.cartagena.data.requests.BaseRequest;
import com.valrabex.cartagena.data.requests.GetLinesRequest;
import com.valrabex.cartagena.data.requests.GetRouteStopsRequest;
import com.valrabex.cartagena.data.requests.GetRoutesRequest;
import com.valrabex.cartagena.data.requests.GetStopsRequest;
import com.valrabex.cartagena.data.requests.GetTripsRequest;
import com.valrabex.cartagena.data.security.SaePermission;
import com.jakewharton.retrofit.Ok3Client;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RestAdapter;

import rx.Observable;

@Singleton
public class SaeDatosServiceProxy {
    private SaeDatosServiceApi mApi;
    private static final String SERVICE_ENDPOINT = "SaeBus.IIS.AppsApi/Datos";
    private final boolean mServerSupportsUtc;
    private final String mLocale;
    /**
     * Static, so every instance reads the value passed to the most recently run constructor; the
     * lines, routes, stops and route-stops requests send it as the operator filter.
     */
    private static int operatorId = 0;
    /**
     * Sent as the line id when a request should cover every line rather than one.
     */
    private static final int ALL_LINES_ID = 0;

    @Inject
    public SaeDatosServiceProxy(String saebus_base_uri, int operatorId, boolean serverSupportsUtc, String locale, boolean isDebug) {
        // Joined with no separator, so the base URI is expected to end with a slash for the
        // service path to form its own URL segment.
        String endpoint = String.format("%s%s", saebus_base_uri, SERVICE_ENDPOINT);
        SaeDatosServiceProxy.operatorId = operatorId;
        mServerSupportsUtc = serverSupportsUtc;
        mLocale = locale;

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // In debug builds the interceptor logs headers and full bodies of every request and
        // response at network level.
        if (isDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addNetworkInterceptor(logging);
        }

        OkHttpClient httpClient = httpBuilder.build();

        // Ok3Client adapts the OkHttp 3 client to Retrofit 1's client interface; create() returns
        // a proxy whose methods issue the requests declared on SaeDatosServiceApi relative to this
        // endpoint.
        mApi = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(new Ok3Client(httpClient))
                .build().create(SaeDatosServiceApi.class);
    }

    public String getNextRestartTime() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final BaseRequest request = new BaseRequest(permission.getDate(), permission.getKey(), mLocale);

        return mApi.nextRestartTime(request);
    }

    public SaeVersion getSaeVersion() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final BaseRequest request = new BaseRequest(permission.getDate(), permission.getKey(), mLocale);

        return mApi.versions(request);
    }

    public List<SaeLine> getLines() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetLinesRequest request = new GetLinesRequest(permission.getDate(), permission.getKey(), operatorId, mLocale);

        return mApi.linesList(request);
    }

    /**
     * ALL_LINES_ID keeps the request from narrowing to one line, so it asks for the routes of
     * every line of the configured operator.
     */
    public List<SaeRoute> getRoutes() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetRoutesRequest request = new GetRoutesRequest(permission.getDate(), permission.getKey(), operatorId, ALL_LINES_ID,
                mLocale);

        return mApi.routesList(request);
    }

    public List<SaeStop> getStops() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetStopsRequest request = new GetStopsRequest(permission.getDate(), permission.getKey(), operatorId, ALL_LINES_ID, mLocale);

        return mApi.stopsList(request);
    }

    /**
     * Unlike the routes and stops requests, this one carries no locale.
     */
    public List<SaeRouteStop> getRouteStops() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetRouteStopsRequest request = new GetRouteStopsRequest(permission.getDate(), permission.getKey(), operatorId, ALL_LINES_ID);

        return mApi.routeStopList(request);
    }

    public List<SaeOperator> getOperators() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final BaseRequest request = new BaseRequest(permission.getDate(), permission.getKey(), mLocale);

        return mApi.operatorsList(request);
    }


    public List<SaeProvince> getProvinces() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final BaseRequest request = new BaseRequest(permission.getDate(), permission.getKey(), mLocale);

        return mApi.provincesList(request);
    }

    public List<SaeMunicipality> getMunicipalities() {
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final BaseRequest request = new BaseRequest(permission.getDate(), permission.getKey(), mLocale);

        return mApi.municipalitiesList(request);
    }

    /**
     * Uses ALL_LINES_ID and sends no operator or locale, so it asks for all trips on the given
     * date; the date string goes to the server in whatever format the caller passes.
     */
    public List<SaeTrip> getTrips(String date){
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetTripsRequest request = new GetTripsRequest(permission.getDate(), permission.getKey(), date, ALL_LINES_ID);

        return mApi.trips(request);
    }

    /**
     * The line id is narrowed from long to int because the request holds an int; ids outside the
     * int range do not survive the cast.
     */
    public List<SaeTrip> getTrips(String date, long iIdLine){
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetTripsRequest request = new GetTripsRequest(permission.getDate(), permission.getKey(), date, (int) iIdLine);

        return mApi.trips(request);
    }

    /**
     * Same request as the two-argument getTrips, but the returned Observable issues it only when
     * subscribed, and each new subscription sends it again with the same permission date and key.
     */
    public Observable<List<SaeTrip>> getTripsObservable(String date, long iIdLine){
        final SaePermission permission = new SaePermission(mServerSupportsUtc);
        final GetTripsRequest request = new GetTripsRequest(permission.getDate(), permission.getKey(), date, (int) iIdLine);

        return mApi.tripsObservable(request);
    }

    private void noNetworkError() {
    }
}
