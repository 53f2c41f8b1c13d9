package com.sylatix.mpsdk.componentinterface;

/**
 * The payment SDK component a token's session and requests carry (SessionContext, RequestBuilder,
 * the wallet's TokenInfo). No caller reads a member of it.
 */
public interface max {
}
