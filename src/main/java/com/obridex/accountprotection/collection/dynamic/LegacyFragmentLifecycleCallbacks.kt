/*
 * Platform counterpart of the AndroidX attach callback for activities that are not AppCompat: each
 * fragment attach becomes a "fragment_load" event for the listener, located by the package name
 * and the fragment's simple class name joined with a dot.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import androidx.annotation.RequiresApi
import com.obridex.accountprotection.collection.collector.Collector.CollectorCallback
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

@RequiresApi
class LegacyFragmentLifecycleCallbacks(val listener: CollectorCallback) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(fm: FragmentManager?, fragment: Fragment?, context: Context?) {
        // Calls the base implementation first; every argument is nullable here, so logging only
        // happens when a context is present.
        super.onFragmentAttached(fm, fragment, context)
        val fragName = fragment?.javaClass?.getSimpleName()
        val pkg = context?.applicationContext?.packageName
        if(context != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment Attached - Name: $fragName")
        }
        val ev = InteractionCollector.LocationEvent(System.currentTimeMillis(), "fragment_load", "$pkg." + fragName)
        listener?.onComplete(ev)
    }
}
