// Stand-in for com.google.android.datatransport:transport-runtime: the alarm receiver of its scheduler (not carried).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    /** The counter the app's code reads; the transport library's scheduler is not carried here. */
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
