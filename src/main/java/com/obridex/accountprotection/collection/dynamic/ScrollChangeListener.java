/*
 * Marks the current touch as scrolled whenever the activity's view tree scrolls, then asks the
 * monitor to rescan the children of the decor view.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DynamicViewMonitor monitor;
    public final Activity activity;

    public ScrollChangeListener(DynamicViewMonitor monitor, Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        // startTrail clears this again at the next touch down.
        monitor.clickMonitor.scrolled = true;
        monitor.monitorChildren((ViewGroup) this.activity.getWindow().getDecorView(), false);
    }
}
