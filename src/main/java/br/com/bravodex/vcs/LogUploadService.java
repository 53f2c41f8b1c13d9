/*
 * Retrofit service that posts one multipart file part to the logFile endpoint. Extra query
 * parameters come from a map, and the returned call yields a CLSResponse2.
 */
package br.com.bravodex.vcs;

import java.util.Map;

import kotlin.jvm.JvmSuppressWildcards;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface LogUploadService {


    /**
     * Every request sends these two fixed headers, alongside the multipart content type that
     * Retrofit sets.
     */
    @Headers({"Content-Encoding: String","apiKey: YOUR_API_KEY"})
    @Multipart
    @POST("logFile")
    @JvmSuppressWildcards
    @NotNull
    Call<CLSResponse2> uploadLog(
            @Part @NotNull MultipartBody.Part file,
            @QueryMap @NotNull Map<String, String> stringStringMap);
}
