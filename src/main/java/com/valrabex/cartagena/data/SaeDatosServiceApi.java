/*
 * Declares the SAE HTTP endpoints as a Retrofit interface. Each method POSTs its request object as
 * the body to the named path and returns the decoded response. All methods except tripsObservable
 * return plain values, so they block the calling thread until the response arrives.
 * tripsObservable hits the same /GetTrips path as trips but returns an rx Observable instead of a
 * list.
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

import java.util.List;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * Access point to SAE APIs
 */
public interface SaeDatosServiceApi {
    @POST("/GetLines")
    List<SaeLine> linesList(@Body GetLinesRequest getLinesRequest);

    @POST("/GetRoutes")
    List<SaeRoute> routesList(@Body GetRoutesRequest getRoutesRequest);

    @POST("/GetOperators")
    List<SaeOperator> operatorsList(@Body BaseRequest request);

    @POST("/GetProvinces")
    List<SaeProvince> provincesList(@Body BaseRequest request);

    @POST("/GetMunicipalities")
    List<SaeMunicipality> municipalitiesList(@Body BaseRequest request);

    @POST("/GetTopologyVersion")
    SaeVersion versions(@Body BaseRequest versionRequest);

    @POST("/GetTrips")
    List<SaeTrip> trips(@Body GetTripsRequest getTripsRequest);

    /**
     * Same endpoint and body as trips. Here the request runs when the Observable is subscribed,
     * not when this method is called.
     */
    @POST("/GetTrips")
    Observable<List<SaeTrip>> tripsObservable(@Body() GetTripsRequest getTripsRequest);

    @POST("/GetRouteStops")
    List<SaeRouteStop> routeStopList(@Body GetRouteStopsRequest getRouteStopsRequest);

    @POST("/GetStops")
    List<SaeStop> stopsList(@Body GetStopsRequest getStopsRequest);

    /**
     * Unlike the other endpoints, this returns a single String decoded from the response rather
     * than entity objects.
     */
    @POST("/GetZeroTime")
    String nextRestartTime(@Body BaseRequest request);


}
