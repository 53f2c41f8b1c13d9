package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveDocumentLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveSelfieLogBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service of the trace log, under the loader's base URL: the app version and the
 * user-agent code go as headers.
 */
interface OnboardingLogTraceAPI {

    @GET("serverInformation")
    Call<ServerInformationResponse> getServerInformation();

    @POST("initTraceTransaction")
    Call<InitTraceTransactionResponse> initTraceTransaction(@Body InitTraceTransactionBody body, @Header("appVersion") String appVersion);

    @POST("saveDocumentLog")
    Call<GenericResponse> saveDocumentLog(@Body SaveDocumentLogBody body, @Header("uacode") String uacode);

    @POST("saveSelfieLog")
    Call<GenericResponse> saveSelfieLog(@Body SaveSelfieLogBody body, @Header("uacode") String uacode);
}
