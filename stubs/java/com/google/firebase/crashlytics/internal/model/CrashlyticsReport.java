// Stand-in for Firebase Crashlytics internals (not served on Maven Central): a crash report as it is sent.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
