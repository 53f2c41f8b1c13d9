package androidx.activity;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ProgressBar;

import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDDocumentProcessingActivity;
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDResultFailedActivity;
import com.drareza.vuonboardingsdk.flexibleIDCapture.activities.FlexibleIDTutorialActivity;

/**
 * Runnable posted to the UI thread by the flexible-ID capture screens: the selector picks the
 * screen, the int is its primary colour and the object the view or drawable to tint with it.
 */
public final class g implements Runnable {
    public final Object a;
    public final int b;
    public final int c;
    public final Object d;

    public g(Object target, int value, int selector, Object argument) {
        this.a = target;
        this.b = value;
        this.c = selector;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 4:
                FlexibleIDDocumentProcessingActivity.setProgressBarTintBridge((FlexibleIDDocumentProcessingActivity) this.a, this.b, (ProgressBar) this.d);
                return;
            case 5:
                FlexibleIDResultFailedActivity.applyButtonThemeBridge((FlexibleIDResultFailedActivity) this.a, this.b, (Drawable) this.d);
                return;
            default:
                FlexibleIDTutorialActivity.applyOkButtonColorBridge((FlexibleIDTutorialActivity) this.a, this.b, (Button) this.d);
                return;
        }
    }
}
