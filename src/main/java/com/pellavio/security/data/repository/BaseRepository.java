/*
 * Wraps the single Retrofit service used for calls to the security API. The Retrofit client and
 * the service it creates are kept in static fields of ManagerAPI, so they are built at most once
 * per process. Every instance points at that shared service. request hands any parameter object to
 * the service's getData and returns its Single.
 */
package com.pellavio.security.data.repository;

import com.pellavio.security.data.network.BCRSecurityServiceAPI;
import com.pellavio.security.data.network.ManagerAPI;
import com.pellavio.security.data.network.util.LiveDataCallAdapterFactory;
import com.pellavio.security.data.response.BaseResponse;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRepository {
    private static BaseRepository instance;
    private BCRSecurityServiceAPI service;

    /**
     * Synchronized so that two first calls at once cannot each build an instance. Only the first
     * call's url is used; later calls return the existing instance whatever url they pass.
     */
    public static synchronized BaseRepository getInstance(String url) {
        if (instance == null) {
            instance = new BaseRepository(url);
        }
        return instance;
    }

    public BaseRepository(String url) {

        // Because the shared Retrofit and service live in ManagerAPI, even a direct constructor
        // call reuses them, and url is read only while ManagerAPI.retrofit is still null.
        if (ManagerAPI.serviceApi == null) {

            if (ManagerAPI.retrofit == null) {

                /* Configuramos logger para consola Retrofit */
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // With level NONE the interceptor is in the chain but writes nothing.
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                httpClient.addInterceptor(logging);
                // Connect, write and read each get their own 60 second limit.
                httpClient.connectTimeout(60, TimeUnit.SECONDS);
                httpClient.writeTimeout(60, TimeUnit.SECONDS);
                httpClient.readTimeout(60, TimeUnit.SECONDS);

                /* Configuracion inicial de Retrofit */
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(url)
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addCallAdapterFactory(new LiveDataCallAdapterFactory());

                // Registering both the RxJava2 and LiveData adapters lets the interface's methods
                // return either Single or LiveData.
                ManagerAPI.retrofit = builder.build();

            }

            ManagerAPI.serviceApi = ManagerAPI.retrofit.create(BCRSecurityServiceAPI.class);
        }
        service = ManagerAPI.serviceApi;
    }

    /* Peticion general al API del servicio de seguridad */
    public Single<BaseResponse> request(Object paramsByRequest) {
        return service.getData(paramsByRequest);
    }
}
