package com.sylatix.mpsdk.componentinterface;

/**
 * When a card makes a valid UMD: always, only after on-device verification (CDCVM), or never
 * (random).
 */
public enum UmdGeneration {
    ALWAYS_GENERATE_VALID_UMD,
    GENERATE_VALID_UMD_ON_CDCVM,
    ALWAYS_GENERATE_RANDOM_UMD
}
