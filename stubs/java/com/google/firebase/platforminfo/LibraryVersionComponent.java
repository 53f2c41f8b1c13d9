// Stand-in for Firebase platform info (not served on Maven Central): library versions read from the context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Reads one version value out of the given object, usually the application context. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
