/*
 * Implements a stack machine over five parallel 22-cell arrays (object, int, long, float, double)
 * that share one top index, so a push into any of them advances the same counter. Cells from 11
 * upward act as registers: the constructors place up to seven arguments in cells 11 to 17, and
 * opcodes move objects between those registers and an operand stack that grows from cell 0. The
 * value method runs one opcode per call and exchanges data with the caller through public fields
 * such as includeIfNull, HstJsonObject, value, min, groups and message. Opcode 3 must run before
 * any opcode that reads through readPos, because readPos starts at -1.
 */
package br.com.bravodex.mcbp;

public class StackVm2 {

	public float mandatory;
	public long min;
	public long value;
	public double max;
	public double payload;
	/**
	 * Result slot for the test opcodes (2, 16, 48, 77) and for int reads (14, 25); the two pairs
	 * of test opcodes use opposite encodings, so check which opcode produced the value before
	 * reading it.
	 */
	public int message;
	/**
	 * Count of entries that opcode 3 drops from the stack before it positions readPos.
	 */
	public int includeIfNull;
	public float HstJsonField;
	public Object HstJsonObject;
	public Object groups;

	/**
	 * Index of the next free cell; every array is indexed by it, so one push of an int also
	 * reserves the object cell at the same index.
	 */
	private int top;
	/**
	 * Forward read cursor used by opcodes 4, 14 and 73; each of them advances it by one per read.
	 */
	private int readPos;
	/**
	 * Cells below 11 hold the operand stack and cells 11 to 21 hold registers; nothing keeps top
	 * below 11, so pushing that deep writes over register cells.
	 */
	private final Object[] objectStack = new Object[22];
	private final int[] intStack = new int[22];
	private final long[] longStack = new long[22];
	private final float[] floatStack = new float[22];
	private final double[] doubleStack = new double[22];

	/**
	 * Fills registers 11 to 14 in argument order; the remaining register cells stay null.
	 */
	public StackVm2(Object o0, Object o1, Object o2, Object o3) {
		objectStack[11] = o0;
		objectStack[12] = o1;
		objectStack[13] = o2;
		objectStack[14] = o3;
		top = 0;
		// At -1, any read through readPos before opcode 3 throws ArrayIndexOutOfBoundsException.
		readPos = -1;
	}

	public StackVm2(Object o0, Object o1) {
		objectStack[11] = o0;
		objectStack[12] = o1;
		top = 0;
		readPos = -1;
	}

	public StackVm2(Object o0) {
		objectStack[11] = o0;
		top = 0;
		readPos = -1;
	}

	public StackVm2(Object o0, Object o1, Object o2) {
		objectStack[11] = o0;
		objectStack[12] = o1;
		objectStack[13] = o2;
		top = 0;
		readPos = -1;
	}

	/**
	 * Fills registers 11 to 17, which is the widest span any constructor writes.
	 */
	public StackVm2(Object o0, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
		objectStack[11] = o0;
		objectStack[12] = o1;
		objectStack[13] = o2;
		objectStack[14] = o3;
		objectStack[15] = o4;
		objectStack[16] = o5;
		objectStack[17] = o6;
		top = 0;
		readPos = -1;
	}

	public StackVm2() {
		top = 0;
		readPos = -1;
	}

	// Executes one stack-machine instruction; returns 0 when the opcode is known, otherwise the opcode itself.
	public int value(int codigo) {
		// Opcodes that pop also null the matching object cell, so the array does not keep a
		// reference to the popped object.
		switch (codigo) {
			case 1:
				objectStack[top++] = HstJsonObject;
				return 0;
			case 2: {
				// Pops and tests for null: message becomes 0 for a non-null object and 1 for null.
				// Opcode 48 uses the reverse encoding.
				Object popped = objectStack[--top];
				objectStack[top] = null;
				message = popped != null ? 0 : 1;
				return 0;
			}
			case 3:
				// Drops includeIfNull entries, then starts reading at the new top. For example,
				// with top 5 and includeIfNull 2, both top and readPos become 3, and the next
				// opcode 4 reads cell 3.
				readPos = top -= includeIfNull;
				return 0;
			case 4:
				// Moves the object at the cursor into groups and clears the cell. top does not
				// change.
				groups = objectStack[readPos];
				objectStack[readPos++] = null;
				return 0;
			case 5:
				// Takes the top object into groups and leaves a null in its place without popping.
				groups = objectStack[top - 1];
				objectStack[top - 1] = null;
				return 0;
			case 6:
				intStack[top++] = 2;
				return 0;
			case 7:
				// Uses the free cell as scratch for the divisor, reduces the top int modulo 2,
				// then pops that cell. The remainder stays in the int cell just above the new top.
				intStack[top] = 2;
				intStack[top - 1] = intStack[top - 1] % intStack[top];
				objectStack[--top] = null;
				return 0;
			case 8:
				// Pushes two ints, both 2.
				intStack[top] = 2;
				intStack[top + 1] = 2;
				top = top + 2;
				return 0;
			case 9:
				// Stores a % b in the lower cell, then pops both operands. For example, 7 and 3
				// leave 1 in the cell that is now at top.
				intStack[top - 2] = intStack[top - 2] % intStack[top - 1];
				objectStack[top = top - 2] = null;
				return 0;
			case 10:
				intStack[top++] = includeIfNull;
				return 0;
			case 11:
				intStack[top++] = 51;
				return 0;
			case 12:
				// Adds the top two ints and pops one, leaving the sum on top.
				intStack[top - 2] = intStack[top - 2] + intStack[top - 1];
				top = top - 1;
				return 0;
			case 13:
				// Duplicates the top int.
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;
			case 14:
				// Reads the int at the cursor into message and advances the cursor; the stack
				// itself is unchanged.
				message = intStack[readPos++];
				return 0;
			case 15:
				// Reduces the top int modulo 128 in place, using the free cell as scratch; top is
				// unchanged. A negative value keeps its sign under Java's % operator, so -5 stays
				// -5.
				intStack[top] = 128;
				intStack[top - 1] = intStack[top - 1] % intStack[top];
				return 0;
			case 16:
				top = top - 1;
				// Pops an int and tests it: message becomes 0 for zero and 1 otherwise. Opcode 77
				// uses the reverse encoding.
				message = intStack[top] == 0 ? 0 : 1;
				return 0;
			case 17:
				intStack[top] = 2;
				intStack[top - 1] = intStack[top - 1] % intStack[top];
				return 0;
			case 18:
				// Subtracts and then pops both operands, so the difference is left just above the
				// new top rather than on the stack.
				intStack[top - 2] = intStack[top - 2] - intStack[top - 1];
				objectStack[top = top - 2] = null;
				return 0;
			case 19:
				// Adds 33 to the top int and pushes a copy. For example, 7 becomes 40, 40.
				intStack[top] = 33;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;
			case 20:
				intStack[top++] = 128;
				return 0;
			case 21:
				intStack[top - 2] = intStack[top - 2] % intStack[top - 1];
				top = top - 1;
				return 0;

			case 22:
				objectStack[top++] = null;
				return 0;
			case 23: {
				// Replaces the top object, which must be an int[], with its length in the int cell
				// at the same index.
				Object popped = objectStack[top - 1];
				objectStack[top - 1] = null;
				intStack[top - 1] = ((int[]) popped).length;
				return 0;
			}
			case 24:
				objectStack[--top] = null;
				return 0;
			case 25:
				// Pops an int into message.
				message = intStack[--top];
				return 0;
			case 26:
				intStack[top++] = 35;
				return 0;
			case 27:
				intStack[top++] = 91;
				return 0;
			case 28:
				intStack[top++] = 92;
				return 0;
			case 29:
				intStack[top++] = 30;
				return 0;
			case 30:
				// Clears every object cell below top, which includes register cells when top is
				// above 11. The stack is then left holding only HstJsonObject.
				for (int i = top - 1; i >= 0; i--) {
					objectStack[i] = null;
				}

				top = 1;
				objectStack[0] = HstJsonObject;

				return 0;

			case 31:
				// Pushes registers 11 and 12 in that order; the similar opcodes below push
				// register pairs or triples in the order they name them.
				objectStack[top] = objectStack[11];
				objectStack[top + 1] = objectStack[12];
				top = top + 2;
				return 0;
			case 32:
				objectStack[top] = objectStack[11];
				objectStack[top + 1] = objectStack[14];
				top = top + 2;
				return 0;
			case 33:
				objectStack[top] = objectStack[11];
				objectStack[top + 1] = objectStack[15];
				top = top + 2;
				return 0;
			case 34:
				// Does nothing; the break reaches the final return, so the opcode still counts as
				// known.
				break;

			case 35:
				// Adds 117 to the top int and pushes a copy, then reaches the final return through
				// break.
				intStack[top] = 117;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				break;

			case 36:
				intStack[top++] = 84;
				return 0;
			case 37:
				intStack[top] = 0;
				intStack[top - 1] = intStack[top - 1] / intStack[top];
				objectStack[--top] = null;
				return 0;
			case 38:
				intStack[top++] = 115;
				return 0;
			case 39:
				objectStack[top++] = objectStack[11];
				return 0;
			case 40:
				objectStack[top++] = objectStack[15];
				return 0;
			case 41:
				intStack[top] = 2;
				intStack[top + 1] = 0;
				top = top + 2;
				return 0;

			case 42:
				intStack[top - 2] = intStack[top - 2] / intStack[top - 1];
				top = top - 1;
				return 0;

			case 43:
				intStack[top++] = 20;
				return 0;
			case 44:
				intStack[top++] = 27;
				return 0;

			case 45:
				intStack[top++] = 98;
				return 0;
			case 46:
				intStack[top++] = 87;
				return 0;
			case 47:
				// Copies the top object into register 14 without popping; the cell at top is used
				// only as scratch and is cleared afterwards.
				objectStack[top] = objectStack[top - 1];
				objectStack[14] = objectStack[top];
				objectStack[top] = null;
				return 0;
			case 48: {
				Object popped = objectStack[--top];
				objectStack[top] = null;
				message = popped == null ? 0 : 1;
				return 0;
			}
			case 49:
				objectStack[top++] = objectStack[14];
				return 0;
			case 50:
				// Saves the top object in register 15 and puts register 14 in its place. The
				// opcodes below that pair a register store with a register load work the same way.
				objectStack[15] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[14];
				return 0;

			case 51:
				objectStack[16] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[14];
				return 0;

			case 52:
				objectStack[14] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[15];
				return 0;

			case 53:
				objectStack[top++] = objectStack[16];
				return 0;
			case 54:
				objectStack[top++] = objectStack[12];
				return 0;
			case 55:
				objectStack[top++] = objectStack[13];
				return 0;
			case 56:
				objectStack[top] = objectStack[top - 1];
				objectStack[13] = objectStack[top];
				objectStack[top] = null;
				return 0;
			case 57:
				objectStack[17] = objectStack[--top];
				objectStack[top] = null;
				return 0;
			case 58:
				objectStack[top++] = objectStack[17];
				return 0;
			case 59:
				objectStack[17] = objectStack[top - 1];
				return 0;

			case 60:
				objectStack[17] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[11];
				return 0;
			case 61:
				// Duplicates the top object.
				objectStack[top] = objectStack[top - 1];
				top = top + 1;
				return 0;

			case 62:
				objectStack[18] = objectStack[--top];
				objectStack[top] = null;
				return 0;

			case 63:
				objectStack[top] = objectStack[18];
				objectStack[top + 1] = objectStack[12];
				top = top + 2;
				return 0;
			case 64:
				objectStack[top] = objectStack[18];
				objectStack[top + 1] = objectStack[11];
				top = top + 2;
				return 0;
			case 65:
				objectStack[top] = objectStack[15];
				objectStack[top + 1] = objectStack[16];
				objectStack[top + 2] = objectStack[17];
				top = top + 3;
				return 0;

			case 66:
				objectStack[top++] = objectStack[18];
				return 0;
			case 67:
				objectStack[top] = objectStack[top - 1];
				objectStack[15] = objectStack[top];
				objectStack[top] = null;
				return 0;
			case 68:
				objectStack[15] = objectStack[--top];
				objectStack[top] = null;
				return 0;
			case 69:
				objectStack[14] = objectStack[--top];
				objectStack[top] = null;
				return 0;
			case 70:
				// Pushes a null cell, then register 14.
				objectStack[top] = null;
				objectStack[top + 1] = objectStack[14];
				top = top + 2;
				return 0;

			case 71:
				// Pushes the caller's long value; the object cell at that index is left as it was.
				longStack[top++] = value;
				return 0;
			case 72:
				objectStack[top] = objectStack[12];
				objectStack[top + 1] = objectStack[13];
				top = top + 2;
				return 0;
			case 73:
				// Reads the long at the cursor into min and advances the cursor.
				min = longStack[readPos++];
				return 0;
			case 74:
				objectStack[14] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[11];
				return 0;
			case 75:
				objectStack[top] = objectStack[12];
				objectStack[top + 1] = null;
				objectStack[top + 2] = null;
				top = top + 3;
				return 0;
			case 76:
				intStack[top] = 77;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;

			case 77:
				top = top - 1;
				message = intStack[top] != 0 ? 0 : 1;
				return 0;

			case 78: {
				int index = top;
				objectStack[index] = null;
				top = index + 1;
				Object popped = objectStack[index];
				objectStack[index] = null;
				intStack[index] = ((int[]) popped).length;
				top = index;
				objectStack[index] = null;
				return 0;
			}
			case 79:
				intStack[top] = 63;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				return 0;
			case 80:
				intStack[top++] = 69;
				return 0;
			case 81:
				// Sums the top two ints and writes the sum into both cells without changing top.
				// For example, 4 and 6 become 10 and 10.
				intStack[top - 2] = intStack[top - 2] + intStack[top - 1];
				intStack[top - 1] = intStack[top - 2];
				return 0;
			case 82:
				intStack[top] = 61;
				intStack[top + 1] = 0;
				top = top + 2;
				return 0;

			case 83:
				intStack[top - 2] = intStack[top - 2] / intStack[top - 1];
				objectStack[top = top - 2] = null;
				return 0;
			case 84:
				intStack[top++] = 81;
				return 0;
			case 85:
				intStack[top++] = 9;
				return 0;
			case 86:
				intStack[top++] = 47;
				return 0;
			case 87:
				intStack[top] = 3;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;
			case 88:
				intStack[top] = 123;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;
			case 89:
				intStack[top++] = 67;
				return 0;
			case 90:
				intStack[top++] = 57;
				return 0;
			case 91:
				// Writes 2 into two cells, advances top by one, and reduces the first cell to 2 %
				// 2. The net effect pushes one 0 and leaves a scratch 2 above it.
				intStack[top] = 2;
				intStack[top + 1] = 2;
				top = top + 1;
				intStack[top - 1] = intStack[top - 1] % intStack[top];
				return 0;
			case 92:
				intStack[top] = 42;
				intStack[top + 1] = 0;
				top = top + 2;
				return 0;
			case 93:
				intStack[top] = 115;
				// Adds 115 to the top int in place, without a push.
				intStack[top - 1] = intStack[top - 1] + intStack[top];
				return 0;
			case 94:
				intStack[top++] = 1;
				return 0;
			case 95:
				intStack[top++] = 0;
				return 0;
			case 96:
				intStack[top++] = 45;
				return 0;
			case 97:
				intStack[top++] = 1;
				return 0;
			case 98:
				objectStack[13] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[14];
				return 0;
			case 99:
				objectStack[12] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[11];
				return 0;
			case 100:
				objectStack[top] = objectStack[14];
				objectStack[top + 1] = objectStack[13];
				objectStack[top + 2] = objectStack[12];
				top = top + 3;
				return 0;

			case 101:
				objectStack[12] = objectStack[top - 1];
				return 0;
			case 102:
				objectStack[12] = objectStack[--top];
				objectStack[top] = null;
				return 0;

			case 103:
				objectStack[13] = objectStack[--top];
				objectStack[top] = null;
				return 0;
			case 104:
				objectStack[top - 1] = objectStack[13];
				return 0;
			case 105:
				intStack[top++] = 119;
				return 0;
			case 106:
				// Sums the top two ints into both cells, then pushes 128 above them.
				intStack[top - 2] = intStack[top - 2] + intStack[top - 1];
				intStack[top - 1] = intStack[top - 2];
				intStack[top] = 128;
				top = top + 1;
				return 0;
			case 107:
				intStack[top++] = 123;
				return 0;
			case 108:
				intStack[top] = 109;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;

			case 109:
				intStack[top++] = 68;
				return 0;
			case 110:
				intStack[top++] = 12;
				return 0;
			case 111:
				intStack[top++] = 63;
				return 0;
			case 112:
				// Duplicates the top int and pushes 128 above the copy.
				intStack[top] = intStack[top - 1];
				intStack[top + 1] = 128;
				top = top + 2;
				return 0;
			case 113:
				objectStack[16] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[11];
				return 0;

			case 114:
				objectStack[top] = objectStack[14];
				objectStack[top + 1] = objectStack[16];
				objectStack[top + 2] = objectStack[12];
				top = top + 3;
				return 0;

			case 115:
				objectStack[top] = objectStack[13];
				objectStack[top + 1] = objectStack[15];
				top = top + 2;
				return 0;

			case 116:
				intStack[top++] = 109;
				return 0;

			case 117:
				intStack[top] = 2;
				intStack[top + 1] = 4;
				top = top + 2;
				return 0;
			case 118:
				// Arithmetic right shift of the second int by the top int, then pops one. For
				// example, -16 and 2 leave -4. Java uses only the low five bits of the shift
				// count.
				intStack[top - 2] = intStack[top - 2] >> intStack[top - 1];
				top = top - 1;
				return 0;
			case 119:
				intStack[top] = 15;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;

			case 120:
				intStack[top++] = 5;
				return 0;
			case 121:
				intStack[top] = 3;
				// Subtracts 3 from the top int in place.
				intStack[top - 1] = (intStack[top - 1] - intStack[top]);
				return 0;

			case 122:
				intStack[top++] = 59;
				return 0;

			case 123:
				intStack[top++] = 75;
				return 0;
			case 124:
				intStack[top++] = 53;
				return 0;
			case 125:
				intStack[top++] = 54;
				return 0;
			case 126:
				objectStack[16] = objectStack[--top];
				objectStack[top] = null;
				return 0;
			case 127:
				objectStack[15] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[16];
				return 0;
			case 128:
				objectStack[18] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[13];
				return 0;

			case 129:
				objectStack[top] = objectStack[18];
				objectStack[top + 1] = objectStack[14];
				top = top + 2;
				return 0;
			case 130:
				objectStack[top] = objectStack[15];
				objectStack[top + 1] = objectStack[12];
				objectStack[top + 2] = objectStack[17];
				top = top + 3;
				return 0;

			case 131:
				objectStack[top] = objectStack[18];
				// Pushes register 18 as an object and pushes 0 in the int cell above it.
				intStack[top + 1] = 0;
				top = top + 2;
				return 0;

			case 132:
				intStack[top++] = 111;
				return 0;
			case 133:
				intStack[top++] = 21;
				return 0;
			case 134:
				intStack[top++] = 28;
				return 0;
			case 135:
				objectStack[top] = objectStack[16];
				objectStack[top + 1] = objectStack[11];
				top = top + 2;
				return 0;

			case 136:
				objectStack[top] = objectStack[16];
				objectStack[top + 1] = objectStack[14];
				top = top + 2;
				return 0;
			case 137:
				intStack[top++] = 71;
				return 0;
			case 138:
				// Pushes a copy of the top int reduced modulo 128 and leaves the original below
				// it. For example, 300 becomes 300, 44, with a scratch 128 just above.
				intStack[top] = intStack[top - 1];
				intStack[top + 1] = 128;
				top = top + 1;
				intStack[top - 1] = intStack[top - 1] % intStack[top];
				return 0;
			case 139:
				intStack[top] = 89;
				intStack[top + 1] = 0;
				top = top + 2;
				return 0;

			case 140:
				intStack[top++] = 3;
				return 0;
			case 141:
				intStack[top++] = 29;
				return 0;
			case 142:
				objectStack[top] = objectStack[top - 1];
				objectStack[12] = objectStack[top];
				objectStack[top] = null;
				return 0;

			case 143:
				objectStack[top] = objectStack[12];
				objectStack[top + 1] = objectStack[11];
				top = top + 2;
				return 0;

			case 144:
				intStack[top - 2] = intStack[top - 2] - intStack[top - 1];
				top = top - 1;
				return 0;

			case 145:
				// Saves the top object in register 13 and turns the same cell into the int 11,
				// clearing its object reference.
				objectStack[13] = objectStack[top - 1];
				objectStack[top - 1] = null;
				intStack[top - 1] = 11;
				return 0;
			case 146:
				intStack[top] = 91;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				return 0;
			case 147:
				objectStack[14] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[12];
				return 0;

			case 148:
				objectStack[top] = objectStack[13];
				objectStack[top + 1] = objectStack[11];
				top = top + 2;
				return 0;

			case 149:
				intStack[top++] = 93;
				return 0;
			case 150:
				intStack[top] = 41;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;

			case 151: {
				// Pops an object into register 12. It then replaces the next object, which must be
				// a byte[], with a new zero-filled byte[] of the same length, and that length is
				// also left in the int cell.
				objectStack[12] = objectStack[--top];
				objectStack[top] = null;
				Object source = objectStack[top - 1];
				objectStack[top - 1] = null;
				intStack[top - 1] = ((byte[]) source).length;
				objectStack[top - 1] = new byte[intStack[top - 1]];
				return 0;
			}

			case 152:
				objectStack[13] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[12];
				return 0;

			case 153:
				intStack[top++] = 7;
				return 0;
			case 154: {
				// Converts the top int[] to its length and then pops that cell, so the length
				// remains just above the new top.
				Object popped = objectStack[top - 1];
				objectStack[top - 1] = null;
				intStack[top - 1] = ((int[]) popped).length;
				objectStack[--top] = null;
				return 0;
			}

			case 155:
				intStack[top] = 107;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;

			case 156:
				intStack[top] = 4;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				return 0;
			case 157:
				intStack[top] = 13;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;
			case 158:
				intStack[top++] = 95;
				return 0;
			case 159:
				objectStack[top] = objectStack[11];
				objectStack[top + 1] = objectStack[13];
				top = top + 2;
				return 0;

			case 160:
				objectStack[top] = objectStack[15];
				objectStack[top + 1] = objectStack[16];
				top = top + 2;
				return 0;

			case 161:
				intStack[top] = 81;
				intStack[top - 1] = (intStack[top - 1] + intStack[top]);
				intStack[top] = intStack[top - 1];
				top = top + 1;
				return 0;
			case 162:
				intStack[top++] = 65;
				return 0;
			case 163:
				objectStack[15] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[11];
				return 0;

			case 164:
				objectStack[top] = objectStack[15];
				objectStack[top + 1] = objectStack[12];
				top = top + 2;
				return 0;

			case 165:
				// Clears register 14 and the scratch cell at top; top is unchanged. Opcodes 167,
				// 171 and 176 do the same for registers 16, 18 and 20.
				objectStack[top] = null;
				objectStack[14] = null;
				return 0;

			case 166:
				objectStack[top] = objectStack[16];
				objectStack[top + 1] = objectStack[12];
				top = top + 2;
				return 0;

			case 167:
				objectStack[top] = null;
				objectStack[16] = null;
				return 0;

			case 168:
				objectStack[18] = objectStack[top - 1];
				objectStack[top - 1] = objectStack[11];
				return 0;

			case 169:
				// Pops an object into register 19; opcodes 172 and 174 pop into registers 20 and
				// 21 the same way.
				objectStack[19] = objectStack[--top];
				objectStack[top] = null;
				return 0;

			case 170:
				objectStack[top] = objectStack[19];
				objectStack[top + 1] = objectStack[12];
				top = top + 2;
				return 0;

			case 171:
				objectStack[top] = null;
				objectStack[18] = null;
				return 0;

			case 172:
				objectStack[20] = objectStack[--top];
				objectStack[top] = null;
				return 0;

			case 173:
				objectStack[top++] = objectStack[20];
				return 0;

			case 174:
				objectStack[21] = objectStack[--top];
				objectStack[top] = null;
				return 0;
			case 175:
				objectStack[top] = objectStack[12];
				objectStack[top + 1] = objectStack[21];
				top = top + 2;
				return 0;

			case 176:
				objectStack[top] = null;
				objectStack[20] = null;
				return 0;

			case 177:
				// Pops an int into int cell 21, which opcode 179 pushes again after registers 19
				// and 20.
				intStack[21] = intStack[--top];
				return 0;

			case 178:
				objectStack[top] = objectStack[17];
				objectStack[top + 1] = objectStack[16];
				top = top + 2;
				return 0;

			case 179:
				objectStack[top] = objectStack[19];
				objectStack[top + 1] = objectStack[20];
				intStack[top + 2] = intStack[21];
				top = top + 3;
				return 0;

			case 180:
				intStack[top] = 63;
				intStack[top + 1] = 0;
				top = top + 1;
				intStack[top - 1] = intStack[top - 1] / intStack[top];
				return 0;
			default:
				// Unknown opcodes come back unchanged, so a nonzero result marks them. An unknown
				// opcode 0 also returns 0 and cannot be told apart from a known one.
				return codigo;
		}
		// Reached only by opcodes 34 and 35, which use break instead of returning.
		return 0;
	}
}
