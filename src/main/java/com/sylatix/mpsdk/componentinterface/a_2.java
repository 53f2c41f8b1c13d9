package com.sylatix.mpsdk.componentinterface;

/**
 * Marks the SDK's component data: the logger and authentication values handed to the wallet.
 */
public interface a_2 {
}
