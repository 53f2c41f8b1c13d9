package br.com.bravodex.vcs.types.external;

/**
 * The state of a QR (master) token, stored as its code in the master-token table.
 */
public enum SQRTokenStatus {
    ACTIVE(1);

    private final int status;

    SQRTokenStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
