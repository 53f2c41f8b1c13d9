// Stand-in for Google data-transport (not served on Maven Central): the store that keeps events until they are uploaded.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    void persist(TransportContext transportContext, EventInternal event);
}
