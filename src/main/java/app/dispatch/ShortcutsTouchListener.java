/*
 * Answers touch events with a fixed policy chosen by the constructor's variant, where returning
 * true tells Android the event is consumed and the view's own handling is skipped. Variants 0 and
 * 1 and any unlisted value always consume. Variant 2 defers to SplashActivity.isMoveEvent, variant
 * 3 never consumes, and variant 4 consumes only move events.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import tns.bcr.banca.movil.view.modules.SplashActivity;
import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;

final public class ShortcutsTouchListener implements View.OnTouchListener {

    public final int variant;

    public ShortcutsTouchListener(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result = false;
        switch (variant) {
            case 0: {
                ShortcutsFragment shortcutsFragment = ShortcutsFragment.instance;
                result = true;
                break;
            }
            case 1: {
                int i = 0; // R8 read SearchView's class-init marker here; the library has no such field
                result = true;
                break;
            }
            case 2: {
                result = SplashActivity.isMoveEvent(view, motionEvent);
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                // ACTION_DOWN and ACTION_UP are left unconsumed, so taps still reach the view
                // while every ACTION_MOVE in between is swallowed.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE)
                    result = true;
                break;
            }
            default: {
                result = true;
                break;
            }
        }
        return result;
    }
}
