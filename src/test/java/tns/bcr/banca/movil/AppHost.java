package tns.bcr.banca.movil;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host as a device has it. Retrofit picks its platform once, by the VM's name: on Android it
 * hands each answer to the main thread, where the app's callbacks expect it; Robolectric's JVM is not
 * named so. And the device is on Wi-Fi, which Robolectric's network leaves unsaid. Call before
 * anything of the app runs in the test's sandbox.
 */
public final class AppHost {
    private AppHost() {
    }

    public static void prepare() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }
}
