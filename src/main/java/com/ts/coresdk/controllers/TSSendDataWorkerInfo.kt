package com.ts.coresdk.controllers

import androidx.annotation.Keep
import androidx.work.ListenableWorker

/**
 * The worker that sends a controller's data once a network is up, and the input key under which it
 * gets the sub-system name of the module to send.
 */
@Keep
data class TSSendDataWorkerInfo(val workerClass: Class<out ListenableWorker>, val key: String)
