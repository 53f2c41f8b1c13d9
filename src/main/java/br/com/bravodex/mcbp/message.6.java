package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.PushTokenPushTokenStatus;
import br.com.bravodex.vcs.getFromInt;
import br.com.bravodex.vcs.getNotificationChannel;
import br.com.bravodex.vcs.getPersonalInfo;
import br.com.bravodex.vcs.getTokenRequestorId;
import br.com.bravodex.vcs.setAvailableCards;
import br.com.bravodex.vcs.setPersonalInfo;
import br.com.bravodex.vcs.setStatus;
import br.com.bravodex.vcs.setTokenId;
import br.com.bravodex.vcs.setUserAccounts;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Each interface method decodes a program string, turns it into an int list and runs it on a
 * StackVm. The switch handles the negative codes returned by vm.HstJsonField; any other code falls
 * to default and does nothing here.
 */
class message implements PersonalInfoAndCards, getFromInt, setAvailableCards, setPersonalInfo, setUserAccounts{
    private final PaymentStatus min;
    private final PaymentStatus includeIfNull;

    /**
     * These statics are shared by every instance and every call. The setStatus-based includeIfNull
     * and min write sharedState, and the byte[] includeIfNull reads it. That method writes
     * HstJsonObject, which the other two read, so each call sees whatever value the last writer
     * stored.
     */
    private static int keySeed;
    private static byte[] keyTable;
    private static int sharedState;
    private static int HstJsonObject ;
    private static final String message;

    /**
     * Steps 0..N of the program run against this object, status, requestorId and pushTokenStatus.
     * A handled exception raised at index 0 to 9 resumes execution at index 10.
     */
    @Override
    public getNotificationChannel includeIfNull(setStatus status, getTokenRequestorId requestorId,
            PushTokenPushTokenStatus pushTokenStatus) {
        try {
        StackVm vm = new StackVm(this, status, requestorId, pushTokenStatus);
        Object[] generate = new Object[1];
        // decodeString puts its result in slot 0 of the one-element array passed last.
        decodeString(186, 2155, keyTable[45], generate);
        String programText = (String) generate[0];
        Object[] generate1 = new Object[1];
        decodeString(277, 106, keyTable[125], generate1);
        String programArgument = (String) generate1[0];
        int[] instructions;
        try {
                Object[] generate2 = new Object[1];
                decodeString(262, 106, (byte) 62, generate2);
                // The decoded method is invoked reflectively on programText with programArgument,
                // and its result must be an Object[] or the cast fails.
                Class<?> partsClass = Class.forName((String) generate2[0]);
                Object[] generate3 = new Object[1];
                decodeString(273, 121, (byte) (keyTable[170] - 1), generate3);
                String partsMethodName = (String) generate3[0];
                Object[] generate4 = new Object[1];
                decodeString(262, 106, (byte) 62, generate4);
                Class<?> partsParameterType = Class.forName((String) generate4[0]);
                Method partsMethod = partsClass.getMethod(partsMethodName, partsParameterType);

                Object[] programParts = (Object[]) partsMethod.invoke(programText, new Object[]{programArgument});
                // There is one instruction per part. An empty result gives an empty list, and the
                // first fetch at index 0 then throws ArrayIndexOutOfBoundsException.
                instructions = new int[programParts.length];
                for (int index = 0; index < programParts.length; index++) {
                        Object[] generate5 = new Object[1];
                        // (125 >>> 1) is 62, the same key byte passed literally to the other
                        // decodeString calls.
                        decodeString(261, 125, (byte) (125 >>> 1), generate5);
                        Class<?> convertClass = Class.forName((String) generate5[0]);
                        Object[] generate6 = new Object[1];
                        // The byte cast keeps only the low 8 bits, so masking with 0x1eb acts like
                        // masking with 0xeb.
                        decodeString(271, 141, (byte) (keySeed & 0x1eb), generate6);
                        String convertMethodName = (String) generate6[0];
                        Object[] generate7 = new Object[1];
                        decodeString(262, 106, (byte) 62, generate7);
                        Class<?> convertParameterType = Class.forName((String) generate7[0]);
                        Method convertMethod = convertClass.getMethod(convertMethodName, convertParameterType);
                        // The method is invoked with a null target, so it must be static. It takes
                        // one part at a time.
                        Object converted = convertMethod.invoke(null, programParts[index]);

                        Object[] generate8 = new Object[1];
                        decodeString(261, 125, (byte) (125 >>> 1), generate8);
                        Class<?> valueClass = Class.forName((String) generate8[0]);
                        Object[] generate9 = new Object[1];
                        decodeString(270, 147, (byte) 61, generate9);
                        String valueMethodName = (String) generate9[0];
                        // This is a no-argument instance method whose result must be an Integer. A
                        // null result throws NullPointerException when it is unboxed into the
                        // array.
                        Method valueMethod = valueClass.getMethod(valueMethodName);
                        Integer instruction = (Integer) valueMethod.invoke(converted);
                        instructions[index] = instruction;
                }
        } catch (Throwable f) {
                // Reflection wraps exceptions from invoked code, so the cause is rethrown to
                // surface the original exception. An exception without a cause is rethrown as is.
                Throwable cause = f.getCause();
                if (cause != null) throw cause;
                throw f;
        }
            // Runs the instruction list on the stack machine; handled exceptions resume at the recovery index.
            int pointer = 0;
             while (true) {
             try {
                // pointer advances before dispatch, so jump targets are absolute indexes and a
                // case that sets nothing resumes at the next instruction.
                switch (vm.HstJsonField(instructions[pointer++])) {
                case -16:
                    pointer = 17;
                    break;
                case -15:
                    pointer = 28;
                    break;
                case -14:
                    // This is a conditional branch. It jumps to 27 only when vm.min is 0 after
                    // HstJsonField(17); otherwise execution continues in sequence.
                    vm.HstJsonField(17);
                    if (vm.min == 0)
                        pointer = 27;
                    break;
                case -13:
                    // vm.value is set to the number of vm.mandatory reads that follow: 1 here, 3
                    // in the three-argument case. Each read follows a HstJsonField(2) call, and a
                    // result goes back through vm.HstJsonObject and HstJsonField(3).
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(14);
                    sharedState = vm.min;
                    break;
                case -12:
                    vm.value = HstJsonObject;
                    vm.HstJsonField(10);
                    break;
                case -11:
                    vm.HstJsonField(6);
                    // The cast throws ClassCastException if the VM holds a value of another type.
                    return (getNotificationChannel) vm.mandatory;
                case -10:
                    pointer = 1;
                    break;
                case -9:
                    vm.HstJsonField(6);
                    // The value taken from the VM must be a Throwable or the cast fails before
                    // anything is thrown.
                    throw (Throwable) vm.mandatory;
                case -8: {
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    Object argument = vm.mandatory;
                    Object created;
                    try {
                        Object[] generate10 = new Object[1];
                        decodeString(240, 154, (byte) 62, generate10);
                        Class<?> createdClass = Class.forName((String) generate10[0]);
                        Object[] generate11 = new Object[1];
                        decodeString(262, 106, (byte) 62, generate11);
                        Class<?> constructorParameterType = Class.forName((String) generate11[0]);
                        Constructor<?> constructor = createdClass.getDeclaredConstructor(constructorParameterType);
                        // A constructor failure arrives wrapped, and the catch below unwraps it
                        // the same way as the loading step above.
                        created = constructor.newInstance(argument);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    vm.HstJsonObject = created;
                    vm.HstJsonField(3);
                    break;
                }
                case -7:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    // This throws NullPointerException if the value read is null.
                    vm.HstJsonObject = vm.mandatory.toString();
                    vm.HstJsonField(3);
                    break;
                case -6:
                    pointer = 19;
                    break;
                case -5: {
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    byte[] channelData = (byte[]) vm.mandatory;
                    vm.HstJsonObject = new getNotificationChannel(channelData);
                    vm.HstJsonField(3);
                    break;
                }
                case -4: {
                    vm.value = 3;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    byte[] first = (byte[]) vm.mandatory;
                    vm.HstJsonField(2);
                    byte[] second = (byte[]) vm.mandatory;
                    vm.HstJsonField(2);
                    // The three arrays are passed in the order they were read.
                    vm.HstJsonObject = MCBPNative.includeIfNull(first, second, (byte[]) vm.mandatory);
                    vm.HstJsonField(3);
                    break;
                }
                case -3:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    vm.HstJsonObject = ((getTokenRequestorId) vm.mandatory).HstJsonField();
                    vm.HstJsonField(3);
                    break;
                case -2:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    vm.HstJsonObject = ((setTokenId) vm.mandatory).value();
                    vm.HstJsonField(3);
                    break;
                case -1:
                    pointer = 14;
                    break;
                default:
                    break;
            }
             } catch (Throwable e) {
                    Object[] generate12 = new Object[1];
                    decodeString(259, 191, (byte) (191 & 0x7e), generate12);
                    Class<?> handledType = Class.forName((String) generate12[0]);
                    // pointer has already moved past the failing instruction, so 1..10 covers
                    // indexes 0 to 9. For example, a failure at index 4 leaves pointer at 5, so
                    // the exception is stored and execution resumes at 10. A failure at index 10
                    // leaves 11 and propagates, as does any exception of another type.
                    if (handledType.isInstance(e) && pointer >= 1 && pointer <= 10) {
                    vm.HstJsonObject = e;
                    vm.HstJsonField(23);
                    pointer = 10;
                    } else {
                    throw e;
                    }
             }
            }
        } catch (Throwable thrown) {
            // The throw keeps this branch terminating for the compiler. Checked exceptions go
            // through rethrow because the signature declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * This method has the same layout and runs with data. A handled exception raised at index 0 to
     * 4 resumes at index 5.
     */
    @Override
    public setStatus min(byte[] data) {
        try {
        StackVm vm = new StackVm(this, data);
        Object[] generate = new Object[1];
        decodeString(201, 742, keyTable[45], generate);
        String programText = (String) generate[0];
        Object[] generate1 = new Object[1];
        decodeString(277, 106, keyTable[125], generate1);
        String programArgument = (String) generate1[0];
        int[] instructions;
        try {
                Object[] generate2 = new Object[1];
                decodeString(262, 106, (byte) 62, generate2);
                Class<?> partsClass = Class.forName((String) generate2[0]);
                Object[] generate3 = new Object[1];
                decodeString(273, 121, (byte) (keyTable[170] - 1), generate3);
                String partsMethodName = (String) generate3[0];
                Object[] generate4 = new Object[1];
                decodeString(262, 106, (byte) 62, generate4);
                Class<?> partsParameterType = Class.forName((String) generate4[0]);
                Method partsMethod = partsClass.getMethod(partsMethodName, partsParameterType);

                Object[] programParts = (Object[]) partsMethod.invoke(programText, new Object[]{programArgument});
                instructions = new int[programParts.length];
                for (int index = 0; index < programParts.length; index++) {
                        Object[] generate5 = new Object[1];
                        decodeString(261, 125, (byte) (125 >>> 1), generate5);
                        Class<?> convertClass = Class.forName((String) generate5[0]);
                        Object[] generate6 = new Object[1];
                        decodeString(271, 141, (byte) (keySeed & 0x1eb), generate6);
                        String convertMethodName = (String) generate6[0];
                        Object[] generate7 = new Object[1];
                        decodeString(262, 106, (byte) 62, generate7);
                        Class<?> convertParameterType = Class.forName((String) generate7[0]);
                        Method convertMethod = convertClass.getMethod(convertMethodName, convertParameterType);
                        Object converted = convertMethod.invoke(null, programParts[index]);

                        Object[] generate8 = new Object[1];
                        decodeString(261, 125, (byte) (125 >>> 1), generate8);
                        Class<?> valueClass = Class.forName((String) generate8[0]);
                        Object[] generate9 = new Object[1];
                        decodeString(270, 147, (byte) 61, generate9);
                        String valueMethodName = (String) generate9[0];
                        Method valueMethod = valueClass.getMethod(valueMethodName);
                        Integer instruction = (Integer) valueMethod.invoke(converted);
                        instructions[index] = instruction;
                }
        } catch (Throwable f) {
                Throwable cause = f.getCause();
                if (cause != null) throw cause;
                throw f;
        }
            // Runs the instruction list on the stack machine; handled exceptions resume at the recovery index.
            int pointer = 0;
             while (true) {
             try {
                switch (vm.HstJsonField(instructions[pointer++])) {
                case -14:
                    pointer = 14;
                    break;
                case -13:
                    pointer = 24;
                    break;
                case -12:
                    vm.HstJsonField(17);
                    // Jumps to 23 only when vm.min is 0.
                    if (vm.min == 0)
                        pointer = 23;
                    break;
                case -11:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(14);
                    // Writes the shared static that the byte[] includeIfNull reads.
                    sharedState = vm.min;
                    break;
                case -10:
                    vm.value = HstJsonObject;
                    vm.HstJsonField(10);
                    break;
                case -9:
                    vm.HstJsonField(6);
                    return (setStatus) vm.mandatory;
                case -8:
                    pointer = 1;
                    break;
                case -7:
                    vm.HstJsonField(6);
                    throw (Throwable) vm.mandatory;
                case -6: {
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    Object argument = vm.mandatory;
                    Object created;
                    try {
                        Object[] generate10 = new Object[1];
                        decodeString(240, 154, (byte) 62, generate10);
                        Class<?> createdClass = Class.forName((String) generate10[0]);
                        Object[] generate11 = new Object[1];
                        decodeString(262, 106, (byte) 62, generate11);
                        Class<?> constructorParameterType = Class.forName((String) generate11[0]);
                        Constructor<?> constructor = createdClass.getDeclaredConstructor(constructorParameterType);
                        created = constructor.newInstance(argument);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    vm.HstJsonObject = created;
                    vm.HstJsonField(3);
                    break;
                }
                case -5:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    vm.HstJsonObject = vm.mandatory.toString();
                    vm.HstJsonField(3);
                    break;
                case -4:
                    pointer = 16;
                    break;
                case -3: {
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    byte[] nativeCipher = (byte[]) vm.mandatory;
                    vm.HstJsonObject = new setStatus(nativeCipher);
                    vm.HstJsonField(3);
                    break;
                }
                case -2:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    vm.HstJsonObject = MCBPNative.message((byte[]) vm.mandatory);
                    vm.HstJsonField(3);
                    break;
                case -1:
                    pointer = 9;
                    break;
                default:
                    break;
            }
             } catch (Throwable e) {
                    Object[] generate12 = new Object[1];
                    decodeString(259, 191, (byte) (191 & 0x7e), generate12);
                    Class<?> handledType = Class.forName((String) generate12[0]);
                    // For example, a failure at index 2 leaves pointer at 3, which is inside 1..5,
                    // so execution resumes at 5. A failure at index 5 or later propagates.
                    if (handledType.isInstance(e) && pointer >= 1 && pointer <= 5) {
                    vm.HstJsonObject = e;
                    vm.HstJsonField(23);
                    pointer = 5;
                    } else {
                    throw e;
                    }
             }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This method has the same layout and runs with info, data and requestorId. A handled
     * exception raised at index 0 to 7 resumes at index 8.
     */
    @Override
    public byte[] includeIfNull(getPersonalInfo info, byte[] data, getTokenRequestorId requestorId) {
        try {
        StackVm vm = new StackVm(this, info, data, requestorId);
        Object[] generate = new Object[1];
        decodeString(153, 1826, keyTable[45], generate);
        String programText = (String) generate[0];
        Object[] generate1 = new Object[1];
        decodeString(277, 106, keyTable[125], generate1);
        String programArgument = (String) generate1[0];
        int[] instructions;
        try {
                Object[] generate2 = new Object[1];
                decodeString(262, 106, (byte) 62, generate2);
                Class<?> partsClass = Class.forName((String) generate2[0]);
                Object[] generate3 = new Object[1];
                decodeString(273, 121, (byte) (keyTable[170] - 1), generate3);
                String partsMethodName = (String) generate3[0];
                Object[] generate4 = new Object[1];
                decodeString(262, 106, (byte) 62, generate4);
                Class<?> partsParameterType = Class.forName((String) generate4[0]);
                Method partsMethod = partsClass.getMethod(partsMethodName, partsParameterType);

                Object[] programParts = (Object[]) partsMethod.invoke(programText, new Object[]{programArgument});
                instructions = new int[programParts.length];
                for (int index = 0; index < programParts.length; index++) {
                        Object[] generate5 = new Object[1];
                        decodeString(261, 125, (byte) (125 >>> 1), generate5);
                        Class<?> convertClass = Class.forName((String) generate5[0]);
                        Object[] generate6 = new Object[1];
                        decodeString(271, 141, (byte) (keySeed & 0x1eb), generate6);
                        String convertMethodName = (String) generate6[0];
                        Object[] generate7 = new Object[1];
                        decodeString(262, 106, (byte) 62, generate7);
                        Class<?> convertParameterType = Class.forName((String) generate7[0]);
                        Method convertMethod = convertClass.getMethod(convertMethodName, convertParameterType);
                        Object converted = convertMethod.invoke(null, programParts[index]);

                        Object[] generate8 = new Object[1];
                        decodeString(261, 125, (byte) (125 >>> 1), generate8);
                        Class<?> valueClass = Class.forName((String) generate8[0]);
                        Object[] generate9 = new Object[1];
                        decodeString(270, 147, (byte) 61, generate9);
                        String valueMethodName = (String) generate9[0];
                        Method valueMethod = valueClass.getMethod(valueMethodName);
                        Integer instruction = (Integer) valueMethod.invoke(converted);
                        instructions[index] = instruction;
                }
        } catch (Throwable f) {
                Throwable cause = f.getCause();
                if (cause != null) throw cause;
                throw f;
        }
            // Runs the instruction list on the stack machine; handled exceptions resume at the recovery index.
            int pointer = 0;
             while (true) {
             try {
                switch (vm.HstJsonField(instructions[pointer++])) {
                case -18:
                    pointer = 1;
                    break;
                case -17:
                    pointer = 37;
                    break;
                case -16:
                    // This is one of two conditional branches that test vm.min after
                    // HstJsonField(34). This one jumps to 36 and the other jumps to 27.
                    vm.HstJsonField(34);
                    if (vm.min == 0)
                        pointer = 36;
                    break;
                case -15:
                    pointer = 16;
                    break;
                case -14:
                    pointer = 28;
                    break;
                case -13:
                    vm.HstJsonField(34);
                    if (vm.min == 0)
                        pointer = 27;
                    break;
                case -12:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(14);
                    // Writes the shared static read by the other two methods.
                    HstJsonObject = vm.min;
                    break;
                case -11:
                    // Reads the value last stored by min or by the setStatus-based includeIfNull.
                    vm.value = sharedState;
                    vm.HstJsonField(10);
                    break;
                case -10:
                    vm.HstJsonField(6);
                    return (byte[]) vm.mandatory;
                case -9:
                    pointer = 29;
                    break;
                case -8:
                    vm.HstJsonField(6);
                    throw (Throwable) vm.mandatory;
                case -7: {
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    Object argument = vm.mandatory;
                    Object created;
                    try {
                        Object[] generate10 = new Object[1];
                        decodeString(240, 154, (byte) 62, generate10);
                        Class<?> createdClass = Class.forName((String) generate10[0]);
                        Object[] generate11 = new Object[1];
                        decodeString(262, 106, (byte) 62, generate11);
                        Class<?> constructorParameterType = Class.forName((String) generate11[0]);
                        Constructor<?> constructor = createdClass.getDeclaredConstructor(constructorParameterType);
                        created = constructor.newInstance(argument);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    vm.HstJsonObject = created;
                    vm.HstJsonField(3);
                    break;
                }
                case -6:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    vm.HstJsonObject = vm.mandatory.toString();
                    vm.HstJsonField(3);
                    break;
                case -5:
                    pointer = 18;
                    break;
                case -4: {
                    vm.value = 3;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    // The reads arrive in a fixed order: the getPersonalInfo first, then two byte
                    // arrays, and they are passed to the native call in that order.
                    getPersonalInfo hceCexec = (getPersonalInfo) vm.mandatory;
                    vm.HstJsonField(2);
                    byte[] ks = (byte[]) vm.mandatory;
                    vm.HstJsonField(2);
                    byte[] context = (byte[]) vm.mandatory;
                    vm.HstJsonObject = MCBPNative.includeIfNull(hceCexec, ks, context);
                    vm.HstJsonField(3);
                    break;
                }
                case -3:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    vm.HstJsonObject = ((setTokenId) vm.mandatory).value();
                    vm.HstJsonField(3);
                    break;
                case -2:
                    vm.value = 1;
                    vm.HstJsonField(1);
                    vm.HstJsonField(2);
                    vm.HstJsonObject = ((getTokenRequestorId) vm.mandatory).value();
                    vm.HstJsonField(3);
                    break;
                case -1:
                    pointer = 13;
                    break;
                default:
                    break;
            }
             } catch (Throwable e) {
                    Object[] generate12 = new Object[1];
                    decodeString(259, 191, (byte) (191 & 0x7e), generate12);
                    Class<?> handledType = Class.forName((String) generate12[0]);
                    // For example, a failure at index 7 leaves pointer at 8 and resumes at 8
                    // itself. A failure at index 8 leaves 9 and propagates.
                    if (handledType.isInstance(e) && pointer >= 1 && pointer <= 8) {
                    vm.HstJsonObject = e;
                    vm.HstJsonField(23);
                    pointer = 8;
                    } else {
                    throw e;
                    }
             }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
