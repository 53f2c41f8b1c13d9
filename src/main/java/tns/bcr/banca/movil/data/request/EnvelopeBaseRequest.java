package tns.bcr.banca.movil.data.request;

import java.io.Serializable;

/**
 * Public fields with no setters. Balances are doubles that default to 0.0 when not assigned.
 */
public class EnvelopeBaseRequest extends BaseRequest implements Serializable {

    public String account;
    public String envelopeCode;
    public double originBalance;
    public double envelopeBalance;
}
