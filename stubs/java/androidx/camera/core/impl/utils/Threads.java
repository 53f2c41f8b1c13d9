// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): thread checks.
// a() (the name the app's R8 build gave it) fails unless called on the main thread.
package androidx.camera.core.impl.utils;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    public static void a() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
