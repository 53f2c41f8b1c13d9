package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;

import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDResultActivity;
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDResultFailedActivity;

import tns.bcr.banca.movil.util.PAFManager;

/**
 * Runnable posted by its callers with a selector and two values; the selector says what the
 * values are and what is done with them.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int selector, Object first, Object second) {
        this.a = selector;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 12:
                // The cropped face is shown on the result screen.
                FlexibleIDResultActivity.showPhotoBridge((FlexibleIDResultActivity) this.b, (Bitmap) this.c);
                return;
            case 13:
                FlexibleIDResultFailedActivity.showErrorMessageBridge((FlexibleIDResultFailedActivity) this.b, (String) this.c);
                return;
            case 18:
                // The marchamo resume screen's validate step, posted after its loader is shown,
                // runs on the screen's UI thread.
                ((androidx.fragment.app.Fragment) this.b).requireActivity().runOnUiThread((Runnable) this.c);
                return;
            case 19: {
                // "Adjust" on the location prompt opens this app's settings page, where the
                // location permission is granted.
                Activity activity = (Activity) this.c;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            }
            case 20:
                // The generated fingerprint ("{}" when generation failed) reaches the callback on
                // the main thread.
                ((PAFManager.FingerprintCallback) this.b).onFingerprint((String) this.c);
                return;
            default:
                return;
        }
    }
}
