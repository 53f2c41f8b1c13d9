/*
 * Holds a card id and token id pair, serialized under the keys idCard and idToken alongside the
 * inherited TspRequest fields.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class CardTokenRequest extends TspRequest {

    private static final long serialVersionUID = 3741556344544943237L;

    @HstJsonField(mandatory = true, value = "idCard")
    private final long idCard;

    @HstJsonField(mandatory = true, value = "idToken")
    private final long idToken;

    /**
     * The primitive fields cannot be null, so both ids default to 0.
     */
    public CardTokenRequest() {
        super();
        this.idCard = 0L;
        this.idToken = 0L;
    }

    public CardTokenRequest(final long rid,
            final String idtransaction, final int rdata, final String cardIdM, final String institutionCode,
            final String ticket, final long idcard, final long idtoken, final long idCard, final long idToken) {

        // The lowercase idcard and idtoken go to the parent, while idCard and idToken are stored
        // here; they are separate arguments and may differ.
        super(rid, idtransaction, rdata, cardIdM, institutionCode, ticket, idcard, idtoken);

        this.idCard = idCard;
        this.idToken = idToken;
    }

}
