// Stand-in for material 1.8's MaskableFrameLayout (newer than the pom's material 1.4.0, whose resources link with aapt's API 29): only the class-initialisation marker that R8-merged lambdas read.
package com.google.android.material.carousel;

public final class MaskableFrameLayout {
    public static int g;

    private MaskableFrameLayout() {
    }
}
