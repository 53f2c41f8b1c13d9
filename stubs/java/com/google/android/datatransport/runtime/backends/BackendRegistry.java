// Stand-in for Google data-transport (not served on Maven Central): the backends by name.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
    TransportBackend get(String backendName);
}
