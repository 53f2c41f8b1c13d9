/*
 * Startup request whose values are all set once through the constructor; it has no setters.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.SerializedName;

public class InitDataRequest {

    /**
     * Serialized under operativeSystem instead of the field name.
     */
    @SerializedName("operativeSystem")
    private String operatingSystem;
    private String clientIP;
    private String rucIdentification;
    private String user;
    private String version;
    private String token;

    /**
     * The parameter order differs from the field order. Because all six are strings, swapping two
     * still compiles, so callers must pass user, RUC, client IP, token, system and version in that
     * order.
     */
    public InitDataRequest(String user, String rucIdentification, String clientIP, String token, String operatingSystem, String version) {
        this.user = user;
        this.rucIdentification = rucIdentification;
        this.clientIP = clientIP;
        this.token = token;
        this.operatingSystem = operatingSystem;
        this.version = version;
    }
}
