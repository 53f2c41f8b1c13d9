package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * The state of a card's token in a TSP answer: active and suspended flags.
 */
@HstJsonObject
public final class TspToken {
    @HstJsonField("active")
    private boolean active;

    @HstJsonField("suspended")
    private boolean suspended;

    public boolean isActive() {
        return active;
    }

    public boolean isSuspended() {
        return suspended;
    }
}
