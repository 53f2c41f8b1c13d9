/*
 * Forwards the result of a BaseResponse request to a string callback. On a usable response it
 * passes the response, the stored challenge, the callback and the context to
 * AESCBCUtils.decryptSeed. Otherwise it reports an error carrying the response description, and
 * transport errors go to the callback unchanged.
 */
package com.pellavio.security;

import android.content.Context;

import com.pellavio.security.data.response.BaseResponse;
import com.pellavio.security.util.AESCBCUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class SeedObserver implements SingleObserver<BaseResponse> {

    String challenge;
    SingleObserver<String> callback;
    Context context;

    public SeedObserver(String challenge, SingleObserver<String> callback, Context context) {
        this.challenge = challenge;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Both the success flag and non-null data are required, so a successful response with null
        // data is still reported as an error.
        if (baseResponse.isSuccessful() && baseResponse.getData() != null) {
            AESCBCUtils.decryptSeed(baseResponse, challenge, callback, context);
        } else {
            callback.onError(new Throwable(baseResponse.getDescription()));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
