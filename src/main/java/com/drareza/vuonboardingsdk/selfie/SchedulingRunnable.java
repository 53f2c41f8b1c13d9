/*
 * Runnable with two unrelated jobs chosen by actionId, holding four Object slots whose meaning
 * depends on the id. Id 0 reads target as a SelfieActivity and the other three as strings for a
 * message dialog. Any other id reads them as a DefaultScheduler, a TransportContext, a
 * TransportScheduleCallback and an EventInternal. It then looks up the backend by name, decorates
 * the event, runs the scheduler's guarded critical section and reports the outcome through the
 * callback.
 */
package com.drareza.vuonboardingsdk.selfie;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.logging.Logger;

public final class SchedulingRunnable implements Runnable {
    public final int actionId;
    /**
     * Typed as Object so that both branches fit; callers must pass exactly the types the chosen
     * branch casts to, or run throws ClassCastException.
     */
    public final Object context;
    public final Object callback;
    public final Object event;
    public final Object target;

    public SchedulingRunnable(Object target, Object context, Object callback, Object event, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    public void run() {
        switch (actionId) {
            case 0:
                SelfieActivity.showMessageDialog((SelfieActivity) target, (String) context, (String) callback, (String) event);
                // Returns at once so the dialog path never reaches the scheduling code.
                return;
            default:
                TransportContext context = (TransportContext) this.context;
                TransportScheduleCallback callback = (TransportScheduleCallback) this.callback;
                EventInternal event = (EventInternal) this.event;
                DefaultScheduler scheduler = (DefaultScheduler) target;
                Logger innerLogger = DefaultScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(context.getBackendName());
                    // Unregistered backend name: the callback receives an IllegalArgumentException
                    // and the guarded section is skipped.
                    if (backend == null) {
                        final String message = "Transport backend '" + context.getBackendName() + "' is not registered";
                        innerLogger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        final EventInternal decorated = backend.decorate(event);
                        scheduler.guard.runCriticalSection(new androidx.camera.core.processing.g(scheduler, context, decorated));
                        // Success is reported with null only after the guarded section has
                        // returned.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    innerLogger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
        }
    }
}
