/*
 * Implements the interface methods verify and process without fixed Java logic. Each call builds a
 * StackVm over its arguments and turns a text into an int program through reflective calls whose
 * class and method names come from decodeString. It then loops, passing each program entry to
 * vm.execute. A negative return value selects a jump to a fixed index or a host action, such as a
 * call into MCBPNative, a reflective constructor call or a return; other values move to another
 * index. State shared between calls lives in the static fields, and every failure leaves through
 * rethrowUnchecked as an unchecked throwable.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.AvailableCardsSetter;
import br.com.bravodex.vcs.IntConverter;
import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.PersonalInfoSetter;
import br.com.bravodex.vcs.StatusSetter;
import br.com.bravodex.vcs.TokenIdSetter;
import br.com.bravodex.vcs.UserAccountsSetter;

/**
 * The instance is handed to every StackVm it creates, so the machine can reach the interface
 * methods this class implements. The static fields below are shared by all instances and both
 * methods, so concurrent calls see the same vmResult and vmInput.
 */
class McbpOperations implements PersonalInfoAndCards, IntConverter, AvailableCardsSetter, PersonalInfoSetter, UserAccountsSetter {
    /**
     * Masked with 0x1eb to form the key byte passed to decodeString when the per-token conversion
     * method name is looked up.
     */
    private static int decodeMask;
    /**
     * Read at indices 45, 125 and 170 to form key bytes for decodeString, so it must hold at least
     * 171 entries before verify or process runs.
     */
    private static byte[] decodeTable;
    /**
     * Written from vm.flag when the program asks the host to store a result. Because it is static,
     * the last call to do so wins across all instances and threads.
     */
    private static int vmResult;
    /**
     * Copied into vm.operand before opcode 10 when the program asks the host for this input value.
     * Nothing in these two methods assigns it.
     */
    private static int vmInput;
    private static final String constantText = null;
    private final PaymentStatus firstPaymentStatus = null;
    private final PaymentStatus secondPaymentStatus = null;

    // Decodes the opcode list, then runs it on the stack machine.
    @Override
    public boolean verify(byte[] first, byte[] second) {
        try {
            // The machine is built over this instance and both byte arrays, so the opcodes can
            // reach them while the host loop below only reacts to return codes.
            StackVm vm = new StackVm(this, first, second);
            short receiverKey = (short) 105;
            byte[] table = decodeTable;
            byte receiverByte = (byte) table[45];
            Object[] receiverOut = new Object[1];
            // Decodes the text that later becomes the receiver of the reflective call producing
            // the tokens. The length argument is 105 | 0x100, which is 361.
            decodeString(receiverKey, (short) (receiverKey | 0x100), receiverByte, receiverOut);
            String receiverText = (String) receiverOut[0];
            short sharedKey = (short) 106;
            byte argumentByte = (byte) table[125];
            Object[] argumentOut = new Object[1];
            // Decodes the argument text for the same tokenizing call. process uses the same key,
            // seed and table entry, so both methods pass the same argument.
            decodeString((short) 277, sharedKey, argumentByte, argumentOut);
            String argumentText = (String) argumentOut[0];
            Throwable error;
            // Any failure while building the program leaves this block through break load, with
            // error set, and is rethrown after the block. Only a return or throw from the run loop
            // leaves the method any other way.
            load: {
                short typeKey;
                byte typeByte;
                Object[] tokens;
                try {
                    Object[] args = {argumentText};
                    typeKey = (short) 262;
                    typeByte = (byte) 62;
                    Object[] typeOut = new Object[1];
                    decodeString(typeKey, sharedKey, typeByte, typeOut);
                    // The same key, seed and byte (262, 106, 62) are decoded again below as the
                    // parameter type of every one-argument reflective call, so all those calls
                    // take a parameter of one type.
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte methodByte = (byte) (table[170] - 1);
                    Object[] methodOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodByte, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    Object[] parameterOut = new Object[1];
                    decodeString(typeKey, sharedKey, typeByte, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Calls the decoded method on receiverText with argumentText as its only
                    // argument, and casts the result to Object[]. Each element becomes one program
                    // entry, so the program length equals the number of returned elements.
                    tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(receiverText, args);
                } catch (Throwable t) {
                    error = t;
                    break load;
                }
                // Converts each token to an int in order. For example, three tokens give program
                // entries 0, 1 and 2, filled by three rounds of the conversion below.
                int[] program = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int intValue;
                        try {
                            Object[] args = {token};
                            short convertKey = (short) 261;
                            short convertSeed = (short) 125;
                            byte convertByte = (byte) (convertSeed >>> 1);
                            Object[] convertTypeOut = new Object[1];
                            decodeString(convertKey, convertSeed, convertByte, convertTypeOut);
                            Class<?> convertType = Class.forName((String) convertTypeOut[0]);
                            byte convertNameByte = (byte) (decodeMask & 0x1eb);
                            Object[] convertNameOut = new Object[1];
                            decodeString((short) 271, (short) 141, convertNameByte, convertNameOut);
                            String convertName = (String) convertNameOut[0];
                            Class[] parameterTypes = new Class[1];
                            Object[] parameterOut = new Object[1];
                            decodeString(typeKey, sharedKey, typeByte, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            // invoke(null, …) means the decoded conversion method must be static.
                            // Its one argument is the token, and its return value is then read
                            // through a no-argument method.
                            Object converted = convertType.getMethod(convertName, parameterTypes).invoke(null, args);
                            Object[] valueTypeOut = new Object[1];
                            decodeString(convertKey, convertSeed, convertByte, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            Object[] valueNameOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, valueNameOut);
                            // getMethod with a null parameter array and invoke with null arguments
                            // both mean no arguments. The result must be an Integer, or the cast
                            // throws and the whole program load fails.
                            intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            error = t;
                            // Leaves the conversion loop with error set, so a single bad token
                            // aborts the call before any opcode runs.
                            break;
                        }
                        program[index] = intValue;
                        index++;
                        continue;
                    }
                    // The run loop starts at entry 0 and only changes pc through the switch or the
                    // catch. program[pc] is read inside the try, so an index past the end is
                    // handled like any other throwable.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // Reset to 40 on every pass. A case that ends with break lands on this
                        // index rather than on next; only case -17 changes it, to 12.
                        int jumpTarget = 40;
                        try {
                            // Dispatch is on the value execute returns, not on the opcode itself.
                            // Values from -20 to -1 are handled below, and any other value simply
                            // advances pc to next.
                            switch (vm.execute(program[pc])) {
                                case -20:
                                    pc = 51;
                                    continue;
                                case -19:
                                    {
                                        vm.execute(20);
                                        // After opcode 20 the flag decides the branch. Any value
                                        // other than 37 jumps back to entry 1; 37 breaks out of
                                        // the switch, so pc becomes jumpTarget, which is 40.
                                        if (vm.flag != 37) {
                                            pc = 1;
                                            continue;
                                        }
                                        break;
                                    }
                                case -18:
                                    pc = 46;
                                    continue;
                                case -17:
                                    {
                                        vm.execute(20);
                                        int result = vm.flag;
                                        // jumpTarget is set before the test, so a flag of 58 jumps
                                        // to 26, and any other flag (33 included) breaks out to
                                        // entry 12.
                                        jumpTarget = 12;
                                        if (result != 33 && result == 58) {
                                            pc = 26;
                                            continue;
                                        }
                                        break;
                                    }
                                case -16:
                                    pc = 52;
                                    continue;
                                case -15:
                                    pc = 54;
                                    continue;
                                case -14:
                                    {
                                        vm.execute(17);
                                        // Opcode 17 acts as a test here. A zero flag jumps to
                                        // entry 38, and any other flag falls through to the
                                        // following entry.
                                        if (vm.flag == 0) {
                                            pc = 38;
                                            continue;
                                        }
                                        pc = next;
                                        continue;
                                    }
                                case -13:
                                    pc = 47;
                                    continue;
                                case -12:
                                    pc = 49;
                                    continue;
                                case -11:
                                    {
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 24;
                                            continue;
                                        }
                                        pc = next;
                                        continue;
                                    }
                                case -10:
                                    {
                                        // Operand 1 with opcode 1, then opcode 14, and the
                                        // resulting flag is stored in the shared static vmResult
                                        // before moving on.
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        vmResult = vm.flag;
                                        pc = next;
                                        continue;
                                    }
                                case -9:
                                    {
                                        // Feeds the shared static vmInput to the machine through
                                        // opcode 10.
                                        vm.operand = vmInput;
                                        vm.execute(10);
                                        pc = next;
                                        continue;
                                    }
                                case -8:
                                    {
                                        // The only normal exit of verify. Opcode 36 runs first,
                                        // and the method returns true exactly when the flag it
                                        // leaves is non-zero.
                                        vm.execute(36);
                                        return vm.flag != 0;
                                    }
                                case -7:
                                    pc = 31;
                                    continue;
                                case -6:
                                    {
                                        // Opcode 6 leaves a value in resultObject, which is thrown
                                        // as the method's exception. A value that is not a
                                        // Throwable causes a ClassCastException, which the catch
                                        // below handles like any other throwable.
                                        vm.execute(6);
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -5:
                                    {
                                        // Operand 1 with opcode 1, then opcode 2, and the value
                                        // read from resultObject becomes the single argument of a
                                        // reflective constructor call.
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object popped = vm.resultObject;
                                        Object created;
                                        try {
                                            Object[] args = {popped};
                                            Object[] createdTypeOut = new Object[1];
                                            decodeString((short) 240, (short) 154, typeByte, createdTypeOut);
                                            Class<?> createdType = Class.forName((String) createdTypeOut[0]);
                                            Class[] parameterTypes = new Class[1];
                                            Object[] parameterOut = new Object[1];
                                            decodeString(typeKey, sharedKey, typeByte, parameterOut);
                                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                            // Looks up a declared constructor of the decoded type
                                            // taking one parameter of the shared decoded parameter
                                            // type. The popped value is passed to it.
                                            created = createdType.getDeclaredConstructor(parameterTypes).newInstance(args);
                                        } catch (Throwable t) {
                                            // Reflective construction wraps a constructor's own
                                            // exception, so the cause is thrown when present and
                                            // the raw throwable otherwise. In both cases the run
                                            // loop's catch sees it.
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        // The new object is handed back to the machine through
                                        // inputObject and opcode 3, and execution continues at the
                                        // following entry.
                                        vm.inputObject = created;
                                        vm.execute(3);
                                        pc = next;
                                        continue;
                                    }
                                case -4:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // Replaces the value read from resultObject with its
                                        // toString text, then returns it through opcode 3. A null
                                        // value here throws NullPointerException into the catch.
                                        vm.inputObject = vm.resultObject.toString();
                                        vm.execute(3);
                                        pc = next;
                                        continue;
                                    }
                                case -3:
                                    pc = 14;
                                    continue;
                                case -2:
                                    {
                                        // Operand 2 is followed by two reads through opcode 2. The
                                        // first byte array read is passed to includeIfNull as its
                                        // first argument, and the second as its second.
                                        vm.operand = 2;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] firstBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        // The boolean result of MCBPNative.includeIfNull is turned
                                        // into 1 or 0 and given to the machine through opcode 10.
                                        vm.operand = MCBPNative.includeIfNull(firstBytes, (byte[]) vm.resultObject) ? 1 : 0;
                                        vm.execute(10);
                                        pc = next;
                                        continue;
                                    }
                                case -1:
                                    pc = 9;
                                    continue;
                                default:
                                    pc = next;
                                    continue;
                            }
                            // Reached only by cases -19 and -17 when they break, so pc becomes 40,
                            // or 12 after case -17.
                            pc = jumpTarget;
                        } catch (Throwable t) {
                            short errorKey = (short) 259;
                            short errorSeed = (short) 191;
                            byte errorByte = (byte) (errorSeed & 0x7e);
                            Object[] errorTypeOut = new Object[1];
                            decodeString(errorKey, errorSeed, errorByte, errorTypeOut);
                            // The decoded class name is tested against the caught throwable with
                            // isInstance. A missing class makes Class.forName throw out of the
                            // handler, so that throwable leaves the loop.
                            boolean matchesType = Class.forName((String) errorTypeOut[0]).isInstance(t);
                            pc = 5;
                            // Ranges are tested on next, the entry after the failing one. For
                            // example, a matching throwable with next 3 resumes at 5; any
                            // throwable with next 28 resumes at 25; a non-matching one with next
                            // 44 resumes at 39; next 10 is rethrown.
                            if (!matchesType || next < 1 || next > 5) {
                                if (next >= 27 && next <= 31) {
                                    pc = 25;
                                } else {
                                    Object[] errorTypeAgainOut = new Object[1];
                                    decodeString(errorKey, errorSeed, errorByte, errorTypeAgainOut);
                                    if (!Class.forName((String) errorTypeAgainOut[0]).isInstance(t) || next < 40 || next > 46) {
                                        if (next < 43 || next > 46) {
                                            throw t;
                                        }
                                        pc = 39;
                                    }
                                }
                            }
                            // A handled throwable is given to the machine through inputObject and
                            // opcode 23 before the loop resumes at the chosen pc. If opcode 23
                            // throws, that throwable leaves the loop.
                            vm.inputObject = t;
                            vm.execute(23);
                        }
                    }
                }
            }
            // Reached only when loading or converting failed. The cause is thrown when present, so
            // a reflective wrapper does not hide the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves verify unchanged through rethrowUnchecked,
            // so callers must be ready for checked exceptions that are not declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes the opcode list, then runs it on the stack machine.
    @Override
    public byte[] process(StatusSetter firstStatus, StatusSetter secondStatus, byte[] data) {
        try {
            // The machine here is built over this instance, both status setters and the data
            // array. The program loading below repeats the verify steps except for the receiver
            // text.
            StackVm vm = new StackVm(this, firstStatus, secondStatus, data);
            short receiverKey = (short) 141;
            byte[] table = decodeTable;
            byte receiverByte = (byte) table[45];
            Object[] receiverOut = new Object[1];
            // The receiver is decoded with key 141 and length 1690, unlike verify, so the tokens
            // and the program differ from those of verify.
            decodeString(receiverKey, (short) 1690, receiverByte, receiverOut);
            String receiverText = (String) receiverOut[0];
            short sharedKey = (short) 106;
            byte argumentByte = (byte) table[125];
            Object[] argumentOut = new Object[1];
            decodeString((short) 277, sharedKey, argumentByte, argumentOut);
            String argumentText = (String) argumentOut[0];
            Throwable error;
            load: {
                short typeKey;
                byte typeByte;
                Object[] tokens;
                try {
                    Object[] args = {argumentText};
                    typeKey = (short) 262;
                    typeByte = (byte) 62;
                    Object[] typeOut = new Object[1];
                    decodeString(typeKey, sharedKey, typeByte, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte methodByte = (byte) (table[170] - 1);
                    Object[] methodOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodByte, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    Object[] parameterOut = new Object[1];
                    decodeString(typeKey, sharedKey, typeByte, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    tokens = (Object[]) type.getMethod(methodName, parameterTypes).invoke(receiverText, args);
                } catch (Throwable t) {
                    error = t;
                    break load;
                }
                int[] program = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int intValue;
                        try {
                            Object[] args = {token};
                            short convertKey = (short) 261;
                            short convertSeed = (short) 125;
                            byte convertByte = (byte) (convertSeed >>> 1);
                            Object[] convertTypeOut = new Object[1];
                            decodeString(convertKey, convertSeed, convertByte, convertTypeOut);
                            Class<?> convertType = Class.forName((String) convertTypeOut[0]);
                            byte convertNameByte = (byte) (decodeMask & 0x1eb);
                            Object[] convertNameOut = new Object[1];
                            // receiverKey holds 141 here, the same value that verify passes as a
                            // literal, so both methods decode the same conversion method name.
                            decodeString((short) 271, receiverKey, convertNameByte, convertNameOut);
                            String convertName = (String) convertNameOut[0];
                            Class[] parameterTypes = new Class[1];
                            Object[] parameterOut = new Object[1];
                            decodeString(typeKey, sharedKey, typeByte, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = convertType.getMethod(convertName, parameterTypes).invoke(null, args);
                            Object[] valueTypeOut = new Object[1];
                            decodeString(convertKey, convertSeed, convertByte, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            Object[] valueNameOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, valueNameOut);
                            intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        program[index] = intValue;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    // Unlike verify, a case that ends with break here goes to next, the following
                    // entry. Only the cases that use continue jump to fixed indices.
                    while (true) {
                        int next = pc + 1;
                        try {
                            // The return codes run from -17 to -1, and their meanings differ from
                            // those in verify. For example, -9 returns a result here while -8
                            // returns in verify.
                            switch (vm.execute(program[pc])) {
                                case -17:
                                    pc = 40;
                                    continue;
                                case -16:
                                    {
                                        vm.execute(20);
                                        // A flag other than 39 jumps back to entry 1; 39 jumps to
                                        // entry 30.
                                        if (vm.flag != 39) {
                                            pc = 1;
                                            continue;
                                        }
                                        pc = 30;
                                        continue;
                                    }
                                case -15:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // One value is read with operand 1 and opcodes 1 and 2,
                                        // and its hashCode goes back through opcode 10. A null
                                        // value throws into the catch.
                                        vm.operand = vm.resultObject.hashCode();
                                        vm.execute(10);
                                        break;
                                    }
                                case -14:
                                    pc = 41;
                                    continue;
                                case -13:
                                    pc = 43;
                                    continue;
                                case -12:
                                    {
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 28;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        // Same sequence as in verify: the flag after opcodes 1 and
                                        // 14 is stored in the shared static vmResult.
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        vmResult = vm.flag;
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.operand = vmInput;
                                        vm.execute(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.execute(6);
                                        // The only normal exit of process. It returns whatever
                                        // resultObject holds after opcode 6, cast to byte[], so a
                                        // null value returns null.
                                        return (byte[]) vm.resultObject;
                                    }
                                case -8:
                                    pc = 18;
                                    continue;
                                case -7:
                                    {
                                        vm.execute(6);
                                        // As in verify, the value from opcode 6 becomes the thrown
                                        // exception.
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object popped = vm.resultObject;
                                        Object created;
                                        try {
                                            Object[] args = {popped};
                                            Object[] createdTypeOut = new Object[1];
                                            decodeString((short) 240, (short) 154, typeByte, createdTypeOut);
                                            Class<?> createdType = Class.forName((String) createdTypeOut[0]);
                                            Class[] parameterTypes = new Class[1];
                                            Object[] parameterOut = new Object[1];
                                            decodeString(typeKey, sharedKey, typeByte, parameterOut);
                                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                            // Same one-parameter reflective construction as in
                                            // verify, with the same decoded type and the same
                                            // unwrapping of the constructor's own exception.
                                            created = createdType.getDeclaredConstructor(parameterTypes).newInstance(args);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        vm.inputObject = created;
                                        vm.execute(3);
                                        break;
                                    }
                                case -5:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        vm.inputObject = vm.resultObject.toString();
                                        vm.execute(3);
                                        break;
                                    }
                                case -4:
                                    pc = 16;
                                    continue;
                                case -3:
                                    {
                                        // Operand 3 is followed by three reads through opcode 2.
                                        // The arrays go to MCBPNative.value in the order they were
                                        // read, and its result goes back through opcode 3.
                                        vm.operand = 3;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] firstBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        byte[] secondBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        vm.inputObject = MCBPNative.value(firstBytes, secondBytes, (byte[]) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // The value read must be a TokenIdSetter, or the cast
                                        // throws into the catch. Its value() result is handed back
                                        // through opcode 3.
                                        vm.inputObject = ((TokenIdSetter) vm.resultObject).value();
                                        vm.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 13;
                                    continue;
                                default:
                                    // Return values outside -17 to -1 just advance, like the cases
                                    // that break.
                                    break;
                            }
                            // Shared by every case that breaks, so those cases advance one entry.
                            pc = next;
                        } catch (Throwable t) {
                            short errorKey = (short) 259;
                            short errorSeed = (short) 191;
                            byte errorByte = (byte) (errorSeed & 0x7e);
                            Object[] errorTypeOut = new Object[1];
                            decodeString(errorKey, errorSeed, errorByte, errorTypeOut);
                            // The same decoded class as in verify decides which failures are
                            // handled.
                            boolean matchesType = Class.forName((String) errorTypeOut[0]).isInstance(t);
                            pc = 8;
                            // For example, a matching throwable with next 5 resumes at 8; a
                            // matching one with next 35 also resumes at 8; a non-matching one with
                            // next 37 resumes at 29; a non-matching one with next 35 is rethrown.
                            if (!matchesType || next < 1 || next > 8) {
                                Object[] errorTypeAgainOut = new Object[1];
                                decodeString(errorKey, errorSeed, errorByte, errorTypeAgainOut);
                                if (!Class.forName((String) errorTypeAgainOut[0]).isInstance(t) || next < 30 || next > 40) {
                                    if (next < 36 || next > 40) {
                                        throw t;
                                    }
                                    pc = 29;
                                }
                            }
                            // As in verify, the handled throwable reaches the machine through
                            // inputObject and opcode 23 before the loop resumes.
                            vm.inputObject = t;
                            vm.execute(23);
                        }
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Obfuscation helper: the hidden name at (offset, length, key) into out[0]. Its table is not
    // carried, so nothing is decoded.
    private static void decodeString(short offset, short length, byte key, Object[] out) {
        throw new UnsupportedOperationException();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so a checked throwable passes without being
        // declared. The RuntimeException return type only lets callers write throw, since the
        // method never returns normally.
        throw (T) thrown;
    }
}
