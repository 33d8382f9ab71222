/*
 * Declares the Dispatcher service calls for Retrofit 1: each method POSTs its request object as
 * the body to the given path, appended to the endpoint set by SaeDispatcherServiceProxy. List
 * returns block and throw RetrofitError on failure, while the Observable return runs the call on
 * subscription and reports failure through onError.
 */
package com.valrabex.cartagena.data;

import com.valrabex.cartagena.data.entities.SaeArrivalTime;
import com.valrabex.cartagena.data.entities.SaeCartography;
import com.valrabex.cartagena.data.entities.SaePoint;
import com.valrabex.cartagena.data.requests.BaseRequest;
import com.valrabex.cartagena.data.requests.GetEstimationsRequest;
import com.valrabex.cartagena.data.requests.GetEstimationsTRRequest;
import com.valrabex.cartagena.data.requests.GetRouteCartographyRequest;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface SaeDispatcherServiceApi {

    @POST("/GetRouteCartography")
    public Observable<List<SaePoint>> routeCartographyObservavble(@retrofit.http.Body GetRouteCartographyRequest request);

    @POST("/GetCartography")
    public List<SaeCartography> allCartography(@retrofit.http.Body BaseRequest request);

    @POST("/GetEstimations")
    public List<SaeArrivalTime> arrivalTimes(@Body GetEstimationsRequest request);

    /**
     * Timed-estimation variant that also carries a tolerance;
     * SaeDispatcherServiceProxy.getArrivalTimes chooses between this and arrivalTimes.
     */
    @POST("/GetEstimationsTR")
    public List<SaeArrivalTime> arrivalTimesTR(@Body GetEstimationsTRRequest request);

}
