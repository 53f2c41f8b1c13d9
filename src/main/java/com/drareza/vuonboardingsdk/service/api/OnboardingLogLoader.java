/*
 * Builds a Retrofit client for the onboarding log service and exposes three calls: fetching log
 * info, saving a gesture log and saving a general log. The API key is given to the constructor and
 * captured by an interceptor, which adds it as a header on each request the client sends. Each
 * method only returns an unexecuted Call. Connect and whole-call timeouts are 60 seconds.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoBody;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveSelfieLogBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OnboardingLogLoader {

    /**
     * Assigned once in the constructor, after the HTTP client and its interceptor are built, so
     * every call made through it carries the key header.
     */
    private final OnboardingLogAPI onboardingLogAPI;

    public OnboardingLogLoader(String loggerBaseUrl, String serverAPIKEY) {
        Gson gsonBuilder = new GsonBuilder().create();

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.callTimeout(60L, TimeUnit.SECONDS);
        // Adds the API key header to every request
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Requests are immutable, so the header is added to a rebuilt copy rather than to
                // the original.
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // addHeader appends rather than replaces, so a header of the same name already on
                // the request is sent alongside this one.
                builder.addHeader("x-access-apikey", serverAPIKEY);
                Request request = builder.build();
                // The rebuilt request must be the one passed on; proceeding with the original
                // would drop the key header.
                return chain.proceed(request);
            }
        });
        OkHttpClient httpClient = httpClientBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(loggerBaseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        builder.client(httpClient);

        onboardingLogAPI = builder.build().create(OnboardingLogAPI.class);
    }

    public Call<OnboardingLogInfoResponse> getInfo() {
        return onboardingLogAPI.getInfo();
    }

    /**
     * The gesture log reuses the selfie log body type, the same body the trace loader sends as a
     * selfie log.
     */
    public Call<GenericResponse> saveGestureLog(SaveSelfieLogBody body) {
        return onboardingLogAPI.saveGestureLog(body);
    }

    public Call<GenericResponse> saveLog(OnboardingLogInfoBody body) {
        return onboardingLogAPI.saveLog(body);
    }

}
