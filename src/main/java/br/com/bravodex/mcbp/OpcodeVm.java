/*
 * Runs one instruction per execute call on a small stack machine. It has parallel int, long,
 * float, double and object arrays of 13 slots each. A single stackPointer indexes all five arrays,
 * so pushing one type claims that slot index in every array. readIndex is a separate cursor, set
 * by opcode 2, that reads back dropped values in order. Object slots 10, 11 and 12 also act as
 * fixed registers that some opcodes load and store. Results reach the caller through public fields
 * such as condition, lastObject and longRegister.
 */
package br.com.bravodex.mcbp;

public class OpcodeVm {

    private final int[] intStack = new int[13];
    private final long[] longStack = new long[13];
    private final float[] floatStack = new float[13];
    private final double[] doubleStack = new double[13];
    private final Object[] objectStack = new Object[13];

    /**
     * Points at the next free slot: pushes post-increment it and pops pre-decrement it.
     */
    private int stackPointer;
    /**
     * Starts at -1, so opcodes 3, 8 and 15 need opcode 2 to run first; reading index -1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int readIndex;

    /**
     * Operand read by opcode 2 (the number of slots to drop) and opcode 4 (the int to push); set
     * it before calling execute.
     */
    public int operandInt;
    public float floatScratch;
    public double doubleScratch;
    /**
     * Set by opcodes 5, 7, 8, 38 and 40 for the caller to branch on. Opcodes 5 and 38 map a
     * nonzero int in opposite ways: 5 gives 1, 38 gives 0.
     */
    public int condition;
    public Object lastObject;
    public double doubleRegister;
    public long longRegister;
    public long longScratch;
    /**
     * The object that opcode 6 pushes and that opcode 41 leaves as the only stack entry.
     */
    public Object input;
    public float floatRegister;

    public OpcodeVm() {
        stackPointer = 0;
        readIndex = -1;
    }

    /**
     * Preloads object registers 10 and 11; the no-argument constructor leaves them null.
     */
    public OpcodeVm(Object obj1, Object obj2) {
        objectStack[10] = obj1;
        objectStack[11] = obj2;
        stackPointer = 0;
        readIndex = -1;
    }

    /**
     * Returns 0 after a handled opcode, or the opcode itself when no case matches, so the caller
     * can spot values it must handle. Opcode 0 also lands in default and returns 0, and opcode 31
     * returns 0 without touching any state.
     */
    public int execute(int opcode) {
        Object obj;
        int index;

        switch (opcode) {
            case 1:
                objectStack[stackPointer++] = objectStack[10];
                break;
            case 2:
                // Drops operandInt slots and points readIndex at the first dropped slot, so later
                // reads walk them from the bottom up. For example, stackPointer 5 with operandInt
                // 3 gives stackPointer 2 and readIndex 2.
                stackPointer = stackPointer - operandInt;
                readIndex = stackPointer;
                break;
            case 3:
                // Clears the slot after reading it so the array keeps no stale reference, then
                // advances the cursor.
                obj = objectStack[readIndex];
                objectStack[readIndex] = null;
                ++readIndex;
                lastObject = obj;
                break;
            case 4:
                intStack[stackPointer++] = operandInt;
                break;
            case 5:
                --stackPointer;
                condition = intStack[stackPointer] == 0 ? 0 : 1;
                break;
            case 6:
                objectStack[stackPointer++] = input;
                break;
            case 7:
                // Pops an object and sets condition to 0 when it was non-null, or to 1 when it was
                // null.
                index = stackPointer - 1;
                stackPointer = index;
                obj = objectStack[index];
                objectStack[index] = null;
                condition = obj != null ? 0 : 1;
                break;
            case 8:
                condition = intStack[readIndex++];
                break;
            case 9:
                // Takes two slots: register 11 in the lower object slot and int 1 in the slot
                // above it.
                objectStack[stackPointer] = objectStack[11];
                stackPointer += 2;
                intStack[stackPointer - 1] = 1;
                break;
            case 10:
                objectStack[stackPointer] = objectStack[stackPointer - 1];
                ++stackPointer;
                break;
            case 11:
                intStack[stackPointer] = 0;
                stackPointer += 2;
                intStack[stackPointer - 1] = 23;
                break;
            case 12:
                intStack[stackPointer++] = 0;
                break;
            case 13:
                // Pops b and replaces the int a below it with a - b; for example, [7, 3] becomes
                // [4].
                index = stackPointer - 2;
                --stackPointer;
                intStack[index] -= intStack[stackPointer];
                break;
            case 14:
                intStack[stackPointer] = 1;
                // Pushes int 1, int 280 and long 0 into three consecutive slots of different typed
                // arrays.
                intStack[stackPointer + 1] = 280;
                longStack[stackPointer + 2] = 0L;
                stackPointer += 3;
                break;
            case 15:
                longRegister = longStack[readIndex++];
                break;
            case 16:
                index = stackPointer - 2;
                --stackPointer;
                intStack[index] += intStack[stackPointer];
                break;
            case 17:
                intStack[stackPointer++] = 2;
                break;
            case 18:
                // Writes 16 into the free slot as scratch, shifts the top int right by 16, then
                // adds the result into the int below and pops. For example, [2, 0x30000] gives
                // 0x30000 >> 16 = 3, leaving [5].
                intStack[stackPointer] = 16;
                index = stackPointer - 1;
                intStack[index] >>= intStack[stackPointer];
                index = stackPointer - 2;
                --stackPointer;
                intStack[index] += intStack[stackPointer];
                break;
            case 19:
                // Pops three slots and stores the object in the third into the Object[] held in
                // the first, at the int index held in the second. For example, arr, 1, x performs
                // arr[1] = x. A first slot that is not an Object[] throws ClassCastException.
                stackPointer -= 3;
                obj = objectStack[stackPointer];
                objectStack[stackPointer] = null;
                Object[] array = (Object[]) obj;
                int arrayIndex = intStack[stackPointer + 1];
                obj = objectStack[stackPointer + 2];
                objectStack[stackPointer + 2] = null;
                array[arrayIndex] = obj;
                break;
            case 20:
                intStack[stackPointer++] = 1;
                break;
            case 21:
                intStack[stackPointer] = 0;
                objectStack[stackPointer + 1] = objectStack[10];
                stackPointer += 2;
                break;
            case 22:
                // Copies the top object into register 11 without popping; the slot is cleared and
                // then rewritten with the same object.
                index = stackPointer - 1;
                obj = objectStack[index];
                objectStack[index] = null;
                objectStack[11] = obj;
                objectStack[index] = obj;
                break;
            case 23:
                // Moves the top object into lastObject and nulls its slot, but leaves stackPointer
                // unchanged.
                obj = objectStack[stackPointer - 1];
                objectStack[stackPointer - 1] = null;
                lastObject = obj;
                break;
            case 24:
                // Pops the top object into register 11; cases 25 and 28 do the same for registers
                // 12 and 10.
                index = stackPointer - 1;
                stackPointer = index;
                obj = objectStack[index];
                objectStack[index] = null;
                objectStack[11] = obj;
                break;
            case 25:
                index = stackPointer - 1;
                stackPointer = index;
                obj = objectStack[index];
                objectStack[index] = null;
                objectStack[12] = obj;
                break;
            case 26:
                objectStack[stackPointer++] = objectStack[11];
                break;
            case 27:
                objectStack[stackPointer++] = objectStack[12];
                break;
            case 28:
                index = stackPointer - 1;
                stackPointer = index;
                obj = objectStack[index];
                objectStack[index] = null;
                objectStack[10] = obj;
                break;
            case 29:
                // Computes 2 % 2 in two slots, so the net effect is pushing a single int 0.
                intStack[stackPointer] = 2;
                intStack[stackPointer + 1] = 2;
                index = stackPointer + 1;
                stackPointer = index;
                intStack[index - 1] %= intStack[index];
                break;
            case 30:
                --stackPointer;
                objectStack[stackPointer] = null;
                break;
            case 31:
                return 0;
            case 32:
                // Adds 83 to the top int and pushes a copy of the sum; for example, [10] becomes
                // [93, 93]. Cases 42 and 55 do the same with 107 and 125.
                index = stackPointer;
                intStack[index] = 83;
                intStack[index - 1] += intStack[index];
                stackPointer = index + 1;
                intStack[index] = intStack[index - 1];
                break;
            case 33:
                intStack[stackPointer++] = 128;
                break;
            case 34:
                index = stackPointer - 2;
                --stackPointer;
                // Pops b and replaces a with a % b; a b of 0 throws ArithmeticException.
                intStack[index] %= intStack[stackPointer];
                break;
            case 35:
                intStack[stackPointer++] = 57;
                break;
            case 36:
                // Adds the top int into the one below, copies the sum over the top, then pushes
                // 128. For example, [4, 6] becomes [10, 10, 128], ready for opcode 34.
                index = stackPointer;
                intStack[index - 2] += intStack[index - 1];
                intStack[index - 1] = intStack[index - 2];
                stackPointer = index + 1;
                intStack[index] = 128;
                break;
            case 37:
                // Reduces the top int mod 2 in place, using the free slot as scratch; case 48 does
                // the same with 128. Java's % keeps the sign, so -3 gives -1.
                intStack[stackPointer] = 2;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                break;
            case 38:
                --stackPointer;
                condition = intStack[stackPointer] != 0 ? 0 : 1;
                break;
            case 39:
                intStack[stackPointer++] = 1;
                break;
            case 40:
                --stackPointer;
                condition = intStack[stackPointer];
                break;
            case 41:
                // Nulls every occupied object slot and restarts the stack with input as its only
                // entry.
                for (int i = stackPointer - 1; i >= 0; --i) {
                    objectStack[i] = null;
                }
                objectStack[0] = input;
                stackPointer = 1;
                break;
            case 42:
                index = stackPointer;
                intStack[index] = 107;
                intStack[index - 1] += intStack[index];
                stackPointer = index + 1;
                intStack[index] = intStack[index - 1];
                break;
            case 43:
                intStack[stackPointer++] = 19;
                break;
            case 44:
                // Pushes a copy of the top int reduced mod 128; for example, [300] becomes [300,
                // 44].
                index = stackPointer + 1;
                intStack[stackPointer] = intStack[index - 2];
                intStack[index] = 128;
                stackPointer = index;
                intStack[index - 1] %= intStack[index];
                break;
            case 45:
                intStack[stackPointer++] = 117;
                break;
            case 46:
                intStack[stackPointer] = intStack[stackPointer - 1];
                stackPointer = stackPointer + 1;
                break;
            case 47:
                intStack[stackPointer++] = 93;
                break;
            case 48:
                intStack[stackPointer] = 128;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                break;
            case 49:
                objectStack[stackPointer++] = null;
                break;
            case 50:
                // The top object must be an int[]; its length replaces it in the int array at the
                // same slot.
                index = stackPointer - 1;
                obj = objectStack[index];
                objectStack[index] = null;
                intStack[index] = ((int[]) obj).length;
                break;
            case 51:
                intStack[stackPointer++] = 94;
                break;
            case 52:
                intStack[stackPointer++] = 64;
                break;
            case 53:
                intStack[stackPointer++] = 107;
                break;
            case 54:
                // Pushes a copy of the top int and then 128, taking two slots.
                index = stackPointer;
                intStack[index] = intStack[index - 1];
                stackPointer = index + 2;
                intStack[index + 1] = 128;
                break;
            case 55:
                index = stackPointer;
                intStack[index] = 125;
                intStack[index - 1] += intStack[index];
                stackPointer = index + 1;
                intStack[index] = intStack[index - 1];
                break;
            case 56:
                index = stackPointer;
                stackPointer = index + 1;
                objectStack[index] = null;
                obj = objectStack[index];
                objectStack[index] = null;
                intStack[index] = ((int[]) obj).length;
                break;
            case 57:
                intStack[stackPointer++] = 51;
                break;
            case 58:
                intStack[stackPointer++] = 47;
                break;
            default:
                return opcode;
        }

        return 0;
    }
}
