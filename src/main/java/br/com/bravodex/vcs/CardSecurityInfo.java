/*
 * Holds a card service code and cvv string under the JSON names svcCode and cvv; it declares no
 * getters and no sensitive marker, and the no-argument constructor leaves both null.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class CardSecurityInfo implements Serializable {
    private static final long serialVersionUID = 694700771208680977L;

    @HstJsonField("svcCode")
    private final String svcCode;

    @HstJsonField("cvv")
    private final String cvv;

    public CardSecurityInfo() {
        this.svcCode = null;
        this.cvv = null;
    }

    public CardSecurityInfo(String svcCode, String cvv) {
        this.svcCode = svcCode;
        this.cvv = cvv;
    }
}
