package com.obridex.accountprotection.collection.dynamic;

import android.view.View;
import android.view.ViewGroup;

import com.obridex.accountprotection.collection.collector.Collector.CollectorCallback;

/**
 * Holds the sink of fragment_load events and tells whether a screen can hold fragments.
 */
public class FragmentMonitor {
    public CollectorCallback listener;

    /**
     * A screen holds fragments only in a view group; a lone view has no room for them.
     */
    public static boolean shouldMonitor(View rootView) {
        return rootView instanceof ViewGroup && ((ViewGroup) rootView).getChildCount() > 0;
    }
}
