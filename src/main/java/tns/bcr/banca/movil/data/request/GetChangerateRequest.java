/*
 * Standalone request with username, option, token, version and creation epoch, where token and
 * creation epoch can only be reset.
 */
package tns.bcr.banca.movil.data.request;

public class GetChangerateRequest {

    private String Username;
    private String Option;
    private String Token;
    private String Version;
    private String CreationDateEpoch;

    /**
     * Stores the string "0" as the creation epoch, not a numeric value.
     */
    public final void resetCreationDateEpoch() {
        CreationDateEpoch = "0";
    }

    public final void resetToken() {
        Token = "";
    }

    public final void setUsername(String value) {
        Username = value;
    }

    public final void setOption(String value) {
        Option = value;
    }

    public final void setVersion(String value) {
        Version = value;
    }
}
