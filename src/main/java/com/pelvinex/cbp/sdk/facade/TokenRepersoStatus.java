package com.pelvinex.cbp.sdk.facade;

/**
 * The state of a token's re-personalisation, as TokenDetails keeps it. No caller names a state
 * yet.
 */
public enum TokenRepersoStatus {
}
