/*
 * Interprets one integer opcode per call to message(int), using the int, long and Object arrays as
 * parallel stacks that share a single depth counter, values, so each opcode picks its stack by
 * which array it touches. Callers pass inputs through public fields (HstJsonField, HstJsonObject,
 * min) and read results from others (message, groups, includeIfNull), setting inputs before the
 * opcode that uses them and reading outputs after it. Fixed cells above the stack area act as
 * named locals: object cells 12, 13 and 20, int cells 13 to 19 and 21, and long cell 13, some of
 * them filled by the constructors. Opcode 1 has to run before opcodes 2, 26 or 294, because those
 * read through valueOf, which starts at -1.
 */
package br.com.bravodex.vcs.types.internal;

/**
 * Small stack machine: every opcode passed to {@link #message(int)} works on the
 * int, long and object stacks; unknown opcodes are returned unchanged.
 */
public class HstJsonSensitive {
    /**
     * Count used two ways: opcode 1 drops this many entries from the stack, and opcode 10 pushes
     * its value as an int.
     */
    public int HstJsonField;
    /**
     * Object that opcode 3 pushes, and that opcode 38 puts at the bottom of a freshly cleared
     * object stack.
     */
    public Object HstJsonObject;
    /**
     * Receives the object taken by opcode 2 (at the read cursor) or by opcode 9 (at the top); it
     * keeps its last value between calls.
     */
    public Object groups;
    /**
     * Long result register, written by opcode 207 from the top of the long stack and by opcode 294
     * from the read cursor.
     */
    public long includeIfNull;
    public double mandatory;
    public double max;
    /**
     * Int result register: opcodes 26, 35 and 109 copy stack values here, and the test opcodes 27,
     * 71, 75, 108, 170 and 287 set it to 1 when their condition holds and to 0 otherwise.
     */
    public int message;
    /**
     * Long input that opcode 206 pushes onto the long stack.
     */
    public long min;
    public float payload;
    public float value;
    /**
     * Int stack. Indexes 13 to 19 and 21 double as named int locals that opcodes such as 209, 212
     * and 253 store into and 214, 216 and 248 read back, so a stack that grows to those indexes
     * overwrites them. The length of 22 bounds every write: a push at index 22 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] MCBPNative = new int[22];
    /**
     * Long stack, indexed by the same depth counter as the int stack; index 13 holds the long
     * constructor argument, which opcode 295 pushes.
     */
    private final long[] mask = new long[22];
    private final float[] HstJsonSensitive = new float[22];
    private final double[] doubles = new double[22];
    /**
     * Object stack. Index 12 holds the first constructor argument, index 13 the second one or
     * whatever opcode 95 stores there, and index 20 the copy made by opcode 205.
     */
    private final Object[] objects = new Object[22];
    /**
     * Depth counter shared by all arrays: it is the next free index, so the top entry is at values
     * - 1. No opcode checks it against zero or the array length, so callers must keep pushes and
     * pops balanced; a negative or too-large index throws ArrayIndexOutOfBoundsException.
     */
    private int values;
    /**
     * Read cursor. Opcode 1 sets it to the first dropped slot, and opcodes 2, 26 and 294 advance
     * it, which reads the dropped entries back in the order they were pushed. It starts at -1, so
     * running any of those before opcode 1 indexes -1 and throws ArrayIndexOutOfBoundsException.
     */
    private int valueOf;

    /**
     * Stores the object in local cell 12 and the long in long cell 13, then starts with an empty
     * stack; the read cursor stays invalid until opcode 1 runs.
     */
    public HstJsonSensitive(final Object HstJsonString, final long HstJsonObject) {
        objects[12] = HstJsonString;
        mask[13] = HstJsonObject;
        values = 0;
        valueOf = -1;
    }

    /**
     * Fills object cells 12 and 13, which opcodes 4 and 96 push; long cell 13 keeps its default of
     * 0, so opcode 295 pushes 0 for instances built this way.
     */
    public HstJsonSensitive(final Object HstJsonSensitive, final Object HstJsonObject) {
        objects[12] = HstJsonSensitive;
        objects[13] = HstJsonObject;
        values = 0;
        valueOf = -1;
    }

    /**
     * Fills only cell 12; object cell 13 stays null and long cell 13 stays 0 until opcode 95
     * writes cell 13.
     */
    public HstJsonSensitive(final Object HstJsonString) {
        objects[12] = HstJsonString;
        values = 0;
        valueOf = -1;
    }

    /**
     * Runs one opcode and returns 0 when the switch has a case for it, including the no-op 8 and
     * the peek 9, which reach the final return. Any other value comes back unchanged, so a caller
     * can tell handled opcodes from unhandled ones. In the notes below, stacks are listed from
     * deeper to top: b is the top, a the entry under it and c the one under a. Copies written past
     * the new top are not part of the stack.
     */
    public int message(final int HstJsonBoolean) {
        // Value that the test opcodes assign to message when their condition holds.
        int trueValue = 1;
        switch (HstJsonBoolean) {
            case 1:
                // Drops HstJsonField entries and points the read cursor at the first dropped one.
                // Example: values 5 and HstJsonField 2 give values 3 and valueOf 3, so two runs of
                // opcode 26 then read s[3] and s[4]. The dropped int cells are not cleared, which
                // is what makes that read-back work.
                this.valueOf = this.values -= HstJsonField;
                return 0;
            case 2:
                {
                    // Reads the object at the read cursor into groups, nulls that cell so the
                    // array no longer holds the reference, and advances the cursor by one.
                    Object[] objects = this.objects;
                    int valueOf = this.valueOf;
                    this.valueOf = valueOf + 1;
                    Object popped = objects[valueOf];
                    objects[valueOf] = null;
                    groups = popped;
                    return 0;
                }
            case 3:
                // Pushes the HstJsonObject field onto the object stack; the int and long cells at
                // that depth keep whatever they held.
                this.objects[this.values++] = HstJsonObject;
                return 0;
            case 4:
                {
                    // Pushes the first constructor object from local cell 12; the local cell
                    // itself stays filled.
                    Object[] objects = this.objects;
                    objects[this.values++] = objects[12];
                    return 0;
                }
            case 5:
                // Constant pushes like this one write only the int array at the current depth and
                // then raise the depth, so the object cell at that index keeps any reference it
                // held.
                MCBPNative[this.values++] = 2;
                return 0;
            case 6:
                {
                    // Pops b and leaves a % b. Java's remainder keeps the sign of a, so -7 and 3
                    // give -1, and b = 0 throws ArithmeticException.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] % stack[slot];
                    return 0;
                }
            case 7:
                {
                    // Pops one entry and nulls its object cell so the popped reference is
                    // released.
                    int slot = --this.values;
                    this.objects[slot] = null;
                    return 0;
                }
            case 8:
                // No operation; falls through to the final return 0.
                break;
            case 9:
                {
                    // Copies the top object into groups and nulls its cell, but values is not
                    // decremented, so the depth stays the same and the top now reads null.
                    Object[] objects = this.objects;
                    int values = this.values;
                    Object popped = objects[values - 1];
                    objects[values - 1] = null;
                    groups = popped;
                    break;
                }
            case 10:
                // Pushes the HstJsonField field as an int.
                MCBPNative[this.values++] = HstJsonField;
                return 0;
            case 11:
                MCBPNative[this.values++] = 37;
                return 0;
            case 12:
                {
                    // Duplicates the top and pushes -1: [a] becomes [a, a, -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[values - 1];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 13:
                {
                    // Duplicates the top two entries and pushes -1: [a, b] becomes [a, b, a, b,
                    // -1], which is three deeper.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    this.values = values + 3;
                    stack[values + 2] = -1;
                    return 0;
                }
            case 14:
                {
                    // Pops b and leaves a ^ b.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] ^ stack[slot];
                    return 0;
                }
            case 15:
                {
                    // ANDs the top two into r and, because the depth ends back at values, places r
                    // both three deep and on top: [x, y, a, b] becomes [r, x, y, r]. It needs four
                    // entries; with fewer, values - 4 is negative and the access throws.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    this.values = values;
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    return 0;
                }
            case 16:
                {
                    // Swaps the top two entries in place.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = slot;
                    return 0;
                }
            case 17:
                {
                    // Writes -1 as scratch above the top and XORs b with it to get ~b, then pops
                    // and ANDs, giving a & ~b. Example: a 12 (1100) and b 10 (1010) give 4 (0100).
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    stack[values - 1] = stack[values - 1] ^ stack[values];
                    int slot = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    return 0;
                }
            case 18:
                {
                    // Pops b and leaves a | b.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    return 0;
                }
            case 19:
                {
                    // Swaps, drops the new top and subtracts the old top from the third entry: [c,
                    // a, b] becomes [c - b]. Example: [10, 4, 3] gives [7]. The object cell of the
                    // dropped slot is nulled.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = slot;
                    this.objects[values - 1] = null;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] - stack[saved];
                    return 0;
                }
            case 20:
                MCBPNative[this.values++] = 1;
                return 0;
            case 21:
                {
                    // Pushes a ^ -b above the pair without consuming it: [a, b] becomes [a, b, a ^
                    // -b]. Example: a 5 and b 3 give 5 ^ -3 = -8. The negated copy of b is left
                    // one past the new top.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 1] = -stack[values + 1];
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] ^ saved;
                    return 0;
                }
            case 22:
                {
                    // Copies the top under the two entries beneath it: [x, y, b] becomes [b, x, y,
                    // b]. It needs three entries.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 1;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    return 0;
                }
            case 23:
                {
                    // Negates b, ANDs it into a and then overwrites b's cell with 1: [a, b]
                    // becomes [a & -b, 1]. Example: a 6 and b 4 give [4, 1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    int slot = values - 1;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    this.values = values;
                    stack[slot] = 1;
                    return 0;
                }
            case 24:
                {
                    // Pops b and leaves a << b; Java uses only the low five bits of b, so a shift
                    // by 33 acts as a shift by 1.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] << stack[slot];
                    return 0;
                }
            case 25:
                {
                    // Adds the top two, keeps the sum twice and pushes 128: [a, b] becomes [a + b,
                    // a + b, 128], one deeper. The int addition wraps on overflow.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] + stack[slot];
                    stack[slot] = stack[values - 2];
                    this.values = values + 1;
                    stack[values] = 128;
                    return 0;
                }
            case 26:
                // Copies the int at the read cursor into message and advances the cursor; the
                // depth is not changed.
                message = MCBPNative[this.valueOf++];
                return 0;
            case 27:
                {
                    // Pops one int; message becomes 1 when it was zero and 0 otherwise.
                    int slot = --this.values;
                    message = MCBPNative[slot] != 0 ? 0 : trueValue;
                    return 0;
                }
            case 28:
                {
                    // Adds 61 to the top in place, using the cell above the top as scratch; the
                    // depth is unchanged.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 61;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] + stack[values];
                    return 0;
                }
            case 29:
                {
                    // Duplicates the top int.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 1;
                    stack[values] = stack[values - 1];
                    return 0;
                }
            case 30:
                MCBPNative[this.values++] = 128;
                return 0;
            case 31:
                {
                    // Replaces the top with its remainder by 2, which is 0, 1, or -1 for negative
                    // odd values, using the cell above as scratch.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 2;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] % stack[values];
                    return 0;
                }
            case 32:
                MCBPNative[this.values++] = 38;
                return 0;
            case 33:
                MCBPNative[this.values++] = 0;
                return 0;
            case 34:
                {
                    // Pops b and divides a by b, truncating toward zero, then also drops the
                    // quotient and nulls its object cell, so the net effect is removing both
                    // entries; b = 0 still throws ArithmeticException.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] / stack[slot];
                    int saved = this.values = values - 2;
                    this.objects[saved] = null;
                    return 0;
                }
            case 35:
                // Pops one int into message.
                message = MCBPNative[--this.values];
                return 0;
            case 36:
                MCBPNative[this.values++] = 59;
                return 0;
            case 37:
                MCBPNative[this.values++] = 97;
                return 0;
            case 38:
                {
                    // Nulls every object cell from the top down to index 0, then leaves a stack of
                    // exactly one entry holding HstJsonObject. Cells at or above the old depth,
                    // such as locals 12, 13 and 20 when the stack was shallow, are left as they
                    // were, and when the stack was empty the loop does nothing.
                    for (int slot = this.values - 1; slot >= 0; slot--) {
                        this.objects[slot] = null;
                    }
                    Object[] objects = this.objects;
                    this.values = 1;
                    objects[0] = HstJsonObject;
                    return 0;
                }
            case 39:
                {
                    // Pushes 2 twice, raising the depth by two.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 2;
                    this.values = values + 2;
                    stack[values + 1] = 2;
                    return 0;
                }
            case 40:
                {
                    // Pushes 105 and then copies the new top pair: [b] becomes [b, 105, b, 105].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 105;
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 41:
                {
                    // Folds three entries into one: [c, a, b] becomes [c & (a ^ b)].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] & stack[saved];
                    return 0;
                }
            case 42:
                {
                    // Rotates the top under the next two without changing depth: [x, y, b] becomes
                    // [b, x, y]. The cell just above the top keeps a copy of b, and that cell's
                    // object slot is nulled.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    this.values = values;
                    this.objects[values] = null;
                    return 0;
                }
            case 43:
                {
                    // Bitwise NOT of the top in place, computed as -1 ^ value with the -1 in
                    // scratch above it: 5 becomes -6.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    this.values = values;
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values] ^ slot;
                    return 0;
                }
            case 44:
                {
                    // Pops b and leaves a & b.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    return 0;
                }
            case 45:
                {
                    // Same reshuffle as opcode 15 but with OR: [x, y, a, b] becomes [r, x, y, r]
                    // where r is a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    this.values = values;
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    return 0;
                }
            case 46:
                {
                    // Replaces the top with -(top << 1): 5 becomes -10.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] << stack[values];
                    stack[values - 1] = -stack[values - 1];
                    return 0;
                }
            case 47:
                {
                    // Copies the top two entries: [a, b] becomes [a, b, a, b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    return 0;
                }
            case 48:
                {
                    // Negates the top in place; Integer.MIN_VALUE stays unchanged because its
                    // negation overflows.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    return 0;
                }
            case 49:
                {
                    // Doubles the top by shifting left one bit; overflow can flip the sign, so
                    // 0x40000000 becomes Integer.MIN_VALUE.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] << stack[values];
                    return 0;
                }
            case 50:
                {
                    // Rotates as opcode 42 does, then negates the new top: [x, y, b] becomes [b,
                    // x, -y].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    this.values = values;
                    this.objects[values] = null;
                    stack[values - 1] = -stack[values - 1];
                    return 0;
                }
            case 51:
                {
                    // Folds three entries: [c, a, b] becomes [c - (a ^ b)].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] - stack[saved];
                    return 0;
                }
            case 52:
                {
                    // Pushes the top's remainder by 128 and keeps the original: [a] becomes [a, a
                    // % 128]. Example: 300 gives 44, and -5 stays -5 because the sign follows a.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[values - 1];
                    stack[values + 1] = 128;
                    int slot = this.values = values + 1;
                    stack[values] %= stack[slot];
                    return 0;
                }
            case 53:
                {
                    // Pushes 7 and then 0.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 7;
                    this.values = values + 2;
                    stack[values + 1] = 0;
                    return 0;
                }
            case 54:
                MCBPNative[this.values++] = 19;
                return 0;
            case 55:
                MCBPNative[this.values++] = 53;
                return 0;
            case 56:
                {
                    // Computes 2 % 2 in the new cells, so the net effect is pushing 0, with a 2
                    // left one past the top.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 2;
                    stack[values + 1] = 2;
                    int slot = this.values = values + 1;
                    stack[values] %= stack[slot];
                    return 0;
                }
            case 57:
                {
                    // Pushes -21 and copies the new top pair: [b] becomes [b, -21, b, -21].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 21;
                    stack[values] = -stack[values];
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 58:
                {
                    // XORs the top two and places the result three deep, then drops the top copy
                    // and nulls its object cell: [x, y, a, b] becomes [a ^ b, x, y].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] ^ stack[slot];
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    int last = this.values = values - 1;
                    this.objects[last] = null;
                    return 0;
                }
            case 59:
                {
                    // Folds to c | (a & b) and reuses a's cell for the constant 1: [c, a, b]
                    // becomes [c | (a & b), 1].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] & slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] | stack[saved];
                    this.values = values - 1;
                    stack[saved] = 1;
                    return 0;
                }
            case 60:
                {
                    // Negates b in place and pushes its AND with a: [a, b] becomes [a, -b, a &
                    // -b]. Example: [6, 4] gives [6, -4, 4].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] & saved;
                    return 0;
                }
            case 61:
                // Pushes -1, which has all 32 bits set.
                MCBPNative[this.values++] = -1;
                return 0;
            case 62:
                {
                    // XOR form of opcode 15: [x, y, a, b] becomes [r, x, y, r] with r = a ^ b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] ^ stack[slot];
                    this.values = values;
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    return 0;
                }
            case 63:
                {
                    // Negates and then NOTs the top, which gives top - 1 because ~(-v) equals v -
                    // 1: 5 becomes 4.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    stack[values] = -1;
                    this.values = values;
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values] ^ slot;
                    return 0;
                }
            case 64:
                {
                    // Pops b and leaves a - b, wrapping on overflow.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] - stack[slot];
                    return 0;
                }
            case 65:
                {
                    // Decrements the top and pushes a copy: [a] becomes [a - 1, a - 1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    stack[values - 1] = stack[values - 1] - stack[values];
                    this.values = values + 1;
                    stack[values] = stack[values - 1];
                    return 0;
                }
            case 66:
                {
                    // Replaces the top with its remainder by 128; the sign follows the top.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 128;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] % stack[values];
                    return 0;
                }
            case 67:
                {
                    // Copies the top pair with the copy of b negated: [a, b] becomes [a, b, a,
                    // -b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 1] = -stack[values + 1];
                    return 0;
                }
            case 68:
                {
                    // Folds [a, b] into [a & -b]. Example: a 12 and b 8 give 8; when a equals b
                    // the result is a's lowest set bit, so 12 gives 4.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    int slot = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    return 0;
                }
            case 69:
                {
                    int values = this.values;
                    // Pops b and leaves a + b.
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] + stack[slot];
                    return 0;
                }
            case 70:
                {
                    // Copies the top and pushes 128: [a] becomes [a, a, 128].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[values - 1];
                    this.values = values + 2;
                    stack[values + 1] = 128;
                    return 0;
                }
            case 71:
                {
                    // Pops one int; message becomes 1 when it was nonzero.
                    int slot = --this.values;
                    message = MCBPNative[slot] == 0 ? 0 : trueValue;
                    return 0;
                }
            case 72:
                // Pushes null onto the object stack, which also drops any reference left in that
                // cell; the int at that depth is left as it was.
                this.objects[this.values++] = null;
                return 0;
            case 73:
                {
                    // Replaces the top object with the length of the int array it holds, written
                    // into the int cell at the same depth; the depth is unchanged and the object
                    // cell is nulled. The cast throws ClassCastException for other types, and
                    // reading length throws NullPointerException for null.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    Object[] objects = this.objects;
                    Object popped = objects[values - 1];
                    objects[values - 1] = null;
                    stack[values - 1] = ((int[]) popped).length;
                    return 0;
                }
            case 74:
                MCBPNative[this.values++] = 0;
                return 0;
            case 75:
                {
                    // Pops one int; message becomes 1 only when it was strictly positive.
                    int slot = --this.values;
                    message = MCBPNative[slot] <= 0 ? 0 : trueValue;
                    return 0;
                }
            case 76:
                {
                    // Remainder form of opcode 34: computes a % b and then drops both entries, so
                    // only a zero b has an effect, by throwing ArithmeticException.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] % stack[slot];
                    int saved = this.values = values - 2;
                    this.objects[saved] = null;
                    return 0;
                }
            case 77:
                MCBPNative[this.values++] = 39;
                return 0;
            case 78:
                {
                    // Rotates [x, y, b] into [b, x, y], nulls the object cell above, then pops and
                    // ORs, giving [b, x | y].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    this.objects[values] = null;
                    int saved = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] | stack[saved];
                    return 0;
                }
            case 79:
                {
                    // Pops b, XORs it into a, then swaps with the entry below: [c, a, b] becomes
                    // [a ^ b, c].
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    int saved = stack[values - 2];
                    stack[values - 2] = stack[slot] ^ saved;
                    int last = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = last;
                    return 0;
                }
            case 80:
                {
                    // Drops the top, nulling its object cell, and subtracts the next: [c, a, b]
                    // becomes [c - a].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = this.values = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] - stack[slot];
                    return 0;
                }
            case 81:
                {
                    // Subtraction form of opcode 25: [a, b] becomes [a - b, a - b, 128].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] - stack[slot];
                    stack[slot] = stack[values - 2];
                    this.values = values + 1;
                    stack[values] = 128;
                    return 0;
                }
            case 82:
                {
                    // Pushes 49 and copies the new top pair: [b] becomes [b, 49, b, 49].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 49;
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 83:
                {
                    // Drops the top, nulling its object cell, ANDs the next two and places the
                    // result three deep: [x, y, a, b, t] becomes [r, x, y, r] with r = a & b. It
                    // needs five entries.
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] & stack[slot];
                    this.values = values - 1;
                    int saved = stack[slot] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = stack[values - 5];
                    stack[values - 5] = saved;
                    return 0;
                }
            case 84:
                {
                    // Drops the top, nulling its object cell, and copies the pair now on top: [c,
                    // a, b] becomes [c, a, c, a].
                    int values = this.values;
                    int slot = values - 1;
                    this.objects[slot] = null;
                    int[] stack = MCBPNative;
                    this.values = values + 1;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    return 0;
                }
            case 85:
                {
                    // Drops the top and ANDs the next two: [c, a, b] becomes [c & a].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = this.values = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] & stack[slot];
                    return 0;
                }
            case 86:
                {
                    // ORs the top two, then copies the resulting pair and ANDs the copies, so the
                    // depth is unchanged: [c, a, b] becomes [c, r, c & r] with r = a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values;
                    int saved = stack[values - 1];
                    stack[values - 1] = stack[values] & saved;
                    return 0;
                }
            case 87:
                {
                    // Folds three entries: [c, a, b] becomes [c + (a | b)].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] + stack[saved];
                    return 0;
                }
            case 88:
                {
                    // Pushes -9 twice.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 9;
                    stack[values] = -stack[values];
                    this.values = values + 2;
                    stack[values + 1] = stack[values];
                    return 0;
                }
            case 89:
                {
                    // Swaps and pops, which removes the entry under the top: [a, b] becomes [b].
                    // The object cell just above the new top is nulled.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = slot;
                    int saved = this.values = values - 1;
                    this.objects[saved] = null;
                    return 0;
                }
            case 90:
                {
                    // Subtracts and reuses the freed cell for 1: [a, b] becomes [a - b, 1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] - stack[slot];
                    this.values = values;
                    stack[slot] = 1;
                    return 0;
                }
            case 91:
                {
                    // Subtracts and keeps two copies: [a, b] becomes [a - b, a - b].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] - stack[slot];
                    this.values = values;
                    stack[slot] = stack[values - 2];
                    return 0;
                }
            case 92:
                MCBPNative[this.values++] = 29;
                return 0;
            case 93:
                MCBPNative[this.values++] = 83;
                return 0;
            case 94:
                MCBPNative[this.values++] = 95;
                return 0;
            case 95:
                {
                    // Stores the top object in local cell 13 and puts local cell 12 on top in its
                    // place; the depth is unchanged. Opcode 96 later pushes the stored object
                    // back.
                    int values = this.values;
                    int slot = values - 1;
                    Object[] objects = this.objects;
                    Object popped = objects[slot];
                    objects[slot] = null;
                    objects[13] = popped;
                    this.values = values;
                    objects[slot] = objects[12];
                    return 0;
                }
            case 96:
                {
                    // Pushes the object in local cell 13, which is the second constructor object
                    // or what opcode 95 stored.
                    Object[] objects = this.objects;
                    objects[this.values++] = objects[13];
                    return 0;
                }
            case 97:
                MCBPNative[this.values++] = 105;
                return 0;
            case 98:
                {
                    // Negates b, then copies the pair with the copy negated back: [a, b] becomes
                    // [a, -b, a, b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 1] = -stack[values + 1];
                    return 0;
                }
            case 99:
                {
                    // Folds three entries into c ^ a ^ b at index values - 3, then sets values to
                    // that index and nulls its object cell, so the depth falls by three and the
                    // result sits one past the new top.
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = stack[values - 3];
                    stack[values - 3] = stack[values - 2] ^ saved;
                    int last = this.values = values - 3;
                    this.objects[last] = null;
                    return 0;
                }
            case 100:
                {
                    // Folds three entries: [c, a, b] becomes [c | (a & b)].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] & slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] | stack[saved];
                    return 0;
                }
            case 101:
                {
                    // Doubles the top, then copies it under the two entries beneath: [x, y, b]
                    // becomes [2b, x, y, 2b]. Example: b 5 gives [10, x, y, 10].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    stack[values - 1] = stack[values - 1] << stack[values];
                    this.values = values + 1;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    return 0;
                }
            case 102:
                {
                    // Drops the top, nulling its object cell, and XORs the next two: [c, a, b]
                    // becomes [c ^ a].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = this.values = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] ^ stack[slot];
                    return 0;
                }
            case 103:
                MCBPNative[this.values++] = 47;
                return 0;
            case 104:
                {
                    // Turns [b] into [b, -1, b]: the copy of b is ANDed with -1, which leaves it
                    // unchanged.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    int slot = this.values = values + 2;
                    stack[values + 1] = stack[values + 1] & stack[slot];
                    return 0;
                }
            case 105:
                {
                    // Drops the top, subtracts, and reuses the freed cell for 1: [c, a, b] becomes
                    // [c - a, 1].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] - stack[slot];
                    this.values = values - 1;
                    stack[slot] = 1;
                    return 0;
                }
            case 106:
                {
                    // Subtracts and then decrements: [a, b] becomes [a - b - 1]. Example: [10, 3]
                    // gives [6].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] - stack[slot];
                    stack[slot] = 1;
                    int saved = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] - stack[saved];
                    return 0;
                }
            case 107:
                {
                    // Pushes 11 and then 0.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 11;
                    this.values = values + 2;
                    stack[values + 1] = 0;
                    return 0;
                }
            case 108:
                {
                    // Pops two objects and compares them by reference; message becomes 1 only when
                    // both cells hold the same object, which includes both being null. Both cells
                    // are nulled.
                    int values = this.values;
                    int slot = values - 2;
                    this.values = slot;
                    Object[] objects = this.objects;
                    Object popped = objects[slot];
                    objects[slot] = null;
                    Object other = objects[values - 1];
                    objects[values - 1] = null;
                    message = popped != other ? 0 : trueValue;
                    return 0;
                }
            case 109:
                // Copies the top int into message without popping.
                message = MCBPNative[this.values - 1];
                return 0;
            case 110:
                MCBPNative[this.values++] = 93;
                return 0;
            case 111:
                MCBPNative[this.values++] = 69;
                return 0;
            case 112:
                {
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 0;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] / stack[values];
                    int slot = this.values = values - 1;
                    this.objects[slot] = null;
                    return 0;
                }
            case 113:
                MCBPNative[this.values++] = 107;
                return 0;
            case 114:
                {
                    // Pushes a ^ b above the pair: [a, b] becomes [a, b, a ^ b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] ^ saved;
                    return 0;
                }
            case 115:
                {
                    // Pushes a & b above the pair: [a, b] becomes [a, b, a & b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] & saved;
                    return 0;
                }
            case 116:
                {
                    // Folds three entries: [c, a, b] becomes [-(c & (a | b))].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = this.values = values - 2;
                    int last = stack[values - 3];
                    stack[values - 3] = stack[saved] & last;
                    stack[values - 3] = -stack[values - 3];
                    return 0;
                }
            case 117:
                {
                    // ORs and reuses the freed cell for 1: [a, b] becomes [a | b, 1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    this.values = values;
                    stack[slot] = 1;
                    return 0;
                }
            case 118:
                {
                    // Drops the top, nulling its object cell, and folds the next three: [d, c, a,
                    // t] becomes [d - (c ^ a)].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 3];
                    stack[values - 3] = stack[values - 2] ^ slot;
                    int saved = this.values = values - 3;
                    stack[values - 4] = stack[values - 4] - stack[saved];
                    return 0;
                }
            case 119:
                MCBPNative[this.values++] = 17;
                return 0;
            case 120:
                {
                    // Copies the top pair twice and pushes -1: [a, b] becomes [a, b, a, b, a, b,
                    // -1], five deeper. From a depth of 18 the last write falls outside the
                    // 22-cell array and throws.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 3] = stack[values + 1];
                    stack[values + 2] = stack[values];
                    this.values = values + 5;
                    stack[values + 4] = -1;
                    return 0;
                }
            case 121:
                {
                    // Folds three entries: [c, a, b] becomes [-(c | (a & b))].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] & slot;
                    int saved = this.values = values - 2;
                    int last = stack[values - 3];
                    stack[values - 3] = stack[saved] | last;
                    stack[values - 3] = -stack[values - 3];
                    return 0;
                }
            case 122:
                {
                    // Pushes a | -b above the pair: [a, b] becomes [a, b, a | -b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 1] = -stack[values + 1];
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] | saved;
                    return 0;
                }
            case 123:
                {
                    // Pushes 96 and then 0.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 96;
                    this.values = values + 2;
                    stack[values + 1] = 0;
                    return 0;
                }
            case 124:
                {
                    // Pops b and leaves a / b, truncating toward zero; b = 0 throws
                    // ArithmeticException, and Integer.MIN_VALUE / -1 yields Integer.MIN_VALUE.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] / stack[slot];
                    return 0;
                }
            case 125:
                {
                    // Pushes 61, 61 and -1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 61;
                    stack[values + 1] = stack[values];
                    this.values = values + 3;
                    stack[values + 2] = -1;
                    return 0;
                }
            case 126:
                {
                    // Drops the top, nulling its object cell, and swaps the next two: [c, a, b]
                    // becomes [a, c].
                    int values = this.values;
                    int slot = this.values = values - 1;
                    this.objects[slot] = null;
                    int[] stack = MCBPNative;
                    int saved = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = saved;
                    return 0;
                }
            case 127:
                {
                    // Negates the top and pushes a copy and -1: [b] becomes [-b, -b, -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    stack[values] = stack[values - 1];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 128:
                {
                    // Decrements the top in place, using the cell above as scratch for the 1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] - stack[values];
                    return 0;
                }
            case 129:
                {
                    // Works like opcode 73 but then pops, so the length lands in the cell one past
                    // the new top; the cast and length read still throw for a null or non-int[]
                    // object.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    Object[] objects = this.objects;
                    Object popped = objects[values - 1];
                    objects[values - 1] = null;
                    stack[values - 1] = ((int[]) popped).length;
                    objects[this.values = values - 1] = null;
                    return 0;
                }
            case 130:
                MCBPNative[this.values++] = 64;
                return 0;
            case 131:
                MCBPNative[this.values++] = 63;
                return 0;
            case 132:
                MCBPNative[this.values++] = 8;
                return 0;
            case 133:
                MCBPNative[this.values++] = 18;
                return 0;
            case 134:
                MCBPNative[this.values++] = 46;
                return 0;
            case 135:
                MCBPNative[this.values++] = 54;
                return 0;
            case 136:
                MCBPNative[this.values++] = 72;
                return 0;
            case 137:
                MCBPNative[this.values++] = 14;
                return 0;
            case 138:
                {
                    // Pushes -75 twice.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 75;
                    stack[values] = -stack[values];
                    this.values = values + 2;
                    stack[values + 1] = stack[values];
                    return 0;
                }
            case 139:
                {
                    // Drops the top, negates the next and copies the pair: [c, a, b] becomes [c,
                    // -a, c, -a].
                    int values = this.values;
                    int slot = values - 1;
                    this.objects[slot] = null;
                    int[] stack = MCBPNative;
                    stack[values - 2] = -stack[values - 2];
                    this.values = values + 1;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    return 0;
                }
            case 140:
                {
                    // ORs, then shifts left one bit, reusing cell values - 1 for the count: [a, b]
                    // becomes [(a | b) << 1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[slot] = 1;
                    int saved = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] << stack[saved];
                    return 0;
                }
            case 141:
                {
                    // Pushes 1 twice.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    this.values = values + 2;
                    stack[values + 1] = stack[values];
                    return 0;
                }
            case 142:
                {
                    // Pushes 109 and then b & 109: [b] becomes [b, 109, b & 109]. Example: b 255
                    // gives [255, 109, 109].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 109;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    int slot = this.values = values + 2;
                    stack[values + 1] = stack[values + 1] & stack[slot];
                    return 0;
                }
            case 143:
                {
                    // XORs a copy of the pair and places the result both below the pair and on
                    // top: [a, b] becomes [a ^ b, a, b, a ^ b], two deeper.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    int slot = values + 1;
                    stack[values] ^= stack[slot];
                    this.values = values + 2;
                    int saved = stack[slot] = stack[values];
                    stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = saved;
                    return 0;
                }
            case 144:
                {
                    // ORs the top two and copies the resulting pair: [c, a, b] becomes [c, r, c,
                    // r] with r = a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    this.values = values + 1;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    return 0;
                }
            case 145:
                {
                    // Rotates [x, y, b] into [b, x, y], nulls the object cell above, then pops and
                    // ANDs, giving [b, x & y].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    this.objects[values] = null;
                    int saved = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] & stack[saved];
                    return 0;
                }
            case 146:
                {
                    // Pushes -23.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 1;
                    stack[values] = 23;
                    stack[values] = -stack[values];
                    return 0;
                }
            case 147:
                {
                    // Negates the top and copies the pair: [a, b] becomes [a, -b, a, -b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    return 0;
                }
            case 148:
                {
                    // ORs, keeps two copies and pushes -1: [a, b] becomes [a | b, a | b, -1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[slot] = stack[values - 2];
                    this.values = values + 1;
                    stack[values] = -1;
                    return 0;
                }
            case 149:
                MCBPNative[this.values++] = 67;
                return 0;
            case 150:
                MCBPNative[this.values++] = 3;
                return 0;
            case 151:
                MCBPNative[this.values++] = 44;
                return 0;
            case 152:
                MCBPNative[this.values++] = 60;
                return 0;
            case 153:
                MCBPNative[this.values++] = 21;
                return 0;
            case 154:
                MCBPNative[this.values++] = 56;
                return 0;
            case 155:
                MCBPNative[this.values++] = 9;
                return 0;
            case 156:
                {
                    // XORs the top two, swaps the result under c, then drops two entries: [c, a,
                    // b] becomes [a ^ b], with c left one past the top and its object cell nulled.
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = saved;
                    int last = this.values = values - 2;
                    this.objects[last] = null;
                    return 0;
                }
            case 157:
                {
                    // Pushes 57 and then b ^ 57: [b] becomes [b, 57, b ^ 57]. Example: b 0 gives
                    // [0, 57, 57].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 57;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    int slot = this.values = values + 2;
                    stack[values + 1] = stack[values + 1] ^ stack[slot];
                    return 0;
                }
            case 158:
                {
                    // ANDs, then shifts left one bit: [a, b] becomes [(a & b) << 1]. Example: [6,
                    // 3] gives [4].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    stack[slot] = 1;
                    int saved = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] << stack[saved];
                    return 0;
                }
            case 159:
                {
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 72;
                    stack[values + 1] = 0;
                    int slot = this.values = values + 1;
                    stack[values] /= stack[slot];
                    return 0;
                }
            case 160:
                {
                    // Pushes -11.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 1;
                    stack[values] = 11;
                    stack[values] = -stack[values];
                    return 0;
                }
            case 161:
                MCBPNative[this.values++] = 103;
                return 0;
            case 162:
                {
                    // Negates b, ANDs and places the result three deep: [x, y, a, b] becomes [r,
                    // x, y, r] with r = a & -b.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    int slot = values - 1;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    this.values = values;
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    return 0;
                }
            case 163:
                {
                    // Negates b, XORs and places the result three deep: [x, y, a, b] becomes [r,
                    // x, y, r] with r = a ^ -b.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    int slot = values - 1;
                    stack[values - 2] = stack[values - 2] ^ stack[slot];
                    this.values = values;
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    return 0;
                }
            case 164:
                {
                    // Doubles the top and adds it to the next: [a, b] becomes [a + 2b]. Example:
                    // [3, 5] gives [13].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    stack[values - 1] = stack[values - 1] << stack[values];
                    int slot = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] + stack[slot];
                    return 0;
                }
            case 165:
                MCBPNative[this.values++] = 22;
                return 0;
            case 166:
                MCBPNative[this.values++] = 62;
                return 0;
            case 167:
                MCBPNative[this.values++] = 26;
                return 0;
            case 168:
                MCBPNative[this.values++] = 76;
                return 0;
            case 169:
                MCBPNative[this.values++] = 28;
                return 0;
            case 170:
                {
                    // Pops one object; message becomes 1 when it was not null. The cell is nulled.
                    int slot = this.values - 1;
                    this.values = slot;
                    Object[] objects = this.objects;
                    Object popped = objects[slot];
                    objects[slot] = null;
                    message = popped == null ? 0 : trueValue;
                    return 0;
                }
            case 171:
                {
                    // Takes the top's remainder by 2 and then pops it, so the depth falls by one
                    // and the remainder sits one past the top with its object cell nulled.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 2;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] % stack[values];
                    int slot = this.values = values - 1;
                    this.objects[slot] = null;
                    return 0;
                }
            case 172:
                {
                    // Pushes 119 and then repeats the pair twice: [b] becomes [b, 119, b, 119, b,
                    // 119]. From a depth of 18 the highest write falls outside the array.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 119;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    this.values = values + 5;
                    stack[values + 4] = stack[values + 2];
                    stack[values + 3] = stack[values + 1];
                    return 0;
                }
            case 173:
                {
                    // Computes a ^ ~b: [a, b] becomes [a ^ ~b]. Example: [6, 3] gives 6 ^ -4 = -6.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    stack[values - 1] = stack[values - 1] ^ stack[values];
                    int slot = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] ^ stack[slot];
                    return 0;
                }
            case 174:
                {
                    // Adds and keeps two copies: [a, b] becomes [a + b, a + b].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] + stack[slot];
                    this.values = values;
                    stack[slot] = stack[values - 2];
                    return 0;
                }
            case 175:
                {
                    // Pushes -5 and copies the new top pair: [b] becomes [b, -5, b, -5].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 5;
                    stack[values] = -stack[values];
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 176:
                {
                    // Drops the top, nulling its object cell, and negates the entry below it.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    this.objects[slot] = null;
                    int[] stack = MCBPNative;
                    stack[values - 2] = -stack[values - 2];
                    return 0;
                }
            case 177:
                {
                    // ORs, then copies the pair and ORs again: [c, a, b] becomes [c, r, c | r]
                    // with r = a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values;
                    int saved = stack[values - 1];
                    stack[values - 1] = stack[values] | saved;
                    return 0;
                }
            case 178:
                {
                    // Shifts and places the result three deep, then drops the top copy and nulls
                    // its object cell: [x, y, a, b] becomes [a << b, x, y].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] << stack[slot];
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    int last = this.values = values - 1;
                    this.objects[last] = null;
                    return 0;
                }
            case 179:
                {
                    // Subtracts a ^ b from c, then drops all three, leaving the result one past
                    // the new top with its object cell nulled.
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    stack[values - 3] = stack[values - 3] - stack[values - 2];
                    int saved = this.values = values - 3;
                    this.objects[saved] = null;
                    return 0;
                }
            case 180:
                {
                    // Pushes -23 and copies the new top pair: [b] becomes [b, -23, b, -23].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 23;
                    stack[values] = -stack[values];
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 181:
                {
                    // Negates b and copies the pair, then pushes -1: [a, b] becomes [a, -b, a, -b,
                    // -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    this.values = values + 3;
                    stack[values + 2] = -1;
                    return 0;
                }
            case 182:
                {
                    // Copies the pair and NOTs the copy of b: [a, b] becomes [a, b, a, ~b]; the -1
                    // used as the mask stays one past the new top.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 2] = -1;
                    int slot = this.values = values + 2;
                    stack[values + 1] = stack[values + 1] ^ stack[slot];
                    return 0;
                }
            case 183:
                {
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 71;
                    stack[values + 1] = 0;
                    int slot = this.values = values + 1;
                    stack[values] /= stack[slot];
                    return 0;
                }
            case 184:
                {
                    // Pushes -11 and copies the new top pair: [b] becomes [b, -11, b, -11].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 11;
                    stack[values] = -stack[values];
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 185:
                {
                    // Drops the top and ORs the next two: [c, a, b] becomes [c | a].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = this.values = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] | stack[slot];
                    return 0;
                }
            case 186:
                {
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 0;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] / stack[values];
                    return 0;
                }
            case 187:
                MCBPNative[this.values++] = 77;
                return 0;
            case 188:
                {
                    // Drops the top, nulling its object cell, copies the pair below and ANDs the
                    // copies: [c, a, b] becomes [c, a, c & a].
                    int values = this.values;
                    int slot = values - 1;
                    this.objects[slot] = null;
                    int[] stack = MCBPNative;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values;
                    int saved = stack[values - 1];
                    stack[values - 1] = stack[values] & saved;
                    return 0;
                }
            case 189:
                {
                    // Folds three entries: [c, a, b] becomes [c & (a | b)].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] & stack[saved];
                    return 0;
                }
            case 190:
                MCBPNative[this.values++] = 45;
                return 0;
            case 191:
                MCBPNative[this.values++] = 65;
                return 0;
            case 192:
                MCBPNative[this.values++] = 81;
                return 0;
            case 193:
                {
                    // Pushes the NOT of the top: [a] becomes [a, ~a]. Example: 0 gives [0, -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[values - 1];
                    stack[values + 1] = -1;
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] ^ saved;
                    return 0;
                }
            case 194:
                {
                    // Negates b, ORs it with a and adds to c: [c, a, b] becomes [c + (a | -b)].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values - 1] = -stack[values - 1];
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] + stack[saved];
                    return 0;
                }
            case 195:
                {
                    // Pushes a & -b above the pair: [a, b] becomes [a, b, a & -b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 1] = -stack[values + 1];
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] & saved;
                    return 0;
                }
            case 196:
                {
                    // Folds and keeps two copies: [c, a, b] becomes [r, r] with r = c + (a | b).
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] + stack[saved];
                    this.values = values - 1;
                    stack[saved] = stack[values - 3];
                    return 0;
                }
            case 197:
                {
                    // Pushes a | b above the pair: [a, b] becomes [a, b, a | b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    int slot = this.values = values + 1;
                    int saved = stack[values];
                    stack[values] = stack[slot] | saved;
                    return 0;
                }
            case 198:
                {
                    // Rotates [x, y, b] into [b, x, y], nulls the object cell above, then copies
                    // the new top pair, giving [b, x, y, x, y].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    this.objects[values] = null;
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    return 0;
                }
            case 199:
                {
                    // NOTs the top and copies it under the two beneath: [x, y, b] becomes [~b, x,
                    // y, ~b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    stack[values - 1] = stack[values - 1] ^ stack[values];
                    this.values = values + 1;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    return 0;
                }
            case 200:
                {
                    // Folds four entries: [d, c, a, b] becomes [d - (c & (a | b))].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = stack[values - 3];
                    stack[values - 3] = stack[values - 2] & saved;
                    int last = this.values = values - 3;
                    stack[values - 4] = stack[values - 4] - stack[last];
                    return 0;
                }
            case 201:
                {
                    // Pushes 92 and then 0.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 92;
                    this.values = values + 2;
                    stack[values + 1] = 0;
                    return 0;
                }
            case 202:
                MCBPNative[this.values++] = 61;
                return 0;
            case 203:
                {
                    Object[] objects = this.objects;
                    int values = this.values;
                    this.values = values + 1;
                    objects[values] = null;
                    int[] stack = MCBPNative;
                    Object popped = objects[values];
                    objects[values] = null;
                    stack[values] = ((int[]) popped).length;
                    this.values = values;
                    objects[values] = null;
                    return 0;
                }
            case 204:
                MCBPNative[this.values++] = 7;
                return 0;
            case 205:
                {
                    // Copies local cell 12 into local cell 20, using the object cell at the top
                    // index as scratch and nulling it afterward; the depth is unchanged.
                    Object[] objects = this.objects;
                    int values = this.values;
                    objects[values] = objects[12];
                    this.values = values;
                    Object popped = objects[values];
                    objects[values] = null;
                    objects[20] = popped;
                    return 0;
                }
            case 206:
                // Pushes the min field onto the long stack; the int and object cells at that depth
                // are left as they were.
                this.mask[this.values++] = min;
                return 0;
            case 207:
                // Copies the top long into includeIfNull without popping.
                includeIfNull = this.mask[this.values - 1];
                return 0;
            case 208:
                {
                    // Pushes the object in local cell 20, which opcode 205 fills.
                    Object[] objects = this.objects;
                    objects[this.values++] = objects[20];
                    return 0;
                }
            case 209:
                {
                    // Pops one int into local cell 19.
                    int slot = --this.values;
                    int[] stack = MCBPNative;
                    stack[19] = stack[slot];
                    return 0;
                }
            case 210:
                {
                    // Copies local 19 into local 15, using the cell at the top index as scratch;
                    // the depth is unchanged.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[19];
                    this.values = values;
                    stack[15] = stack[values];
                    return 0;
                }
            case 211:
                {
                    // Pops b and leaves a * b, wrapping on overflow.
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] * stack[slot];
                    return 0;
                }
            case 212:
                {
                    // Pops one int into local cell 13.
                    int slot = --this.values;
                    int[] stack = MCBPNative;
                    stack[13] = stack[slot];
                    return 0;
                }
            case 213:
                {
                    // Pops two ints and stores their product in local 14.
                    int values = this.values;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] * stack[values - 1];
                    stack[14] = stack[this.values = values - 2];
                    return 0;
                }
            case 214:
                {
                    // Pushes int local 13.
                    int[] stack = MCBPNative;
                    stack[this.values++] = stack[13];
                    return 0;
                }
            case 215:
                {
                    // Multiplies b by int local 14 and adds it to a: [a, b] becomes [a + b * L14].
                    // Example: L14 3 and [2, 4] give [14].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[14];
                    stack[values - 1] = stack[values - 1] * stack[values];
                    int slot = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] + stack[slot];
                    return 0;
                }
            case 216:
                {
                    // Pushes int local 15.
                    int[] stack = MCBPNative;
                    stack[this.values++] = stack[15];
                    return 0;
                }
            case 217:
                {
                    // Turns [b] into [b, -1, b, -1, -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    this.values = values + 4;
                    stack[values + 3] = -1;
                    return 0;
                }
            case 218:
                {
                    // XORs, copies the pair and pushes -1: [c, a, b] becomes [c, r, c, r, -1] with
                    // r = a ^ b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] ^ stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 219:
                {
                    // Swaps and NOTs the new top: [a, b] becomes [b, ~a].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = slot;
                    stack[values] = -1;
                    this.values = values;
                    int saved = stack[values - 1];
                    stack[values - 1] = stack[values] ^ saved;
                    return 0;
                }
            case 220:
                {
                    // ORs, copies the pair and pushes -1: [c, a, b] becomes [c, r, c, r, -1] with
                    // r = a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 221:
                {
                    // Folds three entries: [c, a, b] becomes [c ^ a ^ b].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] ^ stack[saved];
                    return 0;
                }
            case 222:
                {
                    // Turns [b] into [b, -1, b, -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 223:
                {
                    // Folds and reuses the freed cell for int local 14: [c, a, b] becomes [c & (a
                    // | b), L14].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] & stack[saved];
                    this.values = values - 1;
                    stack[saved] = stack[14];
                    return 0;
                }
            case 224:
                {
                    // Computes the NOT of the AND: [a, b] becomes [~(a & b)].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    stack[slot] = -1;
                    int saved = this.values = values - 1;
                    stack[values - 2] = stack[values - 2] ^ stack[saved];
                    return 0;
                }
            case 225:
                {
                    // ANDs and copies the resulting pair: [c, a, b] becomes [c, r, c, r] with r =
                    // a & b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    this.values = values + 1;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    return 0;
                }
            case 226:
                {
                    // Folds four entries: [d, c, a, b] becomes [d & c & (a | b)].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = stack[values - 3];
                    stack[values - 3] = stack[values - 2] & saved;
                    int last = this.values = values - 3;
                    stack[values - 4] = stack[values - 4] & stack[last];
                    return 0;
                }
            case 227:
                {
                    // Drops the top, nulling its object cell: [d, c, a, t] becomes [d | (c & a)].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 3];
                    stack[values - 3] = stack[values - 2] & slot;
                    int saved = this.values = values - 3;
                    stack[values - 4] = stack[values - 4] | stack[saved];
                    return 0;
                }
            case 228:
                {
                    // ANDs and places the result three deep, then drops the top copy and nulls its
                    // object cell: [x, y, a, b] becomes [a & b, x, y].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    int last = this.values = values - 1;
                    this.objects[last] = null;
                    return 0;
                }
            case 229:
                {
                    // ANDs, ORs and places the result three deep: [x, y, c, a, b] becomes [r, x,
                    // y, r] with r = c | (a & b). It needs five entries.
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] & slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] | stack[saved];
                    this.values = values - 1;
                    int last = stack[saved] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = stack[values - 5];
                    stack[values - 5] = last;
                    return 0;
                }
            case 230:
                {
                    // Drops the top, copies the pair below and pushes -1: [c, a, b] becomes [c, a,
                    // c, a, -1].
                    int values = this.values;
                    int slot = values - 1;
                    this.objects[slot] = null;
                    int[] stack = MCBPNative;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 231:
                {
                    // Pops two entries and nulls the object cell of the lower one; the XOR written
                    // there is not kept on the stack, so [c, a, b] becomes [c].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = this.values = values - 2;
                    this.objects[saved] = null;
                    return 0;
                }
            case 232:
                {
                    // ANDs, then copies the pair and XORs: [c, a, b] becomes [c, r, c ^ r] with r
                    // = a & b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values;
                    int saved = stack[values - 1];
                    stack[values - 1] = stack[values] ^ saved;
                    return 0;
                }
            case 233:
                {
                    // ORs and pairs the result with -1 twice: [a, b] becomes [r, -1, r, -1] with r
                    // = a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[slot] = -1;
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    return 0;
                }
            case 234:
                {
                    // ANDs and reuses the freed cell for -1: [a, b] becomes [a & b, -1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    this.values = values;
                    stack[slot] = -1;
                    return 0;
                }
            case 235:
                {
                    // Drops the top, nulling its object cell: [d, c, a, t] becomes [d & (c | a)].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 3];
                    stack[values - 3] = stack[values - 2] | slot;
                    int saved = this.values = values - 3;
                    stack[values - 4] = stack[values - 4] & stack[saved];
                    return 0;
                }
            case 236:
                {
                    // Pushes a & b and -1 above the pair: [a, b] becomes [a, b, a & b, -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    int slot = values + 1;
                    stack[values] &= stack[slot];
                    this.values = values + 2;
                    stack[slot] = -1;
                    return 0;
                }
            case 237:
                {
                    // Multiplies, negates and copies the pair: [c, a, b] becomes [c, r, c, r] with
                    // r = -(a * b).
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] * stack[slot];
                    stack[values - 2] = -stack[values - 2];
                    this.values = values + 1;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    return 0;
                }
            case 238:
                {
                    // Pushes int local 13 and then int local 15.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[13];
                    this.values = values + 2;
                    stack[values + 1] = stack[15];
                    return 0;
                }
            case 239:
                {
                    // ANDs and pairs the result with -1 twice: [a, b] becomes [r, -1, r, -1] with
                    // r = a & b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    stack[slot] = -1;
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    return 0;
                }
            case 240:
                {
                    // ORs and places the result three deep, then drops the top copy and nulls its
                    // object cell: [x, y, a, b] becomes [a | b, x, y].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    int saved = stack[slot] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = saved;
                    int last = this.values = values - 1;
                    this.objects[last] = null;
                    return 0;
                }
            case 241:
                {
                    // Pushes locals 14 and 15 twice: the stack gains [L14, L15, L14, L15].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[14];
                    stack[values + 1] = stack[15];
                    this.values = values + 4;
                    stack[values + 3] = stack[values + 1];
                    stack[values + 2] = stack[values];
                    return 0;
                }
            case 242:
                {
                    // ORs and reuses the freed cell for -1: [a, b] becomes [a | b, -1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    this.values = values;
                    stack[slot] = -1;
                    return 0;
                }
            case 243:
                {
                    // Folds three entries: [c, a, b] becomes [-(c * (a | b))].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] * stack[saved];
                    stack[values - 3] = -stack[values - 3];
                    return 0;
                }
            case 244:
                {
                    // ORs, then copies the pair and XORs: [c, a, b] becomes [c, r, c ^ r] with r =
                    // a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values;
                    int saved = stack[values - 1];
                    stack[values - 1] = stack[values] ^ saved;
                    return 0;
                }
            case 245:
                {
                    // Shifts and adds: [c, a, b] becomes [c + (a << b)]. Example: [1, 3, 2] gives
                    // [13].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] << stack[values - 1];
                    int slot = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] + stack[slot];
                    return 0;
                }
            case 246:
                {
                    // ORs, ANDs and copies the resulting pair, leaving the depth unchanged: [d, c,
                    // a, b] becomes [d, r, d, r] with r = c & (a | b).
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] & stack[saved];
                    this.values = values;
                    stack[values - 1] = stack[values - 3];
                    stack[saved] = stack[values - 4];
                    return 0;
                }
            case 247:
                {
                    // Swaps the top two and pushes -1: [a, b] becomes [b, a, -1].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = slot;
                    this.values = values + 1;
                    stack[values] = -1;
                    return 0;
                }
            case 248:
                {
                    // Pushes int local 14.
                    int[] stack = MCBPNative;
                    stack[this.values++] = stack[14];
                    return 0;
                }
            case 249:
                {
                    // NOTs b and copies the pair: [a, b] becomes [a, ~b, a, ~b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    stack[values - 1] = stack[values - 1] ^ stack[values];
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    return 0;
                }
            case 250:
                {
                    // Folds and reuses the freed cell for int local 13: [c, a, b] becomes [c | (a
                    // & b), L13].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] & slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] | stack[saved];
                    this.values = values - 1;
                    stack[saved] = stack[13];
                    return 0;
                }
            case 251:
                {
                    // XORs, ANDs and places the result three deep: [x, y, c, a, b] becomes [r, x,
                    // y, r] with r = c & (a ^ b).
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] & stack[saved];
                    this.values = values - 1;
                    int last = stack[saved] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = stack[values - 5];
                    stack[values - 5] = last;
                    return 0;
                }
            case 252:
                {
                    // Drops the top, swaps the next two and puts -1 in the freed cell: [c, a, b]
                    // becomes [a, c, -1].
                    int values = this.values;
                    int slot = values - 1;
                    this.objects[slot] = null;
                    int[] stack = MCBPNative;
                    int saved = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = saved;
                    this.values = values;
                    stack[slot] = -1;
                    return 0;
                }
            case 253:
                {
                    // Pops one int into local cell 21.
                    int slot = --this.values;
                    int[] stack = MCBPNative;
                    stack[21] = stack[slot];
                    return 0;
                }
            case 254:
                {
                    // Copies local 21 into local 18, using the cell at the top index as scratch.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[21];
                    this.values = values;
                    stack[18] = stack[values];
                    return 0;
                }
            case 255:
                {
                    // Pops one int into local cell 16.
                    int slot = --this.values;
                    int[] stack = MCBPNative;
                    stack[16] = stack[slot];
                    return 0;
                }
            case 256:
                {
                    // Pops two ints and stores their product in local 17.
                    int values = this.values;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] * stack[values - 1];
                    stack[17] = stack[this.values = values - 2];
                    return 0;
                }
            case 257:
                {
                    // Multiplies the top by int local 16 in place.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[16];
                    this.values = values;
                    stack[values - 1] = stack[values - 1] * stack[values];
                    return 0;
                }
            case 258:
                {
                    // Pushes int local 17.
                    int[] stack = MCBPNative;
                    stack[this.values++] = stack[17];
                    return 0;
                }
            case 259:
                {
                    // Pops b, ANDs it into a and swaps with the entry below: [c, a, b] becomes [a
                    // & b, c].
                    int values = this.values;
                    int slot = this.values = values - 1;
                    int[] stack = MCBPNative;
                    int saved = stack[values - 2];
                    stack[values - 2] = stack[slot] & saved;
                    int last = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = last;
                    return 0;
                }
            case 260:
                {
                    // Pushes 1 and then -1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 1;
                    this.values = values + 2;
                    stack[values + 1] = stack[values];
                    stack[values + 1] = -stack[values + 1];
                    return 0;
                }
            case 261:
                {
                    // NOTs the top and swaps: [a, b] becomes [~b, a].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = -1;
                    this.values = values;
                    stack[values - 1] = stack[values - 1] ^ stack[values];
                    int slot = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = slot;
                    return 0;
                }
            case 262:
                {
                    // Pushes int local 16 and then -1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[16];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 263:
                {
                    // Rotates [x, y, b] into [b, x, y], nulls the object cell above, then swaps
                    // the top two, giving [b, y, x].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    int slot = stack[values] = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = stack[values - 3];
                    stack[values - 3] = slot;
                    this.values = values;
                    this.objects[values] = null;
                    int saved = stack[values - 1];
                    stack[values - 1] = stack[values - 2];
                    stack[values - 2] = saved;
                    return 0;
                }
            case 264:
                {
                    // ANDs, copies the pair and pushes -1: [c, a, b] becomes [c, r, c, r, -1] with
                    // r = a & b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 265:
                {
                    // ORs, puts int local 17 in the freed cell and pushes -1: [a, b] becomes [a |
                    // b, L17, -1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[slot] = stack[17];
                    this.values = values + 1;
                    stack[values] = -1;
                    return 0;
                }
            case 266:
                {
                    // Turns [a, b] into [a, b, a, b, -1, b, -1]; from a depth of 18 the write five
                    // above the top falls outside the array.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    stack[values + 2] = -1;
                    this.values = values + 5;
                    stack[values + 4] = stack[values + 2];
                    stack[values + 3] = stack[values + 1];
                    return 0;
                }
            case 267:
                {
                    // ANDs, ORs and copies the resulting pair: [d, c, a, b] becomes [d, r, d, r]
                    // with r = c | (a & b).
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] & slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] | stack[saved];
                    this.values = values;
                    stack[values - 1] = stack[values - 3];
                    stack[saved] = stack[values - 4];
                    return 0;
                }
            case 268:
                {
                    // ORs, ANDs and places the result three deep: [x, y, c, a, b] becomes [r, x,
                    // y, r] with r = c & (a | b).
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] & stack[saved];
                    this.values = values - 1;
                    int last = stack[saved] = stack[values - 3];
                    stack[values - 3] = stack[values - 4];
                    stack[values - 4] = stack[values - 5];
                    stack[values - 5] = last;
                    return 0;
                }
            case 269:
                {
                    // Pushes int local 17 and then -1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[17];
                    this.values = values + 2;
                    stack[values + 1] = -1;
                    return 0;
                }
            case 270:
                {
                    // Pushes int local 18, -1, local 18 and -1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[18];
                    stack[values + 1] = -1;
                    this.values = values + 4;
                    stack[values + 3] = stack[values + 1];
                    stack[values + 2] = stack[values];
                    return 0;
                }
            case 271:
                {
                    // Writes a ^ b into a cell that is then discarded, nulls a's object cell and
                    // drops three entries: [d, c, a, b] becomes [d & c].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    this.objects[values - 2] = null;
                    int saved = this.values = values - 3;
                    stack[values - 4] = stack[values - 4] & stack[saved];
                    return 0;
                }
            case 272:
                {
                    // Folds and reuses the freed cell for -1: [c, a, b] becomes [c | (a & b), -1].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] & slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] | stack[saved];
                    this.values = values - 1;
                    stack[saved] = -1;
                    return 0;
                }
            case 273:
                {
                    // Shifts, keeps two copies and pushes -1: [a, b] becomes [a << b, a << b, -1].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] << stack[slot];
                    stack[slot] = stack[values - 2];
                    this.values = values + 1;
                    stack[values] = -1;
                    return 0;
                }
            case 274:
                {
                    // Pushes int local 16.
                    int[] stack = MCBPNative;
                    stack[this.values++] = stack[16];
                    return 0;
                }
            case 275:
                {
                    // Pushes int local 17, -1, local 17 and -1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = stack[17];
                    stack[values + 1] = -1;
                    this.values = values + 4;
                    stack[values + 3] = stack[values + 1];
                    stack[values + 2] = stack[values];
                    return 0;
                }
            case 276:
                {
                    // Drops the top, nulling its object cell, then ANDs and copies the pair,
                    // leaving the depth unchanged: [d, c, a, t] becomes [d, r, d, r] with r = c &
                    // a.
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] & stack[slot];
                    this.values = values;
                    stack[values - 1] = stack[values - 3];
                    stack[slot] = stack[values - 4];
                    return 0;
                }
            case 277:
                {
                    // ORs, then pairs the result with int local 18 twice: [a, b] becomes [r, L18,
                    // r, L18] with r = a | b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] | stack[slot];
                    stack[slot] = stack[18];
                    this.values = values + 2;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    return 0;
                }
            case 278:
                {
                    // Drops the top, nulling its object cell: [d, c, a, t] becomes [d * (c & a)].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 3];
                    stack[values - 3] = stack[values - 2] & slot;
                    int saved = this.values = values - 3;
                    stack[values - 4] = stack[values - 4] * stack[saved];
                    return 0;
                }
            case 279:
                {
                    // Pushes the negation of the top: [a] becomes [a, -a].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 1;
                    stack[values] = stack[values - 1];
                    stack[values] = -stack[values];
                    return 0;
                }
            case 280:
                {
                    // Drops the top, ANDs and puts int local 18 in the freed cell: [c, a, t]
                    // becomes [c & a, L18].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int slot = values - 2;
                    int[] stack = MCBPNative;
                    stack[values - 3] = stack[values - 3] & stack[slot];
                    this.values = values - 1;
                    stack[slot] = stack[18];
                    return 0;
                }
            case 281:
                {
                    // Folds and reuses the freed cell for int local 16: [c, a, b] becomes [c & (a
                    // | b), L16].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] & stack[saved];
                    this.values = values - 1;
                    stack[saved] = stack[16];
                    return 0;
                }
            case 282:
                {
                    // XORs and reuses the freed cell for int local 17: [a, b] becomes [a ^ b,
                    // L17].
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] ^ stack[slot];
                    this.values = values;
                    stack[slot] = stack[17];
                    return 0;
                }
            case 283:
                {
                    // Copies the top pair twice: [a, b] becomes [a, b, a, b, a, b].
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values + 1] = stack[values - 1];
                    stack[values] = stack[values - 2];
                    this.values = values + 4;
                    stack[values + 3] = stack[values + 1];
                    stack[values + 2] = stack[values];
                    return 0;
                }
            case 284:
                {
                    // Pushes int local 18.
                    int[] stack = MCBPNative;
                    stack[this.values++] = stack[18];
                    return 0;
                }
            case 285:
                {
                    // ANDs and copies the resulting pair twice: [c, a, b] becomes [c, r, c, r, c,
                    // r] with r = a & b.
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    this.values = values + 3;
                    stack[values + 2] = stack[values];
                    stack[values + 1] = stack[values - 1];
                    return 0;
                }
            case 286:
                {
                    // Folds three entries: [c, a, b] becomes [c * (a | b)].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] | slot;
                    int saved = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] * stack[saved];
                    return 0;
                }
            case 287:
                {
                    // Pops two ints; message becomes 1 when a <= b and 0 when a > b. Example: [3,
                    // 7] sets 1.
                    int values = this.values;
                    int slot = this.values = values - 2;
                    int[] stack = MCBPNative;
                    message = stack[slot] > stack[values - 1] ? 0 : trueValue;
                    return 0;
                }
            case 288:
                MCBPNative[this.values++] = 57;
                return 0;
            case 289:
                MCBPNative[this.values++] = 27;
                return 0;
            case 290:
                MCBPNative[this.values++] = 40;
                return 0;
            case 291:
                {
                    // Pushes -1, computed as the negation of 1.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 1;
                    stack[values] = 1;
                    stack[values] = -stack[values];
                    return 0;
                }
            case 292:
                {
                    // ANDs, negates and copies the pair: [c, a, b] becomes [c, r, c, r] with r =
                    // -(a & b).
                    int values = this.values;
                    int slot = values - 1;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] & stack[slot];
                    stack[values - 2] = -stack[values - 2];
                    this.values = values + 1;
                    stack[values] = stack[values - 2];
                    stack[slot] = stack[values - 3];
                    return 0;
                }
            case 293:
                {
                    // Folds and keeps two copies: [c, a, b] becomes [r, r] with r = c - (a ^ b).
                    int values = this.values;
                    int[] stack = MCBPNative;
                    int slot = stack[values - 2];
                    stack[values - 2] = stack[values - 1] ^ slot;
                    int saved = values - 2;
                    stack[values - 3] = stack[values - 3] - stack[saved];
                    this.values = values - 1;
                    stack[saved] = stack[values - 3];
                    return 0;
                }
            case 294:
                // Copies the long at the read cursor into includeIfNull and advances the cursor,
                // the long-stack match for opcode 26.
                includeIfNull = this.mask[this.valueOf++];
                return 0;
            case 295:
                {
                    // Pushes long local 13, which is the long constructor argument, or 0 when
                    // another constructor was used.
                    long[] mask = this.mask;
                    mask[this.values++] = mask[13];
                    return 0;
                }
            case 296:
                {
                    // Pushes -9.
                    int[] stack = MCBPNative;
                    int values = this.values;
                    this.values = values + 1;
                    stack[values] = 9;
                    stack[values] = -stack[values];
                    return 0;
                }
            case 297:
                {
                    // Drops the top, nulling its object cell: [c, a, t] becomes [c ^ -a].
                    int values = this.values;
                    this.objects[values - 1] = null;
                    int[] stack = MCBPNative;
                    stack[values - 2] = -stack[values - 2];
                    int slot = this.values = values - 2;
                    stack[values - 3] = stack[values - 3] ^ stack[slot];
                    return 0;
                }
            case 298:
                {
                    Object[] objects = this.objects;
                    int values = this.values;
                    this.values = values + 1;
                    objects[values] = null;
                    int[] stack = MCBPNative;
                    Object popped = objects[values];
                    objects[values] = null;
                    stack[values] = ((int[]) popped).length;
                    return 0;
                }
            case 299:
                MCBPNative[this.values++] = 30;
                return 0;
            case 300:
                MCBPNative[this.values++] = 101;
                return 0;
            case 301:
                {
                    // Shifts, adds and reuses the freed cell for 1: [c, a, b] becomes [c + (a <<
                    // b), 1].
                    int values = this.values;
                    int[] stack = MCBPNative;
                    stack[values - 2] = stack[values - 2] << stack[values - 1];
                    int slot = values - 2;
                    stack[values - 3] = stack[values - 3] + stack[slot];
                    this.values = values - 1;
                    stack[slot] = 1;
                    return 0;
                }
            case 302:
                {
                    int[] stack = MCBPNative;
                    int values = this.values;
                    stack[values] = 86;
                    stack[values + 1] = 0;
                    int slot = this.values = values + 1;
                    stack[values] /= stack[slot];
                    return 0;
                }
            default:
                // Unrecognised opcodes come back as they are, leaving all state untouched. Because
                // 0 has no case, message(0) also returns 0, just as a handled opcode does.
                return HstJsonBoolean;
        }
        // Reached only by opcodes 8 and 9, which break out of the switch instead of returning.
        return 0;
    }
}
