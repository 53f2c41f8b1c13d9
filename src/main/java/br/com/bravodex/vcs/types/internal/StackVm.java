/*
 * Runs one opcode per call to execute against five parallel operand arrays of length 11 (int,
 * long, float, double and reference) that share a single stack pointer sp, so each index is one
 * stack position and each opcode decides which array it reads there. The constructors store their
 * arguments in slots 8 and 9 and start with sp at 0 and readIndex at -1. A caller sets the public
 * input registers (argCount, longOperand, refOperand), calls execute with an opcode, then reads
 * intResult, longResult or refResult. Opcode 2 must run before opcodes 3, 25 and 36, because only
 * it moves readIndex off -1.
 */
package br.com.bravodex.vcs.types.internal;

/**
 * Small stack machine: every opcode passed to {@link #execute(int)} works on the
 * operand stacks and the public registers.
 */
public class StackVm {
    // operand stacks
    private final int[] intStack = new int[11];
    /**
     * All five arrays are addressed by the same sp, so a push to the int array leaves the long,
     * float, double and reference entries at that index holding whatever they held before. Any
     * write at index 8 or 9 replaces a stored constructor argument.
     */
    private final long[] longStack = new long[11];
    private final float[] floatStack = new float[11];
    private final double[] doubleStack = new double[11];
    private final Object[] refStack = new Object[11];
    // int register
    public int intResult;
    // long registers
    public long longOperand;
    public long longRegister;
    public long longResult;
    // float registers
    public float floatOperand;
    public float floatResult;
    // double register
    public double doubleRegister;
    // reference registers
    public Object refOperand;
    public Object refResult;
    // stack indexes
    private int sp;
    /**
     * sp is the number of live entries, so the top is at sp-1, while readIndex is a separate
     * upward cursor used by opcodes 3, 25 and 36. Starting at -1, one of those reads before opcode
     * 2 indexes -1 and throws ArrayIndexOutOfBoundsException.
     */
    private int readIndex;
    // number of entries dropped by opcode 2
    public int argCount;

    /**
     * Maps each opcode 1 to 166 to its handler. Every handler shown returns 0, so for those
     * opcodes the result is 0. In the comments below, stack contents are written bottom to top,
     * for example [c, a, b] with b on top.
     */
    public int execute(int pc) {
        switch (pc) {
        case 1:
            pc=dispatch_1();
            break;
        case 2:
            pc=dispatch_2();
            break;
        case 3:
            pc=dispatch_3();
            break;
        case 4:
            pc=dispatch_4();
            break;
        case 5:
            pc=dispatch_5();
            break;
        case 6:
            pc=dispatch_6();
            break;
        case 7:
            pc=dispatch_7();
            break;
        case 8:
            pc=dispatch_8();
            break;
        case 9:
            pc=dispatch_9();
            break;
        case 10:
            pc=dispatch_10();
            break;
        case 11:
            pc=dispatch_11();
            break;
        case 12:
            pc=dispatch_12();
            break;
        case 13:
            pc=dispatch_13();
            break;
        case 14:
            pc=dispatch_14();
            break;
        case 15:
            pc=dispatch_15();
            break;
        case 16:
            pc=dispatch_16();
            break;
        case 17:
            pc=dispatch_17();
            break;
        case 18:
            pc=dispatch_18();
            break;
        case 19:
            pc=dispatch_19();
            break;
        case 20:
            pc=dispatch_20();
            break;
        case 21:
            pc=dispatch_21();
            break;
        case 22:
            pc=dispatch_22();
            break;
        case 23:
            pc=dispatch_23();
            break;
        case 24:
            pc=dispatch_24();
            break;
        case 25:
            pc=dispatch_25();
            break;
        case 26:
            pc=dispatch_26();
            break;
        case 27:
            pc=dispatch_27();
            break;
        case 28:
            pc=dispatch_28();
            break;
        case 29:
            pc=dispatch_29();
            break;
        case 30:
            pc=dispatch_30();
            break;
        case 31:
            pc=dispatch_31();
            break;
        case 32:
            pc=dispatch_32();
            break;
        case 33:
            pc=dispatch_33();
            break;
        case 34:
            pc=dispatch_34();
            break;
        case 35:
            pc=dispatch_35();
            break;
        case 36:
            pc=dispatch_36();
            break;
        case 37:
            pc=dispatch_37();
            break;
        case 38:
            pc=dispatch_38();
            break;
        case 39:
            pc=dispatch_39();
            break;
        case 40:
            pc=dispatch_40();
            break;
        case 41:
            pc=dispatch_41();
            break;
        case 42:
            pc=dispatch_42();
            break;
        case 43:
            pc=dispatch_43();
            break;
        case 44:
            pc=dispatch_44();
            break;
        case 45:
            pc=dispatch_45();
            break;
        case 46:
            pc=dispatch_46();
            break;
        case 47:
            pc=dispatch_47();
            break;
        case 48:
            pc=dispatch_48();
            break;
        case 49:
            pc=dispatch_49();
            break;
        case 50:
            pc=dispatch_50();
            break;
        case 51:
            pc=dispatch_51();
            break;
        case 52:
            pc=dispatch_52();
            break;
        case 53:
            pc=dispatch_53();
            break;
        case 54:
            pc=dispatch_54();
            break;
        case 55:
            pc=dispatch_55();
            break;
        case 56:
            pc=dispatch_56();
            break;
        case 57:
            pc=dispatch_57();
            break;
        case 58:
            pc=dispatch_58();
            break;
        case 59:
            pc=dispatch_59();
            break;
        case 60:
            pc=dispatch_60();
            break;
        case 61:
            pc=dispatch_61();
            break;
        case 62:
            pc=dispatch_62();
            break;
        case 63:
            pc=dispatch_63();
            break;
        case 64:
            pc=dispatch_64();
            break;
        case 65:
            pc=dispatch_65();
            break;
        case 66:
            pc=dispatch_66();
            break;
        case 67:
            pc=dispatch_67();
            break;
        case 68:
            pc=dispatch_68();
            break;
        case 69:
            pc=dispatch_69();
            break;
        case 70:
            pc=dispatch_70();
            break;
        case 71:
            pc=dispatch_71();
            break;
        case 72:
            pc=dispatch_72();
            break;
        case 73:
            pc=dispatch_73();
            break;
        case 74:
            pc=dispatch_74();
            break;
        case 75:
            pc=dispatch_75();
            break;
        case 76:
            pc=dispatch_76();
            break;
        case 77:
            pc=dispatch_77();
            break;
        case 78:
            pc=dispatch_78();
            break;
        case 79:
            pc=dispatch_79();
            break;
        case 80:
            pc=dispatch_80();
            break;
        case 81:
            pc=dispatch_81();
            break;
        case 82:
            pc=dispatch_82();
            break;
        case 83:
            pc=dispatch_83();
            break;
        case 84:
            pc=dispatch_84();
            break;
        case 85:
            pc=dispatch_85();
            break;
        case 86:
            pc=dispatch_86();
            break;
        case 87:
            pc=dispatch_87();
            break;
        case 88:
            pc=dispatch_88();
            break;
        case 89:
            pc=dispatch_89();
            break;
        case 90:
            pc=dispatch_90();
            break;
        case 91:
            pc=dispatch_91();
            break;
        case 92:
            pc=dispatch_92();
            break;
        case 93:
            pc=dispatch_93();
            break;
        case 94:
            pc=dispatch_94();
            break;
        case 95:
            pc=dispatch_95();
            break;
        case 96:
            pc=dispatch_96();
            break;
        case 97:
            pc=dispatch_97();
            break;
        case 98:
            pc=dispatch_98();
            break;
        case 99:
            pc=dispatch_99();
            break;
        case 100:
            pc=dispatch_100();
            break;
        case 101:
            pc=dispatch_101();
            break;
        case 102:
            pc=dispatch_102();
            break;
        case 103:
            pc=dispatch_103();
            break;
        case 104:
            pc=dispatch_104();
            break;
        case 105:
            pc=dispatch_105();
            break;
        case 106:
            pc=dispatch_106();
            break;
        case 107:
            pc=dispatch_107();
            break;
        case 108:
            pc=dispatch_108();
            break;
        case 109:
            pc=dispatch_109();
            break;
        case 110:
            pc=dispatch_110();
            break;
        case 111:
            pc=dispatch_111();
            break;
        case 112:
            pc=dispatch_112();
            break;
        case 113:
            pc=dispatch_113();
            break;
        case 114:
            pc=dispatch_114();
            break;
        case 115:
            pc=dispatch_115();
            break;
        case 116:
            pc=dispatch_116();
            break;
        case 117:
            pc=dispatch_117();
            break;
        case 118:
            pc=dispatch_118();
            break;
        case 119:
            pc=dispatch_119();
            break;
        case 120:
            pc=dispatch_120();
            break;
        case 121:
            pc=dispatch_121();
            break;
        case 122:
            pc=dispatch_122();
            break;
        case 123:
            pc=dispatch_123();
            break;
        case 124:
            pc=dispatch_124();
            break;
        case 125:
            pc=dispatch_125();
            break;
        case 126:
            pc=dispatch_126();
            break;
        case 127:
            pc=dispatch_127();
            break;
        case 128:
            pc=dispatch_128();
            break;
        case 129:
            pc=dispatch_129();
            break;
        case 130:
            pc=dispatch_130();
            break;
        case 131:
            pc=dispatch_131();
            break;
        case 132:
            pc=dispatch_132();
            break;
        case 133:
            pc=dispatch_133();
            break;
        case 134:
            pc=dispatch_134();
            break;
        case 135:
            pc=dispatch_135();
            break;
        case 136:
            pc=dispatch_136();
            break;
        case 137:
            pc=dispatch_137();
            break;
        case 138:
            pc=dispatch_138();
            break;
        case 139:
            pc=dispatch_139();
            break;
        case 140:
            pc=dispatch_140();
            break;
        case 141:
            pc=dispatch_141();
            break;
        case 142:
            pc=dispatch_142();
            break;
        case 143:
            pc=dispatch_143();
            break;
        case 144:
            pc=dispatch_144();
            break;
        case 145:
            pc=dispatch_145();
            break;
        case 146:
            pc=dispatch_146();
            break;
        case 147:
            pc=dispatch_147();
            break;
        case 148:
            pc=dispatch_148();
            break;
        case 149:
            pc=dispatch_149();
            break;
        case 150:
            pc=dispatch_150();
            break;
        case 151:
            pc=dispatch_151();
            break;
        case 152:
            pc=dispatch_152();
            break;
        case 153:
            pc=dispatch_153();
            break;
        case 154:
            pc=dispatch_154();
            break;
        case 155:
            pc=dispatch_155();
            break;
        case 156:
            pc=dispatch_156();
            break;
        case 157:
            pc=dispatch_157();
            break;
        case 158:
            pc=dispatch_158();
            break;
        case 159:
            pc=dispatch_159();
            break;
        case 160:
            pc=dispatch_160();
            break;
        case 161:
            pc=dispatch_161();
            break;
        case 162:
            pc=dispatch_162();
            break;
        case 163:
            pc=dispatch_163();
            break;
        case 164:
            pc=dispatch_164();
            break;
        case 165:
            pc=dispatch_165();
            break;
        case 166:
            pc=dispatch_166();
            break;
        }

        // unknown opcodes are returned unchanged
        return pc;

    }


    /*
    slots 8 and 9 of the stacks hold the constructor arguments
     */
    public StackVm(Object jsRef, Object x) {
        // The first argument goes to the reference array only. Opcodes 1, 35 and 75 later copy it
        // onto the stack.
        refStack[8] = jsRef;
        refStack[9] = x;
        // The stack starts empty; the first push lands in slot 0.
        sp = 0;
        readIndex = -1;
    }

    /**
     * The second argument sits in the long array here, where opcode 35 reads it. refStack[9] stays
     * null, so opcodes 75 and 108 push null after this constructor.
     */
    public StackVm(Object jsRef, long x) {
        refStack[8] = jsRef;
        longStack[9] = x;
        sp = 0;
        readIndex = -1;
    }

    /**
     * Slot 9 of every array keeps its default (null or 0), so opcodes 35, 75 and 108 push those
     * defaults after this constructor.
     */
    public StackVm(Object ref) {
        refStack[8] = ref;
        sp = 0;
        readIndex = -1;
    }

    /**
     * Pushes the slot-8 reference; the int and long entries at the new index are not cleared.
     */
    private int dispatch_1() {
        refStack[sp++] = refStack[8];
        return 0;
    }
    /**
     * Drops argCount entries and marks the base of the dropped block as the read position, so
     * opcodes 3, 25 and 36 then read it bottom-up. Example: sp 5, argCount 2 gives sp 3 and
     * readIndex 3, so the next reads take slots 3 and then 4. The argCount value is not checked; a
     * negative count raises sp instead.
     */
    private int dispatch_2() {
        sp = sp - argCount;
        readIndex = sp;
        return 0;
    }
    /**
     * Hands out the reference at the read cursor and nulls that slot before advancing, so the
     * array no longer holds it.
     */
    private int dispatch_3() {
        Object ref = refStack[readIndex];
        refStack[readIndex++] = null;
        refResult = ref;
        return 0;
    }
    private int dispatch_4() {
        longStack[sp++] = longOperand;
        return 0;
    }
    /**
     * Pushes two entries, both 2, in one step.
     */
    private int dispatch_5() {
        intStack[sp] = 2;
        intStack[sp+1] = 2;
        sp += 2;
        return 0;
    }
    /**
     * Stores second % top in slot top-2, then sets sp to top-2, so both operands and the result
     * leave the stack and the remainder stays only in the array. Example: [7, 3] leaves 1 at the
     * old base with sp two lower. If the top is 0, the % throws ArithmeticException after sp has
     * already become top-1.
     */
    private int dispatch_6() {
        int top = sp;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] % intStack[top-1];
        sp = top - 2;
        refStack[top-2] = null;
        return 0;
    }
    private int dispatch_7() {
        return 0;
    }
    /**
     * Copies the top long into longResult without popping, so sp is unchanged.
     */
    private int dispatch_8() {
        longResult = longStack[sp-1];
        return 0;
    }
    /**
     * Pushes the current argCount, the same count opcode 2 drops.
     */
    private int dispatch_9() {
        intStack[sp++] = argCount;
        return 0;
    }
    private int dispatch_10() {
        intStack[sp++] = 35;
        return 0;
    }
    /**
     * [a] becomes [a, a, -1]: a copy of the top, then -1 above it.
     */
    private int dispatch_11() {
        int top = sp;
        intStack[top] = intStack[top-1];
        sp = top + 2;
        intStack[top+1] = -1;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a & b]. Both operands are copied above the top, then the copies are
     * combined, so the originals stay.
     */
    private int dispatch_12() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        sp = top + 1;
        intStack[top] = intStack[top+1] & intStack[top];
        return 0;
    }
    private int dispatch_13() {
        intStack[sp++] = -1;
        return 0;
    }
    /**
     * sp is unchanged. [d, c, a, b] becomes [x, d, c, x] with x = a ^ b: the xor replaces the pair
     * and a copy is buried three entries down. Example: a 6, b 3 gives x 5.
     */
    private int dispatch_14() {
        int top = sp;
        intStack[top-2] = intStack[top-2] ^ intStack[top-1];
        int temp = intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = temp;
        return 0;
    }
    /**
     * Pops one entry and nulls its reference slot.
     */
    private int dispatch_15() {
        sp--;
        refStack[sp] = null;
        return 0;
    }
    /**
     * [d, c, a, b] becomes [(a | b) & c, d]: the combined value ends below d, and the stack
     * shrinks by two.
     */
    private int dispatch_16() {
        int top = sp;
        intStack[top-2] = intStack[top-1] | intStack[top-2];
        sp = top - 2;
        intStack[top-3] = intStack[top-2] & intStack[top-3];
        int temp = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = temp;
        return 0;
    }
    /**
     * [a, b] becomes [a - b, 1]; the depth stays the same.
     */
    private int dispatch_17() {
        int top = sp;
        intStack[top-2] = intStack[top-2] - intStack[top-1];
        intStack[top-1] = 1;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a ^ -b]. Example: a 5, b 1 gives 5 ^ -1, which is -6.
     */
    private int dispatch_18() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top+1] = -intStack[top+1];
        sp = top + 1;
        intStack[top] = intStack[top+1] ^ intStack[top];
        return 0;
    }
    /**
     * [c, a, b] becomes [b, c, a, b]: the top is duplicated and the copy is placed under the two
     * entries beneath it.
     */
    private int dispatch_19() {
        int top = sp;
        sp = top + 1;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        return 0;
    }
    private int dispatch_20() {
        intStack[sp-1] = -intStack[sp-1];
        return 0;
    }
    /**
     * Pops the top and ANDs it into the new top.
     */
    private int dispatch_21() {
        sp--;
        intStack[sp-1] = intStack[sp-1] & intStack[sp];
        return 0;
    }
    /**
     * [a, b] becomes [a + (b << 1)]; the 1 written at slot sp is only a shift operand. Example: a
     * 3, b 5 gives 13. Overflow wraps in 32-bit int arithmetic.
     */
    private int dispatch_22() {
        int top = sp;
        intStack[top] = 1;
        intStack[top-1] = intStack[top-1] << intStack[top];
        sp = top - 1;
        intStack[top-2] = intStack[top-2] + intStack[top-1];
        return 0;
    }
    private int dispatch_23() {
        intStack[sp] = intStack[sp-1];
        sp++;
        return 0;
    }
    /**
     * Writes 128 into the free slot above the top as a divisor, then replaces the top with top %
     * 128. Java keeps the dividend's sign, so -130 becomes -2.
     */
    private int dispatch_24() {
        intStack[sp] = 128;
        intStack[sp-1] = intStack[sp-1] % intStack[sp];
        return 0;
    }
    /**
     * Reads the int at the read cursor into intResult and advances the cursor; sp is untouched.
     */
    private int dispatch_25() {
        intResult = intStack[readIndex++];
        return 0;
    }
    private int dispatch_26() {
        intStack[sp++] = 2;
        return 0;
    }
    /**
     * Pops the divisor and leaves second % top. A zero divisor throws ArithmeticException with sp
     * already lowered by one.
     */
    private int dispatch_27() {
        sp--;
        intStack[sp-1] = intStack[sp-1] % intStack[sp];
        return 0;
    }
    /**
     * Pops the top and sets intResult to 1 when it was 0, otherwise 0.
     */
    private int dispatch_28() {
        sp--;
        intResult = intStack[sp] != 0 ? 0 : 1;
        return 0;
    }
    /**
     * Moves the top reference into refResult and nulls the slot, but sp still counts that entry.
     */
    private int dispatch_29() {
        Object ref = refStack[sp-1];
        refStack[sp-1] = null;
        refResult = ref;
        return 0;
    }
    private int dispatch_30() {
        refStack[sp++] = null;
        return 0;
    }
    /**
     * Pops the top int into intResult.
     */
    private int dispatch_31() {
        intResult = intStack[--sp];
        return 0;
    }
    private int dispatch_32() {
        intStack[sp++] = 3;
        return 0;
    }
    private int dispatch_33() {
        intStack[sp++] = 24;
        return 0;
    }
    /**
     * Nulls references from sp-1 down to 0, then leaves one entry, refOperand, in slot 0. With sp
     * at 0 the loop does nothing. Only the reference array is cleared; int and long values stay in
     * their slots.
     */
    private int dispatch_34() {
        int temp = sp-1;
        while(temp >= 0) {
            refStack[temp] = null;
            temp--;
        }
        sp = 1;
        refStack[0] = refOperand;
        return 0;
    }
    /**
     * Pushes two entries: the slot-8 reference at the first index and the slot-9 long at the
     * second. This pairs with the constructor that stores a long second argument.
     */
    private int dispatch_35() {
        refStack[sp] = refStack[8];
        sp = sp + 2;
        longStack[sp-1] = longStack[9];
        return 0;
    }
    /**
     * Same cursor read as opcode 25, but into longResult.
     */
    private int dispatch_36() {
        longResult = longStack[readIndex];
        readIndex++;
        return 0;
    }
    /**
     * Replaces the top with top % 2, using the slot above as the divisor; the result is -1, 0 or 1
     * by the sign of the top.
     */
    private int dispatch_37() {
        intStack[sp] = 2;
        intStack[sp-1] = intStack[sp-1] % intStack[sp];
        return 0;
    }
    private int dispatch_38() {
        intStack[sp++] = 75;
        return 0;
    }
    /**
     * Pops and adds, so [a, b] becomes [a + b].
     */
    private int dispatch_39() {
        sp--;
        intStack[sp-1] = intStack[sp-1] + intStack[sp];
        return 0;
    }
    private int dispatch_40() {
        intStack[sp] = 91;
        intStack[sp] = -intStack[sp];
        sp++;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, -b, a, -b]: four entries are pushed, so sp must be at most 7
     * beforehand to stay inside the 11-slot arrays.
     */
    private int dispatch_41() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top+1] = -intStack[top+1];
        sp = top + 4;
        intStack[top+3] = intStack[top+1];
        intStack[top+2] = intStack[top];
        return 0;
    }
    private int dispatch_42() {
        sp--;
        intStack[sp-1] = intStack[sp-1] ^ intStack[sp];
        return 0;
    }
    /**
     * sp is unchanged. [c, a, b] becomes [b, c, a]: the top rotates down three places, and the
     * copy written above the top is left outside the stack.
     */
    private int dispatch_43() {
        int top = sp;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        refStack[top] = null;
        return 0;
    }
    /**
     * [c, a, b] becomes [c | (a & b)].
     */
    private int dispatch_44() {
        int top = sp;
        intStack[top-2] = intStack[top-1] & intStack[top-2];
        sp = top - 2;
        intStack[top-3] = intStack[top-3] | intStack[top-2];
        return 0;
    }
    /**
     * Shifts the top left by 1 in place, doubling it with 32-bit wraparound.
     */
    private int dispatch_45() {
        intStack[sp] = 1;
        intStack[sp-1] = intStack[sp-1] << intStack[sp];
        return 0;
    }
    /**
     * [c, a, b] becomes [c, -a, c, -a]; b is overwritten and the depth grows by one.
     */
    private int dispatch_46() {
        int top = sp;
        refStack[top-1] = null;
        intStack[top-2] = -intStack[top-2];
        sp = top + 1;
        intStack[top] = intStack[top-2];
        intStack[top-1] = intStack[top-3];
        return 0;
    }
    /**
     * [d, c, a, b] becomes [d & (c | a)]; b is discarded and its reference slot nulled.
     */
    private int dispatch_47() {
        int top = sp;
        refStack[top-1] = null;
        intStack[top-3] = intStack[top-2] | intStack[top-3];
        sp = top - 3;
        intStack[top-4] = intStack[top-4] & intStack[top-3];
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, b].
     */
    private int dispatch_48() {
        int top = sp;
        sp = top + 2;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        return 0;
    }
    /**
     * [a, b] becomes [a ^ -b]. Example: a 0, b 1 gives -1.
     */
    private int dispatch_49() {
        intStack[sp-1] = -intStack[sp-1];
        sp--;
        intStack[sp-1] = intStack[sp-1] ^ intStack[sp];
        return 0;
    }
    /**
     * [b] becomes [b, b % 128]; the 128 divisor sits above the new top.
     */
    private int dispatch_50() {
        int top = sp;
        intStack[top] = intStack[top-1];
        intStack[top+1] = 128;
        sp = top + 1;
        intStack[top] = intStack[top] % intStack[top+1];
        return 0;
    }
    /**
     * Pops the top and sets intResult to 0 when it was 0, otherwise 1, the reverse of opcode 28.
     */
    private int dispatch_51() {
        sp--;
        intResult = intStack[sp] == 0 ? 0 : 1;
        return 0;
    }
    private int dispatch_52() {
        int top = sp;
        intStack[top] = 40;
        intStack[top+1] = 0;
        sp = top + 1;
        intStack[top] = intStack[top] / intStack[top+1];
        return 0;
    }
    private int dispatch_53() {
        intStack[sp++] = 38;
        return 0;
    }
    private int dispatch_54() {
        intStack[sp++] = 66;
        return 0;
    }
    private int dispatch_55() {
        intStack[sp++] = 59;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, b, a, b, -1], growing by five, so sp must be at most 6 beforehand.
     */
    private int dispatch_56() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top+3] = intStack[top+1];
        intStack[top+2] = intStack[top];
        sp = top + 5;
        intStack[top+4] = -1;
        return 0;
    }
    /**
     * [a, b] becomes [b, ~a]. XOR with -1 flips every bit, so 5 becomes -6. The -1 is written at
     * slot sp as scratch.
     */
    private int dispatch_57() {
        int temp = intStack[sp-1];
        intStack[sp-1] = intStack[sp-2];
        intStack[sp-2] = temp;
        intStack[sp] = -1;
        intStack[sp-1] = intStack[sp] ^ intStack[sp-1];
        return 0;
    }
    /**
     * [e, d, c, a, b] becomes [r, e, d, r] with r = c | (a & b).
     */
    private int dispatch_58() {
        int top = sp;
        intStack[top-2] = intStack[top-1] & intStack[top-2];
        intStack[top-3] = intStack[top-3] | intStack[top-2];
        sp = top - 1;
        int temp = intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = intStack[top-5];
        intStack[top-5] = temp;
        return 0;
    }
    /**
     * Combines the top three as c ^ a ^ b into slot top-3, then drops sp to top-3, so all three
     * entries leave the stack and the result stays only in the array.
     */
    private int dispatch_59() {
        int top = sp;
        intStack[top-2] = intStack[top-1] ^ intStack[top-2];
        intStack[top-3] = intStack[top-2] ^ intStack[top-3];
        sp = top - 3;
        refStack[top-3] = null;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, -b].
     */
    private int dispatch_60() {
        int top = sp;
        sp = top + 2;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top+1] = -intStack[top+1];
        return 0;
    }
    /**
     * [d, c, a, b] becomes [a ^ b, d, c]; like opcode 14, but the top copy is popped and its
     * reference slot nulled.
     */
    private int dispatch_61() {
        int top = sp;
        intStack[top-2] = intStack[top-2] ^ intStack[top-1];
        int temp = intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = temp;
        sp = top - 1;
        refStack[top-1] = null;
        return 0;
    }
    /**
     * [a, b] becomes [a & b, 1].
     */
    private int dispatch_62() {
        intStack[sp-2] = intStack[sp-2] & intStack[sp-1];
        intStack[sp-1] = 1;
        return 0;
    }
    /**
     * [c, a, b] becomes [s, s] with s = c + (a << b). Java uses only the low five bits of the
     * shift count, so b 33 shifts by 1. Example: c 1, a 3, b 2 gives [13, 13].
     */
    private int dispatch_63() {
        int top = sp;
        intStack[top-2] = intStack[top-2] << intStack[top-1];
        intStack[top-3] = intStack[top-3] + intStack[top-2];
        sp = top - 1;
        intStack[top-2] = intStack[top-3];
        return 0;
    }
    private int dispatch_64() {
        intStack[sp++] = 128;
        return 0;
    }
    /**
     * Reads the top reference as an int[] and stores its length in the int slot, then pops that
     * entry, so the length stays only in the array. A null entry throws NullPointerException and
     * any other type throws ClassCastException.
     */
    private int dispatch_65() {
        int top = sp;
        Object ref = refStack[top-1];
        refStack[top-1] = null;
        intStack[top-1] = ((int[]) ref).length;
        sp = top - 1;
        refStack[top-1] = null;
        return 0;
    }
    private int dispatch_66() {
        intStack[sp++] = 0;
        return 0;
    }
    private int dispatch_67() {
        intStack[sp++] = 1;
        return 0;
    }
    private int dispatch_68() {
        refStack[sp] = refOperand;
        sp++;
        return 0;
    }
    /**
     * [b] becomes [b + 53, b + 53].
     */
    private int dispatch_69() {
        int top = sp;
        intStack[top] = 53;
        intStack[top-1] = intStack[top-1] + intStack[top];
        sp = top + 1;
        intStack[top] = intStack[top-1];
        return 0;
    }
    private int dispatch_70() {
        intStack[sp++] = 7;
        return 0;
    }
    /**
     * [c, a, b] becomes [b, c, -a]: the same rotation as opcode 43, then the middle entry is
     * negated.
     */
    private int dispatch_71() {
        int top = sp;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        refStack[top] = null;
        intStack[top-1] = -intStack[top-1];
        return 0;
    }
    /**
     * [a, b] becomes [(a & b) << 1].
     */
    private int dispatch_72() {
        int top = sp;
        intStack[top-2] = intStack[top-2] & intStack[top-1];
        intStack[top-1] = 1;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] << intStack[top-1];
        return 0;
    }
    private int dispatch_73() {
        intStack[sp++] = 22;
        return 0;
    }
    private int dispatch_74() {
        intStack[sp++] = 0;
        return 0;
    }
    /**
     * Pushes the slot-8 and slot-9 references in that order.
     */
    private int dispatch_75() {
        refStack[(sp)] = refStack[8];
        refStack[(sp+1)] = refStack[9];
        sp+=2;
        return 0;
    }
    /**
     * [b] becomes [b, 21, b, 21, b, 21], growing by five.
     */
    private int dispatch_76() {
        int top = sp;
        intStack[top] = 21;
        intStack[top+2] = intStack[top];
        intStack[top+1] = intStack[top-1];
        sp = top + 5;
        intStack[top+4] = intStack[top+2];
        intStack[top+3] = intStack[top+1];
        return 0;
    }
    /**
     * [d, c, a, b] becomes [d | (a & c)]; b is discarded.
     */
    private int dispatch_77() {
        int top = sp;
        refStack[top-1] = null;
        intStack[top-3] = intStack[top-2] & intStack[top-3];
        sp = top - 3;
        intStack[top-4] = intStack[top-4] | intStack[top-3];
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, b, -1].
     */
    private int dispatch_78() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        sp = top + 3;
        intStack[top+2] = -1;
        return 0;
    }
    /**
     * [e, d, c, a, b] becomes [r, e, d, r] with r = c & (a ^ b), mirroring opcode 58.
     */
    private int dispatch_79() {
        int top = sp;
        intStack[top-2] = intStack[top-1] ^ intStack[top-2];
        intStack[top-3] = intStack[top-3] & intStack[top-2];
        sp = top - 1;
        int temp = intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = intStack[top-5];
        intStack[top-5] = temp;
        return 0;
    }
    /**
     * [c, a, b] becomes [a, c, -1]: the two lower entries swap and the top is overwritten with -1.
     */
    private int dispatch_80() {
        int top = sp;
        refStack[top-1] = null;
        int temp = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        intStack[top-1] = -1;
        return 0;
    }
    /**
     * [c, a, b] becomes [c & (a ^ b)].
     */
    private int dispatch_81() {
        int top = sp;
        intStack[top-2] = intStack[top-1] ^ intStack[top-2];
        sp = top - 2;
        intStack[top-3] = intStack[top-3] & intStack[top-2];
        return 0;
    }
    /**
     * [a, b] becomes [-(a | b)].
     */
    private int dispatch_82() {
        sp--;
        intStack[sp-1] = intStack[sp] | intStack[sp-1];
        intStack[sp-1] = -intStack[sp-1];
        return 0;
    }
    private int dispatch_83() {
        int temp = intStack[sp-1];
        intStack[sp-1] = intStack[sp-2];
        intStack[sp-2] = temp;
        return 0;
    }
    /**
     * [c, a, b] becomes [c - a, 1]; b is overwritten.
     */
    private int dispatch_84() {
        int top = sp;
        refStack[top-1] = null;
        intStack[top-3] = intStack[top-3] - intStack[top-2];
        sp = top - 1;
        intStack[top-2] = 1;
        return 0;
    }
    /**
     * Pops and subtracts, so [a, b] becomes [a - b].
     */
    private int dispatch_85() {
        sp--;
        intStack[sp-1] = intStack[sp-1] - intStack[sp];
        return 0;
    }
    /**
     * Replaces the top reference by its int[] length in the same slot without popping, unlike
     * opcode 65; the reference slot is nulled first.
     */
    private int dispatch_86() {
        Object ref = refStack[sp-1];
        refStack[sp-1] = null;
        intStack[sp-1] = ((int[]) ref).length;
        return 0;
    }
    private int dispatch_87() {
        intStack[sp] = 37;
        intStack[sp] = -intStack[sp];
        sp++;
        return 0;
    }
    /**
     * [b] becomes [b, -b].
     */
    private int dispatch_88() {
        int top = sp;
        sp = top + 1;
        intStack[top] = intStack[top-1];
        intStack[top] = -intStack[top];
        return 0;
    }
    /**
     * [b] becomes [b, ~b].
     */
    private int dispatch_89() {
        int top = sp;
        intStack[top] = intStack[top-1];
        intStack[top+1] = -1;
        sp = top + 1;
        intStack[top] = intStack[top+1] ^ intStack[top];
        return 0;
    }
    /**
     * [a, b] becomes [a - b - 1]. Example: a 10, b 3 gives 6.
     */
    private int dispatch_90() {
        int top = sp;
        intStack[top-2] = intStack[top-2] - intStack[top-1];
        intStack[top-1] = 1;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] - intStack[top-1];
        return 0;
    }
    /**
     * Adds 115 to the top in place; the constant is parked in the free slot above.
     */
    private int dispatch_91() {
        intStack[sp] = 115;
        intStack[sp-1] = intStack[sp-1] + intStack[sp];
        return 0;
    }
    private int dispatch_92() {
        intStack[sp++] = 27;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, a ^ b]; a further copy of b is left just above the new top.
     */
    private int dispatch_93() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top+3] = intStack[top+1];
        intStack[top+2] = intStack[top];
        sp = top + 3;
        intStack[top+2] = intStack[top+2] ^ intStack[top+3];
        return 0;
    }
    /**
     * [a, b] becomes [a | b, 1].
     */
    private int dispatch_94() {
        intStack[sp-2] = intStack[sp-2] | intStack[sp-1];
        intStack[sp-1] = 1;
        return 0;
    }
    /**
     * [d, c, a, b] becomes [a << b, d, c].
     */
    private int dispatch_95() {
        int top = sp;
        intStack[top-2] = intStack[top-2] << intStack[top-1];
        int temp = intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = temp;
        sp = top - 1;
        refStack[top-1] = null;
        return 0;
    }
    /**
     * [c, a, b] becomes [~b, c, a, ~b]: the top is inverted, duplicated, and the copy is buried
     * under the next two.
     */
    private int dispatch_96() {
        int top = sp;
        intStack[top] = -1;
        intStack[top-1] = intStack[top-1] ^ intStack[top];
        sp = top + 1;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        return 0;
    }
    /**
     * [c, a, b] becomes [b, c & a].
     */
    private int dispatch_97() {
        int top = sp;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        refStack[top] = null;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] & intStack[top-1];
        return 0;
    }
    private int dispatch_98() {
        int top = sp;
        intStack[top] = 96;
        intStack[top+1] = 0;
        sp = top + 1;
        intStack[top] = intStack[top] / intStack[top+1];
        return 0;
    }
    private int dispatch_99() {
        intStack[sp++] = 41;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, a & b].
     */
    private int dispatch_100() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top+3] = intStack[top+1];
        intStack[top+2] = intStack[top];
        sp = top + 3;
        intStack[top+2] = intStack[top+2] & intStack[top+3];
        return 0;
    }
    /**
     * [c, a, b] becomes [b, c | a].
     */
    private int dispatch_101() {
        int top = sp;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        refStack[top] = null;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] | intStack[top-1];
        return 0;
    }
    /**
     * [c, a, b] becomes [c & a]; b is discarded.
     */
    private int dispatch_102() {
        int top = sp;
        refStack[top-1] = null;
        sp = top - 2;
        intStack[top-3] = intStack[top-3] & intStack[top-2];
        return 0;
    }
    /**
     * [b] becomes [-b, b]: the top is negated and then a re-negated copy is pushed.
     */
    private int dispatch_103() {
        int top = sp;
        intStack[top-1] = -intStack[top-1];
        sp = top + 1;
        intStack[top] = intStack[top-1];
        intStack[top] = -intStack[top];
        return 0;
    }
    private int dispatch_104() {
        intStack[sp] = -1;
        intStack[sp-1] = intStack[sp] ^ intStack[sp-1];
        return 0;
    }
    /**
     * [a, b] becomes [b]: a swap and then a pop, so a is removed.
     */
    private int dispatch_105() {
        int top = sp;
        int temp = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = temp;
        sp = top - 1;
        refStack[top-1] = null;
        return 0;
    }
    private int dispatch_106() {
        intStack[sp] = 1;
        intStack[sp-1] = intStack[sp-1] - intStack[sp];
        return 0;
    }
    /**
     * [b] becomes [b, b, 128].
     */
    private int dispatch_107() {
        int top = sp;
        intStack[top] = intStack[top-1];
        sp = top + 2;
        intStack[top+1] = 128;
        return 0;
    }
    private int dispatch_108() {
        refStack[(sp)] = refStack[9];
        sp++;
        return 0;
    }
    private int dispatch_109() {
        int top = sp;
        sp = top + 1;
        refStack[top] = null;
        // the slot was just cleared, so this always fails with a NullPointerException
        Object ref = refStack[top];
        refStack[top] = null;
        intStack[top] = ((int[]) ref).length;
        sp = top;
        refStack[top] = null;
        return 0;
    }
    /**
     * [b] becomes [b, 47, b, 47].
     */
    private int dispatch_110() {
        int top = sp;
        intStack[top] = 47;
        sp = top + 3;
        intStack[top+2] = intStack[top];
        intStack[top+1] = intStack[top-1];
        return 0;
    }
    /**
     * [a, b] becomes [x, a, b, x] with x = a ^ b.
     */
    private int dispatch_111() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top] = intStack[top] ^ intStack[top+1];
        sp = top + 2;
        int temp = intStack[top+1] = intStack[top];
        intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = temp;
        return 0;
    }
    /**
     * [a, b] becomes [(a | b) << 1].
     */
    private int dispatch_112() {
        int top = sp;
        intStack[top-2] = intStack[top-2] | intStack[top-1];
        intStack[top-1] = 1;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] << intStack[top-1];
        return 0;
    }
    /**
     * [c, a, b] becomes [b, c ^ a].
     */
    private int dispatch_113() {
        int top = sp;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        refStack[top] = null;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] ^ intStack[top-1];
        return 0;
    }
    /**
     * [a, b] becomes [a, -b, a | -b]; the original top is negated in place first.
     */
    private int dispatch_114() {
        int top = sp;
        intStack[top-1] = -intStack[top-1];
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        sp = top + 1;
        intStack[top] = intStack[top+1] | intStack[top];
        return 0;
    }
    /**
     * sp is unchanged. [d, c, a, b] becomes [s, d, c, s] with s = a << b.
     */
    private int dispatch_115() {
        int top = sp;
        intStack[top-2] = intStack[top-2] << intStack[top-1];
        int temp = intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = temp;
        return 0;
    }
    /**
     * [c, a, b] becomes [c ^ a]; b is discarded.
     */
    private int dispatch_116() {
        int top = sp;
        refStack[top-1] = null;
        sp = top - 2;
        intStack[top-3] = intStack[top-3] ^ intStack[top-2];
        return 0;
    }
    private int dispatch_117() {
        intStack[sp] = 93;
        intStack[sp] = -intStack[sp];
        sp++;
        return 0;
    }
    /**
     * [a, b] becomes [s, s, 128] with s = a + b.
     */
    private int dispatch_118() {
        int top = sp;
        intStack[top-2] = intStack[top-2] + intStack[top-1];
        intStack[top-1] = intStack[top-2];
        sp = top + 1;
        intStack[top] = 128;
        return 0;
    }
    private int dispatch_119() {
        intStack[sp++] = 57;
        return 0;
    }
    private int dispatch_120() {
        sp--;
        intStack[sp-1] = intStack[sp-1] | intStack[sp];
        return 0;
    }
    /**
     * [a, b] becomes [a, -b, a, -b, -1].
     */
    private int dispatch_121() {
        int top = sp;
        intStack[top-1] = -intStack[top-1];
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        sp = top + 3;
        intStack[top+2] = -1;
        return 0;
    }
    /**
     * [a, b] becomes [b, a, -1].
     */
    private int dispatch_122() {
        int top = sp;
        int temp = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = temp;
        sp = top + 1;
        intStack[top] = -1;
        return 0;
    }
    /**
     * [c, a, b] becomes [s, s] with s = c + (a | b).
     */
    private int dispatch_123() {
        int top = sp;
        intStack[top-2] = intStack[top-1] | intStack[top-2];
        intStack[top-3] = intStack[top-3] + intStack[top-2];
        sp = top - 1;
        intStack[top-2] = intStack[top-3];
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a ^ b].
     */
    private int dispatch_124() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        sp = top + 1;
        intStack[top] = intStack[top+1] ^ intStack[top];
        return 0;
    }
    /**
     * [a, b] becomes [a, -b, a, -b].
     */
    private int dispatch_125() {
        int top = sp;
        intStack[top-1] = -intStack[top-1];
        sp = top + 2;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        return 0;
    }
    /**
     * [a, b] becomes [~(a & b)]. Example: a 6, b 3 gives ~2, which is -3.
     */
    private int dispatch_126() {
        int top = sp;
        intStack[top-2] = intStack[top-2] & intStack[top-1];
        intStack[top-1] = -1;
        sp = top - 1;
        intStack[top-2] = intStack[top-2] ^ intStack[top-1];
        return 0;
    }
    /**
     * [c, a, b] becomes [c & (a | b)].
     */
    private int dispatch_127() {
        int top = sp;
        intStack[top-2] = intStack[top-1] | intStack[top-2];
        sp = top - 2;
        intStack[top-3] = intStack[top-3] & intStack[top-2];
        return 0;
    }
    private int dispatch_128() {
        intStack[sp++] = 12;
        return 0;
    }
    private int dispatch_129() {
        intStack[sp++] = 36;
        return 0;
    }
    /**
     * Pushes 2 % 2, which is 0; a second 2 is left in the slot above.
     */
    private int dispatch_130() {
        int top = sp;
        intStack[top] = 2;
        intStack[top+1] = 2;
        sp = top + 1;
        intStack[top] = intStack[top] % intStack[top+1];
        return 0;
    }
    /**
     * [a, b] becomes [a | -b].
     */
    private int dispatch_131() {
        intStack[sp-1] = -intStack[sp-1];
        sp--;
        intStack[sp-1] = intStack[sp-1] | intStack[sp];
        return 0;
    }
    /**
     * [c, a, b] becomes [d, c, a, d] with d = b << 1.
     */
    private int dispatch_132() {
        int top = sp;
        intStack[top] = 1;
        intStack[top-1] = intStack[top-1] << intStack[top];
        sp = top + 1;
        int temp = intStack[top] = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = temp;
        return 0;
    }
    /**
     * [a, b] becomes [a, -b, a & -b].
     */
    private int dispatch_133() {
        int top = sp;
        intStack[top-1] = -intStack[top-1];
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        sp = top + 1;
        intStack[top] = intStack[top+1] & intStack[top];
        return 0;
    }
    /**
     * [c, a, b] becomes [c, x, c, x] with x = a & b.
     */
    private int dispatch_134() {
        int top = sp;
        intStack[top-2] = intStack[top-2] & intStack[top-1];
        sp = top + 1;
        intStack[top] = intStack[top-2];
        intStack[top-1] = intStack[top-3];
        return 0;
    }
    /**
     * [a, b] becomes [a & -b]. Example: a 12, b 4 gives 4.
     */
    private int dispatch_135() {
        intStack[sp-1] = -intStack[sp-1];
        sp--;
        intStack[sp-1] = intStack[sp-1] & intStack[sp];
        return 0;
    }
    /**
     * [c, a, b] becomes [c + (a | b)].
     */
    private int dispatch_136() {
        int top = sp;
        intStack[top-2] = intStack[top-1] | intStack[top-2];
        sp = top - 2;
        intStack[top-3] = intStack[top-3] + intStack[top-2];
        return 0;
    }
    private int dispatch_137() {
        intStack[sp++] = 37;
        return 0;
    }
    /**
     * [d, c, a, b] becomes [d + (c | (a & b))].
     */
    private int dispatch_138() {
        int top = sp;
        intStack[top-2] = intStack[top-1] & intStack[top-2];
        intStack[top-3] = intStack[top-2] | intStack[top-3];
        sp = top - 3;
        intStack[top-4] = intStack[top-4] + intStack[top-3];
        return 0;
    }
    private int dispatch_139() {
        int top = sp;
        intStack[top] = 39;
        intStack[top+1] = 0;
        sp = top + 1;
        intStack[top] = intStack[top] / intStack[top+1];
        return 0;
    }
    private int dispatch_140() {
        intStack[sp++] = 70;
        return 0;
    }
    private int dispatch_141() {
        intStack[sp++] = 25;
        return 0;
    }
    /**
     * [b] becomes [b, -83, b, -83].
     */
    private int dispatch_142() {
        int top = sp;
        intStack[top] = 83;
        intStack[top] = -intStack[top];
        sp = top + 3;
        intStack[top+2] = intStack[top];
        intStack[top+1] = intStack[top-1];
        return 0;
    }
    /**
     * [c, a, b] becomes [c, x, c, x] with x = -(a & b).
     */
    private int dispatch_143() {
        int top = sp;
        intStack[top-2] = intStack[top-2] & intStack[top-1];
        intStack[top-2] = -intStack[top-2];
        sp = top + 1;
        intStack[top] = intStack[top-2];
        intStack[top-1] = intStack[top-3];
        return 0;
    }
    /**
     * [b] becomes [b, -49, b, -49].
     */
    private int dispatch_144() {
        int top = sp;
        intStack[top] = 49;
        intStack[top] = -intStack[top];
        sp = top + 3;
        intStack[top+2] = intStack[top];
        intStack[top+1] = intStack[top-1];
        return 0;
    }
    /**
     * [d, c, a, b] becomes [d | (c & (a ^ b))].
     */
    private int dispatch_145() {
        int top = sp;
        intStack[top-2] = intStack[top-1] ^ intStack[top-2];
        intStack[top-3] = intStack[top-2] & intStack[top-3];
        sp = top - 3;
        intStack[top-4] = intStack[top-4] | intStack[top-3];
        return 0;
    }
    private int dispatch_146() {
        intStack[sp] = 39;
        intStack[sp] = -intStack[sp];
        sp++;
        return 0;
    }
    /**
     * Writes a ^ b into slot top-2, then drops sp by two, so the pair leaves the stack and the
     * result stays only in the array.
     */
    private int dispatch_147() {
        int top = sp;
        intStack[top-2] = intStack[top-1] ^ intStack[top-2];
        sp = top - 2;
        refStack[top-2] = null;
        return 0;
    }
    private int dispatch_148() {
        int top = sp;
        intStack[top] = 71;
        intStack[top+1] = 0;
        sp = top + 1;
        intStack[top] = intStack[top] / intStack[top+1];
        return 0;
    }
    /**
     * [b] becomes [b, 73, b, 73].
     */
    private int dispatch_149() {
        int top = sp;
        intStack[top] = 73;
        sp = top + 3;
        intStack[top+2] = intStack[top];
        intStack[top+1] = intStack[top-1];
        return 0;
    }
    /**
     * [d, c, a, b] becomes [a & b, d, c].
     */
    private int dispatch_150() {
        int top = sp;
        intStack[top-2] = intStack[top-2] & intStack[top-1];
        int temp = intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = temp;
        sp = top - 1;
        refStack[top-1] = null;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, ~b]; the -1 used as a mask stays just above the new top.
     */
    private int dispatch_151() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        intStack[top+2] = -1;
        sp = top + 2;
        intStack[top+1] = intStack[top+1] ^ intStack[top+2];
        return 0;
    }
    /**
     * [a, b] becomes [~b, a]; the -1 mask is written at slot sp and is not pushed.
     */
    private int dispatch_152() {
        intStack[sp] = -1;
        intStack[sp-1] = intStack[sp-1] ^ intStack[sp];
        int temp = intStack[sp-1];
        intStack[sp-1] = intStack[sp-2];
        intStack[sp-2] = temp;
        return 0;
    }
    /**
     * [b] becomes [b - 1, b - 1].
     */
    private int dispatch_153() {
        int top = sp;
        intStack[top] = 1;
        intStack[top-1] = intStack[top-1] - intStack[top];
        sp = top + 1;
        intStack[top] = intStack[top-1];
        return 0;
    }
    /**
     * Pushes -5 twice.
     */
    private int dispatch_154() {
        int top = sp;
        intStack[top] = 5;
        intStack[top] = -intStack[top];
        sp = top + 2;
        intStack[top+1] = intStack[top];
        return 0;
    }
    /**
     * [a, b] becomes [a, -b, -1, -b, -1].
     */
    private int dispatch_155() {
        int top = sp;
        intStack[top-1] = -intStack[top-1];
        intStack[top] = -1;
        sp = top + 3;
        intStack[top+2] = intStack[top];
        intStack[top+1] = intStack[top-1];
        return 0;
    }
    /**
     * [c, a, b] becomes [c - b]: after the swap the lower of the pair is subtracted. Example: c
     * 10, a 2, b 3 gives 7.
     */
    private int dispatch_156() {
        int top = sp;
        int temp = intStack[top-1];
        intStack[top-1] = intStack[top-2];
        intStack[top-2] = temp;
        refStack[top-1] = null;
        sp = top - 2;
        intStack[top-3] = intStack[top-3] - intStack[top-2];
        return 0;
    }
    /**
     * [b] becomes [b, 1, b, 1].
     */
    private int dispatch_157() {
        int top = sp;
        intStack[top] = 1;
        sp = top + 3;
        intStack[top+2] = intStack[top];
        intStack[top+1] = intStack[top-1];
        return 0;
    }
    /**
     * sp is unchanged. [d, c, a, b] becomes [x, d, c, x] with x = a ^ -b.
     */
    private int dispatch_158() {
        int top = sp;
        intStack[top-1] = -intStack[top-1];
        intStack[top-2] = intStack[top-2] ^ intStack[top-1];
        int temp = intStack[top-1] = intStack[top-2];
        intStack[top-2] = intStack[top-3];
        intStack[top-3] = intStack[top-4];
        intStack[top-4] = temp;
        return 0;
    }
    private int dispatch_159() {
        intStack[sp++] = 76;
        return 0;
    }
    private int dispatch_160() {
        intStack[sp++] = 86;
        return 0;
    }
    /**
     * Computes top % 2 in place and then pops it, so the remainder stays only in the array and the
     * reference slot at that index is nulled.
     */
    private int dispatch_161() {
        int top = sp;
        intStack[top] = 2;
        intStack[top-1] = intStack[top-1] % intStack[top];
        sp = top - 1;
        refStack[top-1] = null;
        return 0;
    }
    private int dispatch_162() {
        intStack[sp++] = 81;
        return 0;
    }
    /**
     * [a, b] becomes [a, b, a, b, a, b]: the pair is duplicated twice, so sp must be at most 7
     * beforehand.
     */
    private int dispatch_163() {
        int top = sp;
        intStack[top+1] = intStack[top-1];
        intStack[top] = intStack[top-2];
        sp = top + 4;
        intStack[top+3] = intStack[top+1];
        intStack[top+2] = intStack[top];
        return 0;
    }
    /**
     * [a, b] becomes [a & ~b], clearing in a every bit set in b. Example: a 7, b 2 gives 5.
     */
    private int dispatch_164() {
        int top = sp;
        intStack[top] = -1;
        intStack[top-1] = intStack[top-1] ^ intStack[top];
        sp = top - 1;
        intStack[top-2] = intStack[top-2] & intStack[top-1];
        return 0;
    }
    private int dispatch_165() {
        intStack[sp++] = 93;
        return 0;
    }
    private int dispatch_166() {
        intStack[sp++] = 64;
        return 0;
    }
}
