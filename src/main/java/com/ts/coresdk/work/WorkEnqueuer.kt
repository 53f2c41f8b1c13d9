/*
 * Enqueues a one-time WorkManager job for the given worker class, with optional input data. The
 * job runs only while a network connection is available.
 */
package com.ts.coresdk.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object WorkEnqueuer {
    fun enqueue(context: Context, worker: Class<out ListenableWorker>, data: Data?) {
        val request = OneTimeWorkRequest.Builder(worker)
            .setConstraints(networkConstraints)
        // With null data the request keeps WorkManager's empty input Data.
        if (data != null) {
            request.setInputData(data)
        }
        WorkManager.getInstance(context.applicationContext)
            .enqueue(
                request.build()
            )
    }

    /**
     * Built once when the object initializes and shared by every request. CONNECTED accepts any
     * connected network.
     */
    val networkConstraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
}
