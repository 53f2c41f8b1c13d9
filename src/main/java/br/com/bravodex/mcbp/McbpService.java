/*
 * Serves payment-token requests by running small opcode programs on StackVm, one program for each
 * of three entry methods. Each method decodes a program text and an argument text with
 * decodeString, uses reflection to split the program into items, and turns each item into an int
 * opcode. A program counter then walks those opcodes. For each step, vm.execute returns a selector
 * that picks a local action: a jump, fetching operands into vm.inputObject, a call into
 * MCBPNative, a return, or a throw. The static fields pendingState and carriedState carry a flag
 * from one call to a later call of another method. Errors resume at a fixed step only when they
 * fall in a set window of steps.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.AccountService;
import br.com.bravodex.vcs.ByteResult;
import br.com.bravodex.vcs.CardService;
import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.ProfileService;
import br.com.bravodex.vcs.StatusInput;
import br.com.bravodex.vcs.TokenHolder;
import br.com.bravodex.vcs.TokenRef;
import br.com.bravodex.vcs.VcsService;

class McbpService implements PersonalInfoAndCards, VcsService, CardService, ProfileService, AccountService {
    /**
     * Masked with 0x1eb, this gives the key for decoding the per-item method name. For example, if
     * keyBits were 0x1ff, the mask gives 0x1eb, and the byte cast keeps 0xeb, which is -21.
     */
    private static int keyBits;
    /**
     * Read at indices 45, 125 and 170 by every entry method, so it must be non-null and hold at
     * least 171 bytes. A shorter array raises ArrayIndexOutOfBoundsException, which leaves through
     * sneakyThrow.
     */
    private static byte[] obfuscationKey;
    /**
     * Written only by processStatusAndToken at its -12 case, from vm.flag after vm.execute(14). It
     * is read by processTokenAndStatus at -11 and by processBytes at -10. Because it is static,
     * the value is shared by every instance, and it starts at 0 until the first write.
     */
    private static int pendingState;
    /**
     * Written by processTokenAndStatus at -12 and by processBytes at -11, and read by
     * processStatusAndToken at -11. Being static, a value set by one instance is seen by all the
     * others, and it reads 0 before any write.
     */
    private static int carriedState;
    private static final String constantText = null;
    private PaymentStatus primaryStatus;
    private PaymentStatus secondaryStatus;
    private PaymentStatus tertiaryStatus;

    // Decodes an opcode list and runs it on the stack machine.
    @Override
    public ByteResult processStatusAndToken(StatusInput status, TokenRef id) {
        // The outer try catches every throwable, checked ones included, from reflection, from the
        // VM and from the recovery path. It passes them through sneakyThrow, so the interface
        // method needs no throws clause and callers receive the original throwable type.
        try {
            // The arguments go in status, id order. processTokenAndStatus passes the reverse, so
            // Java picks a different StackVm constructor overload by static argument types.
            StackVm vm = new StackVm(this, status, id);
            byte[] key = obfuscationKey;
            // The program key comes from key[45]. decodeString returns its text through the
            // one-element out array, so out[0] must be read after each call.
            byte programKey = (byte) key[45];
            Object[] programOut = new Object[1];
            // Offset 160 and length 2246 select this method's program. The other two methods use
            // the same key byte with other offsets and lengths: 163/2041 and 201/666.
            decodeString((short) 160, (short) 2246, programKey, programOut);
            String program = (String) programOut[0];
            short span = (short) 106;
            byte argKey = (byte) key[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, span, argKey, argOut);
            String argText = (String) argOut[0];
            Throwable failure;
            parse: {
                short typeOffset;
                byte typeKey;
                Object[] items;
                try {
                    Object[] invokeArgs = {argText};
                    typeOffset = (short) 262;
                    typeKey = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(typeOffset, span, typeKey, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    // Byte arithmetic wraps. For example, key[170] = -128 gives -129, and the cast
                    // turns that into 127.
                    byte nameKey = (byte) (key[170] - 1);
                    Object[] nameOut = new Object[1];
                    decodeString((short) 273, (short) 121, nameKey, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(typeOffset, span, typeKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    items = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, invokeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break parse;
                }
                int[] opcodes = new int[items.length];
                int index = 0;
                while (true) {
                    if (index < items.length) {
                        Object item = items[index];
                        int code;
                        try {
                            Object[] invokeArgs = {item};
                            short classOffset = (short) 261;
                            short classSpan = (short) 125;
                            // 125 >>> 1 is 62, the same key value as typeKey, although the offset
                            // used here is 261 rather than 262.
                            byte classKey = (byte) (classSpan >>> 1);
                            Object[] classOut = new Object[1];
                            decodeString(classOffset, classSpan, classKey, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            byte nameKey = (byte) (keyBits & 0x1eb);
                            Object[] nameOut = new Object[1];
                            decodeString((short) 271, (short) 141, nameKey, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(typeOffset, span, typeKey, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object converted = type.getMethod(methodName, paramTypes).invoke(null, invokeArgs);
                            Object[] boxOut = new Object[1];
                            decodeString(classOffset, classSpan, classKey, boxOut);
                            Class<?> boxType = Class.forName((String) boxOut[0]);
                            Object[] getterOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, getterOut);
                            // A null parameter array in getMethod and a null argument array in
                            // invoke both mean no arguments. The result is unboxed from Integer,
                            // so a null result raises NullPointerException and a non-Integer
                            // result raises ClassCastException, and either one becomes failure.
                            code = (Integer) boxType.getMethod((String) getterOut[0], null).invoke(converted, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        opcodes[index] = code;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        step: {
                            try {
                                intOp: {
                                    // vm.execute runs one opcode and returns a selector. Values
                                    // -18 to -1 choose an action here, and any other value falls
                                    // to default. For example, a return of 5 leaves the step with
                                    // pc becoming pc + 1.
                                    switch (vm.execute(opcodes[pc])) {
                                        case -18:
                                            pc = 33;
                                            continue;
                                        case -17:
                                            {
                                                vm.execute(20);
                                                int flag = vm.flag;
                                                next = 28;
                                                // The test reduces to flag == 1, which jumps to 15.
                                                // Any other flag goes on to 28, since next was
                                                // already set. If vm.execute(20) throws, next is still
                                                // pc + 1, and that value decides recovery.
                                                if (flag != 0 && flag == 1) {
                                                    pc = 15;
                                                    continue;
                                                }
                                                break step;
                                            }
                                        case -16:
                                            {
                                                // The hash code of one operand becomes the int that
                                                // vm.execute(10) takes.
                                                vm.operand = 1;
                                                // Setting vm.operand = 1 before vm.execute(1)
                                                // matches the single vm.execute(2) that follows.
                                                // Case -3 sets 2 and calls vm.execute(2) twice. A
                                                // null resultObject makes hashCode throw
                                                // NullPointerException, which goes to recovery.
                                                vm.execute(1);
                                                vm.execute(2);
                                                vm.operand = vm.resultObject.hashCode();
                                                break intOp;
                                            }
                                        case -15:
                                            pc = 34;
                                            continue;
                                        case -14:
                                            pc = 36;
                                            continue;
                                        case -13:
                                            {
                                                vm.execute(17);
                                                // vm.execute(17) sets vm.flag. A flag of 0 jumps to
                                                // 26, and any other value ends the step at pc + 1.
                                                if (vm.flag == 0) {
                                                    pc = 26;
                                                    continue;
                                                }
                                                break step;
                                            }
                                        case -12:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(14);
                                                // The flag left by vm.execute(14) is stored
                                                // statically, so a later processTokenAndStatus or
                                                // processBytes call on any instance reads it.
                                                pendingState = vm.flag;
                                                break step;
                                            }
                                        case -11:
                                            // This reads the value carriedState last got from the
                                            // other two methods, or 0 if they have never run.
                                            // break intOp sends it on to vm.execute(10).
                                            vm.operand = carriedState;
                                            break intOp;
                                        case -10:
                                            {
                                                vm.execute(6);
                                                // The only normal exit. vm.resultObject must be a
                                                // ByteResult, or a ClassCastException is raised
                                                // inside the try.
                                                return (ByteResult) vm.resultObject;
                                            }
                                        case -9:
                                            // Jumps to opcode 1 without touching any VM field.
                                            pc = 1;
                                            continue;
                                        case -8:
                                            {
                                                vm.execute(6);
                                                // vm.resultObject must be a Throwable. What is thrown
                                                // still goes through the recovery check below.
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
                                                    Object[] ctorArgs = {operand};
                                                    Object[] classOut = new Object[1];
                                                    decodeString((short) 240, (short) 154, typeKey, classOut);
                                                    Class<?> type = Class.forName((String) classOut[0]);
                                                    Class[] paramTypes = new Class[1];
                                                    Object[] paramOut = new Object[1];
                                                    decodeString(typeOffset, span, typeKey, paramOut);
                                                    paramTypes[0] = Class.forName((String) paramOut[0]);
                                                    // getDeclaredConstructor also finds non-public
                                                    // constructors, but newInstance still throws
                                                    // IllegalAccessException if this class cannot reach
                                                    // the constructor.
                                                    created = type.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                                                } catch (Throwable thrown) {
                                                    // Constructor errors arrive wrapped in
                                                    // InvocationTargetException. Throwing the cause
                                                    // hands the constructor's own error to the recovery
                                                    // catch. A throwable with no cause, such as
                                                    // NoSuchMethodException, is rethrown as it is.
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                vm.inputObject = created;
                                                // This break leaves only the switch, so control
                                                // lands on vm.execute(3) with vm.inputObject holding
                                                // the new object.
                                                break;
                                            }
                                        case -6:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                // A null operand makes toString throw
                                                // NullPointerException, and that goes to recovery
                                                // with next = pc + 1.
                                                vm.inputObject = vm.resultObject.toString();
                                                break;
                                            }
                                        case -5:
                                            // Jumps to opcode 17.
                                            pc = 17;
                                            continue;
                                        case -4:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                // The operand must be a byte[], or the cast throws
                                                // ClassCastException before any ByteResult is made.
                                                vm.inputObject = new ByteResult((byte[]) vm.resultObject);
                                                break;
                                            }
                                        case -3:
                                            {
                                                // Two operands are fetched in order. The first
                                                // vm.execute(2) gives the first argument to HstJsonField
                                                // and the second gives the second.
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                byte[] first = (byte[]) vm.resultObject;
                                                vm.execute(2);
                                                // Whatever HstJsonField returns is handed to the
                                                // machine by vm.execute(3) after the switch.
                                                vm.inputObject = MCBPNative.HstJsonField(first,
                                                        (byte[]) vm.resultObject);
                                                break;
                                            }
                                        case -2:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                // The operand must be a TokenHolder. Its value()
                                                // result is passed on through vm.execute(3).
                                                vm.inputObject = ((TokenHolder) vm.resultObject).value();
                                                break;
                                            }
                                        case -1:
                                            // Jumps to opcode 12.
                                            pc = 12;
                                            continue;
                                        default:
                                            // Selectors with no case skip both vm.execute(3) and
                                            // vm.execute(10) and move on to pc + 1.
                                            break step;
                                    }
                                    // Cases that end with a plain break pass vm.inputObject on through
                                    // vm.execute(3), while break intOp skips this line and passes
                                    // vm.operand on through vm.execute(10).
                                    vm.execute(3);
                                    break step;
                                }
                                // Reached only through break intOp, so vm.operand has just been set
                                // by the case.
                                vm.execute(10);
                            } catch (Throwable thrown) {
                                // 191 & 0x7e is 62, so the class name checked here is decoded with
                                // the same key as typeKey.
                                short checkOffset = (short) 191;
                                Object[] classOut = new Object[1];
                                decodeString((short) 259, checkOffset, (byte) (checkOffset & 0x7e), classOut);
                                // There are two resume windows. If next is 1 to 8 and the
                                // throwable is an instance of the decoded class, execution resumes
                                // at 8. Otherwise, if next is 29 to 33, it resumes at 27 whatever
                                // the class. For example, a failure at pc = 30 gives next = 31,
                                // which resumes at 27. A failure at pc = 12 gives next = 13, which
                                // is rethrown.
                                if (Class.forName((String) classOut[0]).isInstance(thrown) && next >= 1 && next <= 8) {
                                    next = 8;
                                } else {
                                    if (next < 29 || next > 33) {
                                        throw thrown;
                                    }
                                    next = 27;
                                }
                                // The caught throwable goes to the machine through vm.inputObject and
                                // vm.execute(23) before the jump. The program at the recovery target
                                // relies on that.
                                vm.inputObject = thrown;
                                vm.execute(23);
                            }
                        }
                        // This is reached after a step that ended normally or after recovery.
                        // Jumps and the return skip it.
                        pc = next;
                    }
                }
            }
            // Only failures from building the opcodes reach this point. One level of cause is
            // unwrapped, so an error raised inside a reflectively called method is thrown as
            // itself. A failure with no cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this throw
            // statement compile.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an opcode list and runs it on the stack machine.
    @Override
    public ByteResult processTokenAndStatus(TokenRef id, StatusInput status) {
        // The layout is the same as in processStatusAndToken. The differences are the reversed
        // arguments, a different program, shifted jump targets, a different recovery window,
        // swapped use of the two static states, and MCBPNative.message at case -3.
        try {
            // Passing id before status selects the other StackVm constructor overload from the one
            // processStatusAndToken uses.
            StackVm vm = new StackVm(this, id, status);
            byte[] key = obfuscationKey;
            byte programKey = (byte) key[45];
            Object[] programOut = new Object[1];
            // Offset 163 and length 2041 select this method's program. The key byte key[45] and
            // the argument text at 277/106 are the same as in the other methods.
            decodeString((short) 163, (short) 2041, programKey, programOut);
            String program = (String) programOut[0];
            short span = (short) 106;
            byte argKey = (byte) key[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, span, argKey, argOut);
            String argText = (String) argOut[0];
            Throwable failure;
            parse: {
                short typeOffset;
                byte typeKey;
                Object[] items;
                try {
                    Object[] invokeArgs = {argText};
                    typeOffset = (short) 262;
                    typeKey = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(typeOffset, span, typeKey, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    byte nameKey = (byte) (key[170] - 1);
                    Object[] nameOut = new Object[1];
                    decodeString((short) 273, (short) 121, nameKey, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(typeOffset, span, typeKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    items = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, invokeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break parse;
                }
                int[] opcodes = new int[items.length];
                int index = 0;
                while (true) {
                    if (index < items.length) {
                        Object item = items[index];
                        int code;
                        try {
                            Object[] invokeArgs = {item};
                            short classOffset = (short) 261;
                            short classSpan = (short) 125;
                            byte classKey = (byte) (classSpan >>> 1);
                            Object[] classOut = new Object[1];
                            decodeString(classOffset, classSpan, classKey, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            byte nameKey = (byte) (keyBits & 0x1eb);
                            Object[] nameOut = new Object[1];
                            decodeString((short) 271, (short) 141, nameKey, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(typeOffset, span, typeKey, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object converted = type.getMethod(methodName, paramTypes).invoke(null, invokeArgs);
                            Object[] boxOut = new Object[1];
                            decodeString(classOffset, classSpan, classKey, boxOut);
                            Class<?> boxType = Class.forName((String) boxOut[0]);
                            Object[] getterOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, getterOut);
                            code = (Integer) boxType.getMethod((String) getterOut[0], null).invoke(converted, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        opcodes[index] = code;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        step: {
                            try {
                                intOp: {
                                    switch (vm.execute(opcodes[pc])) {
                                        case -18:
                                            // Jumps to opcode 32, one lower than the matching case
                                            // in processStatusAndToken.
                                            pc = 32;
                                            continue;
                                        case -17:
                                            {
                                                vm.execute(20);
                                                int flag = vm.flag;
                                                // The targets are swapped relative to
                                                // processStatusAndToken: a flag of 1 jumps to 27,
                                                // and anything else goes on to 15. If vm.execute(20)
                                                // throws, next is still pc + 1 and decides recovery.
                                                next = 15;
                                                if (flag != 0 && flag == 1) {
                                                    pc = 27;
                                                    continue;
                                                }
                                                break step;
                                            }
                                        case -16:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                // A null resultObject throws NullPointerException
                                                // here, which recovery treats like any other step
                                                // failure.
                                                vm.operand = vm.resultObject.hashCode();
                                                break intOp;
                                            }
                                        case -15:
                                            pc = 33;
                                            continue;
                                        case -14:
                                            pc = 35;
                                            continue;
                                        case -13:
                                            {
                                                // Tests flag after vm.execute(34), where
                                                // processStatusAndToken uses vm.execute(17).
                                                vm.execute(34);
                                                if (vm.flag == 0) {
                                                    pc = 25;
                                                    continue;
                                                }
                                                break step;
                                            }
                                        case -12:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(14);
                                                // The flag left by vm.execute(14) becomes
                                                // carriedState, which processStatusAndToken later
                                                // reads at its -11 case.
                                                carriedState = vm.flag;
                                                break step;
                                            }
                                        case -11:
                                            // This reads the flag stored by processStatusAndToken
                                            // at its -12 case, or 0 if that case has never run.
                                            // vm.execute(10) then takes it.
                                            vm.operand = pendingState;
                                            break intOp;
                                        case -10:
                                            {
                                                vm.execute(6);
                                                // The return succeeds only if vm.resultObject is a
                                                // ByteResult. Otherwise ClassCastException goes
                                                // through recovery.
                                                return (ByteResult) vm.resultObject;
                                            }
                                        case -9:
                                            pc = 1;
                                            continue;
                                        case -8:
                                            {
                                                vm.execute(6);
                                                // vm.resultObject must be a Throwable, and what is
                                                // thrown still passes the recovery check below.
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
                                                    Object[] ctorArgs = {operand};
                                                    Object[] classOut = new Object[1];
                                                    decodeString((short) 240, (short) 154, typeKey, classOut);
                                                    Class<?> type = Class.forName((String) classOut[0]);
                                                    Class[] paramTypes = new Class[1];
                                                    Object[] paramOut = new Object[1];
                                                    decodeString(typeOffset, span, typeKey, paramOut);
                                                    paramTypes[0] = Class.forName((String) paramOut[0]);
                                                    // Constructor errors are unwrapped one level in the
                                                    // catch below before they reach recovery.
                                                    created = type.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                vm.inputObject = created;
                                                break;
                                            }
                                        case -6:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                vm.inputObject = vm.resultObject.toString();
                                                break;
                                            }
                                        case -5:
                                            pc = 17;
                                            continue;
                                        case -4:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                vm.inputObject = new ByteResult((byte[]) vm.resultObject);
                                                break;
                                            }
                                        case -3:
                                            {
                                                vm.operand = 2;
                                                vm.execute(1);
                                                vm.execute(2);
                                                byte[] first = (byte[]) vm.resultObject;
                                                vm.execute(2);
                                                // The two operands are fetched in order, as in the
                                                // -3 case of processStatusAndToken, but the pair
                                                // goes to MCBPNative.message. Its result is passed
                                                // on through vm.execute(3).
                                                vm.inputObject = MCBPNative.message(first, (byte[]) vm.resultObject);
                                                break;
                                            }
                                        case -2:
                                            {
                                                vm.operand = 1;
                                                vm.execute(1);
                                                vm.execute(2);
                                                vm.inputObject = ((TokenHolder) vm.resultObject).value();
                                                break;
                                            }
                                        case -1:
                                            // Jumps to opcode 12, the same as in
                                            // processStatusAndToken.
                                            pc = 12;
                                            continue;
                                        default:
                                            break step;
                                    }
                                    vm.execute(3);
                                    break step;
                                }
                                vm.execute(10);
                            } catch (Throwable thrown) {
                                short checkOffset = (short) 191;
                                Object[] classOut = new Object[1];
                                decodeString((short) 259, checkOffset, (byte) (checkOffset & 0x7e), classOut);
                                // The windows are one lower than in processStatusAndToken. A
                                // matching class with next of 1 to 8 resumes at 8, and next of 28
                                // to 32 resumes at 26 whatever the class. For example, a failure
                                // at pc = 29 gives next = 30, which resumes at 26.
                                if (Class.forName((String) classOut[0]).isInstance(thrown) && next >= 1 && next <= 8) {
                                    next = 8;
                                } else {
                                    if (next < 28 || next > 32) {
                                        throw thrown;
                                    }
                                    next = 26;
                                }
                                // The throwable reaches the machine through vm.inputObject and
                                // vm.execute(23) before execution jumps to the recovery target.
                                vm.inputObject = thrown;
                                vm.execute(23);
                            }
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an opcode list and runs it on the stack machine.
    @Override
    public ByteResult processBytes(byte[] data) {
        // This uses a VM built from the byte array alone and has its own program at 201/666. It
        // has selectors -14 to -1 and a single recovery window. It writes carriedState and reads
        // pendingState, as processTokenAndStatus does.
        try {
            StackVm vm = new StackVm(this, data);
            byte[] key = obfuscationKey;
            byte programKey = (byte) key[45];
            Object[] programOut = new Object[1];
            decodeString((short) 201, (short) 666, programKey, programOut);
            String program = (String) programOut[0];
            short span = (short) 106;
            byte argKey = (byte) key[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, span, argKey, argOut);
            String argText = (String) argOut[0];
            Throwable failure;
            parse: {
                short typeOffset;
                byte typeKey;
                Object[] items;
                try {
                    Object[] invokeArgs = {argText};
                    typeOffset = (short) 262;
                    typeKey = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(typeOffset, span, typeKey, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    byte nameKey = (byte) (key[170] - 1);
                    Object[] nameOut = new Object[1];
                    decodeString((short) 273, (short) 121, nameKey, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(typeOffset, span, typeKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    items = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, invokeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break parse;
                }
                int[] opcodes = new int[items.length];
                int index = 0;
                while (true) {
                    if (index < items.length) {
                        Object item = items[index];
                        int code;
                        try {
                            Object[] invokeArgs = {item};
                            short classOffset = (short) 261;
                            short classSpan = (short) 125;
                            byte classKey = (byte) (classSpan >>> 1);
                            Object[] classOut = new Object[1];
                            decodeString(classOffset, classSpan, classKey, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            byte nameKey = (byte) (keyBits & 0x1eb);
                            Object[] nameOut = new Object[1];
                            decodeString((short) 271, (short) 141, nameKey, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(typeOffset, span, typeKey, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object converted = type.getMethod(methodName, paramTypes).invoke(null, invokeArgs);
                            Object[] boxOut = new Object[1];
                            decodeString(classOffset, classSpan, classKey, boxOut);
                            Class<?> boxType = Class.forName((String) boxOut[0]);
                            Object[] getterOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, getterOut);
                            code = (Integer) boxType.getMethod((String) getterOut[0], null).invoke(converted, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        opcodes[index] = code;
                        index++;
                        continue;
                    }
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            // There are no step or intOp labels here. Each case calls vm.execute(3) or
                            // vm.execute(10) itself, and pc = next inside the try is skipped by both
                            // jumps and the catch.
                            switch (vm.execute(opcodes[pc])) {
                                case -14:
                                    pc = 13;
                                    continue;
                                case -13:
                                    pc = 24;
                                    continue;
                                case -12:
                                    {
                                        // A flag of 0 after vm.execute(34) jumps to 23. Any other
                                        // value breaks out of the switch and moves on to pc + 1.
                                        vm.execute(34);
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
                                        // The flag left by vm.execute(14) is stored statically for
                                        // processStatusAndToken to read at its -11 case.
                                        carriedState = vm.flag;
                                        break;
                                    }
                                case -10:
                                    {
                                        // This reads pendingState, which only
                                        // processStatusAndToken writes, and hands it straight to
                                        // vm.execute(10).
                                        vm.operand = pendingState;
                                        vm.execute(10);
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.execute(6);
                                        return (ByteResult) vm.resultObject;
                                    }
                                case -8:
                                    pc = 1;
                                    continue;
                                case -7:
                                    {
                                        vm.execute(6);
                                        // The thrown value goes through the same recovery check as
                                        // any other step failure.
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -6:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object operand = vm.resultObject;
                                        Object created;
                                        try {
                                            Object[] ctorArgs = {operand};
                                            Object[] classOut = new Object[1];
                                            decodeString((short) 240, (short) 154, typeKey, classOut);
                                            Class<?> type = Class.forName((String) classOut[0]);
                                            Class[] paramTypes = new Class[1];
                                            Object[] paramOut = new Object[1];
                                            decodeString(typeOffset, span, typeKey, paramOut);
                                            paramTypes[0] = Class.forName((String) paramOut[0]);
                                            created = type.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        vm.inputObject = created;
                                        // Each case here hands vm.inputObject on by itself,
                                        // because there is no shared vm.execute(3) after the
                                        // switch.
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
                                    // Jumps to opcode 15.
                                    pc = 15;
                                    continue;
                                case -3:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] bytes = (byte[]) vm.resultObject;
                                        // The operand must be a byte[], or the cast throws before
                                        // the ByteResult is made.
                                        vm.inputObject = new ByteResult(bytes);
                                        vm.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // The single operand goes to MCBPNative.value, and its
                                        // result is passed on through vm.execute(3).
                                        vm.inputObject = MCBPNative.value((byte[]) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -1:
                                    // Jumps to opcode 9.
                                    pc = 9;
                                    continue;
                                default:
                                    break;
                            }
                            // This is reached only when the switch ends normally. Jumps and the
                            // return skip it, and the catch sets pc itself.
                            pc = next;
                        } catch (Throwable thrown) {
                            short checkOffset = (short) 191;
                            Object[] classOut = new Object[1];
                            decodeString((short) 259, checkOffset, (byte) (checkOffset & 0x7e), classOut);
                            // Only one window exists here. The throwable must be an instance of
                            // the decoded class and next must be 1 to 5. For example, a failure at
                            // pc = 2 gives next = 3, which resumes at 5. A failure at pc = 5 gives
                            // next = 6, which is rethrown through the outer catch.
                            if (!Class.forName((String) classOut[0]).isInstance(thrown) || next < 1 || next > 5) {
                                throw thrown;
                            }
                            // The caught throwable is given to the machine through vm.inputObject
                            // and vm.execute(23) before execution restarts at opcode 5.
                            vm.inputObject = thrown;
                            vm.execute(23);
                            pc = 5;
                        }
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Obfuscation helper: the hidden name at (offset, length, key) into out[0]. Its table is not
    // carried, so nothing is decoded.
    private static void decodeString(short offset, short length, byte key, Object[] out) {
        throw new UnsupportedOperationException();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is not checked at run time, and the throwable
        // leaves as it is, checked or not. The RuntimeException return type lets callers write
        // throw sneakyThrow(x).
        throw (T) thrown;
    }
}
