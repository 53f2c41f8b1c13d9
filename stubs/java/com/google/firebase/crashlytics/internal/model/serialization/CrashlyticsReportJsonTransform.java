// Stand-in for Firebase Crashlytics internals (not served on Maven Central): a report as JSON text, its fields written by Gson.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.encoders.DataEncoder;
import com.google.gson.Gson;

public class CrashlyticsReportJsonTransform {
    public static final DataEncoder CRASHLYTICS_REPORT_JSON_ENCODER = new Gson()::toJson;
}
