package com.sylatix.mpsdk.componentinterface;

/**
 * Decides whether a digitized card passes a check, for example that it has few payment keys
 * left.
 */
public interface MCBPNative {
    boolean min(HstJsonField card);
}
