/*
 * Reports whether the device has a network connection, using NetworkCapabilities on Android 10 and
 * later and the older NetworkInfo below that; the static check needs no instance, though
 * getInstance also provides a lazily created shared one.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkHelper {
    public static NetworkHelper instance = null;

    /**
     * Synchronized, so concurrent first calls create one instance; if construction throws, the
     * exception is recorded and null is returned.
     */
    public static synchronized NetworkHelper getInstance() {
        try {
            if (instance == null)
                instance = new NetworkHelper();

        }
        catch (Exception e){
            ExceptionManager.recordException(e);
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing connectivity service gives false instead of an exception.
        if (context == null) return false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) return false;

            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(network);

            // Only the transport is tested: cellular, Wi-Fi, Ethernet or Bluetooth gives true and
            // any other transport gives false; whether the link actually reaches the internet is
            // not checked.
            return capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            );
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

}
