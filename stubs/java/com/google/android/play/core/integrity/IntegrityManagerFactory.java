// Stand-in for Play Integrity: no Play services run on this host, so every request ends as a failed task.
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return request -> Tasks.forException(new IllegalStateException("Play Integrity is not available on this host"));
    }
}
