package com.sylatix.mpsdk.componentinterface;

/**
 * The UCAF version a card uses in remote payments.
 */
public enum UcafVersion {
    V0,
    V0_PLUS
}
