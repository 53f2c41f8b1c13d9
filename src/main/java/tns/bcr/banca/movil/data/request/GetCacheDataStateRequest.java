/*
 * Reduced form of GetCacheDataRequest without record id or creation epoch. Option gets the same
 * fixed literal, token and username are blanked, and only version is supplied by the caller.
 */
package tns.bcr.banca.movil.data.request;

public class GetCacheDataStateRequest {

    private String Option;
    private String Username;
    private String Token;
    private String Version;

    public final void resetOption() {
        Option = "AppLoadReviewCatalogState";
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
