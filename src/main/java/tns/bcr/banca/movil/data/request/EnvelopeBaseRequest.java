package tns.bcr.banca.movil.data.request;

import java.io.Serializable;

/**
 * Public fields with no setters (customer and product code have theirs). Balances are doubles that default to 0.0 when not assigned.
 */
public class EnvelopeBaseRequest extends BaseRequest implements Serializable {

    public String account;
    public String envelopeCode;
    public double originBalance;
    public double envelopeBalance;

    private String customerCode;
    private String productCode;

    public final void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    private String reference;

    public final void setReference(String reference) {
        this.reference = reference;
    }
}
