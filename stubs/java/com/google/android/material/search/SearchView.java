// Stand-in for material 1.8's SearchView (newer than the pom's material 1.4.0, whose resources link with aapt's API 29): only the class-initialisation marker that R8-merged lambdas read.
package com.google.android.material.search;

public final class SearchView {
    public static int A;

    private SearchView() {
    }
}
