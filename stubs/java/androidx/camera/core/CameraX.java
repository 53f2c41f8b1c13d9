// Stand-in for CameraX (androidx.camera, a device library not served on Maven Central): the camera stack of a process; it opens no device.
package androidx.camera.core;

import android.content.Context;

public final class CameraX {
    private final Context context;

    public CameraX(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
