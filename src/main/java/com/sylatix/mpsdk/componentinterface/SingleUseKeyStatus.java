package com.sylatix.mpsdk.componentinterface;

/**
 * The status of one of a card's single-use payment keys, as the wallet hands a list of them to the
 * SDK when it asks for a token.
 */
public interface SingleUseKeyStatus {
    int getAtc();

    /** The name of the key's State. */
    String getStatus();

    String getTimestamp();

    /**
     * A key's state; getCode is the number the key store keeps for it.
     */
    enum State {
        UNKNOWN,
        UNUSED_DISCARDED,
        UNUSED_ACTIVE,
        USED_FOR_DSRP,
        USED_FOR_CONTACTLESS;

        public int getCode() {
            return ordinal();
        }

        /** Throws IllegalArgumentException for a number no state has. */
        public static State fromCode(int code) {
            if (code < 0 || code >= values().length) {
                throw new IllegalArgumentException("Unknown single-use key state " + code);
            }
            return values()[code];
        }
    }
}
