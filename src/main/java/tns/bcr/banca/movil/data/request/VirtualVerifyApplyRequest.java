/*
 * Verifies a transfer from a VirtualSource to a VirtualDestiny. It holds the amount, both
 * endpoints, device name, OS version, identification, a SecurityFactorTransactionModel and an
 * additional-values marker, on top of the VirtualBaseRequest fields. The source and destiny
 * objects are stored by reference, so later changes the caller makes to them are seen by this
 * request.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class VirtualVerifyApplyRequest extends VirtualBaseRequest {

    private double amount;

    private VirtualDestiny destiny;

    private String deviceName;

    private String SICCIdentificacion;

    private String osVersion;

    private VirtualSource source;

    private SecurityFactorTransactionModel securityFactorTransaction;

    private String additionalValues;


    /**
     * This is the only way to set additionalValues. It writes the fixed string "C", so the field
     * stays null unless this method is called.
     */
    public final void setAdditionalValuesCredit() {
        this.additionalValues = "C";
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setDestiny(VirtualDestiny destiny) {
        this.destiny = destiny;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public final void setSource(VirtualSource source) {
        this.source = source;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setPersonalIdentification(String value) { setSICCIdentificacion(value); }
    public final void setSecurityFactor(SecurityFactorTransactionModel value) { setSecurityFactorTransaction(value); }
}
