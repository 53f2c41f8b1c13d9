package br.com.bravodex.vcs;

import br.com.bravodex.mcbp.McbpSdk;

import com.sylatix.mpsdk.componentinterface.HstJsonField;

/**
 * Finds the Mastercard payment SDK's card for a token unique reference.
 */
public final class CardLookup {

    private CardLookup() {
    }

    /** The SDK's card for the reference, or null when the SDK holds none. */
    public static HstJsonField resolve(String tokenUniqueReference) {
        return McbpSdk.getInstance().getCard(tokenUniqueReference);
    }
}
