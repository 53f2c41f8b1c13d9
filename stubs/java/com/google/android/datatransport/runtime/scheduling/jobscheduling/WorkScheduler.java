// Stand-in for Google data-transport (not served on Maven Central): schedules the upload of a context's stored events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
