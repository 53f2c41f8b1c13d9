/*
 * Reports each fragment attach in an AndroidX fragment manager as a "fragment_load" location event
 * and hands it to the listener given at construction.
 */
package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obridex.accountprotection.collection.collector.Collector.CollectorCallback
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

class AppCompactActivityFragmentLifecycleCallbacksAttach(val listener: CollectorCallback) : FragmentManager.FragmentLifecycleCallbacks()
{
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        val fragName = f.javaClass.simpleName
        val pkg = context.applicationContext.packageName
        TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment is Attached, Fragment Name: $fragName")
        // The location joins the application package name and the fragment's simple class name
        // with a dot, e.g. com.example and LoginFragment give com.example.LoginFragment.
        val ev = InteractionCollector.LocationEvent(System.currentTimeMillis(), "fragment_load", "$pkg." + fragName)
        listener?.onComplete(ev)
    }
    }
