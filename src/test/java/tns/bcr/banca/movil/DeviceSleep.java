package tns.bcr.banca.movil;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * As on a device, a background thread's SystemClock.sleep waits (the information screen's
 * slider thread ticks so); on the main thread it moves the host's clock as Robolectric does.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class DeviceSleep extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
