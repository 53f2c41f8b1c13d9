/*
 * Immutable JSON-mapped value holding three strings and one Integer, each under the key named by
 * its HstJsonField annotation, set once through the four-argument constructor.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class deleteTokenECommerce implements Serializable {

    private static final long serialVersionUID = 1747139225856110151L;

    @HstJsonField("ced")
    private final String ced;
    /**
     * Boxed Integer rather than int, so it can hold null, as the no-argument constructor leaves
     * it.
     */
    @HstJsonField("cvn")
    private final Integer cvn;
    @HstJsonField("digitalWalletID")
    private final String digitalWalletID;
    @HstJsonField("aip")
    private final String aip;

    public deleteTokenECommerce() {
        this.ced = null;
        this.cvn = null;
        this.digitalWalletID = null;
        this.aip = null;
    }

    public deleteTokenECommerce(String ced, Integer cvn, String digitalWalletID, String aip) {
        this.ced = ced;
        this.cvn = cvn;
        this.digitalWalletID = digitalWalletID;
        this.aip = aip;
    }
}
