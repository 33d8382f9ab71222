/*
 * Declares the Retrofit call for place autocomplete. It is one GET request whose arguments become
 * query parameters, and the JSON reply is parsed into a GooglePlacesResult.
 */
package com.valrabex.cartagena.data;

import com.valrabex.cartagena.data.entities.GooglePlacesResult;

import retrofit.http.GET;
import retrofit.http.Query;

public interface GooglePlacesServiceApi {

    /**
     * The components value is sent without URL encoding, so separator characters in it reach the
     * service as written.
     */
    @GET("/maps/api/place/autocomplete/json")
    public GooglePlacesResult autocomplete (@Query(value = "components", encodeValue = false) String searchCountryRestriction,
                                            @Query("key") String apiKey,
                                            @Query("location") String searchCenter,
                                            @Query("radius") int searchRadius,
                                            @Query("language") String language,
                                            @Query("input") String query);
}
