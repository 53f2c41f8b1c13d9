/*
 * Stands alone rather than extending BaseRequest. Option, token and username are filled only by
 * the reset methods, while version, record id and creation epoch take caller values.
 */
package tns.bcr.banca.movil.data.request;

public class GetCacheDataRequest {

    private String Option;
    private String Username;
    private String Token;
    private String Version;
    private String RecordId;
    private String CreationDateEpoch;

    public final void setCreationDateEpoch(String value) {
        CreationDateEpoch = value;
    }

    /**
     * Fixes option to the literal AppLoadReviewCatalogState.
     */
    public final void resetOption() {
        Option = "AppLoadReviewCatalogState";
    }

    public final void setRecordId(String value) {
        RecordId = value;
    }

    public final void resetToken() {
        Token = "";
    }

    public final void resetUsername() {
        Username = "";
    }

    public final void setVersion(String value) {
        Version = value;
    }
}
