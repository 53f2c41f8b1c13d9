/*
 * Holds an institution response with one added card transaction, which the JSON mapping marks as
 * sensitive; the full constructor hands id, name and install date to InstitutionResponse.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@br.com.bravodex.json.annotations.HstJsonObject
public class ApplicationInfo extends InstitutionResponse {

    private static final long serialVersionUID = -7466635770701172383L;

    @HstJsonField("transactionMessage")
    @HstJsonSensitive
    private final CardTransaction transactionMessage;

    /**
     * Leaves the transaction null and lets the parent run its own no-argument initialisation.
     */
    public ApplicationInfo() {
        transactionMessage = null;
    }

    public ApplicationInfo(long id, String name, CardTransaction transactionMessage, ReturnMessage installDate) {
        super(id, name, installDate);
        this.transactionMessage = transactionMessage;
    }

}
