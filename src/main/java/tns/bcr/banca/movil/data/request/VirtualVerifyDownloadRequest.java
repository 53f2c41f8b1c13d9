/*
 * Verifies a download to a VirtualDestiny, sending an amount, device name, OS version and
 * identification. It works like VirtualVerifyApplyRequest but has no source account or security
 * factor.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualVerifyDownloadRequest extends VirtualBaseRequest {

    private double amount;

    private VirtualDestiny destiny;

    private String deviceName;

    private String osVersion;

    private String additionalValues;

    private String SICCIdentificacion;


    /**
     * Sets additionalValues to the fixed "C". No other method writes that field, so it stays null
     * unless this is called.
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

    // Other names its callers outside the core folders use for the members above.
    public final void setPersonalIdentification(String value) { setSICCIdentificacion(value); }
}
