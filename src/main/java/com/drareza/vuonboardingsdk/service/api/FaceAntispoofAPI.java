package com.drareza.vuonboardingsdk.service.api;

import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofBody;
import com.drareza.vuonboardingsdk.service.api.models.FaceAntispoofGenericResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the face anti-spoofing check, under the loader's base URL.
 */
interface FaceAntispoofAPI {

    @POST("upload")
    Call<FaceAntispoofGenericResponse> upload(@Body FaceAntispoofBody body);
}
