package br.com.bravodex.vcs.components.interfaces;

/**
 * Small stack machine: each opcode passed to {@link #value(int)} works on the typed
 * operand stacks, whose upper slots (7 and above) also serve as local variables.
 */
public class min {
   /**
    * Pushed by opcode 1 and reinstalled as the sole stack entry at slot 0 by opcode 39.
    */
   public Object groups;
   /**
    * The five arrays share one index space: slot n of every array is the same logical slot, and
    * each opcode reads or writes only the array matching its type. Slots 7 to 14 hold locals, so
    * operand depth must stay below 7 or pushes overwrite them. Any index past 14 throws
    * ArrayIndexOutOfBoundsException.
    */
   private final int[] intStack = new int[15];
   private final long[] longStack = new long[15];
   private final float[] floatStack = new float[15];
   private final double[] doubleStack = new double[15];
   private final Object[] objectStack = new Object[15];
   private int sp;
   /**
    * Starts at -1, so opcodes 4, 14 and 40 throw ArrayIndexOutOfBoundsException until opcode 3 has
    * set a start position.
    */
   private int readIndex;
   public long includeIfNull;
   public int offset;
   public long message;
   public int value;
   public double doubleValue;
   public float payload;
   public float min;
   public Object max;
   public double mandatory;

   /**
    * Each constructor writes its arguments straight into local slots. A long or int argument goes
    * into its own typed array, so slot 8 as a long does not collide with slot 8 as an Object.
    */
   public min(Object slot7, long slot8, Object slot10, Object slot11) {
      this.objectStack[7] = slot7;
      this.longStack[8] = slot8;
      this.objectStack[10] = slot10;
      this.objectStack[11] = slot11;
      this.sp = 0;
      this.readIndex = -1;
   }

   public min(Object slot7, Object slot8, Object slot9, int slot10) {
      this.objectStack[7] = slot7;
      this.objectStack[8] = slot8;
      this.objectStack[9] = slot9;
      this.intStack[10] = slot10;
      this.sp = 0;
      this.readIndex = -1;
   }

   public min(Object slot7, Object slot8, Object slot9, Object slot10) {
      this.objectStack[7] = slot7;
      this.objectStack[8] = slot8;
      this.objectStack[9] = slot9;
      this.objectStack[10] = slot10;
      this.sp = 0;
      this.readIndex = -1;
   }

   public min(Object slot7, int slot8, Object slot9, Object slot10) {
      this.objectStack[7] = slot7;
      this.intStack[8] = slot8;
      this.objectStack[9] = slot9;
      this.objectStack[10] = slot10;
      this.sp = 0;
      this.readIndex = -1;
   }

   public min(Object slot7, long slot8) {
      this.objectStack[7] = slot7;
      this.longStack[8] = slot8;
      this.sp = 0;
      this.readIndex = -1;
   }

   public min(Object slot7) {
      this.objectStack[7] = slot7;
      this.sp = 0;
      this.readIndex = -1;
   }

   public min(Object slot7, Object slot8) {
      this.objectStack[7] = slot7;
      this.objectStack[8] = slot8;
      this.sp = 0;
      this.readIndex = -1;
   }

   public min() {
      this.sp = 0;
      this.readIndex = -1;
   }

   /** Executes one opcode; returns 0 when handled, otherwise the opcode itself. */
   public int value(int pc) {
      switch(pc) {
      case 1:
         this.objectStack[this.sp++] = this.groups;
         return 0;
      case 2:
         --this.sp;
         // The flag is inverted: value is 0 when the popped reference is non-null. Opcode 44 is
         // the opposite test.
         this.value = this.objectStack[this.sp] != null?0:1;
         this.objectStack[this.sp] = null;
         return 0;
      case 3:
         // Drops offset entries at once and marks the lowest as the read start; opcodes 4, 14 and
         // 40 then read them upward without moving sp.
         this.sp -= this.offset;
         this.readIndex = this.sp;
         return 0;
      case 4:
         this.max = this.objectStack[this.readIndex];
         // Reads past sp are not checked, so reading more than offset entries reaches stale or
         // local slots.
         this.objectStack[this.readIndex++] = null;
         return 0;
      case 5:
         this.max = this.objectStack[this.sp - 1];
         this.objectStack[this.sp - 1] = null;
         return 0;
      case 6:
         this.intStack[this.sp] = 2;
         ++this.sp;
         this.intStack[this.sp] = 2;
         ++this.sp;
         return 0;
      case 7:
         --this.sp;
         // Java remainder takes the dividend's sign, so -5 % 2 is -1. A zero divisor throws
         // ArithmeticException.
         this.intStack[this.sp - 1] %= this.intStack[this.sp];
         --this.sp;
         this.objectStack[this.sp] = null;
         return 0;
      case 8:
         this.intStack[this.sp++] = this.offset;
         return 0;
      case 9:
         this.intStack[this.sp++] = 117;
         return 0;
      case 10:
         --this.sp;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 11:
         ++this.sp;
         // Duplicates only the int value. The matching object slot is left as it was.
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         return 0;
      case 12:
         this.intStack[this.sp++] = 128;
         return 0;
      case 13:
         --this.sp;
         this.intStack[this.sp - 1] %= this.intStack[this.sp];
         return 0;
      case 14:
         this.value = this.intStack[this.readIndex++];
         return 0;
      case 15:
         this.intStack[this.sp++] = 2;
         return 0;
      case 16:
         --this.sp;
         // value is 0 when the popped int is zero and 1 otherwise. Opcode 19 gives the reverse.
         this.value = this.intStack[this.sp] == 0?0:1;
         return 0;
      case 17:
         this.intStack[this.sp++] = 111;
         return 0;
      case 18:
         ++this.sp;
         // Duplicate the top and reduce the copy modulo 128, keeping the original below: [300]
         // becomes [300, 44]. The 128 is written at sp as scratch and is not counted as an entry.
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         this.intStack[this.sp] = 128;
         this.intStack[this.sp - 1] %= this.intStack[this.sp];
         return 0;
      case 19:
         --this.sp;
         this.value = this.intStack[this.sp] != 0?0:1;
         return 0;
      case 20:
         this.objectStack[this.sp++] = this.objectStack[8];
         return 0;
      case 21: {
         --this.sp;
         Object popped = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[8] = popped;
         return 0;
      }
      case 22:
         this.intStack[this.sp++] = 0;
         return 0;
      case 23:
         // Replaces the object in the top slot with a new byte array while the length stays in the
         // int slot. A negative length throws NegativeArraySizeException.
         this.objectStack[this.sp - 1] = new byte[this.intStack[this.sp - 1]];
         return 0;
      case 24:
         this.intStack[this.sp] = 2;
         // The 2 is scratch at sp, not a push: the top becomes top % 2, so 7 gives 1 and -7 gives
         // -1.
         this.intStack[this.sp - 1] %= this.intStack[this.sp];
         --this.sp;
         this.objectStack[this.sp] = null;
         return 0;
      case 25:
         return 0;
      case 26:
         this.intStack[this.sp++] = 43;
         return 0;
      case 27:
         --this.sp;
         // Pop-add, duplicate the sum, then push 128: [10, 5] becomes [15, 15, 128], ready for a
         // following remainder.
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         ++this.sp;
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         ++this.sp;
         this.intStack[this.sp - 1] = 128;
         return 0;
      case 28:
         this.intStack[this.sp] = 2;
         this.intStack[this.sp - 1] %= this.intStack[this.sp];
         return 0;
      case 29:
         this.intStack[this.sp++] = 39;
         return 0;
      case 30:
         this.intStack[this.sp++] = 0;
         return 0;
      case 31:
         --this.sp;
         this.intStack[this.sp - 1] /= this.intStack[this.sp];
         return 0;
      case 32:
         --this.sp;
         this.objectStack[this.sp] = null;
         return 0;
      case 33:
         this.intStack[this.sp] = 101;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         ++this.sp;
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         return 0;
      case 34:
         this.objectStack[this.sp++] = null;
         return 0;
      case 35:
         --this.sp;
         this.value = this.intStack[this.sp];
         return 0;
      case 36:
         this.intStack[this.sp++] = 61;
         return 0;
      case 37:
         this.intStack[this.sp++] = 64;
         return 0;
      case 38:
         this.intStack[this.sp++] = 1;
         return 0;
      case 39:
         --this.sp;

         // Clears only object references, from the popped position down to slot 0. Int, long,
         // float and double values remain in place.
         while(this.sp >= 0) {
            this.objectStack[this.sp] = null;
            --this.sp;
         }

         // Leaves exactly one entry, the groups object at slot 0, whatever depth the stack had
         // before.
         this.sp = 1;
         this.objectStack[0] = this.groups;
         return 0;
      case 40:
         this.message = this.longStack[this.readIndex++];
         return 0;
      case 41:
         this.longStack[this.sp++] = this.longStack[8];
         return 0;
      case 42:
         this.objectStack[this.sp] = null;
         this.objectStack[9] = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         return 0;
      case 43: {
         --this.sp;
         Object popped = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[10] = popped;
         return 0;
      }
      case 44:
         --this.sp;
         this.value = this.objectStack[this.sp] == null?0:1;
         this.objectStack[this.sp] = null;
         return 0;
      case 45: {
         // Copies the top object into local 9 without popping, so sp is unchanged. Opcodes 64 and
         // 93 do the same for locals 10 and 12.
         this.objectStack[this.sp] = this.objectStack[this.sp - 1];
         Object copy = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[9] = copy;
         return 0;
      }
      case 46:
         this.objectStack[this.sp++] = this.objectStack[9];
         return 0;
      case 47:
         this.objectStack[this.sp++] = this.objectStack[10];
         return 0;
      case 48: {
         --this.sp;
         Object popped = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[11] = popped;
         return 0;
      }
      case 49:
         this.objectStack[this.sp++] = this.objectStack[11];
         return 0;
      case 50:
         this.objectStack[this.sp++] = this.objectStack[7];
         return 0;
      case 51:
         this.longStack[this.sp++] = this.includeIfNull;
         return 0;
      case 52:
         this.intStack[this.sp] = 2;
         ++this.sp;
         this.intStack[this.sp] = 2;
         this.intStack[this.sp - 1] %= this.intStack[this.sp];
         return 0;
      case 53:
         this.intStack[this.sp] = 59;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 54:
         ++this.sp;
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         ++this.sp;
         this.intStack[this.sp - 1] = 128;
         return 0;
      case 55:
         this.intStack[this.sp] = 57;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 56:
         this.intStack[this.sp++] = 5;
         return 0;
      case 57:
         --this.sp;
         // Logical shift, so the sign bit fills with zero. Java uses only the low five bits of the
         // count, so a count of 33 shifts by 1.
         this.intStack[this.sp - 1] >>>= this.intStack[this.sp];
         --this.sp;
         this.objectStack[this.sp] = null;
         return 0;
      case 58:
         this.intStack[this.sp] = 117;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         ++this.sp;
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         return 0;
      case 59:
         this.intStack[this.sp++] = 3;
         return 0;
      case 60:
         this.intStack[this.sp++] = 69;
         return 0;
      case 61:
         this.intStack[this.sp++] = 72;
         return 0;
      case 62:
         this.intStack[this.sp++] = 98;
         return 0;
      case 63:
         this.intStack[this.sp++] = 93;
         return 0;
      case 64: {
         this.objectStack[this.sp] = this.objectStack[this.sp - 1];
         Object copy = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[10] = copy;
         return 0;
      }
      case 65: {
         // Consumes three entries: the array at the base, the index in the int slot above it and
         // the element in the object slot above that. A target that is not an Object[] throws
         // ClassCastException, and a bad index throws ArrayIndexOutOfBoundsException.
         this.sp -= 3;
         Object target = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         Object[] array = (Object[])target;
         int index = this.intStack[this.sp + 1];
         Object element = this.objectStack[this.sp + 2];
         this.objectStack[this.sp + 2] = null;
         array[index] = element;
         return 0;
      }
      case 66:
         this.intStack[this.sp++] = 4;
         return 0;
      case 67:
         this.intStack[this.sp] = 57;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         ++this.sp;
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         return 0;
      case 68:
         ++this.sp;
         this.intStack[this.sp - 1] = 128;
         --this.sp;
         this.intStack[this.sp - 1] %= this.intStack[this.sp];
         return 0;
      case 69:
         this.objectStack[this.sp] = this.objectStack[this.sp - 1];
         ++this.sp;
         return 0;
      case 70:
         this.intStack[this.sp++] = 54;
         return 0;
      case 71:
         this.intStack[this.sp++] = 5;
         return 0;
      case 72:
         this.value = this.intStack[this.sp - 1];
         return 0;
      case 73:
         ++this.sp;
         // The constant is pushed and then added back, so the net effect is adding 123 to the top
         // with sp unchanged. Opcodes 74, 76, 79 and 90 follow the same pattern.
         this.intStack[this.sp - 1] = 123;
         --this.sp;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 74:
         ++this.sp;
         this.intStack[this.sp - 1] = 37;
         --this.sp;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 75:
         this.intStack[this.sp] = 41;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         ++this.sp;
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         return 0;
      case 76:
         ++this.sp;
         this.intStack[this.sp - 1] = 99;
         --this.sp;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 77:
         this.objectStack[this.sp] = this.objectStack[8];
         ++this.sp;
         this.intStack[this.sp] = 0;
         ++this.sp;
         return 0;
      case 78:
         this.objectStack[this.sp] = this.objectStack[8];
         ++this.sp;
         this.objectStack[this.sp] = this.objectStack[9];
         ++this.sp;
         return 0;
      case 79:
         ++this.sp;
         this.intStack[this.sp - 1] = 109;
         --this.sp;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 80:
         // Adds the top into the entry below and copies the sum back, keeping both slots: [3, 4]
         // becomes [7, 7].
         this.intStack[this.sp - 2] += this.intStack[this.sp - 1];
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         return 0;
      case 81:
         ++this.sp;
         this.intStack[this.sp - 1] = 33;
         ++this.sp;
         this.intStack[this.sp - 1] = 0;
         --this.sp;
         this.intStack[this.sp - 1] /= this.intStack[this.sp];
         return 0;
      case 82:
         this.intStack[this.sp++] = 34;
         return 0;
      case 83:
         this.intStack[this.sp++] = 41;
         return 0;
      case 84:
         this.intStack[this.sp++] = 63;
         return 0;
      case 85:
         this.intStack[this.sp++] = this.intStack[10];
         return 0;
      case 86:
         this.intStack[this.sp++] = 105;
         return 0;
      case 87:
         this.intStack[this.sp++] = 103;
         return 0;
      case 88:
         this.intStack[this.sp++] = 37;
         return 0;
      case 89:
         this.objectStack[this.sp] = this.objectStack[9];
         ++this.sp;
         this.intStack[this.sp] = this.intStack[10];
         ++this.sp;
         return 0;
      case 90:
         ++this.sp;
         this.intStack[this.sp - 1] = 17;
         --this.sp;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         return 0;
      case 91:
         this.intStack[this.sp++] = 1;
         return 0;
      case 92: {
         Object array = this.objectStack[this.sp - 1];
         this.objectStack[this.sp - 1] = null;
         // Reads the length of an int[] into the same slot and clears its object reference. Any
         // other array type throws ClassCastException.
         this.intStack[this.sp - 1] = ((int[])array).length;
         return 0;
      }
      case 93: {
         this.objectStack[this.sp] = this.objectStack[this.sp - 1];
         Object copy = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[12] = copy;
         return 0;
      }
      case 94: {
         --this.sp;
         Object popped = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[13] = popped;
         return 0;
      }
      case 95: {
         --this.sp;
         Object popped = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[14] = popped;
         return 0;
      }
      case 96:
         this.objectStack[this.sp++] = this.objectStack[14];
         return 0;
      case 97:
         this.objectStack[this.sp] = this.objectStack[14];
         ++this.sp;
         // Pushes three typed values at consecutive slots: local 14 as an object, local 8 as a
         // long and local 10 as an object.
         this.longStack[this.sp] = this.longStack[8];
         ++this.sp;
         this.objectStack[this.sp] = this.objectStack[10];
         ++this.sp;
         return 0;
      case 98:
         this.objectStack[this.sp] = this.objectStack[11];
         ++this.sp;
         this.objectStack[this.sp] = this.objectStack[12];
         ++this.sp;
         return 0;
      case 99:
         this.objectStack[this.sp++] = this.objectStack[13];
         return 0;
      case 100: {
         --this.sp;
         Object popped = this.objectStack[this.sp];
         this.objectStack[this.sp] = null;
         this.objectStack[12] = popped;
         return 0;
      }
      case 101:
         this.objectStack[this.sp++] = this.objectStack[12];
         return 0;
      case 102:
         this.intStack[this.sp++] = 113;
         return 0;
      case 103:
         this.intStack[this.sp++] = 23;
         return 0;
      case 104: {
         Object array = this.objectStack[this.sp - 1];
         this.objectStack[this.sp - 1] = null;
         // Same as opcode 92, then discards the length and clears the slot below.
         this.intStack[this.sp - 1] = ((int[])array).length;
         --this.sp;
         this.objectStack[this.sp] = null;
         return 0;
      }
      case 105:
         this.intStack[this.sp++] = 36;
         return 0;
      case 106:
         this.intStack[this.sp++] = this.intStack[8];
         return 0;
      case 107:
         this.objectStack[this.sp] = this.objectStack[9];
         ++this.sp;
         this.objectStack[this.sp] = this.objectStack[10];
         ++this.sp;
         return 0;
      case 108:
         this.intStack[this.sp++] = 95;
         return 0;
      case 109:
         this.intStack[this.sp++] = 77;
         return 0;
      case 110:
         this.intStack[this.sp++] = 71;
         return 0;
      case 111:
         ++this.sp;
         this.intStack[this.sp - 1] = 0;
         --this.sp;
         this.intStack[this.sp - 1] /= this.intStack[this.sp];
         return 0;
      case 112:
         this.intStack[this.sp++] = 67;
         return 0;
      case 113:
         this.intStack[this.sp++] = 76;
         return 0;
      case 114:
         this.longStack[this.sp++] = 0L;
         return 0;
      case 115:
         --this.sp;
         // Compares two longs and leaves -1, 0 or 1 in the int slot of the lower one. Each long
         // takes one slot here, unlike the two-slot longs of JVM bytecode.
         this.intStack[this.sp - 1] = this.longStack[this.sp - 1] < this.longStack[this.sp]?-1:(this.longStack[this.sp - 1] == this.longStack[this.sp]?0:1);
         return 0;
      case 116:
         --this.sp;
         // Subtracts the top from the entry below. Overflow wraps as usual for Java int.
         this.intStack[this.sp - 1] -= this.intStack[this.sp];
         return 0;
      case 117:
         this.intStack[this.sp++] = 13;
         return 0;
      case 118:
         this.intStack[this.sp] = 14;
         ++this.sp;
         // Pushes 14, then 0. A division that follows will throw ArithmeticException.
         this.intStack[this.sp] = 0;
         ++this.sp;
         return 0;
      case 119:
         --this.sp;
         this.intStack[this.sp - 1] /= this.intStack[this.sp];
         --this.sp;
         this.objectStack[this.sp] = null;
         return 0;
      case 120:
         this.intStack[this.sp++] = 121;
         return 0;
      case 121:
         this.intStack[this.sp++] = 99;
         return 0;
      case 122:
         this.intStack[this.sp++] = 89;
         return 0;
      case 123:
         this.intStack[this.sp++] = 8;
         return 0;
      case 124:
         this.intStack[this.sp] = 39;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         ++this.sp;
         this.intStack[this.sp - 1] = this.intStack[this.sp - 2];
         return 0;
      case 125:
         this.intStack[this.sp] = 5;
         ++this.sp;
         this.intStack[this.sp] = 5;
         ++this.sp;
         return 0;
      case 126:
         --this.sp;
         this.intStack[this.sp - 1] += this.intStack[this.sp];
         --this.sp;
         this.objectStack[this.sp] = null;
         return 0;
      case 127:
         this.intStack[this.sp++] = 70;
         return 0;
      case 128:
         this.intStack[this.sp++] = 45;
         return 0;
      default:
         return pc;
      }
   }
}
