package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.getFromInt;
import br.com.bravodex.vcs.setAvailableCards;
import br.com.bravodex.vcs.setPersonalInfo;
import br.com.bravodex.vcs.setTokenId;
import br.com.bravodex.vcs.setTokenRequestorName;
import br.com.bravodex.vcs.setUserAccounts;

import java.lang.reflect.Array;

/**
 * Each interface method here runs its own opcode program on a fresh StackVm. The static fields are
 * shared by all instances and all calls, so the order in which max, message and min run changes
 * what each one reads.
 */
class message implements PersonalInfoAndCards, getFromInt, setAvailableCards, setPersonalInfo, setUserAccounts {
    private static int mixSeed;
    // Seed bytes passed to decodeString.
    private static byte[] seedTable;
    private static char[] max;
    /**
     * Written by max (code -7) and min (code -11), read by message (code -15).
     */
    private static int sharedState;
    /**
     * This static int is separate from vm.HstJsonObject. It is written by message (code -16) and
     * read by max (code -6) and min (code -10).
     */
    private static int HstJsonObject;
    /**
     * Pushed onto the VM by code -7 in message.
     */
    private static final String message;
    private final PaymentStatus includeIfNull;
    private final PaymentStatus HstJsonField;
    private final PaymentStatus min;
    private final PaymentStatus value;

    @Override
    public byte[] max(byte[] data) {
        try {
            // The VM holds all per-call state; only the static fields carry anything between
            // calls.
            StackVm vm = new StackVm(this, data);
            byte[] seeds = seedTable;
            // decodeString writes its result into out[0]; every call here passes a one-slot array
            // and reads slot 0 back.
            byte programSeed = (byte) seeds[45];
            Object[] programOut = new Object[1];
            decodeString((short) 152, (short) 3497, programSeed, programOut);
            int pc = 0;
            String program = (String) programOut[0];
            short classKey = (short) 106;
            byte argSeed = (byte) seeds[125];
            Object[] argOut = new Object[1];
            // The argument text is decoded with the same offset, key and seed table slot in all
            // three methods.
            decodeString((short) 277, classKey, argSeed, argOut);
            String argText = (String) argOut[0];
            Throwable error;
            parse: {
                short classOffset;
                byte classSeed;
                Object[] tokens;
                // Decode the opcode table for this method.
                try {
                    Object[] args = {argText};
                    classOffset = (short) 262;
                    classSeed = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(classOffset, classKey, classSeed, classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    // The subtraction is done in int and then cast, so a table byte of -128 gives
                    // -129, which wraps to 127.
                    byte nameSeed = (byte) (seeds[170] - 1);
                    Object[] nameOut = new Object[1];
                    decodeString((short) 273, (short) 121, nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    // Decoded with the same arguments as the target class name, so the single
                    // parameter type is looked up from that same string.
                    decodeString(classOffset, classKey, classSeed, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The method is invoked with the program string as receiver and the argument
                    // text as its only argument. Its result must be an Object[], or the cast fails
                    // and is handled like any other parse error.
                    tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(program, args);
                } catch (Throwable thrown) {
                    // A parse failure skips the interpreter completely and ends up at the
                    // unwrapping below.
                    error = thrown;
                    break parse;
                }
                // One int per token. If any token fails to convert, no instruction runs at all.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int intValue;
                        try {
                            Object[] args = {token};
                            short boxOffset = (short) 261;
                            short boxKey = (short) 125;
                            // 125 >>> 1 = 62, the same value as classSeed.
                            byte boxSeed = (byte) (boxKey >>> 1);
                            Object[] boxOut = new Object[1];
                            decodeString(boxOffset, boxKey, boxSeed, boxOut);
                            Class<?> boxClass = Class.forName((String) boxOut[0]);
                            // The byte cast keeps only the low 8 bits, so the mask works as 0xeb.
                            // For example, mixSeed 0x1ff gives 0xeb, which is -21 as a byte.
                            byte converterSeed = (byte) (mixSeed & 0x1eb);
                            Object[] converterOut = new Object[1];
                            decodeString((short) 271, (short) 141, converterSeed, converterOut);
                            String converterName = (String) converterOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(classOffset, classKey, classSeed, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // Static call (null receiver) taking the token as its one argument.
                            Object boxed = boxClass.getMethod(converterName, paramTypes).invoke(null, args);
                            Object[] boxedClassOut = new Object[1];
                            decodeString(boxOffset, boxKey, boxSeed, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            Object[] unboxOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxOut);
                            // A no-argument method on the converted value. A null or non-Integer
                            // result throws here and is recorded as the parse error.
                            intValue = (Integer) boxedClass.getMethod((String) unboxOut[0], null).invoke(boxed, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // This leaves only the token loop, so control falls through to the
                            // error unwrapping after the parse block.
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        // pc is 0 whenever the interpreter loop starts.
                        pc = 0;
                        continue;
                    }
                    // Interpreter loop; pc indexes the opcode table.
                    while (true) {
                        // The handler below uses next to work out where the fault happened: pc
                        // equals next - 1.
                        int next = pc + 1;
                        try {
                            // The VM call's return value selects the branch. Negative codes are
                            // handled here, and any other value only advances pc. An empty table,
                            // or a jump past its end, throws on opcodes[pc] and goes through the
                            // same handler as any instruction fault.
                            switch (vm.HstJsonField(opcodes[pc])) {
                                case -16:
                                    pc = 35;
                                    continue;
                                case -15:
                                    {
                                        // Conditional branch: jumps to 30 unless vm.min is exactly
                                        // 20; otherwise it goes to 1.
                                        vm.HstJsonField(20);
                                        if (vm.min != 20) {
                                            pc = 30;
                                            continue;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                case -14:
                                    {
                                        vm.HstJsonField(6);
                                        // This throw is caught by the handler below like any
                                        // fault, so it is only recovered inside the protected
                                        // range.
                                        throw (Throwable) vm.mandatory;
                                    }
                                case -13:
                                    pc = 36;
                                    continue;
                                case -12:
                                    pc = 38;
                                    continue;
                                case -11:
                                    {
                                        vm.HstJsonField(17);
                                        // Branch taken on zero; a non-zero value falls through to
                                        // the next instruction.
                                        if (vm.min == 0) {
                                            pc = 28;
                                            continue;
                                        }
                                        break;
                                    }
                                case -10:
                                    pc = 7;
                                    continue;
                                case -9:
                                    pc = 19;
                                    continue;
                                case -8:
                                    {
                                        vm.HstJsonField(17);
                                        if (vm.min == 0) {
                                            pc = 18;
                                            continue;
                                        }
                                        break;
                                    }
                                case -7:
                                    {
                                        // vm.value is the number of values op 1 prepares; op 14
                                        // then yields the int in vm.min.
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        sharedState = vm.min;
                                        break;
                                    }
                                case -6:
                                    {
                                        // Reads the static int, not vm.HstJsonObject.
                                        vm.value = HstJsonObject;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -5:
                                    {
                                        vm.HstJsonField(6);
                                        // The only normal exit; a value that is not a byte[]
                                        // throws ClassCastException here.
                                        return (byte[]) vm.mandatory;
                                    }
                                case -4:
                                    pc = 20;
                                    continue;
                                case -3:
                                    pc = 9;
                                    continue;
                                case -2:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        // Takes one byte[] from the VM and hands the result of
                                        // MCBPNative.groups to op 3.
                                        vm.HstJsonObject = MCBPNative.groups((byte[]) vm.mandatory);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    break;
                            }
                            // Reached only when the switch completes without a jump, return or
                            // throw; jumps skip it through continue.
                            pc = next;
                        } catch (Throwable thrown) {
                            // Only faults at pc 31 to 34 (next 32 to 35) are recovered, for any
                            // Throwable type. Everything else goes to the outer catch.
                            if (next < 32 || next > 35) {
                                throw thrown;
                            }
                            // The fault object is given to the VM through op 23, and execution
                            // resumes at pc 29.
                            vm.HstJsonObject = thrown;
                            vm.HstJsonField(23);
                            pc = 29;
                        }
                    }
                }
            }
            // Reflection wraps failures of the invoked method in InvocationTargetException, so its
            // cause is thrown instead when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every Throwable leaving the method goes through rethrow, and whatever rethrow
            // returns is what gets thrown.
            throw rethrow(thrown);
        }
    }

    @Override
    public setTokenRequestorName message(byte[] data) {
        try {
            StackVm vm = new StackVm(this, data);
            byte[] seeds = seedTable;
            byte programSeed = (byte) seeds[45];
            Object[] programOut = new Object[1];
            decodeString((short) 165, (short) 2788, programSeed, programOut);
            String program = (String) programOut[0];
            short classKey = (short) 106;
            byte argSeed = (byte) seeds[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, classKey, argSeed, argOut);
            String argText = (String) argOut[0];
            Throwable error;
            parse: {
                short classOffset;
                byte classSeed;
                Object[] tokens;
                // Decode the opcode table for this method.
                try {
                    Object[] args = {argText};
                    classOffset = (short) 262;
                    classSeed = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(classOffset, classKey, classSeed, classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    byte nameSeed = (byte) (seeds[170] - 1);
                    Object[] nameOut = new Object[1];
                    decodeString((short) 273, (short) 121, nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(classOffset, classKey, classSeed, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(program, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break parse;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int intValue;
                        try {
                            Object[] args = {token};
                            short boxOffset = (short) 261;
                            short boxKey = (short) 125;
                            byte boxSeed = (byte) (boxKey >>> 1);
                            Object[] boxOut = new Object[1];
                            decodeString(boxOffset, boxKey, boxSeed, boxOut);
                            Class<?> boxClass = Class.forName((String) boxOut[0]);
                            byte converterSeed = (byte) (mixSeed & 0x1eb);
                            Object[] converterOut = new Object[1];
                            decodeString((short) 271, (short) 141, converterSeed, converterOut);
                            String converterName = (String) converterOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(classOffset, classKey, classSeed, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object boxed = boxClass.getMethod(converterName, paramTypes).invoke(null, args);
                            Object[] boxedClassOut = new Object[1];
                            decodeString(boxOffset, boxKey, boxSeed, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            Object[] unboxOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxOut);
                            intValue = (Integer) boxedClass.getMethod((String) unboxOut[0], null).invoke(boxed, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Interpreter loop; pc indexes the opcode table.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        Throwable caught;
                        // The labelled blocks replace the plain switch break. break pushResult
                        // skips object creation but still runs op 3. break advance skips op 3. A
                        // plain break from the switch (code -6 only) first creates a new instance.
                        // break failed goes to the fault handler.
                        failed: {
                            advance: {
                                pushResult: {
                                    try {
                                        switch (vm.HstJsonField(opcodes[pc])) {
                                            case -19:
                                                pc = 22;
                                                continue;
                                            case -18:
                                                pc = 34;
                                                continue;
                                            case -17:
                                                {
                                                    // Op 34 sets the condition here, unlike the op 17
                                                    // tests in the other methods; a zero vm.min jumps to
                                                    // 33.
                                                    vm.HstJsonField(34);
                                                    if (vm.min == 0) {
                                                        pc = 33;
                                                        continue;
                                                    }
                                                    break advance;
                                                }
                                            case -16:
                                                {
                                                    vm.value = 1;
                                                    vm.HstJsonField(1);
                                                    vm.HstJsonField(14);
                                                    // Writes the static int read by max and min.
                                                    HstJsonObject = vm.min;
                                                    break advance;
                                                }
                                            case -15:
                                                {
                                                    vm.value = sharedState;
                                                    vm.HstJsonField(10);
                                                    break advance;
                                                }
                                            case -14:
                                                pc = 1;
                                                continue;
                                            case -13:
                                                {
                                                    vm.HstJsonField(6);
                                                    return (setTokenRequestorName) vm.mandatory;
                                                }
                                            case -12:
                                                {
                                                    // Three values are read in order: a Throwable, a
                                                    // String and an Object[]. A value of the wrong type
                                                    // throws ClassCastException before mask.value is
                                                    // called.
                                                    vm.value = 3;
                                                    vm.HstJsonField(1);
                                                    vm.HstJsonField(2);
                                                    Throwable reason = (Throwable) vm.mandatory;
                                                    vm.HstJsonField(2);
                                                    String detail = (String) vm.mandatory;
                                                    vm.HstJsonField(2);
                                                    mask.value(reason, detail, (Object[]) vm.mandatory);
                                                    break advance;
                                                }
                                            case -11:
                                                {
                                                    vm.value = 1;
                                                    vm.HstJsonField(1);
                                                    vm.HstJsonField(14);
                                                    // A negative length makes Array.newInstance throw
                                                    // NegativeArraySizeException.
                                                    int length = vm.min;
                                                    Object[] elementClassOut = new Object[1];
                                                    // The key is classOffset | 0xa69 = 0x106 | 0xa69 =
                                                    // 0xb6f, which is 2927.
                                                    decodeString(classOffset, (short) (classOffset | 0xa69), classSeed,
                                                            elementClassOut);
                                                    vm.HstJsonObject = Array.newInstance(
                                                            Class.forName((String) elementClassOut[0]), length);
                                                    break pushResult;
                                                }
                                            case -10:
                                                {
                                                    vm.value = 1;
                                                    vm.HstJsonField(1);
                                                    vm.HstJsonField(2);
                                                    // A null value throws NullPointerException here,
                                                    // which is handled like any fault.
                                                    vm.HstJsonObject = vm.mandatory.toString();
                                                    break pushResult;
                                                }
                                            case -9:
                                                // A fixed message pushed as a plain value.
                                                vm.HstJsonObject = " - crypto error in encryptSessionKey";
                                                break pushResult;
                                            case -8:
                                                {
                                                    // Two values are read: the receiver first, then the
                                                    // single argument.
                                                    vm.value = 2;
                                                    vm.HstJsonField(1);
                                                    vm.HstJsonField(2);
                                                    Object target = vm.mandatory;
                                                    vm.HstJsonField(2);
                                                    Object argument = vm.mandatory;
                                                    Object result;
                                                    try {
                                                        Object[] args = {argument};
                                                        // The OR result is truncated to 16 bits by the short
                                                        // cast.
                                                        short ownerOffset = (short) (mixSeed | 0xa1);
                                                        Object[] ownerOut = new Object[1];
                                                        decodeString(ownerOffset, (short) 2900, classSeed, ownerOut);
                                                        Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                                                        byte nameSeed = (byte) (seedTable[118] - 1);
                                                        Object[] nameOut = new Object[1];
                                                        decodeString((short) 272, (short) 2922, nameSeed, nameOut);
                                                        String methodName = (String) nameOut[0];
                                                        Class[] paramTypes = new Class[1];
                                                        Object[] paramOut = new Object[1];
                                                        decodeString(classOffset, classKey, classSeed, paramOut);
                                                        paramTypes[0] = Class.forName((String) paramOut[0]);
                                                        // Instance call on target. Unwrapping the cause
                                                        // below lets the fault handler test the real
                                                        // exception type, not the reflection wrapper.
                                                        result = ownerClass.getMethod(methodName, paramTypes).invoke(target, args);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    vm.HstJsonObject = result;
                                                    break pushResult;
                                                }
                                            case -7:
                                                vm.HstJsonObject = message;
                                                break pushResult;
                                            case -6:
                                                // Leaves only the switch, so execution continues at
                                                // the instance creation below.
                                                break;
                                            case -5:
                                                {
                                                    // The result of mask.includeIfNull() is given to op
                                                    // 3 right away, so this code skips the shared op 3
                                                    // step.
                                                    vm.HstJsonObject = mask.includeIfNull();
                                                    vm.HstJsonField(3);
                                                    break advance;
                                                }
                                            case -4:
                                                pc = 24;
                                                continue;
                                            case -3:
                                                {
                                                    vm.value = 1;
                                                    vm.HstJsonField(1);
                                                    vm.HstJsonField(2);
                                                    byte[] raw = (byte[]) vm.mandatory;
                                                    vm.HstJsonObject = new setTokenRequestorName(raw);
                                                    vm.HstJsonField(3);
                                                    break advance;
                                                }
                                            case -2:
                                                {
                                                    vm.value = 1;
                                                    vm.HstJsonField(1);
                                                    vm.HstJsonField(2);
                                                    // Takes one byte[] and passes the MCBPNative.value
                                                    // result to op 3.
                                                    vm.HstJsonObject = MCBPNative.value((byte[]) vm.mandatory);
                                                    vm.HstJsonField(3);
                                                    break advance;
                                                }
                                            case -1:
                                                pc = 19;
                                                continue;
                                            default:
                                                // Unknown codes advance without running op 3.
                                                break advance;
                                        }
                                    } catch (Throwable thrown) {
                                        caught = thrown;
                                        break failed;
                                    }
                                    // Reached only from code -6. It builds an instance of the
                                    // class named at ownerOffset, the same class whose method code
                                    // -8 calls.
                                    Object instance;
                                    try {
                                        short ownerOffset = (short) (mixSeed | 0xa1);
                                        Object[] ownerOut = new Object[1];
                                        decodeString(ownerOffset, (short) 2900, classSeed, ownerOut);
                                        // A null parameter array selects the no-argument
                                        // constructor.
                                        instance = Class.forName((String) ownerOut[0]).getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable thrown) {
                                        // Constructor failures arrive wrapped; the cause is
                                        // unwrapped so the type test below sees the real
                                        // exception.
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            caught = rethrown;
                                            break failed;
                                        }
                                    }
                                    try {
                                        vm.HstJsonObject = instance;
                                    } catch (Throwable thrown) {
                                        caught = thrown;
                                        break failed;
                                    }
                                }
                                // Runs for every pushResult case and for code -6, handing
                                // vm.HstJsonObject to the VM.
                                try {
                                    vm.HstJsonField(3);
                                } catch (Throwable thrown) {
                                    caught = thrown;
                                    break failed;
                                }
                            }
                            try {
                                pc = next;
                                continue;
                            } catch (Throwable thrown) {
                                caught = thrown;
                            }
                        }
                        // Reached only through break failed.
                        short errorOffset = (short) 259;
                        short errorKey = (short) 191;
                        // 191 & 0x7e = 0b10111111 & 0b01111110 = 62, the same seed as classSeed.
                        byte errorSeed = (byte) (errorKey & 0x7e);
                        Object[] errorClassOut = new Object[1];
                        decodeString(errorOffset, errorKey, errorSeed, errorClassOut);
                        // Recovery needs both conditions: the fault is an instance of the decoded
                        // class, and it happened at pc 0 to 4 (next 1 to 5). Anything else is
                        // rethrown to the outer catch.
                        if (!Class.forName((String) errorClassOut[0]).isInstance(caught) || next < 1 || next > 5) {
                            throw caught;
                        }
                        vm.HstJsonObject = caught;
                        vm.HstJsonField(23);
                        // Handled faults resume at pc 5 after op 23 has received the exception.
                        pc = 5;
                    }
                }
            }
            // Reached only when parsing or token conversion failed.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int min(setTokenRequestorName name) {
        try {
            StackVm vm = new StackVm(this, name);
            byte[] seeds = seedTable;
            byte programSeed = (byte) seeds[45];
            Object[] programOut = new Object[1];
            decodeString((short) 169, (short) 2589, programSeed, programOut);
            String program = (String) programOut[0];
            short classKey = (short) 106;
            byte argSeed = (byte) seeds[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, classKey, argSeed, argOut);
            String argText = (String) argOut[0];
            Throwable error;
            parse: {
                short classOffset;
                byte classSeed;
                Object[] tokens;
                // Decode the opcode table for this method.
                try {
                    Object[] args = {argText};
                    classOffset = (short) 262;
                    classSeed = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(classOffset, classKey, classSeed, classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    byte nameSeed = (byte) (seeds[170] - 1);
                    Object[] nameOut = new Object[1];
                    decodeString((short) 273, (short) 121, nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(classOffset, classKey, classSeed, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(program, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break parse;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int intValue;
                        try {
                            Object[] args = {token};
                            short boxOffset = (short) 261;
                            short boxKey = (short) 125;
                            byte boxSeed = (byte) (boxKey >>> 1);
                            Object[] boxOut = new Object[1];
                            decodeString(boxOffset, boxKey, boxSeed, boxOut);
                            Class<?> boxClass = Class.forName((String) boxOut[0]);
                            byte converterSeed = (byte) (mixSeed & 0x1eb);
                            Object[] converterOut = new Object[1];
                            decodeString((short) 271, (short) 141, converterSeed, converterOut);
                            String converterName = (String) converterOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(classOffset, classKey, classSeed, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object boxed = boxClass.getMethod(converterName, paramTypes).invoke(null, args);
                            Object[] boxedClassOut = new Object[1];
                            decodeString(boxOffset, boxKey, boxSeed, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            Object[] unboxOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxOut);
                            intValue = (Integer) boxedClass.getMethod((String) unboxOut[0], null).invoke(boxed, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Interpreter loop; pc indexes the opcode table.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (vm.HstJsonField(opcodes[pc])) {
                                case -17:
                                    pc = 13;
                                    continue;
                                case -16:
                                    pc = 33;
                                    continue;
                                case -15:
                                    {
                                        vm.HstJsonField(17);
                                        if (vm.min == 0) {
                                            pc = 32;
                                            continue;
                                        }
                                        break;
                                    }
                                case -14:
                                    pc = 1;
                                    continue;
                                case -13:
                                    pc = 24;
                                    continue;
                                case -12:
                                    {
                                        vm.HstJsonField(17);
                                        if (vm.min == 0) {
                                            pc = 23;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        // Writes the static int read by message.
                                        sharedState = vm.min;
                                        break;
                                    }
                                case -10:
                                    {
                                        // Reads the static int written by message.
                                        vm.value = HstJsonObject;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.HstJsonField(36);
                                        // Op 36 leaves the return value in vm.min.
                                        return vm.min;
                                    }
                                case -8:
                                    pc = 15;
                                    continue;
                                case -7:
                                    {
                                        // As in max, this throw goes through the handler below and
                                        // is only recovered if it is of the decoded type and at pc
                                        // 0 to 4.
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
                                            Object[] args = {argument};
                                            Object[] ownerOut = new Object[1];
                                            // Decoded with offset 240 and key 154, so this is a
                                            // different class from the one used by message.
                                            decodeString((short) 240, (short) 154, classSeed, ownerOut);
                                            Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                                            Class[] paramTypes = new Class[1];
                                            Object[] paramOut = new Object[1];
                                            decodeString(classOffset, classKey, classSeed, paramOut);
                                            paramTypes[0] = Class.forName((String) paramOut[0]);
                                            // One-argument constructor whose parameter type comes
                                            // from the same decode used for classOffset. Failures
                                            // are unwrapped to their cause before reaching the
                                            // handler.
                                            instance = ownerClass.getDeclaredConstructor(paramTypes).newInstance(args);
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
                                    pc = 25;
                                    continue;
                                case -3:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        // MCBPNative.mandatory returns an int, which is passed
                                        // through vm.value and op 10, not op 3.
                                        vm.value = MCBPNative.mandatory((byte[]) vm.mandatory);
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        // The value must be a setTokenId, or ClassCastException is
                                        // thrown.
                                        vm.HstJsonObject = ((setTokenId) vm.mandatory).value();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -1:
                                    pc = 10;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            // Same rule as in message: only instances of the decoded class thrown
                            // at pc 0 to 4 are recovered, and execution resumes at pc 5.
                            short errorKey = (short) 191;
                            Object[] errorClassOut = new Object[1];
                            decodeString((short) 259, errorKey, (byte) (errorKey & 0x7e), errorClassOut);
                            if (!Class.forName((String) errorClassOut[0]).isInstance(thrown) || next < 1 || next > 5) {
                                throw thrown;
                            }
                            vm.HstJsonObject = thrown;
                            vm.HstJsonField(23);
                            pc = 5;
                        }
                    }
                }
            }
            // Reached only when parsing or token conversion failed; the reflection wrapper is
            // dropped if it has a cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
