/*
 * Adapter that reports String as the response type and turns each call into an
 * InvalidReturnTypeCall that fails with a fixed error.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class StringCallAdapter<T>(private val context: Context) : CallAdapter<T, TSCall<T>> {

    override fun responseType(): Type = String::class.java

    override fun adapt(call: Call<T>): TSCall<T> {
        return InvalidReturnTypeCall(context, call)
    }
}
