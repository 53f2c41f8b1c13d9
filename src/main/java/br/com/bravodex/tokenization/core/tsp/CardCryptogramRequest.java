/*
 * Carries a cryptogram request on top of the common TspRequest fields: a card id, raw cryptogram
 * bytes and a nested AcquirerRequest, all three marked mandatory for JSON mapping.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class CardCryptogramRequest extends TspRequest {

    private static final long serialVersionUID = 3298059288335418232L;

    @HstJsonField(mandatory = true, value = "idCard")
    private final Long idCard;

    @HstJsonField(mandatory = true, value = "cryptogram")
    private final byte[] cryptogram;

    @HstJsonField(mandatory = true, value = "mtsReverseRequest")
    private final AcquirerRequest mtsReverseRequest;

    /**
     * Leaves all three own fields null even though each is marked mandatory.
     */
    public CardCryptogramRequest() {
        super();
        this.idCard = null;
        this.cryptogram = null;
        this.mtsReverseRequest = null;
    }

    public CardCryptogramRequest(final Long rid,
            final String idtransaction, final int rdata, final String cardIdM, final String institutionCode,
            final String ticket, final long idcard, final long idtoken, final Long idCard, final byte[] cryptogram,
            final AcquirerRequest mtsReverseRequest) {

        // rid is unboxed here, so a null rid throws NullPointerException before any field is set;
        // the primitive idcard goes to the parent while the boxed idCard is kept here, and the two
        // may differ.
        super(rid.longValue(), idtransaction, rdata, cardIdM, institutionCode, ticket, idcard, idtoken);

        this.idCard = idCard;
        this.cryptogram = cryptogram;
        this.mtsReverseRequest = mtsReverseRequest;
    }

}
