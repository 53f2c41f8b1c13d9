package br.com.bravodex.vcs;

public enum getPlatform {
    ;

    /**
     * The decoded text is parsed as decimal, and a non-digit throws NumberFormatException.
     */
    public static long message(byte[] data) {
        return Long.parseLong(ByteData.HstJsonField(data).includeIfNull());
    }

}
