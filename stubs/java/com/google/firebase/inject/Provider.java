// Stand-in for Firebase inject (not served on Maven Central): gives an instance on demand.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
