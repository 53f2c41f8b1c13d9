/*
 * Base request that JWTTransactionRequest extends. It carries identification type, RUC
 * identification, device id, SICC identification, OTP code, operation type and currency, each set
 * separately.
 */
package tns.bcr.banca.movil.data.request;

public class GeneralTokenBaseRequest extends BaseRequest {

    private String identificationType;
    private String currency;
    private String rucIdentification;
    private String deviceId;
    private String SICCIdentificacion;
    private String otpCode;

    /**
     * Always stores the currency code "01" and does not use the argument, so this method cannot
     * select any other currency.
     */
    public final void resetCurrency(String value) {
        currency = "01";
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setSICCIdentificacion(String value) {
        SICCIdentificacion = value;
    }

    public final void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    private String operationType;

    public final void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
