package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.getFromInt;
import br.com.bravodex.vcs.setAvailableCards;
import br.com.bravodex.vcs.setPersonalInfo;
import br.com.bravodex.vcs.setStatus;
import br.com.bravodex.vcs.setTokenId;
import br.com.bravodex.vcs.setTokenRequestorName;
import br.com.bravodex.vcs.setUserAccounts;

/**
 * Each interface method here decodes a program string, converts its tokens to an int table, and
 * runs that table against a frame holding the receiver and arguments.
 */
class message implements PersonalInfoAndCards, getFromInt, setAvailableCards, setPersonalInfo, setUserAccounts {
    private static int MCBPNative_2;
    private static byte[] mask_2;
    private static char[] max;
    private static int mandatory_2;
    private static int HstJsonObject;
    private static final String message;
    private final PaymentStatus includeIfNull;
    private final PaymentStatus HstJsonField;
    private final PaymentStatus min;
    private final PaymentStatus value;

    @Override
    public setAvailableCards.message includeIfNull(byte[] bytes, setTokenRequestorName requestorName, setTokenRequestorName otherRequestorName) {
        try {
            // The frame is built from the receiver and the three arguments. The steps below read
            // these back through frame.mandatory in that order.
            InterpreterState frame = new InterpreterState(this, bytes, requestorName, otherRequestorName);
            byte[] mask = mask_2;
            // mask_2 must be non-null and hold at least 171 bytes, since indexes 45, 125 and 170
            // are read. A shorter array throws before any decoding starts.
            byte codeKey = (byte) mask[45];
            Object[] codeOut = new Object[1];
            decodeString((short) 172, (short) 3219, codeKey, codeOut);
            String code = (String) codeOut[0];
            short typeKey = (short) 106;
            byte argKey = (byte) mask[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, typeKey, argKey, argOut);
            String codeArg = (String) argOut[0];
            Throwable failure;
            decode: {
                short typeIndex;
                byte typeByte;
                Object[] tokens;
                try {
                    Object[] args = {codeArg};
                    typeIndex = (short) 262;
                    typeByte = (byte) 62;
                    Object[] typeOut = new Object[1];
                    decodeString(typeIndex, typeKey, typeByte, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    // The subtraction is done in int and then cast back, so it wraps. For example,
                    // mask[170] of -128 gives -129, which becomes the byte 127.
                    byte methodKey = (byte) (mask[170] - 1);
                    Object[] methodOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    // Each use decodes the string again with the same three arguments. The value
                    // is not cached between calls.
                    decodeString(typeIndex, typeKey, typeByte, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The method is invoked on the decoded code string. The result must be an
                    // Object[], otherwise the cast fails and the failure path is taken; each
                    // element becomes one opcode.
                    tokens = (Object[]) type.getMethod(methodName, paramTypes).invoke(code, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break decode;
                }
                // An empty token array gives an empty table. The first opcodes[0] read then throws
                // with next equal to 1 and goes through the handler like any other fault.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] args = {token};
                            short numberIndex = (short) 261;
                            short numberKey = (short) 125;
                            // 125 >>> 1 is 62, the same byte as typeByte.
                            byte numberByte = (byte) (numberKey >>> 1);
                            Object[] numberTypeOut = new Object[1];
                            decodeString(numberIndex, numberKey, numberByte, numberTypeOut);
                            Class<?> numberType = Class.forName((String) numberTypeOut[0]);
                            // The key depends on the mutable static MCBPNative_2 at the moment of
                            // the call. The byte cast keeps only the low 8 bits, so for example
                            // 0x1FF & 0x1EB is 0x1EB, which becomes 0xEB (-21).
                            byte parseKey = (byte) (MCBPNative_2 & 0x1eb);
                            Object[] parseOut = new Object[1];
                            decodeString((short) 271, (short) 141, parseKey, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(typeIndex, typeKey, typeByte, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object number = numberType.getMethod(parseName, paramTypes).invoke(null, args);
                            Object[] boxedTypeOut = new Object[1];
                            decodeString(numberIndex, numberKey, numberByte, boxedTypeOut);
                            Class<?> boxedType = Class.forName((String) boxedTypeOut[0]);
                            Object[] unboxOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxOut);
                            // The reflective result must box to an Integer, or the cast throws and
                            // ends table building.
                            opcode = (Integer) boxedType.getMethod((String) unboxOut[0], null).invoke(number, null);
                        } catch (Throwable ex) {
                            failure = ex;
                            // Any token that fails to convert ends the table loop and takes the
                            // failure path. The interpreter never runs on a partly filled opcode
                            // table.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Interpreter loop over the decoded opcodes
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            // The switch tests the value HstJsonField returns for the opcode, not
                            // the raw table entry. The cases and the opcode numbers therefore
                            // cannot be compared directly.
                            switch (frame.HstJsonField(opcodes[pc])) {
                                case -15:
                                    pc = 20;
                                    continue;
                                case -14:
                                    pc = 31;
                                    continue;
                                case -13:
                                    {
                                        frame.HstJsonField(34);
                                        // A zero in frame.min after HstJsonField(34) jumps to
                                        // index 30; any other value falls through to the next
                                        // index.
                                        if (frame.min == 0) {
                                            pc = 30;
                                            continue;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(14);
                                        // This writes the class's static HstJsonObject, not the
                                        // frame's field. The value is shared by every instance and
                                        // every call.
                                        HstJsonObject = frame.min;
                                        break;
                                    }
                                case -11:
                                    {
                                        frame.value = mandatory_2;
                                        frame.HstJsonField(10);
                                        break;
                                    }
                                case -10:
                                    {
                                        frame.HstJsonField(6);
                                        // This is the only normal exit. A value of the wrong type
                                        // throws ClassCastException inside the step and is handled
                                        // like any other fault at this position.
                                        return (setAvailableCards.message) frame.mandatory;
                                    }
                                case -9:
                                    pc = 1;
                                    continue;
                                case -8:
                                    {
                                        frame.HstJsonField(6);
                                        // The throw happens inside the step's try block. A value
                                        // thrown here can be caught again by the handler below if
                                        // its type and position fall in the recovered range.
                                        throw (Throwable) frame.mandatory;
                                    }
                                case -7:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        Object argument = frame.mandatory;
                                        Object instance;
                                        try {
                                            Object[] ctorArgs = {argument};
                                            Object[] classOut = new Object[1];
                                            decodeString((short) 240, (short) 154, typeByte, classOut);
                                            Class<?> targetType = Class.forName((String) classOut[0]);
                                            Class[] ctorTypes = new Class[1];
                                            Object[] ctorTypeOut = new Object[1];
                                            decodeString(typeIndex, typeKey, typeByte, ctorTypeOut);
                                            ctorTypes[0] = Class.forName((String) ctorTypeOut[0]);
                                            instance = targetType.getDeclaredConstructor(ctorTypes).newInstance(ctorArgs);
                                        } catch (Throwable ex) {
                                            // The constructor's own exception is unwrapped before
                                            // it reaches the step handler. The handler's type test
                                            // therefore sees the real cause rather than the
                                            // reflective wrapper.
                                            Throwable cause = ex.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw ex;
                                        }
                                        frame.HstJsonObject = instance;
                                        frame.HstJsonField(3);
                                        break;
                                    }
                                case -6:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        frame.HstJsonObject = frame.mandatory.toString();
                                        frame.HstJsonField(3);
                                        break;
                                    }
                                case -5:
                                    pc = 22;
                                    continue;
                                case -4:
                                    {
                                        // frame.value is set to the number of frame.mandatory
                                        // reads that follow: three here, two in case -3 and one in
                                        // the single-argument cases.
                                        frame.value = 3;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        // The first value read must be a message instance, or the
                                        // cast throws inside the step and goes to the handler.
                                        message self = (message) frame.mandatory;
                                        frame.HstJsonField(2);
                                        byte[] first = (byte[]) frame.mandatory;
                                        frame.HstJsonField(2);
                                        byte[] second = (byte[]) frame.mandatory;
                                        // The returned object keeps the two arrays exactly as read
                                        // from the frame. Changes made to those arrays later will
                                        // show through message() and min().
                                        frame.HstJsonObject = new setAvailableCards.message() {
                                            @Override
                                            public final byte[] message() {
                                                return first;
                                            }

                                            @Override
                                            public final byte[] min() {
                                                return second;
                                            }
                                        };
                                        frame.HstJsonField(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        frame.value = 2;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        byte[] left = (byte[]) frame.mandatory;
                                        frame.HstJsonField(2);
                                        // The arguments are passed to MCBPNative.mandatory in the
                                        // order they were read from the frame.
                                        frame.HstJsonObject = MCBPNative.mandatory(left, (byte[]) frame.mandatory);
                                        frame.HstJsonField(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        frame.HstJsonObject = ((setTokenId) frame.mandatory).value();
                                        frame.HstJsonField(3);
                                        break;
                                    }
                                case -1:
                                    pc = 16;
                                    continue;
                                default:
                                    break;
                            }
                            // Every case that breaks out of the switch, including default, simply
                            // advances to the next index.
                            pc = next;
                        } catch (Throwable ex) {
                            short errorKey = (short) 191;
                            Object[] errorTypeOut = new Object[1];
                            // 191 & 0x7E is 62, the same byte used for the other type lookups.
                            decodeString((short) 259, errorKey, (byte) (errorKey & 0x7e), errorTypeOut);
                            // The handler recovers only when the exception is an instance of the
                            // class named by the decoded string and the faulting step's next index
                            // is 1 to 12. Anything else is rethrown. A recovered exception is
                            // stored in frame.HstJsonObject, passed through HstJsonField(23), and
                            // execution resumes at index 12.
                            if (!Class.forName((String) errorTypeOut[0]).isInstance(ex) || next < 1 || next > 12) {
                                throw ex;
                            }
                            frame.HstJsonObject = ex;
                            frame.HstJsonField(23);
                            // Recovery sets pc directly. The faulting step's own jump or advance
                            // is discarded.
                            pc = 12;
                        }
                    }
                }
            }
            // Failures in the reflective calls are usually wrapped. When a cause is present it is
            // rethrown instead of the wrapper, so callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable leaving the method, checked or not, passes through rethrow$, and
            // whatever that returns is what is thrown.
            throw rethrow$(thrown);
        }
    }

    @Override
    public setStatus max() {
        try {
            InterpreterState frame = new InterpreterState(this);
            byte[] mask = mask_2;
            byte codeKey = (byte) mask[45];
            Object[] codeOut = new Object[1];
            decodeString((short) 177, (short) 1362, codeKey, codeOut);
            String code = (String) codeOut[0];
            short typeKey = (short) 106;
            byte argKey = (byte) mask[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, typeKey, argKey, argOut);
            String codeArg = (String) argOut[0];
            Throwable failure;
            decode: {
                short typeIndex;
                byte typeByte;
                Object[] tokens;
                try {
                    Object[] args = {codeArg};
                    typeIndex = (short) 262;
                    typeByte = (byte) 62;
                    Object[] typeOut = new Object[1];
                    decodeString(typeIndex, typeKey, typeByte, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte methodKey = (byte) (mask[170] - 1);
                    Object[] methodOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(typeIndex, typeKey, typeByte, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    tokens = (Object[]) type.getMethod(methodName, paramTypes).invoke(code, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break decode;
                }
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int opcode;
                        try {
                            Object[] args = {token};
                            short numberIndex = (short) 261;
                            short numberKey = (short) 125;
                            byte numberByte = (byte) (numberKey >>> 1);
                            Object[] numberTypeOut = new Object[1];
                            decodeString(numberIndex, numberKey, numberByte, numberTypeOut);
                            Class<?> numberType = Class.forName((String) numberTypeOut[0]);
                            byte parseKey = (byte) (MCBPNative_2 & 0x1eb);
                            Object[] parseOut = new Object[1];
                            decodeString((short) 271, (short) 141, parseKey, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(typeIndex, typeKey, typeByte, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object number = numberType.getMethod(parseName, paramTypes).invoke(null, args);
                            Object[] boxedTypeOut = new Object[1];
                            decodeString(numberIndex, numberKey, numberByte, boxedTypeOut);
                            Class<?> boxedType = Class.forName((String) boxedTypeOut[0]);
                            Object[] unboxOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxOut);
                            opcode = (Integer) boxedType.getMethod((String) unboxOut[0], null).invoke(number, null);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Interpreter loop over the decoded opcodes
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // This is reset to 27 on every step. Only case -16 and the non-47 path of
                        // case -15 ever reach the assignment after the switch, because every other
                        // case jumps, returns or throws first.
                        int fallbackPc = 27;
                        try {
                            switch (frame.HstJsonField(opcodes[pc])) {
                                case -16:
                                    break;
                                case -15:
                                    {
                                        frame.HstJsonField(20);
                                        int result = frame.min;
                                        fallbackPc = 24;
                                        // This condition holds only when result is 47, so that
                                        // value jumps to 11. Every other value leaves the switch
                                        // and lands on fallbackPc, which this case has just set to
                                        // 24.
                                        if (result != 39 && result == 47) {
                                            pc = 11;
                                            continue;
                                        }
                                        break;
                                    }
                                case -14:
                                    pc = 28;
                                    continue;
                                case -13:
                                    pc = 30;
                                    continue;
                                case -12:
                                    {
                                        frame.HstJsonField(34);
                                        if (frame.min == 0) {
                                            pc = 22;
                                            continue;
                                        }
                                        // Unlike the other method, each case here advances
                                        // explicitly. This keeps it from reaching the fallbackPc
                                        // assignment after the switch.
                                        pc = next;
                                        continue;
                                    }
                                case -11:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(14);
                                        HstJsonObject = frame.min;
                                        pc = next;
                                        continue;
                                    }
                                case -10:
                                    {
                                        frame.value = mandatory_2;
                                        frame.HstJsonField(10);
                                        pc = next;
                                        continue;
                                    }
                                case -9:
                                    {
                                        frame.HstJsonField(6);
                                        // This is the only normal exit. A wrong type throws inside
                                        // the step and may be recovered if it falls in a handled
                                        // range.
                                        return (setStatus) frame.mandatory;
                                    }
                                case -8:
                                    pc = 1;
                                    continue;
                                case -7:
                                    {
                                        frame.HstJsonField(6);
                                        throw (Throwable) frame.mandatory;
                                    }
                                case -6:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        Object argument = frame.mandatory;
                                        Object instance;
                                        try {
                                            Object[] ctorArgs = {argument};
                                            Object[] classOut = new Object[1];
                                            decodeString((short) 240, (short) 154, typeByte, classOut);
                                            Class<?> targetType = Class.forName((String) classOut[0]);
                                            Class[] ctorTypes = new Class[1];
                                            Object[] ctorTypeOut = new Object[1];
                                            decodeString(typeIndex, typeKey, typeByte, ctorTypeOut);
                                            ctorTypes[0] = Class.forName((String) ctorTypeOut[0]);
                                            instance = targetType.getDeclaredConstructor(ctorTypes).newInstance(ctorArgs);
                                        } catch (Throwable ex) {
                                            Throwable cause = ex.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw ex;
                                        }
                                        frame.HstJsonObject = instance;
                                        frame.HstJsonField(3);
                                        pc = next;
                                        continue;
                                    }
                                case -5:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        frame.HstJsonObject = frame.mandatory.toString();
                                        frame.HstJsonField(3);
                                        pc = next;
                                        continue;
                                    }
                                case -4:
                                    pc = 13;
                                    continue;
                                case -3:
                                    {
                                        frame.value = 1;
                                        frame.HstJsonField(1);
                                        frame.HstJsonField(2);
                                        byte[] raw = (byte[]) frame.mandatory;
                                        frame.HstJsonObject = new setStatus(raw);
                                        frame.HstJsonField(3);
                                        pc = next;
                                        continue;
                                    }
                                case -2:
                                    {
                                        // This step reads no arguments, so frame.value is left as
                                        // the previous step set it.
                                        frame.HstJsonObject = MCBPNative.value();
                                        frame.HstJsonField(3);
                                        pc = next;
                                        continue;
                                    }
                                case -1:
                                    pc = 8;
                                    continue;
                                default:
                                    pc = next;
                                    continue;
                            }
                            pc = fallbackPc;
                        } catch (Throwable ex) {
                            short errorKey = (short) 191;
                            Object[] errorTypeOut = new Object[1];
                            decodeString((short) 259, errorKey, (byte) (errorKey & 0x7e), errorTypeOut);
                            handled: {
                                // There are two recovery ranges. A matching exception with next
                                // from 1 to 4 resumes at 4. Any exception, of any type, with next
                                // from 25 to 27 resumes at 23. A matching exception with next
                                // above 4 still needs the 25 to 27 range, or it is rethrown.
                                if (Class.forName((String) errorTypeOut[0]).isInstance(ex) && next >= 1) {
                                    pc = 4;
                                    if (next <= 4) {
                                        break handled;
                                    }
                                }
                                if (next < 25 || next > 27) {
                                    throw ex;
                                }
                                pc = 23;
                            }
                            frame.HstJsonObject = ex;
                            frame.HstJsonField(23);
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
}
