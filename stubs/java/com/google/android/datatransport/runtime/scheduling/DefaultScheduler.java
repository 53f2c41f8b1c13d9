// Stand-in for Google data-transport (not served on Maven Central): stores each event and schedules its upload.
// Its members carry the names the app's R8 build gave them: a is the work scheduler, d the event store.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

public class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());
    public final WorkScheduler a;
    public final EventStore d;
    public final BackendRegistry backendRegistry;
    public final SynchronizationGuard guard;

    public DefaultScheduler(WorkScheduler workScheduler, EventStore eventStore) {
        this(workScheduler, eventStore, null, null);
    }

    public DefaultScheduler(WorkScheduler workScheduler, EventStore eventStore, BackendRegistry backendRegistry, SynchronizationGuard guard) {
        this.a = workScheduler;
        this.d = eventStore;
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
