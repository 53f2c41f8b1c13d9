/*
 * Sends a billing address for a card along with device name, OS version, identification, device id
 * and customer email. These sit on top of the client IP, operating system, token, user and version
 * that VirtualBaseRequest holds.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualAddressRequest extends VirtualBaseRequest {

    private String billingAddress;

    private String cardNumber;

    private String deviceName;

    private String osVersion;

    private String SICCIdentificacion;

    public final void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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
    /**
     * Writes the inherited clientIP through VirtualBaseRequest.setClientIP. setDeviceIp and
     * setClientIP are therefore interchangeable, and the later call wins.
     */
    public final void setDeviceIp(String clientIP) { setClientIP(clientIP); }

    private String deviceId;

    private String customerEmail;

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }
}
