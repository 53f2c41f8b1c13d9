/*
 * Retrofit call adapter factory: a method returning TSCall<X> gets a UrlFilterCallAdapter for X
 * that blocks listed URLs, and any other return type gets a StringCallAdapter whose calls fail
 * with a return-type error.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class TSCallAdapterFactory(
    private val context: Context,
    private val urlToFilter: List<String>?
) : CallAdapter.Factory() {
    override fun get(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ):
            CallAdapter<*, *>? {
        return if (getRawType(type) == TSCall::class.java) {
            // check throws IllegalStateException when TSCall is used without a type argument.
            check(type is ParameterizedType)
            val returnType = getParameterUpperBound(0, type)
            if (returnType != null) {
                UrlFilterCallAdapter<Any?>(
                    responseType = returnType,
                    urlToFilter = urlToFilter,
                    context = context
                )
            } else {
                StringCallAdapter<Any>(context)
            }

        } else {
            // Returning an adapter instead of null stops Retrofit from trying later factories, so
            // these methods fail with the return-type error.
            StringCallAdapter<Any>(context)
        }
    }
}
