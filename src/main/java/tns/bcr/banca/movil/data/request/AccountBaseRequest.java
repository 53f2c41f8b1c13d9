/*
 * Adds a filterRestricted flag to the four base fields. The constructor sets it, and the class has
 * no setter, so it cannot change afterwards.
 */
package tns.bcr.banca.movil.data.request;

public class AccountBaseRequest extends BaseRequest {
    private boolean filterRestricted;

    public AccountBaseRequest(String token, String user, String additionalValues, String clientIP, boolean filterRestricted) {
        super(token, user, additionalValues, clientIP);
        this.filterRestricted = filterRestricted;
    }
}
