/*
 * Extends the envelope request with the data used to save an envelope: type, description, amount,
 * client id and envelope name, each set through its own setter. These sit on top of the inherited
 * public account and envelope fields and the inherited customer, product and reference setters.
 */
package tns.bcr.banca.movil.data.request;

import java.io.Serializable;

public class EnvelopeSaveRequest extends EnvelopeBaseRequest implements Serializable {

    private String envelopeType;
    private String description;
    /**
     * An amount that is never set stays 0.0.
     */
    private double amount;

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEnvelopeType(String envelopeType) {
        this.envelopeType = envelopeType;
    }

    private String clientId;
    private String envelopeName;

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setEnvelopeName(String envelopeName) {
        this.envelopeName = envelopeName;
    }
}
