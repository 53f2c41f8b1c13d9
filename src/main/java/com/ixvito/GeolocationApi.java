/*
 * Retrofit description of one GET to the geolocation service's JSON endpoint. It requests a fixed
 * field list, sends the key as a query parameter and converts the body to GeolocationIP.
 */
package com.ixvito;

import com.ixvito.fingerprintdevice.Models.GeolocationIP;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeolocationApi {

    @GET("json/?fields=status,message,continent,continentCode,country,countryCode,countryCode3,region,regionName,city,district,zip,lat,lon,timezone,offset,currentTime,currency,callingCode,isp,org,as,asname,reverse,mobile,proxy,hosting,query")
    Call<GeolocationIP> queryGeolocation(@Query("key") String key);
}
