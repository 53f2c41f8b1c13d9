package com.pelvinex.cbp;

/**
 * Build constants for the cbp library.
 */
public final class BuildSettings {

    public static final String EMPTY = "";

    /**
     * The build type of the library.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Debug flag for the library.
     */
    public static final boolean DEBUG = false;
}
