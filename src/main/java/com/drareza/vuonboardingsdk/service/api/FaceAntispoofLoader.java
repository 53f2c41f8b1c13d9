/*
 * Builds a Retrofit client for the face anti-spoofing service and exposes its single upload call.
 * The constructor sets up Gson conversion and an OkHttp client. upload returns an unexecuted Call,
 * so the caller decides whether to execute it synchronously or enqueue it.
 */
package com.drareza.vuonboardingsdk.service.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofBody;
import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofGenericResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FaceAntispoofLoader {

    FaceAntispoofAPI faceAntispoofAPI;

    public FaceAntispoofLoader(String faceAntispoofBaseUrl) {
        Gson gsonBuilder = new GsonBuilder().create();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        // callTimeout bounds the whole exchange, including connecting, writing the body and
        // reading the response. The read timeout is not set, so it stays at OkHttp's default.
        httpClientBuilder.callTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient httpClient = httpClientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, and it rejects a
        // malformed URL, so a bad value fails here in the constructor.
        builder.baseUrl(faceAntispoofBaseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        builder.client(httpClient);
        faceAntispoofAPI = builder.build().create(FaceAntispoofAPI.class);
    }

    public Call<FaceAntispoofGenericResponse> upload(FaceAntispoofBody body) {
        return faceAntispoofAPI.upload(body);
    }

}
