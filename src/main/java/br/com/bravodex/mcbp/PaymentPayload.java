/*
 * Stores two strings and a flag that starts false. Nothing in this class reads them, and it adds
 * no methods of its own.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PaymentStatus;

final class PaymentPayload implements PaymentStatus {
    private String first;
    private String second;
    private boolean flag = false;

    public PaymentPayload(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
