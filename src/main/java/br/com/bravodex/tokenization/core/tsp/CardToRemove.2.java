package br.com.bravodex.tokenization.core.tsp;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.ObjectFormatter;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * JSON-mapped pair of a name and a CardTransaction; the values field carries the sensitive marker.
 */
@HstJsonObject
public class CardToRemove implements Serializable {
    // Rolling values updated on every access.
    private static int state = 1;
    private static int guard;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5640170215184451167L;

    @HstJsonField("name")
    private final String name;
    @HstJsonField("values")
    @HstJsonSensitive
    private final CardTransaction values;

    /**
     * Both fields stay null, so getValues then returns null.
     */
    public CardToRemove() {
        this.values = null;
        this.name = null;
    }

    public CardToRemove(final String name, final CardTransaction values) {
        this.name = name;
        this.values = values;
    }

    // Reads the values of the instance in args[0]; the int arguments are not used.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // Any args[0] that is not a CardToRemove fails this cast with ClassCastException.
        CardToRemove remove = (CardToRemove) args[0];
        int current = guard;
        state = b_2.B((current | 6) << 1, current ^ 6, 1, 128);
        CardTransaction values = remove.values;
        // flipped plus doubled equals guard + 63, so state becomes (guard + 63) % 128.
        int flipped = current & ~0x3f | ~current & 0x3f;
        int doubled = (current & 0x3f) << 1;
        state = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
        return values;
    }

    public final CardTransaction getValues() {
        return (CardTransaction) dispatch(new Object[]{this}, -1913422335, 1913422335, System.identityHashCode(this));
    }

    @Override
    public String toString() {
        // sum is guard + 17; with guard 0 it is 17, which is odd, so the formatted text is
        // returned.
        int current = guard;
        int flipped = current & ~0x11 | ~current & 0x11;
        int doubled = (current & 0x11) << 1;
        int sum = (flipped & doubled) + (doubled | flipped);
        state = sum % 128;
        if (sum % 2 == 0) {
            ObjectFormatter.format(this);
            throw null;
        }
        return ObjectFormatter.format(this);
    }
}
