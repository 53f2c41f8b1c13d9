/*
 * Builds the Retrofit client for the trace-logging server, which serves server information, opens
 * trace transactions for an app version, and saves document and selfie logs tagged with a uacode.
 * Every request passes through one interceptor. It adds the API key header, then one header for
 * each entry of the optional extra map. The map is read each time a request is sent, so changes
 * made to it later reach later requests. Connect, read and whole-call timeouts are each 120
 * seconds. Calls are returned unexecuted.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveDocumentLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveSelfieLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OnboardingLogTraceLoader {

    public OnboardingLogTraceLoader(String serverBaseUrlString, String serverAPIKey, HashMap<String, String> headers) {

        Gson gsonBuilder = new GsonBuilder().create();

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        httpClientBuilder.callTimeout(120L, TimeUnit.SECONDS);
        // Unlike the other loaders, the read timeout is raised here too, so a slow response body
        // is given the same 120 seconds as the whole call.
        httpClientBuilder.readTimeout(120L, TimeUnit.SECONDS);
        // Adds the API key and any extra headers to every request
        httpClientBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            builder.addHeader("x-access-apikey", serverAPIKey);

            // With a null map only the API key header is sent.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // A null key or value in the map makes toString throw a NullPointerException
                    // inside the interceptor, which fails that request.
                    builder.addHeader(entry.getKey().toString(), entry.getValue().toString());
                }
            }

            request = builder.build();
            return chain.proceed(request);
        });
        OkHttpClient httpClient = httpClientBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(serverBaseUrlString);
        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        builder.client(httpClient);

        onboardingLogTraceAPI = builder.build().create(OnboardingLogTraceAPI.class);

    }

    /**
     * Declared after the constructor but still assigned exactly once at its end, as a final field
     * must be.
     */
    private final OnboardingLogTraceAPI onboardingLogTraceAPI;

    public Call<ServerInformationResponse> getServerInformation() {
        return onboardingLogTraceAPI.getServerInformation();
    }

    /**
     * appVersion is forwarded unchanged to the API method, which decides how it is sent.
     */
    public Call<InitTraceTransactionResponse> initTraceTransaction(InitTraceTransactionBody body, String appVersion) {
        return onboardingLogTraceAPI.initTraceTransaction(body, appVersion);
    }

    /**
     * The uacode is supplied per call rather than stored, so each log can be tagged with its own
     * code.
     */
    public Call<GenericResponse> saveDocumentLog(SaveDocumentLogBody saveDocumentLogBody, String uacode) {
        return onboardingLogTraceAPI.saveDocumentLog(saveDocumentLogBody, uacode);
    }

    public Call<GenericResponse> saveSelfieLog(SaveSelfieLogBody saveSelfieLogBody, String uacode) {
        return onboardingLogTraceAPI.saveSelfieLog(saveSelfieLogBody, uacode);
    }

}
