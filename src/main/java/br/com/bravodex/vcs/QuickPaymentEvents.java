/*
 * Checked exception that carries a message, a code and an error number. The one-argument form uses
 * code 1301, both forms set error to 1105, and getMessage returns the stored text.
 */
package br.com.bravodex.vcs;

public final class QuickPaymentEvents extends Exception {
    private String message;
    private int code;
    private int error;

    public QuickPaymentEvents(String str) {
        super(str);
        this.code = 1301;
        this.error = 1105;
        this.message = str;
    }

    public QuickPaymentEvents(int code, String str) {
        super(str);
        this.code = code;
        this.error = 1105;
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
