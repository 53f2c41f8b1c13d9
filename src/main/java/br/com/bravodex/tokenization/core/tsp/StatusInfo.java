/*
 * Holds JSON status data, adding no fields of its own to the id, status and statusReason stored by
 * HstJsonObject.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class StatusInfo extends HstJsonObject {

    private static final long serialVersionUID = 18329536454687851L;

    public StatusInfo() {
        super();
    }

    public StatusInfo(long id, int status, String statusReason) {
        super(id, status, statusReason);
    }


}
