package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoBody;
import com.drareza.vuonboardingsdk.service.api.models.OnboardingLogInfoResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveSelfieLogBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service of the onboarding log, under the loader's base URL.
 */
interface OnboardingLogAPI {

    @GET("info")
    Call<OnboardingLogInfoResponse> getInfo();

    @POST("saveGestureLog")
    Call<GenericResponse> saveGestureLog(@Body SaveSelfieLogBody body);

    @POST("saveLog")
    Call<GenericResponse> saveLog(@Body OnboardingLogInfoBody body);
}
