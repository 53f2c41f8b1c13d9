/*
 * Serializable JSON model with two strings mapped to the keys "afl" and "aip"; the no-argument
 * constructor leaves both null. Both getters go through `dispatch`, which picks the field from its
 * two integer arguments. Along the way it also advances the static counters `state` and `mode`
 * modulo 128.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

@br.com.bravodex.json.annotations.HstJsonObject
public class getCard implements Serializable {
    private static int state;
    private static int mode;

    private static final long serialVersionUID = -6346844339156528018L;
    @br.com.bravodex.json.annotations.HstJsonField("afl")
    private final String afl;
    @br.com.bravodex.json.annotations.HstJsonField("aip")
    private final String aip;

    static {
        mode = 1;
    }

    public getCard() {
        this.afl = null;
        this.aip = null;
    }

    public getCard(String afl, String aip) {
        this.afl = afl;
        this.aip = aip;
    }

    public final String getAip() {
        // The arguments sum to 0, which selects `aip` in `dispatch`.
        return (String) dispatch(new Object[]{this}, -2106756874, 2106756874, System.identityHashCode(this));
    }

    public final String getAfl() {
        // The arguments sum to 1, which selects `afl` in `dispatch`.
        return (String) dispatch(new Object[]{this}, -1219213858, 1219213859, System.identityHashCode(this));
    }

    /**
     * `hash` enters the expression but does not change the outcome; `args[0]` must be a `getCard`.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notSecond = ~second;
        String field;
        // The condition reduces to first + second != 1.
        if (~(notSecond | notFirst | hash) * 283 + (~(first | notSecond) * 283 + ((~(notFirst | second) | ~(notFirst | hash)) * -283 + (second * -282 + first * 284))) != 1) {
            getCard card = (getCard) args[0];
            int current = state;
            int common = current & 5;
            // The bit expression equals `state + 5`; for example, `state` 126 gives `mode` (126 +
            // 5) % 128 = 3.
            int next = (((current ^ 5 | common) << 1) - ((current | 5) & ~common)) % 128;
            mode = next;
            field = card.aip;
            int shared = next & 0x5f;
            int rest = (next | 0x5f) & ~shared;
            int carry = -(-(shared << 1));
            // `rest` plus `carry` equals `next + 95`, so `state` becomes (`next` + 95) % 128.
            state = ((rest ^ carry) + ((carry & rest) << 1)) % 128;
        } else {
            getCard card = (getCard) args[0];
            int current = mode;
            int shared = current & 0x5f;
            // Equals `mode + 95` modulo 128; for example, `mode` 40 gives `state` 7.
            int next = (((current | 0x5f) & ~shared) + (shared << 1)) % 128;
            state = next;
            field = card.afl;
            int common = next & 0x35;
            int doubled = (next ^ 0x35 | common) << 1;
            int negated = -((next | 0x35) & ~common);
            // `doubled + negated` equals `next + 53`, so `mode` becomes (`next` + 53) % 128.
            mode = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        }
        return field;
    }
}
