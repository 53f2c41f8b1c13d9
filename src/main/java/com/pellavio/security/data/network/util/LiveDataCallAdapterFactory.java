/*
 * Lets Retrofit service methods return LiveData. get() checks the declared return type and picks
 * BodyCallAdapter for LiveData<Foo> or ResponseCallAdapter for LiveData<Response<Foo>>. Each
 * adapter wraps the call in BodyLiveData or ResponseLiveData, and its responseType tells Retrofit
 * which type to convert the body into.
 */
package com.pellavio.security.data.network.util;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit)
    {
        // Returning null leaves return types other than LiveData to the other registered
        // factories.
        if (CallAdapter.Factory.getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("LiveData return type must be parameterized as " + "LiveData<Foo> or LiveData<? extends Foo>");
        } else {

            // The upper bound resolves wildcards, so LiveData<? extends Foo> yields Foo.
            Type liveDataT = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
            if (CallAdapter.Factory.getRawType(liveDataT) != Response.class) {
                // Any type argument other than Response is the body type; for example,
                // LiveData<User> converts the body to User.
                return new BodyCallAdapter(liveDataT);
            } else {
                if (!(liveDataT instanceof ParameterizedType)) {
                    throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                } else {
                    // For LiveData<Response<User>>, User is the converted type, and observers
                    // receive the whole Response.
                    Type T = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) liveDataT);
                    return new ResponseCallAdapter(T);
                }
            }
        }
    }

    public LiveDataCallAdapterFactory() {
        super();
    }

    public static final class BodyCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        public final Type responseType;

        @Override
        public Type responseType() {
            return responseType;
        }
        @Override
        public LiveData<R> adapt(Call<R> call) {
            // The raw cast bridges BodyLiveData's Object type to LiveData<R>, so the converted
            // body must actually be an R.
            return (LiveData) new BodyLiveData(call);
        }

        public BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }
    }
    public static final class ResponseCallAdapter<R> implements CallAdapter<R, LiveData<Response<R>>> {
        public final Type responseType;

        @Override
        public Type responseType() {
            return responseType;
        }
        @Override
        public LiveData<Response<R>> adapt(Call<R> call) {
            return (LiveData) new ResponseLiveData(call);
        }

        public ResponseCallAdapter(Type responseType) {
            this.responseType = responseType;
        }
    }
}
