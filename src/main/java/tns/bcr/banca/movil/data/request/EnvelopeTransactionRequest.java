/*
 * Envelope request plus one amount, which reads as 0.0 if never set.
 */
package tns.bcr.banca.movil.data.request;

import java.io.Serializable;

public class EnvelopeTransactionRequest extends EnvelopeBaseRequest implements Serializable {

    private double amount;

    public final void setAmount(double amount) {
        this.amount = amount;
    }
}
