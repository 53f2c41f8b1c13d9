package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class CardInfo implements Serializable {
    private static final long serialVersionUID = -5160424600228569700L;

    private static int state = 1;

    @HstJsonField("last4")
    private final String last4;

    @SuppressWarnings("unused")
    public CardInfo() {
        last4 = null;
    }

    public CardInfo(final String last4) {
        this.last4 = last4;
    }

    public static Object extractLast4(Object[] args, int methodId, int responseMode, int requestId) {
        CardInfo target = (CardInfo) args[0];

        int current = seed;
        state = (((current | 75) << 1) - (current ^ 75)) % 128;

        final String last4 = target.last4;

        int shared = current & 85;
        state = (((current ^ 85 | shared) << 1) - ((current | 85) & ~shared)) % 128;

        return last4;
    }

    public final String getLast4() {
        return (String) extractLast4(new Object[]{this}, 2120314134, -2120314134, System.identityHashCode(this));

    }

    private static int seed;
}
