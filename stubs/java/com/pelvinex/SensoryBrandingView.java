// Stand-in for the card network's sensory branding SDK: a view that fades in its brand mark and reports the end of the animation.
package com.pelvinex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SensoryBrandingView extends FrameLayout {
    private static final long ANIMATION_MILLIS = 1200L;

    public SensoryBrandingView(Context context) {
        super(context);
    }

    public SensoryBrandingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SensoryBrandingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Plays the animation on this view, then tells handler on the main thread. */
    public void animate(final SensoryBrandingCompletionHandler handler) {
        setAlpha(0.0f);
        animate().alpha(1.0f).setDuration(ANIMATION_MILLIS).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onComplete(null);
                }
            }
        }).start();
    }
}
