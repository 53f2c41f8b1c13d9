package br.com.bravodex.vcs.core.internal;

import android.content.Context;

import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.utility.VCSUtils;

/**
 * Whether the device has a network connection now, checked on the context that ContextProvider
 * holds.
 */
public final class NetworkStatus {

    private NetworkStatus() {
    }

    public static boolean isConnected() {
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        return context != null && VCSUtils.isNetworkAvailable(context);
    }

    /** Keyed form: the two keys summing to 15 give isConnected as a Boolean. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        if (key + offset == 15) {
            return Boolean.valueOf(isConnected());
        }
        return null;
    }
}
