package com.sylatix.mpsdk.implementation;

/**
 * Numbered constants and the collection of all of them
 *
 */
final class Ordinals {

    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    /**
     * The collection of all constants
     */
    private static final int[] ALL = {ONE, TWO, THREE, FOUR};

    /**
     * Constructor
     */
    protected Ordinals() {
    }

    /**
     * Get access to the collection of all constants
     * @return A copy of all the constants
     */
    public static int[] all() {
        // Returns a clone so that callers cannot change the shared array.
        return ALL.clone();
    }

}
