package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.getFromInt;
import br.com.bravodex.vcs.getLogoUrl;
import br.com.bravodex.vcs.getTokenId;
import br.com.bravodex.vcs.getUserAccounts;
import br.com.bravodex.vcs.setAvailableCards;
import br.com.bravodex.vcs.setPersonalInfo;
import br.com.bravodex.vcs.setStatus;
import br.com.bravodex.vcs.setTokenId;
import br.com.bravodex.vcs.setTokenRequestorName;
import br.com.bravodex.vcs.setUserAccounts;

/**
 * Each public method below runs its body as a program of integer opcodes, decoded and parsed on
 * every call. Nothing is kept between calls except the static fields.
 */
class message
                implements
                        PersonalInfoAndCards,
                        getFromInt,
                        setAvailableCards,
                        setPersonalInfo,
                        setUserAccounts {
    /**
     * nativeKey only feeds the mask for decoding the parser name. After "& 0x1eb" and the byte
     * cast only the low byte survives, so only nativeKey & 0xEB matters; for example nativeKey
     * 0xFF gives 0xEB, which is byte -21.
     */
    private static int nativeKey;
    /**
     * maskBytes is read at indices 45, 125 and 170, so it must hold at least 171 entries or every
     * method fails before its program runs.
     */
    private static byte[] maskBytes;
    /**
     * savedMin is static, so every instance and thread writes to the same slot, and the last write
     * wins.
     */
    private static int savedMin;
    /**
     * This int is copied into vm.value by one opcode in each method. It is a different field from
     * vm.HstJsonObject, which holds objects.
     */
    private static int HstJsonObject;
    private static final String message;

    private final PaymentStatus includeIfNull;
    private final PaymentStatus HstJsonField;
    private final PaymentStatus min;
    private final PaymentStatus value;

    /**
     * The three arguments go into the interpreter frame. A result comes back only through the
     * return opcode; every other way out of this method throws.
     */
    @Override
    public setTokenRequestorName HstJsonField(getTokenId packedPins,
                    setStatus randomGeneratorJar, getLogoUrl publicKey) {
        try {
            // Decodes the opcode program and runs it on a fresh interpreter frame.
            StackVm vm = new StackVm(this, packedPins, randomGeneratorJar, publicKey);
            byte[] mask = maskBytes;
            byte programMask = (byte) mask[45];
            Object[] programOut = new Object[1];
            // The second argument (1950 here, 2697 and 1178 in the other methods) is what picks
            // each method's own program. The delimiter decode below is the same in all three.
            decodeString((short) 186, (short) 1950, programMask, programOut);
            String programText = (String) programOut[0];
            // keyOffset 106 is reused for the delimiter and for every class-name decode with
            // classIndex 262, so changing it changes all of them together.
            short keyOffset = (short) 106;
            byte delimiterMask = (byte) mask[125];
            Object[] delimiterOut = new Object[1];
            decodeString((short) 277, keyOffset, delimiterMask, delimiterOut);
            String delimiter = (String) delimiterOut[0];
            // failure is set only in the two catch blocks below. The execution loop never ends
            // normally; it can only continue, return or throw. So the code after the parse block
            // runs only when tokenizing or parsing failed, and failure is never unset there.
            Throwable failure;
            parse: {
                short classIndex;
                byte classMask;
                Object[] tokens;
                // Splits the program text into its tokens by reflection.
                try {
                    Object[] tokenizeArgs = {delimiter};
                    classIndex = (short) 262;
                    classMask = (byte) 62;
                    Object[] textClassOut = new Object[1];
                    decodeString(classIndex, keyOffset, classMask, textClassOut);
                    Class<?> textClass = Class.forName((String) textClassOut[0]);
                    // The byte cast wraps. If mask[170] is -128, the mask becomes 127, not -129.
                    byte tokenizerMask = (byte) (mask[170] - 1);
                    Object[] tokenizerNameOut = new Object[1];
                    decodeString((short) 273, (short) 121, tokenizerMask, tokenizerNameOut);
                    String tokenizerName = (String) tokenizerNameOut[0];
                    Class[] tokenizerParams = new Class[1];
                    Object[] paramClassOut = new Object[1];
                    decodeString(classIndex, keyOffset, classMask, paramClassOut);
                    tokenizerParams[0] = Class.forName((String) paramClassOut[0]);
                    tokens = (Object[]) textClass.getMethod(tokenizerName, tokenizerParams).invoke(programText,
                                    tokenizeArgs);
                } catch (Throwable e) {
                    failure = e;
                    break parse;
                }
                // opcodes has one slot per token. An empty token list leaves it empty, and the
                // first opcodes[0] read then throws inside the guarded try, so it goes through the
                // handler check like any other error.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        // Parses one token into its integer opcode by reflection.
                        try {
                            Object[] parseArgs = {token};
                            short numberClassIndex = (short) 261;
                            short numberKeyOffset = (short) 125;
                            // 125 >>> 1 is 62, the same value as classMask.
                            byte numberClassMask = (byte) (numberKeyOffset >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberClassIndex, numberKeyOffset, numberClassMask, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parserMask = (byte) (nativeKey & 0x1eb);
                            Object[] parserNameOut = new Object[1];
                            decodeString((short) 271, (short) 141, parserMask, parserNameOut);
                            String parserName = (String) parserNameOut[0];
                            Class[] parserParams = new Class[1];
                            Object[] parserParamOut = new Object[1];
                            decodeString(classIndex, keyOffset, classMask, parserParamOut);
                            parserParams[0] = Class.forName((String) parserParamOut[0]);
                            Object number = numberClass.getMethod(parserName, parserParams).invoke(null, parseArgs);
                            Object[] valueClassOut = new Object[1];
                            decodeString(numberClassIndex, numberKeyOffset, numberClassMask, valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            Object[] valueMethodOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, valueMethodOut);
                            // The result is unboxed through an Integer cast. A token that does not
                            // parse, or a result of another type, is caught below and ends the
                            // whole call with that error.
                            opcode = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(number,
                                            null);
                        } catch (Throwable e) {
                            failure = e;
                            // This break leaves the token loop, so control falls out of the parse
                            // block with failure set.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Execution always starts at opcode 0, and only after every token has parsed.
                    int pc = 0;
                    while (true) {
                        // next is fixed before the dispatch. The handler then tests the faulting
                        // position as next, which is pc + 1, even if a case had already changed
                        // pc.
                        int next = pc + 1;
                        try {
                            // Negative results from the frame pick a case below. Any other result
                            // falls to default and moves on one opcode.
                            switch (vm.HstJsonField(opcodes[pc])) {
                                case -15:
                                    // Jump targets are fixed indices into this method's opcode
                                    // array. They must change whenever the program text changes.
                                    pc = 17;
                                    continue;
                                case -14:
                                    pc = 29;
                                    continue;
                                case -13:
                                    {
                                        vm.HstJsonField(17);
                                        // The jump to 28 happens only when the frame reports 0
                                        // after call 17. Otherwise the break moves on to the next
                                        // opcode.
                                        if (vm.min == 0) {
                                            pc = 28;
                                            continue;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        // In every case shaped like this, the count written to
                                        // vm.value equals the number of HstJsonField(2) reads that
                                        // follow: 1 here, 3 in case -3.
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        // This copies the frame's current min into the shared
                                        // static slot after calls 1 and 14.
                                        savedMin = vm.min;
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.value = HstJsonObject;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.HstJsonField(6);
                                        // This is the only normal return. If the value is not a
                                        // setTokenRequestorName, a ClassCastException is thrown,
                                        // and it goes through the handler check.
                                        return (setTokenRequestorName) vm.mandatory;
                                    }
                                case -9:
                                    pc = 1;
                                    continue;
                                case -8:
                                    {
                                        vm.HstJsonField(6);
                                        // This throw is caught by the handler below. It is kept
                                        // only if it passes the type and range test; otherwise it
                                        // leaves the method.
                                        throw (Throwable) vm.mandatory;
                                    }
                                case -7:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        Object operand = vm.mandatory;
                                        Object created;
                                        try {
                                            Object[] constructorArgs = {operand};
                                            Object[] targetClassOut = new Object[1];
                                            decodeString((short) 240, (short) 154, classMask, targetClassOut);
                                            Class<?> targetClass = Class.forName((String) targetClassOut[0]);
                                            Class[] constructorParams = new Class[1];
                                            Object[] constructorParamOut = new Object[1];
                                            decodeString(classIndex, keyOffset, classMask, constructorParamOut);
                                            constructorParams[0] = Class.forName((String) constructorParamOut[0]);
                                            created = targetClass.getDeclaredConstructor(constructorParams)
                                                            .newInstance(constructorArgs);
                                        } catch (Throwable e) {
                                            // Errors thrown by the constructor come back wrapped
                                            // by reflection. Throwing the cause instead lets the
                                            // handler see the real error type. Lookup errors with
                                            // no cause are thrown as they are.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        vm.HstJsonObject = created;
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -6:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = vm.mandatory.toString();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -5:
                                    pc = 19;
                                    continue;
                                case -4:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        byte[] operand = (byte[]) vm.mandatory;
                                        vm.HstJsonObject = new setTokenRequestorName(operand);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        // Three operands are read in order. The first two must be
                                        // byte arrays and the third a getLogoUrl, or the cast
                                        // throws before the native call.
                                        vm.value = 3;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        byte[] firstOperand = (byte[]) vm.mandatory;
                                        vm.HstJsonField(2);
                                        byte[] secondOperand = (byte[]) vm.mandatory;
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = MCBPNative.message(firstOperand, secondOperand,
                                                        (getLogoUrl) vm.mandatory);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        // The operand must be a setTokenId. Any other type throws
                                        // ClassCastException inside the guarded range.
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
                            pc = next;
                        } catch (Throwable error) {
                            // Handler rule: an error is rethrown unless it is of the decoded type
                            // and next is 1 to 9, meaning it came from opcodes 0 to 8. For
                            // example, a fault at pc 8 gives next 9 and is handled, while a fault
                            // at pc 9 gives next 10 and is rethrown.
                            short handledClassKey = (short) 191;
                            Object[] handledClassOut = new Object[1];
                            decodeString((short) 259, handledClassKey, (byte) (handledClassKey & 0x7e),
                                            handledClassOut);
                            // Only errors of the decoded type raised inside the guarded range reach the handler.
                            if (!Class.forName((String) handledClassOut[0]).isInstance(error) || next < 1
                                            || next > 9) {
                                throw error;
                            }
                            // The caught error is handed to the frame before call 23, and
                            // execution resumes at opcode 9.
                            vm.HstJsonObject = error;
                            vm.HstJsonField(23);
                            pc = 9;
                        }
                    }
                }
            }
            // Reflection wraps errors raised by the invoked method, so the cause is thrown when
            // there is one. Otherwise the error is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Whatever rethrow returns is thrown, so this method never ends normally from here.
            throw rethrow(thrown);
        }
    }

    /**
     * This has the same layout as the method above, with its own program and opcode numbering. The
     * arguments are an accounts object and a name.
     */
    @Override
    public setTokenRequestorName includeIfNull(getUserAccounts accounts, setTokenRequestorName name) {
        try {
            // Decodes the opcode program and runs it on a fresh interpreter frame.
            StackVm vm = new StackVm(this, accounts, name);
            byte[] mask = maskBytes;
            byte programMask = (byte) mask[45];
            Object[] programOut = new Object[1];
            decodeString((short) 186, (short) 2697, programMask, programOut);
            String programText = (String) programOut[0];
            short keyOffset = (short) 106;
            byte delimiterMask = (byte) mask[125];
            Object[] delimiterOut = new Object[1];
            decodeString((short) 277, keyOffset, delimiterMask, delimiterOut);
            String delimiter = (String) delimiterOut[0];
            Throwable failure;
            parse: {
                short classIndex;
                byte classMask;
                Object[] tokens;
                // Splits the program text into its tokens by reflection.
                try {
                    Object[] tokenizeArgs = {delimiter};
                    classIndex = (short) 262;
                    classMask = (byte) 62;
                    Object[] textClassOut = new Object[1];
                    decodeString(classIndex, keyOffset, classMask, textClassOut);
                    Class<?> textClass = Class.forName((String) textClassOut[0]);
                    byte tokenizerMask = (byte) (mask[170] - 1);
                    Object[] tokenizerNameOut = new Object[1];
                    decodeString((short) 273, (short) 121, tokenizerMask, tokenizerNameOut);
                    String tokenizerName = (String) tokenizerNameOut[0];
                    Class[] tokenizerParams = new Class[1];
                    Object[] paramClassOut = new Object[1];
                    decodeString(classIndex, keyOffset, classMask, paramClassOut);
                    tokenizerParams[0] = Class.forName((String) paramClassOut[0]);
                    tokens = (Object[]) textClass.getMethod(tokenizerName, tokenizerParams).invoke(programText,
                                    tokenizeArgs);
                } catch (Throwable e) {
                    failure = e;
                    break parse;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        // Parses one token into its integer opcode by reflection.
                        try {
                            Object[] parseArgs = {token};
                            short numberClassIndex = (short) 261;
                            short numberKeyOffset = (short) 125;
                            byte numberClassMask = (byte) (numberKeyOffset >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberClassIndex, numberKeyOffset, numberClassMask, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parserMask = (byte) (nativeKey & 0x1eb);
                            Object[] parserNameOut = new Object[1];
                            decodeString((short) 271, (short) 141, parserMask, parserNameOut);
                            String parserName = (String) parserNameOut[0];
                            Class[] parserParams = new Class[1];
                            Object[] parserParamOut = new Object[1];
                            decodeString(classIndex, keyOffset, classMask, parserParamOut);
                            parserParams[0] = Class.forName((String) parserParamOut[0]);
                            Object number = numberClass.getMethod(parserName, parserParams).invoke(null, parseArgs);
                            Object[] valueClassOut = new Object[1];
                            decodeString(numberClassIndex, numberKeyOffset, numberClassMask, valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            Object[] valueMethodOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, valueMethodOut);
                            opcode = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(number,
                                            null);
                        } catch (Throwable e) {
                            failure = e;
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
                                // The case numbers here are shifted by one from the method above.
                                // Jump targets are one lower because the program differs; they
                                // must not be copied between methods.
                                case -16:
                                    pc = 16;
                                    continue;
                                case -15:
                                    pc = 28;
                                    continue;
                                case -14:
                                    {
                                        vm.HstJsonField(17);
                                        if (vm.min == 0) {
                                            pc = 27;
                                            continue;
                                        }
                                        break;
                                    }
                                case -13:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(14);
                                        // This writes the same shared static slot as the other two
                                        // methods.
                                        savedMin = vm.min;
                                        break;
                                    }
                                case -12:
                                    {
                                        vm.value = HstJsonObject;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.HstJsonField(6);
                                        return (setTokenRequestorName) vm.mandatory;
                                    }
                                case -10:
                                    pc = 1;
                                    continue;
                                case -9:
                                    {
                                        vm.HstJsonField(6);
                                        throw (Throwable) vm.mandatory;
                                    }
                                case -8:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        Object operand = vm.mandatory;
                                        Object created;
                                        try {
                                            Object[] constructorArgs = {operand};
                                            Object[] targetClassOut = new Object[1];
                                            decodeString((short) 240, (short) 154, classMask, targetClassOut);
                                            Class<?> targetClass = Class.forName((String) targetClassOut[0]);
                                            Class[] constructorParams = new Class[1];
                                            Object[] constructorParamOut = new Object[1];
                                            decodeString(classIndex, keyOffset, classMask, constructorParamOut);
                                            constructorParams[0] = Class.forName((String) constructorParamOut[0]);
                                            created = targetClass.getDeclaredConstructor(constructorParams)
                                                            .newInstance(constructorArgs);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        vm.HstJsonObject = created;
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -7:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = vm.mandatory.toString();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -6:
                                    pc = 18;
                                    continue;
                                case -5:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        byte[] operand = (byte[]) vm.mandatory;
                                        vm.HstJsonObject = new setTokenRequestorName(operand);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -4:
                                    {
                                        // There are two operands here, so vm.value is 2. Both must
                                        // be byte arrays for the native call.
                                        vm.value = 2;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        byte[] firstOperand = (byte[]) vm.mandatory;
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = MCBPNative.groups(firstOperand, (byte[]) vm.mandatory);
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        vm.HstJsonObject = ((setTokenId) vm.mandatory).value();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.value = 1;
                                        vm.HstJsonField(1);
                                        vm.HstJsonField(2);
                                        // The operand must be a getUserAccounts, or a
                                        // ClassCastException is raised inside the guarded range.
                                        vm.HstJsonObject = ((getUserAccounts) vm.mandatory).HstJsonField();
                                        vm.HstJsonField(3);
                                        break;
                                    }
                                case -1:
                                    pc = 13;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable error) {
                            // The same handler rule applies: the decoded type, and next from 1 to
                            // 9. Handled errors resume at opcode 9.
                            short handledClassKey = (short) 191;
                            Object[] handledClassOut = new Object[1];
                            decodeString((short) 259, handledClassKey, (byte) (handledClassKey & 0x7e),
                                            handledClassOut);
                            // Only errors of the decoded type raised inside the guarded range reach the handler.
                            if (!Class.forName((String) handledClassOut[0]).isInstance(error) || next < 1
                                            || next > 9) {
                                throw error;
                            }
                            vm.HstJsonObject = error;
                            vm.HstJsonField(23);
                            pc = 9;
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
     * This takes no arguments. The frame holds only this instance, and the result must be a
     * setAvailableCards.
     */
    @Override
    public setAvailableCards message() {
        try {
            // Decodes the opcode program and runs it on a fresh interpreter frame.
            StackVm vm = new StackVm(this);
            byte[] mask = maskBytes;
            byte programMask = (byte) mask[45];
            Object[] programOut = new Object[1];
            decodeString((short) 192, (short) 1178, programMask, programOut);
            // pc is declared before parsing and reset to 0 after each parsed token, so execution
            // still starts at opcode 0.
            int pc = 0;
            String programText = (String) programOut[0];
            short keyOffset = (short) 106;
            byte delimiterMask = (byte) mask[125];
            Object[] delimiterOut = new Object[1];
            decodeString((short) 277, keyOffset, delimiterMask, delimiterOut);
            String delimiter = (String) delimiterOut[0];
            Throwable failure;
            parse: {
                short classIndex;
                byte classMask;
                Object[] tokens;
                // Splits the program text into its tokens by reflection.
                try {
                    Object[] tokenizeArgs = {delimiter};
                    classIndex = (short) 262;
                    classMask = (byte) 62;
                    Object[] textClassOut = new Object[1];
                    decodeString(classIndex, keyOffset, classMask, textClassOut);
                    Class<?> textClass = Class.forName((String) textClassOut[0]);
                    byte tokenizerMask = (byte) (mask[170] - 1);
                    Object[] tokenizerNameOut = new Object[1];
                    decodeString((short) 273, (short) 121, tokenizerMask, tokenizerNameOut);
                    String tokenizerName = (String) tokenizerNameOut[0];
                    Class[] tokenizerParams = new Class[1];
                    Object[] paramClassOut = new Object[1];
                    decodeString(classIndex, keyOffset, classMask, paramClassOut);
                    tokenizerParams[0] = Class.forName((String) paramClassOut[0]);
                    tokens = (Object[]) textClass.getMethod(tokenizerName, tokenizerParams).invoke(programText,
                                    tokenizeArgs);
                } catch (Throwable e) {
                    failure = e;
                    break parse;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        // Parses one token into its integer opcode by reflection.
                        try {
                            Object[] parseArgs = {token};
                            short numberClassIndex = (short) 261;
                            short numberKeyOffset = (short) 125;
                            byte numberClassMask = (byte) (numberKeyOffset >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberClassIndex, numberKeyOffset, numberClassMask, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parserMask = (byte) (nativeKey & 0x1eb);
                            Object[] parserNameOut = new Object[1];
                            decodeString((short) 271, (short) 141, parserMask, parserNameOut);
                            String parserName = (String) parserNameOut[0];
                            Class[] parserParams = new Class[1];
                            Object[] parserParamOut = new Object[1];
                            decodeString(classIndex, keyOffset, classMask, parserParamOut);
                            parserParams[0] = Class.forName((String) parserParamOut[0]);
                            Object number = numberClass.getMethod(parserName, parserParams).invoke(null, parseArgs);
                            Object[] valueClassOut = new Object[1];
                            decodeString(numberClassIndex, numberKeyOffset, numberClassMask, valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            Object[] valueMethodOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, valueMethodOut);
                            opcode = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(number,
                                            null);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        pc = 0;
                        continue;
                    }
                    while (true) {
                        // This handler, unlike the other two, has no type test. Any error from
                        // opcodes 19 to 22 (next 20 to 23) is handled.
                        int next = pc + 1;
                        try {
                            switch (vm.HstJsonField(opcodes[pc])) {
                                case -12:
                                    pc = 23;
                                    continue;
                                case -11:
                                    {
                                        // Both branches jump, so this case never falls through to
                                        // pc = next. A result of 14 goes to 1, and any other goes
                                        // to 19.
                                        vm.HstJsonField(20);
                                        if (vm.min != 14) {
                                            pc = 19;
                                            continue;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                case -10:
                                    {
                                        vm.HstJsonField(6);
                                        throw (Throwable) vm.mandatory;
                                    }
                                case -9:
                                    pc = 24;
                                    continue;
                                case -8:
                                    pc = 26;
                                    continue;
                                case -7:
                                    {
                                        // pc is set before call 17, but only the result 0 keeps
                                        // it. Any other result breaks, and pc = next overwrites
                                        // the 17. If call 17 throws, the handler still tests the
                                        // original next.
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
                                        savedMin = vm.min;
                                        break;
                                    }
                                case -5:
                                    {
                                        vm.value = HstJsonObject;
                                        vm.HstJsonField(10);
                                        break;
                                    }
                                case -4:
                                    {
                                        vm.HstJsonField(6);
                                        return (setAvailableCards) vm.mandatory;
                                    }
                                case -3:
                                    pc = 8;
                                    continue;
                                case -2:
                                    pc = 6;
                                    continue;
                                case -1:
                                    pc = 3;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable error) {
                            // Only errors raised inside the guarded range reach the handler.
                            if (next < 20 || next > 23) {
                                throw error;
                            }
                            // The caught error is handed to the frame before call 23, and
                            // execution resumes at opcode 18, which is outside the guarded range
                            // 19 to 22.
                            vm.HstJsonObject = error;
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
            throw rethrow(thrown);
        }
    }
}
