package br.com.bravodex.tokenization.core.tsp;

/**
 * Merchant transaction results, with the codes PaymentResult declares for them.
 */
public enum TransactionStatus {
    /** PaymentResult.TRANSACTION_RESULT_APPROVED */
    APPROVED(1);

    private final int code;

    TransactionStatus(int code) {
        this.code = code;
    }

    public final int code() {
        return code;
    }
}
