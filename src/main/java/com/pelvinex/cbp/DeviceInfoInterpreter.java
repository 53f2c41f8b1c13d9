/*
 * Interprets a small stack machine one instruction at a time. execute(pc) switches on the opcode
 * and updates five parallel typed arrays that share one stack pointer, so a slot index can hold an
 * int, long, float, double or reference depending on which instruction touches it. Inputs enter
 * through the public operand fields, which instructions such as 1, 6, 14, 46 and 47 copy onto the
 * stack. Outputs leave through the result fields, set either by the test instructions that pop a
 * value into intResult or by instruction 3 followed by reads at auxPointer. Object slots 12 to 27
 * and several int slots are also addressed by fixed index, acting as variables that many
 * instructions load, store and combine with the stack. All state lives in the instance, so one
 * program's instructions have to run in order on the same object; opcodes 1 to 441 return 0 when
 * they complete and any other value comes back unchanged.
 */
package com.pelvinex.cbp;

public class DeviceInfoInterpreter {
    // Values read by the push instructions.
    public int intOperand;
    /**
     * Read only by instruction 46.
     */
    public float floatOperand;
    /**
     * Read only by instruction 47.
     */
    public double doubleOperand;
    /**
     * Read only by instruction 14.
     */
    public long longOperand;
    /**
     * Read by instruction 1, which pushes it, and by instruction 30, which places it at slot 0
     * after clearing the stack.
     */
    public Object objectOperand;
    // Values written by the result instructions.
    public int intResult;
    /**
     * Written only by instruction 75 from the slot at auxPointer.
     */
    public long longResult;
    /**
     * Written only by instruction 50 from the slot at auxPointer.
     */
    public float floatResult;
    /**
     * Written by instruction 4, which reads at auxPointer, and by instruction 16, which reads the
     * top; both null the slot they read.
     */
    public Object objectResult;
    /**
     * The five arrays have 28 slots each and are indexed by the same positions. Slot i may carry
     * an int, long, float, double or reference depending on which instruction last wrote it, and
     * writing one view leaves the other four as they were. Any access past index 27 or below 0
     * throws ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[28];
    /**
     * Only instructions 14, 56, 75, 76, 136, 205, 364, 377 and 389 touch this long view.
     */
    private final long[] longStack = new long[28];
    /**
     * Only instructions 46, 49, 50, 71, 368, 385 and 395 touch this float view.
     */
    private final float[] floatStack = new float[28];
    /**
     * Only instructions 47 and 387 touch this double view.
     */
    private final double[] doubleStack = new double[28];
    /**
     * Besides the stack positions, indices 12 to 27 are read and written directly as fixed
     * variables, so a push that reaches index 12 or above lands in the same slot as one of those
     * variables.
     */
    private final Object[] objectStack = new Object[28];
    /**
     * Index of the next free slot, so the top value sits at stackPointer - 1. It starts at 0 and
     * moves with each push and pop; instruction 30 resets it to 1.
     */
    private int stackPointer;
    // Read position of the result instructions, set by instruction 3.
    private int auxPointer;

    // Runs one stack-machine instruction; returns 0 when it was handled here, otherwise the opcode itself.
    public int execute(int pc) {
        // Scratch locals reused by the cases; none keeps a value between calls, so all state
        // carried from one instruction to the next lives in the fields.
        Object tmp;
        int tmpInt1;
        int tmpInt2;
        int sp;
        // Each case works on the top of the stack at stackPointer - 1. A case that writes at
        // stackPointer without advancing it uses that slot only as scratch, and the value is left
        // above the top.
        switch (pc) {
            // The operand field is not cleared afterwards, so repeating instruction 1 pushes the
            // same reference again.
            case 1:
                this.objectStack[this.stackPointer++] = objectOperand;
                break;

            case 2:
                this.intStack[this.stackPointer++] = 0;
                break;

            // Drops intOperand slots and points auxPointer at the lowest dropped one, so the
            // following 4, 5, 50 or 75 instructions read the dropped values from the bottom up.
            // Example: with stackPointer 5 and intOperand 2, both pointers become 3, and two reads
            // return slot 3, then slot 4. A negative intOperand raises the stack pointer instead.
            case 3:
                this.stackPointer -= intOperand;
                this.auxPointer = this.stackPointer;
                break;

            // Hands the object at auxPointer to objectResult and nulls the slot so the array no
            // longer holds that reference, then moves auxPointer to the next slot.
            case 4:
                tmp = this.objectStack[this.auxPointer];
                this.objectStack[this.auxPointer++] = null;
                objectResult = tmp;
                break;

            // Reads the int view at auxPointer without clearing it; calling 5 again reads the next
            // slot up.
            case 5:
                intResult = this.intStack[this.auxPointer++];
                break;

            // Uses the same intOperand field that instruction 3 treats as a count, here as the
            // value pushed.
            case 6:
                this.intStack[this.stackPointer++] = intOperand;
                break;

            // Pops one slot and nulls its reference; the int, long, float and double views of that
            // slot keep their values.
            case 7:
                this.objectStack[--this.stackPointer] = null;
                break;

            // Replaces the top object with the variable in slot 14 without changing the stack
            // depth.
            case 8:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[14];
                break;

            // Duplicates only the top reference; the int view of the new slot is not copied.
            case 9:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[sp - 1];
                break;

            // Pops the top object into variable slot 14.
            case 10:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                break;

            case 11:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                break;

            case 12:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            // Moves the top object into slot 14, turns the top into int 0 and pushes a second 0.
            // Example: [x] becomes [0, 0], with slot 14 holding x.
            case 13:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.intStack[tmpInt1] = 0;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            case 14:
                this.longStack[this.stackPointer++] = longOperand;
                break;

            // Turns the top slot into int 0 and drops its reference, keeping the depth.
            case 15:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.intStack[tmpInt1] = 0;
                break;

            // Hands the top object to objectResult and nulls the slot but leaves stackPointer
            // unchanged, so the emptied slot still counts as part of the stack.
            case 16:
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                objectResult = tmp;
                break;

            // Nulls the top reference in place without popping.
            case 17:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = null;
                break;

            case 18:
                this.intStack[this.stackPointer++] = 2;
                break;

            // Writes 2 as scratch just above the top, reduces the top modulo 2, then lowers
            // stackPointer by one and nulls that slot's reference. The remainder stays in the int
            // view of the slot just above the new top. Example: top 7 gives 1 there, and top -7
            // gives -1 because Java's % keeps the sign of the dividend.
            case 19:
                sp = this.stackPointer;
                this.intStack[sp] = 2;
                this.intStack[sp - 1] = this.intStack[sp - 1] % this.intStack[sp];
                tmpInt1 = this.stackPointer = sp - 1;
                this.objectStack[tmpInt1] = null;
                break;

            // Does nothing but still reaches the final return, so the opcode reports as handled.
            case 20:
                break;

            case 21:
                this.intStack[this.stackPointer++] = 79;
                break;

            // Adds the top two ints and writes the sum to both slots, leaving the depth unchanged.
            // Example: [3, 4] becomes [7, 7].
            case 22:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] + this.intStack[tmpInt1];
                this.intStack[tmpInt1] = this.intStack[sp - 2];
                break;

            case 23:
                this.intStack[this.stackPointer++] = 128;
                break;

            // Pops the divisor and leaves the remainder below it. Example: [300, 128] becomes
            // [44], and [-5, 128] becomes [-5]. A zero divisor throws ArithmeticException.
            case 24:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] % this.intStack[this.stackPointer];
                break;

            // Pops an int and sets intResult to 1 when it was zero and to 0 otherwise, the inverse
            // of instruction 78.
            case 25:
                intResult = this.intStack[--this.stackPointer] != 0 ? 0 : 1;
                break;

            case 26:
                this.objectStack[this.stackPointer++] = null;
                break;

            // Writes the length of the int[] at the top into the same slot's int view, then pops
            // that slot and nulls it, so the length is left just above the new top. A null top
            // throws NullPointerException, and a top that is not an int[] throws
            // ClassCastException.
            case 27:
                sp = this.stackPointer;
                tmp = this.objectStack[sp - 1];
                this.objectStack[sp - 1] = null;
                this.intStack[sp - 1] = ((int[]) tmp).length;
                this.objectStack[this.stackPointer = sp - 1] = null;
                break;

            // Pops the top int into intResult; unlike 5, it reads from the stack top and not from
            // auxPointer.
            case 28:
                intResult = this.intStack[--this.stackPointer];
                break;

            case 29:
                this.intStack[this.stackPointer++] = 1;
                break;

            case 30:
                // clear the stack and put the object operand at slot 0
                for (int i = this.stackPointer - 1; i >= 0; i--) {
                    this.objectStack[i] = null;
                }
                // The loop nulls every reference below the old stack pointer, including fixed
                // variable slots when the stack had reached them. References at or above it and
                // all numeric views keep their values.
                this.stackPointer = 1;
                this.objectStack[0] = objectOperand;
                break;

            // Pops the top int into the fixed variable intStack[20], which instruction 104 pushes
            // back.
            case 31:
                this.intStack[20] = this.intStack[--this.stackPointer];
                break;

            // Moves the top object into slot 21 and leaves a null in its place without popping.
            case 32:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[21] = tmp;
                this.objectStack[tmpInt1] = null;
                break;

            // Pops the top object into slot 22.
            case 33:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[22] = tmp;
                break;

            // Stores null into variable slot 23, because the slot at stackPointer is nulled before
            // it is read, and then pushes int 0.
            case 34:
                sp = this.stackPointer;
                this.objectStack[sp] = null;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[23] = tmp;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            // Copies the top int into intStack[24] and replaces the top with 2, keeping the depth.
            case 35:
                tmpInt2 = this.stackPointer - 1;
                this.intStack[24] = this.intStack[tmpInt2];
                this.intStack[tmpInt2] = 2;
                break;

            case 36:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[25] = tmp;
                break;

            case 37:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[26] = tmp;
                break;

            // Pushes slot 12 and then slot 14, so slot 14's value ends on top.
            case 38:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            case 39:
                this.intStack[this.stackPointer++] = 309;
                break;

            case 40:
                this.objectStack[this.stackPointer++] = this.objectStack[26];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                break;

            // Pops a reference and sets intResult to 1 when it was null and to 0 otherwise;
            // instruction 92 gives the opposite result.
            case 41:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                intResult = tmp != null ? 0 : 1;
                break;

            // Sends the top object to slot 14 and puts the value of slot 13 in its place.
            case 42:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                break;

            case 43:
                this.objectStack[this.stackPointer++] = this.objectStack[26];
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                break;

            case 44:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            // Replaces the top object with slot 13 without changing the depth.
            case 45:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[13];
                break;

            // Pushes into the float view only; the slot's int view keeps whatever it held before.
            case 46:
                this.floatStack[this.stackPointer++] = floatOperand;
                break;

            // Pushes into the double view only, the counterpart of 46 for doubleOperand.
            case 47:
                this.doubleStack[this.stackPointer++] = doubleOperand;
                break;

            case 48:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[21];
                break;

            case 49:
                this.floatStack[this.stackPointer++] = 0.0f;
                break;

            // Reads the float view at auxPointer and advances it, the float counterpart of
            // instruction 5.
            case 50:
                floatResult = this.floatStack[this.auxPointer++];
                break;

            // Pushes slot 14 followed by int 175, taking two slots.
            case 51:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 175;
                break;

            case 52:
                this.intStack[this.stackPointer++] = 8;
                break;

            // Works on three ints [a, b, c]. It replaces b with b >> c, then replaces a with a -
            // (b >> c), popping two slots. Example: [100, 64, 2] gives 64 >> 2 = 16 and leaves
            // [84].
            case 53:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] >> this.intStack[this.stackPointer];
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] - this.intStack[this.stackPointer];
                break;

            case 54:
                this.intStack[this.stackPointer++] = 16;
                break;

            // On [a, b], shifts a right by b with sign fill, keeps the low 16 bits through the
            // char cast and overwrites b with 1. Example: [-1, 0] becomes [65535, 1], and
            // [0x12345, 4] becomes [0x1234, 1].
            case 55:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] >> this.intStack[tmpInt1];
                this.intStack[sp - 2] = (char) this.intStack[sp - 2];
                this.intStack[tmpInt1] = 1;
                break;

            case 56:
                // compare the top long with 0
                sp = this.stackPointer;
                // The zero is written into the long view just above the top and is never pushed.
                // The int result replaces the top slot's int view, so the depth is unchanged.
                // Example: a top long of 5 gives 1, -3 gives -1 and 0 gives 0.
                this.longStack[sp] = 0L;
                this.intStack[sp - 1] = this.longStack[sp - 1] < this.longStack[sp] ? -1 : (this.longStack[sp - 1] == this.longStack[sp] ? 0 : 1);
                break;

            // Pops and adds with two's-complement wrap. Example: [2147483647, 1] becomes
            // [-2147483648].
            case 57:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            // Copies the top reference into slot 14 while keeping it on the stack. Slot sp serves
            // only as a staging place and is nulled again.
            case 58:
                sp = this.stackPointer;
                this.objectStack[sp] = this.objectStack[sp - 1];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[14] = tmp;
                break;

            // Pops two ints and sets intResult to 1 when they are equal and to 0 otherwise.
            case 59:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp - 2;
                intResult = this.intStack[tmpInt1] != this.intStack[sp - 1] ? 0 : 1;
                break;

            // Replaces the top Object[] with its length and pushes 3. Example: a four-element
            // array leaves [4, 3]. A primitive array at the top throws ClassCastException.
            case 60:
                sp = this.stackPointer;
                tmp = this.objectStack[sp - 1];
                this.objectStack[sp - 1] = null;
                this.intStack[sp - 1] = ((Object[]) tmp).length;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 3;
                break;

            case 61:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 0;
                break;

            // On [array, index], pops the index and replaces the array with array[index]. An index
            // outside the array throws ArrayIndexOutOfBoundsException.
            case 62:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp - 1;
                tmp = this.objectStack[sp - 2];
                this.objectStack[sp - 2] = null;
                this.objectStack[sp - 2] = ((Object[]) tmp)[this.intStack[tmpInt1]];
                break;

            // Loads element 1 of the top Object[] in place of the array; pushing and popping the
            // constant leaves the depth as it was.
            case 63:
                this.intStack[this.stackPointer++] = 1;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Pops the top object into slot 21.
            case 64:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[21] = tmp;
                break;

            // Pushes element 2 of the Object[] held in slot 14, a net growth of one slot.
            case 65:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            case 66:
                this.intStack[this.stackPointer++] = 177;
                break;

            // Shifts the top int right by 16 with sign fill, using the slot above as scratch.
            // Example: -65536 gives -1, and 0x12340000 gives 0x1234.
            case 67:
                sp = this.stackPointer;
                this.intStack[sp] = 16;
                this.intStack[sp - 1] = this.intStack[sp - 1] >> this.intStack[sp];
                break;

            // Keeps only the low 16 bits of the top int as an unsigned value. Example: -1 gives
            // 65535, and 70000 gives 4464.
            case 68:
                this.intStack[this.stackPointer - 1] = (char) this.intStack[this.stackPointer - 1];
                break;

            // Negates the top int; -2147483648 stays the same because the negation overflows.
            case 69:
                this.intStack[this.stackPointer - 1] = -this.intStack[this.stackPointer - 1];
                break;

            case 70:
                this.intStack[this.stackPointer++] = 178;
                break;

            // Compares the top two floats, pops one and leaves 1, 0 or -1 in the int view of the
            // lower slot. A NaN on either side fails both tests and gives -1. Example: [2.5, 1.0]
            // gives 1.
            case 71:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.floatStack[this.stackPointer - 1] > this.floatStack[this.stackPointer] ? 1 : (this.floatStack[this.stackPointer - 1] == this.floatStack[this.stackPointer] ? 0 : -1);
                break;

            // Pops and subtracts the former top from the value below it. Example: [10, 3] becomes
            // [7].
            case 72:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] - this.intStack[this.stackPointer];
                break;

            // On [a, b, c], computes b >> c, adds it to a, keeps the low 16 bits and pops two.
            // Example: [65535, 4, 1] gives 65535 + 2 = 65537, which is masked to 1.
            case 73:
                sp = this.stackPointer;
                this.intStack[sp - 2] = this.intStack[sp - 2] >> this.intStack[sp - 1];
                tmpInt1 = this.stackPointer = sp - 2;
                this.intStack[sp - 3] = this.intStack[sp - 3] + this.intStack[tmpInt1];
                this.intStack[sp - 3] = (char) this.intStack[sp - 3];
                break;

            case 74:
                this.intStack[this.stackPointer++] = 450;
                break;

            // Reads the long view at auxPointer and advances it.
            case 75:
                longResult = this.longStack[this.auxPointer++];
                break;

            case 76:
                this.longStack[this.stackPointer++] = 0;
                break;

            case 77:
                this.objectStack[this.stackPointer++] = this.objectStack[26];
                break;

            // Pops an int and sets intResult to 0 when it is zero and to 1 otherwise.
            case 78:
                intResult = this.intStack[--this.stackPointer] == 0 ? 0 : 1;
                break;

            case 79:
                this.objectStack[this.stackPointer++] = this.objectStack[21];
                break;

            case 80:
                this.intStack[this.stackPointer++] = 175;
                break;

            // Masks the top to its low 16 bits, then pushes 2.
            case 81:
                this.intStack[this.stackPointer - 1] = (char) this.intStack[this.stackPointer - 1];
                this.intStack[this.stackPointer++] = 2;
                break;

            // Copies the top Object[] into slot 14, then replaces the top with that array's
            // length.
            case 82:
                sp = this.stackPointer;
                this.objectStack[sp] = this.objectStack[sp - 1];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[14] = tmp;
                tmp = this.objectStack[sp - 1];
                this.objectStack[sp - 1] = null;
                this.intStack[sp - 1] = ((Object[]) tmp).length;
                break;

            case 83:
                this.intStack[this.stackPointer++] = 5;
                break;

            // Pushes element 0 of the Object[] in slot 14.
            case 84:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 0;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Replaces the top with slot 14 and pushes int 1 above it.
            case 85:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[14];
                this.stackPointer = sp + 1;
                this.intStack[sp] = 1;
                break;

            case 86:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 2;
                break;

            // Pushes element 3 of the Object[] in slot 14. An array shorter than four elements
            // throws ArrayIndexOutOfBoundsException.
            case 87:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 3;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Moves the top object into slot 27 and puts slot 14 in its place.
            case 88:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[27] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[14];
                break;

            case 89:
                this.intStack[this.stackPointer++] = 4;
                break;

            case 90:
                this.objectStack[this.stackPointer++] = this.objectStack[21];
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                break;

            // Pops the top object into slot 17.
            case 91:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[17] = tmp;
                break;

            // Pops a reference and sets intResult to 1 when it is non-null and to 0 when it is
            // null.
            case 92:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                intResult = tmp == null ? 0 : 1;
                break;

            case 93:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                break;

            case 94:
                this.objectStack[this.stackPointer++] = this.objectStack[27];
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                break;

            case 95:
                this.objectStack[this.stackPointer++] = this.objectStack[26];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            // Reads element 0 of the top byte[] with sign extension, pops the array and stores the
            // value in intStack[20]. Example: a first byte of 0xF0 stores -16. An empty array
            // throws ArrayIndexOutOfBoundsException.
            case 96:
                sp = this.stackPointer;
                this.intStack[sp] = 0;
                tmp = this.objectStack[sp - 1];
                this.objectStack[sp - 1] = null;
                this.intStack[sp - 1] = ((byte[]) tmp)[this.intStack[sp]];
                this.intStack[20] = this.intStack[this.stackPointer = sp - 1];
                break;

            // Pushes the length of the byte[] in slot 14, then 1. tmpInt1 keeps the first new
            // slot, so the length lands there and the 1 lands right above it.
            case 97:
                tmpInt1 = this.stackPointer++;
                this.objectStack[this.stackPointer - 1] = this.objectStack[14];
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.intStack[tmpInt1] = ((byte[]) tmp).length;
                this.stackPointer++;
                this.intStack[tmpInt1 + 1] = 1;
                break;

            // Allocates a zeroed byte[] sized by the top int, saves it in slot 22 and puts slot 14
            // on top in its place. A negative size throws NegativeArraySizeException.
            case 98:
                sp = this.stackPointer;
                this.objectStack[sp - 1] = new byte[this.intStack[sp - 1]];
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[22] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[14];
                break;

            // Pushes three slots: int 1, the reference in slot 22 and int 0.
            case 99:
                this.intStack[this.stackPointer++] = 1;
                this.objectStack[this.stackPointer++] = this.objectStack[22];
                this.intStack[this.stackPointer++] = 0;
                break;

            case 100:
                this.objectStack[this.stackPointer++] = this.objectStack[22];
                break;

            // Replaces the top byte[] with its length and drops the reference.
            case 101:
                tmpInt1 = this.stackPointer;
                tmp = this.objectStack[tmpInt1 - 1];
                this.objectStack[tmpInt1 - 1] = null;
                this.intStack[tmpInt1 - 1] = ((byte[]) tmp).length;
                break;

            case 102:
                this.intStack[this.stackPointer++] = 159;
                break;

            case 103:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.intStack[this.stackPointer++] = 152;
                break;

            // Pushes the int kept in intStack[20], which instructions 31 and 96 set.
            case 104:
                this.intStack[this.stackPointer++] = this.intStack[20];
                break;

            // Replaces the top with slot 22 and pushes int 0 above it.
            case 105:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[22];
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            case 106:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[18];
                break;

            case 107:
                this.objectStack[this.stackPointer++] = this.objectStack[19];
                break;

            case 108:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[18];
                break;

            case 109:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[22];
                break;

            case 110:
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                break;

            case 111:
                this.intStack[this.stackPointer++] = 48;
                this.intStack[this.stackPointer++] = 0;
                break;

            // Pushes int 0, then the length of the byte[] in slot 21. The second new slot holds
            // the array reference only until its length replaces it.
            case 112:
                tmpInt1 = this.stackPointer++;
                this.intStack[tmpInt1] = 0;
                this.objectStack[this.stackPointer++] = this.objectStack[21];
                tmp = this.objectStack[tmpInt1 + 1];
                this.objectStack[tmpInt1 + 1] = null;
                this.intStack[tmpInt1 + 1] = ((byte[]) tmp).length;
                break;

            case 113:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[21];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            // Moves the top object into slot 23, turns the top into int 0 and pushes another 0.
            case 114:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[23] = tmp;
                this.intStack[tmpInt1] = 0;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            case 115:
                this.intStack[this.stackPointer++] = 0;
                this.intStack[this.stackPointer++] = 0;
                break;

            // Replaces the top with slot 23 and pushes int 0.
            case 116:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[23];
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            case 117:
                this.objectStack[this.stackPointer++] = this.objectStack[23];
                break;

            case 118:
                this.intStack[this.stackPointer++] = 48;
                break;

            // Turns the top into int 0, drops its reference and pushes a second 0.
            case 119:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.objectStack[tmpInt1] = null;
                this.intStack[tmpInt1] = 0;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            case 120:
                this.objectStack[this.stackPointer++] = this.objectStack[22];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                break;

            case 121:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[23] = tmp;
                break;

            // Moves the top into slot 14, puts slot 13 in its place and pushes slot 14 back.
            // Example: [x] becomes [slot 13's value, x], with slot 14 holding x.
            case 122:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[14];
                break;

            // Divides the top by 2, truncating toward zero, then sign-extends the low 16 bits.
            // Example: -7 gives -3, and 131070 gives 65535, which the short cast turns into -1.
            case 123:
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] / this.intStack[this.stackPointer];
                this.intStack[this.stackPointer - 1] = (short) this.intStack[this.stackPointer - 1];
                break;

            // Pops the top int into intStack[24].
            case 124:
                this.intStack[24] = this.intStack[--this.stackPointer];
                break;

            case 125:
                this.objectStack[this.stackPointer++] = this.objectStack[18];
                break;

            case 126:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[18];
                this.objectStack[this.stackPointer++] = this.objectStack[19];
                break;

            // Moves the top into slot 21 and puts slot 12 in its place.
            case 127:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[21] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[12];
                break;

            case 128:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[26];
                break;

            case 129:
                this.intStack[this.stackPointer++] = 0;
                this.objectStack[this.stackPointer++] = this.objectStack[26];
                break;

            case 130:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[26];
                break;

            case 131:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[23];
                break;

            case 132:
                this.intStack[this.stackPointer++] = 0;
                this.objectStack[this.stackPointer++] = this.objectStack[23];
                break;

            case 133:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.intStack[this.stackPointer++] = 765;
                break;

            // On [a, b, c], computes b >> c and adds it to a, popping two, without the 16-bit
            // masking of instruction 73. Example: [10, 32, 3] gives [14].
            case 134:
                sp = this.stackPointer;
                this.intStack[sp - 2] = this.intStack[sp - 2] >> this.intStack[sp - 1];
                tmpInt1 = this.stackPointer = sp - 2;
                this.intStack[sp - 3] = this.intStack[sp - 3] + this.intStack[tmpInt1];
                break;

            case 135:
                this.intStack[this.stackPointer++] = -1;
                break;

            // Compares the longs in the top two slots, then pops both and adds the -1, 0 or 1
            // result to the int below them. Example: ints [7] under longs [3, 9] give -1 because 3
            // < 9, leaving [6].
            case 136:
                tmpInt1 = this.stackPointer;
                this.intStack[tmpInt1 - 2] = (this.longStack[tmpInt1 - 2] < this.longStack[tmpInt1 - 1]) ? -1 : (this.longStack[tmpInt1 - 2] == this.longStack[tmpInt1 - 1]) ? 0 : 1;
                this.stackPointer -= 2;
                this.intStack[tmpInt1 - 3] = this.intStack[tmpInt1 - 3] + this.intStack[tmpInt1 - 2];
                break;

            // Masks the top to its low 16 bits, then pushes 32.
            case 137:
                this.intStack[this.stackPointer - 1] = (char) this.intStack[this.stackPointer - 1];
                this.intStack[this.stackPointer++] = 32;
                break;

            case 138:
                this.intStack[this.stackPointer++] = 0;
                this.intStack[this.stackPointer++] = 0;
                this.intStack[this.stackPointer++] = 0;
                break;

            // Turns the top into int 1 and drops its reference.
            case 139:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.intStack[tmpInt1] = 1;
                break;

            // Allocates a zeroed byte[] sized by the top int, leaves it on top and also stores it
            // in slot 14. Example: a top of 16 puts the same 16-byte array in both places.
            case 140:
                sp = this.stackPointer;
                this.objectStack[sp - 1] = new byte[this.intStack[sp - 1]];
                this.objectStack[sp] = this.objectStack[sp - 1];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[14] = tmp;
                break;

            // Pushes intStack[24], which instructions 35, 124 and 276 set.
            case 141:
                this.intStack[this.stackPointer++] = this.intStack[24];
                break;

            case 142:
                // store a byte into a byte array
                this.intStack[this.stackPointer - 1] = (byte) this.intStack[this.stackPointer - 1];
                // The stack holds [array, index, value]. After dropping three slots, the array
                // sits at the new stackPointer with the index and value above it. Only the low 8
                // bits are stored, so a value of 300 stores 44. A null array throws
                // NullPointerException.
                this.stackPointer -= 3;
                tmp = this.objectStack[this.stackPointer];
                this.objectStack[this.stackPointer] = null;
                ((byte[]) tmp)[this.intStack[this.stackPointer + 1]] = (byte) this.intStack[this.stackPointer + 2];
                break;

            case 143:
                this.objectStack[this.stackPointer++] = this.objectStack[25];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            case 144:
                this.objectStack[this.stackPointer++] = this.objectStack[25];
                break;

            case 145:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[25];
                break;

            case 146:
                this.intStack[this.stackPointer++] = 2;
                this.intStack[this.stackPointer++] = 2;
                break;

            // Pops the divisor and leaves the remainder, then pops again and nulls that slot, so
            // the remainder lies just above the new top.
            case 147:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] % this.intStack[this.stackPointer];
                this.objectStack[--this.stackPointer] = null;
                break;

            // Computes 2 % 2, so the net effect is to push 0.
            case 148:
                this.intStack[this.stackPointer++] = 2;
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] % this.intStack[this.stackPointer];
                break;

            // Reduces the top modulo 2. Example: 5 gives 1, and -3 gives -1.
            case 149:
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] % this.intStack[this.stackPointer];
                break;

            // Adds 43 to the top, using slot sp as scratch, then pushes a copy of the sum.
            // Example: [10] becomes [53, 53].
            case 150:
                sp = this.stackPointer;
                this.intStack[sp] = 43;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            // Uses the same pattern as 150 with 105. Example: [1] becomes [106, 106].
            case 151:
                sp = this.stackPointer;
                this.intStack[sp] = 105;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            // Uses the same pattern as 150 with 17. Example: [0] becomes [17, 17].
            case 152:
                sp = this.stackPointer;
                this.intStack[sp] = 17;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            // Reduces the top modulo 128. Example: 200 gives 72, and -200 gives -72.
            case 153:
                this.intStack[this.stackPointer++] = 128;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] % this.intStack[this.stackPointer];
                break;

            // Moves the top into slot 21 and puts slot 14 in its place.
            case 154:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[21] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[14];
                break;

            // Loads element 3 of the top Object[] in place of the array.
            case 155:
                this.intStack[this.stackPointer++] = 3;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Loads element 2 of the top Object[] in place of the array.
            case 156:
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Loads element 5 of the top Object[], so the array needs at least six elements.
            case 157:
                this.intStack[this.stackPointer++] = 5;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            case 158:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[21];
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                break;

            case 159:
                this.intStack[this.stackPointer++] = 21;
                break;

            case 160:
                this.intStack[this.stackPointer++] = 3;
                break;

            // Writes 3 as scratch above the top, shifts the top right by 3 with zero fill, then
            // pops and nulls that slot, leaving the result just above the new top. Example: -8 >>>
            // 3 gives 536870911.
            case 161:
                sp = this.stackPointer;
                this.intStack[sp] = 3;
                this.intStack[sp - 1] = this.intStack[sp - 1] >>> this.intStack[sp];
                tmpInt1 = this.stackPointer = sp - 1;
                this.objectStack[tmpInt1] = null;
                break;

            case 162:
                this.intStack[this.stackPointer++] = 13;
                break;

            case 163:
                this.intStack[this.stackPointer++] = 3;
                break;

            // Duplicates the top and reduces the copy modulo 128, using the slot above the copy as
            // scratch. Example: [300] becomes [300, 44], and [-1] becomes [-1, -1].
            case 164:
                sp = this.stackPointer;
                this.intStack[sp] = this.intStack[sp - 1];
                this.intStack[sp + 1] = 128;
                tmpInt1 = this.stackPointer = sp + 1;
                this.intStack[sp] %= this.intStack[tmpInt1];
                break;

            case 165:
                this.intStack[this.stackPointer++] = 88;
                break;

            case 166:
                this.intStack[this.stackPointer++] = 0;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] / this.intStack[this.stackPointer];
                break;

            case 167:
                this.intStack[this.stackPointer++] = 111;
                break;

            case 168:
                this.intStack[this.stackPointer++] = 7;
                break;

            case 169:
                this.intStack[this.stackPointer++] = 38;
                break;

            case 170:
                this.intStack[this.stackPointer++] = 80;
                break;

            case 171:
                this.intStack[this.stackPointer++] = 4;
                break;

            case 172:
                this.intStack[this.stackPointer++] = 61;
                break;

            case 173:
                this.intStack[this.stackPointer++] = 87;
                break;

            // Pops the top object into slot 16.
            case 174:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[16] = tmp;
                break;

            // Pushes slot 12, then slot 15.
            case 175:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.stackPointer++;
                this.objectStack[this.stackPointer - 1] = this.objectStack[15];
                break;

            case 176:
                this.intStack[this.stackPointer++] = 319;
                break;

            // Moves the top into slot 17 and puts slot 13 in its place.
            case 177:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[17] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                break;

            case 178:
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                break;

            // Does what 177 does, then pushes slot 17, which now holds the former top. Example:
            // [x] becomes [slot 13's value, x].
            case 179:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[17] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                this.stackPointer++;
                this.objectStack[this.stackPointer - 1] = this.objectStack[17];
                break;

            case 180:
                this.intStack[this.stackPointer++] = 117;
                break;

            // Duplicates the top int; the other views of the new slot are not copied.
            case 181:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            // Pops the shift count and shifts with zero fill. Java uses only the low 5 bits of the
            // count, so 33 acts like 1.
            case 182:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] >>> this.intStack[this.stackPointer];
                break;

            // Adds 37 to the top int as a net single step.
            case 183:
                this.intStack[this.stackPointer++] = 37;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 184:
                this.intStack[this.stackPointer++] = 33;
                break;

            case 185:
                this.intStack[this.stackPointer++] = 20;
                break;

            // Stores null into variable slot 16, because the slot at stackPointer is nulled before
            // it is read; the stack is unchanged.
            case 186:
                sp = this.stackPointer;
                this.objectStack[sp] = null;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[16] = tmp;
                break;

            case 187:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 319;
                break;

            case 188:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            case 189:
                this.intStack[this.stackPointer++] = 1;
                break;

            // Does what 22 does, then pushes 128. Example: [3, 4] becomes [7, 7, 128].
            case 190:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] + this.intStack[tmpInt1];
                this.intStack[tmpInt1] = this.intStack[sp - 2];
                this.stackPointer = sp + 1;
                this.intStack[sp] = 128;
                break;

            case 191:
                this.intStack[this.stackPointer++] = 107;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 192:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 283;
                break;

            case 193:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                break;

            case 194:
                this.intStack[this.stackPointer++] = 125;
                break;

            // Turns [a, b] into a >> b, then pops that result as well and nulls its slot, so two
            // slots leave the stack.
            case 195:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] >> this.intStack[this.stackPointer];
                this.objectStack[--this.stackPointer] = null;
                break;

            case 196:
                this.intStack[this.stackPointer++] = 31;
                break;

            // Builds 3 - 2 in the slots at and above the top. The net effect pushes 1, with the 2
            // left just above the new top.
            case 197:
                sp = this.stackPointer;
                this.intStack[sp] = 3;
                this.intStack[sp + 1] = 2;
                tmpInt1 = this.stackPointer = sp + 1;
                this.intStack[sp] -= this.intStack[tmpInt1];
                break;

            case 198:
                this.intStack[this.stackPointer++] = 26;
                break;

            case 199:
                this.intStack[this.stackPointer++] = 35;
                break;

            case 200:
                this.intStack[this.stackPointer++] = 76;
                break;

            case 201:
                this.intStack[this.stackPointer++] = 15;
                break;

            case 202:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 283;
                break;

            case 203:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                break;

            case 204:
                this.intStack[this.stackPointer++] = 176;
                break;

            // Compares the longs in the top two slots, pops one and leaves -1, 0 or 1 in the lower
            // slot's int view. Example: longs [9, 3] give 1.
            case 205:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp - 1;
                this.intStack[sp - 2] = (this.longStack[sp - 2] < this.longStack[tmpInt1]) ? -1 : (this.longStack[sp - 2] == this.longStack[tmpInt1]) ? 0 : 1;
                break;

            // Copies the top reference into slot 15 while leaving it on the stack.
            case 206:
                sp = this.stackPointer;
                this.objectStack[sp] = this.objectStack[sp - 1];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[15] = tmp;
                break;

            // Replaces the top Object[] with its length.
            case 207:
                tmpInt1 = this.stackPointer;
                tmp = this.objectStack[tmpInt1 - 1];
                this.objectStack[tmpInt1 - 1] = null;
                this.intStack[tmpInt1 - 1] = ((Object[]) tmp).length;
                break;

            case 208:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 2;
                break;

            case 209:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 3;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Moves the top into slot 17 and puts slot 15 in its place.
            case 210:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[17] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[15];
                break;

            case 211:
                this.intStack[this.stackPointer++] = 4;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Moves the top into slot 15, puts slot 12 in its place and pushes slot 17.
            case 212:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[15] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[12];
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[17];
                break;

            case 213:
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                break;

            case 214:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[15] = tmp;
                break;

            case 215:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                break;

            case 216:
                this.intStack[this.stackPointer++] = 29;
                break;

            // Replaces the top with slot 15 and pushes int 1.
            case 217:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[15];
                this.stackPointer++;
                this.intStack[this.stackPointer - 1] = 1;
                break;

            // Pushes element 4 of the Object[] in slot 15.
            case 218:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 4;
                this.stackPointer--;
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.objectStack[this.stackPointer - 1] = ((Object[]) tmp)[this.intStack[this.stackPointer]];
                break;

            // Moves the top into slot 16 and puts slot 15 in its place.
            case 219:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[16] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[15];
                break;

            // Adds 87 to the top and pushes a copy of the sum, as 150 does.
            case 220:
                sp = this.stackPointer;
                this.intStack[sp] = 87;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 221:
                this.intStack[this.stackPointer++] = 5;
                this.intStack[this.stackPointer++] = 5;
                break;

            // Pops the shift count and shifts left. Only the low 5 bits of the count are used, so
            // 1 << 33 gives 2.
            case 222:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] << this.intStack[this.stackPointer];
                break;

            case 223:
                this.intStack[this.stackPointer++] = 42;
                break;

            case 224:
                this.intStack[this.stackPointer++] = 11;
                break;

            case 225:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 301;
                break;

            case 226:
                this.intStack[this.stackPointer++] = 302;
                break;

            case 227:
                this.intStack[this.stackPointer++] = 303;
                break;

            case 228:
                this.objectStack[this.stackPointer++] = this.objectStack[18];
                this.objectStack[this.stackPointer++] = this.objectStack[19];
                break;

            case 229:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                break;

            case 230:
                this.intStack[this.stackPointer++] = 73;
                break;

            case 231:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.objectStack[sp] = null;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.intStack[sp] = ((int[]) tmp).length;
                break;

            // Multiplies the top two ints, then lowers stackPointer by two and nulls that slot, so
            // the product stays just above the new top. Overflow wraps: 65536 * 65536 gives 0.
            case 232:
                sp = this.stackPointer;
                this.intStack[sp - 2] = this.intStack[sp - 2] * this.intStack[sp - 1];
                tmpInt1 = this.stackPointer = sp - 2;
                this.objectStack[tmpInt1] = null;
                break;

            case 233:
                this.intStack[this.stackPointer++] = 41;
                break;

            case 234:
                this.intStack[this.stackPointer++] = 301;
                break;

            case 235:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 302;
                break;

            // Copies the top reference into slot 17 while leaving it on the stack.
            case 236:
                sp = this.stackPointer;
                this.objectStack[sp] = this.objectStack[sp - 1];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[17] = tmp;
                break;

            // Moves the top into slot 14 and puts slot 12 in its place.
            case 237:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[12];
                break;

            case 238:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                break;

            case 239:
                this.intStack[this.stackPointer++] = 81;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            // Duplicates the top int and pushes 128. Example: [x] becomes [x, x, 128].
            case 240:
                sp = this.stackPointer;
                this.intStack[sp] = this.intStack[sp - 1];
                this.stackPointer = sp + 2;
                this.intStack[sp + 1] = 128;
                break;

            case 241:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 27930;
                break;

            case 242:
                this.intStack[this.stackPointer++] = 24681;
                break;

            case 243:
                this.intStack[this.stackPointer++] = 13774;
                break;

            // Adds 39 to the top and pushes a copy of the sum.
            case 244:
                sp = this.stackPointer;
                this.intStack[sp] = 39;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 245:
                this.intStack[this.stackPointer++] = 85;
                break;

            case 246:
                this.intStack[this.stackPointer++] = 30;
                break;

            case 247:
                this.intStack[this.stackPointer++] = 23;
                break;

            case 248:
                this.intStack[this.stackPointer++] = 305;
                break;

            case 249:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 306;
                break;

            // Moves the top into slot 16 and puts slot 13 in its place.
            case 250:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[16] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                break;

            case 251:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                break;

            case 252:
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                this.objectStack[this.stackPointer++] = this.objectStack[18];
                break;

            case 253:
                this.intStack[this.stackPointer++] = 91;
                break;

            case 254:
                this.intStack[this.stackPointer++] = 39;
                break;

            case 255:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 305;
                break;

            case 256:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.intStack[this.stackPointer++] = 306;
                break;

            // Copies the top reference into slot 16 while leaving it on the stack.
            case 257:
                sp = this.stackPointer;
                this.objectStack[sp] = this.objectStack[sp - 1];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[16] = tmp;
                break;

            // Moves the top into slot 14, puts slot 13 in its place and pushes slot 15.
            case 258:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[15];
                break;

            // Adds 119 to the top and pushes a copy of the sum.
            case 259:
                sp = this.stackPointer;
                this.intStack[sp] = 119;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            // Replaces the top int[] with its length.
            case 260:
                tmpInt1 = this.stackPointer;
                tmp = this.objectStack[tmpInt1 - 1];
                this.objectStack[tmpInt1 - 1] = null;
                this.intStack[tmpInt1 - 1] = ((int[]) tmp).length;
                break;

            // Adds 11 to the top and pushes a copy of the sum.
            case 261:
                sp = this.stackPointer;
                this.intStack[sp] = 11;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 262:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                break;

            case 263:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            case 264:
                this.intStack[this.stackPointer++] = 83;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 265:
                this.intStack[this.stackPointer++] = 62;
                break;

            case 266:
                this.intStack[this.stackPointer++] = 94;
                break;

            case 267:
                this.intStack[this.stackPointer++] = 64;
                break;

            // Stores null into variable slot 15; the stack is unchanged.
            case 268:
                sp = this.stackPointer;
                this.objectStack[sp] = null;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[15] = tmp;
                break;

            case 269:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.stackPointer++;
                this.objectStack[this.stackPointer - 1] = this.objectStack[16];
                break;

            case 270:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.stackPointer++;
                this.intStack[this.stackPointer - 1] = 311;
                break;

            case 271:
                this.intStack[this.stackPointer++] = 77;
                break;

            case 272:
                this.intStack[this.stackPointer++] = 15;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 273:
                this.intStack[this.stackPointer++] = 256;
                break;

            case 274:
                this.intStack[this.stackPointer++] = 71;
                break;

            case 275:
                this.intStack[this.stackPointer++] = 27;
                break;

            // Pushes 0 and pops it into intStack[24], so the net effect sets intStack[24] to 0 and
            // leaves the stack as it was.
            case 276:
                this.intStack[this.stackPointer++] = 0;
                this.stackPointer--;
                this.intStack[24] = this.intStack[this.stackPointer];
                break;

            // Pops the top int into intStack[26].
            case 277:
                this.intStack[26] = this.intStack[--this.stackPointer];
                break;

            case 278:
                this.intStack[this.stackPointer++] = 328;
                break;

            case 279:
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                this.intStack[this.stackPointer++] = 331;
                break;

            case 280:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[19];
                this.intStack[this.stackPointer++] = 333;
                break;

            // Moves the top into slot 27, puts slot 13 in its place and pushes slot 27, which is
            // the former top.
            case 281:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[27] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                this.stackPointer += 1;
                this.objectStack[tmpInt1 + 1] = this.objectStack[27];
                break;

            case 282:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                break;

            // Pops the top object into slot 27.
            case 283:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[27] = tmp;
                break;

            // Pushes the length of the byte[] in slot 16.
            case 284:
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.intStack[this.stackPointer - 1] = ((byte[]) tmp).length;
                break;

            // Pops an int and sets intResult to 1 when it is greater than 0; zero and negatives
            // both give 0.
            case 285:
                intResult = this.intStack[--this.stackPointer] <= 0 ? 0 : 1;
                break;

            case 286:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                this.objectStack[this.stackPointer++] = this.objectStack[27];
                break;

            // Pushes int 0 and then the length of the byte[] in slot 25, two slots in all.
            case 287:
                sp = this.stackPointer;
                this.intStack[sp] = 0;
                this.stackPointer = sp + 2;
                this.objectStack[sp + 1] = this.objectStack[25];
                tmp = this.objectStack[sp + 1];
                this.objectStack[sp + 1] = null;
                this.intStack[sp + 1] = ((byte[]) tmp).length;
                break;

            // Adds the top two ints, pops both and keeps the sum in intStack[26]. Example: [4, 6]
            // stores 10.
            case 288:
                sp = this.stackPointer;
                this.intStack[sp - 2] = this.intStack[sp - 2] + this.intStack[sp - 1];
                this.intStack[26] = this.intStack[this.stackPointer = sp - 2];
                break;

            case 289:
                this.objectStack[this.stackPointer++] = this.objectStack[20];
                break;

            // Pushes the length of the byte[] in slot 20.
            case 290:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[20];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.intStack[sp] = ((byte[]) tmp).length;
                break;

            case 291:
                this.objectStack[this.stackPointer++] = this.objectStack[20];
                this.objectStack[this.stackPointer++] = this.objectStack[22];
                break;

            // Moves the top object into slot 14 and turns the top into int 0.
            case 292:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.intStack[tmpInt1] = 0;
                break;

            // Replaces the top with slot 21 and pushes int 0.
            case 293:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[21];
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            // Pushes the length of the byte[] in slot 21.
            case 294:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[21];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.intStack[sp] = ((byte[]) tmp).length;
                break;

            // Replaces the top with the int kept in intStack[26] and drops its reference.
            case 295:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.intStack[tmpInt1] = this.intStack[26];
                break;

            // Pushes the length of the byte[] in slot 21, then 3.
            case 296:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[21];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.intStack[sp] = ((byte[]) tmp).length;
                this.stackPointer = sp + 2;
                this.intStack[tmpInt1] = 3;
                break;

            case 297:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                this.objectStack[this.stackPointer++] = this.objectStack[19];
                break;

            case 298:
                this.objectStack[this.stackPointer++] = this.objectStack[27];
                break;

            // Moves the top object into slot 14 and turns the top into int 3.
            case 299:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.intStack[tmpInt1] = 3;
                break;

            // Pushes the length of the byte[] in slot 14.
            case 300:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.intStack[this.stackPointer - 1] = ((byte[]) tmp).length;
                break;

            case 301:
                this.intStack[this.stackPointer++] = this.intStack[26];
                break;

            // Pops one int, adds it to the int below and gives that slot a new byte[] of the sum
            // in its object view. Example: [16, 3] leaves a 19-byte array whose int view still
            // reads 19.
            case 302:
                tmpInt1 = --this.stackPointer;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[tmpInt1];
                this.objectStack[this.stackPointer - 1] = new byte[this.intStack[this.stackPointer - 1]];
                break;

            // Moves the top object into slot 13 and pops it.
            case 303:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[13] = tmp;
                this.stackPointer--;
                break;

            case 304:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.intStack[this.stackPointer++] = 0;
                break;

            case 305:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.intStack[this.stackPointer++] = 1;
                break;

            case 306:
                this.objectStack[this.stackPointer++] = this.objectStack[21];
                this.intStack[this.stackPointer++] = this.intStack[24];
                break;

            case 307:
                this.intStack[this.stackPointer++] = 3;
                this.intStack[this.stackPointer++] = 2;
                break;

            case 308:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] >> this.intStack[this.stackPointer];
                break;

            case 309:
                this.intStack[this.stackPointer++] = 59;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 310:
                this.intStack[this.stackPointer++] = 99;
                break;

            case 311:
                this.intStack[this.stackPointer++] = 0;
                break;

            // Pops the divisor and divides with truncation toward zero. Example: [-7, 2] gives
            // [-3]. A zero divisor throws ArithmeticException, and -2147483648 / -1 wraps to
            // -2147483648.
            case 312:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] / this.intStack[this.stackPointer];
                break;

            // Adds 69 to the top and pushes a copy of the sum.
            case 313:
                sp = this.stackPointer;
                this.intStack[sp] = 69;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 314:
                this.intStack[this.stackPointer++] = 56;
                break;

            case 315:
                this.intStack[this.stackPointer++] = 10;
                break;

            // Moves the top object into slot 21 and turns the top into int 0.
            case 316:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[21] = tmp;
                this.intStack[tmpInt1] = 0;
                break;

            // Copies the top int into intStack[23] and drops the top's reference without popping.
            case 317:
                tmpInt1 = this.stackPointer - 1;
                this.intStack[23] = this.intStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                break;

            // Pops the top object into slot 24.
            case 318:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[24] = tmp;
                break;

            // Sets intStack[25] to 0 through scratch slot sp, then pushes slot 12 into that same
            // slot.
            case 319:
                sp = this.stackPointer;
                this.intStack[sp] = 0;
                this.intStack[25] = this.intStack[sp];
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[12];
                break;

            case 320:
                this.objectStack[this.stackPointer++] = this.objectStack[12];
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                break;

            case 321:
                this.intStack[this.stackPointer++] = 331;
                break;

            // Moves the top into slot 26 and puts slot 22 in its place.
            case 322:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[26] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[22];
                break;

            case 323:
                this.objectStack[this.stackPointer++] = this.objectStack[15];
                this.objectStack[this.stackPointer++] = this.objectStack[26];
                break;

            // Moves the top into slot 15, puts slot 12 in its place and pushes slot 15 again.
            case 324:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[15] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[12];
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[15];
                break;

            case 325:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[15] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[12];
                break;

            // Moves the top object into slot 20 and pops it.
            case 326:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[20] = tmp;
                this.stackPointer--;
                break;

            case 327:
                this.objectStack[this.stackPointer++] = this.objectStack[24];
                break;

            // Replaces the top byte[] with its length plus 3, using the slot above as scratch.
            // Example: a 16-byte array leaves 19.
            case 328:
                tmpInt1 = this.stackPointer;
                tmp = this.objectStack[tmpInt1 - 1];
                this.objectStack[tmpInt1 - 1] = null;
                this.intStack[tmpInt1 - 1] = ((byte[]) tmp).length;
                this.intStack[tmpInt1] = 3;
                this.intStack[tmpInt1 - 1] = this.intStack[tmpInt1 - 1] + this.intStack[tmpInt1];
                break;

            // Adds the top two ints, pops both and keeps the sum in intStack[25].
            case 329:
                sp = this.stackPointer;
                this.intStack[sp - 2] = this.intStack[sp - 2] + this.intStack[sp - 1];
                this.intStack[25] = this.intStack[this.stackPointer = sp - 2];
                break;

            case 330:
                this.objectStack[this.stackPointer++] = this.objectStack[20];
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            case 331:
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                this.objectStack[this.stackPointer++] = this.objectStack[18];
                break;

            // Moves the top object into slot 21, turns the top into int 0 and pushes another 0.
            case 332:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[21] = tmp;
                this.intStack[tmpInt1] = 0;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 0;
                break;

            // Pushes three slots: slot 21, int 0 and slot 21 again.
            case 333:
                sp = this.stackPointer;
                this.objectStack[sp] = this.objectStack[21];
                this.intStack[sp + 1] = 0;
                this.stackPointer = sp + 3;
                this.objectStack[sp + 2] = this.objectStack[21];
                break;

            case 334:
                this.intStack[this.stackPointer++] = this.intStack[25];
                break;

            // Replaces the top byte[] with its length and pushes 3 above it.
            case 335:
                tmpInt1 = this.stackPointer;
                tmp = this.objectStack[tmpInt1 - 1];
                this.objectStack[tmpInt1 - 1] = null;
                this.intStack[tmpInt1 - 1] = ((byte[]) tmp).length;
                this.intStack[this.stackPointer++] = 3;
                break;

            case 336:
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                this.objectStack[this.stackPointer++] = this.objectStack[19];
                break;

            // Adds intStack[25] to the top int and puts a new byte[] of that size in the same
            // slot's object view, without growing the stack. Example: a top of 8 with intStack[25]
            // at 3 gives an 11-byte array.
            case 337:
                sp = this.stackPointer;
                this.intStack[sp] = this.intStack[25];
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.objectStack[sp - 1] = new byte[this.intStack[sp - 1]];
                break;

            // Moves the top into slot 13 and puts slot 24 in its place.
            case 338:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[13] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[24];
                break;

            // Pushes int 0, then slot 24.
            case 339:
                this.intStack[this.stackPointer++] = 0;
                this.stackPointer++;
                this.objectStack[this.stackPointer - 1] = this.objectStack[24];
                break;

            // Pops the top int into intStack[23], which instruction 341 pushes back.
            case 340:
                this.intStack[23] = this.intStack[--this.stackPointer];
                break;

            case 341:
                this.intStack[this.stackPointer++] = this.intStack[23];
                break;

            case 342:
                this.intStack[this.stackPointer++] = 2;
                this.objectStack[this.stackPointer++] = this.objectStack[21];
                break;

            case 343:
                this.intStack[this.stackPointer++] = 25;
                break;

            case 344:
                this.intStack[this.stackPointer++] = 85;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 345:
                this.intStack[this.stackPointer++] = 82;
                break;

            case 346:
                this.intStack[this.stackPointer++] = 12;
                break;

            // Pushes three slots: slot 14, int 0 and slot 14 again.
            case 347:
                tmpInt1 = this.stackPointer;
                this.objectStack[tmpInt1] = this.objectStack[14];
                this.intStack[this.stackPointer + 1] = 0;
                this.stackPointer += 3;
                this.objectStack[tmpInt1 + 2] = this.objectStack[14];
                break;

            // Replaces the top with slot 12 and pushes slot 14.
            case 348:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[12];
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[14];
                break;

            case 349:
                sp = this.stackPointer;
                this.intStack[sp] = 19;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 350:
                this.intStack[this.stackPointer++] = 121;
                break;

            case 351:
                this.intStack[this.stackPointer++] = 89;
                break;

            // Pushes slots 12, 15 and 16 in that order. stackPointer is raised by one first and by
            // two more at the end.
            case 352:
                tmpInt1 = this.stackPointer++;
                this.objectStack[tmpInt1] = this.objectStack[12];
                this.objectStack[tmpInt1 + 1] = this.objectStack[15];
                this.objectStack[tmpInt1 + 2] = this.objectStack[16];
                this.stackPointer = this.stackPointer - 1 + 3;
                break;

            // Pushes int 0, then the length of the byte[] in slot 14.
            case 353:
                this.intStack[this.stackPointer++] = 0;
                this.stackPointer++;
                this.objectStack[this.stackPointer - 1] = this.objectStack[14];
                tmp = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                this.intStack[this.stackPointer - 1] = ((byte[]) tmp).length;
                break;

            case 354:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[12];
                break;

            case 355:
                this.objectStack[this.stackPointer++] = this.objectStack[17];
                this.intStack[this.stackPointer++] = 0;
                break;

            // Moves the top into slot 15 and puts slot 13 in its place.
            case 356:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[15] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[13];
                break;

            case 357:
                this.intStack[this.stackPointer++] = 33;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 358:
                sp = this.stackPointer;
                this.intStack[sp] = 79;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 359:
                this.intStack[this.stackPointer++] = 52;
                break;

            case 360:
                this.intStack[this.stackPointer++] = 6;
                break;

            case 361:
                this.intStack[this.stackPointer++] = 0;
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            case 362:
                this.intStack[this.stackPointer++] = 1156;
                this.intStack[this.stackPointer++] = 0;
                break;

            // On [a, b], keeps the low 16 bits of a >> b and overwrites b with 4. Example:
            // [0x12345, 4] becomes [0x1234, 4].
            case 363:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] >> this.intStack[tmpInt1];
                this.intStack[sp - 2] = (char) this.intStack[sp - 2];
                this.intStack[tmpInt1] = 4;
                break;

            // Compares the top long with 0, pops it and subtracts the -1, 0 or 1 result from the
            // int below. Example: ints [5] under a long of -2 give 5 - (-1) = 6.
            case 364:
                sp = this.stackPointer;
                this.longStack[sp] = 0L;
                this.intStack[sp - 1] = this.longStack[sp - 1] < this.longStack[sp] ? -1 : (this.longStack[sp - 1] == this.longStack[sp] ? 0 : 1);
                tmpInt1 = this.stackPointer = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] - this.intStack[tmpInt1];
                break;

            case 365:
                this.intStack[this.stackPointer++] = 125;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 366:
                this.intStack[this.stackPointer++] = 8;
                this.intStack[this.stackPointer++] = 0;
                break;

            // Divides the second int by the top, then lowers stackPointer by two and nulls that
            // slot, so the quotient is left just above the new top.
            case 367:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] / this.intStack[tmpInt1];
                tmpInt2 = this.stackPointer = sp - 2;
                this.objectStack[tmpInt2] = null;
                break;

            // Moves the top object into slot 13 and sets the slot's float view to 0.0; its int
            // view keeps its old value.
            case 368:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[13] = tmp;
                this.floatStack[tmpInt1] = 0.0F;
                break;

            case 369:
                sp = this.stackPointer;
                this.intStack[sp] = 99;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 370:
                this.intStack[this.stackPointer++] = 90;
                break;

            case 371:
                this.intStack[this.stackPointer++] = 5;
                break;

            case 372:
                tmpInt1 = this.stackPointer++;
                this.objectStack[tmpInt1] = this.objectStack[12];
                this.objectStack[tmpInt1 + 1] = this.objectStack[14];
                this.objectStack[tmpInt1 + 2] = this.objectStack[13];
                this.stackPointer = this.stackPointer - 1 + 3;
                break;

            case 373:
                sp = this.stackPointer;
                this.intStack[sp] = 35;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 374:
                sp = this.stackPointer;
                this.intStack[sp] = 7;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            // Copies the top reference into slot 15 while keeping it on the stack, then pushes int
            // 1.
            case 375:
                sp = this.stackPointer;
                this.objectStack[sp] = this.objectStack[sp - 1];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[15] = tmp;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 1;
                break;

            // Pushes slot 15, then slot 13.
            case 376:
                tmpInt1 = this.stackPointer++;
                this.objectStack[tmpInt1] = this.objectStack[15];
                this.objectStack[tmpInt1 + 1] = this.objectStack[13];
                this.stackPointer = this.stackPointer - 1 + 2;
                break;

            // Compares the longs in the top two slots, pops both and subtracts the result from the
            // int below. Example: ints [5] under longs [9, 3] give 1, leaving [4].
            case 377:
                tmpInt1 = this.stackPointer;
                this.intStack[tmpInt1 - 2] = this.longStack[tmpInt1 - 2] < this.longStack[tmpInt1 - 1] ? -1 : (this.longStack[tmpInt1 - 2] == this.longStack[tmpInt1 - 1] ? 0 : 1);
                this.stackPointer -= 2;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] - this.intStack[this.stackPointer];
                break;

            case 378:
                this.intStack[this.stackPointer++] = 55;
                break;

            // Moves the top object into slot 15 and turns the top into int 1173.
            case 379:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[15] = tmp;
                this.intStack[tmpInt1] = 1173;
                break;

            case 380:
                this.intStack[this.stackPointer++] = 22171;
                this.intStack[this.stackPointer++] = 0;
                this.intStack[this.stackPointer++] = 0;
                break;

            // On [a, b], keeps the low 16 bits of a - b and overwrites b with 3. Example: [0, 1]
            // becomes [65535, 3].
            case 381:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] - this.intStack[tmpInt1];
                this.intStack[sp - 2] = (char) this.intStack[sp - 2];
                this.intStack[tmpInt1] = 3;
                break;

            case 382:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[14] = tmp;
                this.objectStack[tmpInt1] = this.objectStack[15];
                break;

            case 383:
                this.intStack[this.stackPointer++] = 81;
                break;

            case 384:
                this.objectStack[this.stackPointer++] = this.objectStack[16];
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                break;

            // A NaN on top fails both tests and gives -1. Example: ints [4] under a float of 2.5
            // give 4 + 1 = 5, and the float slot is popped.
            case 385:
                // compare the top float with 0 and add the result
                sp = this.stackPointer;
                this.floatStack[sp] = 0.0F;
                this.intStack[sp - 1] = this.floatStack[sp - 1] > this.floatStack[sp] ? 1 : (this.floatStack[sp - 1] == this.floatStack[sp] ? 0 : -1);
                tmpInt1 = this.stackPointer = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] + this.intStack[tmpInt1];
                break;

            // Pushes the length of the byte[] in slot 14, then 1156.
            case 386:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[14];
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.intStack[sp] = ((byte[]) tmp).length;
                this.stackPointer = sp + 2;
                this.intStack[tmpInt1] = 1156;
                break;

            // Pushes a double 0 and compares the top double against it, with NaN giving -1. It
            // then pops the double and subtracts the result from the int below. Example: ints [5]
            // under a double of -1.5 give 5 - (-1) = 6.
            case 387:
                this.doubleStack[this.stackPointer++] = 0;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.doubleStack[this.stackPointer - 1] > this.doubleStack[this.stackPointer] ? 1 : (this.doubleStack[this.stackPointer - 1] == this.doubleStack[this.stackPointer] ? 0 : -1);
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] - this.intStack[this.stackPointer];
                break;

            case 388:
                this.intStack[this.stackPointer - 1] = (char) this.intStack[this.stackPointer - 1];
                this.intStack[this.stackPointer++] = 3;
                break;

            // Pushes int 1194, then a long 0 in the next slot.
            case 389:
                this.intStack[this.stackPointer++] = 1194;
                this.longStack[this.stackPointer++] = 0;
                break;

            // Adds the top two into the lower slot and overwrites the top with 15648, so [a, b]
            // becomes [a + b, 15648].
            case 390:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] + this.intStack[tmpInt1];
                this.intStack[tmpInt1] = 15648;
                break;

            case 391:
                this.intStack[this.stackPointer - 1] = (char) this.intStack[this.stackPointer - 1];
                this.intStack[this.stackPointer++] = 20;
                break;

            case 392:
                this.intStack[this.stackPointer++] = 115;
                break;

            case 393:
                this.intStack[this.stackPointer++] = 99;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] + this.intStack[this.stackPointer];
                break;

            case 394:
                this.intStack[this.stackPointer++] = 3;
                this.intStack[this.stackPointer++] = 0;
                break;

            // Compares the floats in the top two slots, with NaN giving -1, pops both and adds the
            // result to the int below. Example: ints [7] under floats [1.0, 2.0] give -1, leaving
            // [6].
            case 395:
                tmpInt1 = this.stackPointer;
                this.intStack[tmpInt1 - 2] = this.floatStack[tmpInt1 - 2] > this.floatStack[tmpInt1 - 1] ? 1 : (this.floatStack[tmpInt1 - 2] == this.floatStack[tmpInt1 - 1] ? 0 : -1);
                this.stackPointer -= 2;
                this.intStack[tmpInt1 - 3] = this.intStack[tmpInt1 - 3] + this.intStack[this.stackPointer];
                break;

            case 396:
                sp = this.stackPointer;
                this.intStack[sp] = 55;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            case 397:
                this.intStack[this.stackPointer++] = 60;
                break;

            // Pushes slots 12, 13 and 14 in that order.
            case 398:
                tmpInt1 = this.stackPointer++;
                this.objectStack[tmpInt1] = this.objectStack[12];
                this.objectStack[tmpInt1 + 1] = this.objectStack[13];
                this.objectStack[tmpInt1 + 2] = this.objectStack[14];
                this.stackPointer = this.stackPointer - 1 + 3;
                break;

            // Moves the top into slot 17, turns the top into int 2 and pushes slot 14.
            case 399:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[17] = tmp;
                this.intStack[tmpInt1] = 2;
                this.stackPointer = sp + 1;
                this.objectStack[sp] = this.objectStack[14];
                break;

            // Replaces the top with slot 17 without changing the depth.
            case 400:
                tmpInt1 = this.stackPointer - 1;
                this.objectStack[tmpInt1] = null;
                this.objectStack[tmpInt1] = this.objectStack[17];
                break;

            case 401:
                sp = this.stackPointer;
                this.intStack[sp] = 25;
                this.intStack[sp - 1] = this.intStack[sp - 1] + this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[sp - 1];
                break;

            // Shifts the top right by 22, pops it and subtracts the result from the int below.
            // Example: [5, 8388608] gives 8388608 >> 22 = 2, leaving [3].
            case 402:
                this.intStack[this.stackPointer++] = 22;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] >> this.intStack[this.stackPointer];
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] - this.intStack[this.stackPointer];
                break;

            // Moves the top object into slot 13 and turns the top into int 0.
            case 403:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[13] = tmp;
                this.intStack[tmpInt1] = 0;
                break;

            case 404:
                this.intStack[this.stackPointer++] = 2;
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                break;

            // Stores null into variable slot 14; the stack is unchanged.
            case 405:
                sp = this.stackPointer;
                this.objectStack[sp] = null;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[14] = tmp;
                break;

            case 406:
                this.intStack[this.stackPointer++] = 1215;
                break;

            // Pops and subtracts, then keeps the low 16 bits. Example: [1, 2] gives 65535.
            case 407:
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] - this.intStack[this.stackPointer];
                this.intStack[this.stackPointer - 1] = (char) this.intStack[this.stackPointer - 1];
                break;

            case 408:
                this.intStack[this.stackPointer++] = 47;
                break;

            // Gives the top slot a new byte[] sized by its int view; a negative size throws
            // NegativeArraySizeException.
            case 409:
                this.objectStack[this.stackPointer - 1] = new byte[this.intStack[this.stackPointer - 1]];
                break;

            // Moves the top object into slot 15 and turns the top into int 8.
            case 410:
                tmpInt1 = this.stackPointer - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[15] = tmp;
                this.intStack[tmpInt1] = 8;
                break;

            // Allocates a byte[] sized by the top int, pops it and keeps the array in slot 16.
            case 411:
                sp = this.stackPointer;
                this.objectStack[sp - 1] = new byte[this.intStack[sp - 1]];
                tmpInt1 = sp - 1;
                this.stackPointer = tmpInt1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[16] = tmp;
                break;

            // Puts a new 8-byte array into slot 17, using slot sp for both the size and the array;
            // stackPointer ends where it began.
            case 412:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 8;
                this.objectStack[sp] = new byte[this.intStack[sp]];
                this.stackPointer = sp;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[17] = tmp;
                break;

            case 413:
                sp = this.stackPointer;
                this.objectStack[sp - 1] = new byte[this.intStack[sp - 1]];
                tmpInt1 = sp - 1;
                this.objectStack[tmpInt1] = null;
                this.intStack[tmpInt1] = 8;
                break;

            case 414:
                this.objectStack[this.stackPointer - 1] = new byte[this.intStack[this.stackPointer - 1]];
                this.objectStack[--this.stackPointer] = null;
                break;

            // Pushes 8 and gives that slot a new 8-byte array in its object view, so the slot
            // reads as both.
            case 415:
                this.intStack[this.stackPointer++] = 8;
                this.objectStack[this.stackPointer - 1] = new byte[this.intStack[this.stackPointer - 1]];
                break;

            // Moves the top object into slot 18 and replaces it with a new 8-byte array, while the
            // int view holds 8.
            case 416:
                sp = this.stackPointer;
                tmpInt1 = sp - 1;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[18] = tmp;
                this.intStack[tmpInt1] = 8;
                this.objectStack[sp - 1] = new byte[this.intStack[sp - 1]];
                break;

            // Pops the top object into slot 19.
            case 417:
                tmpInt1 = --this.stackPointer;
                tmp = this.objectStack[tmpInt1];
                this.objectStack[tmpInt1] = null;
                this.objectStack[19] = tmp;
                break;

            // Pushes slot 14, then int 8.
            case 418:
                this.objectStack[this.stackPointer++] = this.objectStack[14];
                this.intStack[this.stackPointer++] = 8;
                break;

            case 419:
                this.intStack[this.stackPointer++] = 0;
                this.intStack[this.stackPointer++] = 8;
                break;

            // Copies the top int into intStack[14] and pushes 8, so [x] becomes [x, 8].
            case 420:
                sp = this.stackPointer;
                this.intStack[sp] = this.intStack[sp - 1];
                this.intStack[14] = this.intStack[sp];
                this.stackPointer = sp + 1;
                this.intStack[sp] = 8;
                break;

            // Pushes intStack[14], then 8.
            case 421:
                this.intStack[this.stackPointer++] = this.intStack[14];
                this.intStack[this.stackPointer++] = 8;
                break;

            case 422:
                this.intStack[this.stackPointer++] = this.intStack[14];
                break;

            // On [a, b, c], computes b % c, subtracts it from a and pops two. Example: [20, 17, 5]
            // gives 17 % 5 = 2, leaving [18].
            case 423:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp - 1;
                this.intStack[sp - 2] = this.intStack[sp - 2] % this.intStack[tmpInt1];
                tmpInt2 = this.stackPointer = sp - 2;
                this.intStack[sp - 3] = this.intStack[sp - 3] - this.intStack[tmpInt2];
                break;

            // Pops the top int into intStack[14].
            case 424:
                this.intStack[14] = this.intStack[--this.stackPointer];
                break;

            // Allocates a byte[] sized by intStack[14] and stores it in object slot 14. The int
            // and object views of index 14 are separate arrays, so the count and the array coexist
            // there. The stack depth is unchanged.
            case 425:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.intStack[sp] = this.intStack[14];
                this.objectStack[sp] = new byte[this.intStack[sp]];
                this.stackPointer = sp;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[14] = tmp;
                break;

            case 426:
                this.intStack[this.stackPointer++] = 0;
                this.objectStack[this.stackPointer++] = this.objectStack[13];
                break;

            // Puts a new 8-byte array into slot 13 and leaves stackPointer where it began.
            case 427:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.intStack[sp] = 8;
                this.objectStack[sp] = new byte[this.intStack[sp]];
                this.stackPointer = sp;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.objectStack[13] = tmp;
                break;

            // Pushes slots 20, 13 and 15 in that order.
            case 428:
                tmpInt1 = this.stackPointer++;
                this.objectStack[tmpInt1] = this.objectStack[20];
                this.objectStack[tmpInt1 + 1] = this.objectStack[13];
                this.objectStack[tmpInt1 + 2] = this.objectStack[15];
                this.stackPointer = this.stackPointer - 1 + 3;
                break;

            // Pops the top int into intStack[21].
            case 429:
                this.intStack[21] = this.intStack[--this.stackPointer];
                break;

            // Pops the top int into intStack[22]; instructions 432, 433 and 435 read and advance
            // that value.
            case 430:
                this.intStack[22] = this.intStack[--this.stackPointer];
                break;

            // Pops two ints and sets intResult to 1 when the lower one is less than the upper one,
            // and to 0 otherwise. Example: [3, 5] gives 1, and [5, 5] gives 0.
            case 431:
                sp = this.stackPointer;
                tmpInt1 = this.stackPointer = sp - 2;
                intResult = this.intStack[tmpInt1] >= this.intStack[sp - 1] ? 0 : 1;
                break;

            // Pushes intStack[22], then intStack[21], so a following 431 sets intResult to 1 when
            // intStack[22] is less than intStack[21].
            case 432:
                this.intStack[this.stackPointer++] = this.intStack[22];
                this.intStack[this.stackPointer++] = this.intStack[21];
                break;

            case 433:
                tmpInt1 = this.stackPointer++;
                this.intStack[tmpInt1] = this.intStack[22];
                break;

            case 434:
                this.objectStack[this.stackPointer++] = this.objectStack[18];
                this.intStack[this.stackPointer++] = 0;
                break;

            // Increments intStack[22] in place without touching the stack; past 2147483647 it
            // wraps to a negative value.
            case 435:
                this.intStack[22]++;
                break;

            // Pushes slot 18, then slot 16.
            case 436:
                tmpInt1 = this.stackPointer++;
                this.objectStack[tmpInt1] = this.objectStack[18];
                this.objectStack[tmpInt1 + 1] = this.objectStack[16];
                this.stackPointer = this.stackPointer - 1 + 2;
                break;

            // Pushes 5 and 2 and subtracts, a net push of 3.
            case 437:
                this.intStack[this.stackPointer++] = 5;
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] = this.intStack[this.stackPointer - 1] - this.intStack[this.stackPointer];
                break;

            case 438:
                this.intStack[this.stackPointer++] = 17;
                break;

            case 439:
                sp = this.stackPointer;
                this.stackPointer = sp + 1;
                this.objectStack[sp] = null;
                tmp = this.objectStack[sp];
                this.objectStack[sp] = null;
                this.intStack[sp] = ((int[]) tmp).length;
                this.stackPointer = sp;
                this.objectStack[sp] = null;
                break;

            case 440:
                this.intStack[this.stackPointer++] = 34;
                break;

            case 441:
                this.intStack[this.stackPointer++] = 86;
                break;

            // Opcodes without a case, including 0 and negatives, come back unchanged, so an opcode
            // of 0 returns the same 0 as a handled instruction.
            default:
                return pc;
        }
        // Each case that completes without throwing reaches this return, so 0 tells the caller the
        // opcode was handled here.
        return 0;
    }
}
