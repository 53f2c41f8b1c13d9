package com.sylatix.mpsdk.componentinterface;

/**
 * Gives the card of the current payment session for a kind of transaction, or null when the
 * session's card does not serve that kind.
 */
public interface min {
    HstJsonField includeIfNull(d transactionType);
}
