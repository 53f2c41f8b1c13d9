package com.sylatix.mpsdk.componentinterface;

/**
 * The kinds of transaction a card session serves.
 */
public enum d {
    CONTACTLESS,
    DSRP,
    QRC,
    UNKNOWN
}
