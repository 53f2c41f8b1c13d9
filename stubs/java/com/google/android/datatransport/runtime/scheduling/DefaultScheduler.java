// Stand-in for Google data-transport (not served on Maven Central): stores each event and schedules its upload.
// Its members carry the names the app's R8 build gave them: a is the work scheduler, d the event store.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class DefaultScheduler {
    public final WorkScheduler a;
    public final EventStore d;

    public DefaultScheduler(WorkScheduler workScheduler, EventStore eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }
}
