/*
 * Carries an offline payment's card image mode and its list of alternate networks as a
 * serializable JSON-mapped pair; the no-argument constructor leaves both fields null.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;
import java.util.List;

@HstJsonObject
public class OfflinePayment implements Serializable {

    private static final long serialVersionUID = -6537374814232426534L;

    @HstJsonField("cardImageMode")
    private final String cardImageMode;

    @HstJsonField("alternateNetworks")
    private final List<Object> alternateNetworks;

    @SuppressWarnings("unused")
    public OfflinePayment() {
        cardImageMode = null;
        alternateNetworks = null;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through this
     * object.
     */
    public OfflinePayment(final String cardImageMode, final List<Object> alternateNetworks) {
        this.cardImageMode = cardImageMode;
        this.alternateNetworks = alternateNetworks;
    }
}
