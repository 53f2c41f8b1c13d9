package com.pellavio.security.data.network;

import com.pellavio.security.data.response.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Interface para hacer peticiones al backend de BCR Security.
 */
public interface BCRSecurityServiceAPI {
    /**
     * Envía el cuerpo a NativeAppService/GetData.
     */
    @POST("NativeAppService/GetData")
    Single<BaseResponse> getData(@Body Object jsonBody);
}
