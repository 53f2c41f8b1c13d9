package com.pelvinex.cbp.sdk.facade.data;

/**
 * Who verified the cardholder; getValue is the bit it sets in the cardholder verification byte.
 */
public enum VerifyingEntity {
    MOBILE_APP(0x10), VERIFIED_MOBILE_DEVICE(0x20);

    private final int value;

    VerifyingEntity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
