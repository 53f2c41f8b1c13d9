package br.com.bravodex.vcs.service.task;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

/**
 * Numbered field with one or more names, a count and a cached mark. Each public method calls
 * dispatch with a key and offset pair, and their sum picks the case.
 */
public class HstJsonField implements Serializable {

    /**
     * counter and state are static, so they are shared by every instance and rewritten on each
     * call.
     */
    private static int counter;

    /**
     * Sums used by the public methods are names 1, increment 2, resetCached 3, getValue 4,
     * markCached 5 and isCached 6. getId uses 0, and 0 or any other unlisted sum falls to the
     * default and reads the id.
     */
    public static Object dispatch(Object[] objects, int key, int offset, int hash) {
        int notOffset = ~offset;
        int notHash = ~hash;
        int notKey = ~key;
        int neither = ~(key | offset);
        Object result;
        // the selector works out to key + offset
        switch (neither * 370
                + ((~(hash | notOffset) | ~(notKey | notHash) | neither) * -370 + ((~(notOffset | notHash) | ~(notKey | hash)) * -370 + (offset * 371 + key * 371)))) {
            case 1:
                {
                    HstJsonField field = (HstJsonField) objects[0];
                    int current = state;
                    counter = b_2.D(current ^ 0x50, (current & 0x50) << 1, -1, 128);
                    // The stored array itself is returned, not a copy, so edits by a caller show
                    // up in later calls.
                    String[] names = field.names;
                    System.identityHashCode(field);
                    System.identityHashCode(field);
                    result = names;
                    break;
                }
            case 2:
                result = incrementValue(objects);
                break;
            case 3:
                result = clearCached(objects);
                break;
            case 4:
                result = readValue(objects);
                break;
            case 5:
                result = updateCached(objects);
                break;
            case 6:
                {
                    HstJsonField field = (HstJsonField) objects[0];
                    int next = (counter + 81) % 128;
                    state = next;
                    boolean cached = field.cached;
                    counter = ((next & ~0x55 | ~next & 0x55) + ((next & 0x55) << 1)) % 128;
                    result = cached;
                    break;
                }
            default:
                result = readId(objects);
                break;
        }
        return result;
    }

    private static Object readId(Object[] objects) {
        HstJsonField field = (HstJsonField) objects[0];
        int current = counter;
        int xor = current ^ 0x1d;
        int carry = (current & 0x1d) << 1;
        int sum = ((xor | carry) << 1) - (carry ^ xor);
        state = sum % 128;
        int parity = sum % 2;
        int id = field.id;
        if (parity == 0) {
            int trap = 21 / 0;
        }
        return id;
    }

    /**
     * The varargs array is kept exactly as given, and passing an explicit null leaves names null.
     * flag starts false, so increment counts.
     */
    public HstJsonField(int id, String... names) {
        this.id = id;
        this.names = names;
        value = 0;
        flag = false;
    }

    /**
     * With flag true, increment never changes value, which stays 0.
     */
    public HstJsonField(int id, boolean flag, String... names) {
        this.id = id;
        this.names = names;
        value = 0;
        this.flag = flag;
    }

    private static Object updateCached(Object[] objects) {
        HstJsonField field = (HstJsonField) objects[0];
        int current = counter;
        int next = -2 - ~(((current | 0x38) << 1) - (current ^ 0x38));
        state = next % 128;
        if (next % 2 == 0) {
            field.cached = false;
        } else {
            field.cached = true;
        }
        int either = current | 0x77;
        int sum = (either << 1) - ~-(either & ~(current & 0x77)) - 1;
        state = sum % 128;
        if (sum % 2 == 0) {
            int trap = 84 / 0;
        }
        return null;
    }

    private static Object clearCached(Object[] objects) {
        HstJsonField field = (HstJsonField) objects[0];
        int current = counter;
        int both = current & 0x17;
        int xor = ~both & (current | 0x17);
        int carry = both << 1;
        state = ((xor & carry) + (carry | xor)) % 128;
        // resetCached clears the mark on every call, whatever the counters hold.
        field.cached = false;
        int sum = (current & ~0x51 | ~current & 0x51) + ((current & 0x51) << 1);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object incrementValue(Object[] objects) {
        HstJsonField field = (HstJsonField) objects[0];
        int current = state;
        counter = (((current | 0x35) << 1) - (current ^ 0x35)) % 128;
        // Counting happens only for fields built with flag false.
        if (!field.flag) {
            System.identityHashCode(field);
            System.identityHashCode(field);
            int value = field.value;
            // This equals value + 1, because (v & 1) + (v | 1) is v + 1. For example, 4 gives 0 +
            // 5 = 5. Past Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
            field.value = (value & 1) - ~(value | 1) - 1;
            int latest = state;
            int both = latest & 0x33;
            int doubled = (latest ^ 0x33 | both) << 1;
            int negated = -((latest | 0x33) & ~both);
            counter = ((doubled & negated) + (negated | doubled)) % 128;
        }
        int sum = counter + 103;
        state = sum % 128;
        if (sum % 2 == 0) {
            int trap = 32 / 0;
        }
        return null;
    }

    private static Object readValue(Object[] objects) {
        HstJsonField field = (HstJsonField) objects[0];
        int current = state;
        int both = current & 0x1d;
        int xor = (current | 0x1d) & ~both;
        int carry = -(-(both << 1));
        int sum = (xor & carry) + (xor | carry);
        counter = sum % 128;
        int parity = sum % 2;
        int value = field.value;
        if (parity != 0) {
            int trap = 87 / 0;
        }
        return value;
    }

    public final void increment() {
        dispatch(new Object[]{this}, 1370099413, -1370099411, System.identityHashCode(this));
    }

    public final boolean isCached() {
        return (Boolean) dispatch(new Object[]{this}, -1245956315, 1245956321, System.identityHashCode(this));
    }

    public final int getValue() {
        return ((Integer) dispatch(new Object[]{this}, -982071513, 982071517, System.identityHashCode(this))).intValue();
    }

    public final void markCached() {
        dispatch(new Object[]{this}, -261792103, 261792108, System.identityHashCode(this));
    }

    public final int getId() {
        return ((Integer) dispatch(new Object[]{this}, 370842320, -370842320, System.identityHashCode(this))).intValue();
    }

    public final void resetCached() {
        dispatch(new Object[]{this}, -250001248, 250001251, System.identityHashCode(this));
    }

    public final String[] names() {
        return (String[]) dispatch(new Object[]{this}, -489035876, 489035877, System.identityHashCode(this));
    }

    private static int state = 1;

    /**
     * The field is transient, so it is not serialized. A deserialized field reads false, because
     * field initializers do not run when a Serializable object is restored.
     */
    private transient boolean cached = false;

    private final String names[];

    private final int id;

    private int value;

    private final boolean flag;

}
