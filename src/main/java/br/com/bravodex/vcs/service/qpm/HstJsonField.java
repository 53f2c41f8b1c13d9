/*
 * Runs a small stack machine: each call to min applies one numbered instruction to an int stack
 * (mask) and an object stack (objectStack), which share a single depth counter, values. The
 * constructor preloads three objects into object slots 7 to 9, and instructions 1, 8 and 9 reach
 * two of those slots. HstJsonObject and includeIfNull are inputs set before stepping, and results
 * come back through HstJsonField and mandatory. Instruction 2 must run before 3 or 33, which read
 * upward through the entries that 2 popped.
 */
package br.com.bravodex.vcs.service.qpm;

public class HstJsonField {

  /**
   * Result register: the tests 5, 7 and 44 set it to 0 or 1, and 33 and 67 set it to a raw int.
   */
  public int HstJsonField;
  public Object HstJsonObject;
  /**
   * Number of entries that instruction 2 pops, and also the value that instruction 6 pushes.
   */
  public int includeIfNull;
  /**
   * Receives the objects taken off by instructions 3 and 35.
   */
  public Object mandatory;
  /**
   * Shared depth for both stacks: an int push and an object push land on the same slot number, so
   * pops that discard ints also clear the matching object slot.
   */
  private int values;
  /**
   * Read cursor that instruction 2 sets to the base of the entries it pops; the constructor leaves
   * it at -1.
   */
  private int MCBPNative;
  /**
   * Several binary instructions write a scratch value at index values, one above the top, so every
   * index, scratch ones included, must stay below 10 or the access throws
   * ArrayIndexOutOfBoundsException.
   */
  private final int[] mask = new int[10];
  private final long[] valueOf = new long[10];
  private final float[] HstJsonSensitive = new float[10];
  private final double[] doubleStack = new double[10];
  /**
   * Once the stack is deeper than seven, pushes reach slots 7 to 9, the same slots that hold the
   * constructor arguments.
   */
  private final Object[] objectStack = new Object[10];
  public double max;
  public long min;
  public long message;
  public float groups;
  public double payload;
  public float value;

  public HstJsonField(Object first, Object second, Object third) {
    objectStack[7] = first;
    objectStack[8] = second;
    objectStack[9] = third;
    values = 0;
    MCBPNative = -1;
  }

  /**
   * Executes one stack-machine instruction on the int stack {@code mask} and the object stack.
   * Returns 0 when the instruction was handled, otherwise the instruction itself.
   */
  public int min(int op) {
    switch (op) {
      case 1:
        // Pushes the third constructor argument; 8 pushes the second, and 9 pops an object into
        // its slot.
        objectStack[values++] = objectStack[9];
        return 0;
      case 2:
        // Pops includeIfNull entries and points the cursor at the first of them: with values 5 and
        // includeIfNull 2, both become 3, so 33 then reads mask[3] and mask[4] in push order.
        MCBPNative = values -= includeIfNull;
        return 0;
      case 3: {
        // Clears each slot it reads, so each popped object reaches mandatory once.
        int index = MCBPNative++;
        Object obj = objectStack[index];
        objectStack[index] = null;
        mandatory = obj;
        return 0;
      }
      case 4:
        objectStack[values++] = HstJsonObject;
        return 0;
      case 5: {
        values--;
        Object obj = objectStack[values];
        objectStack[values] = null;
        // Only records whether the popped object was non-null.
        HstJsonField = (obj == null ? 0 : 1);
        return 0;
      }
      case 6:
        mask[values++] = includeIfNull;
        return 0;
      case 7:
        // Pops an int as a flag, where nonzero gives 1; instruction 44 inverts this.
        values--;
        HstJsonField = (mask[values] == 0 ? 0 : 1);
        return 0;
      case 8:
        objectStack[values++] = objectStack[8];
        return 0;
      case 9: {
        values--;
        Object obj = objectStack[values];
        objectStack[values] = null;
        objectStack[8] = obj;
        return 0;
      }
      // Instructions 10, 20, 26, 37, 46, 53, 57, 65 and 68 to 72 each push one fixed int and do
      // nothing else.
      case 10:
        mask[values++] = 2;
        return 0;
      case 11: {
        int top = values;
        mask[top] = 2;
        // Writes 2 above the top without pushing it, then replaces the top with its remainder;
        // Java keeps the sign, so 7 gives 1 and -7 gives -1.
        mask[top - 1] = mask[top - 1] % mask[top];
        return 0;
      }
      case 12:
        values--;
        objectStack[values] = null;
        return 0;
      case 13:
        break;
      case 14: {
        int top = values;
        values = top + 1;
        // Pushes -111; the break reaches the same return 0 as the other cases.
        mask[top] = 111;
        mask[top] = -mask[top];
        break;
      }
      case 15: {
        int top = values;
        values = top + 2;
        // Duplicates the top pair: [a, b] becomes [a, b, a, b].
        mask[top + 1] = mask[top - 1];
        mask[top] = mask[top - 2];
        return 0;
      }
      case 16: {
        int top = values;
        // [a, b] becomes [a, -b, a, -b, -1]; instruction 38 does the same without the negation.
        mask[top - 1] = -mask[top - 1];
        mask[top + 1] = mask[top - 1];
        mask[top] = mask[top - 2];
        values = top + 3;
        mask[top + 2] = -1;
        return 0;
      }
      case 17: {
        // Pops b and XORs it into a; 21, 22, 60 and 34 follow this pattern with AND, OR, subtract
        // and remainder.
        int top = values;
        values = top - 1;
        mask[top - 2] = mask[top - 2] ^ mask[top - 1];
        return 0;
      }
      case 18: {
        int top = values;
        // Depth is unchanged: [p, q, a, b] becomes [r, p, q, r] with r = a & b; instruction 62
        // does this and then pops, leaving [r, p, q].
        mask[top - 2] = mask[top - 2] & mask[top - 1];
        int moved = mask[top - 1] = mask[top - 2];
        mask[top - 2] = mask[top - 3];
        mask[top - 3] = mask[top - 4];
        mask[top - 4] = moved;
        return 0;
      }
      case 19: {
        int top = values;
        int swapped = mask[top - 1];
        mask[top - 1] = mask[top - 2];
        mask[top - 2] = swapped;
        return 0;
      }
      case 20:
        mask[values++] = -1;
        return 0;
      case 21: {
        int top = values;
        values = top - 1;
        mask[top - 2] = mask[top - 2] & mask[top - 1];
        return 0;
      }
      case 22: {
        int top = values;
        values = top - 1;
        mask[top - 2] = mask[top - 2] | mask[top - 1];
        return 0;
      }
      case 23: {
        int top = values;
        values = top + 1;
        // [p, q, a] becomes [a, p, q, a]; instruction 48 does the same shuffle without raising
        // values, so the upper copy stays above the top.
        int moved = mask[top] = mask[top - 1];
        mask[top - 1] = mask[top - 2];
        mask[top - 2] = mask[top - 3];
        mask[top - 3] = moved;
        return 0;
      }
      case 24: {
        int top = values;
        values = top - 1;
        objectStack[top - 1] = null;
        // Pops, then negates the new top: [a, b] becomes [-a].
        mask[top - 2] = -mask[top - 2];
        return 0;
      }
      case 25: {
        int top = values;
        int second = mask[top - 2];
        // Writes b ^ a and (b ^ a) ^ c into the three slots it removes, so those values lie above
        // the new top.
        mask[top - 2] = mask[top - 1] ^ second;
        int third = mask[top - 3];
        mask[top - 3] = mask[top - 2] ^ third;
        values = top - 3;
        objectStack[top - 3] = null;
        return 0;
      }
      case 26:
        mask[values++] = 1;
        return 0;
      case 27: {
        int top = values;
        // [a, b] becomes [-(a << b), -(a << b)]; Java uses only the low five bits of b, so a = 3
        // and b = 2 give -12 twice.
        mask[top - 2] = mask[top - 2] << mask[top - 1];
        mask[top - 2] = -mask[top - 2];
        mask[top - 1] = mask[top - 2];
        return 0;
      }
      case 28: {
        int top = values;
        mask[top - 1] = -mask[top - 1];
        values = top + 1;
        mask[top] = -1;
        return 0;
      }
      case 29: {
        int top = values;
        int swapped = mask[top - 1];
        // Swapping and then popping drops the second entry: [a, b] becomes [b].
        mask[top - 1] = mask[top - 2];
        mask[top - 2] = swapped;
        values = top - 1;
        objectStack[top - 1] = null;
        return 0;
      }
      case 30: {
        int top = values;
        // [a, b] becomes [a - b, 1] at the same depth; 31 leaves [a - b, a - b] instead.
        mask[top - 2] = mask[top - 2] - mask[top - 1];
        mask[top - 1] = 1;
        return 0;
      }
      case 31: {
        int top = values;
        mask[top - 2] = mask[top - 2] - mask[top - 1];
        mask[top - 1] = mask[top - 2];
        return 0;
      }
      case 32: {
        int top = values;
        mask[top] = 128;
        // Same scratch-slot pattern as 11, but with 128: 300 gives 44, while -5 stays -5.
        mask[top - 1] = mask[top - 1] % mask[top];
        return 0;
      }
      case 33:
        // The entries read here were already popped by 2, so a later push can overwrite them
        // before they are read.
        HstJsonField = mask[MCBPNative++];
        return 0;
      case 34: {
        int top = values;
        values = top - 1;
        // A zero top makes this throw ArithmeticException, as does a zero divisor in 66.
        mask[top - 2] = mask[top - 2] % mask[top - 1];
        return 0;
      }
      case 35: {
        int top = values;
        // Moves the top object to mandatory and clears its slot, but leaves values unchanged.
        Object obj = objectStack[top - 1];
        objectStack[top - 1] = null;
        mandatory = obj;
        return 0;
      }
      case 36:
        objectStack[values++] = null;
        return 0;
      case 37:
        mask[values++] = 121;
        return 0;
      case 38: {
        int top = values;
        mask[top + 1] = mask[top - 1];
        mask[top] = mask[top - 2];
        values = top + 3;
        mask[top + 2] = -1;
        return 0;
      }
      case 39: {
        int top = values;
        int swapped = mask[top - 1];
        mask[top - 1] = mask[top - 2];
        mask[top - 2] = swapped;
        // [a, b] becomes [b, a, -1].
        values = top + 1;
        mask[top] = -1;
        return 0;
      }
      case 40: {
        int top = values;
        int second = mask[top - 2];
        // With [s, t, c, a, b], c becomes c' = c | (a & b), one entry is dropped, and the rest
        // rotate to [c', s, t, c']; 49 does the same with XOR and then AND.
        mask[top - 2] = mask[top - 1] & second;
        mask[top - 3] = mask[top - 3] | mask[top - 2];
        values = top - 1;
        int moved = mask[top - 2] = mask[top - 3];
        mask[top - 3] = mask[top - 4];
        mask[top - 4] = mask[top - 5];
        mask[top - 5] = moved;
        return 0;
      }
      case 41: {
        int top = values;
        int second = mask[top - 2];
        // [d, c, a, b] becomes [d & c]; the XOR of a and b is left above the top.
        mask[top - 2] = mask[top - 1] ^ second;
        objectStack[top - 2] = null;
        values = top - 3;
        mask[top - 4] = mask[top - 4] & mask[top - 3];
        return 0;
      }
      case 42: {
        int top = values;
        mask[top] = 1;
        // Doubles the top by shifting it by the 1 written above it, so 5 becomes 10.
        mask[top - 1] = mask[top - 1] << mask[top];
        return 0;
      }
      case 43: {
        int top = values;
        // [a, b] becomes [a + b, a + b, 128], so a following 34 reduces modulo 128; 52 does this
        // with a - b, and 64 turns [a] into [a, a, 128].
        mask[top - 2] = mask[top - 2] + mask[top - 1];
        mask[top - 1] = mask[top - 2];
        values = top + 1;
        mask[top] = 128;
        return 0;
      }
      case 44:
        values--;
        HstJsonField = (mask[values] != 0 ? 0 : 1);
        return 0;
      case 45: {
        int top = values;
        values = top + 1;
        // Reads the slot at values, one above the top, as an int[] and pushes its length there; a
        // non-array throws ClassCastException and null throws NullPointerException.
        Object array = objectStack[top];
        objectStack[top] = null;
        mask[top] = ((int[]) array).length;
        return 0;
      }
      case 46:
        mask[values++] = 93;
        return 0;
      case 47: {
        int top = values;
        mask[top - 1] = -mask[top - 1];
        return 0;
      }
      case 48: {
        int top = values;
        int moved = mask[top] = mask[top - 1];
        mask[top - 1] = mask[top - 2];
        mask[top - 2] = mask[top - 3];
        mask[top - 3] = moved;
        objectStack[top] = null;
        return 0;
      }
      case 49: {
        int top = values;
        int second = mask[top - 2];
        mask[top - 2] = mask[top - 1] ^ second;
        mask[top - 3] = mask[top - 3] & mask[top - 2];
        values = top - 1;
        int moved = mask[top - 2] = mask[top - 3];
        mask[top - 3] = mask[top - 4];
        mask[top - 4] = mask[top - 5];
        mask[top - 5] = moved;
        return 0;
      }
      case 50: {
        int top = values;
        objectStack[top - 1] = null;
        // [c, a, b] becomes [a, c, -1] at the same depth.
        int swapped = mask[top - 2];
        mask[top - 2] = mask[top - 3];
        mask[top - 3] = swapped;
        mask[top - 1] = -1;
        return 0;
      }
      case 51: {
        int top = values;
        int second = mask[top - 2];
        // [c, a, b] becomes [c & (a ^ b)]; 63 likewise gives [c + (a | b)].
        mask[top - 2] = mask[top - 1] ^ second;
        values = top - 2;
        mask[top - 3] = mask[top - 3] & mask[top - 2];
        return 0;
      }
      case 52: {
        int top = values;
        mask[top - 2] = mask[top - 2] - mask[top - 1];
        mask[top - 1] = mask[top - 2];
        values = top + 1;
        mask[top] = 128;
        return 0;
      }
      case 53:
        mask[values++] = 41;
        return 0;
      case 54: {
        int top = values;
        // [a, b] becomes [a, b, a, b, a ^ b], with one more copy of b left above the new top.
        mask[top + 1] = mask[top - 1];
        mask[top] = mask[top - 2];
        mask[top + 3] = mask[top + 1];
        mask[top + 2] = mask[top];
        values = top + 3;
        mask[top + 2] = mask[top + 2] ^ mask[top + 3];
        return 0;
      }
      case 55: {
        int top = values;
        // [a, b] becomes [(a | b) << 1].
        mask[top - 2] = mask[top - 2] | mask[top - 1];
        mask[top - 1] = 1;
        values = top - 1;
        mask[top - 2] = mask[top - 2] << mask[top - 1];
        return 0;
      }
      case 56: {
        int top = values;
        // [a] becomes [-a, -a, -1].
        mask[top - 1] = -mask[top - 1];
        mask[top] = mask[top - 1];
        values = top + 2;
        mask[top + 1] = -1;
        return 0;
      }
      case 57:
        mask[values++] = 13;
        return 0;
      case 58: {
        int top = values;
        values = top + 1;
        mask[top] = mask[top - 1];
        return 0;
      }
      case 59: {
        int top = values;
        // XOR with -1 flips every bit before the swap: [a, 5] becomes [-6, a].
        mask[top] = -1;
        mask[top - 1] = mask[top - 1] ^ mask[top];
        int swapped = mask[top - 1];
        mask[top - 1] = mask[top - 2];
        mask[top - 2] = swapped;
        return 0;
      }
      case 60: {
        int top = values;
        values = top - 1;
        mask[top - 2] = mask[top - 2] - mask[top - 1];
        return 0;
      }
      case 61: {
        int top = values;
        // [a] becomes [a, -1, a, -1].
        mask[top] = 1;
        mask[top] = -mask[top];
        values = top + 3;
        mask[top + 2] = mask[top];
        mask[top + 1] = mask[top - 1];
        return 0;
      }
      case 62: {
        int top = values;
        mask[top - 2] = mask[top - 2] & mask[top - 1];
        int moved = mask[top - 1] = mask[top - 2];
        mask[top - 2] = mask[top - 3];
        mask[top - 3] = mask[top - 4];
        mask[top - 4] = moved;
        values = top - 1;
        objectStack[top - 1] = null;
        return 0;
      }
      case 63: {
        int top = values;
        int second = mask[top - 2];
        mask[top - 2] = mask[top - 1] | second;
        values = top - 2;
        mask[top - 3] = mask[top - 3] + mask[top - 2];
        return 0;
      }
      case 64: {
        int top = values;
        mask[top] = mask[top - 1];
        values = top + 2;
        mask[top + 1] = 128;
        return 0;
      }
      case 65:
        mask[values++] = 98;
        return 0;
      case 66: {
        int top = values;
        // Java division truncates toward zero, so -7 / 2 gives -3.
        mask[top - 2] = mask[top - 2] / mask[top - 1];
        values = top - 1;
        objectStack[top - 1] = null;
        return 0;
      }
      case 67:
        HstJsonField = mask[--values];
        return 0;
      case 68:
        mask[values++] = 28;
        return 0;
      case 69:
        mask[values++] = 3;
        return 0;
      case 70:
        mask[values++] = 0;
        return 0;
      case 71:
        mask[values++] = 55;
        return 0;
      case 72:
        mask[values++] = 10;
        return 0;
      case 73:
        // reset the object stack to hold only HstJsonObject
        for (int index = values - 1; index >= 0; index--) {
          objectStack[index] = null;
        }
        // The int stack is untouched, and the next push of either kind goes to slot 1.
        values = 1;
        objectStack[0] = HstJsonObject;
        return 0;
      default:
        // Codes with no case, including 0 and negatives, come back unchanged.
        return op;
    }
    return 0;
  }

}
