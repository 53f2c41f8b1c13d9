package br.com.bravodex.vcs;

/**
 * Bit mask helpers.
 * 
 */
public class access300 {
    /**
     * XORs the mask into every byte whose index has its bit set in the given positions.
     * 
     * @param data the bytes to change
     * @param mask the value xored into the selected bytes
     * @param unsignedPagelen bit set of the selected byte positions
     */
    public static void xorMask(byte[] data, byte mask, long unsignedPagelen) {
        for( int idx = 0; idx < data.length; ++idx ) {
            if( ((1L << idx) & unsignedPagelen) != 0 ) {
                data[idx] ^= mask;
            }
        }
    }
}
