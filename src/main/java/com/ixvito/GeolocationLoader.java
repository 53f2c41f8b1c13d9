/*
 * Fetches IP-based geolocation with one blocking Retrofit call and copies each field of the
 * response into public string fields. Callers read those fields after loadGeolocation returns. The
 * fields stay null until a call succeeds, and a failed or empty response leaves values from any
 * earlier call in place.
 */
package com.ixvito;

import android.os.StrictMode;

import com.ixvito.fingerprintdevice.Models.GeolocationIP;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GeolocationLoader {

    public String status;
    public String message;
    public String continent;
    public String continentCode;
    public String country;
    public String countryCode;
    public String countryCode3;
    public String region;
    public String regionCode;
    public String regionName;
    public String city;
    public String district;
    public String zip;
    public String lat;
    public String lon;
    public String timezone;
    public String offset;
    public String currentTime;
    public String currency;
    public String callingCode;
    public String isp;
    public String org;
    public String autonomousSystem;
    public String asname;
    public String reverse;
    public String mobile;
    public String proxy;
    public String hosting;
    public String query;

    /**
     * The geolocation service's base URL; the system property ixvito.geolocation.url points it at
     * a stand-in server.
     */
    public static String baseUrl = System.getProperty("ixvito.geolocation.url", "https://pro.ip-api.com/");

    /**
     * The unit scales a fixed amount of 5, so TimeUnit.SECONDS gives a five-second timeout for the
     * whole call.
     */
    public final void loadGeolocation(TimeUnit unit) {
        try {
            // Allows the blocking request below on the calling thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            // The permissive policy stays set on this thread after the method returns, so later
            // disk or network work on the thread is not flagged either.
            StrictMode.setThreadPolicy(policy);

            // A new Retrofit instance and service proxy are built on each call, and baseUrl is
            // read at this point, so changing it only affects later loads. Retrofit requires the
            // base URL to end in "/".
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            GeolocationApi service = retrofit.create(GeolocationApi.class);

            Call<GeolocationIP> call = service.queryGeolocation("YOUR_IP_API_KEY");
            call.timeout().timeout(5L, unit);
            // execute blocks the calling thread until a response arrives. A timeout or network
            // error throws and lands in the catch.
            Response<GeolocationIP> response = call.execute();

            // body is null for a non-2xx response, so such a response leaves every field
            // unchanged.
            GeolocationIP geolocation = response.body();

            if (geolocation != null) {
                status = geolocation.getStatus();
                message = geolocation.getMessage();
                continent = geolocation.getContinent();
                continentCode = geolocation.getContinentCode();
                country = geolocation.getCountry();
                countryCode = geolocation.getCountryCode();
                countryCode3 = geolocation.getCountryCode3();
                region = geolocation.getRegion();
                regionName = geolocation.getRegionName();
                city = geolocation.getCity();
                district = geolocation.getDistrict();
                zip = geolocation.getZip();
                lat = geolocation.getLat();
                lon = geolocation.getLon();
                timezone = geolocation.getTimezone();
                offset = geolocation.getOffset();
                currentTime = geolocation.getCurrentTime();
                currency = geolocation.getCurrency();
                callingCode = geolocation.getCallingCode();
                isp = geolocation.getIsp();
                org = geolocation.getOrg();
                regionCode = geolocation.getRegionCode();
                // The response's as value is stored in autonomousSystem.
                autonomousSystem = geolocation.getAs();
                asname = geolocation.getAsname();
                reverse = geolocation.getReverse();
                mobile = geolocation.getMobile();
                proxy = geolocation.getProxy();
                hosting = geolocation.getHosting();
                query = geolocation.getQuery();
            }

        } catch (Exception e) {
            // Network and parsing failures are only printed, and the method returns normally
            // either way.
            e.printStackTrace();
        }
    }
}
