// Stand-in for Google data-transport (not served on Maven Central): an event on its way to a transport backend.
package com.google.android.datatransport.runtime;

public abstract class EventInternal {
}
