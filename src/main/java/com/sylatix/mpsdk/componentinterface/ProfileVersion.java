package com.sylatix.mpsdk.componentinterface;

/**
 * The version of a digitized card profile's layout; a provisioned profile names it in its
 * "version" key, and a profile without one is V1.
 */
public enum ProfileVersion {
    V1,
    V2
}
