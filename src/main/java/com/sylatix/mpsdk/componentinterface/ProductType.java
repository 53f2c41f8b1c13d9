package com.sylatix.mpsdk.componentinterface;

/**
 * The kind of card product.
 */
public enum ProductType {
    UNKNOWN,
    DEBIT,
    CREDIT,
    PREPAID,
    COMMERCIAL
}
