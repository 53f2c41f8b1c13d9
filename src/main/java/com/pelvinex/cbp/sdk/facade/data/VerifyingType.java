package com.pelvinex.cbp.sdk.facade.data;

/**
 * How the cardholder was verified; getValue is the bit it sets in the cardholder verification byte.
 */
public enum VerifyingType {
    NO_CD_CVM(0x00), PASSCODE(0x01), FINGER_BIOMETRIC(0x02);

    private final int value;

    VerifyingType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
