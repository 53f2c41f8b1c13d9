// Stand-in for Google data-transport (not served on Maven Central): runs a piece of work under the event store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> section);

    interface CriticalSection<T> {
        T execute();
    }
}
