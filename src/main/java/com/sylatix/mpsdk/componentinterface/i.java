package com.sylatix.mpsdk.componentinterface;

/**
 * The payment application instance of the SDK that the wallet's builders and verifiers are given
 * (getRestartButtonText.withConfig, getReferenceNumber, getBrandTxId). No caller reads a member
 * of it.
 */
public interface i {
}
