package com.sylatix.mpsdk.componentinterface;

/**
 * A digitized card's profile: its ids, the wallet settings and the data of each way it pays
 * (contactless, remote/DSRP). Byte values are raw bytes.
 */
public interface DigitizedCardData {
    byte[] getCardCountryCode();

    ContactlessPaymentData getContactlessPaymentData();

    byte[] getDigitizedCardId();

    DsrpData getDsrpData();

    byte[] getPan();

    ProfileVersion getVersion();

    WalletData getWalletData();

    boolean isTransactionIdRequired();
}
