package br.com.bravodex.vcs;

/**
 * Makes the transaction history records the payment SDK fills.
 */
public interface TransHistoryFactory {
    TransHistory createTransHistory();
}
