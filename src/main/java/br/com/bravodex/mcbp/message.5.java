package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.getFromInt;
import br.com.bravodex.vcs.getPersonalInfo;
import br.com.bravodex.vcs.getStatusId;
import br.com.bravodex.vcs.setAvailableCards;
import br.com.bravodex.vcs.setPersonalInfo;
import br.com.bravodex.vcs.setStatus;
import br.com.bravodex.vcs.setTokenId;
import br.com.bravodex.vcs.setTokenRequestorId;
import br.com.bravodex.vcs.setUserAccounts;

/**
 * Each public method here builds a StackVm, gets an opcode list from a decoded string, turns every
 * token into an int and runs those ints on the VM. The three methods share this layout but use
 * different jump tables and handler ranges, so a change to one does not carry over to the others.
 */
class message implements PersonalInfoAndCards, getFromInt, setAvailableCards, setPersonalInfo, setUserAccounts {
    private static int nativeKey;

    /**
     * maskTable is read at 45, 125 and 170, so it needs at least 171 entries. A shorter table
     * throws before any decoding and leaves through rethrow$.
     */
    private static byte[] maskTable;

    private static int mandatoryValue;

    /**
     * mandatoryValue and stateValue are static and have no lock, so one call's writes are seen by
     * later calls on any instance and thread. min() writes stateValue in case -12, and the other
     * two methods read it in their stateValue cases.
     */
    private static int stateValue;

    private static final String messageText;

    private final PaymentStatus paymentStatus1;

    private final PaymentStatus paymentStatus2;

    private final PaymentStatus paymentStatus3;

    // Decodes an opcode list and runs it on a stack machine.
    @Override
    public byte[] includeIfNull(setStatus firstStatus, setStatus secondStatus,
            getStatusId statusId, getPersonalInfo personalInfo) {
        try {
            StackVm vm = new StackVm(this, firstStatus, secondStatus, statusId, personalInfo);
            short programKey = (short) 144;
            byte[] mask = maskTable;
            byte programSalt = (byte) mask[45];
            Object[] programOut = new Object[1];
            // The second key is 144 | 0x908, which is 2456 and fits in a short.
            decodeString(programKey, (short) (programKey | 0x908), programSalt, programOut);
            String program = (String) programOut[0];
            short typeKey = (short) 106;
            byte argumentSalt = (byte) mask[125];
            Object[] argumentOut = new Object[1];
            decodeString((short) 277, typeKey, argumentSalt, argumentOut);
            String methodArgument = (String) argumentOut[0];
            Throwable failure;
            parse: {
                short stringKey;
                byte stringSalt;
                Object[] tokens;
                try {
                    Object[] methodArgs = {methodArgument};
                    stringKey = (short) 262;
                    stringSalt = (byte) 62;
                    Object[] ownerNameOut = new Object[1];
                    decodeString(stringKey, typeKey, stringSalt, ownerNameOut);
                    Class<?> ownerClass = Class.forName((String) ownerNameOut[0]);
                    // The byte is widened to int before subtracting, then cast back. For example,
                    // -128 - 1 is -129, which wraps to 127.
                    byte methodSalt = (byte) (mask[170] - 1);
                    Object[] methodNameOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodSalt, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class<?>[] parameterTypes = new Class<?>[1];
                    Object[] parameterNameOut = new Object[1];
                    decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    // The looked-up method is called on the program string itself, with the
                    // decoded argument. Its result must be an Object[] or the cast fails into
                    // failure.
                    tokens = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(program, methodArgs);
                } catch (Throwable thrown) {
                    // If getting the token array fails, tokens stays unset. break parse skips the
                    // whole interpreter and goes to the unwrapping below.
                    failure = thrown;
                    break parse;
                }
                // opcodes has the same length as tokens, and slot i holds the value of token i.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            short numberKey = (short) 261;
                            short numberBase = (short) 125;
                            // 125 >>> 1 is 62, the same salt the parse block uses for stringSalt.
                            byte numberSalt = (byte) (numberBase >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberKey, numberBase, numberSalt, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            // The cast keeps only the low 8 bits, so just the bits of nativeKey &
                            // 0xeb count. For example, 255 & 0x1eb is 235, which becomes the byte
                            // -21. The result depends on nativeKey as it is at call time.
                            byte parseSalt = (byte) (nativeKey & 0x1eb);
                            Object[] parseNameOut = new Object[1];
                            decodeString((short) 271, (short) 141, parseSalt, parseNameOut);
                            String parseName = (String) parseNameOut[0];
                            Class<?>[] parameterTypes = new Class<?>[1];
                            Object[] parameterNameOut = new Object[1];
                            decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                            parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                            // The first lookup is called with a null receiver, so it must be
                            // static and take the single decoded parameter type.
                            Object boxed = numberClass.getMethod(parseName, parameterTypes).invoke(null, parseArgs);
                            Object[] unboxClassOut = new Object[1];
                            decodeString(numberKey, numberBase, numberSalt, unboxClassOut);
                            Class<?> unboxClass = Class.forName((String) unboxClassOut[0]);
                            Object[] unboxNameOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxNameOut);
                            // The second lookup takes no parameters and is called on the boxed
                            // result. Its return must unbox to Integer, so a null return throws
                            // here and becomes failure.
                            opcode = (Integer) unboxClass.getMethod((String) unboxNameOut[0], null).invoke(boxed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This break leaves the token loop and ends the parse block. One bad
                            // token aborts the call before any opcode runs.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            // The VM returns a code for each opcode. Negative codes are handled by
                            // this switch, and any other code takes the default branch, which
                            // moves to pc + 1. A pc past the end of opcodes, which happens at once
                            // for an empty list, throws and goes through the catch below like any
                            // other failure.
                            switch (vm.HstJsonField(opcodes[pc])) {
                                case -17:
                                    pc = 19;
                                    continue;
                                case -16:
                                    pc = 41;
                                    continue;
                                case -15:
                                    {
                                        vm.HstJsonField(17);
                                        // When op 17 leaves vm.min at 0, the run jumps to 40.
                                        // Otherwise it moves to pc + 1.
                                        if (vm.min == 0) {
                                            pc = 40;
                                            continue;
                                        }
                                        break;
                                    }
                                case -14:
                                    pc = 1;
                                    continue;
                                case -13:
                                    pc = 30;
                                    continue;
                                case -12:
                                    {
                                        vm.HstJsonField(17);
                                        // When op 17 leaves vm.min at 0, the run jumps to 29.
                                        // Otherwise it moves to pc + 1.
                                        if (vm.min == 0) {
                                            pc = 29;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        // vm.value is set to the number of op 2 reads that follow:
                                        // 1 here, and 4 in the four-operand case.
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        // The value op 14 leaves in vm.min is stored in the shared
                                        // static, where the mandatoryValue cases of the other
                                        // methods read it.
                                        mandatoryValue = vm.min;
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.value = stateValue;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.HstJsonField(6);
                                        // If the object left by op 6 is not a byte array, the cast
                                        // throws, and that failure goes through the handler check.
                                        return (byte[]) vm.mandatory;
                                    }
                                case -8:
                                    pc = 21;
                                    continue;
                                case -7:
                                    {
                                        vm.HstJsonField(6);
                                        // Whatever op 6 left is thrown from inside the try. It can
                                        // still be absorbed by this method's handler range, and an
                                        // object that is not a Throwable fails the cast there
                                        // instead.
                                        throw (Throwable) vm.mandatory;
                                    }
                                case -6:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        Object argument = vm.mandatory;
                                        Object instance;
                                        try {
                                            Object[] constructorArgs = {argument};
                                            Object[] targetNameOut = new Object[1];
                                            decodeString((short) 240, (short) 154, stringSalt, targetNameOut);
                                            Class<?> targetClass = Class.forName((String) targetNameOut[0]);
                                            Class<?>[] parameterTypes = new Class<?>[1];
                                            Object[] parameterNameOut = new Object[1];
                                            decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                                            parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                                            instance = targetClass.getDeclaredConstructor(parameterTypes).newInstance(constructorArgs);
                                        } catch (Throwable thrown) {
                                            // A failure that has a cause is replaced by that
                                            // cause. An exception thrown inside the constructor
                                            // then reaches the VM handler as itself, not inside
                                            // the reflection wrapper.
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        vm.HstJsonObject = instance;
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -5:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        // A null operand makes toString throw, and that failure
                                        // goes through the handler check like any opcode failure.
                                        vm.HstJsonObject = vm.mandatory.toString();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -4:
                                    pc = 31;
                                    continue;
                                case -3:
                                    {
                                        // There are four operands, read in order: three byte
                                        // arrays and then a getPersonalInfo. The casts must match
                                        // that order, or a ClassCastException goes to the handler
                                        // check.
                                        vm.value = 4;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        byte[] firstBytes = (byte[]) vm.mandatory;
                                        vm.HstJsonField(2);
                                        byte[] secondBytes = (byte[]) vm.mandatory;
                                        vm.HstJsonField(2);
                                        byte[] thirdBytes = (byte[]) vm.mandatory;
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = MCBPNative.HstJsonField(firstBytes, secondBytes, thirdBytes,
                                                (getPersonalInfo) vm.mandatory);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = ((setTokenId) vm.mandatory).value();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -1:
                                    pc = 14;
                                    continue;
                                default:
                                    break;
                            }
                            // Only cases that break arrive here. Jump cases set pc themselves and
                            // continue past this line.
                            pc = next;
                        } catch (Throwable thrown) {
                            short handlerKey = (short) 191;
                            Object[] handlerNameOut = new Object[1];
                            // 191 & 0x7e is 62.
                            decodeString((short) 259, handlerKey, (byte) (handlerKey & 0x7e), handlerNameOut);
                            // A failure is absorbed only if it is an instance of the decoded class
                            // and next is 1 to 10, so pc was 0 to 9. It is then handed to the VM
                            // through HstJsonObject and op 23, and the run resumes at 10. Anything
                            // else leaves the method.
                            if (!Class.forName((String) handlerNameOut[0]).isInstance(thrown) || next < 1 || next > 10) {
                                throw thrown;
                            }
                            vm.HstJsonObject = thrown;
                            vm.HstJsonField(23);
                            pc = 10;
                        }
                    }
                }
            }
            // This point is reached only when building the opcode list failed. A wrapped failure
            // is replaced by its cause, and every throwable then passes through rethrow$.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Everything thrown in this method, including unwrapped causes and opcode failures
            // that no handler absorbs, leaves through rethrow$.
            throw rethrow$(thrown);
        }
    }

    // Decodes an opcode list and runs it on a stack machine.
    @Override
    public getFromInt min() {
        try {
            StackVm vm = new StackVm(this);
            byte[] mask = maskTable;
            byte programSalt = (byte) mask[45];
            Object[] programOut = new Object[1];
            decodeString((short) 157, (short) 940, programSalt, programOut);
            int pc = 0;
            String program = (String) programOut[0];
            short typeKey = (short) 106;
            byte argumentSalt = (byte) mask[125];
            Object[] argumentOut = new Object[1];
            decodeString((short) 277, typeKey, argumentSalt, argumentOut);
            String methodArgument = (String) argumentOut[0];
            Throwable failure;
            parse: {
                short stringKey;
                byte stringSalt;
                Object[] tokens;
                try {
                    Object[] methodArgs = {methodArgument};
                    stringKey = (short) 262;
                    stringSalt = (byte) 62;
                    Object[] ownerNameOut = new Object[1];
                    decodeString(stringKey, typeKey, stringSalt, ownerNameOut);
                    Class<?> ownerClass = Class.forName((String) ownerNameOut[0]);
                    byte methodSalt = (byte) (mask[170] - 1);
                    Object[] methodNameOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodSalt, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class<?>[] parameterTypes = new Class<?>[1];
                    Object[] parameterNameOut = new Object[1];
                    decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    tokens = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(program, methodArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break parse;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            short numberKey = (short) 261;
                            short numberBase = (short) 125;
                            byte numberSalt = (byte) (numberBase >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberKey, numberBase, numberSalt, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parseSalt = (byte) (nativeKey & 0x1eb);
                            Object[] parseNameOut = new Object[1];
                            decodeString((short) 271, (short) 141, parseSalt, parseNameOut);
                            String parseName = (String) parseNameOut[0];
                            Class<?>[] parameterTypes = new Class<?>[1];
                            Object[] parameterNameOut = new Object[1];
                            decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                            parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                            Object boxed = numberClass.getMethod(parseName, parameterTypes).invoke(null, parseArgs);
                            Object[] unboxClassOut = new Object[1];
                            decodeString(numberKey, numberBase, numberSalt, unboxClassOut);
                            Class<?> unboxClass = Class.forName((String) unboxClassOut[0]);
                            Object[] unboxNameOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxNameOut);
                            opcode = (Integer) unboxClass.getMethod((String) unboxNameOut[0], null).invoke(boxed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        // pc is reset after every token, so the interpreter always starts at 0
                        // whatever pc held before.
                        pc = 0;
                        continue;
                    }
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (vm.HstJsonField(opcodes[pc])) {
                                case -17:
                                    pc = 33;
                                    continue;
                                case -16:
                                    {
                                        vm.HstJsonField(20);
                                        int result = vm.min;
                                        // next is changed before the test. Any result other than 1
                                        // therefore falls through to pc 19 and not to pc + 1, and
                                        // a result of 1 jumps to 6.
                                        next = 19;
                                        if (result != 0 && result == 1) {
                                            pc = 6;
                                            continue;
                                        }
                                        break;
                                    }
                                case -15:
                                    pc = 1;
                                    continue;
                                case -14:
                                    pc = 32;
                                    continue;
                                case -13:
                                    {
                                        vm.HstJsonField(34);
                                        if (vm.min == 0) {
                                            pc = 31;
                                            continue;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        // This stores into the shared static that the stateValue
                                        // cases in the other two methods read.
                                        stateValue = vm.min;
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.value = mandatoryValue;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.HstJsonField(6);
                                        throw (Throwable) vm.mandatory;
                                    }
                                case -9:
                                    pc = 34;
                                    continue;
                                case -8:
                                    pc = 36;
                                    continue;
                                case -7:
                                    {
                                        // pc is set to 17 before op 17 runs, but next still holds
                                        // the old pc + 1. A zero vm.min continues at 17, a nonzero
                                        // one breaks to the old pc + 1, and a failure in op 17 is
                                        // range-checked against the old next.
                                        pc = 17;
                                        vm.HstJsonField(17);
                                        if (vm.min == 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                case -6:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        // This is the same shared write as in the other two
                                        // methods, so the last writer wins.
                                        mandatoryValue = vm.min;
                                        break;
                                    }
                                case -5:
                                    {
                                        vm.value = stateValue;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -4:
                                    {
                                        vm.HstJsonField(6);
                                        return (getFromInt) vm.mandatory;
                                    }
                                case -3:
                                    pc = 23;
                                    continue;
                                case -2:
                                    pc = 8;
                                    continue;
                                case -1:
                                    pc = 3;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            // In this method any Throwable is absorbed, with no class check, but
                            // only when next is 20 to 23, so pc was 19 to 22. It is then handed to
                            // the VM through op 23, and the run resumes at 18.
                            if (next < 20 || next > 23) {
                                throw thrown;
                            }
                            vm.HstJsonObject = thrown;
                            vm.HstJsonField(23);
                            pc = 18;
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
            throw rethrow$(thrown);
        }
    }

    // Decodes an opcode list and runs it on a stack machine.
    @Override
    public setTokenRequestorId HstJsonField(byte[] data) {
        try {
            StackVm vm = new StackVm(this, data);
            byte[] mask = maskTable;
            // The byte is sign-extended, so a negative mask[125] gives a negative short. The same
            // byte is reused as argumentSalt.
            short programBase = (short) mask[125];
            byte programSalt = (byte) mask[45];
            Object[] programOut = new Object[1];
            decodeString((short) 171, programBase, programSalt, programOut);
            String program = (String) programOut[0];
            short typeKey = (short) 106;
            byte argumentSalt = (byte) mask[125];
            Object[] argumentOut = new Object[1];
            decodeString((short) 277, typeKey, argumentSalt, argumentOut);
            String methodArgument = (String) argumentOut[0];
            Throwable failure;
            parse: {
                short stringKey;
                byte stringSalt;
                Object[] tokens;
                try {
                    Object[] methodArgs = {methodArgument};
                    stringKey = (short) 262;
                    stringSalt = (byte) 62;
                    Object[] ownerNameOut = new Object[1];
                    decodeString(stringKey, typeKey, stringSalt, ownerNameOut);
                    Class<?> ownerClass = Class.forName((String) ownerNameOut[0]);
                    byte methodSalt = (byte) (mask[170] - 1);
                    Object[] methodNameOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodSalt, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class<?>[] parameterTypes = new Class<?>[1];
                    Object[] parameterNameOut = new Object[1];
                    decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    tokens = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(program, methodArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break parse;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {token};
                            short numberKey = (short) 261;
                            short numberBase = (short) 125;
                            byte numberSalt = (byte) (numberBase >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberKey, numberBase, numberSalt, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parseSalt = (byte) (nativeKey & 0x1eb);
                            Object[] parseNameOut = new Object[1];
                            decodeString((short) 271, (short) 141, parseSalt, parseNameOut);
                            String parseName = (String) parseNameOut[0];
                            Class<?>[] parameterTypes = new Class<?>[1];
                            Object[] parameterNameOut = new Object[1];
                            decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                            parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                            Object boxed = numberClass.getMethod(parseName, parameterTypes).invoke(null, parseArgs);
                            Object[] unboxClassOut = new Object[1];
                            decodeString(numberKey, numberBase, numberSalt, unboxClassOut);
                            Class<?> unboxClass = Class.forName((String) unboxClassOut[0]);
                            Object[] unboxNameOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxNameOut);
                            opcode = (Integer) unboxClass.getMethod((String) unboxNameOut[0], null).invoke(boxed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (vm.HstJsonField(opcodes[pc])) {
                                case -16:
                                    pc = 31;
                                    continue;
                                case -15:
                                    {
                                        vm.HstJsonField(20);
                                        // This case never falls through. A nonzero vm.min goes to
                                        // 26 and zero goes to 13.
                                        if (vm.min != 0) {
                                            pc = 26;
                                            continue;
                                        }
                                        pc = 13;
                                        continue;
                                    }
                                case -14:
                                    pc = 32;
                                    continue;
                                case -13:
                                    pc = 34;
                                    continue;
                                case -12:
                                    {
                                        vm.HstJsonField(17);
                                        if (vm.min == 0) {
                                            pc = 24;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        mandatoryValue = vm.min;
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.value = stateValue;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.HstJsonField(6);
                                        return (setTokenRequestorId) vm.mandatory;
                                    }
                                case -8:
                                    pc = 1;
                                    continue;
                                case -7:
                                    {
                                        vm.HstJsonField(6);
                                        throw (Throwable) vm.mandatory;
                                    }
                                case -6:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        Object argument = vm.mandatory;
                                        Object instance;
                                        try {
                                            Object[] constructorArgs = {argument};
                                            Object[] targetNameOut = new Object[1];
                                            decodeString((short) 240, (short) 154, stringSalt, targetNameOut);
                                            Class<?> targetClass = Class.forName((String) targetNameOut[0]);
                                            Class<?>[] parameterTypes = new Class<?>[1];
                                            Object[] parameterNameOut = new Object[1];
                                            decodeString(stringKey, typeKey, stringSalt, parameterNameOut);
                                            parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                                            instance = targetClass.getDeclaredConstructor(parameterTypes).newInstance(constructorArgs);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        vm.HstJsonObject = instance;
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -5:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = vm.mandatory.toString();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -4:
                                    pc = 15;
                                    continue;
                                case -3:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        // The single operand must be a byte array, which is
                                        // wrapped before being handed back to the VM through op 3.
                                        vm.HstJsonObject = new setTokenRequestorId((byte[]) vm.mandatory);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = MCBPNative.min((byte[]) vm.mandatory);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -1:
                                    pc = 10;
                                    continue;
                                default:
                                    break;
                            }
                        } catch (Throwable thrown) {
                            short handlerKey = (short) 191;
                            Object[] handlerNameOut = new Object[1];
                            decodeString((short) 259, handlerKey, (byte) (handlerKey & 0x7e), handlerNameOut);
                            // This method has two handler ranges. An instance of the decoded class
                            // raised while next is 1 to 5 resumes at 5. Any other Throwable
                            // resumes at 25, but only when next is 27 to 31. Both paths fall
                            // through to pc = next below.
                            if (Class.forName((String) handlerNameOut[0]).isInstance(thrown) && next >= 1 && next <= 5) {
                                next = 5;
                            } else {
                                if (next < 27 || next > 31) {
                                    throw thrown;
                                }
                                next = 25;
                            }
                            vm.HstJsonObject = thrown;
                            vm.HstJsonField(23);
                        }
                        // This line sits outside the try, so it runs after both a normal opcode
                        // and a caught failure. Cases that set pc and continue skip it.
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
            throw rethrow$(thrown);
        }
    }
}
