/*
 * Stores a token id, an id, five byte arrays and a header string, and serves each accessor by
 * running a small program through a fresh StackVm instead of reading or writing the field inline.
 * Each accessor rebuilds its program text from the static table with decodeString, turns that text
 * into int opcodes through reflective calls whose names are also rebuilt from the table, then
 * loops on execute, whose negative results make the accessor jump, branch, touch a field, update
 * seedB or seedC, return or throw. Table and seeds are static and shared by every instance and
 * call, so the static block must finish before any accessor runs.
 */
package br.com.bravodex.vcs.types.internal;

/**
 * Six setters rewrite mCVV, mCredentials, mExpiry, mId, mName and mPAN after construction, while
 * mTokenId and mCredentialsHeader are final and only the constructor assigns them.
 */
public class Credential {

  /**
   * Starts at 0 and becomes 245 once loadTable copies the table; accessors derive lengths and
   * seeds from it at call time, for example 245 & 0x18 = 16 and 245 >>> 2 = 61, so a different
   * value here changes every name they rebuild.
   */
  private static int seedA;
  /**
   * Assigned by the constructor and by setCredentials; getCredentials reads it only inside its
   * case -2 and hands it to the machine through refOperand.
   */
  private byte[] mCredentials;
  /**
   * Not a constructor parameter, so it keeps the default 0 until setId stores the machine's
   * longResult here; getId reads it into longOperand.
   */
  private long mId;
  /**
   * Written by the constructor and setPAN, read by getPAN through refOperand; the array is held by
   * reference, so changes made through another reference to it show up here.
   */
  private byte[] mPAN;
  /**
   * Written by the constructor and setName, read by getName in its case -2.
   */
  private byte[] mName;
  /**
   * Written by the constructor and setExpiry, read by getExpiry in its case -2.
   */
  private byte[] mExpiry;
  /**
   * Written by the constructor and setCVV, read by getCVV in its case -2.
   */
  private byte[] mCVV;
  /**
   * Final, so only the constructor sets it; getTokenId passes it to the machine as longOperand
   * before execute(4).
   */
  private final long mTokenId;
  /**
   * Final string set once by the constructor; getCredentialsHeader returns whatever String the
   * machine leaves in refResult after this value is handed over.
   */
  private final String mCredentialsHeader;
  /**
   * Shared counter that starts at 1; several accessors store the machine's intResult here in one
   * case and copy it into argCount in another, so its value at any moment depends on which
   * accessor last ran that write, on any instance.
   */
  private static int seedC;
  /**
   * Byte source for every decodeString call and for direct reads at indices 5, 8, 31, 39, 61 and
   * 66 that supply lengths and seeds; loadTable makes it exactly 2673 bytes long.
   */
  private static byte[] table;
  /**
   * Shared counter that starts at 0 and is handled like seedC: written from intResult in one case,
   * read back as argCount in another, across all instances.
   */
  private static int seedB;

  static {
  // seedA is cleared first so that it reaches 245 only if loadTable finishes its copy.
  seedA = 0;
  // Must run before any accessor, because each accessor dereferences table right away; if
  // loadTable throws, class initialization fails and the class cannot be used.
  loadTable();
  // seedB and seedC are set after loadTable, so their starting values, 0 and 1, do not depend on
  // the table.
  seedB = 0;
  seedC = 1;
  }

  /**
   * Cria um Credential
   */
  public Credential(final long tokenId,
                    final byte[] pan,
                    final byte[] name,
                    final byte[] expiry,
                    final byte[] cvv,
                    final String credentialsHeader,
                    final byte[] credentials)
  {
  // Every argument is stored as given, so the arrays stay shared with the caller and later changes
  // to them by the caller are visible through this object; mId is not assigned here and stays 0.
  mTokenId = tokenId;
  mPAN = pan;
  mName = name;
  mExpiry = expiry;
  mCVV = cvv;
  mCredentialsHeader = credentialsHeader;
  mCredentials = credentials;
  }

  // Decodes lastIndex + 1 characters from the shared table into out[0].
  private static void decodeString(int lastIndex, byte seed, int offset, Object[] out) {
    // index sits one position before the first table byte that is read: offset 2376 gives index
    // 137, and the first subtraction uses table[138]; an offset above 2513 makes index negative
    // and the first read throws ArrayIndexOutOfBoundsException.
    int index = 2513 - offset;
    byte[] bytes = Credential.table;
    // The first character is seed + 44 with only its low eight bits kept, so seed 62 gives a first
    // character of value 106.
    int value = seed + 44;
    // The result has lastIndex + 1 characters; lastIndex -1 gives an empty array and chars[0] then
    // throws, and anything lower throws NegativeArraySizeException.
    byte[] chars = new byte[lastIndex + 1];
    int pos;
    // With a null table only a one-character result (lastIndex 0) can be built; any longer request
    // reaches bytes[index] in the loop and throws NullPointerException.
    if (bytes == null) {
      value = value + -index + 2;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      // Only the low eight bits of the running value are kept for each character, so overflow past
      // 127 or below -128 wraps.
      chars[pos] = (byte) value;
      // The loop ends right after the last slot is filled, so exactly lastIndex table bytes are
      // consumed, from index + 1 through index + lastIndex.
      if (pos == lastIndex) {
        // The String(byte[], int) constructor with high byte 0 turns each byte b into the char b &
        // 0xff, so every character lies between 0 and 255 and no charset is involved.
        out[0] = new String(chars, 0);
        return;
      }
      index++;
      pos++;
      // Each new character is the previous value minus the next table byte plus 2; with
      // hypothetical numbers, a previous value of 106 and a table byte of 5 give 103, and the
      // bytes are signed, so a negative table byte raises the value.
      value = value + -bytes[index] + 2;
    }
  }

  // Fills the shared table used by decodeString.
  public static void loadTable() {
    try {
      // The table is always exactly 2673 bytes, which bounds every index that decodeString and the
      // direct reads may use.
      byte[] bytes = new byte[2673];
      // ISO-8859-1 encodes each char of the literal as one byte, and arraycopy needs at least 2673
      // source bytes or it throws IndexOutOfBoundsException, which leaves through the catch below.
      System.arraycopy(""
          .getBytes("ISO-8859-1"), 0, bytes, 0, 2673);
      // The new array is published before seedA changes, so seedA equals 245 only when table is
      // filled; calling this public method again swaps in a fresh array and sets seedA to 245
      // again.
      table = bytes;
      seedA = 245;
    } catch (Throwable thrown) {
      // Any failure, including encoding errors, is thrown on unchanged through rethrow; during
      // static initialization that surfaces as ExceptionInInitializerError.
      throw rethrow(thrown);
    }
  }

  public byte[] getCVV() {
    // The whole body sits in one try so that every Throwable, checked or not, leaves through
    // rethrow with its original type.
    try {
      // A new machine bound to this instance is made on every call, so machine state never carries
      // over between calls, while table and the three seeds do.
      StackVm machine = new StackVm(this);
      byte[] bytes = Credential.table;
      // table[8] seeds the program text here and in every other accessor.
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // lastIndex 221 and offset 824 give a starting index of 1689, so table[1690] through
      // table[1910] produce a 222-character program; it is rebuilt on every call and never cached.
      decodeString((short) 221, seed, (short) 824, out);
      int pc = 0;
      String code = (String) out[0];
      // table[39] serves as both the length and the seed of the argument string, and the offset is
      // that byte OR 0x948 (2376), so the offset is at least 2376 when the byte is non-negative
      // and depends on its low bits.
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      // Any failure while building opcodes breaks out of this labelled block to the getCause
      // handling after it; the interpreter inside never ends the block normally, since it only
      // returns or throws.
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          // classSeed and classOffset are kept in variables because the same values rebuild the
          // parameter type here and again for the conversion step below.
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          // A name that no class matches throws ClassNotFoundException, which the catch records as
          // failure.
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          // The method name uses its own length, table[66], with seed length | 0x43 and offset
          // 2361, so its characters start at table[153].
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          // Length, seed and offset match the class lookup exactly, so the single parameter type
          // is the same class as targetClass.
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          // The method is invoked on the program string with the decoded argument as its only
          // parameter, and the result must be an Object[] or the cast throws; exceptions thrown
          // inside the invoked method arrive wrapped and are unwrapped one level after the block.
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        // One opcode slot per token, so the program length is fixed before any opcode runs.
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              // seedA is read once per token; with 245 the class-name length is 245 & 0x18 = 16,
              // giving 17 characters, with seed (byte)(16 | 0x2e) = 62 and offset 2357, so reads
              // run from table[157] to table[172].
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              // valueClass below is rebuilt from the very same length, seed and offset, so both
              // lookups resolve the same class.
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              // Offset 2341 puts the conversion method name right after the class name: its
              // characters start at table[173].
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              // The parameter type reuses classSeed and classOffset, so it is again the class
              // found for the first reflective call.
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              // A null receiver means a static method is called, with the token as its only
              // argument.
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              // The seed here is seedA >>> 2, which is 61 when seedA is 245, and offset 2335
              // starts the name at table[179].
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              // getMethod with null parameter types and invoke with null arguments both mean no
              // arguments; the result is unboxed to int, so a null result throws
              // NullPointerException, which the catch turns into failure.
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              // This break leaves the token loop, which is the last statement of the labelled
              // block, so control reaches the getCause handling with failure set.
              break;
            }
            opcodes[index] = opcode;
            index++;
            // pc is reset after each token so the interpreter below always starts at opcode 0.
            pc = 0;
            continue;
          }
          // Interpreter loop: execute runs one opcode and returns an int; negative results ask
          // this method for an action, and any other result just moves pc to next.
          while (true) {
            // next is fixed before dispatch because the catch below uses it to decide whether an
            // exception at this pc has a handler: here only pcs 57 to 60, giving next 58 to 61,
            // are covered.
            int next = pc + 1;
            try {
              // A pc past the end of opcodes throws ArrayIndexOutOfBoundsException, which the
              // catch treats like any other exception.
              switch (machine.execute(opcodes[pc])) {
                // Cases that assign pc and continue skip the pc = next step, so their targets are
                // absolute opcode indices.
                case -18:
                  pc = 61;
                  continue;
                case -17:
                  {
                    machine.execute(31);
                    int result = machine.intResult;
                    // next becomes 57 before the test, so a result other than 70 resumes at 57;
                    // result != 25 && result == 70 holds only for 70, which jumps to 7.
                    next = 57;
                    if (result != 25 && result == 70) {
                      pc = 7;
                      continue;
                    }
                    break;
                  }
                case -16:
                  {
                    machine.execute(29);
                    // The throw happens inside the try, so when next is 58 to 61 it is caught by
                    // this same loop and resumes at the handler; a refResult that is not a
                    // Throwable makes the cast throw ClassCastException instead.
                    throw (Throwable) machine.refResult;
                  }
                case -15:
                  pc = 62;
                  continue;
                case -14:
                  pc = 64;
                  continue;
                case -13:
                  {
                    // A zero intResult after execute(51) jumps to 55; any other value continues at
                    // next.
                    machine.execute(51);
                    if (machine.intResult == 0) {
                      pc = 55;
                      continue;
                    }
                    break;
                  }
                case -12:
                  {
                    // argCount is 1 for this request; the intResult after execute(25) goes into
                    // the static seedB, where any later accessor on any instance will see it.
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    seedB = machine.intResult;
                    break;
                  }
                case -11:
                  {
                    // The argument count comes from seedC, so what happens here depends on the
                    // last accessor that wrote seedC.
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -10:
                  pc = 1;
                  continue;
                case -9:
                  pc = 35;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    // A zero intResult from execute(28) jumps to 34; otherwise execution goes on
                    // at next.
                    if (machine.intResult == 0) {
                      pc = 34;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // The write to static seedC is what the case -11 read in this and other
                    // accessors later picks up.
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(29);
                    // The return value is whatever refResult holds, cast to byte[]; a value of
                    // another type throws ClassCastException, which the catch handles by the same
                    // range rule.
                    return (byte[]) machine.refResult;
                  }
                case -4:
                  pc = 9;
                  continue;
                case -3:
                  pc = 36;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // refResult must be a Credential or the cast throws; the field is read
                    // directly and handed to the machine through refOperand before execute(68).
                    machine.refOperand = ((Credential) machine.refResult).mCVV;
                    machine.execute(68);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              // Reached only by cases that end with break, including default, which covers every
              // non-negative result.
              pc = next;
            } catch (Throwable caught) {
              // Outside the covered range the exception goes up to the outer catch; inside it, the
              // exception is handed to the machine through refOperand, execute(34) runs, and
              // execution resumes at 56.
              if (next < 58 || next > 61) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 56;
            }
          }
        }
      }
      // Only one level is unwrapped: if the recorded failure has a cause, that cause is thrown,
      // otherwise the failure itself is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keyword only satisfies the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * Same pipeline as the other getters, but the returned array comes from mCredentials and the
   * exception handling differs.
   */
  public byte[] getCredentials() {
    try {
      StackVm machine = new StackVm(this);
      short codeLength = (short) 272;
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // Using 272 as both lastIndex and offset gives starting index 2241, so table[2242] through
      // table[2513] produce a 273-character program.
      decodeString(codeLength, seed, codeLength, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -21:
                  pc = 77;
                  continue;
                case -20:
                  {
                    machine.execute(31);
                    int result = machine.intResult;
                    // result != 0 && result == 1 holds only for 1, which jumps to 33; every other
                    // result jumps to 8, so this case never falls through to next.
                    if (result != 0 && result == 1) {
                      pc = 33;
                      continue;
                    }
                    pc = 8;
                    continue;
                  }
                case -19:
                  pc = 72;
                  continue;
                case -18:
                  {
                    machine.execute(31);
                    // Any intResult except 76 jumps to 66, and 76 jumps back to 1.
                    if (machine.intResult != 76) {
                      pc = 66;
                      continue;
                    }
                    pc = 1;
                    continue;
                  }
                case -17:
                  pc = 73;
                  continue;
                case -16:
                  pc = 75;
                  continue;
                case -15:
                  {
                    machine.execute(51);
                    // A zero intResult after execute(51) jumps to 64, otherwise execution goes on
                    // at next.
                    if (machine.intResult == 0) {
                      pc = 64;
                      continue;
                    }
                    break;
                  }
                case -14:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // The intResult stored in static seedB here is later read back as argCount by
                    // case -6, in this accessor or another.
                    seedB = machine.intResult;
                    break;
                  }
                case -13:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -12:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The hash code of refResult becomes the argument count for execute(9); a null
                    // refResult throws NullPointerException, which then follows the catch rules.
                    machine.argCount = machine.refResult.hashCode();
                    machine.execute(9);
                    break;
                  }
                case -11:
                  {
                    machine.execute(29);
                    // The thrown value is caught by the catch below, and it resumes only if next
                    // falls in one of the two covered ranges.
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 78;
                  continue;
                case -9:
                  pc = 80;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    if (machine.intResult == 0) {
                      pc = 31;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(29);
                    // Returns the byte[] left in refResult after execute(29); this is the normal
                    // way out of the loop.
                    return (byte[]) machine.refResult;
                  }
                case -4:
                  pc = 38;
                  continue;
                case -3:
                  pc = 10;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // mCredentials of the Credential the machine yields is passed through
                    // refOperand before execute(68).
                    machine.refOperand = ((Credential) machine.refResult).mCredentials;
                    machine.execute(68);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
            } catch (Throwable caught) {
              // Here the catch changes next instead of pc, and the shared pc = next after the try
              // applies to both paths; two ranges are covered: next 34 to 38 resumes at 32, and
              // next 68 to 72 resumes at 65, so an exception at pc 35 gives next 36 and resumes at
              // 32.
              if (next >= 34 && next <= 38) {
                next = 32;
              } else {
                if (next < 68 || next > 72) {
                  throw caught;
                }
                next = 65;
              }
              machine.refOperand = caught;
              // The exception reaches the machine through refOperand before execute(34), as in the
              // other accessors.
              machine.execute(34);
            }
            // Cases that end with break and handled exceptions both land here; jump cases skip it
            // because they continue.
            pc = next;
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Like the byte[] getters, except that the result is a String and the field passed in is the
   * final mCredentialsHeader.
   */
  public String getCredentialsHeader() {
    try {
      StackVm machine = new StackVm(this);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // The offset is table[8] OR 0x19a (410), so it depends on the seed byte's bits; 139 as
      // lastIndex gives a 140-character program.
      decodeString((short) 139, seed, (short) (seed | 0x19a), out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -13:
                  pc = 39;
                  continue;
                case -12:
                  {
                    machine.execute(31);
                    // Any non-zero intResult after execute(31) jumps to 1, and zero jumps to 34.
                    if (machine.intResult != 0) {
                      pc = 1;
                      continue;
                    }
                    pc = 34;
                    continue;
                  }
                case -11:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 40;
                  continue;
                case -9:
                  pc = 42;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    // A zero intResult from execute(28) jumps to 32, otherwise execution goes on
                    // at next.
                    if (machine.intResult == 0) {
                      pc = 32;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // This accessor writes only seedC; its case -6 reads seedB, which other
                    // accessors set.
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(29);
                    // The value in refResult must be a String, or the cast throws
                    // ClassCastException.
                    return (String) machine.refResult;
                  }
                case -4:
                  pc = 9;
                  continue;
                case -3:
                  pc = 7;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The final header field is handed over by reference through refOperand before
                    // execute(68).
                    machine.refOperand = ((Credential) machine.refResult).mCredentialsHeader;
                    machine.execute(68);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Only exceptions with next 36 to 39, that is at pcs 35 to 38, resume, and they
              // resume at 33; all others go to the outer catch.
              if (next < 36 || next > 39) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 33;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same pipeline as getCVV, with two execute(51) branch cases and its own jump targets.
   */
  public byte[] getExpiry() {
    try {
      StackVm machine = new StackVm(this);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // lastIndex 206 and offset 1286 give starting index 1227, so table[1228] through table[1433]
      // produce a 207-character program.
      decodeString((short) 206, seed, (short) 1286, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -17:
                  pc = 59;
                  continue;
                case -16:
                  {
                    machine.execute(31);
                    // Non-zero jumps to 8 and zero jumps to 54, so this case never reaches next.
                    if (machine.intResult != 0) {
                      pc = 8;
                      continue;
                    }
                    pc = 54;
                    continue;
                  }
                case -15:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The hash code of refResult becomes the argument count; refResult must not be
                    // null here.
                    machine.argCount = machine.refResult.hashCode();
                    machine.execute(9);
                    break;
                  }
                case -14:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -13:
                  pc = 60;
                  continue;
                case -12:
                  pc = 62;
                  continue;
                case -11:
                  {
                    machine.execute(51);
                    if (machine.intResult == 0) {
                      // execute(51) returning zero jumps to 52; other values go on at next.
                      pc = 52;
                      continue;
                    }
                    break;
                  }
                case -10:
                  pc = 1;
                  continue;
                case -9:
                  pc = 29;
                  continue;
                case -8:
                  {
                    machine.execute(51);
                    if (machine.intResult == 0) {
                      // The second execute(51) branch: zero jumps to 28, others go on at next.
                      pc = 28;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Static seedB takes the machine's intResult; case -6 of this accessor uses
                    // seedC instead.
                    seedB = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(29);
                    // The normal exit returns refResult as byte[].
                    return (byte[]) machine.refResult;
                  }
                case -4:
                  pc = 10;
                  continue;
                case -3:
                  pc = 30;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // mExpiry is read straight from the cast Credential and handed over through
                    // refOperand.
                    machine.refOperand = ((Credential) machine.refResult).mExpiry;
                    machine.execute(68);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Exceptions with next 55 to 59 are handed to the machine and resume at 53; anything
              // else leaves through the outer catch.
              if (next < 55 || next > 59) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 53;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns a long: the result comes from longResult after execute(8), not from refResult.
   */
  public long getId() {
    try {
      StackVm machine = new StackVm(this);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // lastIndex 134 and offset 2510 give starting index 3, so table[4] through table[137]
      // produce a 135-character program, ending just before the bytes the first class name starts
      // with.
      decodeString((short) 134, seed, (short) 2510, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -14:
                  pc = 40;
                  continue;
                case -13:
                  {
                    machine.execute(31);
                    int result = machine.intResult;
                    // result != 3 && result == 24 holds only for 24, which jumps to 34; every
                    // other result jumps to 1.
                    if (result != 3 && result == 24) {
                      pc = 34;
                      continue;
                    }
                    pc = 1;
                    continue;
                  }
                case -12:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The hash code of refResult is used as the argument count for execute(9).
                    machine.argCount = machine.refResult.hashCode();
                    machine.execute(9);
                    break;
                  }
                case -11:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 41;
                  continue;
                case -9:
                  pc = 43;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    // Zero from execute(28) jumps to 32, otherwise execution goes on at next.
                    if (machine.intResult == 0) {
                      pc = 32;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedC; case -6 here reads seedB.
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(8);
                    // execute(8) leaves the value in longResult, which becomes the return value
                    // with no cast.
                    return machine.longResult;
                  }
                case -4:
                  pc = 9;
                  continue;
                case -3:
                  pc = 7;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The long field travels through longOperand and execute(4), not through
                    // refOperand and execute(68) as the array fields do.
                    machine.longOperand = ((Credential) machine.refResult).mId;
                    machine.execute(4);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Exceptions with next 36 to 40 resume at 33 after the machine receives them; others
              // go to the outer catch.
              if (next < 36 || next > 40) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 33;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same pipeline as the other byte[] getters, over the mName field.
   */
  public byte[] getName() {
    try {
      StackVm machine = new StackVm(this);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // lastIndex 93 and offset 1634 give starting index 879, so table[880] through table[972]
      // produce a 94-character program.
      decodeString((short) 93, seed, (short) 1634, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -14:
                  pc = 26;
                  continue;
                case -13:
                  {
                    machine.execute(31);
                    // Non-zero jumps to 1 and zero jumps to 20.
                    if (machine.intResult != 0) {
                      pc = 1;
                      continue;
                    }
                    pc = 20;
                    continue;
                  }
                case -12:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The hash code of refResult sets argCount before execute(9).
                    machine.argCount = machine.refResult.hashCode();
                    machine.execute(9);
                    break;
                  }
                case -11:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 27;
                  continue;
                case -9:
                  pc = 29;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    // Zero from execute(28) jumps to 18, otherwise execution goes on at next.
                    if (machine.intResult == 0) {
                      pc = 18;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedC from intResult; case -6 reads seedB.
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(29);
                    // The normal exit returns refResult cast to byte[].
                    return (byte[]) machine.refResult;
                  }
                case -4:
                  pc = 10;
                  continue;
                case -3:
                  pc = 8;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // mName is handed to the machine through refOperand before execute(68).
                    machine.refOperand = ((Credential) machine.refResult).mName;
                    machine.execute(68);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // The covered range is next 22 to 26, and it resumes at 19.
              if (next < 22 || next > 26) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 19;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same pipeline over mPAN, with two execute(51) branch cases.
   */
  public byte[] getPAN() {
    try {
      StackVm machine = new StackVm(this);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // The offset is table[8] OR 0x7cc (1996), so it varies with the seed byte; lastIndex 146
      // gives a 147-character program.
      decodeString((short) 146, seed, (short) (seed | 0x7cc), out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -17:
                  pc = 42;
                  continue;
                case -16:
                  {
                    machine.execute(31);
                    // Non-zero jumps to 9, zero jumps to 37.
                    if (machine.intResult != 0) {
                      pc = 9;
                      continue;
                    }
                    pc = 37;
                    continue;
                  }
                case -15:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // argCount comes from the hash code of refResult, which must not be null.
                    machine.argCount = machine.refResult.hashCode();
                    machine.execute(9);
                    break;
                  }
                case -14:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -13:
                  pc = 43;
                  continue;
                case -12:
                  pc = 45;
                  continue;
                case -11:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 35.
                    if (machine.intResult == 0) {
                      pc = 35;
                      continue;
                    }
                    break;
                  }
                case -10:
                  pc = 1;
                  continue;
                case -9:
                  pc = 20;
                  continue;
                case -8:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 19; both branch cases fall through to next
                    // otherwise.
                    if (machine.intResult == 0) {
                      pc = 19;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedB; case -6 in this method reads seedC.
                    seedB = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(29);
                    // The normal exit returns refResult as byte[].
                    return (byte[]) machine.refResult;
                  }
                case -4:
                  pc = 11;
                  continue;
                case -3:
                  pc = 21;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // mPAN is read from the cast Credential and handed over through refOperand.
                    machine.refOperand = ((Credential) machine.refResult).mPAN;
                    machine.execute(68);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Exceptions with next 38 to 42 resume at 36; others leave through the outer catch.
              if (next < 38 || next > 42) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 36;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Long-valued like getId, but reads the final mTokenId.
   */
  public long getTokenId() {
    try {
      StackVm machine = new StackVm(this);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // lastIndex 143 and offset 2140 give starting index 373, so table[374] through table[516]
      // produce a 144-character program.
      decodeString((short) 143, seed, (short) 2140, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -13:
                  pc = 43;
                  continue;
                case -12:
                  {
                    machine.execute(31);
                    // Non-zero jumps to 38, zero jumps to 1.
                    if (machine.intResult != 0) {
                      pc = 38;
                      continue;
                    }
                    pc = 1;
                    continue;
                  }
                case -11:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 44;
                  continue;
                case -9:
                  pc = 46;
                  continue;
                case -8:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 36, otherwise execution goes on at next.
                    if (machine.intResult == 0) {
                      pc = 36;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedB; case -6 reads seedC.
                    seedB = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  {
                    machine.execute(8);
                    // The result is the machine's longResult after execute(8).
                    return machine.longResult;
                  }
                case -4:
                  pc = 10;
                  continue;
                case -3:
                  pc = 8;
                  continue;
                case -2:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // mTokenId is handed over through longOperand before execute(4).
                    machine.longOperand = ((Credential) machine.refResult).mTokenId;
                    machine.execute(4);
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Exceptions with next 40 to 43 resume at 37; others go to the outer catch.
              if (next < 40 || next > 43) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 37;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setCVV(byte[] cvv) {
    try {
      // The machine gets both this instance and the new value; the case -2 below takes them back
      // through two execute(3) calls.
      StackVm machine = new StackVm(this, cvv);
      // The program length comes from seedA: 245 & 0x3c0 = 192, giving a 193-character program;
      // the offset is table[8] OR 0x25a (602).
      short codeLength = (short) (Credential.seedA & 0x3c0);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      decodeString(codeLength, seed, (short) (seed | 0x25a), out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            // This interpreter has no try, so any exception from an opcode or a cast goes straight
            // to the outer catch with no in-program handler.
            switch (machine.execute(opcodes[pc])) {
              case -13:
                pc = 1;
                continue;
              case -12:
                pc = 58;
                continue;
              case -11:
                {
                  machine.execute(51);
                  if (machine.intResult == 0) {
                    // On zero only next changes, to 57, and the following break then moves pc
                    // there; any other value goes on at pc + 1.
                    next = 57;
                  }
                  break;
                }
              case -10:
                pc = 8;
                continue;
              case -9:
                pc = 32;
                continue;
              case -8:
                {
                  machine.execute(51);
                  // Zero from execute(51) jumps to 31, otherwise execution goes on at next.
                  if (machine.intResult == 0) {
                    pc = 31;
                    continue;
                  }
                  break;
                }
              case -7:
                {
                  machine.argCount = 1;
                  machine.execute(2);
                  machine.execute(25);
                  // Writes static seedB; case -6 copies seedC into argCount.
                  seedB = machine.intResult;
                  break;
                }
              case -6:
                {
                  machine.argCount = seedC;
                  machine.execute(9);
                  break;
                }
              case -5:
                // A setter returns nothing, so this case just ends the call.
                return;
              case -4:
                pc = 33;
                continue;
              case -3:
                pc = 10;
                continue;
              case -2:
                {
                  // argCount 2 lets two values come back: the first execute(3) yields the target,
                  // which must be a Credential, and the second yields the array stored as its
                  // mCVV, by reference with no copy.
                  machine.argCount = 2;
                  machine.execute(2);
                  machine.execute(3);
                  Credential target = (Credential) machine.refResult;
                  machine.execute(3);
                  target.mCVV = (byte[]) machine.refResult;
                  break;
                }
              case -1:
                pc = 4;
                continue;
              default:
                break;
            }
            pc = next;
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setCredentials(byte[] credentials) {
    try {
      // The new credentials array goes to the machine together with this instance.
      StackVm machine = new StackVm(this, credentials);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      // The offset is the signed byte table[39], so it lies between -128 and 127, and index then
      // starts between 2386 and 2641; lastIndex 159 gives a 160-character program.
      short codeOffset = (short) bytes[39];
      Object[] out = new Object[1];
      decodeString((short) 159, seed, codeOffset, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            // jump is the target taken by cases that end with break; it starts at 43 and only case
            // -13 changes it.
            int jump = 43;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -14:
                  // Breaks to pc = jump, which is 43 here.
                  break;
                case -13:
                  {
                    machine.execute(31);
                    int result = machine.intResult;
                    // jump becomes 37 first, so every result except 93 (result != 64 && result ==
                    // 93 holds only for 93) goes to 37, while 93 jumps to 1.
                    jump = 37;
                    if (result != 64 && result == 93) {
                      pc = 1;
                      continue;
                    }
                    break;
                  }
                case -12:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The hash code of refResult becomes argCount, and this case moves on with an
                    // explicit pc = next.
                    machine.argCount = machine.refResult.hashCode();
                    machine.execute(9);
                    pc = next;
                    continue;
                  }
                case -11:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 44;
                  continue;
                case -9:
                  pc = 46;
                  continue;
                case -8:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 35; any other value moves to next explicitly.
                    if (machine.intResult == 0) {
                      pc = 35;
                      continue;
                    }
                    pc = next;
                    continue;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedB, then moves on with an explicit pc = next.
                    seedB = machine.intResult;
                    pc = next;
                    continue;
                  }
                case -6:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    pc = next;
                    continue;
                  }
                case -5:
                  return;
                case -4:
                  pc = 9;
                  continue;
                case -3:
                  pc = 7;
                  continue;
                case -2:
                  {
                    machine.argCount = 2;
                    machine.execute(2);
                    machine.execute(3);
                    Credential target = (Credential) machine.refResult;
                    machine.execute(3);
                    // The second execute(3) result is stored in mCredentials of the first, which
                    // must be a Credential.
                    target.mCredentials = (byte[]) machine.refResult;
                    pc = next;
                    continue;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  // Non-negative results advance by one; only breaks use the jump target.
                  pc = next;
                  continue;
              }
              pc = jump;
            } catch (Throwable caught) {
              // Exceptions with next 39 to 43 are handed to the machine and resume at 36; others
              // go to the outer catch.
              if (next < 39 || next > 43) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 36;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setExpiry(byte[] expiry) {
    try {
      // The expiry array is handed to the machine with this instance.
      StackVm machine = new StackVm(this, expiry);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // lastIndex 256 and offset 1080 give starting index 1433, so table[1434] through table[1689]
      // produce a 257-character program, right after the bytes getExpiry uses.
      decodeString((short) 256, seed, (short) 1080, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -19:
                  pc = 74;
                  continue;
                case -18:
                  {
                    machine.execute(31);
                    int result = machine.intResult;
                    // result != 12 && result == 36 holds only for 36, which jumps to 68; all
                    // others jump to 1.
                    if (result != 12 && result == 36) {
                      pc = 68;
                      continue;
                    }
                    pc = 1;
                    continue;
                  }
                case -17:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(3);
                    // The hash code of refResult sets argCount for execute(9).
                    machine.argCount = machine.refResult.hashCode();
                    machine.execute(9);
                    break;
                  }
                case -16:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -15:
                  pc = 75;
                  continue;
                case -14:
                  pc = 77;
                  continue;
                case -13:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 66.
                    if (machine.intResult == 0) {
                      pc = 66;
                      continue;
                    }
                    break;
                  }
                case -12:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // This setter writes both shared seeds, seedB here and seedC in case -7, and
                    // reads them in cases -11 and -6.
                    seedB = machine.intResult;
                    break;
                  }
                case -11:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -10:
                  pc = 10;
                  continue;
                case -9:
                  pc = 45;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    // Zero from execute(28) jumps to 44.
                    if (machine.intResult == 0) {
                      pc = 44;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  return;
                case -4:
                  pc = 46;
                  continue;
                case -3:
                  pc = 12;
                  continue;
                case -2:
                  {
                    machine.argCount = 2;
                    machine.execute(2);
                    machine.execute(3);
                    Credential target = (Credential) machine.refResult;
                    machine.execute(3);
                    // The value from the second execute(3) becomes mExpiry of the target from the
                    // first.
                    target.mExpiry = (byte[]) machine.refResult;
                    break;
                  }
                case -1:
                  // Unlike the other accessors, whose case -1 jumps to 4, this one jumps to 5.
                  pc = 5;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Exceptions with next 70 to 74 resume at 67; others go to the outer catch.
              if (next < 70 || next > 74) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 67;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setId(long id) {
    try {
      // The new id reaches the machine as a long together with this instance.
      StackVm machine = new StackVm(this, id);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // lastIndex 188 and offset 2328 give starting index 185, so table[186] through table[373]
      // produce a 189-character program, ending just before the bytes getTokenId starts with.
      decodeString((short) 188, seed, (short) 2328, out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -18:
                  pc = 55;
                  continue;
                case -17:
                  {
                    machine.execute(31);
                    // Any intResult except 38 jumps to 50; 38 jumps to 1.
                    if (machine.intResult != 38) {
                      pc = 50;
                      continue;
                    }
                    pc = 1;
                    continue;
                  }
                case -16:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -15:
                  pc = 56;
                  continue;
                case -14:
                  pc = 58;
                  continue;
                case -13:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 48.
                    if (machine.intResult == 0) {
                      pc = 48;
                      continue;
                    }
                    break;
                  }
                case -12:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedB; seedC is written by case -7 in this same method.
                    seedB = machine.intResult;
                    break;
                  }
                case -11:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -10:
                  pc = 8;
                  continue;
                case -9:
                  pc = 21;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    // Zero from execute(28) jumps to 20.
                    if (machine.intResult == 0) {
                      pc = 20;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  return;
                case -4:
                  pc = 22;
                  continue;
                case -3:
                  pc = 10;
                  continue;
                case -2:
                  {
                    machine.argCount = 2;
                    machine.execute(2);
                    machine.execute(3);
                    Credential target = (Credential) machine.refResult;
                    // After the target comes back from execute(3), the new id is taken from
                    // longResult after execute(36), not from refResult.
                    machine.execute(36);
                    target.mId = machine.longResult;
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Exceptions with next 52 to 55 resume at 49; others go to the outer catch.
              if (next < 52 || next > 55) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 49;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setName(byte[] name) {
    try {
      StackVm machine = new StackVm(this, name);
      // The program length comes from seedA: 245 | 0xa = 255, giving a 256-character program; the
      // offset is table[8] OR 0x604 (1540).
      short codeLength = (short) (Credential.seedA | 0xa);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      decodeString(codeLength, seed, (short) (seed | 0x604), out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -20:
                  pc = 74;
                  continue;
                case -19:
                  {
                    machine.execute(31);
                    int result = machine.intResult;
                    // result != 0 && result == 1 holds only for 1, which jumps to 64; everything
                    // else jumps to 1.
                    if (result != 0 && result == 1) {
                      pc = 64;
                      continue;
                    }
                    pc = 1;
                    continue;
                  }
                case -18:
                  pc = 69;
                  continue;
                case -17:
                  {
                    machine.execute(31);
                    // Non-zero jumps to 8, zero jumps to 36.
                    if (machine.intResult != 0) {
                      pc = 8;
                      continue;
                    }
                    pc = 36;
                    continue;
                  }
                case -16:
                  pc = 75;
                  continue;
                case -15:
                  pc = 77;
                  continue;
                case -14:
                  {
                    machine.execute(28);
                    // Zero from execute(28) jumps to 62.
                    if (machine.intResult == 0) {
                      pc = 62;
                      continue;
                    }
                    break;
                  }
                case -13:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedC; seedB is written by case -7 below.
                    seedC = machine.intResult;
                    break;
                  }
                case -12:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -11:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 70;
                  continue;
                case -9:
                  pc = 72;
                  continue;
                case -8:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 34.
                    if (machine.intResult == 0) {
                      pc = 34;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    seedB = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  return;
                case -4:
                  pc = 40;
                  continue;
                case -3:
                  pc = 10;
                  continue;
                case -2:
                  {
                    machine.argCount = 2;
                    machine.execute(2);
                    machine.execute(3);
                    Credential target = (Credential) machine.refResult;
                    machine.execute(3);
                    // The second execute(3) result becomes mName of the first, which must be a
                    // Credential.
                    target.mName = (byte[]) machine.refResult;
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
            } catch (Throwable caught) {
              // As in getCredentials, the catch sets next and the shared pc = next applies: next
              // 37 to 40 resumes at 35, next 67 to 69 resumes at 63, and any other value goes to
              // the outer catch.
              if (next >= 37 && next <= 40) {
                next = 35;
              } else {
                if (next < 67 || next > 69) {
                  throw caught;
                }
                next = 63;
              }
              machine.refOperand = caught;
              machine.execute(34);
            }
            pc = next;
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setPAN(byte[] pan) {
    try {
      // The new PAN array goes to the machine along with this instance.
      StackVm machine = new StackVm(this, pan);
      byte[] bytes = Credential.table;
      byte seed = (byte) bytes[8];
      Object[] out = new Object[1];
      // The offset is table[8] OR 0x73a (1850); lastIndex 217 gives a 218-character program.
      decodeString((short) 217, seed, (short) (seed | 0x73a), out);
      int pc = 0;
      String code = (String) out[0];
      short argLength = (short) bytes[39];
      byte argSeed = (byte) argLength;
      Object[] argOut = new Object[1];
      decodeString(argLength, argSeed, (short) (argSeed | 0x948), argOut);
      String argument = (String) argOut[0];
      Throwable failure;
      decode: {
        byte classSeed;
        short classOffset;
        Object[] tokens;
        try {
          Object[] invokeArgs = {argument};
          short classLength = (short) bytes[61];
          classSeed = (byte) 62;
          classOffset = (short) 2376;
          Object[] classOut = new Object[1];
          decodeString(classLength, classSeed, classOffset, classOut);
          Class<?> targetClass = Class.forName((String) classOut[0]);
          short nameLength = (short) bytes[66];
          Object[] nameOut = new Object[1];
          decodeString(nameLength, (byte) (nameLength | 0x43), (short) 2361, nameOut);
          String methodName = (String) nameOut[0];
          short paramLength = (short) bytes[61];
          Class[] paramTypes = new Class[1];
          Object[] paramOut = new Object[1];
          decodeString(paramLength, classSeed, classOffset, paramOut);
          paramTypes[0] = Class.forName((String) paramOut[0]);
          tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(code, invokeArgs);
        } catch (Throwable caught) {
          failure = caught;
          break decode;
        }
        int[] opcodes = new int[tokens.length];
        int index = 0;
        while (true) {
          if (index < tokens.length) {
            Object token = tokens[index];
            int opcode;
            try {
              Object[] convertArgs = {token};
              int seedValue = seedA;
              short convertClassLength = (short) (seedValue & 0x18);
              short convertClassOffset = (short) 2357;
              Object[] convertClassOut = new Object[1];
              decodeString(convertClassLength, (byte) (convertClassLength | 0x2e), convertClassOffset, convertClassOut);
              Class<?> convertClass = Class.forName((String) convertClassOut[0]);
              byte[] innerBytes = Credential.table;
              short convertNameLength = (short) innerBytes[31];
              Object[] convertNameOut = new Object[1];
              decodeString(convertNameLength, (byte) 74, (short) 2341, convertNameOut);
              String convertName = (String) convertNameOut[0];
              short convertParamLength = (short) innerBytes[61];
              Class[] convertParamTypes = new Class[1];
              Object[] convertParamOut = new Object[1];
              decodeString(convertParamLength, classSeed, classOffset, convertParamOut);
              convertParamTypes[0] = Class.forName((String) convertParamOut[0]);
              Object converted = convertClass.getMethod(convertName, convertParamTypes).invoke(null, convertArgs);
              short valueClassLength = (short) (seedValue & 0x18);
              Object[] valueClassOut = new Object[1];
              decodeString(valueClassLength, (byte) (valueClassLength | 0x2e), convertClassOffset, valueClassOut);
              Class<?> valueClass = Class.forName((String) valueClassOut[0]);
              short valueNameLength = (short) innerBytes[5];
              Object[] valueNameOut = new Object[1];
              decodeString(valueNameLength, (byte) (seedValue >>> 2), (short) 2335, valueNameOut);
              opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
            } catch (Throwable caught) {
              failure = caught;
              break;
            }
            opcodes[index] = opcode;
            index++;
            pc = 0;
            continue;
          }
          while (true) {
            int next = pc + 1;
            try {
              switch (machine.execute(opcodes[pc])) {
                case -18:
                  pc = 65;
                  continue;
                case -17:
                  {
                    machine.execute(31);
                    int result = machine.intResult;
                    // Only 1 passes result != 0 && result == 1 and jumps to 36; all other results
                    // jump to 8.
                    if (result != 0 && result == 1) {
                      pc = 36;
                      continue;
                    }
                    pc = 8;
                    continue;
                  }
                case -16:
                  pc = 1;
                  continue;
                case -15:
                  pc = 64;
                  continue;
                case -14:
                  {
                    machine.execute(51);
                    // Zero from execute(51) jumps to 63.
                    if (machine.intResult == 0) {
                      pc = 63;
                      continue;
                    }
                    break;
                  }
                case -13:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    // Writes static seedB; case -7 writes seedC.
                    seedB = machine.intResult;
                    break;
                  }
                case -12:
                  {
                    machine.argCount = seedC;
                    machine.execute(9);
                    break;
                  }
                case -11:
                  {
                    machine.execute(29);
                    throw (Throwable) machine.refResult;
                  }
                case -10:
                  pc = 66;
                  continue;
                case -9:
                  pc = 68;
                  continue;
                case -8:
                  {
                    machine.execute(28);
                    // Zero from execute(28) jumps to 34.
                    if (machine.intResult == 0) {
                      pc = 34;
                      continue;
                    }
                    break;
                  }
                case -7:
                  {
                    machine.argCount = 1;
                    machine.execute(2);
                    machine.execute(25);
                    seedC = machine.intResult;
                    break;
                  }
                case -6:
                  {
                    machine.argCount = seedB;
                    machine.execute(9);
                    break;
                  }
                case -5:
                  return;
                case -4:
                  pc = 41;
                  continue;
                case -3:
                  pc = 10;
                  continue;
                case -2:
                  {
                    machine.argCount = 2;
                    machine.execute(2);
                    machine.execute(3);
                    Credential target = (Credential) machine.refResult;
                    machine.execute(3);
                    // The value from the second execute(3) is stored as mPAN of the first, by
                    // reference.
                    target.mPAN = (byte[]) machine.refResult;
                    break;
                  }
                case -1:
                  pc = 4;
                  continue;
                default:
                  break;
              }
              pc = next;
            } catch (Throwable caught) {
              // Exceptions with next 37 to 41 resume at 35; others leave through the outer catch.
              if (next < 37 || next > 41) {
                throw caught;
              }
              machine.refOperand = caught;
              machine.execute(34);
              pc = 35;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException and the cast is unchecked, so the
    // original Throwable is thrown unchanged even when it is a checked exception; the method never
    // returns, and its return type only lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
