// Stand-in for Google data-transport (not served on Maven Central): the backend and priority an event is sent with.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
    public abstract String getBackendName();
}
