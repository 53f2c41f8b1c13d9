/*
 * Runs one integer opcode per call to execute against an int stack and an object stack that both
 * start empty at stackTop 0. Constructors preload object slots 7 to 12, and int slot 13, so that
 * opcodes can push those values or overwrite slots 8, 9 and 10 from the top of the stack. The
 * caller talks to the machine through public fields: inputObject and operand are read by some
 * opcodes, and resultObject and flag carry values back. Opcode 1 sets readIndex to a base that
 * opcodes 2 and 14 then read upward from, so one of those reads needs opcode 1 to run first.
 */
package br.com.bravodex.mcbp;

/** Stack virtual machine.
  * <br> <br>Each call to {@link #execute(int)} runs one opcode against an int stack
  * and an object stack that share one stack pointer.
*/

public class StackVm {

   public float inputFloat;
   /**
    * Pushed by opcode 3 and placed alone at slot 0 by opcode 23, so set it before issuing either
    * opcode.
    */
   public Object inputObject;
   public double inputDouble;
   public long inputLong;

   /**
    * Receives the object taken by opcodes 2 and 6, and keeps its last value until one of them runs
    * again.
    */
   public Object resultObject;
   public float resultFloat;
   public long resultLong;
   /**
    * Set to a raw int by opcodes 14, 20 and 36, and to 0 or 1 by opcodes 17, 34, 97 and 99.
    */
   public int flag;
   public double resultDouble;
   /**
    * Read by opcode 10 as the value to push, and by opcode 1 as the number of entries to drop.
    */
   public int operand;
  
/** int stack. <br> <br> 
  Working stack for the arithmetic operations. Slot 13 may hold
  a value given to the constructor.
*/
   private final int intStack[] = new int[14];

   /** long stack. */   
   private final long longStack[] = new long[14];

   /** float stack. */   
   private final float floatStack[] = new float[14];

   /** double stack. */   
   private final double doubleStack[] = new double[14];

   /** object stack. <br> 
  Slots 7 to 12 hold the objects given to the constructor.
  */   
   private final Object objectStack[] = new Object[14];
    
   /** index of top of the stacks. <br> 
  */   
   private int stackTop;

  /** index of the next element read by opcodes 2 and 14 */   
   private int readIndex;


/** Stack variables constructor.
  * The given objects are stored in object slots 7 to 12, in order.
  */  


   public  StackVm(Object prevObject, Object xOffset, Object xStart, Object xEnd, Object input, Object slot7) {
      // The arrays hold 14 entries, and nothing stops stackTop from reaching 7, where a push would
      // overwrite these preloaded slots.
      objectStack[7] = prevObject;
      objectStack[8] = xOffset;
      objectStack[9] = xStart;
      objectStack[10] = xEnd;
      objectStack[11] = input;
      objectStack[12] = slot7;
      // readIndex -1 means no read base is set, so opcodes 2 and 14 would index -1 and throw
      // ArrayIndexOutOfBoundsException until opcode 1 has run.
      stackTop=0;
      readIndex=-1;
    }
   

   /**
    * Same as the six-argument form, but slot 12 stays null.
    */
   public  StackVm(Object prevObject, Object xOffset, Object xStart, Object xEnd, Object input) {
      objectStack[7] = prevObject;
      objectStack[8] = xOffset;
      objectStack[9] = xStart;
      objectStack[10] = xEnd;
      objectStack[11] = input;
      stackTop=0;
      readIndex=-1;
    }
   

   /**
    * Also stores itop in int slot 13, which opcode 88 copies onto the int stack.
    */
   public  StackVm(Object prevObject, Object xOffset, Object xStart, Object xEnd, Object input, Object slot7, int itop) {
      objectStack[7] = prevObject;
      objectStack[8] = xOffset;
      objectStack[9] = xStart;
      objectStack[10] = xEnd;
      objectStack[11] = input;
      objectStack[12] = slot7;
      intStack[13] = itop;
      stackTop=0;
      readIndex=-1;
    }
   

   /**
    * Slots 11 and 12 stay null.
    */
   public  StackVm(Object prevObject, Object xOffset, Object xStart, Object xEnd) {
      objectStack[7] = prevObject;
      objectStack[8] = xOffset;
      objectStack[9] = xStart;
      objectStack[10] = xEnd;
      stackTop=0;
      readIndex=-1;
    }
   
   
   /**
    * Only slot 7 is set, and slots 8 to 12 stay null.
    */
   public  StackVm(Object prevObject) {
      objectStack[7] = prevObject;
      stackTop=0;
      readIndex=-1;
    }

    /**
     * Slots 10 to 12 stay null.
     */
    public  StackVm(Object prevObject, Object xOffset, Object xStart) {
      objectStack[7] = prevObject;
      objectStack[8] = xOffset;
      objectStack[9] = xStart;
      stackTop=0;
      readIndex=-1;
   }

    
   /**
    * Slots 9 to 12 stay null.
    */
   public  StackVm(Object prevObject, Object xOffset) {
      objectStack[7] = prevObject;
      objectStack[8] = xOffset;
      stackTop=0;
      readIndex=-1;
    }
    
    
   /** Execute one opcode. <br>
  * @param rule the opcode to be executed<br>
  * @return  0 if the opcode was handled, otherwise the opcode itself
  */ 

   public int execute(int rule) {

   // opcodes push constants or object slots, combine the top int values,
   // or move objects between the stack and slots 7 to 12
   each_case:
    switch(rule)
  {
   // Reads upward from readIndex and clears each slot it takes. For example, after opcode 1 with
   // stackTop 5 and operand 2, readIndex is 3, so two calls return slots 3 and 4 in resultObject.
   case 2:
        int index =  readIndex ;
        Object item = objectStack[index] ;
        readIndex = index+1;
        objectStack[index]=null;
        resultObject = item;
        break each_case;
   case 3:
        // Post-increment stores inputObject at the old top and then raises stackTop by one.
        objectStack[stackTop++] = inputObject;
        break each_case;
   case 4:
        // Pushes slot 8 without removing it from slot 8.
        objectStack[stackTop] =  objectStack[8];
        stackTop++;
        break each_case;
   case 5:
                // Pops the top object and moves it into slot 8, clearing the stack slot it came
                // from.
                index =  stackTop ;
                index--;
                stackTop = index;
                item = objectStack[index] ;
                objectStack[index]=null;
        objectStack[8] = item;
        break each_case;
   case 6:
                // Takes the top object into resultObject and clears its slot, but leaves stackTop
                // unchanged, so the emptied slot still counts as part of the stack.
                index =  stackTop ;
                item = objectStack[index-1] ;
                objectStack[index-1]=null;
        resultObject = item;
        break each_case;
   case 8:
                // Drops the top entry; only its object side is cleared.
                index =  stackTop ;
                index--;
                stackTop = index;
            objectStack[index] = null;
        break each_case;
   case 10:
        // Pushes operand onto the int side.
        intStack[stackTop] = operand;
        stackTop+=1;
        break each_case;
   case 14:
        // Works like opcode 2 on the int side, but does not clear the slot it reads, and stores
        // the value in flag.
        int pos =  readIndex ;
        int intValue = intStack[pos] ;
        readIndex = pos+1;
        flag = intValue;
        break each_case;
   case 20:
                // Pops the top int into flag.
                index =  stackTop ;
                index--;
                stackTop = index;
                intValue = intStack[index] ;
        flag = intValue;
        break each_case;
   case 36:
                // Copies the top int into flag without popping it.
                pos =  stackTop ;
                intValue = intStack[pos-1] ;
        flag = intValue;
        break each_case;
   case 9:
         return 0;
   // Drops operand entries at once and makes the new top the base for sequential reads. The
   // dropped entries are not cleared, so opcodes 2 and 14 can still read them. For example,
   // stackTop 6 with operand 4 gives stackTop and readIndex 2.
   case 1:
         stackTop -= operand;
          readIndex = stackTop;
         return 0;
   // Writes 2 at the top and 2 above it, then pushes 2 % 2 = 0. The second 2 stays above the top
   // and is not counted.
   case 7:
         intStack[stackTop] = 2;
         intStack[stackTop+1] = 2;
         stackTop += 1;
         intStack[stackTop-1] %= intStack[stackTop];
         return 0;
   case 11:
         // Opcodes that store a literal at stackTop and then raise stackTop simply push that
         // literal.
         intStack[stackTop] = 79;
         stackTop+=1;
         return 0;
   case 12:
         stackTop -= 1;
         // Pops the top and adds it into the entry below: [3, 4] becomes [7].
         intStack[stackTop-1] += intStack[stackTop];
         return 0;
   // Pushes the top value mod 128. With top 300 the new entry holds 300 % 128 = 44, and the 128 is
   // left above the top. Java's % keeps the sign of the dividend, so -5 gives -5.
   case 13:
         intStack[stackTop] = intStack[stackTop-1];
         intStack[stackTop+1] = 128;
         stackTop += 1;
         intStack[stackTop-1] %= intStack[stackTop];
         return 0;
   case 15:
         intStack[stackTop] = 2;
         stackTop+=1;
         return 0;
   case 16:
         stackTop -= 1;
         // Pops the divisor and replaces the new top with the remainder: [7, 3] becomes [1]. A
         // zero divisor throws ArithmeticException.
         intStack[stackTop-1] %= intStack[stackTop];
         return 0;
   case 17:
                int top =  stackTop ;
                top--;
                stackTop = top;
                int topValue = intStack[top] ;
        // Pops the top int and sets flag to 1 when it was nonzero, otherwise 0.
        flag = topValue != 0 ? 1 : 0;
        return 0;
   case 18:
         // Pushes two entries, the literal first and 0 on top.
         intStack[stackTop] = 89;
         stackTop += 1;
         intStack[stackTop] = 0;
         stackTop += 1;
         return 0;
   case 19:
         stackTop -= 1;
         // Integer division that truncates toward zero: [7, 2] becomes [3], and [-7, 2] becomes
         // [-3].
         intStack[stackTop-1] /= intStack[stackTop];
         return 0;
   case 21:
         intStack[stackTop] = 0;
         stackTop+=1;
         return 0;
   case 22:
         intStack[stackTop] = 1;
         stackTop+=1;
         return 0;
   case 23:
                int last =  stackTop ;
                last--;
                // Clears every object slot from the old top down to 0. With stackTop 0 the loop
                // does not run. Int values are left as they were.
                for (int i = last; i >=0; i--) {
                     objectStack[i] = null;
                }
         // After the reset, the stack holds exactly one entry: inputObject at slot 0.
         stackTop = 1;
         objectStack[0] = inputObject;
        return 0;
   case 24:
                int savedTop =  stackTop ;
                index = savedTop - 1 ;
                // Copies the top object into slot 8 while keeping it on the stack. The slot is
                // cleared briefly and then written back, so stackTop and the slot end as they
                // began.
                item = objectStack[index] ;
                objectStack[index]=null;
                objectStack[8] = item;
         stackTop = savedTop;
         objectStack[index] = item;
        return 0;
   case 25:
         // Adds 125 to the top and pushes a copy of the sum: top 10 becomes 135, 135. Opcodes 41,
         // 47, 52, 54, 63, 74, 76, 84, 85, 91, 93, 103 and 109 follow the same add-then-duplicate
         // pattern with other literals.
         intStack[stackTop] = 125;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop += 1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 26:
         intStack[stackTop] = 128;
         stackTop+=1;
        return 0;
   case 27:
         intStack[stackTop] = 2;
         // Replaces the top with its remainder by 2 without moving stackTop. The 2 is written into
         // the free slot above the top. So 7 gives 1, and -7 gives -1.
         intStack[stackTop-1] %= intStack[stackTop];
        return 0;
   case 28:
         intStack[stackTop] = 76;
         stackTop+=1;
        return 0;
   case 29:
         intStack[stackTop] = 0;
         stackTop+=1;
        return 0;
   case 30:
         // Pops the divisor and divides the entry below by it. It then lowers stackTop again and
         // clears that object slot, so the quotient sits at index stackTop, just outside the
         // counted stack.
         stackTop -= 1;
         intStack[stackTop-1] /= intStack[stackTop];
         stackTop -= 1;
         objectStack[stackTop] = null;
        return 0;
   case 31:
         intStack[stackTop] = 97;
         stackTop+=1;
        return 0;
   case 32:
         // Duplicates the top int.
         intStack[stackTop] = intStack[stackTop-1];
         stackTop += 1;
        return 0;
   case 33:
         intStack[stackTop] = 128;
         // Replaces the top with its remainder by 128 in place: 200 becomes 72.
         intStack[stackTop-1] %= intStack[stackTop];
        return 0;
   case 34:
                // Pops the top int and sets flag to 1 when it was zero. This is the inverse of
                // opcode 17.
                stackTop--;
                int popped = intStack[stackTop];
        flag = popped == 0 ? 1 : 0;
        return 0;
   case 35:
         // Pushes slot 9.
         objectStack[stackTop] =  objectStack[9];
         stackTop++;
        return 0;
   case 37:
         intStack[stackTop] = 33;
         stackTop+=1;
        return 0;
   case 38:
         // Adds the top into the entry below and copies the sum back up, so both hold it and
         // stackTop is unchanged: [3, 4] becomes [7, 7].
         intStack[stackTop-2] += intStack[stackTop-1];
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 39:
         intStack[stackTop] = 9;
         stackTop+=1;
        return 0;
   case 40:
         intStack[stackTop] = 0;
         intStack[stackTop-1] /= intStack[stackTop];
        return 0;
   case 41:
         intStack[stackTop] = 7;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 42:
                top =  stackTop ;
                stackTop = top+1;
                objectStack[top] = null;
                Object array = objectStack[top];
                objectStack[top]=null;
        intStack[top] = ((int[]) array).length;
        return 0;
   case 43:
         intStack[stackTop] = 58;
         stackTop += 1;
        return 0;
   case 44:
         intStack[stackTop] = 49;
         stackTop += 1;
        return 0;
   case 45:
         intStack[stackTop] = 37;
         stackTop += 1;
        return 0;
   case 46:
         intStack[stackTop] = 55;
         // Adds 55 to the top in place without changing stackTop. Opcodes 51, 62, 64, 86, 96 and
         // 118 do the same with other literals.
         intStack[stackTop-1] += intStack[stackTop];
        return 0;
   case 47:
         intStack[stackTop] = 37;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop += 1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 48:
         intStack[stackTop] = 61;
         stackTop+=1;
        return 0;
   case 49:
         intStack[stackTop] = 0;
         intStack[stackTop-1] /= intStack[stackTop];
         stackTop -= 1;
         objectStack[stackTop] = null;
        return 0;
   case 50:
         intStack[stackTop] = 14;
         stackTop+=1;
        return 0;
   case 51:
         intStack[stackTop] = 89;
         intStack[stackTop-1] += intStack[stackTop];
        return 0;
   case 52:
         intStack[stackTop] = 3;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop += 1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 53:
         // Pushes slot 7.
         objectStack[stackTop] =  objectStack[7];
         stackTop+=1;
        return 0;
   case 54:
         intStack[stackTop] = 107;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 55:
         intStack[stackTop] = 111;
         stackTop+=1;
        return 0;
   case 56:
                // Reserves one entry: it clears the object side at the current top and raises
                // stackTop. The int side keeps whatever value was left there.
                index =  stackTop ;
                objectStack[index]=null;
                stackTop = index+1;
        return 0;
   case 57:
         // Pushes two entries of 2.
         intStack[stackTop] = 2;
         stackTop+=1;
         intStack[stackTop] = 2;
         stackTop+=1;
        return 0;
   case 58:
         // Pops the divisor and replaces the entry below with the remainder. It then drops that
         // entry's object side, leaving the remainder at index stackTop.
         stackTop -= 1;
         intStack[stackTop-1] %= intStack[stackTop];
         stackTop -= 1;
         objectStack[stackTop] = null;
        return 0;
   case 59:
         intStack[stackTop] = 35;
         stackTop+=1;
        return 0;
   case 60:
         // Adds the top into the entry below, copies the sum to the top, then pushes 128: [3, 4]
         // becomes [7, 7, 128].
         intStack[stackTop-2] += intStack[stackTop-1];
         intStack[stackTop-1] = intStack[stackTop-2];
         stackTop += 1;
         intStack[stackTop-1] = 128;
        return 0;
   case 61:
                // Pops an object that must be an int[] and writes its length on the int side of
                // the same slot, which now lies at stackTop. A null entry throws
                // NullPointerException, and an entry of another type throws ClassCastException.
                index =  stackTop ;
                item = objectStack[index-1] ;
                objectStack[index-1]=null;
                intStack[index-1] = ((int[]) item).length;
                stackTop = (index-1);
                objectStack[stackTop] = null;
        return 0;
   case 62:
         intStack[stackTop] = 61;
         intStack[stackTop-1] += intStack[stackTop];
        return 0;
   case 63:
         intStack[stackTop] = 85;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 64:
         intStack[stackTop] = 101;
         intStack[stackTop-1] += intStack[stackTop];
        return 0;
   case 65:
                index =  stackTop ;
                stackTop = index+1;
                objectStack[index] = null;
                array = objectStack[index];
                objectStack[index]=null;
        intStack[index] = ((int[]) array).length;
         stackTop = index;
         objectStack[index] = null;
        return 0;
   case 66:
         intStack[stackTop] = 2;
         intStack[stackTop-1] %= intStack[stackTop];
         stackTop -= 1;
         objectStack[stackTop] = null;
        return 0;
   case 67:
         intStack[stackTop] = 107;
         stackTop+=1;
        return 0;
   case 68:
         // Pushes a copy of the top and then 128: [5] becomes [5, 5, 128].
         intStack[stackTop] = intStack[stackTop-1];
         stackTop += 2;
         intStack[stackTop-1] = 128;
        return 0;
   case 69:
         intStack[stackTop] = 54;
         stackTop+=1;
        return 0;
   case 70:
         intStack[stackTop] = 75;
         stackTop+=1;
        return 0;
   case 71:
         intStack[stackTop] = 29;
         stackTop+=1;
        return 0;
   case 72:
         intStack[stackTop] = 47;
         stackTop += 1;
        return 0;
   case 73:
         intStack[stackTop] = 39;
         stackTop+=1;
        return 0;
   case 74:
         intStack[stackTop] = 121;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 75:
                // Replaces the top object, which must be an int[], with its length on the int
                // side. stackTop is unchanged, so the entry now counts as an int.
                index =  stackTop ;
                item = objectStack[index-1] ;
                objectStack[index-1]=null;
                intStack[index-1] = ((int[]) item).length;
        return 0;
   case 76:
         intStack[stackTop] = 41;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop += 1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 77:
         intStack[stackTop] = 95;
         stackTop+=1;
        return 0;
   case 78:
         // Pushes slot 10.
         objectStack[stackTop] =  objectStack[10];
         stackTop+=1;
        return 0;
   case 79:
         intStack[stackTop] = 63;
         stackTop+=1;
        return 0;
   case 80:
         intStack[stackTop] = 86;
         stackTop+=1;
        return 0;
   case 81:
                // Pops the top object and moves it into slot 10.
                index =  stackTop ;
                index--;
                stackTop = index;
                item = objectStack[index] ;
                objectStack[index]=null;
                objectStack[10] = item;
        return 0;
   case 82:
         // Pushes slots 8, 9 and 10 in that order. The third write goes through stackTop-1 after
         // the jump of three, so it lands where a plain third push would.
         objectStack[stackTop] =  objectStack[8];
         objectStack[stackTop+1] =  objectStack[9];
         stackTop += 3;
         objectStack[stackTop-1] =  objectStack[10];
        return 0;
   case 83:
         intStack[stackTop] = 81;
         stackTop+=1;
        return 0;
   case 84:
         intStack[stackTop] = 71;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 85:
         intStack[stackTop] = 11;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 86:
         intStack[stackTop] = 65;
         intStack[stackTop-1] += intStack[stackTop];
        return 0;
   case 87:
         intStack[stackTop] = 125;
         stackTop+=1;
        return 0;
   case 88:
         // Pushes slots 10 and 12 as objects, then int slot 13 as a third entry. That third
         // entry's object side is left as it was.
         objectStack[stackTop] =  objectStack[10];
         objectStack[stackTop+1] =  objectStack[12];
         stackTop += 3;
         intStack[stackTop-1] =  intStack[13];
        return 0;
   case 89:
         intStack[stackTop] = 99;
         stackTop+=1;
        return 0;
   case 90:
         // Pushes slot 11.
         objectStack[stackTop] =  objectStack[11];
         stackTop+=1;
        return 0;
   case 91:
         intStack[stackTop] = 15;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 92:
         intStack[stackTop] = 53;
         stackTop+=1;
        return 0;
   case 93:
         intStack[stackTop] = 13;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 94:
         intStack[stackTop] = 27;
         stackTop += 1;
        return 0;
   case 95:
                // Replaces the top object with slot 8; stackTop is unchanged.
                index =  stackTop ;
                int below = index - 1;
                objectStack[below] = null;
                stackTop = index;
                objectStack[below] = objectStack[8];
        return 0;
   case 96:
         intStack[stackTop] = 23;
         intStack[stackTop-1] += intStack[stackTop];
        return 0;
   case 97:
                // Pops the top object and sets flag to 1 when it was non-null.
                index =  stackTop ;
                index--;
                stackTop = index;
                item = objectStack[index] ;
                objectStack[index]=null;
        flag = item == null ? 0 : 1;
        return 0;
   case 98:
                // Replaces the top byte[] with its length, then pushes 39 above it. With a 16-byte
                // array on top, the stack ends with 16 and 39, and stackTop is one higher.
                index =  stackTop ;
                item = objectStack[index-1] ;
                objectStack[index-1]=null;
                intStack[index-1] = ((byte[]) item).length;
                stackTop = index+1;
 
         intStack[index] = 39;
        return 0;
   case 99:
         // Pops two ints and sets flag to 1 only when the deeper one is greater: [5, 3] gives 1,
         // and [3, 3] gives 0.
         stackTop -= 2;
         int left = intStack[stackTop];
         int right = intStack[stackTop+1];
        flag = left <= right ? 0 : 1;
        return 0;
   case 100:
                // Moves the top object into slot 9 and puts slot 8 in its place. stackTop is
                // unchanged.
                index =  stackTop ;
                below = index - 1 ;
                item = objectStack[below] ;
                objectStack[below]=null;
                objectStack[9] = item;
         stackTop = index;
         objectStack[below] = objectStack[8];
        return 0;
   case 101:
         // Pushes slot 9 and then slot 8, the reverse of opcode 105.
         objectStack[stackTop] =  objectStack[9];
         stackTop = stackTop+1;
         objectStack[stackTop] = objectStack[8];
         stackTop+=1;
        return 0;
   case 102:
                // Pops the top object into slot 9.
                index =  stackTop - 1;
                stackTop = index;
                item = objectStack[index] ;
                objectStack[index]=null;
                objectStack[9] = item;
        return 0;
   case 103:
         intStack[stackTop] = 105;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 104:
         intStack[stackTop] = 57;
         stackTop+=1;
        return 0;
   case 105:
         // Pushes slot 8 and then slot 9.
         objectStack[stackTop] =  objectStack[8];
         stackTop+=1;
         objectStack[stackTop] =  objectStack[9];
         stackTop+=1;
        return 0;
   case 106:
         // Pushes slot 8 and then slot 10.
         objectStack[stackTop] =  objectStack[8];
         objectStack[stackTop+1] =  objectStack[10];
         stackTop += 2;
        return 0;
   case 107:
                // Moves the top object into slot 8, puts slot 7 in its place, then pushes slot 9,
                // so the stack grows by one.
                index =  stackTop ;
                below = index-1;
                item = objectStack[below] ;
                objectStack[below]=null;
        objectStack[8] = item;
                objectStack[below] = objectStack[7];
                stackTop = index+1;
                objectStack[index] = objectStack[9];
        return 0;
   case 108:
                // Copies the top object into slot 9 and leaves the stack as it was.
                index =  stackTop ;
                below = index - 1 ;
                item = objectStack[below] ;
                objectStack[below]=null;
                objectStack[9] = item;
         stackTop = index;
         objectStack[below] = item;
        return 0;
   case 109:
         intStack[stackTop] = 115;
         intStack[stackTop-1] += intStack[stackTop];
         stackTop+=1;
         intStack[stackTop-1] = intStack[stackTop-2];
        return 0;
   case 110:
         // Pushes slot 10 and then slot 11.
         objectStack[stackTop] =  objectStack[10];
         stackTop+=1;
         objectStack[stackTop] =  objectStack[11];
         stackTop+=1;
        return 0;
   case 111:
         // Pushes slot 12.
         objectStack[stackTop] =  objectStack[12];
         stackTop+=1;
        return 0;
   case 112:
         intStack[stackTop] = 89;
         stackTop+=1;
        return 0;
   case 113:
         // Pushes 69 and then 0 on top.
         intStack[stackTop] = 69;
         stackTop+=1;
         intStack[stackTop] = 0;
         stackTop+=1;
        return 0;
   case 114:
         intStack[stackTop] = 24;
         stackTop += 1;
        return 0;
   case 115:
         intStack[stackTop] = 88;
         stackTop+=1;
        return 0;
   case 116:
         intStack[stackTop] = 20;
         stackTop += 1;
        return 0;
   case 117:
         intStack[stackTop] = 46;
         stackTop += 1;
        return 0;
   case 118:
         intStack[stackTop] = 5;
         intStack[stackTop-1] += intStack[stackTop];
        return 0;
   case 119:
         intStack[stackTop] = 50;
         stackTop+=1;
        return 0;
   case 120:
         intStack[stackTop] = 10;
         stackTop+=1;
        return 0;
        
        // Every value from 1 to 120 has a case, so only 0, negative values and values above 120
        // arrive here. They change no state and are returned so the caller can tell they were not
        // run.
        default: return rule;
   
   }

      // Reached only by the opcodes that leave through break each_case. The other cases return 0
      // themselves, so every handled opcode yields 0.
      return 0;  // opcode handled
   }

}
