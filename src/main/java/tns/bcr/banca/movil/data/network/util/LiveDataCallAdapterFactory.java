/*
 * Lets Retrofit service methods return LiveData<Foo> or LiveData<Response<Foo>>. get inspects the
 * declared return type and picks an adapter, and each adapter wraps the Call in a CallLiveData
 * subclass that enqueues it at once. The subclass posts either the body (null unless successful)
 * or the whole Response. CallLiveData cancels an unfinished call when it loses its last observer
 * and re-sends a clone when one returns.
 */
package tns.bcr.banca.movil.data.network.util;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public LiveDataCallAdapterFactory() {
        super();
    }

    @Override // retrofit2.CallAdapter.Factory
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it goes on to
        // the next factory.
        if (CallAdapter.Factory.getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // Takes the upper bound, so LiveData<? extends User> yields User.
            Type observableType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
            if (CallAdapter.Factory.getRawType(observableType) != Response.class) {
                // Any other type argument, such as LiveData<User>, emits just the body with
                // response type User.
                return new BodyCallAdapter(observableType);
            }
            if (observableType instanceof ParameterizedType) {
                // LiveData<Response<User>> gets response type User, and each emitted value is the
                // full Response.
                return new ResponseCallAdapter(CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) observableType));
            }
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        }
        throw new IllegalStateException("LiveData return type must be parameterized as LiveData<Foo> or LiveData<? extends Foo>");
    }

    /**
     * The request starts when the LiveData is built (CallLiveData), not when it is first observed.
     */
    public static final class BodyCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type responseType;

        public BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override // retrofit2.CallAdapter
        public final Type responseType() {
            return this.responseType;
        }

        @Override // retrofit2.CallAdapter
        public final LiveData adapt(final Call call) {
            return new CallLiveData<R, R>(call) {
                @Override
                R valueOf(Response<R> response) {
                    // An unsuccessful HTTP status posts null, the same value a transport failure
                    // posts.
                    return response.isSuccessful() ? response.body() : null;
                }
            };
        }
    }

    public static final class ResponseCallAdapter<R> implements CallAdapter<R, LiveData<Response<R>>> {
        private final Type responseType;

        public ResponseCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override // retrofit2.CallAdapter
        public final Type responseType() {
            return this.responseType;
        }

        @Override // retrofit2.CallAdapter
        public final LiveData adapt(final Call call) {
            return new CallLiveData<R, Response<R>>(call) {
                @Override
                Response<R> valueOf(Response<R> response) {
                    // Error statuses pass through unchanged, so observers can read the code and
                    // error body.
                    return response;
                }
            };
        }

    }

    /**
     * Sends the call when built. A call cancelled while nothing observes is sent again, as a
     * clone, when an observer comes back; a transport failure posts null.
     */
    private abstract static class CallLiveData<R, T> extends LiveData<T> {
        private Call<R> current;
        /**
         * Written in the callback and read in onActive and onInactive; volatile makes the write
         * visible across threads.
         */
        private volatile boolean completed;
        private final Callback<R> callback = new Callback<R>() {
            @Override
            public final void onFailure(Call<R> call, Throwable throwable) {
                // A cancel from onInactive arrives here; returning early leaves completed false,
                // so onActive can send the call again.
                if (call.isCanceled()) {
                    return;
                }
                completed = true;
                postValue(null);
            }

            @Override
            public final void onResponse(Call<R> call, Response<R> response) {
                completed = true;
                // postValue may be called from any thread.
                postValue(valueOf(response));
            }
        };

        CallLiveData(Call<R> call) {
            current = call;
            current.enqueue(callback);
        }

        /** What a reply posts. */
        abstract T valueOf(Response<R> response);

        @Override
        protected final void onActive() {
            // A Retrofit Call can be enqueued only once, so a cancelled one is replaced by a fresh
            // clone.
            if (!completed && current.isCanceled()) {
                current = current.clone();
                current.enqueue(callback);
            }
        }

        @Override
        protected final void onInactive() {
            // Once a reply has arrived nothing is cancelled, and the posted value stays.
            if (!completed) {
                current.cancel();
            }
        }
    }
}
