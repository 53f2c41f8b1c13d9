package com.sylatix.mpsdk.componentinterface;

import br.com.bravodex.vcs.CardState;

/**
 * A digitized card as the payment SDK hands it to the wallet.
 */
public interface HstJsonField {
    /** The card's id. */
    String min();

    /** The last four digits of the card's token. */
    String message();

    /** The card's state (activated, suspended, ...). */
    CardState includeIfNull();

    /** The number of single-use payment keys the card still holds. */
    int value();

    /** Whether the card pays contactless. */
    boolean HstJsonObject();

    /** Whether the card pays remotely (DSRP). */
    boolean groups();

    /** Whether the card pays by QR code. */
    boolean payload();

    /** The cardholder verification the card asks for in the given kind of transaction. */
    message min(d transactionType);

    /** Ends the card's selection for payment. */
    void HstJsonField();
}
