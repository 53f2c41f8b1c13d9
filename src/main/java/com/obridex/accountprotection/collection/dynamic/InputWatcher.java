/*
 * Reports each completed text edit in a watched view as an input interaction event. The event
 * carries the view's resource entry name and the current text length; the text itself is only
 * measured and never put in the payload. Only afterTextChanged does any work, and the other two
 * watcher hooks are empty. The constructor fills the context and sink fields inherited from the
 * shared base class.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;

import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

/**
 * Text watcher subscribed to a TextView to count length of the inputed text by the user.
 * Will notify CollectorCallback and pass the length of the inputted text.
 */
public class InputWatcher extends CollectorContext implements TextWatcher {

    /**
     * Resource id of the watched view, resolved to an entry name on every change rather than once.
     */
    public final int viewId;

    public InputWatcher(Context context, Collector.CollectorCallback sink, int viewId) {
        this.context = context;
        this.sink = sink;
        this.viewId = viewId;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        TSModuleInfoRiskIDImp instance = TSModuleInfoRiskIDImp.INSTANCE;
        int viewId = this.viewId;
        Context context = this.context;
        // Stays empty when the id has no resource entry; the failure is logged and the empty name
        // is still used as the location.
        String name = "";
        try {
            Resources resources = context.getResources();
            name = resources.getResourceEntryName(viewId);
        } catch (Throwable e) {
            TSLog.e(context, instance, "Resource not found for TSTextWatcher, id: " + viewId, e);
        }

        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Received editable text change event for: " + name + " length: " + s.length());
        Collector.CollectorCallback callback = this.sink;
        // Without a sink the change is only logged and no event is built.
        if (callback != null) {
            // Wall-clock time at the end of each edit, so typing three characters one at a time
            // gives three events with lengths 1, 2 and 3.
            Long timestamp = System.currentTimeMillis();
            Integer length = s.length();
            com.obridex.accountprotection.collection.dynamic.InteractionCollector.InputParams payload =
                    new com.obridex.accountprotection.collection.dynamic.InteractionCollector.InputParams();
            payload.putNonEmptyString("interaction_type", "input")
                    .putNonEmptyString("location", name)
                    .putIfNotNull(length, "length");
            callback.onComplete(new com.obridex.accountprotection.collection.dynamic.InteractionCollector.InputEvent("interaction", timestamp, payload));

        }
    }
}
