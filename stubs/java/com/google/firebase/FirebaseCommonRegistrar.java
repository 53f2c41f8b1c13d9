// Stand-in for Firebase common (not served on Maven Central): the registrar whose platform values are made safe to report.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Spaces and slashes become underscores, so the value can stand in a user-agent token. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
