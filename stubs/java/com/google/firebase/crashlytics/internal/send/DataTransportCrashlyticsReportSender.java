// Stand-in for Firebase Crashlytics internals (not served on Maven Central): the sender whose transform turns reports into JSON.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public class DataTransportCrashlyticsReportSender {
    public static final CrashlyticsReportJsonTransform TRANSFORM = new CrashlyticsReportJsonTransform();
}
