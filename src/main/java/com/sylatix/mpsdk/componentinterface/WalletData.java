package com.sylatix.mpsdk.componentinterface;

/**
 * The wallet settings of a card profile: account and product type, how the cardholder is
 * verified and the reset timeouts.
 */
public interface WalletData {
    AccountType getAccountType();

    CardholderValidator getCardholderValidator();

    int getCvmResetTimeout();

    int getDualTapResetTimeout();

    ProductType getProductType();
}
