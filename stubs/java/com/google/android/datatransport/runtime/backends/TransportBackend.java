// Stand-in for Google data-transport (not served on Maven Central): a backend that sends events;
// it may add fields to an event before it is stored.
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

public interface TransportBackend {
    EventInternal decorate(EventInternal event);
}
