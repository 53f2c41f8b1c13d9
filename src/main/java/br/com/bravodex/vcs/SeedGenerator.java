/*
 * Turns two ints into four longs: element 0 packs seed1 above seed2, and each later element is
 * derived from the one before it.
 */
package br.com.bravodex.vcs;

public final class SeedGenerator {

    public static long[] seeds(final int seed1, final int seed2) {
        final long SEED = 1812433253L;

        long[] seeds = new long[3 + 1];

        // Masking stops sign extension, so seed1=1 and seed2=-1 give 0x00000001FFFFFFFF.
        seeds[0] = (((long) seed1) & 0xFFFFFFFFL) << 32 | (((long) seed2) & 0xFFFFFFFFL);

        for (int i = 1; i < 4; i++) {
            final long currentSeed = seeds[i - 1];

            seeds[i] = SEED * (currentSeed ^ (currentSeed >> 30)) + i;
        }

        return seeds;
    }
}
