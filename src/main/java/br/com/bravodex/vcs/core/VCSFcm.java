package br.com.bravodex.vcs.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.fcm.FcmListener;

import com.google.firebase.messaging.RemoteMessage;

/**
 * The type Vcs fcm.
 */
public class VCSFcm {

    private FcmListener mListener = null;

    /**
     * Instantiates a new Vcs fcm.
     *
     * @param context the context
     * @throws VCSException the vcs exception
     */
    public VCSFcm(@NonNull Context context) throws VCSException {
        // Same dispatch as ContextProvider.initialize. If a context is already stored, this one is
        // ignored.
        if (context instanceof Application) {
            ContextProvider.dispatch(new Object[]{context}, 387960749, -387960748, (int) System.currentTimeMillis());
        } else {
            VCSException e = new VCSException(VCSErrors.CONFIGURATION_ERROR, VCSErrors.INVALID_PARAMETERS,
                    "Parameter MUST be Application Context");
            throw e;
        }
    }

    /**
     * On message received.
     *
     * @param remoteMessage the remote message
     * @return the boolean
     */
    public boolean onMessageReceived(RemoteMessage remoteMessage) {
        // The listener is created lazily under this object's lock, so concurrent callbacks share
        // one FcmListener.
        synchronized (this) {
            if (mListener == null) {
                mListener = new FcmListener();
            }

            // Only messages from the SDK's sender are forwarded, and false tells the caller the
            // message was not handled here. A null remoteMessage throws.
            if (remoteMessage.getFrom() != null && remoteMessage.getFrom().contentEquals(FcmListener.getSenderId())) {
                    mListener.onMessageReceived(remoteMessage);
                    return true;
            }
        }
        return false;
    }

    /**
     * On new token.
     */
    public void onNewToken() {
        synchronized (this) {
            if (mListener == null) {
                mListener = new FcmListener();
            }
            mListener.onNewToken();
        }
    }
}
