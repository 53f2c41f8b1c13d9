/*
 * Holds a JSON status result, adding no fields or behaviour beyond the id, status and statusReason
 * handled by HstJsonObject.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class StatusResult extends HstJsonObject {

    private static final long serialVersionUID = 4841119163727382509L;

    public StatusResult() {
        super();
    }

    public StatusResult(long id, int status, String statusReason) {
        super(id, status, statusReason);
    }

}
