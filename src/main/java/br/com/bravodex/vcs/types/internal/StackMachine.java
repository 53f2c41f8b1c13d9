/*
 * Interprets integer opcodes one at a time against five parallel typed arrays that share a single
 * stack pointer. Slot i holds an int, long, float, double and object cell, and each opcode picks
 * which cell to read or write. The constructor seeds object slot 9 and long slot 10, and opcodes 1
 * and 42 push those seeds. The public fields carry values in (offset, longInput, initial) or
 * results out (result, intResult, longResult). Callers set the input fields, feed opcodes through
 * run, and read the output fields; opcode 2 positions a read cursor that opcodes 3, 24 and 41 walk
 * upward.
 */
package br.com.bravodex.vcs.types.internal;

/**
 * Small stack machine working on typed stacks; each opcode manipulates the stacks and registers.
 */
public class StackMachine {
	
	/**
	 * Twelve slots per type; any index past 11 or below 0 throws ArrayIndexOutOfBoundsException.
	 * Slots 9 and 10 hold the constructor's seeds and lie inside the range the stack pointer
	 * reaches, so a stack that grows that deep writes over them.
	 */
	private final int[] intStack = new int[12];
	private final long[] longStack = new long[12];
	private final float[] floatStack = new float[12];
	private final double[] doubleStack = new double[12];
	private final Object[] objectStack = new Object[12];
	
	public Object result;
	/**
	 * Read only by opcode 40, which places it at object slot 0; the constructors store their
	 * argument in objectStack[9], not here.
	 */
	public Object initial;
	
	public long longInput;
	public long longResult;
	
	public double maxValue;
	public double doubleResult;
	
	public float weight;
	public float scale;
	public int intResult;
	/**
	 * Depth dropped by opcode 2 and the value pushed by opcode 9.
	 */
	public int offset;
	
	/**
	 * Index of the next free slot; live entries are 0 through stackTop - 1 in whichever typed
	 * array an opcode uses.
	 */
	private int stackTop;
	/**
	 * Read position for opcodes 3, 24 and 41; it starts at -1, so using one of those before opcode
	 * 2 sets it reads index -1 and throws.
	 */
	private int cursor;
	
	/**
	 * Seeds object slot 9 and long slot 10 and starts with an empty stack.
	 */
	public StackMachine(Object initial, long input) {
		longStack[10] = input;
		objectStack[9] = initial;
		stackTop = 0;
		cursor = -1;
	}

	/**
	 * Same as the other constructor, but long slot 10 keeps its default 0.
	 */
	public StackMachine(Object initial) {
		objectStack[9] = initial;
		stackTop = 0;
		cursor = -1;
	}
	
	/**
	 * Executes one opcode; returns 0 if it was handled, otherwise the opcode itself.
	 */
	public int run(int op) {
	    // Unknown opcodes reach the default and are returned unchanged, so a non-zero return tells
	    // the caller the opcode was not handled.
	    switch (op) {
        
        case 1: {
		    objectStack[stackTop++] = objectStack[9];
        } break;
        
        case 2: {
		    // Drops offset entries and points the cursor at the first one dropped, e.g. stackTop 5
		    // and offset 2 give stackTop 3 and cursor 3, so later cursor reads walk slots 3 and 4.
		    cursor = (stackTop -= offset);
        } break;
        
        case 3: {
		    // Takes the object at the cursor, advances the cursor, then clears the slot it read so
		    // the array no longer holds that reference.
		    result = objectStack[cursor++];
		    objectStack[cursor - 1] = null;
        } break;
        
        case 4: {
		    longStack[stackTop++] = longInput;
        } break;
        
        case 5: {
		    // Writes 2 twice and computes 2 % 2 in place, so the net effect pushes 0: with
		    // stackTop 3, slot 3 ends as 0 and stackTop becomes 4.
		    intStack[stackTop] = 2;
		    intStack[stackTop + 1] = 2;
		    ++stackTop;
		    intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
        } break;
        
        case 6: {
                --stackTop;
		    objectStack[stackTop] = null;
        } break;
        
        case 7: {
		    longResult = longStack[stackTop - 1];
        } break;
        
        case 8: {
        } break;
        
        case 9: {
		    intStack[stackTop++] = offset;
        } break;
        
        case 10: {
		    intStack[stackTop++] = 53;
        } break;
        
        case 11: {
		    // Duplicates the top two ints: [a, b] becomes [a, b, a, b].
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    intStack[stackTop] = intStack[stackTop - 2];
		    stackTop += 2;
        } break;
        
        case 12: {
		    // XOR with -1 flips every bit, so the top int becomes its bitwise complement, e.g. 5
		    // becomes -6; the -1 is scratch above the top.
		    intStack[stackTop] = -1;
		    intStack[stackTop - 1] = intStack[stackTop] ^ intStack[stackTop - 1];
        } break;
        
        case 13: {
                // Stores second ^ top in the second slot, then drops two entries, so the result
                // lies just above the new top and that slot's object cell is cleared.
                intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
		    stackTop -= 2;
		    objectStack[stackTop] = null;
        } break;
        
        case 14: {
		    // With [w, x, a, b], computes r = a & b and rotates it under w and x, leaving [r, w,
		    // x] after the pop; e.g. [1, 2, 6, 3] gives r 2 and [2, 1, 2].
		    intStack[stackTop - 2] = intStack[stackTop - 2] & intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop - 4];
		    intStack[stackTop - 4] = intStack[stackTop - 1];
		    --stackTop;
		    objectStack[stackTop] = null;
        } break;
        
        case 15: {
		    // [a, b] becomes [a, b, a ^ b], e.g. 6 and 3 give 5.
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    intStack[stackTop] = intStack[stackTop - 2];
		    ++stackTop;
		    intStack[stackTop - 1] = intStack[stackTop] ^ intStack[stackTop - 1];
        } break;
        
        case 16: {
		    // Copies the top int under the two below it: [1, 2, 3] becomes [3, 1, 2, 3].
		    intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop++];
        } break;
        
        case 17: {
		    // [x, a, b] becomes [x | (a & b)], e.g. 8, 6, 3 give 2 and then 10.
		    intStack[stackTop - 2] = intStack[stackTop - 2] & intStack[stackTop - 1];
                stackTop -= 2;
		    intStack[stackTop - 1] = intStack[stackTop - 1] | intStack[stackTop];
        } break;
        
        case 18: {
		    intStack[stackTop - 2] = intStack[stackTop - 2] | intStack[--stackTop];
        } break;
        
        case 19: {
		    intStack[stackTop++] = 1;
        } break;
        
        case 20: {
		    // Same rotation as opcode 14 using a << b instead of a & b, so [w, x, a, b] ends as
		    // [r, w, x].
		    intStack[stackTop - 2] = intStack[stackTop - 2] << intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop - 4];
		    intStack[stackTop - 4] = intStack[stackTop - 1];
		    objectStack[--stackTop] = null;
        } break;
        
        case 21: {
		    // [x, a, b] becomes [x - (a ^ b)], e.g. 10, 5, 3 give 6 and then 4.
		    intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
		    stackTop -= 2;
		    intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
        } break;
        
        case 22: {
		    // [a] becomes [a, a, 128].
		    intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop + 1] = 128;
		    stackTop += 2;
        } break;
        
        case 23: {
		    // Pops the divisor; zero throws ArithmeticException, and Java's % keeps the sign of
		    // the dividend.
		    intStack[stackTop - 2] = intStack[stackTop - 2] % intStack[--stackTop];
        } break;
        
        case 24: {
		    // Reads the int at the cursor and advances it; see opcode 2.
		    intResult = intStack[cursor++];
        } break;
        
        case 25: {
		    // Pops the top int and maps zero to 1 and anything else to 0; opcode 36 is the
		    // opposite test.
		    intResult = intStack[--stackTop] == 0 ? 1 : 0;
        } break;
        
        case 26: {
		    // Replaces the top int with its remainder mod 2, which is -1 for negative odd values,
		    // using the slot above as scratch.
		    intStack[stackTop] = 2;
		    intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
        } break;
        
        case 27: {
		    // Copies the top object into result and clears its cell without moving stackTop.
		    result = objectStack[stackTop - 1];
		    objectStack[stackTop - 1] = null;
        } break;
        
        case 28: {
		    // Takes the object just above the old top, which must be an int[] (otherwise
		    // ClassCastException, or NullPointerException if null), clears it, and pushes its
		    // length in that slot's int cell.
		    ++stackTop;
		    Object array = objectStack[stackTop - 1];
		    objectStack[stackTop - 1] = null;
		    intStack[stackTop - 1] = ((int[]) array).length;
        } break;
        
        case 29: {
		    // [a] becomes [a, 31, a, 31].
		    intStack[stackTop] = 31;
		    intStack[stackTop + 2] = intStack[stackTop];
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    stackTop += 3;
        } break;
        
        case 30: {
		    // [x, a, b] becomes [x, r, x, r] with r = a | b.
		    intStack[stackTop - 2] = intStack[stackTop - 2] | intStack[stackTop - 1];
		    intStack[stackTop] = intStack[stackTop - 2];
		    intStack[stackTop - 1] = intStack[stackTop - 3];
		    ++stackTop;
        } break;
        
        case 31: {
                --stackTop;
		    intStack[stackTop - 1] = intStack[stackTop - 1] ^ intStack[stackTop];
        } break;
        
        case 32: {
		    // Rotates the top three ints without changing depth: [x, y, z] becomes [z, x, y]; the
		    // copy left above the top has its object cell cleared.
		    intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop];
		    objectStack[stackTop] = null;
        } break;
        
        case 33: {
		    intStack[stackTop - 2] = intStack[stackTop - 2] & intStack[stackTop - 1];
		    --stackTop;
        } break;
        
        case 34: {
		    // [x, a] becomes [x + (a << 1)], e.g. 3 and 5 give 13.
		    intStack[stackTop] = 1;
		    intStack[stackTop - 1] = intStack[stackTop - 1] << intStack[stackTop];
		    --stackTop;
		    intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
        } break;
        
        case 35: {
		    // [a] becomes [a, a % 128], e.g. 200 gives 72 and -200 gives -72.
		    intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop + 1] = 128;
		    ++stackTop;
		    intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
        } break;
        
        case 36: {
		    intResult = intStack[--stackTop] != 0 ? 1 : 0;
        } break;
        
        case 37: {
		    intResult = intStack[--stackTop];
        } break;
        
        case 38: {
		    intStack[stackTop++] = 73;
        } break;
        
        case 39: {
		    intStack[stackTop++] = 46;
        } break;
        
        case 40: {
		    // Clears every live object cell, then restarts with a single entry holding the initial
		    // field.
		    for (int i = stackTop - 1; i >= 0; i--) {
		        objectStack[i] = null;
            }
		    stackTop = 1;
		    objectStack[0] = this.initial;
        } break;
        
        case 41: {
		    longResult = longStack[cursor++];
        } break;

        case 42: {
		    longStack[stackTop++] = longStack[10];
        } break;
        
        case 43: {
		    intStack[stackTop++] = 107;
        } break;
        
        case 44: {
		    // Integer.MIN_VALUE stays unchanged because its negation overflows.
		    intStack[stackTop - 1] = -intStack[stackTop - 1];
        } break;
        
        case 45: {
		    // [w, x, a, b] becomes [r, w, x, r] with r = a ^ -b; depth stays at four.
		    intStack[stackTop - 1] = -intStack[stackTop - 1];
                intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop - 4];
		    intStack[stackTop - 4] = intStack[stackTop - 1];
        } break;
        
        case 46: {
		    // [x, a, b] becomes [x, -a, x, -a]; b is dropped and its object cell cleared.
		    objectStack[stackTop - 1] = null;
		    intStack[stackTop - 2] = -intStack[stackTop - 2];
		    intStack[stackTop] = intStack[stackTop - 2];
		    intStack[stackTop - 1] = intStack[stackTop - 3];
		    ++stackTop;
        } break;
        
        case 47: {
		    intStack[stackTop++] = -1;
        } break;
        
        case 48: {
                // Folds x ^ a ^ b into the third slot, then drops all three, so the result lies
                // just above the new top.
                intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
		    intStack[stackTop - 3] = intStack[stackTop - 3] ^ intStack[stackTop - 2];
		    stackTop -= 3;
		    objectStack[stackTop] = null;
        } break;
        
        case 49: {
                // Java masks the shift count to its low five bits, so 1 << 33 gives 2.
                intStack[stackTop - 2] = intStack[stackTop - 2] << intStack[--stackTop];
        } break;
        
        case 50: {
		    // [a] becomes [a, -a, -1].
		    intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop] = -intStack[stackTop];
		    intStack[stackTop + 1] = -1;
		    stackTop += 2;
        } break;
        
        case 51: {
		    int swap = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = swap;
        } break;
        
        case 52: {
		    // [x, a, b] becomes [x - a, 1].
		    objectStack[stackTop - 1] = null;
		    intStack[stackTop - 3] = intStack[stackTop - 3] - intStack[stackTop - 2];
		    --stackTop;
		    intStack[stackTop - 1] = 1;
        } break;
        
        case 53: {
		    // [a, b] becomes [a - b, a - b].
		    intStack[stackTop - 2] = intStack[stackTop - 2] - intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
        } break;
        
        case 54: {
		    intStack[stackTop++] = 128;
        } break;
        
        case 55: {
		    // Net effect pushes -87.
		    intStack[stackTop] = 87;
		    intStack[stackTop] = -intStack[stackTop];
		    ++stackTop;
        } break;
        
        case 56: {
		    intStack[stackTop] = intStack[stackTop - 1];
		    ++stackTop;
        } break;
        
        case 57: {
		    // [a] becomes [-a, -1].
		    intStack[stackTop - 1] = -intStack[stackTop - 1];
		    intStack[stackTop++] = -1;
        } break;
        
        case 58: {
		    // Swaps, pops and negates, so [a, b] becomes [-b].
		    int swap = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = swap;
		    --stackTop;
		    objectStack[stackTop] = null;
		    intStack[stackTop - 1] = -intStack[stackTop - 1];
        } break;
        
        case 59: {
		    // [a, b] becomes [a, b, a | b, 1].
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    intStack[stackTop] = intStack[stackTop - 2];
		    intStack[stackTop] = intStack[stackTop] | intStack[stackTop + 1];
		    intStack[stackTop + 1] = 1;
		    stackTop += 2;
        } break;
        
        case 60: {
                // [x, a, b] becomes [x - (a ^ b), 1].
                intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
		    intStack[stackTop - 3] = intStack[stackTop - 3] - intStack[stackTop - 2];
		    stackTop--;
		    intStack[stackTop - 1] = 1;
        } break;
        
        case 61: {
		    intStack[stackTop - 2] = intStack[stackTop - 2] - intStack[--stackTop];
        } break;
        
        case 62: {
		    // [a] becomes [a - 1, a - 1].
		    intStack[stackTop] = 1;
		    intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
		    intStack[stackTop] = intStack[stackTop - 1];
		    ++stackTop;
        } break;
        
        case 63: {
		    intStack[stackTop++] = 2;
        } break;
        
        case 64: {
		    intStack[stackTop++] = 33;
        } break;
        
        case 65: {
		    // [a, b] becomes [a / b]; division truncates toward zero, zero throws
		    // ArithmeticException, and Integer.MIN_VALUE / -1 overflows to Integer.MIN_VALUE.
		    intStack[stackTop - 2] = intStack[stackTop - 2] / intStack[stackTop - 1];
		    objectStack[--stackTop] = null;
        } break;
        
        case 66: {
		    intStack[stackTop++] = 48;
        } break;
        
        case 67: {
		    intStack[stackTop++] = 21;
        } break;
        
        case 68: {
		    // Computes the top int mod 2 in place, then pops it, so the remainder lies just above
		    // the new top.
		    intStack[stackTop] = 2;
		    intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
		    objectStack[--stackTop] = null;
        } break;
        
        case 69: {
		    // [a] becomes [a, 91, a ^ 91].
		    intStack[stackTop] = 91;
		    intStack[stackTop + 2] = intStack[stackTop];
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    stackTop += 2;
		    intStack[stackTop - 1] = intStack[stackTop - 1] ^ intStack[stackTop];
        } break;
        
        case 70: {
		    // Rotates [x, y, z] to [z, x, y] as opcode 32 does, then duplicates the top pair,
		    // giving [z, x, y, x, y].
		    intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop];
		    objectStack[stackTop] = null;
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    intStack[stackTop] = intStack[stackTop - 2];
		    stackTop += 2;
        } break;
        
        case 71: {
		    // [x, a, b] becomes [x, s, s ^ x] with s = a << b, depth unchanged.
		    intStack[stackTop - 2] = intStack[stackTop - 2] << intStack[stackTop - 1];
		    intStack[stackTop] = intStack[stackTop - 2];
		    intStack[stackTop - 1] = intStack[stackTop - 3];
		    intStack[stackTop - 1] = intStack[stackTop] ^ intStack[stackTop - 1];
        } break;
        
        case 72: {
		    // [a, b] becomes [a & b, 1].
		    intStack[stackTop - 2] = intStack[stackTop - 2] & intStack[stackTop - 1];
		    intStack[stackTop - 1] = 1;
        } break;
        
        case 73: {
		    // [x, a, b] becomes [x + (a << b)], e.g. 1, 3, 2 give 13.
		    intStack[stackTop - 2] = intStack[stackTop - 2] << intStack[stackTop - 1];
		    stackTop -= 2;
		    intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
        } break;
        
        case 74: {
		    objectStack[stackTop++] = null;
        } break;
        
        case 75: {
		    intStack[stackTop++] = 0;
        } break;
        
        case 76: {
		    // [a] becomes [a, 71, a, 71, a, 71]; opcode 88 does the same with 67.
		    intStack[stackTop] = 71;
		    intStack[stackTop + 2] = intStack[stackTop];
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    intStack[stackTop + 4] = intStack[stackTop + 2];
		    intStack[stackTop + 3] = intStack[stackTop + 1];
		    stackTop += 5;
        } break;
        
        case 77: {
                // [x, a, b] becomes [x ^ a ^ b].
                intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
		    stackTop -= 2;
		    intStack[stackTop - 1] = intStack[stackTop - 1] ^ intStack[stackTop];
        } break;
        
        case 78: {
		    // [x, a, b] becomes [a ^ b, x].
		    --stackTop;
		    intStack[stackTop - 1] = intStack[stackTop] ^ intStack[stackTop - 1];
		    int swap = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = swap;
        } break;
        
        case 79: {
		    intStack[stackTop] = 1;
		    intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
        } break;

		case 80: {
                // Top int mod 128 in place, e.g. 300 gives 44.
                intStack[stackTop] = 128;
		    intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
        } break;
        
        case 81: {
		    intStack[stackTop++] = 79;
        } break;
        
        case 82: {
		    // Same as opcode 20 without the pop: [w, x, a, b] becomes [r, w, x, r] with r = a <<
		    // b.
		    intStack[stackTop - 2] = intStack[stackTop - 2] << intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop - 4];
		    intStack[stackTop - 4] = intStack[stackTop - 1];
        } break;
        
        case 83: {
		    // [x, y, z] becomes [z', x, y, z'] with z' = z << 1, the opcode 16 copy applied after
		    // the shift.
		    intStack[stackTop] = 1;
		    intStack[stackTop - 1] = intStack[stackTop - 1] << intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop];
                ++stackTop;
        } break;
        
        case 84: {
		    // [x, a, b, c] becomes [x - (a ^ b)]; c is dropped and its object cell cleared.
		    objectStack[stackTop - 1] = null;
		    intStack[stackTop - 3] = intStack[stackTop - 3] ^ intStack[stackTop - 2];
		    stackTop -= 3;
		    intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
        } break;
        
        case 85: {
		    intStack[stackTop++] = 87;
        } break;
        
        case 86: {
		    intStack[stackTop++] = 90;
        } break;
        
        case 87: {
		    intResult = intStack[stackTop - 1];
        } break;
        
        case 88: {
		    intStack[stackTop] = 67;
		    intStack[stackTop + 2] = intStack[stackTop];
		    intStack[stackTop + 1] = intStack[stackTop - 1];
		    intStack[stackTop + 4] = intStack[stackTop + 2];
		    intStack[stackTop + 3] = intStack[stackTop + 1];
		    stackTop += 5;
        } break;
        
        case 89: {
		    // Rotates [x, y, z] to [z, x, y], then ORs the top pair, giving [z, x | y].
		    intStack[stackTop] = intStack[stackTop - 1];
		    intStack[stackTop - 1] = intStack[stackTop - 2];
		    intStack[stackTop - 2] = intStack[stackTop - 3];
		    intStack[stackTop - 3] = intStack[stackTop];
		    objectStack[stackTop] = null;
		    --stackTop;
		    intStack[stackTop - 1] = intStack[stackTop - 1] | intStack[stackTop];
        } break;
        
        case 90: {
		    // [a, b] becomes [a | b, 1].
		    intStack[stackTop - 2] = intStack[stackTop - 2] | intStack[stackTop - 1];
		    intStack[stackTop - 1] = 1;
        } break;
        
        default: return op;
	    }
        // Every handled opcode reaches here and reports 0.
        return 0;
	}
}
