/*
 * Builds an account query in which the constructor fills the identification fields, the filter
 * flag and the four base fields. deviceInfo is set only by its setter and stays null until that is
 * called.
 */
package tns.bcr.banca.movil.data.request;

public class AccountV2Request extends BaseRequest {
    private boolean filterRestricted;
    private String identificationType;
    private String rucIdentification;
    private String SICCIdentificacion;
    private String deviceInfo;

    /**
     * Unlike AccountBaseRequest, the identification arguments come first and the base fields last;
     * many are Strings, so a swap still compiles.
     */
    public AccountV2Request(String identificationType, String rucIdentification, String SICCIdentificacion, boolean filterRestricted, String token, String user, String additionalValues, String clientIP) {
        super(token, user, additionalValues, clientIP);
        this.filterRestricted = filterRestricted;
        this.identificationType = identificationType;
        this.rucIdentification = rucIdentification;
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
