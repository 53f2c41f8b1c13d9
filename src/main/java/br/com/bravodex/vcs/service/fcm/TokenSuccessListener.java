/*
 * Receives a registration token from a Google Play services task and stores it in the shared
 * static FcmListener.token, where other code can read it.
 */
package br.com.bravodex.vcs.service.fcm;

import br.com.bravodex.vcs.components.AppLogger;

import androidx.arch.core.util.Function;


import com.google.android.gms.tasks.OnSuccessListener;

final class TokenSuccessListener implements OnSuccessListener<String> {

    private Function callback;

    TokenSuccessListener(Function callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        // store the obtained registration token and pass it to the callback
        AppLogger.log(FcmListener.TAG, "onSuccess - token obtained");
        FcmListener.token = token;
        // A null callback is allowed, and the token has already been stored.
        if(callback == null) return;
        callback.apply(FcmListener.token);
    }
}
