/*
 * Defines six integer session states, 1 to 6, which VerificationBits.applyLevel uses to pick the
 * bits it sets.
 */
package br.com.bravodex.vcs;

public final class SessionState {
    public static final int STATE_1 = 1;
    public static final int STATE_6 = 6;
    public static final int STATE_4 = 4;
    public static final int STATE_3 = 3;
    public static final int STATE_2 = 2;
    public static final int STATE_5 = 5;
    private static final int[] ALL_STATES = {1, 2, 3, 4, 5, 6};

    /**
     * Returns a copy, so callers cannot change the shared array.
     */
    public static int[] allStates() {
        return ALL_STATES.clone();
    }

    protected SessionState() {
    }
}
