/*
 * Retrofit GET requests to a URL supplied on each call, returning the body as a String inside a
 * Call or an RxJava Single.
 */
package tns.bcr.banca.movil.data.network;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AmazonServiceAPI {

    @GET
    Call<String> fetchCall(@Url String url);

    @GET
    Single<String> fetchSingle(@Url String url);
}
