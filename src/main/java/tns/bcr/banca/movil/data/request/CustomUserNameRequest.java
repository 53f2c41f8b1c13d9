/*
 * Sends a custom user name change with the fingerprint, identification type, SICC and RUC
 * identifications and a security-factor confirmation. It also carries contact and device details:
 * phone, address, system version, device id, region and reference. Each setter stores its value as
 * passed, and the base constructor adds the session token and device data.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class CustomUserNameRequest extends BaseRequest {
    private String NewCustomUsername;
    private String rucIdentification;
    /**
     * FingerPrint is capitalized, unlike fingerprint in BiometryLoginRequest, so the two requests
     * carry the value under different field names.
     */
    private String FingerPrint;
    private String SICCIdentificacion;
    private String identificationType;
    private SecurityFactorTransactionModel securityFactorTransaction;


    public void setFingerPrint(String fingerPrint){
        this.FingerPrint = fingerPrint;
    }

    public void setIdentificationType(final String identificationType){
        this.identificationType = identificationType;
    }

    public void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public void setSICCIdentificacion(String SICCIdentificacion){
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction){
        this.securityFactorTransaction = securityFactorTransaction;
    }


    /**
     * Contact and device details, each written by a final setter.
     */
    private String phone;
    private String address;
    private String systemVersion;
    private String reference;
    private String deviceId;
    private String region;

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setRegion(String region) {
        this.region = region;
    }
}
