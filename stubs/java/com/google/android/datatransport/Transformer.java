// Stand-in for Google data-transport (not served on Maven Central): turns an event's payload into the form sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
