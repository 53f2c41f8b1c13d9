/*
 * Retrofit interface that uploads one multipart part by POST and returns a Call that still has to
 * be executed or enqueued.
 */
package br.com.bravodex.logconsumer.data.api

import br.com.bravodex.logconsumer.data.model.CLSResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ClsService {

    @Multipart
    @Headers(
        "Content-Encoding: String",
        "apiKey: YOUR_API_KEY"
    )
    /**
     * The path is relative, so it is joined to the base URL given when Retrofit builds this
     * service.
     */
    @POST("logFile")
    fun upload(
        @Part part: MultipartBody.Part
    ): Call<CLSResponse>

}
