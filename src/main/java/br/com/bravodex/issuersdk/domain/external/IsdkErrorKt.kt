/*
 * Parses a service error body's JSON into IsdkError with Gson, reading from the supplied reader.
 */
@file:JvmName("IsdkErrorKt")

package br.com.bravodex.issuersdk.domain.external

import com.google.gson.Gson
import java.io.Reader
import okhttp3.ResponseBody

fun mapErrorByServiceResponse(body: ResponseBody, reader: Reader): IsdkError {
    return try {
        val error: IsdkError = Gson().fromJson(reader, IsdkError::class.java)
        error
    } catch (throwable: Throwable) {
        // Any parsing failure is rethrown as this plain Exception.
        throw Exception("code: 012 - internal map error")
    }
}
