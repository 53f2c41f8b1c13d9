// Stand-in for Google data-transport (not served on Maven Central): hears whether an event was scheduled; null means it was.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
