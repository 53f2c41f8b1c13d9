package com.sylatix.mpsdk.componentinterface;

/**
 * How the wallet verifies the cardholder: the mobile PIN or a verification done on the device.
 */
public enum CardholderValidator {
    MOBILE_PIN,
    LOCALLY_VERIFIED_CDCVM
}
