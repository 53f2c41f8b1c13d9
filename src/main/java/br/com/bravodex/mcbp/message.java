/*
 * Implements five card, token and account interfaces by running, inside each method, a small
 * integer program on a fresh StackVm built from the receiver and the call's arguments. Each method
 * decodes its program text with decodeString and turns it into an opcode array through reflected
 * lookups. It then loops: vm.execute returns a code, the method's switch acts on negative codes
 * (jumps, flag tests, MCBPNative calls, object creation, returning or throwing the VM's object),
 * and other codes advance. Static ints stored after op 14 in one method are loaded before op 10 in
 * others, so results depend on call order. The constructor builds the final PaymentStatus fields.
 */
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
import br.com.bravodex.vcs.setStatus;
import br.com.bravodex.vcs.getLogoUrl;
import br.com.bravodex.vcs.getTokenId;
import br.com.bravodex.vcs.getUserAccounts;
import java.lang.reflect.Constructor;
import br.com.bravodex.vcs.PushToken;
import br.com.bravodex.vcs.setTokenRequestorId;
import br.com.bravodex.vcs.getPersonalInfo;
import br.com.bravodex.vcs.getStatusId;
import br.com.bravodex.vcs.PushTokenPushTokenStatus;
import br.com.bravodex.vcs.getNotificationChannel;
import br.com.bravodex.vcs.getTokenRequestorId;
import java.lang.reflect.Method;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import br.com.bravodex.vcs.ReadMerchantQRCodeJobMerchantCaptureActivitySensor;
import br.com.bravodex.vcs.access000;
import java.util.Map;

/**
 * Per-call state lives in the StackVm each method creates. What outlives a call is the static
 * tables and ints below, which every instance and thread shares, and none of the shown reads or
 * writes of them are synchronized.
 */
class message implements PersonalInfoAndCards, getFromInt, setAvailableCards, setPersonalInfo, setUserAccounts {

    /**
     * Masked with 0x1eb and cast to byte to seed the converter name in max(byte[]),
     * message(byte[]) and min(setTokenRequestorName). message(byte[]) also ORs it with 0xa1 to get
     * a decodeString length offset. Example: a value of 0x1ff gives 0x1eb, whose low byte makes
     * the seed -21.
     */
    private static int mixSeed;
    // Seed bytes passed to decodeString.
    private static byte[] seedTable;
    /**
     * When non-null, decodeWithKeys first maps every entry through a reflected one-int method and
     * then takes its slice from that mapped copy, so this array itself is never modified there.
     */
    private static char[] max;
    /**
     * Written from vm.flag after op 14 by max(byte[]) code -7, min(setTokenRequestorName) code
     * -11, includeIfNull(setStatus, getTokenRequestorId, PushTokenPushTokenStatus) code -13 and
     * min(byte[]) code -11. It is loaded into vm.operand before op 10 by message(byte[]) code -15
     * and includeIfNull(getPersonalInfo, byte[], getTokenRequestorId) code -11. A reader sees
     * whatever the last writer in any instance left, or 0 before any write.
     */
    private static int sharedState;
    /**
     * This static int is separate from vm.inputObject. It is written by message (code -16) and
     * read by max (code -6) and min (code -10).
     */
    private static int HstJsonObject;
    /**
     * Pushed as vm.inputObject by code -7 of message(byte[]). min(setStatus, byte[]),
     * value(setTokenRequestorId) and HstJsonField() each declare a local of the same name that
     * hides it inside their bodies.
     */
    private static String message;
    /**
     * These four final fields, together with payload below, are each assigned once in the
     * constructor: a PaymentPayload built from a decoded name and a decoded label.
     */
    private final PaymentStatus includeIfNull;
    private final PaymentStatus HstJsonField;
    private final PaymentStatus min;
    private final PaymentStatus value;

    /**
     * Runs the 126-character program decoded from offset 152 and index 3497 on a StackVm holding
     * this and data. The result is the byte[] the VM holds after op 6 when code -5 runs; code -14
     * throws the VM's object instead. Its recovery block ignores the throwable's type and handles
     * any fault whose next index is 32 to 35 by resuming at 29.
     */
    @Override
    public byte[] max(byte[] data) {
        try {
            StackVm vm = new StackVm(this, data);
            byte[] seeds = seedTable;
            // Only seedTable supplies seeds here. The bytes of every decoded string still come
            // from mask_2, because decodeString reads that field whichever table the caller uses.
            byte programSeed = (byte) seeds[45];
            Object[] programOut = new Object[1];
            decodeString((short) 152, (short) 3497, programSeed, programOut);
            // Declared outside the parse block and reset to 0 after each stored opcode, so the
            // interpreter below starts at index 0 once the table is full.
            int pc = 0;
            String program = (String) programOut[0];
            short classKey = (short) 106;
            byte argSeed = (byte) seeds[125];
            Object[] argOut = new Object[1];
            // 278 - 277 leaves a one-character string. With mask_2 present, that character is just
            // the low byte of the seed plus 44. It becomes the only argument of the reflected
            // method that breaks the program into tokens.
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
                    // The owner class and the parameter type are decoded from the same arguments
                    // (262, 106, 62), so the method looked up takes one argument of its own class.
                    // invoke is called on the program String, which must therefore be an instance
                    // of that class.
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    byte nameSeed = (byte) (seeds[170] - 1);
                    Object[] nameOut = new Object[1];
                    decodeString((short) 273, (short) 121, nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(classOffset, classKey, classSeed, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The result must be an Object array, and its length fixes the opcode table. A
                    // failure is recorded in error and skips the interpreter entirely.
                    tokens = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(program, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break parse;
                }
                // Slots are filled in token order. A token that fails to convert stops this loop
                // with error set, and control falls to the unwrapping code after the parse block.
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
                            // The 0x1eb mask keeps bits 0, 1, 3, 5, 6, 7 and 8, and the byte cast
                            // then drops bit 8. Example: mixSeed 0x1ff gives 0x1eb and the seed
                            // -21.
                            byte converterSeed = (byte) (mixSeed & 0x1eb);
                            Object[] converterOut = new Object[1];
                            decodeString((short) 271, (short) 141, converterSeed, converterOut);
                            String converterName = (String) converterOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(classOffset, classKey, classSeed, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // The converter is invoked statically with the token as its only
                            // argument. A no-argument method on the class decoded at (261, 125)
                            // then unboxes the result, and the Integer cast rejects any other type
                            // with ClassCastException.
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
                        pc = 0;
                        continue;
                    }
                    // Interpreter loop; pc indexes the opcode table.
                    while (true) {
                        // next is fixed before the step runs, so recovery tests the index after
                        // the faulting opcode. Jump cases use continue and bypass the pc = next at
                        // the end of the try.
                        int next = pc + 1;
                        try {
                            // Codes with no case, including every non-negative one, reach default
                            // and advance by one. A pc past the end of opcodes throws
                            // ArrayIndexOutOfBoundsException, which is recovered only when next
                            // falls in 32 to 35.
                            switch (vm.execute(opcodes[pc])) {
                                case -16:
                                    pc = 35;
                                    continue;
                                case -15:
                                    {
                                        // Conditional branch: jumps to 30 unless vm.flag is exactly
                                        // 20; otherwise it goes to 1.
                                        vm.execute(20);
                                        if (vm.flag != 20) {
                                            pc = 30;
                                            continue;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                // The throw is inside the try. A value thrown when next is 32 to
                                // 35 is therefore caught by this method's own handler and resumes
                                // at 29 instead of leaving the method. A value that is not a
                                // Throwable fails the cast with ClassCastException.
                                case -14:
                                    {
                                        vm.execute(6);
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -13:
                                    pc = 36;
                                    continue;
                                case -12:
                                    pc = 38;
                                    continue;
                                // Op 17 sets vm.flag. Zero jumps to 28, while any other value
                                // breaks out and advances to pc + 1.
                                case -11:
                                    {
                                        vm.execute(17);
                                        if (vm.flag == 0) {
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
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 18;
                                            continue;
                                        }
                                        break;
                                    }
                                case -7:
                                    {
                                        // vm.operand is the number of values op 1 prepares; op 14
                                        // then yields the int in vm.flag.
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // The static keeps this value after the call returns.
                                        // message(byte[]) code -15 and
                                        // includeIfNull(getPersonalInfo, byte[],
                                        // getTokenRequestorId) code -11 later load it into
                                        // vm.operand.
                                        sharedState = vm.flag;
                                        break;
                                    }
                                case -6:
                                    {
                                        // Reads the static int, not vm.inputObject.
                                        vm.operand = HstJsonObject;
                                        vm.execute(10);
                                        break;
                                    }
                                case -5:
                                    {
                                        // A null value passes the cast and is returned as null.
                                        // Any other non-byte[] value throws ClassCastException,
                                        // which the handler can still absorb if next is 32 to 35.
                                        vm.execute(6);
                                        return (byte[]) vm.resultObject;
                                    }
                                case -4:
                                    pc = 20;
                                    continue;
                                case -3:
                                    pc = 9;
                                    continue;
                                // Pattern shared by the native cases: operand gives the value
                                // count, op 1 prepares, each op 2 exposes one value in
                                // vm.resultObject, the native result goes into vm.inputObject, and
                                // op 3 takes it back.
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        vm.inputObject = MCBPNative.groups((byte[]) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            // Example: a fault at index 33 gives next 34, so the throwable is
                            // handed to op 23 and the loop resumes at 29. A fault at index 10
                            // gives next 11 and is rethrown.
                            if (next < 32 || next > 35) {
                                throw thrown;
                            }
                            vm.inputObject = thrown;
                            vm.execute(23);
                            pc = 29;
                        }
                    }
                }
            }
            // Reached only when the opcode table could not be built, because the interpreter
            // leaves solely by return or throw. A throwable that has a cause is replaced by that
            // cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass out of a method that declares none, without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the 113-character program at offset 165 and index 2788 with this and data. It returns
     * the setTokenRequestorName that op 6 leaves when code -13 runs. The switch exits through
     * labels: cases that break pushResult set vm.inputObject and reach the shared op 3 step, while
     * cases that break advance skip it. Code -6 alone falls through to an instance built by a
     * decoded no-argument constructor before op 3. Any step failure lands in the failed block,
     * where it is recovered only for a matching decoded class with next 1 to 5.
     */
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
                // The opcode conversion below is the same in every method; only the static that
                // seeds the converter name differs, mixSeed here.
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
                        // Every path that breaks failed assigns caught first, because the recovery
                        // code after the labeled blocks reads it.
                        Throwable caught;
                        failed: {
                            advance: {
                                pushResult: {
                                    try {
                                        switch (vm.execute(opcodes[pc])) {
                                            // Plain jumps set pc and continue, skipping both the
                                            // shared op 3 step and pc = next.
                                            case -19:
                                                pc = 22;
                                                continue;
                                            case -18:
                                                pc = 34;
                                                continue;
                                            case -17:
                                                {
                                                    // Op 34 sets the condition here, unlike the op 17
                                                    // tests in the other methods; a zero vm.flag jumps to
                                                    // 33.
                                                    vm.execute(34);
                                                    if (vm.flag == 0) {
                                                        pc = 33;
                                                        continue;
                                                    }
                                                    break advance;
                                                }
                                            case -16:
                                                {
                                                    vm.operand = 1;
                                                    vm.execute(1);
                                                    vm.execute(14);
                                                    // Writes the shared HstJsonObject, which
                                                    // max(byte[]), min(setTokenRequestorName) and
                                                    // several later methods load before op 10.
                                                    HstJsonObject = vm.flag;
                                                    break advance;
                                                }
                                            case -15:
                                                {
                                                    // Loads the value last stored in sharedState by
                                                    // max(byte[]), min(setTokenRequestorName) or another
                                                    // writer. It is 0 if none has run.
                                                    vm.operand = sharedState;
                                                    vm.execute(10);
                                                    break advance;
                                                }
                                            case -14:
                                                pc = 1;
                                                continue;
                                            case -13:
                                                {
                                                    vm.execute(6);
                                                    // Normal exit. A null value passes the cast and is
                                                    // returned as null.
                                                    return (setTokenRequestorName) vm.resultObject;
                                                }
                                            case -12:
                                                {
                                                    // Three values are read in order: a Throwable, a
                                                    // String and an Object[]. A value of the wrong type
                                                    // throws ClassCastException before
                                                    // DebugLogger.logThrowable is called.
                                                    vm.operand = 3;
                                                    vm.execute(1);
                                                    vm.execute(2);
                                                    Throwable reason = (Throwable) vm.resultObject;
                                                    vm.execute(2);
                                                    String detail = (String) vm.resultObject;
                                                    vm.execute(2);
                                                    DebugLogger.logThrowable(reason, detail, (Object[]) vm.resultObject);
                                                    break advance;
                                                }
                                            case -11:
                                                {
                                                    vm.operand = 1;
                                                    vm.execute(1);
                                                    vm.execute(14);
                                                    int length = vm.flag;
                                                    Object[] elementClassOut = new Object[1];
                                                    // The element class name uses index 262 | 0xa69,
                                                    // which is 2927, with the same 16-character length
                                                    // as the other offset-262 names. A negative vm.flag
                                                    // makes Array.newInstance throw
                                                    // NegativeArraySizeException, which reaches the
                                                    // failed block.
                                                    decodeString(classOffset, (short) (classOffset | 0xa69), classSeed,
                                                            elementClassOut);
                                                    vm.inputObject = Array.newInstance(
                                                            Class.forName((String) elementClassOut[0]), length);
                                                    break pushResult;
                                                }
                                            case -10:
                                                {
                                                    vm.operand = 1;
                                                    vm.execute(1);
                                                    vm.execute(2);
                                                    vm.inputObject = vm.resultObject.toString();
                                                    break pushResult;
                                                }
                                            case -9:
                                                // The fixed text is pushed as a value through the
                                                // shared op 3 step, like every pushResult case.
                                                vm.inputObject = " - crypto error in encryptSessionKey";
                                                break pushResult;
                                            case -8:
                                                {
                                                    // Two values are read. The first becomes the
                                                    // receiver and the second the only argument of a
                                                    // reflected method on a class decoded at offset
                                                    // mixSeed | 0xa1 and index 2900. A failure's cause,
                                                    // if any, is thrown into the catch below, so the
                                                    // failed block sees the original exception.
                                                    vm.operand = 2;
                                                    vm.execute(1);
                                                    vm.execute(2);
                                                    Object target = vm.resultObject;
                                                    vm.execute(2);
                                                    Object argument = vm.resultObject;
                                                    Object result;
                                                    try {
                                                        Object[] args = {argument};
                                                        // ORing with 0xa1 sets bits 0, 5 and 7. For a
                                                        // mixSeed from 0 to 32767 the offset is therefore at
                                                        // least 161, and the decoded class name at most 117
                                                        // characters long.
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
                                                        result = ownerClass.getMethod(methodName, paramTypes).invoke(target, args);
                                                    } catch (Throwable thrown) {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    }
                                                    vm.inputObject = result;
                                                    break pushResult;
                                                }
                                            case -7:
                                                // Pushes the static message text. If that field is
                                                // still null, op 3 receives null.
                                                vm.inputObject = message;
                                                break pushResult;
                                            // Breaks only the switch, so control continues at the
                                            // no-argument constructor lookup below. This is the
                                            // one case that reaches it.
                                            case -6:
                                                break;
                                            case -5:
                                                {
                                                    // The result of DebugLogger.getInstance() is given to
                                                    // op 3 right away, so this code skips the shared op 3
                                                    // step.
                                                    vm.inputObject = DebugLogger.getInstance();
                                                    vm.execute(3);
                                                    break advance;
                                                }
                                            case -4:
                                                pc = 24;
                                                continue;
                                            // Wraps the raw bytes in a new setTokenRequestorName
                                            // and runs op 3 itself. It then breaks advance, so the
                                            // shared op 3 step does not run a second time.
                                            case -3:
                                                {
                                                    vm.operand = 1;
                                                    vm.execute(1);
                                                    vm.execute(2);
                                                    byte[] raw = (byte[]) vm.resultObject;
                                                    vm.inputObject = new setTokenRequestorName(raw);
                                                    vm.execute(3);
                                                    break advance;
                                                }
                                            case -2:
                                                {
                                                    vm.operand = 1;
                                                    vm.execute(1);
                                                    vm.execute(2);
                                                    // MCBPNative.value(byte[]) takes the single array
                                                    // read. Its result is pushed through op 3 right
                                                    // here, which is why the case breaks advance.
                                                    vm.inputObject = MCBPNative.value((byte[]) vm.resultObject);
                                                    vm.execute(3);
                                                    break advance;
                                                }
                                            case -1:
                                                pc = 19;
                                                continue;
                                            default:
                                                break advance;
                                        }
                                    } catch (Throwable thrown) {
                                        caught = thrown;
                                        break failed;
                                    }
                                    // Only code -6 reaches this point. The class decoded with
                                    // offset mixSeed | 0xa1 and index 2900 is instantiated through
                                    // its declared no-argument constructor. A constructor failure
                                    // that has a cause is unwrapped before it is recorded in
                                    // caught.
                                    Object instance;
                                    try {
                                        short ownerOffset = (short) (mixSeed | 0xa1);
                                        Object[] ownerOut = new Object[1];
                                        decodeString(ownerOffset, (short) 2900, classSeed, ownerOut);
                                        instance = Class.forName((String) ownerOut[0]).getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable thrown) {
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
                                        vm.inputObject = instance;
                                    } catch (Throwable thrown) {
                                        caught = thrown;
                                        break failed;
                                    }
                                }
                                // Runs for every pushResult case and for code -6, handing
                                // vm.inputObject to the VM.
                                try {
                                    vm.execute(3);
                                } catch (Throwable thrown) {
                                    caught = thrown;
                                    break failed;
                                }
                            }
                            // Normal advance, both for cases that broke advance and for those that
                            // passed through op 3.
                            try {
                                pc = next;
                                continue;
                            } catch (Throwable thrown) {
                                caught = thrown;
                            }
                        }
                        // Recovery: 278 - 259 gives a 19-character class name, and 191 & 0x7e is
                        // 62, the seed the offset-262 names also use. The throwable must be an
                        // instance of that class, and next must be 1 to 5, meaning the fault
                        // happened at indices 0 to 4.
                        short errorOffset = (short) 259;
                        short errorKey = (short) 191;
                        byte errorSeed = (byte) (errorKey & 0x7e);
                        Object[] errorClassOut = new Object[1];
                        decodeString(errorOffset, errorKey, errorSeed, errorClassOut);
                        // The class lookup runs outside any try, so a failure here leaves the
                        // method through rethrow. A match stores the throwable for op 23 and
                        // resumes at 5.
                        if (!Class.forName((String) errorClassOut[0]).isInstance(caught) || next < 1 || next > 5) {
                            throw caught;
                        }
                        vm.inputObject = caught;
                        vm.execute(23);
                        pc = 5;
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the 109-character program at offset 169 and index 2589 with this and name, and returns
     * an int: code -9 executes op 36 and hands back vm.flag. Code -6 builds an object through a
     * decoded one-argument constructor, code -3 sends bytes to MCBPNative.mandatory, and code -2
     * reads value() from a setTokenId. Recovery requires a matching decoded class and next 1 to 5,
     * then resumes at 5.
     */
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
                            switch (vm.execute(opcodes[pc])) {
                                case -17:
                                    pc = 13;
                                    continue;
                                case -16:
                                    pc = 33;
                                    continue;
                                // Op 17 leaves vm.flag. Zero jumps to 32 and any other value
                                // advances by one.
                                case -15:
                                    {
                                        vm.execute(17);
                                        if (vm.flag == 0) {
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
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 23;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // Same shared slot as max(byte[]) code -7. Whichever of
                                        // them ran last decides what message(byte[]) later loads.
                                        sharedState = vm.flag;
                                        break;
                                    }
                                case -10:
                                    {
                                        // HstJsonObject is last written by message(byte[]),
                                        // includeIfNull(byte[], ...), max() or
                                        // includeIfNull(getPersonalInfo, ...). Before any of them
                                        // runs it is 0.
                                        vm.operand = HstJsonObject;
                                        vm.execute(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.execute(36);
                                        // Op 36 leaves the return value in vm.flag.
                                        return vm.flag;
                                    }
                                case -8:
                                    pc = 15;
                                    continue;
                                case -7:
                                    {
                                        vm.execute(6);
                                        // Thrown inside the try. A matching throwable thrown when
                                        // next is 1 to 5 is absorbed by this method's recovery and
                                        // resumes at 5.
                                        throw (Throwable) vm.resultObject;
                                    }
                                // The owner class is decoded at offset 240 and index 154, a
                                // 38-character name, and its parameter type at offset 262. An
                                // exception from the constructor itself reaches the recovery test
                                // unwrapped.
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object argument = vm.resultObject;
                                        Object instance;
                                        try {
                                            Object[] args = {argument};
                                            Object[] ownerOut = new Object[1];
                                            decodeString((short) 240, (short) 154, classSeed, ownerOut);
                                            Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                                            Class[] paramTypes = new Class[1];
                                            Object[] paramOut = new Object[1];
                                            decodeString(classOffset, classKey, classSeed, paramOut);
                                            paramTypes[0] = Class.forName((String) paramOut[0]);
                                            instance = ownerClass.getDeclaredConstructor(paramTypes).newInstance(args);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        vm.inputObject = instance;
                                        vm.execute(3);
                                        break;
                                    }
                                case -5:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // toString on a null value throws NullPointerException.
                                        // That exception goes through the same class and range
                                        // test as any other step failure.
                                        vm.inputObject = vm.resultObject.toString();
                                        vm.execute(3);
                                        break;
                                    }
                                case -4:
                                    pc = 25;
                                    continue;
                                case -3:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // MCBPNative.mandatory returns an int, which is passed
                                        // through vm.operand and op 10, not op 3.
                                        vm.operand = MCBPNative.mandatory((byte[]) vm.resultObject);
                                        vm.execute(10);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // The cast requires a setTokenId. The object returned by
                                        // value() is pushed back through op 3.
                                        vm.inputObject = ((setTokenId) vm.resultObject).value();
                                        vm.execute(3);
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
                            // 191 & 0x7e is 62, and 278 - 259 gives a 19-character class name.
                            // This is the same handler class decoded in message(byte[]).
                            short errorKey = (short) 191;
                            Object[] errorClassOut = new Object[1];
                            decodeString((short) 259, errorKey, (byte) (errorKey & 0x7e), errorClassOut);
                            if (!Class.forName((String) errorClassOut[0]).isInstance(thrown) || next < 1 || next > 5) {
                                throw thrown;
                            }
                            vm.inputObject = thrown;
                            vm.execute(23);
                            // Example: a matching throwable at index 2 gives next 3 and resumes at
                            // 5. The same throwable at index 7 gives next 8 and is rethrown.
                            pc = 5;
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
            throw rethrow(thrown);
        }
    }


    /**
     * Converter-name seed source for includeIfNull(byte[], setTokenRequestorName,
     * setTokenRequestorName) and max(). It is masked with 0x1eb and cast to byte, like mixSeed.
     */
    private static int MCBPNative_2;
    /**
     * Read by every decodeString call, whichever table the caller takes its seeds from. A string
     * of length L at index i reads bytes i + 4 through i + L + 2; for example, index 3219 with
     * length 106 reads 3223 to 3327. Indices 45, 125 and 170 also seed the next two methods.
     */
    private static byte[] mask_2;
    /**
     * Loaded into frame.operand before op 10 by code -11 of includeIfNull(byte[], ...) and code
     * -10 of max().
     */
    private static int mandatory_2;

    /**
     * Runs the program at offset 172 and index 3219 and returns the setAvailableCards.message that
     * code -10 reads after op 6. Its code -4 builds that kind of object from two byte arrays read
     * off the VM. Code -3 combines two arrays through MCBPNative.mandatory(byte[], byte[]). It
     * writes HstJsonObject in code -12, reads mandatory_2 in code -11, and recovers matching
     * throwables raised at indices 0 to 11 by resuming at 12.
     */
    @Override
    public setAvailableCards.message includeIfNull(byte[] bytes, setTokenRequestorName requestorName, setTokenRequestorName otherRequestorName) {
        try {
            // The frame is built from the receiver and the three arguments. The steps below read
            // these back through frame.resultObject in that order.
            StackVm frame = new StackVm(this, bytes, requestorName, otherRequestorName);
            byte[] mask = mask_2;
            byte codeKey = (byte) mask[45];
            Object[] codeOut = new Object[1];
            // Offset 172 gives a 106-character program. Here the seeds come from mask_2, the same
            // array decodeString reads.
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
                        try {
                            // Same step protocol as the methods above: negative codes are handled
                            // in this switch, and a case that breaks advances to pc + 1.
                            switch (frame.execute(opcodes[pc])) {
                                case -15:
                                    pc = 20;
                                    continue;
                                case -14:
                                    pc = 31;
                                    continue;
                                case -13:
                                    {
                                        frame.execute(34);
                                        // A zero in frame.flag after HstJsonField(34) jumps to
                                        // index 30; any other value falls through to the next
                                        // index.
                                        if (frame.flag == 0) {
                                            pc = 30;
                                            continue;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(14);
                                        // Shares HstJsonObject with its other writers. Readers
                                        // such as HstJsonField(getTokenId, ...) and message() see
                                        // the last value stored by any of them.
                                        HstJsonObject = frame.flag;
                                        break;
                                    }
                                case -11:
                                    {
                                        // Loads mandatory_2, a different static from the ints
                                        // written after op 14.
                                        frame.operand = mandatory_2;
                                        frame.execute(10);
                                        break;
                                    }
                                case -10:
                                    {
                                        frame.execute(6);
                                        return (setAvailableCards.message) frame.resultObject;
                                    }
                                case -9:
                                    pc = 1;
                                    continue;
                                case -8:
                                    {
                                        // Thrown inside the try, so a matching throwable raised
                                        // when next is 1 to 12 is recovered at 12 rather than
                                        // leaving the method.
                                        frame.execute(6);
                                        throw (Throwable) frame.resultObject;
                                    }
                                case -7:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        Object argument = frame.resultObject;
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
                                        frame.inputObject = instance;
                                        frame.execute(3);
                                        break;
                                    }
                                case -6:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        frame.inputObject = frame.resultObject.toString();
                                        frame.execute(3);
                                        break;
                                    }
                                case -5:
                                    pc = 22;
                                    continue;
                                case -4:
                                    {
                                        // frame.operand is set to the number of frame.resultObject
                                        // reads that follow: three here, two in case -3 and one in
                                        // the single-argument cases.
                                        frame.operand = 3;
                                        frame.execute(1);
                                        frame.execute(2);
                                        // The first value must be a message instance and the next
                                        // two must be byte[]. The arrays are captured as they are,
                                        // so the returned object's message() and min() hand out
                                        // these same array objects rather than copies.
                                        message self = (message) frame.resultObject;
                                        frame.execute(2);
                                        byte[] first = (byte[]) frame.resultObject;
                                        frame.execute(2);
                                        byte[] second = (byte[]) frame.resultObject;
                                        // message() returns the first array read and min() the
                                        // second. Both accessors are final, and any change to
                                        // either array made through one reference shows through
                                        // the other.
                                        frame.inputObject = new setAvailableCards.message() {
                                            @Override
                                            public final byte[] message() {
                                                return first;
                                            }

                                            @Override
                                            public final byte[] min() {
                                                return second;
                                            }
                                        };
                                        frame.execute(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        frame.operand = 2;
                                        frame.execute(1);
                                        frame.execute(2);
                                        byte[] left = (byte[]) frame.resultObject;
                                        frame.execute(2);
                                        // MCBPNative.mandatory(byte[], byte[]) receives the arrays
                                        // in the order they were read. Its result is pushed
                                        // through op 3.
                                        frame.inputObject = MCBPNative.mandatory(left, (byte[]) frame.resultObject);
                                        frame.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        // Requires a setTokenId. The object from value() is pushed
                                        // back for later steps.
                                        frame.inputObject = ((setTokenId) frame.resultObject).value();
                                        frame.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 16;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable ex) {
                            short errorKey = (short) 191;
                            Object[] errorTypeOut = new Object[1];
                            decodeString((short) 259, errorKey, (byte) (errorKey & 0x7e), errorTypeOut);
                            // The handler recovers only when the exception is an instance of the
                            // class named by the decoded string and the faulting step's next index
                            // is 1 to 12. Anything else is rethrown. A recovered exception is
                            // stored in frame.inputObject, passed through HstJsonField(23), and
                            // execution resumes at index 12.
                            if (!Class.forName((String) errorTypeOut[0]).isInstance(ex) || next < 1 || next > 12) {
                                throw ex;
                            }
                            frame.inputObject = ex;
                            frame.execute(23);
                            pc = 12;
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
     * Runs the 101-character program at offset 177 and index 1362 with only this on the VM, and
     * returns the setStatus that code -9 reads after op 6. Unlike the other methods, a case that
     * breaks out of the switch does not advance by one. It lands on fallbackPc, which is 27 unless
     * code -15 has just set it to 24. Cases that should advance set pc = next themselves. The
     * recovery block has two ranges.
     */
    @Override
    public setStatus max() {
        try {
            StackVm frame = new StackVm(this);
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
                        // Reset to 27 on every step, and only code -15 lowers it. A plain break
                        // from code -16 therefore always resumes at 27.
                        int fallbackPc = 27;
                        try {
                            switch (frame.execute(opcodes[pc])) {
                                case -16:
                                    break;
                                case -15:
                                    {
                                        frame.execute(20);
                                        int result = frame.flag;
                                        fallbackPc = 24;
                                        // result != 39 && result == 47 holds exactly when result
                                        // is 47. Example: flag 47 jumps to 11, while flag 39 or 5
                                        // breaks and resumes at fallbackPc, 24.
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
                                        // Unlike the similar cases elsewhere, a nonzero flag
                                        // advances with an explicit pc = next, since a break here
                                        // would land on fallbackPc.
                                        frame.execute(34);
                                        if (frame.flag == 0) {
                                            pc = 22;
                                            continue;
                                        }
                                        pc = next;
                                        continue;
                                    }
                                case -11:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(14);
                                        // Same HstJsonObject store as code -12 of
                                        // includeIfNull(byte[], ...). It ends with pc = next
                                        // because a break here would land on fallbackPc.
                                        HstJsonObject = frame.flag;
                                        pc = next;
                                        continue;
                                    }
                                case -10:
                                    {
                                        // Loads mandatory_2 and, like every non-jump case here,
                                        // sets pc = next itself.
                                        frame.operand = mandatory_2;
                                        frame.execute(10);
                                        pc = next;
                                        continue;
                                    }
                                case -9:
                                    {
                                        frame.execute(6);
                                        return (setStatus) frame.resultObject;
                                    }
                                case -8:
                                    pc = 1;
                                    continue;
                                case -7:
                                    {
                                        frame.execute(6);
                                        // Thrown inside the try, so the handler's two ranges
                                        // decide whether it leaves the method.
                                        throw (Throwable) frame.resultObject;
                                    }
                                case -6:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        Object argument = frame.resultObject;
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
                                        frame.inputObject = instance;
                                        frame.execute(3);
                                        pc = next;
                                        continue;
                                    }
                                case -5:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        frame.inputObject = frame.resultObject.toString();
                                        frame.execute(3);
                                        pc = next;
                                        continue;
                                    }
                                case -4:
                                    pc = 13;
                                    continue;
                                case -3:
                                    {
                                        frame.operand = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        byte[] raw = (byte[]) frame.resultObject;
                                        // Wraps the bytes in a new setStatus and pushes it through
                                        // op 3.
                                        frame.inputObject = new setStatus(raw);
                                        frame.execute(3);
                                        pc = next;
                                        continue;
                                    }
                                case -2:
                                    {
                                        // This step reads no arguments, so frame.operand is left as
                                        // the previous step set it.
                                        frame.inputObject = MCBPNative.value();
                                        frame.execute(3);
                                        pc = next;
                                        continue;
                                    }
                                case -1:
                                    pc = 8;
                                    continue;
                                // Unhandled codes advance normally. Only the explicit break cases
                                // use fallbackPc.
                                default:
                                    pc = next;
                                    continue;
                            }
                            // Only code -16, and code -15 when the flag is not 47, get here.
                            pc = fallbackPc;
                        } catch (Throwable ex) {
                            short errorKey = (short) 191;
                            Object[] errorTypeOut = new Object[1];
                            decodeString((short) 259, errorKey, (byte) (errorKey & 0x7e), errorTypeOut);
                            handled: {
                                // A decoded-class throwable with next 1 to 4 resumes at 4.
                                // Otherwise any throwable with next 25 to 27 resumes at 23,
                                // including a matching one whose next is above 4. Example: next 3
                                // and matching gives 4; next 26 of any type gives 23; next 10 is
                                // rethrown.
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
                            // Whichever branch chose pc, the throwable goes to op 23 before the
                            // next step runs.
                            frame.inputObject = ex;
                            frame.execute(23);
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
     * Converter-name seed source for the methods from HstJsonField(getTokenId, ...) through
     * HstJsonField(byte[]). It is masked with 0x1eb like mixSeed.
     */
    private static int nativeKey;
    /**
     * Indices 45, 125 and 170 seed the program, delimiter and tokenizer names in
     * HstJsonField(getTokenId, ...), includeIfNull(getUserAccounts, ...) and message().
     */
    private static byte[] maskBytes;
    /**
     * Written from vm.flag after op 14 by code -12 of HstJsonField(getTokenId, ...), code -13 of
     * includeIfNull(getUserAccounts, ...) and code -6 of message().
     */
    private static int savedMin;
    /**
     * This int is copied into vm.operand by one opcode in each method. It is a different field from
     * vm.inputObject, which holds objects.
     */


    @Override
    public setTokenRequestorName HstJsonField(getTokenId packedPins,
                    setStatus randomGeneratorJar, getLogoUrl publicKey) {
        // Runs the program at offset 186 and index 1950 with this, packedPins, randomGeneratorJar
        // and publicKey. It returns the setTokenRequestorName that code -10 reads after op 6. In
        // code -3, two byte arrays and a getLogoUrl are read in that order and passed to
        // MCBPNative.message. Code -4 wraps bytes in a setTokenRequestorName. It stores savedMin,
        // loads HstJsonObject, and recovers matching throwables at indices 0 to 8 by resuming at
        // 9.
        try {
            // Decodes the opcode program and runs it on a fresh interpreter frame.
            StackVm vm = new StackVm(this, packedPins, randomGeneratorJar, publicKey);
            byte[] mask = maskBytes;
            byte programMask = (byte) mask[45];
            Object[] programOut = new Object[1];
            // Offset 186 gives a 92-character program. The first character comes from the seed,
            // and each later one is built from mask_2 bytes starting at index 1954.
            decodeString((short) 186, (short) 1950, programMask, programOut);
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
                    // The tokenizer is invoked on the program text with the decoded delimiter as
                    // its only argument. Its Object[] result becomes the token list.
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
                            switch (vm.execute(opcodes[pc])) {
                                case -15:
                                    pc = 17;
                                    continue;
                                case -14:
                                    pc = 29;
                                    continue;
                                case -13:
                                    {
                                        // Op 17 leaves vm.flag. Zero jumps to 28 and any other
                                        // value advances.
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 28;
                                            continue;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        // In every case shaped like this, the count written to
                                        // vm.operand equals the number of HstJsonField(2) reads that
                                        // follow: 1 here, 3 in case -3.
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // Writes savedMin, which includeIfNull(getUserAccounts,
                                        // ...) and message() also write.
                                        savedMin = vm.flag;
                                        break;
                                    }
                                case -11:
                                    {
                                        // Loads HstJsonObject as left by its last writer in any
                                        // instance.
                                        vm.operand = HstJsonObject;
                                        vm.execute(10);
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.execute(6);
                                        return (setTokenRequestorName) vm.resultObject;
                                    }
                                case -9:
                                    pc = 1;
                                    continue;
                                case -8:
                                    {
                                        vm.execute(6);
                                        // Thrown inside the try, so a matching throwable raised
                                        // when next is 1 to 9 resumes at 9.
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -7:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object operand = vm.resultObject;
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
                                            // An exception from the constructor is unwrapped to
                                            // its cause before the recovery test sees it.
                                            created = targetClass.getDeclaredConstructor(constructorParams)
                                                            .newInstance(constructorArgs);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        vm.inputObject = created;
                                        vm.execute(3);
                                        break;
                                    }
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        vm.inputObject = vm.resultObject.toString();
                                        vm.execute(3);
                                        break;
                                    }
                                case -5:
                                    pc = 19;
                                    continue;
                                case -4:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] operand = (byte[]) vm.resultObject;
                                        vm.inputObject = new setTokenRequestorName(operand);
                                        vm.execute(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        vm.operand = 3;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] firstOperand = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        byte[] secondOperand = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        // Values are passed in read order: two byte[] and then a
                                        // getLogoUrl. A value of another type throws
                                        // ClassCastException before the native call runs.
                                        vm.inputObject = MCBPNative.message(firstOperand, secondOperand,
                                                        (getLogoUrl) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // Requires a setTokenId. The result of value() is pushed
                                        // back through op 3.
                                        vm.inputObject = ((setTokenId) vm.resultObject).value();
                                        vm.execute(3);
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
                            short handledClassKey = (short) 191;
                            Object[] handledClassOut = new Object[1];
                            decodeString((short) 259, handledClassKey, (byte) (handledClassKey & 0x7e),
                                            handledClassOut);
                            // Only errors of the decoded type raised inside the guarded range reach the handler.
                            if (!Class.forName((String) handledClassOut[0]).isInstance(error) || next < 1
                                            || next > 9) {
                                throw error;
                            }
                            vm.inputObject = error;
                            vm.execute(23);
                            // Example: a matching throwable at index 4 gives next 5 and resumes at
                            // 9. At index 9 it gives next 10 and is rethrown.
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
     * Runs the program at offset 186 and index 2697 with this, accounts and name, and returns the
     * setTokenRequestorName that code -11 reads after op 6. Code -2 calls HstJsonField() on a
     * getUserAccounts value, code -4 joins two byte arrays through MCBPNative.groups, and code -5
     * wraps bytes in a setTokenRequestorName. Its recovery range and resume index match those of
     * HstJsonField(getTokenId, ...).
     */
    @Override
    public setTokenRequestorName includeIfNull(getUserAccounts accounts, setTokenRequestorName name) {
        try {
            // Decodes the opcode program and runs it on a fresh interpreter frame.
            StackVm vm = new StackVm(this, accounts, name);
            byte[] mask = maskBytes;
            byte programMask = (byte) mask[45];
            Object[] programOut = new Object[1];
            // Same 92-character length as HstJsonField(getTokenId, ...), but read from a different
            // index, 2697.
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
                            switch (vm.execute(opcodes[pc])) {
                                case -16:
                                    pc = 16;
                                    continue;
                                case -15:
                                    pc = 28;
                                    continue;
                                case -14:
                                    {
                                        // Zero from op 17 jumps to 27, and any other value
                                        // advances.
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 27;
                                            continue;
                                        }
                                        break;
                                    }
                                case -13:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // Stores savedMin, like code -12 of
                                        // HstJsonField(getTokenId, ...).
                                        savedMin = vm.flag;
                                        break;
                                    }
                                case -12:
                                    {
                                        // Loads HstJsonObject, written by four other methods,
                                        // before op 10.
                                        vm.operand = HstJsonObject;
                                        vm.execute(10);
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.execute(6);
                                        return (setTokenRequestorName) vm.resultObject;
                                    }
                                case -10:
                                    pc = 1;
                                    continue;
                                case -9:
                                    {
                                        vm.execute(6);
                                        // Thrown inside the try, so a matching throwable raised
                                        // when next is 1 to 9 is recovered at 9.
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -8:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object operand = vm.resultObject;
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
                                        vm.inputObject = created;
                                        vm.execute(3);
                                        break;
                                    }
                                case -7:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        vm.inputObject = vm.resultObject.toString();
                                        vm.execute(3);
                                        break;
                                    }
                                case -6:
                                    pc = 18;
                                    continue;
                                case -5:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] operand = (byte[]) vm.resultObject;
                                        vm.inputObject = new setTokenRequestorName(operand);
                                        vm.execute(3);
                                        break;
                                    }
                                case -4:
                                    {
                                        // There are two operands here, so vm.operand is 2. Both must
                                        // be byte arrays for the native call.
                                        vm.operand = 2;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] firstOperand = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        // MCBPNative.groups(byte[], byte[]) takes the arrays in
                                        // read order. max(byte[]) uses its one-argument form.
                                        vm.inputObject = MCBPNative.groups(firstOperand, (byte[]) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // The cast requires a setTokenId, and the object from
                                        // value() is pushed through op 3.
                                        vm.inputObject = ((setTokenId) vm.resultObject).value();
                                        vm.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // Requires a getUserAccounts value. Its HstJsonField()
                                        // result is pushed through op 3.
                                        vm.inputObject = ((getUserAccounts) vm.resultObject).HstJsonField();
                                        vm.execute(3);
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
                            short handledClassKey = (short) 191;
                            Object[] handledClassOut = new Object[1];
                            decodeString((short) 259, handledClassKey, (byte) (handledClassKey & 0x7e),
                                            handledClassOut);
                            // Only errors of the decoded type raised inside the guarded range reach the handler.
                            if (!Class.forName((String) handledClassOut[0]).isInstance(error) || next < 1
                                            || next > 9) {
                                throw error;
                            }
                            vm.inputObject = error;
                            vm.execute(23);
                            // Resumes at 9 after op 23 takes the throwable, the same target as in
                            // HstJsonField(getTokenId, ...).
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
     * Runs the 86-character program at offset 192 and index 1178 with only this, and returns the
     * setAvailableCards that op 6 leaves when code -4 runs. Besides jumps, it has two flag tests,
     * a savedMin store and an HstJsonObject load; none of its cases calls MCBPNative or builds
     * objects. Its recovery ignores the throwable's type and accepts faults with next 20 to 23,
     * resuming at 18.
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
            // pc is declared outside the parse block and reset after each stored opcode, so
            // execution starts at 0.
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
                        int next = pc + 1;
                        try {
                            switch (vm.execute(opcodes[pc])) {
                                case -12:
                                    pc = 23;
                                    continue;
                                case -11:
                                    {
                                        vm.execute(20);
                                        // Op 20 sets vm.flag. Any value other than 14 jumps to 19
                                        // and exactly 14 goes to 1, so this case never falls
                                        // through.
                                        if (vm.flag != 14) {
                                            pc = 19;
                                            continue;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                case -10:
                                    {
                                        vm.execute(6);
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -9:
                                    pc = 24;
                                    continue;
                                case -8:
                                    pc = 26;
                                    continue;
                                case -7:
                                    {
                                        // pc is set to 17 before op 17, while next keeps the old
                                        // pc + 1. A zero flag continues at 17; any other value
                                        // breaks, and the trailing pc = next replaces the 17.
                                        pc = 17;
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // Stores the op 14 result in savedMin, overwriting
                                        // whatever the other savedMin writers left.
                                        savedMin = vm.flag;
                                        break;
                                    }
                                case -5:
                                    {
                                        // Loads HstJsonObject into vm.operand before op 10.
                                        vm.operand = HstJsonObject;
                                        vm.execute(10);
                                        break;
                                    }
                                case -4:
                                    {
                                        vm.execute(6);
                                        // Normal exit. A null value passes the cast and is
                                        // returned as null.
                                        return (setAvailableCards) vm.resultObject;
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
                            vm.inputObject = error;
                            vm.execute(23);
                            // Example: a fault at index 21 gives next 22, so any throwable resumes
                            // at 18 after op 23.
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


    /**
     * Seeds min(setStatus, byte[]), value(setTokenRequestorId) and HstJsonField() from indices 45,
     * 125 and 170.
     */
    private static byte[] mask;
    private PaymentStatus cardStatus;
    private PaymentStatus tokenStatus;
    private PaymentStatus requestStatus;

    
    /**
     * Written after op 14 by min(setStatus, byte[]) code -12, value(setTokenRequestorId) code -11
     * and HstJsonField() code -11. It is loaded before op 10 by value(setTokenRequestorId) code
     * -15 and HstJsonField() code -5.
     */
    private static int mandatoryFlag;
    /**
     * Written by value(setTokenRequestorId) code -16 and HstJsonField() code -6. It is loaded by
     * min(setStatus, byte[]) code -11, value(setTokenRequestorId) code -10 and HstJsonField() code
     * -10.
     */
    private static int savedValue;
    /**
     * Runs the program at offset 167 and index 1462 with this, status and data, and returns the
     * PushToken that code -10 reads after op 6. Failures while building the opcode table are
     * unwrapped and rethrown at once. The fetch uses pcs[pc++], so pc already points past the
     * opcode when its case runs. A step failure leaves the inner loop, is checked in the outer
     * catch, and the inner loop restarts. Codes without a case continue at the incremented pc.
     */
    @Override
    public PushToken min(setStatus status, byte[] data) {
        try {
            StackVm vm = new StackVm(this, status, data);
            byte[] key = mask;
            Object[] operand = new Object[1];
            // Offset 167 gives a 111-character program text.
            decodeString((short) 167, (short) 1462, (byte) key[45], operand);
            String arg = (String) operand[0];
            Object[] operand2 = new Object[1];
            decodeString((short) 277, (short) 106, (byte) key[125], operand2);
            // This local hides the static message field for the rest of the method. It holds the
            // tokenizer's argument text.
            String message = (String) operand2[0];
            // Breaks the encoded program into its instruction tokens.
            Object[] tokens;
            try {
                Object[] className = new Object[1];
                decodeString((short) 262, (short) 106, (byte) 62, className);
                Class<?> clazz = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString((short) 273, (short) 121, (byte) (key[170] - 1), methodName);
                Object[] paramName = new Object[1];
                decodeString((short) 262, (short) 106, (byte) 62, paramName);
                Class<?>[] paramTypes = { Class.forName((String) paramName[0]) };
                // Failures here are unwrapped and thrown at once rather than stored for later. The
                // outcome is the same rethrow the other methods reach.
                tokens = (Object[]) clazz.getMethod((String) methodName[0], paramTypes).invoke(arg, new Object[] { message });
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) throw cause;
                throw ex;
            }
            // Each token passes through a reflected static converter and a no-argument unboxing
            // method. A null returned by unboxing fails with NullPointerException when assigned to
            // the int.
            int[] pcs = new int[tokens.length];
            int index = 0;
            while (index < tokens.length) {
                int bytecode;
                Object object = tokens[index];
                try {
                    Object[] className = new Object[1];
                    decodeString((short) 261, (short) 125, (byte) (125 >>> 1), className);
                    Class<?> clazz = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString((short) 271, (short) 141, (byte) (nativeKey & 0x1eb), methodName);
                    Object[] paramName = new Object[1];
                    decodeString((short) 262, (short) 106, (byte) 62, paramName);
                    Class<?>[] paramTypes = { Class.forName((String) paramName[0]) };
                    Object boxed = clazz.getMethod((String) methodName[0], paramTypes).invoke(null, new Object[] { object });
                    Object[] boxName = new Object[1];
                    decodeString((short) 261, (short) 125, (byte) (125 >>> 1), boxName);
                    Class<?> boxClass = Class.forName((String) boxName[0]);
                    Object[] valueName = new Object[1];
                    decodeString((short) 270, (short) 147, (byte) 61, valueName);
                    bytecode = (Integer) boxClass.getMethod((String) valueName[0], (Class<?>[]) null).invoke(boxed, (Object[]) null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) throw cause;
                    throw ex;
                }
                pcs[index++] = bytecode;
            }
            int pc = 0;
            while (true) {
                try {
                    while (true) {
                        // Because pc is incremented inside the index expression, a jump case
                        // overwrites the already-advanced value, and a break just goes on to the
                        // next opcode.
                        switch (vm.execute(pcs[pc++])) {
                            case -17:
                                pc = 31;
                                break;
                            case -16:
                                vm.execute(20);
                                pc = 15;
                                // vm.flag != 0 && vm.flag == 1 reduces to vm.flag == 1. Flag 1
                                // goes to 26 and any other value to 15. If op 20 throws, pc still
                                // holds the incremented index, which is what the handler tests.
                                if (vm.flag != 0 && vm.flag == 1) pc = 26;
                                break;
                            case -15:
                                pc = 32;
                                break;          
                            case -14:
                                pc = 34;
                                break;
                            case -13:
                                vm.execute(17);
                                // A nonzero flag keeps the incremented pc, which is the next
                                // opcode.
                                if (vm.flag == 0) pc = 24;
                                break;
                            case -12:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(14);
                                // Writes mandatoryFlag, which value(setTokenRequestorId) and
                                // HstJsonField() load before op 10.
                                mandatoryFlag = vm.flag;
                                break;
                            case -11:
                                // Loads savedValue, written by value(setTokenRequestorId) and
                                // HstJsonField().
                                vm.operand = savedValue;
                                vm.execute(10);
                                break;
                            case -10:
                                vm.execute(6);
                                return (PushToken) vm.resultObject;
                            case -9:
                                pc = 1;
                                break;
                            case -8:
                                vm.execute(6);
                                // Thrown inside the inner loop, so the outer catch applies the
                                // same range tests as to any other step failure.
                                throw (Throwable) vm.resultObject;
                            case -7:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                Object source = vm.resultObject;
                                Object created;
                                try {
                                    Object[] className = new Object[1];
                                    decodeString((short) 240, (short) 154, (byte) 62, className);
                                    Class<?> clazz = Class.forName((String) className[0]);
                                    Object[] paramName = new Object[1];
                                    decodeString((short) 262, (short) 106, (byte) 62, paramName);
                                    Constructor<?> constructor = clazz.getDeclaredConstructor(Class.forName((String) paramName[0]));
                                    created = constructor.newInstance(new Object[] { source });
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) throw cause;
                                    throw ex;
                                }
                                vm.inputObject = created;
                                vm.execute(3);
                                break;
                            case -6:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.inputObject = vm.resultObject.toString();
                                vm.execute(3);
                                break;
                            case -5:
                                pc = 17;
                                break;
                            case -4:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                // Wraps the bytes in a new PushToken and pushes it back through op
                                // 3.
                                vm.inputObject = new PushToken((byte[]) vm.resultObject);
                                vm.execute(3);
                                break;
                            case -3:
                                vm.operand = 2;
                                vm.execute(1);
                                vm.execute(2);
                                byte[] first = (byte[]) vm.resultObject;
                                vm.execute(2);
                                // MCBPNative.value(byte[], byte[]) gets the two arrays in read
                                // order.
                                vm.inputObject = MCBPNative.value(first, (byte[]) vm.resultObject);
                                vm.execute(3);
                                break;
                            case -2:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.inputObject = ((setTokenId) vm.resultObject).value();
                                vm.execute(3);
                                break;
                            case -1:
                                pc = 12;
                                break;
                        }
                    }
                } catch (Throwable ex) {
                    int next;
                    Throwable e = ex;
                    Object[] typeName = new Object[1];
                    decodeString((short) 259, (short) 191, (byte) (191 & 0x7e), typeName);
                    // pc is one past the faulting opcode, because every case that reassigns pc
                    // does so after its last call that can throw. A matching class with pc 1 to 7
                    // resumes at 7. Otherwise pc 27 to 31 resumes at 25 whatever the type, and
                    // anything else is rethrown.
                    if (Class.forName((String) typeName[0]).isInstance(e) && pc >= 1 && pc <= 7) {
                        next = 7;
                    } else if (pc < 27 || pc > 31) {
                        throw e;
                    } else {
                        next = 25;
                    }
                    vm.inputObject = e;
                    // The throwable reaches the VM through vm.inputObject and op 23 before the
                    // inner loop restarts at the chosen index.
                    vm.execute(23);
                    pc = next;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the 153-character program at offset 125 and index 209 with this and id, and returns the
     * byte[] that code -9 reads after op 6. It both stores and loads mandatoryFlag and savedValue
     * (codes -11 and -16 store, -15 and -10 load), so within one run a value stored by one code
     * can be loaded later by another. Code -3 passes bytes through
     * MCBPNative.includeIfNull(byte[]).
     */
    @Override
    public byte[] value(setTokenRequestorId id) {
        try {
            StackVm vm = new StackVm(this, id);
            byte[] key = mask;
            Object[] operand = new Object[1];
            // Offset 125 gives a 153-character program read from index 209.
            decodeString((short) 125, (short) 209, (byte) key[45], operand);
            String arg = (String) operand[0];
            Object[] operand2 = new Object[1];
            decodeString((short) 277, (short) 106, (byte) key[125], operand2);
            String message = (String) operand2[0];
            // Breaks the encoded program into its instruction tokens.
            Object[] tokens;
            try {
                Object[] className = new Object[1];
                decodeString((short) 262, (short) 106, (byte) 62, className);
                Class<?> clazz = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString((short) 273, (short) 121, (byte) (key[170] - 1), methodName);
                Object[] paramName = new Object[1];
                decodeString((short) 262, (short) 106, (byte) 62, paramName);
                Class<?>[] paramTypes = { Class.forName((String) paramName[0]) };
                tokens = (Object[]) clazz.getMethod((String) methodName[0], paramTypes).invoke(arg, new Object[] { message });
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) throw cause;
                throw ex;
            }
            int[] pcs = new int[tokens.length];
            int index = 0;
            while (index < tokens.length) {
                int bytecode;
                Object object = tokens[index];
                try {
                    Object[] className = new Object[1];
                    decodeString((short) 261, (short) 125, (byte) (125 >>> 1), className);
                    Class<?> clazz = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString((short) 271, (short) 141, (byte) (nativeKey & 0x1eb), methodName);
                    Object[] paramName = new Object[1];
                    decodeString((short) 262, (short) 106, (byte) 62, paramName);
                    Class<?>[] paramTypes = { Class.forName((String) paramName[0]) };
                    Object boxed = clazz.getMethod((String) methodName[0], paramTypes).invoke(null, new Object[] { object });
                    Object[] boxName = new Object[1];
                    decodeString((short) 261, (short) 125, (byte) (125 >>> 1), boxName);
                    Class<?> boxClass = Class.forName((String) boxName[0]);
                    Object[] valueName = new Object[1];
                    decodeString((short) 270, (short) 147, (byte) 61, valueName);
                    bytecode = (Integer) boxClass.getMethod((String) valueName[0], (Class<?>[]) null).invoke(boxed, (Object[]) null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) throw cause;
                    throw ex;
                }
                pcs[index++] = bytecode;
            }
            int pc = 0;
            while (true) {
                try {
                    while (true) {
                        switch (vm.execute(pcs[pc++])) {
                            case -21:
                                pc = 43;
                                break;
                            case -20:
                                vm.execute(20);
                                // vm.flag == 0 || vm.flag != 1 is true for every value except 1.
                                // Flag 1 goes to 26, while flag 0 or 7 goes to 14.
                                if (vm.flag == 0 || vm.flag != 1) pc = 14;
                                else pc = 26;
                                break;
                            case -19:
                                pc = 1;
                                break;
                            case -18:
                                pc = 42;
                                break;
                            case -17:
                                // Op 34 leaves vm.flag. Zero jumps to 41, and other values
                                // continue at the incremented pc.
                                vm.execute(34);
                                if (vm.flag == 0) pc = 41;
                                break;
                            case -16:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(14);
                                // Stores savedValue, which code -10 of this method and
                                // min(setStatus, byte[]) load.
                                savedValue = vm.flag;
                                break;
                            case -15:
                                // Loads mandatoryFlag, which code -11 below may have set earlier
                                // in the same run.
                                vm.operand = mandatoryFlag;
                                vm.execute(10);
                                break;
                            case -14:
                                pc = 44;
                                break;
                            case -13:
                                pc = 46;
                                break;
                            case -12:
                                vm.execute(17);
                                // Zero from op 17 jumps to 24, and other values continue.
                                if (vm.flag == 0) pc = 24;
                                break;
                            case -11:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(14);
                                mandatoryFlag = vm.flag;
                                break;
                            case -10:
                                vm.operand = savedValue;
                                vm.execute(10);
                                break;
                            case -9:
                                vm.execute(6);
                                return (byte[]) vm.resultObject;
                            case -8:
                                pc = 31;
                                break;
                            case -7:
                                vm.execute(6);
                                throw (Throwable) vm.resultObject;
                            case -6:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                Object source = vm.resultObject;
                                Object created;
                                try {
                                    Object[] className = new Object[1];
                                    decodeString((short) 240, (short) 154, (byte) 62, className);
                                    Class<?> clazz = Class.forName((String) className[0]);
                                    Object[] paramName = new Object[1];
                                    decodeString((short) 262, (short) 106, (byte) 62, paramName);
                                    Constructor<?> constructor = clazz.getDeclaredConstructor(Class.forName((String) paramName[0]));
                                    created = constructor.newInstance(new Object[] { source });
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) throw cause;
                                    throw ex;
                                }
                                vm.inputObject = created;
                                vm.execute(3);
                                break;
                            case -5:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.inputObject = vm.resultObject.toString();
                                vm.execute(3);
                                break;
                            case -4:
                                pc = 16;
                                break;
                            case -3:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                // MCBPNative.includeIfNull(byte[]) takes the single array read.
                                // Its result is pushed through op 3.
                                vm.inputObject = MCBPNative.includeIfNull((byte[]) vm.resultObject);
                                vm.execute(3);
                                break;
                            case -2:
                                vm.operand = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.inputObject = ((setTokenId) vm.resultObject).value();
                                vm.execute(3);
                                break;
                            case -1:
                                pc = 9;
                                break;
                        }
                    }
                } catch (Throwable ex) {
                    int next;
                    Throwable e = ex;
                    Object[] typeName = new Object[1];
                    decodeString((short) 259, (short) 191, (byte) (191 & 0x7e), typeName);
                    // Same shape as in min(setStatus, byte[]), but the matching range is pc 1 to
                    // 5, resuming at 5. The 27 to 31 range still resumes at 25.
                    if (Class.forName((String) typeName[0]).isInstance(e) && pc >= 1 && pc <= 5){
                        next = 5;
                    }else if (pc < 27 || pc > 31) {
                        throw e;
                    } else {
                        next = 25;
                    }
                    vm.inputObject = e;
                    vm.execute(23);
                    pc = next;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the 100-character program at offset 178 and index 1263 with only this, and returns a
     * boolean: code -4 executes op 36 and reports whether vm.flag is nonzero. Its interpreter has
     * no recovery block. Any failure of a step, including an index past the end of pcs, therefore
     * leaves through rethrow. It moves values through both mandatoryFlag and savedValue.
     */
    @Override
    public boolean HstJsonField() {
        try {
            StackVm vm = new StackVm(this);
            byte[] key = mask;
            Object[] operand = new Object[1];
            // Offset 178 gives a 100-character program text.
            decodeString((short) 178, (short) 1263, (byte) key[45], operand);
            String arg = (String) operand[0];
            Object[] operand2 = new Object[1];
            decodeString((short) 277, (short) 106, (byte) key[125], operand2);
            String message = (String) operand2[0];
            // Breaks the encoded program into its instruction tokens.
            Object[] tokens;
            try {
                Object[] className = new Object[1];
                decodeString((short) 262, (short) 106, (byte) 62, className);
                Class<?> clazz = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString((short) 273, (short) 121, (byte) (key[170] - 1), methodName);
                Object[] paramName = new Object[1];
                decodeString((short) 262, (short) 106, (byte) 62, paramName);
                Class<?>[] paramTypes = { Class.forName((String) paramName[0]) };
                tokens = (Object[]) clazz.getMethod((String) methodName[0], paramTypes).invoke(arg, new Object[] { message });
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) throw cause;
                throw ex;
            }
            int[] pcs = new int[tokens.length];
            int index = 0;
            while (index < tokens.length) {
                int bytecode;
                Object object = tokens[index];
                try {
                    Object[] className = new Object[1];
                    decodeString((short) 261, (short) 125, (byte) (125 >>> 1), className);
                    Class<?> clazz = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString((short) 271, (short) 141, (byte) (nativeKey & 0x1eb), methodName);
                    Object[] paramName = new Object[1];
                    decodeString((short) 262, (short) 106, (byte) 62, paramName);
                    Class<?>[] paramTypes = { Class.forName((String) paramName[0]) };
                    Object boxed = clazz.getMethod((String) methodName[0], paramTypes).invoke(null, new Object[] { object });
                    Object[] boxName = new Object[1];
                    decodeString((short) 261, (short) 125, (byte) (125 >>> 1), boxName);
                    Class<?> boxClass = Class.forName((String) boxName[0]);
                    Object[] valueName = new Object[1];
                    decodeString((short) 270, (short) 147, (byte) 61, valueName);
                    bytecode = (Integer) boxClass.getMethod((String) valueName[0], (Class<?>[]) null).invoke(boxed, (Object[]) null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) throw cause;
                    throw ex;
                }
                pcs[index++] = bytecode;
            }
            // Starts false and is only assigned by code -4, which returns immediately.
            boolean result = false;
            int pc = 0;
            while (true) {
                // Unhandled codes need no default: pc has already moved past the opcode, so they
                // just continue.
                switch (vm.execute(pcs[pc++])) {
                    case -14:
                        pc = 1;
                        break;
                    case -13:
                        pc = 31;
                        break;
                    case -12:
                        vm.execute(17);
                        // Zero from op 17 jumps to 30, and any other value continues in sequence.
                        if (vm.flag == 0) pc = 30;
                        break;
                    case -11:
                        vm.operand = 1;
                        vm.execute(1);
                        vm.execute(14);
                        mandatoryFlag = vm.flag;
                        break;
                    case -10:
                        vm.operand = savedValue;
                        vm.execute(10);
                        break;
                    case -9:
                        pc = 7;
                        break;
                    case -8:
                        pc = 20;
                        break;
                    case -7:
                        vm.execute(34);
                        // Op 34 leaves vm.flag. Zero jumps to 19, and any other value continues in
                        // sequence.
                        if (vm.flag == 0) pc = 19;
                        break;
                    case -6:
                        vm.operand = 1;
                        vm.execute(1);
                        vm.execute(14);
                        savedValue = vm.flag;
                        break;
                    case -5:
                        vm.operand = mandatoryFlag;
                        vm.execute(10);
                        break;
                    case -4:
                        vm.execute(36);
                        // Example: flag 0 returns false, while flag 2 or -1 returns true.
                        result = vm.flag != 0;
                        return result;
                    case -3:
                        pc = 21;
                        break;
                    case -2:
                        pc = 9;
                        break;
                    case -1:
                        pc = 3;
                        break;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }



    /**
     * Seeds includeIfNull(setStatus, setStatus, ...), min() and HstJsonField(byte[]).
     * HstJsonField(byte[]) also uses index 125 as the decodeString index of its program text.
     */
    private static byte[] maskTable;

    /**
     * Written after op 14 by includeIfNull(setStatus, setStatus, ...) code -11, min() code -6 and
     * HstJsonField(byte[]) code -11. It is loaded before op 10 by min() code -11.
     */
    private static int mandatoryValue;

    /**
     * Written only by min() code -12. It is loaded by includeIfNull(setStatus, setStatus, ...)
     * code -10, min() code -5 and HstJsonField(byte[]) code -10.
     */
    private static int stateValue;

    private static String messageText;

    private PaymentStatus paymentStatus1;

    private PaymentStatus paymentStatus2;

    private PaymentStatus paymentStatus3;

    // Decodes an opcode list and runs it on a stack machine.
    @Override
    public byte[] includeIfNull(setStatus firstStatus, setStatus secondStatus,
            getStatusId statusId, getPersonalInfo personalInfo) {
        // Runs the program at offset 144 with this, both statuses, statusId and personalInfo, and
        // returns the byte[] that code -9 reads after op 6. In code -3, four values are read in
        // order (three byte[] and a getPersonalInfo) and passed to MCBPNative.HstJsonField, and
        // the result is pushed back. It stores mandatoryValue, loads stateValue, and recovers a
        // matching throwable at indices 0 to 9 by resuming at 10.
        try {
            StackVm vm = new StackVm(this, firstStatus, secondStatus, statusId, personalInfo);
            short programKey = (short) 144;
            byte[] mask = maskTable;
            byte programSalt = (byte) mask[45];
            Object[] programOut = new Object[1];
            // The index is 144 | 0x908, which is 2456, and the text is 278 - 144 = 134 characters
            // long.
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
                            switch (vm.execute(opcodes[pc])) {
                                case -17:
                                    pc = 19;
                                    continue;
                                case -16:
                                    pc = 41;
                                    continue;
                                case -15:
                                    {
                                        vm.execute(17);
                                        // When op 17 leaves vm.flag at 0, the run jumps to 40.
                                        // Otherwise it moves to pc + 1.
                                        if (vm.flag == 0) {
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
                                        vm.execute(17);
                                        // When op 17 leaves vm.flag at 0, the run jumps to 29.
                                        // Otherwise it moves to pc + 1.
                                        if (vm.flag == 0) {
                                            pc = 29;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        // vm.operand is set to the number of op 2 reads that follow:
                                        // 1 here, and 4 in the four-operand case.
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // The value op 14 leaves in vm.flag is stored in the shared
                                        // static, where the mandatoryValue cases of the other
                                        // methods read it.
                                        mandatoryValue = vm.flag;
                                        break;
                                    }
                                case -10:
                                    {
                                        // stateValue is written only by min(), so its value here
                                        // depends on whether min() ran earlier in any instance.
                                        vm.operand = stateValue;
                                        vm.execute(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.execute(6);
                                        // Normal exit. A null value is returned as null.
                                        return (byte[]) vm.resultObject;
                                    }
                                case -8:
                                    pc = 21;
                                    continue;
                                case -7:
                                    {
                                        vm.execute(6);
                                        // Thrown inside the try, so a matching throwable raised
                                        // when next is 1 to 10 resumes at 10.
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object argument = vm.resultObject;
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
                                            // The one-argument constructor comes from the class
                                            // decoded at offset 240 and index 154, with a
                                            // parameter type decoded at offset 262. An exception
                                            // it raises is unwrapped before the recovery test.
                                            instance = targetClass.getDeclaredConstructor(parameterTypes).newInstance(constructorArgs);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        vm.inputObject = instance;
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
                                    pc = 31;
                                    continue;
                                case -3:
                                    {
                                        // Four reads in order: three byte[] and a getPersonalInfo,
                                        // matching MCBPNative.HstJsonField's parameters. A value
                                        // of the wrong type fails its cast before the call.
                                        vm.operand = 4;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] firstBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        byte[] secondBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        byte[] thirdBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        vm.inputObject = MCBPNative.HstJsonField(firstBytes, secondBytes, thirdBytes,
                                                (getPersonalInfo) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        vm.inputObject = ((setTokenId) vm.resultObject).value();
                                        vm.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 14;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            short handlerKey = (short) 191;
                            Object[] handlerNameOut = new Object[1];
                            decodeString((short) 259, handlerKey, (byte) (handlerKey & 0x7e), handlerNameOut);
                            if (!Class.forName((String) handlerNameOut[0]).isInstance(thrown) || next < 1 || next > 10) {
                                throw thrown;
                            }
                            vm.inputObject = thrown;
                            vm.execute(23);
                            // Example: a matching throwable at index 6 gives next 7 and resumes at
                            // 10.
                            pc = 10;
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

    // Decodes an opcode list and runs it on a stack machine.
    @Override
    public getFromInt min() {
        // Runs the 121-character program at offset 157 and index 940 with only this, and returns
        // the getFromInt that code -4 reads after op 6. It is the one writer of stateValue (code
        // -12). It also stores mandatoryValue (code -6) and loads both values (codes -5 and -11),
        // so a single run can pass a value from one step to another through these statics.
        // Recovery ignores the throwable's type: next 20 to 23 resumes at 18.
        try {
            StackVm vm = new StackVm(this);
            byte[] mask = maskTable;
            byte programSalt = (byte) mask[45];
            Object[] programOut = new Object[1];
            decodeString((short) 157, (short) 940, programSalt, programOut);
            // Reset to 0 after each stored opcode, so interpretation starts at the first slot.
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
                        pc = 0;
                        continue;
                    }
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (vm.execute(opcodes[pc])) {
                                case -17:
                                    pc = 33;
                                    continue;
                                case -16:
                                    {
                                        vm.execute(20);
                                        int result = vm.flag;
                                        // next is replaced with 19 before the test. Flag 1, the
                                        // only value satisfying both conditions, jumps to 6; any
                                        // other value resumes at 19 through the trailing pc =
                                        // next. If op 20 throws, next is still the old pc + 1.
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
                                        vm.execute(34);
                                        if (vm.flag == 0) {
                                            pc = 31;
                                            continue;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // The only place stateValue is written. The three
                                        // stateValue readers see this value once this step has
                                        // run.
                                        stateValue = vm.flag;
                                        break;
                                    }
                                case -11:
                                    {
                                        // Loads mandatoryValue, which code -6 of this method or
                                        // one of the other two writers left.
                                        vm.operand = mandatoryValue;
                                        vm.execute(10);
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.execute(6);
                                        throw (Throwable) vm.resultObject;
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
                                        // the old pc + 1. A zero vm.flag continues at 17, a nonzero
                                        // one breaks to the old pc + 1, and a failure in op 17 is
                                        // range-checked against the old next.
                                        pc = 17;
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // Stores mandatoryValue, overwriting what
                                        // includeIfNull(setStatus, setStatus, ...) or
                                        // HstJsonField(byte[]) left.
                                        mandatoryValue = vm.flag;
                                        break;
                                    }
                                case -5:
                                    {
                                        // Loads stateValue, possibly the value stored by code -12
                                        // earlier in this same run.
                                        vm.operand = stateValue;
                                        vm.execute(10);
                                        break;
                                    }
                                case -4:
                                    {
                                        vm.execute(6);
                                        return (getFromInt) vm.resultObject;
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
                            // Example: a fault at index 21 gives next 22, so any throwable resumes
                            // at 18 after op 23. A fault at index 2 gives next 3 and is rethrown.
                            if (next < 20 || next > 23) {
                                throw thrown;
                            }
                            vm.inputObject = thrown;
                            vm.execute(23);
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

    // Decodes an opcode list and runs it on a stack machine.
    @Override
    public setTokenRequestorId HstJsonField(byte[] data) {
        // Runs a 107-character program whose decodeString index comes from maskTable[125] rather
        // than a constant, with this and data. It returns the setTokenRequestorId that code -9
        // reads after op 6. Code -2 maps bytes through MCBPNative.min and code -3 wraps bytes in a
        // setTokenRequestorId. pc = next is applied after the try, so the recovery block only
        // picks the next index and the shared assignment then resumes there.
        try {
            StackVm vm = new StackVm(this, data);
            byte[] mask = maskTable;
            // The signed table byte is widened, so an entry of -3 gives index -3 and a first table
            // read at index 1.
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
                            switch (vm.execute(opcodes[pc])) {
                                case -16:
                                    pc = 31;
                                    continue;
                                case -15:
                                    {
                                        vm.execute(20);
                                        // This case never falls through. A nonzero vm.flag goes to
                                        // 26 and zero goes to 13.
                                        if (vm.flag != 0) {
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
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 24;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // Stores mandatoryValue, which min() code -11 loads.
                                        mandatoryValue = vm.flag;
                                        break;
                                    }
                                case -10:
                                    {
                                        // Loads stateValue, which only min() code -12 writes.
                                        vm.operand = stateValue;
                                        vm.execute(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.execute(6);
                                        return (setTokenRequestorId) vm.resultObject;
                                    }
                                case -8:
                                    pc = 1;
                                    continue;
                                case -7:
                                    {
                                        vm.execute(6);
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object argument = vm.resultObject;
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
                                        vm.inputObject = instance;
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
                                    pc = 15;
                                    continue;
                                case -3:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // Wraps the bytes in a new setTokenRequestorId and pushes
                                        // it through op 3.
                                        vm.inputObject = new setTokenRequestorId((byte[]) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // MCBPNative.min(byte[]) takes the single array, and its
                                        // result goes back through op 3.
                                        vm.inputObject = MCBPNative.min((byte[]) vm.resultObject);
                                        vm.execute(3);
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
                            // A matching class with next 1 to 5 resumes at 5. Otherwise next 27 to
                            // 31 resumes at 25 for any type, and everything else is rethrown.
                            if (Class.forName((String) handlerNameOut[0]).isInstance(thrown) && next >= 1 && next <= 5) {
                                next = 5;
                            } else {
                                if (next < 27 || next > 31) {
                                    throw thrown;
                                }
                                next = 25;
                            }
                            vm.inputObject = thrown;
                            vm.execute(23);
                        }
                        // Shared by normal steps and recovery, while jump cases skip it with
                        // continue. Example: a matching fault at index 3 sets next to 5 and lands
                        // here.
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
     * Each interface method decodes a program string, turns it into an int list and runs it on a
     * StackVm. The switch handles the negative codes returned by vm.execute; any other code falls
     * to default and does nothing here.
     */


    private static int keySeed;
    /**
     * Seeds the last three interface methods from indices 45, 125 and 170. keySeed, declared just
     * above, is their converter-name seed source after the 0x1eb mask.
     */
    private static byte[] keyTable;

    /**
     * Runs the 92-character program at offset 186 and index 2155 with this and the three
     * arguments, and returns the getNotificationChannel that code -11 reads after op 6. Code -4
     * reads three byte arrays for MCBPNative.includeIfNull, and code -3 calls HstJsonField() on a
     * getTokenRequestorId. The fetch advances pointer before the step runs, and recovery tests
     * that advanced value against 1 to 10, resuming at 10 after op 23.
     */
    @Override
    public getNotificationChannel includeIfNull(setStatus status, getTokenRequestorId requestorId,
            PushTokenPushTokenStatus pushTokenStatus) {
        try {
        StackVm vm = new StackVm(this, status, requestorId, pushTokenStatus);
        Object[] generate = new Object[1];
        // The int literals match decodeString's int parameters, and the table byte widens to the
        // short seed.
        decodeString(186, 2155, keyTable[45], generate);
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

                // The decoded argument is wrapped in an array so the method receives it as its
                // single parameter. A failure anywhere in this block is unwrapped and rethrown
                // immediately rather than deferred.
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
                        // The token has static type Object, so invoke wraps it as a one-element
                        // argument list.
                        Object converted = convertMethod.invoke(null, programParts[index]);

                        Object[] generate8 = new Object[1];
                        decodeString(261, 125, (byte) (125 >>> 1), generate8);
                        Class<?> valueClass = Class.forName((String) generate8[0]);
                        Object[] generate9 = new Object[1];
                        decodeString(270, 147, (byte) 61, generate9);
                        String valueMethodName = (String) generate9[0];
                        Method valueMethod = valueClass.getMethod(valueMethodName);
                        // Unboxing into the int array throws NullPointerException if the
                        // no-argument method returns null.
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
                // pointer is incremented in the index expression, so a jump case overwrites the
                // advanced value and a break moves on by one.
                switch (vm.execute(instructions[pointer++])) {
                case -16:
                    pointer = 17;
                    break;
                case -15:
                    pointer = 28;
                    break;
                case -14:
                    // This is a conditional branch. It jumps to 27 only when vm.flag is 0 after
                    // HstJsonField(17); otherwise execution continues in sequence.
                    vm.execute(17);
                    if (vm.flag == 0)
                        pointer = 27;
                    break;
                case -13:
                    // vm.operand is set to the number of vm.resultObject reads that follow: 1 here, 3
                    // in the three-argument case. Each read follows a HstJsonField(2) call, and a
                    // result goes back through vm.inputObject and HstJsonField(3).
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(14);
                    sharedState = vm.flag;
                    break;
                case -12:
                    // Loads HstJsonObject as left by its last writer in any instance.
                    vm.operand = HstJsonObject;
                    vm.execute(10);
                    break;
                case -11:
                    vm.execute(6);
                    return (getNotificationChannel) vm.resultObject;
                case -10:
                    pointer = 1;
                    break;
                case -9:
                    vm.execute(6);
                    // Thrown inside the try, so a matching throwable raised when pointer is 1 to
                    // 10 is recovered at 10.
                    throw (Throwable) vm.resultObject;
                case -8: {
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    Object argument = vm.resultObject;
                    Object created;
                    try {
                        Object[] generate10 = new Object[1];
                        decodeString(240, 154, (byte) 62, generate10);
                        Class<?> createdClass = Class.forName((String) generate10[0]);
                        Object[] generate11 = new Object[1];
                        decodeString(262, 106, (byte) 62, generate11);
                        Class<?> constructorParameterType = Class.forName((String) generate11[0]);
                        Constructor<?> constructor = createdClass.getDeclaredConstructor(constructorParameterType);
                        // argument has static type Object, so newInstance receives it as the
                        // single constructor argument.
                        created = constructor.newInstance(argument);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    vm.inputObject = created;
                    vm.execute(3);
                    break;
                }
                case -7:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    vm.inputObject = vm.resultObject.toString();
                    vm.execute(3);
                    break;
                case -6:
                    pointer = 19;
                    break;
                case -5: {
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    byte[] channelData = (byte[]) vm.resultObject;
                    // Wraps the bytes in a new getNotificationChannel, the type code -11 casts its
                    // result to.
                    vm.inputObject = new getNotificationChannel(channelData);
                    vm.execute(3);
                    break;
                }
                case -4: {
                    vm.operand = 3;
                    vm.execute(1);
                    vm.execute(2);
                    byte[] first = (byte[]) vm.resultObject;
                    vm.execute(2);
                    byte[] second = (byte[]) vm.resultObject;
                    vm.execute(2);
                    // The three arrays are passed in read order.
                    vm.inputObject = MCBPNative.includeIfNull(first, second, (byte[]) vm.resultObject);
                    vm.execute(3);
                    break;
                }
                case -3:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    // Requires a getTokenRequestorId. Its HstJsonField() result is pushed back
                    // through op 3.
                    vm.inputObject = ((getTokenRequestorId) vm.resultObject).HstJsonField();
                    vm.execute(3);
                    break;
                case -2:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    vm.inputObject = ((setTokenId) vm.resultObject).value();
                    vm.execute(3);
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
                    // pointer is already one past the faulting opcode. A matching throwable at
                    // opcodes 0 to 9 resumes at 10, and any other one is rethrown.
                    if (handledType.isInstance(e) && pointer >= 1 && pointer <= 10) {
                    vm.inputObject = e;
                    vm.execute(23);
                    pointer = 10;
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
     * Runs the 77-character program at offset 201 and index 742 with this and data, and returns
     * the setStatus that code -9 reads after op 6. Code -2 passes bytes to
     * MCBPNative.message(byte[]) and code -3 wraps bytes in a setStatus. It stores sharedState,
     * loads HstJsonObject, and recovers matching throwables at opcodes 0 to 4 by resuming at 5.
     */
    @Override
    public setStatus min(byte[] data) {
        try {
        StackVm vm = new StackVm(this, data);
        Object[] generate = new Object[1];
        // Offset 201 gives a 77-character program read from index 742.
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
                // pointer is past the opcode by the time its case runs, so a break continues with
                // the next opcode.
                switch (vm.execute(instructions[pointer++])) {
                case -14:
                    pointer = 14;
                    break;
                case -13:
                    pointer = 24;
                    break;
                case -12:
                    vm.execute(17);
                    // Jumps to 23 only when vm.flag is 0.
                    if (vm.flag == 0)
                        pointer = 23;
                    break;
                case -11:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(14);
                    // Writes sharedState, which message(byte[]) and includeIfNull(getPersonalInfo,
                    // ...) load.
                    sharedState = vm.flag;
                    break;
                case -10:
                    // Loads HstJsonObject before op 10.
                    vm.operand = HstJsonObject;
                    vm.execute(10);
                    break;
                case -9:
                    vm.execute(6);
                    return (setStatus) vm.resultObject;
                case -8:
                    pointer = 1;
                    break;
                case -7:
                    vm.execute(6);
                    throw (Throwable) vm.resultObject;
                case -6: {
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    Object argument = vm.resultObject;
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
                    vm.inputObject = created;
                    vm.execute(3);
                    break;
                }
                case -5:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    vm.inputObject = vm.resultObject.toString();
                    vm.execute(3);
                    break;
                case -4:
                    pointer = 16;
                    break;
                case -3: {
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    byte[] nativeCipher = (byte[]) vm.resultObject;
                    // Wraps the bytes in a new setStatus and pushes it through op 3.
                    vm.inputObject = new setStatus(nativeCipher);
                    vm.execute(3);
                    break;
                }
                case -2:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    // MCBPNative.message(byte[]) takes the single array read.
                    vm.inputObject = MCBPNative.message((byte[]) vm.resultObject);
                    vm.execute(3);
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
                    // Example: a matching throwable at opcode 2 leaves pointer at 3 and resumes at
                    // 5. At opcode 5, pointer is 6 and the throwable is rethrown.
                    if (handledType.isInstance(e) && pointer >= 1 && pointer <= 5) {
                    vm.inputObject = e;
                    vm.execute(23);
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
     * Runs the 125-character program at offset 153 and index 1826 with this, info, data and
     * requestorId, and returns the byte[] that code -10 reads after op 6. Code -4 reads a
     * getPersonalInfo and two byte arrays, in that order, for MCBPNative.includeIfNull. Codes -3
     * and -2 call value() on a setTokenId and on a getTokenRequestorId. It writes HstJsonObject,
     * loads sharedState, and recovers matching throwables at opcodes 0 to 7 by resuming at 8.
     */
    @Override
    public byte[] includeIfNull(getPersonalInfo info, byte[] data, getTokenRequestorId requestorId) {
        try {
        StackVm vm = new StackVm(this, info, data, requestorId);
        Object[] generate = new Object[1];
        // Offset 153 gives a 125-character program read from index 1826.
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
                // As in the two previous methods, pointer advances before the case runs.
                switch (vm.execute(instructions[pointer++])) {
                case -18:
                    pointer = 1;
                    break;
                case -17:
                    pointer = 37;
                    break;
                case -16:
                    // This is one of two conditional branches that test vm.flag after
                    // HstJsonField(34). This one jumps to 36 and the other jumps to 27.
                    vm.execute(34);
                    if (vm.flag == 0)
                        pointer = 36;
                    break;
                case -15:
                    pointer = 16;
                    break;
                case -14:
                    pointer = 28;
                    break;
                // The second op 34 test: zero jumps to 27, and other values continue.
                case -13:
                    vm.execute(34);
                    if (vm.flag == 0)
                        pointer = 27;
                    break;
                case -12:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(14);
                    // Writes HstJsonObject, like code -16 of message(byte[]).
                    HstJsonObject = vm.flag;
                    break;
                case -11:
                    // Loads sharedState as left by its last writer.
                    vm.operand = sharedState;
                    vm.execute(10);
                    break;
                case -10:
                    vm.execute(6);
                    return (byte[]) vm.resultObject;
                case -9:
                    pointer = 29;
                    break;
                case -8:
                    vm.execute(6);
                    // Thrown inside the try, so a matching throwable raised when pointer is 1 to 8
                    // resumes at 8.
                    throw (Throwable) vm.resultObject;
                case -7: {
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    Object argument = vm.resultObject;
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
                    vm.inputObject = created;
                    vm.execute(3);
                    break;
                }
                case -6:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    vm.inputObject = vm.resultObject.toString();
                    vm.execute(3);
                    break;
                case -5:
                    pointer = 18;
                    break;
                case -4: {
                    vm.operand = 3;
                    vm.execute(1);
                    vm.execute(2);
                    getPersonalInfo hceCexec = (getPersonalInfo) vm.resultObject;
                    vm.execute(2);
                    byte[] ks = (byte[]) vm.resultObject;
                    vm.execute(2);
                    byte[] context = (byte[]) vm.resultObject;
                    // The arguments are passed in read order: the getPersonalInfo, then the two
                    // arrays.
                    vm.inputObject = MCBPNative.includeIfNull(hceCexec, ks, context);
                    vm.execute(3);
                    break;
                }
                case -3:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    vm.inputObject = ((setTokenId) vm.resultObject).value();
                    vm.execute(3);
                    break;
                case -2:
                    vm.operand = 1;
                    vm.execute(1);
                    vm.execute(2);
                    // Requires a getTokenRequestorId. Its value() result is pushed through op 3.
                    vm.inputObject = ((getTokenRequestorId) vm.resultObject).value();
                    vm.execute(3);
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
                    // Example: a matching throwable at opcode 6 leaves pointer at 7 and resumes at
                    // 8.
                    if (handledType.isInstance(e) && pointer >= 1 && pointer <= 8) {
                    vm.inputObject = e;
                    vm.execute(23);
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


    /**
     * Table for decodeFromTable; it is null until initStatics replaces it. decodeWithKeys reads
     * bytes[1] when first resolving one of its reflected methods, so that path needs at least two
     * entries here.
     */
    private static byte[] bytes = null;
    private static int offset;
    /**
     * Passed as the second int argument of decodeRotated's per-character reflected call.
     */
    private static int groups;
    /**
     * counter and mod are updated from each other modulo 128 while strings decode. decodeWithKeys
     * tests the parity of counter + 37 to pick its start index for remapping max.
     */
    private static int counter;
    private static int mod;
    private final PaymentStatus payload;

    /**
     * Builds the five final PaymentStatus fields. MCBPNative.includeIfNull() runs first. Each
     * field then gets a PaymentPayload from a name and a label. Each of these is decoded by
     * decodeRotated, with rotation, shift and length computed from constants plus platform calls,
     * or by decodeWithKeys. Each is interned, so equal texts share one String instance.
     */
    public message() {
        MCBPNative.includeIfNull();
        int includeIfNullRotation = 3 - TextUtils.indexOf("", "", 0);
        int includeIfNullShift = (KeyEvent.getMaxKeyCode() >> 16) + 168;
        int includeIfNullLength = android.os.Process.getGidForName("") + 19;
        Object[] includeIfNullNameOut = new Object[1];
        decodeRotated(false, includeIfNullRotation, includeIfNullShift, includeIfNullLength,
                "",
                includeIfNullNameOut);
        // intern returns the canonical instance, so later comparisons by reference between equal
        // decoded texts succeed.
        String includeIfNullName = ((String) includeIfNullNameOut[0]).intern();
        int[] includeIfNullKeys = {};
        Object[] includeIfNullLabelOut = new Object[1];
        decodeWithKeys(includeIfNullKeys, true, "", includeIfNullLabelOut);
        String includeIfNullLabel = ((String) includeIfNullLabelOut[0]).intern();
        includeIfNull = new PaymentPayload(includeIfNullName, includeIfNullLabel);
        int[] payloadKeys = {};
        Object[] payloadNameOut = new Object[1];
        decodeWithKeys(payloadKeys, true, "", payloadNameOut);
        String payloadName = ((String) payloadNameOut[0]).intern();
        int payloadRotation = 3 - TextUtils.getCapsMode("", 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The nested conditional reduces the timeout to its sign, so payloadShift is 170, 169 or
        // 168 for a negative, zero or positive timeout.
        int payloadShift = 169 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int payloadLength = 17 - TextUtils.lastIndexOf("", '0', 0);
        Object[] payloadLabelOut = new Object[1];
        decodeRotated(false, payloadRotation, payloadShift, payloadLength,
                "",
                payloadLabelOut);
        String payloadLabel = ((String) payloadLabelOut[0]).intern();
        payload = new PaymentPayload(payloadName, payloadLabel);
        int[] hstJsonFieldNameKeys = {};
        Object[] hstJsonFieldNameOut = new Object[1];
        decodeWithKeys(hstJsonFieldNameKeys, true, "", hstJsonFieldNameOut);
        String hstJsonFieldName = ((String) hstJsonFieldNameOut[0]).intern();
        int[] hstJsonFieldLabelKeys = {};
        Object[] hstJsonFieldLabelOut = new Object[1];
        decodeWithKeys(hstJsonFieldLabelKeys, false, "", hstJsonFieldLabelOut);
        String hstJsonFieldLabel = ((String) hstJsonFieldLabelOut[0]).intern();
        HstJsonField = new PaymentPayload(hstJsonFieldName, hstJsonFieldLabel);
        int minNameRotation = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
        int minNameShift = 168 - (ViewConfiguration.getScrollBarSize() >> 8);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Same sign idiom: minNameLength is 18, 17 or 16 for negative, zero or positive CPU time.
        int minNameLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] minNameOut = new Object[1];
        decodeRotated(true, minNameRotation, minNameShift, minNameLength,
                "", minNameOut);
        String minName = ((String) minNameOut[0]).intern();
        int minLabelRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
        int minLabelShift = 168 - TextUtils.getOffsetBefore("", 0);
        int minLabelLength = 16 - View.getDefaultSize(0, 0);
        Object[] minLabelOut = new Object[1];
        decodeRotated(false, minLabelRotation, minLabelShift, minLabelLength,
                "", minLabelOut);
        String minLabel = ((String) minLabelOut[0]).intern();
        min = new PaymentPayload(minName, minLabel);
        int[] valueNameKeys = {};
        Object[] valueNameOut = new Object[1];
        decodeWithKeys(valueNameKeys, false, "", valueNameOut);
        String valueName = ((String) valueNameOut[0]).intern();
        int[] valueLabelKeys = {};
        Object[] valueLabelOut = new Object[1];
        decodeWithKeys(valueLabelKeys, true, "", valueLabelOut);
        String valueLabel = ((String) valueLabelOut[0]).intern();
        value = new PaymentPayload(valueName, valueLabel);
    }

    /**
     * Decodes a char sequence in three stages. Each source char plus shift is passed with groups
     * to a reflected two-int method whose Character result is kept. The whole result is then
     * rotated left by rotation, optionally reversed, and the String is stored in out[0]. Loop
     * progress depends on a second reflected method, called with the access000 state twice, to
     * advance state.offset. Both Method objects are resolved once and kept in
     * ReflectionCache.methods under fixed integer keys.
     */
    private static void decodeRotated(boolean reverse, int rotation, int shift, int length, String encoded, Object[] out) {
        try {
            // Only updates the shared counter; no decoding step in this method reads it.
            counter = (mod + 91) % 128;
            // A null encoded value stays null, and when length is positive the first source read
            // then throws NullPointerException, which is rethrown.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            access000 state = new access000();
            // length, not the source size, fixes the output size. A source shorter than length
            // fails with ArrayIndexOutOfBoundsException on the first missing char.
            char[] result = new char[length];
            state.offset = 0;
            Throwable error;
            decode: while (true) {
                int index = state.offset;
                if (index >= length) {
                    // Left rotation places the first rotation chars at the end. Example: length 5
                    // and rotation 2 turn abcde into cdeab. A rotation larger than length makes
                    // arraycopy throw.
                    if (rotation > 0) {
                        state.length = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = state.length;
                        System.arraycopy(copy, 0, result, length - tail, tail);
                        int head = state.length;
                        System.arraycopy(copy, head, result, 0, length - head);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.offset = 0;
                        counter = (mod + 7) % 128;
                        while (true) {
                            int position = state.offset;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            // reversed is filled front to back from the end of result. The loop
                            // again relies on the reflected call to advance state.offset.
                            reversed[position] = result[length - position - 1];
                            // The reflected call advances the state's position.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The cached lookup means the class load and name decode for key
                                // 596256346 happen once per process.
                                Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                Object method = cache.get(596256346);
                                if (method == null) {
                                    Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 36, 2439 - (android.os.Process.myPid() >> 22),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16));
                                    byte start = (byte) -1;
                                    byte step = (byte) (start + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeFromTable(start, step, (byte) (step | 7), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(596256346, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // result receives the shifted char and state.flags the unshifted source char. The
                // reflected call's result then overwrites result[index].
                char shifted = result[index] = (char) (shift + (state.flags = source[index]));
                int groupsValue = groups;
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = groupsValue;
                    args[0] = (int) shifted;
                    cache = br.com.bravodex.vcs.ReflectionCache.methods;
                    // The reflected method must take two ints and return a Character, or the cast
                    // below fails.
                    Object method = cache.get(685802674);
                    if (method == null) {
                        int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(nameLength,
                                2710 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeFromTable(start, step, (byte) step, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(685802674, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // cache was assigned in the try above and is reused here. The fallback
                    // class-loading arguments differ from those in the reverse loop, but the key
                    // is the same, so whichever lookup runs first decides the cached Method.
                    Object method = cache.get(596256346);
                    if (method == null) {
                        Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(35 - TextUtils.indexOf("", '0'),
                                View.getDefaultSize(0, 0) + 2439, (char) Drawable.resolveOpacity(0, 0));
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeFromTable(start, step, (byte) (step | 7), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(596256346, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reached only after a reflected call failed. A throwable with a cause is rethrown as
            // that cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces a string from the static table max. When max is non-null, every entry is first
     * remapped through a reflected one-int method. Then keys[1] chars starting at keys[0] are
     * taken, optionally chained char by char under the bytes of encoded, rotated left by keys[3],
     * reversed if asked, and lowered by keys[2]. keys must hold at least four entries. Reflected
     * methods are cached in ReflectionCache.methods under fixed keys.
     */
    private static void decodeWithKeys(int[] keys, boolean reverse, String encoded, Object[] out) {
        try {
            // getBytes with a charset name throws UnsupportedEncodingException for an unsupported
            // name. The bytes serve only as per-position flags: 1 chooses one mixer and any other
            // value the other.
            byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            ReadMerchantQRCodeJobMerchantCaptureActivitySensor state = new ReadMerchantQRCodeJobMerchantCaptureActivitySensor();
            // keys[0] is the slice start, keys[1] its length, keys[2] the amount subtracted from
            // every char, and keys[3] the left rotation.
            int start = keys[0];
            int length = keys[1];
            int subtract = keys[2];
            int rotation = keys[3];
            char[] table = max;
            Throwable error;
            decode: {
                if (table != null) {
                    int next = counter + 37;
                    mod = next % 128;
                    char[] decoded;
                    int position;
                    int tableLength;
                    // The parity of counter + 37 picks the starting position: even starts at 1 and
                    // leaves decoded[0] as '\0', odd starts at 0. Example: counter 1 gives 38, so
                    // entry 0 is not remapped.
                    if (next % 2 == 0) {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        decoded = new char[tableLength];
                        position = 0;
                    }
                    for (; position < tableLength; position++) {
                        mod = (counter + 115) % 128;
                        char original = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            // Resolved once under key 49736002. The method must take one int and
                            // return a Character.
                            Object method = cache.get(49736002);
                            if (method == null) {
                                Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 31, (ViewConfiguration.getWindowTouchSlop() >> 8) + 2605,
                                        (char) (android.os.Process.myPid() >> 22));
                                byte first = (byte) -1;
                                byte step = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeFromTable(first, step, (byte) (step | 0xe), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(49736002, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[position] = charValue;
                    }
                    mod = (counter + 49) % 128;
                    table = decoded;
                }
                char[] result = new char[length];
                // start + length must fit inside the table; otherwise arraycopy throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(table, start, result, 0, length);
                // Chaining uses previous, the last output char, starting at '\0', so each char
                // depends on every char before it. flags shorter than length throw
                // ArrayIndexOutOfBoundsException.
                if (flags != null) {
                    counter = (mod + 55) % 128;
                    char[] mixed = new char[length];
                    state.count = 0;
                    char previous = '\0';
                    while (true) {
                        int index = state.count;
                        if (index >= length) {
                            result = mixed;
                            break;
                        }
                        // Flag value 1 selects the method cached under -1549055042, and any other
                        // byte selects the one under 747144495. Both take the current char and the
                        // previous output char.
                        if (flags[index] == 1) {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                Object method = cache.get(-1549055042);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 41,
                                            2709 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                    byte first = (byte) -1;
                                    byte step = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeFromTable(first, step, (byte) (step | 0xc), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-1549055042, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[index] = charValue;
                        } else {
                            char current = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                Object method = cache.get(747144495);
                                if (method == null) {
                                    Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 55, 2006 - KeyEvent.keyCodeFromString(""),
                                            (char) (Color.rgb(0, 0, 0) + 16777216));
                                    byte first = (byte) -1;
                                    // This fallback reads bytes[1], so resolving method 747144495
                                    // requires bytes to hold at least two entries.
                                    byte seed = (byte) bytes[1];
                                    Object[] nameOut = new Object[1];
                                    decodeFromTable(first, (byte) (first + 1), seed, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(747144495, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[index] = charValue;
                        }
                        // previous takes the freshly written output char before the reflected call
                        // moves state.count forward.
                        previous = mixed[state.count];
                        // The reflected call advances the state's position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            Object method = cache.get(-729007125);
                            if (method == null) {
                                Class type = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 34, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2170,
                                        (char) (MotionEvent.axisFromString("") + 1));
                                byte first = (byte) -1;
                                byte step = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeFromTable(first, step, (byte) (step | 0x11), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-729007125, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                // Same left rotation as in decodeRotated. Example: length 4 and rotation 1 turn
                // abcd into bcda.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    int next = mod + 103;
                    counter = next % 128;
                    char[] reversed;
                    int position;
                    // Both branches allocate the same array and start at 0, so the parity test
                    // only updates counter.
                    if (next % 2 != 0) {
                        reversed = new char[length];
                        position = 0;
                    } else {
                        position = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        // state.count mirrors the loop index but does not drive it here.
                        state.count = position;
                        position = state.count;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    result = reversed;
                }
                if (subtract > 0) {
                    int position = 0;
                    while (true) {
                        state.count = position;
                        position = state.count;
                        if (position >= length) {
                            break;
                        }
                        mod = (counter + 93) % 128;
                        // keys[2] holds the same value as subtract. The compound assignment
                        // narrows back to char, so a result below zero wraps modulo 65536.
                        // Example: 'd' (100) with subtract 3 becomes 97.
                        result[position] -= keys[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only after a reflected call failed. A throwable with a cause is replaced by
            // that cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 278 - lengthOffset chars. The first is the low byte of seed + 44, and
     * each later one is the previous value minus the next mask_2 byte minus 3, reading from index
     * + 4 onward. Example: seed 10 with table bytes 5 and 7 gives 54, 46, 36. The length must be
     * at least 1: an offset of 278 fails on the first write, and a larger one fails when the array
     * is allocated.
     */
    private static void decodeString(int lengthOffset, int index, short seed, Object[] out) {
        byte[] source = mask_2;
        int position = index + 4;
        // Example: offset 262 gives 16 characters and offset 277 gives 1.
        int length = 278 - lengthOffset;
        int current = seed + 44;
        byte[] result = new byte[length];
        decode: {
            int delta;
            int written;
            // With a null mask_2, the first step subtracts length + 3 instead of writing the seed.
            // A one-char request then yields the low byte of seed + 40, and any longer one fails
            // at the first table read.
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) current;
                // A one-char request stops here without touching the table.
                if (written == length) {
                    break decode;
                }
                delta = source[position];
            }
            while (true) {
                // The int keeps drifting, but only its low byte is stored, so the stored values
                // follow the arithmetic modulo 256.
                current = current + -delta - 3;
                position++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // String(byte[], int) puts 0 in the high byte, so each char is the byte value 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes from the static bytes table. The first value is
     * seed + 97, or index + 4 - length when bytes is null, and each later one subtracts the next
     * table byte, read from index + 5 onward. Every call in this class passes index -1 and
     * lengthSeed 0, so the result is a single char and the table is never read. Example: a seed of
     * 3 gives the single value 100.
     */
    private static void decodeFromTable(short index, int lengthSeed, short seed, Object[] out) {
        int position = index + 4;
        int current = seed + 97;
        // lengthSeed 0 gives 1 and lengthSeed -1 gives 3; a positive lengthSeed gives a negative
        // size and NegativeArraySizeException.
        int length = 1 - lengthSeed * 2;
        byte[] table = bytes;
        byte[] result = new byte[length];
        int written;
        // With a null table the seed is ignored: for index -1 and length 1 the value is 3 - 1 = 2.
        if (table == null) {
            current = position + -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            position++;
            result[written] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            // position was already incremented, so the first subtraction uses the byte at index +
            // 5.
            current += -table[position];
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException and the cast is erased, so the original
        // throwable propagates unchanged. Callers write throw rethrow(...) so the compiler treats
        // the call as ending the method.
        throw (T) thrown;
    }

    /**
     * Gives bytes an empty table and sets offset to 206. Until it runs, decodeFromTable sees a
     * null table and takes its null branch.
     */
    public static void initStatics() {
        bytes = new byte[]{};
        offset = 206;
    }
}
