/*
 * Interprets a tiny stack program one opcode at a time. A caller builds an instance with up to
 * five arguments seeded into local slots, then calls min repeatedly, setting the public fields
 * value, mandatory and message before the opcodes that read them and reading HstJsonField, max and
 * includeIfNull afterwards. The int, long and object arrays share one depth index, mask, so stack
 * position k is a single slot whose meaning depends on which array the current opcode touches.
 * Indices 15 to 23 act as typed locals that opcodes copy to and from the stack. A second cursor,
 * HstJsonSensitive, is placed by opcode 4 to read dropped entries back in order.
 */
package br.com.bravodex.vcs.service.fcm;

/**
 * Small stack machine: each opcode passed to {@link #min(int)} works on the typed stacks,
 * where slots 15 and up also serve as local registers.
 */
public class message {
	/**
	 * Int side of the shared stack; indices 16 to 19 also act as int locals, used as counters by
	 * opcodes such as 90, 199 and 214 and read or written by 84/85, 107/109/114, 195/210 and
	 * 208/209.
	 */
	private final int[] MCBPNative;
	/**
	 * Long side of the shared stack; indices 16, 17, 19, 20, 21 and 23 act as long locals, with 16
	 * seeded by the constructors that take a long.
	 */
	private final long[] values;
	private final float[] valueOf;
	private final double[] doubleStack;
	/**
	 * Shared depth index for all typed arrays: the next free slot, so the top entry is at mask -
	 * 1; it starts at 0 and every push or pop in min adjusts it whichever array it writes.
	 */
	private int mask;
	/**
	 * Operand supplied by the caller: opcode 7 pushes it as an int, and opcode 4 uses it as the
	 * number of entries to drop.
	 */
	public int value;
	/**
	 * Result register set by the test opcodes (2, 8, 25, 54, 86) to 0 or 1, and by 22, 31 and 110
	 * to a raw int taken from the stack.
	 */
	public int HstJsonField;
	/**
	 * Object side of the shared stack; indices 15 to 20 act as object locals, with 15 onward
	 * seeded from the constructor arguments.
	 */
	private final Object[] objectStack;
	/**
	 * Read cursor for opcodes 5, 22 and 120; it stays -1 until opcode 4 places it, so any of those
	 * three run first throws ArrayIndexOutOfBoundsException.
	 */
	private int HstJsonSensitive;
	/**
	 * Receives the object read by opcode 5 through the cursor or taken off the top by opcode 23.
	 */
	public Object max;
	public double HstJsonObject;
	public float min;
	public float payload;
	public double groups;
	/**
	 * Caller-set object that opcode 1 pushes and that opcode 38 leaves as the only entry after
	 * clearing the stack.
	 */
	public Object mandatory;
	/**
	 * Receives the long read by opcode 120 at the cursor.
	 */
	public long includeIfNull;
	/**
	 * Caller-set long that opcode 115 pushes onto the long side of the stack.
	 */
	public long message;

    /**
     * Seeds object locals 15, 16 and 17 with the three arguments; the long and int locals start at
     * zero.
     */
    public message(final Object obj1, final Object obj2, final Object obj3) {
        // Every constructor gives each array 25 slots: stack entries sit below index 15 and locals
        // at 15 and up, so an operand stack deeper than 15 overwrites locals and an index past 24
        // throws ArrayIndexOutOfBoundsException.
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.objectStack[15] = obj1;
        this.objectStack[16] = obj2;
        this.objectStack[17] = obj3;
        // An empty stack and a cursor of -1 are the starting state every constructor sets; opcodes
        // that pop before anything is pushed index slot -1 and throw.
        this.mask = 0;
        this.HstJsonSensitive = -1;
    }

    /**
     * The long goes to values[16], so object local 16 stays null; opcodes 143, 133, 176, 181, 194
     * and 222 read that long, while opcode 12 would push null here.
     */
    public message(final Object obj, final long values1) {
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.objectStack[15] = obj;
        this.values[16] = values1;
        this.mask = 0;
        this.HstJsonSensitive = -1;
    }

    /**
     * The second object goes to slot 18, skipping 17, which stays null until an opcode such as 51,
     * 64, 66 or 81 stores into it.
     */
    public message(final Object obj1, final long values1, final Object obj2) {
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.objectStack[15] = obj1;
        this.values[16] = values1;
        this.objectStack[18] = obj2;
        this.mask = 0;
        this.HstJsonSensitive = -1;
    }

    /**
     * Same layout as the three-argument form with the long, plus a fourth object in local 19,
     * which opcodes 117, 118, 122 and 125 push.
     */
    public message(final Object obj1, final long values1, final Object obj2, final Object obj3) {
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.objectStack[15] = obj1;
        this.values[16] = values1;
        this.objectStack[18] = obj2;
        this.objectStack[19] = obj3;
        this.mask = 0;
        this.HstJsonSensitive = -1;
    }

    /**
     * Fills object locals 15 through 19 in order, so opcode 247 can push the first three and
     * opcode 69 the second and fifth.
     */
    public message(final Object obj1, final Object obj2, final Object obj3, final Object obj4, final Object obj5) {
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.objectStack[15] = obj1;
        this.objectStack[16] = obj2;
        this.objectStack[17] = obj3;
        this.objectStack[18] = obj4;
        this.objectStack[19] = obj5;
        this.mask = 0;
        this.HstJsonSensitive = -1;
    }

    /**
     * Seeds object locals 15 and 16; locals 17 and up remain null.
     */
    public message(final Object obj1, final Object obj2) {
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.objectStack[15] = obj1;
        this.objectStack[16] = obj2;
        this.mask = 0;
        this.HstJsonSensitive = -1;
    }

    /**
     * Seeds only object local 15, the slot read by opcodes 10, 68, 89 and 108.
     */
    public message(final Object obj) {
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.objectStack[15] = obj;
        this.mask = 0;
        this.HstJsonSensitive = -1;
        }

    /**
     * Leaves every local null or zero, so local values come only from opcodes that store into
     * them.
     */
    public message() {
        this.MCBPNative = new int[25];
        this.values = new long[25];
        this.valueOf = new float[25];
        this.doubleStack = new double[25];
        this.objectStack = new Object[25];
        this.mask = 0;
        this.HstJsonSensitive = -1;
        }

    /**
     * Executes one opcode. Returns 0 when the opcode was handled, otherwise the opcode itself.
     */
    public int min(final int i) {
        // Handled opcodes return 0 straight from their case except 40 and 41, which break to the
        // final return; opcode 0 has no case, so it reaches default and also returns 0,
        // indistinguishable from success.
        switch (i) {
            case 1: {
                // Pushes mandatory onto the object side; the post-increment writes at the old mask
                // and then grows the stack by one.
                this.objectStack[this.mask++] = this.mandatory;
                return 0;
            }
            case 2: {
                // Pops the top object and nulls its slot so the array does not keep the reference;
                // HstJsonField is the reverse of opcode 54: 0 for non-null, 1 for null.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.HstJsonField = item != null ? 0 : 1;
                return 0;
            }
            case 3: {
                // Duplicates the top object; needs mask of at least 1, otherwise index -1 throws.
                int top = this.mask;
                this.mask = top + 1;
                this.objectStack[top] = this.objectStack[top - 1];
                return 0;
            }
            case 4: {
                // Drops value entries and places the read cursor at the new top, so later 5, 22 or
                // 120 calls read the dropped entries bottom-up; with mask 5 and value 2, mask and
                // cursor both become 3 and two opcode 5 calls read slots 3 and 4.
                this.HstJsonSensitive = this.mask -= this.value;
                return 0;
            }
            case 5: {
                // Reads the object at the cursor into max, nulls that slot and advances the
                // cursor; mask is not changed, so the slot already counts as above the stack.
                int index = this.HstJsonSensitive;
                this.HstJsonSensitive = index + 1;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.max = item;
                return 0;
            }
            case 6: {
                // Pops the top object into object local 15, replacing whatever the constructor put
                // there.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[15] = item;
                return 0;
            }
            case 7: {
                // Pushes value as an int without touching the object slot at the same index, which
                // may still hold an older reference.
                this.MCBPNative[this.mask++] = this.value;
                return 0;
            }
            case 8: {
                int index = --this.mask;
                // Pops an int and sets HstJsonField to 0 when it is zero and 1 otherwise; the int
                // slot is not cleared because later pushes overwrite it.
                this.HstJsonField = this.MCBPNative[index] == 0 ? 0 : 1;
                return 0;
            }
            case 9: {
                // Pops and discards the top object, nulling the slot.
                int index = --this.mask;
                this.objectStack[index] = null;
                return 0;
            }
            case 10: {
                // Pushes object local 15.
                this.objectStack[this.mask++] = this.objectStack[15];
                return 0;
            }
            case 11: {
                // Net effect: copies the top object into local 16 without popping; the slot at
                // mask is used as scratch and cleared again, and mask ends unchanged.
                int top = this.mask;
                this.objectStack[top] = this.objectStack[top - 1];
                this.mask = top;
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.objectStack[16] = item;
                return 0;
            }
            case 12: {
                // Pushes object local 16.
                this.objectStack[this.mask++] = this.objectStack[16];
                return 0;
            }
            case 13: {
                // Pops the top object into object local 16.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[16] = item;
                return 0;
            }
            case 14: {
                // Pushes a null object entry.
                this.objectStack[this.mask++] = null;
                return 0;
            }
            case 15: {
                // Pushes the int literal 2.
                this.MCBPNative[this.mask++] = 2;
                return 0;
            }
            case 16: {
                // Pops the divisor, writes the remainder into the slot below and then drops that
                // too, so both int operands are consumed; with mask 4, ints 7 at 2 and 3 at 3
                // leave 1 in slot 2 and mask 2, and the object slot at 2 is nulled.
                int top = this.mask;
                int index = this.mask = top - 1;
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] % this.MCBPNative[index];
                int slot = this.mask = top - 2;
                this.objectStack[slot] = null;
                return 0;
            }
            case 17: {
                int top = this.mask;
                // Reduces the top int modulo 2 in place, using the free slot at mask as scratch
                // without pushing; Java's % keeps the dividend's sign, so 7 becomes 1 and -7
                // becomes -1.
                this.MCBPNative[top] = 2;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] % this.MCBPNative[top];
                return 0;
            }
            case 18: {
                // Pushes the int literal 29.
                this.MCBPNative[this.mask++] = 29;
                return 0;
            }
            case 19: {
                int top = this.mask;
                int index = this.mask = top - 1;
                // Pops the top int and adds it into the one below; overflow wraps in two's
                // complement, so 2147483647 + 1 gives -2147483648.
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] + this.MCBPNative[index];
                return 0;
            }
            case 20: {
                // Duplicates the top int and then pushes 128: [x] becomes [x, x, 128], mask up by
                // two.
                int top = this.mask;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 128;
                return 0;
            }
            case 21: {
                int top = this.mask;
                int index = this.mask = top - 1;
                // Pops the divisor and leaves the remainder in the slot below; a zero divisor
                // throws ArithmeticException.
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] % this.MCBPNative[index];
                return 0;
            }
            case 22: {
                // Reads the int at the cursor into HstJsonField and advances the cursor, the int
                // counterpart of opcode 5.
                this.HstJsonField = this.MCBPNative[this.HstJsonSensitive++];
                return 0;
            }
            case 23: {
                int top = this.mask;
                // Moves the top object into max and nulls its slot but leaves mask unchanged, so
                // the stack still counts that slot as a null entry.
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.max = item;
                return 0;
            }
            case 24: {
                // Pushes the int literal 107.
                this.MCBPNative[this.mask++] = 107;
                return 0;
            }
            case 25: {
                int index = --this.mask;
                // Pops an int and sets HstJsonField to 0 when it is non-zero, the reverse of
                // opcode 8.
                this.HstJsonField = this.MCBPNative[index] != 0 ? 0 : 1;
                return 0;
            }
            case 26: {
                int top = this.mask;
                // Pushes two ints, 60 and then 0.
                this.MCBPNative[top] = 60;
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 0;
                return 0;
            }
            case 27: {
                int top = this.mask;
                int index = this.mask = top - 1;
                // Pops the divisor, divides the slot below by it and then drops the quotient too,
                // consuming both ints like opcode 16; Java division truncates toward zero, so -7 /
                // 2 is -3.
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] / this.MCBPNative[index];
                int slot = this.mask = top - 2;
                this.objectStack[slot] = null;
                return 0;
            }
            case 28: {
                int top = this.mask;
                // Adds 103 to the top int in place; the constant is parked in the free slot at
                // mask, which is not counted as pushed.
                this.MCBPNative[top] = 103;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 29: {
                int top = this.mask;
                // Pushes a copy of the top int reduced modulo 128, leaving the constant in the
                // scratch slot above the new top: [300] becomes [300, 44], since 300 % 128 is 44.
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                this.MCBPNative[top + 1] = 128;
                int index = this.mask = top + 1;
                this.MCBPNative[top] %= this.MCBPNative[index];
                return 0;
            }
            case 30: {
                // Literal pushes such as this one write only the int slot at mask; an object or
                // long left at that same index stays there, because the typed arrays share one
                // depth index.
                this.MCBPNative[this.mask++] = 5;
                return 0;
            }
            case 31: {
                // Pops the top int into HstJsonField; unlike opcode 110 it also shrinks the stack.
                this.HstJsonField = this.MCBPNative[--this.mask];
                return 0;
            }
            case 32: {
                this.MCBPNative[this.mask++] = 92;
                return 0;
            }
            case 33: {
                this.MCBPNative[this.mask++] = 73;
                return 0;
            }
            case 34: {
                this.MCBPNative[this.mask++] = 93;
                return 0;
            }
            case 35: {
                this.MCBPNative[this.mask++] = 50;
                return 0;
            }
            case 36: {
                this.MCBPNative[this.mask++] = 1;
                return 0;
            }
            case 37: {
                this.MCBPNative[this.mask++] = 0;
                return 0;
            }
            case 38: {
                // Nulls every object slot below mask and then leaves mandatory as the single
                // entry; int and long slots keep their old values, and locals at 15 and up survive
                // only while mask is at most 15.
                for (int index = this.mask - 1; index >= 0; index--) {
                    this.objectStack[index] = null;
                }
                this.mask = 1;
                this.objectStack[0] = this.mandatory;
                return 0;
            }
            case 39: {
                int top = this.mask;
                // Pushes the int literal 2 twice, growing the stack by two.
                this.MCBPNative[top] = 2;
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 2;
                return 0;
            }
            case 40: {
                // Does nothing and breaks to the final return 0.
                break;
            }
            case 41: {
                // Adds 53 to the top int in place through the scratch slot, then breaks to the
                // final return 0 instead of returning directly.
                int top = this.mask;
                this.MCBPNative[top] = 53;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                break;
            }
            case 42: {
                int top = this.mask;
                this.mask = top + 1;
                this.objectStack[top] = null;
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.MCBPNative[top] = ((int[]) item).length;
                return 0;
            }
            case 43: {
                // Adds 67 to the top int and pushes a copy of the sum: [5] becomes [72, 72].
                int top = this.mask;
                this.MCBPNative[top] = 67;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 44: {
                // Pushes the int literal 128.
                this.MCBPNative[this.mask++] = 128;
                return 0;
            }
            case 45: {
                // Adds 47 to the top int in place; mask is reset to its old value, so the constant
                // is not left on the stack.
                int top = this.mask;
                this.MCBPNative[top] = 47;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 46: {
                int top = this.mask;
                this.MCBPNative[top] = 74;
                this.MCBPNative[top + 1] = 0;
                int index = this.mask = top + 1;
                this.MCBPNative[top] /= this.MCBPNative[index];
                return 0;
            }
            case 47: {
                this.MCBPNative[this.mask++] = 45;
                return 0;
            }
            case 48: {
                this.MCBPNative[this.mask++] = 85;
                return 0;
            }
            case 49: {
                this.MCBPNative[this.mask++] = 69;
                return 0;
            }
            case 50: {
                // Adds the top int into the one below and copies the sum back over the top, mask
                // unchanged: [2, 3] becomes [5, 5].
                int top = this.mask;
                int index = top - 1;
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] + this.MCBPNative[index];
                this.mask = top;
                this.MCBPNative[index] = this.MCBPNative[top - 2];
                return 0;
            }
            case 51: {
                // Copies the top object into object local 17 without popping, the same scratch
                // pattern as opcode 11.
                int top = this.mask;
                this.objectStack[top] = this.objectStack[top - 1];
                this.mask = top;
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.objectStack[17] = item;
                return 0;
            }
            case 52: {
                // Copies the top object into object local 18 without popping.
                int top = this.mask;
                this.objectStack[top] = this.objectStack[top - 1];
                this.mask = top;
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.objectStack[18] = item;
                return 0;
            }
            case 53: {
                // Pushes object local 18.
                this.objectStack[this.mask++] = this.objectStack[18];
                return 0;
            }
            case 54: {
                // Pops the top object; HstJsonField is 0 for null and 1 otherwise.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.HstJsonField = item == null ? 0 : 1;
                return 0;
            }
            case 55: {
                // Swaps the top two objects, clearing each slot before the crossed writes; needs
                // at least two entries.
                int top = this.mask;
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                Object other = this.objectStack[top - 2];
                this.objectStack[top - 2] = null;
                this.objectStack[top - 1] = other;
                this.objectStack[top - 2] = item;
                return 0;
            }
            case 56: {
                // With objects [A, B] at mask 2 and ints [n, m], the result is objects [B, null,
                // B], int slot 1 set to n and mask 3: B moves up one and is also copied to the
                // bottom of the pair.
                int top = this.mask;
                this.mask = top + 1;
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.objectStack[top] = item;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 2];
                this.objectStack[top - 2] = item;
                return 0;
            }
            case 57: {
                // Moves the top object down over the one two below it, leaving a null in its old
                // slot, and copies the int at top-2 into top-1; mask is unchanged.
                int top = this.mask;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 2];
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.objectStack[top - 2] = item;
                return 0;
            }
            case 58: {
                // Stores the top object at index 1 of the Object[] below it and consumes both
                // entries: [arr, v] leaves arr[1] = v and mask two lower; a reference that is not
                // an Object[] throws ClassCastException and an element of the wrong runtime type
                // throws ArrayStoreException.
                int top = this.mask;
                this.MCBPNative[top] = 1;
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.objectStack[top] = item;
                this.MCBPNative[top - 1] = this.MCBPNative[top];
                int index = top - 2;
                this.mask = index;
                Object arrayRef = this.objectStack[index];
                this.objectStack[index] = null;
                Object[] array = (Object[]) arrayRef;
                int slot = this.MCBPNative[top - 1];
                Object stored = this.objectStack[top];
                this.objectStack[top] = null;
                array[slot] = stored;
                return 0;
            }
            // Turns [A, B] into [B, B, A] and grows the stack by one; each move clears the source
            // slot before the next write.
            case 59: {
                int top = this.mask;
                this.mask = top + 1;
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.objectStack[top] = item;
                Object other = this.objectStack[top - 2];
                this.objectStack[top - 2] = null;
                this.objectStack[top - 1] = other;
                this.objectStack[top - 2] = item;
                Object third = this.objectStack[top];
                this.objectStack[top] = null;
                Object fourth = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.objectStack[top] = fourth;
                this.objectStack[top - 1] = third;
                return 0;
            }
            case 60: {
                // Consumes [array, value, index], with the value object below the int index, and
                // stores value at that index of the array; mask drops by three.
                int top = this.mask;
                Object item = this.objectStack[top - 2];
                this.objectStack[top - 2] = null;
                this.objectStack[top - 1] = item;
                this.MCBPNative[top - 2] = this.MCBPNative[top - 1];
                int index = top - 3;
                this.mask = index;
                Object arrayRef = this.objectStack[index];
                this.objectStack[index] = null;
                Object[] array = (Object[]) arrayRef;
                int slot = this.MCBPNative[top - 2];
                Object stored = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[slot] = stored;
                return 0;
            }
            case 61: {
                // Duplicates the top object and pushes an int 0 above it: [a] becomes [a, a, 0].
                int top = this.mask;
                this.objectStack[top] = this.objectStack[top - 1];
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 0;
                return 0;
            }
            case 62: {
                // Consumes [array, index, value] and stores value at that index; the array and
                // value slots are nulled, the int index slot is left as is.
                int top = this.mask;
                int index = top - 3;
                this.mask = index;
                Object arrayRef = this.objectStack[index];
                this.objectStack[index] = null;
                Object[] array = (Object[]) arrayRef;
                int slot = this.MCBPNative[top - 2];
                Object stored = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[slot] = stored;
                return 0;
            }
            case 63: {
                // Pops the top object into object local 18.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[18] = item;
                return 0;
            }
            case 64: {
                // Pops the top object into object local 17.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[17] = item;
                return 0;
            }
            case 65: {
                // Pushes object local 17.
                this.objectStack[this.mask++] = this.objectStack[17];
                return 0;
            }
            case 66: {
                // Saves the top object into local 17 and puts local 18 in its place, mask
                // unchanged: [x] becomes [local18].
                int top = this.mask;
                int index = top - 1;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[17] = item;
                this.mask = top;
                this.objectStack[index] = this.objectStack[18];
                return 0;
            }
            case 67: {
                // Pops the top object into object local 19.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[19] = item;
                return 0;
            }
            case 68: {
                // Pushes object locals 15 and 17, in that order.
                int top = this.mask;
                this.objectStack[top] = this.objectStack[15];
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[17];
                return 0;
            }
            case 69: {
                // Pushes object locals 16 and 19, in that order.
                int top = this.mask;
                this.objectStack[top] = this.objectStack[16];
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[19];
                return 0;
            }
            case 70: {
                this.MCBPNative[this.mask++] = 119;
                return 0;
            }
            case 71: {
                // Reduces the top int modulo 128 in place, without pushing; 300 becomes 44 and
                // -300 becomes -44.
                int top = this.mask;
                this.MCBPNative[top] = 128;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] % this.MCBPNative[top];
                return 0;
            }
            case 72: {
                // Adds 15 to the top int in place.
                int top = this.mask;
                this.MCBPNative[top] = 15;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 73: {
                // Duplicates the top int.
                int top = this.mask;
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 74: {
                int top = this.mask;
                this.MCBPNative[top] = 31;
                this.MCBPNative[top + 1] = 0;
                int index = this.mask = top + 1;
                this.MCBPNative[top] /= this.MCBPNative[index];
                return 0;
            }
            case 75: {
                this.MCBPNative[this.mask++] = 35;
                return 0;
            }
            case 76: {
                this.MCBPNative[this.mask++] = 58;
                return 0;
            }
            case 77: {
                this.MCBPNative[this.mask++] = 11;
                return 0;
            }
            case 78: {
                this.MCBPNative[this.mask++] = 82;
                return 0;
            }
            case 79: {
                // Saves the top object into local 16 and replaces it with local 15, mask
                // unchanged.
                int top = this.mask;
                int index = top - 1;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[16] = item;
                this.mask = top;
                this.objectStack[index] = this.objectStack[15];
                return 0;
            }
            case 80: {
                // Copies the top object into object local 15 without popping.
                int top = this.mask;
                this.objectStack[top] = this.objectStack[top - 1];
                this.mask = top;
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.objectStack[15] = item;
                return 0;
            }
            case 81: {
                // Saves the top object into local 17 and replaces it with local 16.
                int top = this.mask;
                int index = top - 1;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[17] = item;
                this.mask = top;
                this.objectStack[index] = this.objectStack[16];
                return 0;
            }
            case 82: {
                // Replaces the top object with local 16, discarding the old entry.
                int top = this.mask;
                int index = top - 1;
                this.objectStack[index] = null;
                this.mask = top;
                this.objectStack[index] = this.objectStack[16];
                return 0;
            }
            case 83: {
                // Moves the top object into local 15 and writes int 0 at the same position, so
                // with mask unchanged that stack entry now reads as the int 0.
                int top = this.mask;
                int index = top - 1;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[15] = item;
                this.mask = top;
                this.MCBPNative[index] = 0;
                return 0;
            }
            case 84: {
                // Pops the top int into int local 17.
                int index = --this.mask;
                this.MCBPNative[17] = this.MCBPNative[index];
                return 0;
            }
            case 85: {
                // Pushes int local 17.
                this.MCBPNative[this.mask++] = this.MCBPNative[17];
                return 0;
            }
            case 86: {
                int top = this.mask;
                // Pops two ints and sets HstJsonField to 0 when the lower one is at least the
                // upper one: with [5, 3] the result is 0, with [3, 5] it is 1.
                int index = this.mask = top - 2;
                this.HstJsonField = this.MCBPNative[index] >= this.MCBPNative[top - 1] ? 0 : 1;
                return 0;
            }
            case 87: {
                // Pushes the int literal 127.
                this.MCBPNative[this.mask++] = 127;
                return 0;
            }
            case 88: {
                int top = this.mask;
                // Pops the top int and subtracts it from the one below: [10, 3] becomes [7].
                int index = this.mask = top - 1;
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] - this.MCBPNative[index];
                return 0;
            }
            case 89: {
                // Replaces the top object with object local 15.
                int top = this.mask;
                int index = top - 1;
                this.objectStack[index] = null;
                this.mask = top;
                this.objectStack[index] = this.objectStack[15];
                return 0;
            }
            case 90: {
                // Increments int local 17 in place without touching the stack.
                this.MCBPNative[17]++;
                return 0;
            }
            case 91: {
                // Pushes 2 % 2, which is 0, leaving the divisor 2 in the scratch slot just above
                // the new top.
                int top = this.mask;
                this.MCBPNative[top] = 2;
                this.MCBPNative[top + 1] = 2;
                int index = this.mask = top + 1;
                this.MCBPNative[top] %= this.MCBPNative[index];
                return 0;
            }
            case 92: {
                // Adds 21 to the top int and pushes a copy of the sum: [4] becomes [25, 25].
                int top = this.mask;
                this.MCBPNative[top] = 21;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 93: {
                // Adds 43 to the top int and pushes a copy of the sum.
                int top = this.mask;
                this.MCBPNative[top] = 43;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 94: {
                this.MCBPNative[this.mask++] = 10;
                return 0;
            }
            case 95: {
                this.MCBPNative[this.mask++] = 38;
                return 0;
            }
            case 96: {
                this.MCBPNative[this.mask++] = 30;
                return 0;
            }
            case 97: {
                // Reduces the top int modulo 2 and then drops it, nulling the object slot at the
                // new top, so the net effect is one pop.
                int top = this.mask;
                this.MCBPNative[top] = 2;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] % this.MCBPNative[top];
                int index = this.mask = top - 1;
                this.objectStack[index] = null;
                return 0;
            }
            case 98: {
                this.MCBPNative[this.mask++] = 65;
                return 0;
            }
            case 99: {
                // Adds the top int into the one below, copies the sum back over the top and pushes
                // 128: [2, 3] becomes [5, 5, 128].
                int top = this.mask;
                int index = top - 1;
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] + this.MCBPNative[index];
                this.MCBPNative[index] = this.MCBPNative[top - 2];
                this.mask = top + 1;
                this.MCBPNative[top] = 128;
                return 0;
            }
            case 100: {
                this.MCBPNative[this.mask++] = 61;
                return 0;
            }
            case 101: {
                int top = this.mask;
                // Adds 109 to the top int in place.
                this.MCBPNative[top] = 109;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 102: {
                // Pushes the negative int literal -15.
                this.MCBPNative[this.mask++] = -15;
                return 0;
            }
            case 103: {
                this.MCBPNative[this.mask++] = 71;
                return 0;
            }
            case 104: {
                // Adds 59 to the top int and pushes a copy of the sum.
                int top = this.mask;
                this.MCBPNative[top] = 59;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 105: {
                this.MCBPNative[this.mask++] = 4;
                return 0;
            }
            case 106: {
                this.MCBPNative[this.mask++] = 17;
                return 0;
            }
            case 107: {
                // Copies the top int into int local 16 without popping, using the slot at mask as
                // scratch.
                int top = this.mask;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                this.mask = top;
                this.MCBPNative[16] = this.MCBPNative[top];
                return 0;
            }
            case 108: {
                int top = this.mask;
                // Pushes object local 15 and then int local 16, each into its own typed array at
                // successive indices.
                this.objectStack[top] = this.objectStack[15];
                this.mask = top + 2;
                this.MCBPNative[top + 1] = this.MCBPNative[16];
                return 0;
            }
            case 109: {
                this.MCBPNative[this.mask++] = this.MCBPNative[16];
                return 0;
            }
            case 110: {
                // Reads the top int into HstJsonField without popping it, unlike opcode 31.
                this.HstJsonField = this.MCBPNative[this.mask - 1];
                return 0;
            }
            case 111: {
                int top = this.mask;
                // Adds 87 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 87;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 112: {
                int top = this.mask;
                // Adds 57 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 57;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 113: {
                int top = this.mask;
                // Adds 65 to the top int in place.
                this.MCBPNative[top] = 65;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 114: {
                // Pops the top int into int local 16.
                int index = --this.mask;
                this.MCBPNative[16] = this.MCBPNative[index];
                return 0;
            }
            case 115: {
                // Pushes message as a long entry.
                this.values[this.mask++] = this.message;
                return 0;
            }
            case 116: {
                // Copies the top long into long local 20 and then writes int local 16 at the same
                // position; mask is unchanged, so the entry is afterwards read as that int.
                int top = this.mask;
                int index = top - 1;
                this.values[20] = this.values[index];
                this.mask = top;
                this.MCBPNative[index] = this.MCBPNative[16];
                return 0;
            }
            case 117: {
                // Pushes object local 19.
                this.objectStack[this.mask++] = this.objectStack[19];
                return 0;
            }
            case 118: {
                int top = this.mask;
                // Pushes object locals 15 and 19.
                this.objectStack[top] = this.objectStack[15];
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[19];
                return 0;
            }
            case 119: {
                // Pushes three entries of mixed type: object local 15, long local 20 and object
                // local 18, each in its own array at successive indices.
                int top = this.mask;
                this.objectStack[top] = this.objectStack[15];
                this.values[top + 1] = this.values[20];
                this.mask = top + 3;
                this.objectStack[top + 2] = this.objectStack[18];
                return 0;
            }
            case 120: {
                // Reads the long at the cursor into includeIfNull and advances the cursor, the
                // long counterpart of opcodes 5 and 22.
                this.includeIfNull = this.values[this.HstJsonSensitive++];
                return 0;
            }
            case 121: {
                int top = this.mask;
                // Pushes object local 15 and then long local 20.
                this.objectStack[top] = this.objectStack[15];
                this.mask = top + 2;
                this.values[top + 1] = this.values[20];
                return 0;
            }
            case 122: {
                int top = this.mask;
                // Pushes object locals 18 and 19.
                this.objectStack[top] = this.objectStack[18];
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[19];
                return 0;
            }
            case 123: {
                int top = this.mask;
                // Pushes long local 20 and then object local 18.
                this.values[top] = this.values[20];
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[18];
                return 0;
            }
            case 124: {
                // Pushes long local 20.
                this.values[this.mask++] = this.values[20];
                return 0;
            }
            case 125: {
                int top = this.mask;
                // Pushes long local 20, then object locals 18 and 19.
                this.values[top] = this.values[20];
                this.objectStack[top + 1] = this.objectStack[18];
                this.mask = top + 3;
                this.objectStack[top + 2] = this.objectStack[19];
                return 0;
            }
            case 126: {
                int top = this.mask;
                // Adds 35 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 35;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 127: {
                int top = this.mask;
                this.MCBPNative[top] = 53;
                this.MCBPNative[top + 1] = 0;
                int index = this.mask = top + 1;
                this.MCBPNative[top] /= this.MCBPNative[index];
                return 0;
            }
            case 128: {
                // Pushes the int literal 23.
                this.MCBPNative[this.mask++] = 23;
                return 0;
            }
            case 129: {
                this.MCBPNative[this.mask++] = 31;
                return 0;
            }
            case 130: {
                this.MCBPNative[this.mask++] = 54;
                return 0;
            }
            case 131: {
                this.MCBPNative[this.mask++] = 24;
                return 0;
            }
            case 132: {
                this.MCBPNative[this.mask++] = 56;
                return 0;
            }
            case 133: {
                int top = this.mask;
                // Pushes long local 16, then object local 18.
                this.values[top] = this.values[16];
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[18];
                return 0;
            }
            case 134: {
                int top = this.mask;
                // Replaces the top Object[] with its length as an int, mask unchanged; a
                // non-Object[] reference throws ClassCastException and null throws
                // NullPointerException.
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.MCBPNative[top - 1] = ((Object[]) item).length;
                return 0;
            }
            case 135: {
                int top = this.mask;
                // Pushes int 11 and then object local 16.
                this.MCBPNative[top] = 11;
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[16];
                return 0;
            }
            case 136: {
                int top = this.mask;
                // Adds 1 to the top int and pushes a copy: [4] becomes [5, 5].
                this.MCBPNative[top] = 1;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 137: {
                int top = this.mask;
                // Pushes two ints, 11 and then 0.
                this.MCBPNative[top] = 11;
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 0;
                return 0;
            }
            case 138: {
                int top = this.mask;
                // Pops the divisor and leaves the quotient in the slot below; a zero divisor
                // throws ArithmeticException.
                int index = this.mask = top - 1;
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] / this.MCBPNative[index];
                return 0;
            }
            case 139: {
                this.MCBPNative[this.mask++] = 14;
                return 0;
            }
            case 140: {
                this.MCBPNative[this.mask++] = 7;
                return 0;
            }
            case 141: {
                this.MCBPNative[this.mask++] = 3;
                return 0;
            }
            case 142: {
                int top = this.mask;
                // Copies the top object into object local 20 without popping it and pushes int 0:
                // [arr] becomes [arr, 0] with local 20 holding arr.
                this.objectStack[top] = this.objectStack[top - 1];
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.objectStack[20] = item;
                this.mask = top + 1;
                this.MCBPNative[top] = 0;
                return 0;
            }
            case 143: {
                // Pushes long local 16.
                this.values[this.mask++] = this.values[16];
                return 0;
            }
            case 144: {
                int top = this.mask;
                // Stores like opcode 62 from [array, index, value], then puts local 20 where the
                // array was and int 1 above it, leaving two entries: [local20, 1].
                int index = top - 3;
                this.mask = index;
                Object arrayRef = this.objectStack[index];
                this.objectStack[index] = null;
                Object[] array = (Object[]) arrayRef;
                int slot = this.MCBPNative[top - 2];
                Object stored = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[slot] = stored;
                this.objectStack[index] = this.objectStack[20];
                this.mask = top - 1;
                this.MCBPNative[top - 2] = 1;
                return 0;
            }
            case 145: {
                int top = this.mask;
                // Consumes [array, index] and stores object local 18 at that index; the local is
                // staged in the free slot at mask before the store.
                this.objectStack[top] = this.objectStack[18];
                int index = top - 2;
                this.mask = index;
                Object arrayRef = this.objectStack[index];
                this.objectStack[index] = null;
                Object[] array = (Object[]) arrayRef;
                int slot = this.MCBPNative[top - 1];
                Object stored = this.objectStack[top];
                this.objectStack[top] = null;
                array[slot] = stored;
                return 0;
            }
            case 146: {
                int top = this.mask;
                // Pushes object local 20, int 2 and object local 19, the [array, index, value]
                // layout opcode 62 consumes.
                this.objectStack[top] = this.objectStack[20];
                this.MCBPNative[top + 1] = 2;
                this.mask = top + 3;
                this.objectStack[top + 2] = this.objectStack[19];
                return 0;
            }
            case 147: {
                // Pushes object local 20.
                this.objectStack[this.mask++] = this.objectStack[20];
                return 0;
            }
            case 148: {
                // Pops the top object into object local 20.
                int index = this.mask - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[20] = item;
                return 0;
            }
            case 149: {
                this.MCBPNative[this.mask++] = 41;
                return 0;
            }
            case 150: {
                int top = this.mask;
                // Adds 11 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 11;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 151: {
                this.MCBPNative[this.mask++] = 3;
                return 0;
            }
            case 152: {
                // Pushes the int literal 0, the same effect as opcode 37.
                this.MCBPNative[this.mask++] = 0;
                return 0;
            }
            case 153: {
                int top = this.mask;
                // Adds 15 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 15;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 154: {
                int top = this.mask;
                // Adds 7 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 7;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 155: {
                this.MCBPNative[this.mask++] = 80;
                return 0;
            }
            case 156: {
                int top = this.mask;
                // Duplicates the top long.
                this.mask = top + 1;
                this.values[top] = this.values[top - 1];
                return 0;
            }
            case 157: {
                // Pops the top long into long local 17.
                int index = --this.mask;
                this.values[17] = this.values[index];
                return 0;
            }
            case 158: {
                // Pushes long local 17.
                this.values[this.mask++] = this.values[17];
                return 0;
            }
            case 159: {
                this.MCBPNative[this.mask++] = 59;
                return 0;
            }
            case 160: {
                int top = this.mask;
                // Adds 7 to the top int in place.
                this.MCBPNative[top] = 7;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 161: {
                int top = this.mask;
                // Pushes 5 * 5, which is 25, leaving the multiplier 5 in the scratch slot above
                // the new top.
                this.MCBPNative[top] = 5;
                this.MCBPNative[top + 1] = 5;
                int index = this.mask = top + 1;
                this.MCBPNative[top] *= this.MCBPNative[index];
                return 0;
            }
            case 162: {
                this.MCBPNative[this.mask++] = 81;
                return 0;
            }
            case 163: {
                this.MCBPNative[this.mask++] = 94;
                return 0;
            }
            case 164: {
                this.MCBPNative[this.mask++] = 63;
                return 0;
            }
            case 165: {
                this.MCBPNative[this.mask++] = 44;
                return 0;
            }
            case 166: {
                this.MCBPNative[this.mask++] = 20;
                return 0;
            }
            case 167: {
                this.MCBPNative[this.mask++] = 84;
                return 0;
            }
            case 168: {
                this.MCBPNative[this.mask++] = 37;
                return 0;
            }
            case 169: {
                this.MCBPNative[this.mask++] = 74;
                return 0;
            }
            case 170: {
                // Pops the top long into long local 19.
                int index = --this.mask;
                this.values[19] = this.values[index];
                return 0;
            }
            case 171: {
                // Pushes long local 19.
                this.values[this.mask++] = this.values[19];
                return 0;
            }
            case 172: {
                // Pushes the negative int literal -1.
                this.MCBPNative[this.mask++] = -1;
                return 0;
            }
            case 173: {
                this.MCBPNative[this.mask++] = 25;
                return 0;
            }
            case 174: {
                int top = this.mask;
                // Adds 37 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 37;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 175: {
                this.MCBPNative[this.mask++] = 6;
                return 0;
            }
            case 176: {
                int top = this.mask;
                // Pushes object local 15, long local 16 and object local 18.
                this.objectStack[top] = this.objectStack[15];
                this.values[top + 1] = this.values[16];
                this.mask = top + 3;
                this.objectStack[top + 2] = this.objectStack[18];
                return 0;
            }
            case 177: {
                int top = this.mask;
                // Pops the top object into local 16 and replaces the Object[] below with its
                // length: [arr, x] becomes [arr.length] with local 16 holding x.
                int index = top - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[16] = item;
                Object other = this.objectStack[top - 2];
                this.objectStack[top - 2] = null;
                this.MCBPNative[top - 2] = ((Object[]) other).length;
                return 0;
            }
            case 178: {
                int top = this.mask;
                // Adds 89 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 89;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 179: {
                this.MCBPNative[this.mask++] = 21;
                return 0;
            }
            case 180: {
                this.MCBPNative[this.mask++] = 96;
                return 0;
            }
            case 181: {
                int top = this.mask;
                // Pushes long local 16, then object locals 18 and 19.
                this.values[top] = this.values[16];
                this.objectStack[top + 1] = this.objectStack[18];
                this.mask = top + 3;
                this.objectStack[top + 2] = this.objectStack[19];
                return 0;
            }
            case 182: {
                int top = this.mask;
                // Saves the top Object[] into local 16 and replaces it on the stack with its
                // length, mask unchanged: [arr] becomes [arr.length].
                this.objectStack[top] = this.objectStack[top - 1];
                this.mask = top;
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.objectStack[16] = item;
                Object other = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.MCBPNative[top - 1] = ((Object[]) other).length;
                return 0;
            }
            case 183: {
                int top = this.mask;
                // Adds 103 to the top int and pushes a copy of the sum, the pushing form of opcode
                // 28.
                this.MCBPNative[top] = 103;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 184: {
                int top = this.mask;
                // Pushes two ints, 27 and then 0.
                this.MCBPNative[top] = 27;
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 0;
                return 0;
            }
            case 185: {
                this.MCBPNative[this.mask++] = 83;
                return 0;
            }
            case 186: {
                int top = this.mask;
                this.mask = top + 1;
                this.objectStack[top] = null;
                Object item = this.objectStack[top];
                this.objectStack[top] = null;
                this.MCBPNative[top] = ((int[]) item).length;
                this.mask = top;
                this.objectStack[top] = null;
                return 0;
            }
            case 187: {
                int top = this.mask;
                // Adds 117 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 117;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 188: {
                this.MCBPNative[this.mask++] = 68;
                return 0;
            }
            case 189: {
                int top = this.mask;
                // Adds 93 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 93;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 190: {
                int top = this.mask;
                // Adds 121 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 121;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 191: {
                int top = this.mask;
                // Replaces the top Object[] with its length and pushes int 2: [arr] becomes
                // [arr.length, 2].
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.MCBPNative[top - 1] = ((Object[]) item).length;
                this.mask = top + 1;
                this.MCBPNative[top] = 2;
                return 0;
            }
            case 192: {
                int top = this.mask;
                // Copies the top long into long local 21, then reuses that position for object
                // local 15 and pushes object local 19: [l] becomes [local15, local19].
                int index = top - 1;
                this.values[21] = this.values[index];
                this.objectStack[index] = this.objectStack[15];
                this.mask = top + 1;
                this.objectStack[top] = this.objectStack[19];
                return 0;
            }
            case 193: {
                int top = this.mask;
                // Saves the top long into long local 23 and replaces it with long local 21, mask
                // unchanged.
                int index = top - 1;
                this.values[23] = this.values[index];
                this.mask = top;
                this.values[index] = this.values[21];
                return 0;
            }
            case 194: {
                int top = this.mask;
                // Pushes long local 23, long local 16 and object local 18.
                this.values[top] = this.values[23];
                this.values[top + 1] = this.values[16];
                this.mask = top + 3;
                this.objectStack[top + 2] = this.objectStack[18];
                return 0;
            }
            case 195: {
                // Pops the top int into int local 18.
                int index = --this.mask;
                this.MCBPNative[18] = this.MCBPNative[index];
                return 0;
            }
            case 196: {
                int top = this.mask;
                // Saves the top object into local 20, puts local 17 in its place and pushes local
                // 20 above it: [x] becomes [local17, x].
                int index = top - 1;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[20] = item;
                this.objectStack[index] = this.objectStack[17];
                this.mask = top + 1;
                this.objectStack[top] = this.objectStack[20];
                return 0;
            }
            case 197: {
                int top = this.mask;
                // Pushes object local 16 and then int local 18.
                this.objectStack[top] = this.objectStack[16];
                this.mask = top + 2;
                this.MCBPNative[top + 1] = this.MCBPNative[18];
                return 0;
            }
            case 198: {
                // Pushes long local 21.
                this.values[this.mask++] = this.values[21];
                return 0;
            }
            case 199: {
                // Increments int local 18 in place without touching the stack.
                this.MCBPNative[18]++;
                return 0;
            }
            case 200: {
                int top = this.mask;
                int index = top - 1;
                // Saves the top object into local 16 and replaces it with local 17, mask
                // unchanged.
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[16] = item;
                this.mask = top;
                this.objectStack[index] = this.objectStack[17];
                return 0;
            }
            case 201: {
                this.MCBPNative[this.mask++] = 55;
                return 0;
            }
            case 202: {
                int top = this.mask;
                // Adds 71 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 71;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 203: {
                this.MCBPNative[this.mask++] = 34;
                return 0;
            }
            case 204: {
                this.MCBPNative[this.mask++] = 103;
                return 0;
            }
            case 205: {
                int top = this.mask;
                // Adds 115 to the top int in place.
                this.MCBPNative[top] = 115;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 206: {
                this.MCBPNative[this.mask++] = 27;
                return 0;
            }
            case 207: {
                int top = this.mask;
                // Takes the length of the top Object[] and pops it into int local 18: [arr]
                // becomes [] with local 18 holding arr.length.
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.MCBPNative[top - 1] = ((Object[]) item).length;
                this.MCBPNative[18] = this.MCBPNative[this.mask = top - 1];
                return 0;
            }
            case 208: {
                int top = this.mask;
                // Sets int local 19 to 0 through the scratch slot at mask; nothing is pushed.
                this.MCBPNative[top] = 0;
                this.mask = top;
                this.MCBPNative[19] = this.MCBPNative[top];
                return 0;
            }
            case 209: {
                // Pushes int local 19.
                this.MCBPNative[this.mask++] = this.MCBPNative[19];
                return 0;
            }
            case 210: {
                // Pushes int local 18.
                this.MCBPNative[this.mask++] = this.MCBPNative[18];
                return 0;
            }
            case 211: {
                int top = this.mask;
                // Loads an element and also keeps it in local 20: [arr, i] becomes [arr[i]] with
                // local 20 = arr[i]; with arr = {A, B, C} and i = 1 both hold B, and an index
                // outside the array throws ArrayIndexOutOfBoundsException.
                int index = top - 1;
                this.mask = index;
                Object item = this.objectStack[top - 2];
                this.objectStack[top - 2] = null;
                this.objectStack[top - 2] = ((Object[]) item)[this.MCBPNative[index]];
                this.objectStack[index] = this.objectStack[top - 2];
                int slot = top - 1;
                this.mask = slot;
                Object other = this.objectStack[slot];
                this.objectStack[slot] = null;
                this.objectStack[20] = other;
                return 0;
            }
            case 212: {
                int top = this.mask;
                // Pushes object local 20 twice and then int 61, growing the stack by three.
                this.objectStack[top] = this.objectStack[20];
                this.objectStack[top + 1] = this.objectStack[top];
                this.mask = top + 3;
                this.MCBPNative[top + 2] = 61;
                return 0;
            }
            case 213: {
                int top = this.mask;
                // Adds 1 to the top int in place.
                this.MCBPNative[top] = 1;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 214: {
                // Increments int local 19 in place without touching the stack.
                this.MCBPNative[19]++;
                return 0;
            }
            case 215: {
                this.MCBPNative[this.mask++] = 67;
                return 0;
            }
            case 216: {
                this.MCBPNative[this.mask++] = 109;
                return 0;
            }
            case 217: {
                int top = this.mask;
                // Loads an element and duplicates it: [arr, i] becomes [arr[i], arr[i]] with mask
                // unchanged; the array reference is replaced, not kept.
                int index = top - 1;
                this.mask = index;
                Object item = this.objectStack[top - 2];
                this.objectStack[top - 2] = null;
                this.objectStack[top - 2] = ((Object[]) item)[this.MCBPNative[index]];
                this.mask = top;
                this.objectStack[index] = this.objectStack[top - 2];
                return 0;
            }
            case 218: {
                this.MCBPNative[this.mask++] = 98;
                return 0;
            }
            case 219: {
                this.MCBPNative[this.mask++] = 91;
                return 0;
            }
            case 220: {
                // Pops the top object into local 19 and replaces the Object[] below with its
                // length: [arr, x] becomes [arr.length].
                int top = this.mask;
                int index = top - 1;
                this.mask = index;
                Object item = this.objectStack[index];
                this.objectStack[index] = null;
                this.objectStack[19] = item;
                Object other = this.objectStack[top - 2];
                this.objectStack[top - 2] = null;
                this.MCBPNative[top - 2] = ((Object[]) other).length;
                return 0;
            }
            case 221: {
                int top = this.mask;
                // Pushes int 2 and then object local 19.
                this.MCBPNative[top] = 2;
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[19];
                return 0;
            }
            case 222: {
                int top = this.mask;
                // Pushes int 0 and then long local 16.
                this.MCBPNative[top] = 0;
                this.mask = top + 2;
                this.values[top + 1] = this.values[16];
                return 0;
            }
            case 223: {
                int top = this.mask;
                // Stores like opcode 62 from [array, index, value], then leaves object local 20 as
                // the single entry in the array's old place.
                int index = top - 3;
                this.mask = index;
                Object arrayRef = this.objectStack[index];
                this.objectStack[index] = null;
                Object[] array = (Object[]) arrayRef;
                int slot = this.MCBPNative[top - 2];
                Object stored = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[slot] = stored;
                this.mask = top - 2;
                this.objectStack[index] = this.objectStack[20];
                return 0;
            }
            case 224: {
                int top = this.mask;
                // Pushes int 2 and the length of the Object[] held in local 19; the local keeps
                // its reference, only the stack copy is cleared.
                this.MCBPNative[top] = 2;
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[19];
                Object item = this.objectStack[top + 1];
                this.objectStack[top + 1] = null;
                this.MCBPNative[top + 1] = ((Object[]) item).length;
                return 0;
            }
            case 225: {
                this.MCBPNative[this.mask++] = 121;
                return 0;
            }
            case 226: {
                int top = this.mask;
                // Pushes two ints and divides the lower by the upper, mask ending one above the
                // start.
                this.MCBPNative[top] = 51;
                this.MCBPNative[top + 1] = 0;
                int index = this.mask = top + 1;
                this.MCBPNative[top] /= this.MCBPNative[index];
                return 0;
            }
            case 227: {
                int top = this.mask;
                // Adds 73 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 73;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 228: {
                int top = this.mask;
                // Adds 27 to the top int in place.
                this.MCBPNative[top] = 27;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 229: {
                int top = this.mask;
                // Adds 39 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 39;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 230: {
                this.MCBPNative[this.mask++] = 64;
                return 0;
            }
            case 231: {
                this.MCBPNative[this.mask++] = 53;
                return 0;
            }
            case 232: {
                int top = this.mask;
                // Pushes object local 20 and then int 1.
                this.objectStack[top] = this.objectStack[20];
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 1;
                return 0;
            }
            case 233: {
                int top = this.mask;
                // Consumes [array, index], stores object local 18 there and then pushes object
                // local 20 in the array's old place, leaving [local20].
                this.objectStack[top] = this.objectStack[18];
                int index = top - 2;
                this.mask = index;
                Object arrayRef = this.objectStack[index];
                this.objectStack[index] = null;
                Object[] array = (Object[]) arrayRef;
                int slot = this.MCBPNative[top - 1];
                Object stored = this.objectStack[top];
                this.objectStack[top] = null;
                array[slot] = stored;
                this.mask = top - 1;
                this.objectStack[index] = this.objectStack[20];
                return 0;
            }
            case 234: {
                int top = this.mask;
                // Pushes int 17 and then object local 20.
                this.MCBPNative[top] = 17;
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[20];
                return 0;
            }
            case 235: {
                int top = this.mask;
                // Pushes two ints, 14 and then 0.
                this.MCBPNative[top] = 14;
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 0;
                return 0;
            }
            case 236: {
                this.MCBPNative[this.mask++] = 2;
                return 0;
            }
            case 237: {
                this.MCBPNative[this.mask++] = 39;
                return 0;
            }
            case 238: {
                int top = this.mask;
                // Pushes two ints, 8 and then 0.
                this.MCBPNative[top] = 8;
                this.mask = top + 2;
                this.MCBPNative[top + 1] = 0;
                return 0;
            }
            case 239: {
                this.MCBPNative[this.mask++] = 97;
                return 0;
            }
            case 240: {
                int top = this.mask;
                // Replaces the top int[] with its length and then drops that entry, so the net
                // stack effect is one pop; null throws NullPointerException and a non-int[]
                // reference throws ClassCastException.
                Object item = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.MCBPNative[top - 1] = ((int[]) item).length;
                this.objectStack[this.mask = top - 1] = null;
                return 0;
            }
            case 241: {
                this.MCBPNative[this.mask++] = 26;
                return 0;
            }
            case 242: {
                int top = this.mask;
                // Pushes int 19 and then object local 16.
                this.MCBPNative[top] = 19;
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[16];
                return 0;
            }
            case 243: {
                int top = this.mask;
                // Adds 41 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 41;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 244: {
                int top = this.mask;
                // Adds 115 to the top int and pushes a copy of the sum, the pushing form of opcode
                // 205.
                this.MCBPNative[top] = 115;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 245: {
                int top = this.mask;
                // Adds 51 to the top int in place.
                this.MCBPNative[top] = 51;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 246: {
                this.MCBPNative[this.mask++] = 8;
                return 0;
            }
            case 247: {
                int top = this.mask;
                // Pushes object locals 15, 16 and 17, in that order.
                this.objectStack[top] = this.objectStack[15];
                this.objectStack[top + 1] = this.objectStack[16];
                this.mask = top + 3;
                this.objectStack[top + 2] = this.objectStack[17];
                return 0;
            }
            case 248: {
                int top = this.mask;
                // Adds 123 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 123;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 249: {
                int top = this.mask;
                // Pops the shift count and shifts the int below right with zero fill; only the low
                // five bits of the count are used, and -8 >>> 28 gives 15.
                int index = this.mask = top - 1;
                this.MCBPNative[top - 2] = this.MCBPNative[top - 2] >>> this.MCBPNative[index];
                return 0;
            }
            case 250: {
                this.MCBPNative[this.mask++] = 57;
                return 0;
            }
            case 251: {
                int top = this.mask;
                // Adds 85 to the top int in place.
                this.MCBPNative[top] = 85;
                this.mask = top;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                return 0;
            }
            case 252: {
                int top = this.mask;
                // Adds 69 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 69;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            case 253: {
                int top = this.mask;
                // Pushes object local 15 twice.
                this.objectStack[top] = this.objectStack[15];
                this.mask = top + 2;
                this.objectStack[top + 1] = this.objectStack[top];
                return 0;
            }
            case 254: {
                int top = this.mask;
                // Adds 77 to the top int and pushes a copy of the sum.
                this.MCBPNative[top] = 77;
                this.MCBPNative[top - 1] = this.MCBPNative[top - 1] + this.MCBPNative[top];
                this.mask = top + 1;
                this.MCBPNative[top] = this.MCBPNative[top - 1];
                return 0;
            }
            // Opcodes with no case, including 0, negatives and anything above 254, change no state
            // and hand the opcode back.
            default: {
                return i;
            }
        }
        // Reached only through the break in opcodes 40 and 41; every other handled case returns
        // before this point.
        return 0;
    }
}
