/*
 * Lifecycle callback type for the module. The nested Holder class is empty.
 */
package com.obridex.accountprotection.lifecycle

import android.app.Application

/**
 * An [Application.ActivityLifecycleCallbacks] extension.
 */
internal interface ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    class Holder
}
