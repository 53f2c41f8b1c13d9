/*
 * Holds three public int state fields and two static helpers: a mixing round over four lookup
 * tables, and an in-place array reversal.
 */
package br.com.bravodex.vcs;

public final class GenerateQRCodeJob {
    public int state0;
    public int state1;
    public int state2;

    // Round function combining four byte-indexed lookup tables
    public static int roundFunction(int n) {
        final int[][] sBoxes = VCSLoginError.cipher.sBoxes;
        // The bytes of n are taken from most to least significant as indexes into tables 0 to 3,
        // and the int arithmetic wraps modulo 2^32.
        return ((sBoxes[0][(n >>> 24) & 0xFF] + sBoxes[1][(n >>> 16) & 0xFF]) ^ sBoxes[2][(n >>> 8) & 0xFF]) + sBoxes[3][n & 0xFF];
    }

    public static void permuteKeys(final int[] array) {
        // The loop swaps mirrored positions up to length/2, so for length 5 the middle slot at
        // index 2 never moves.
        for (int i = 0; i < array.length / 2; ++i) {
            final int n = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = n;
        }
    }
}
