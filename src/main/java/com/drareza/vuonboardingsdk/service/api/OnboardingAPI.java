package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.LoginFaceGenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.OperationAttachmentsBody;
import com.drareza.vuonboardingsdk.service.api.models.RegisterFaceGenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.UserBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.AddFrontResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DataBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DocumentBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.LocationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationEndResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewBody;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationScoreReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationStatusReponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service of the onboarding server, under the loader's base URL: face login and
 * registration, and the steps of an onboarding operation. Each call sends the API key it is given.
 */
interface OnboardingAPI {

    @GET("serverInformation")
    Call<ServerInformationResponse> getServerInformation();

    @POST("loginUser")
    Call<LoginFaceGenericResponse> loginUser(@Body UserBody body, @Header("x-access-apikey") String apiKey);

    @POST("registerUser")
    Call<RegisterFaceGenericResponse> registerUser(@Body UserBody body, @Header("x-access-apikey") String apiKey);

    @POST("newOperation")
    Call<OperationNewReponse> onboardingNewOperation(@Body OperationNewBody body, @Header("x-access-apikey") String apiKey);

    @POST("addFront")
    Call<AddFrontResponse> onboardingAddFront(@Body DocumentBody body, @Header("x-access-apikey") String apiKey);

    @POST("addBack")
    Call<GenericResponse> onboardingAddBack(@Body DocumentBody body, @Header("x-access-apikey") String apiKey);

    @POST("addAttachment")
    Call<GenericResponse> onboardingAddAttachment(@Body OperationAttachmentsBody body, @Header("x-access-apikey") String apiKey);

    @POST("addLocation")
    Call<GenericResponse> onboardingAddLocation(@Body LocationBody body, @Header("x-access-apikey") String apiKey);

    @POST("addBarcode")
    Call<GenericResponse> onboardingAddBarcode(@Body DataBody body, @Header("x-access-apikey") String apiKey);

    @POST("addDocumentImage")
    Call<GenericResponse> onboardingAddDocumentImage(@Body DocumentBody body, @Header("x-access-apikey") String apiKey);

    @POST("endOperation")
    Call<OperationEndResponse> onboardingEndOperation(@Body OperationBody body, @Header("x-access-apikey") String apiKey);

    @POST("cancelOperation")
    Call<GenericResponse> onboardingCancelOperation(@Body OperationBody body, @Header("x-access-apikey") String apiKey);

    @POST("getScore")
    Call<OperationScoreReponse> onboardingGetScore(@Body OperationBody body, @Header("x-access-apikey") String apiKey);

    @POST("statusOperation")
    Call<OperationStatusReponse> onboardingStatusOperation(@Body OperationBody body, @Header("x-access-apikey") String apiKey);

    @POST("registerUserOperation")
    Call<GenericResponse> onboardingRegisterUser(@Body UserBody body, @Header("x-access-apikey") String apiKey);
}
