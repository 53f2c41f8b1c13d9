// Stand-in for Firebase inject (not served on Maven Central): a dependency that may become available later.
package com.google.firebase.inject;

public interface Deferred<T> {
    /** Hears the provider once the dependency is available. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
