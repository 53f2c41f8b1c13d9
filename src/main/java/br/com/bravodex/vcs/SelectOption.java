/*
 * Holds id, label and value strings set by the constructors and tagged for JSON mapping. Each
 * getter passes two constants to dispatch, whose selector picks readLabel for 1, readId for 2 and
 * readValue for anything else. The readers rewrite the static stateCode and savedState shared by
 * all instances and throw when a derived value has a given parity, so a getter's outcome depends
 * on earlier calls.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class SelectOption implements Serializable {

    /**
     * This is shared by all SelectOption objects and starts at 1, while savedState starts at 0.
     */
    private static int stateCode = 1;
    private static int savedState;
    @HstJsonField("id")
    private final String id;

    @HstJsonField("label")
    private final String label;

    @HstJsonField("value")
    private final String value;

    public SelectOption(String id, String label, String value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }

    public SelectOption() {
        this.id = null;
        this.label = null;
        this.value = null;
    }

    // The selector works out to xorKey + fatKey; slimKey does not change it.
    public static Object dispatch(Object[] args, int xorKey, int fatKey, int slimKey) {
        int notXorKey = ~xorKey;
        int notSlimKey = ~slimKey;
        int fatOnly = ~(~fatKey | slimKey);
        int selector = (~(xorKey | notSlimKey) | ~(slimKey | notXorKey)) * 575
                + ((~(fatKey | notSlimKey) | fatOnly) * -575 + ((~(notXorKey | notSlimKey) | fatOnly) * 1150 + (fatKey * -574 + xorKey * -574)));
        return selector != 1 ? selector != 2 ? readValue(args) : readId(args) : readLabel(args);
    }
    private static Object readValue(Object[] args) {
        SelectOption option = (SelectOption) args[0];
        int graphMask = savedState;
        // The sum common + combined is g + 77, and the later expression reduces to g + 19, so
        // stateCode ends as (g + 19) % 128. From savedState 0 that is 19, which is odd; an even
        // result makes 17 / 0 throw ArithmeticException.
        int common = graphMask & 77;
        int combined = graphMask | 77;
        stateCode = (((common | combined) << 1) - (common ^ combined)) % 128;
        String value = option.value;
        int shared = graphMask & 19;
        int next = ((graphMask ^ 19 | shared) << 1) - ((graphMask | 19) & ~shared);
        stateCode = next % 128;
        if (next % 2 == 0) {
            int r = 17 / 0;
        }
        return value;
    }

    public final String getValue() {
        // Selector is -1373275365 + 1373275365 = 0, which falls through to readValue and returns
        // the value field.
        return (String) dispatch(new Object[]{this}, -1373275365, 1373275365, System.identityHashCode(this));
    }

    private static Object readLabel(Object[] args) {
        SelectOption option = (SelectOption) args[0];
        int graphMask = savedState;
        // Here s is g + 51 and time is s + 101. For g = 0, s is 51 and time is 152, which is even,
        // so label is returned and savedState becomes 24; an odd time makes 3 / 0 throw.
        int s = ((graphMask & 51) + (graphMask | 51)) % 128;
        stateCode = s;
        String label = option.label;
        int time = (s & 101) + (s | 101);
        savedState = time % 128;
        if (time % 2 != 0) {
            int r = 3 / 0;
        }
        return label;
    }

    public final String getLabel() {
        // Selector is 1713836891 - 1713836890 = 1, which routes to readLabel and returns the
        // label field.
        return (String) dispatch(new Object[]{this}, 1713836891, -1713836890, System.identityHashCode(this));
    }

    private static Object readId(Object[] args) {
        SelectOption option = (SelectOption) args[0];
        // From stateCode 1, s is 90, so savedState is 90 and the even parity skips throw null. The
        // final expression reduces to graphMask + 31, which gives stateCode 121.
        int s = stateCode + 89;
        int graphMask = s % 128;
        savedState = graphMask;
        int parity = s % 2;
        String id = option.id;
        if (parity != 0) {
            throw null;
        }
        stateCode = (-2 - ~(((graphMask | 32) << 1) - (graphMask ^ 32))) % 128;
        return id;
    }

    public final String getId() {
        // Selector is 674833545 - 674833543 = 2, which routes to readId and returns the id
        // field.
        return (String) dispatch(new Object[]{this}, 674833545, -674833543, System.identityHashCode(this));
    }

}
