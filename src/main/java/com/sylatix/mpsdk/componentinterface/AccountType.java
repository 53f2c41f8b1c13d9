package com.sylatix.mpsdk.componentinterface;

/**
 * The kind of account behind a card.
 */
public enum AccountType {
    UNKNOWN,
    DEBIT,
    CREDIT
}
