package br.com.bravodex.vcs;

import java.util.Arrays;

/**
 * Wipes sensitive byte arrays in place once they are no longer needed.
 */
public final class MerchQRCodeConfig {
    private MerchQRCodeConfig() {
    }

    public static void clear(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }
}
