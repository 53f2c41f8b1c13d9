package com.sylatix.mpsdk.componentinterface;

/**
 * The cardholder verification a card asks for: always on the device (CDCVM), as the terminal
 * decides (flexible), like a physical card, or not known.
 */
public enum message {
    CDCVM_ALWAYS,
    FLEXIBLE_CDCVM,
    CARD_LIKE,
    UNKNOWN
}
