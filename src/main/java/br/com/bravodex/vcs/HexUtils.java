package br.com.bravodex.vcs;

import br.com.bravodex.vcs.components.ComponentUtils;

/**
 * Hex text to bytes and back.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /**
     * Upper- or lower-case hex digits; an odd count is read as if led by a 0.
     */
    public static byte[] fromHex(String hex) {
        return ComponentUtils.decodeHex(hex.length() % 2 == 0 ? hex : "0" + hex);
    }

    public static String byteArrayToHexString(byte[] bytes) {
        return HexEncoder.encode(bytes);
    }
}
