/*
 * Runs host operations through a small interpreter. buildMessage and computeNative each decode a
 * program string with decodeString, turn it by reflection into an int array of opcodes, and loop
 * feeding opcodes[pc] to a StackVm built around this object and the call's arguments. The value
 * execute returns picks the next step: a fixed jump, a branch on vm.flag, a host action whose
 * product goes back through inputObject, a return of vm.resultObject, or a throw. Errors inside
 * the loop either resume at a handler pc, after execute(23) receives them, or escape. Static state
 * (maskBytes, nativeSeed, savedState, defaultState) is set up once in a fixed order and shared by
 * every instance, and escaping throwables leave through sneakyThrow.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.AccountHandler;
import br.com.bravodex.vcs.CryptoHandler;
import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalDataHandler;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.ResultSource;
import br.com.bravodex.vcs.TokenContext;
import br.com.bravodex.vcs.ValueSource;

/**
 * Each entry point passes this object to its StackVm as the first constructor argument, so VM
 * programs can reach the instance again: case -13 of buildMessage reads a McbpNativeBridge back
 * out of the VM and wraps it in a NativeResult.
 */
class McbpNativeBridge implements PersonalInfoAndCards, CryptoHandler, ResultSource, PersonalDataHandler, AccountHandler {

    private PaymentStatus paymentStatus;
    private PaymentStatus cardStatus;
    private PaymentStatus tokenStatus;
    private PaymentStatus lockStatus;
    private PaymentStatus syncStatus;

    /**
     * Starts null. Neither the static initializer nor the methods here assign it.
     */
    private static byte[] cachedBytes = null;
    private static final int decodeSeed = 0;
    /**
     * Both entry points mask this with 0x1eb, keeping bits 0, 1, 3, 5, 6, 7 and 8, then cast to
     * byte, which drops bit 8. The result is the key for decoding the name of the per-part parse
     * method.
     */
    private static int nativeSeed;
    private static int tableSeed;
    /**
     * Supplies decode keys. Both entry points index it at 45, 125 and 170, so it must be non-null
     * with at least 171 entries before either runs. Otherwise they fail with an exception passed
     * on through sneakyThrow.
     */
    private static byte[] maskBytes;
    /**
     * Replaced with a fresh array by every call to initCharTable. The static initializer makes one
     * such call.
     */
    private static char[] charTable;
    private static int flagA;
    private static int flagB;
    /**
     * Static and therefore shared by all instances and threads. VM handlers load it into operand
     * with execute(10) and overwrite it from vm.flag after execute(14), so one call's program can
     * change what a later call sees.
     */
    private static int savedState;
    /**
     * Shared the same way as savedState. Case -27 of buildMessage and case -9 of computeNative
     * load it into the VM, and case -19 of buildMessage reassigns it from vm.flag.
     */
    private static int defaultState;
    /**
     * Holds the binary name of this class as reported by Class.getName.
     */
    private static final String className;
    static {
        nativeSeed = 0;
        maskBytes = null;
        // maskBytes is cleared just before this call and no later step here assigns it. Its
        // contents after class loading are therefore whatever initTables leaves.
        initTables();
        flagA = 0;
        flagB = 1;
        initState();
        // savedState and defaultState are assigned after initState runs, so these values replace
        // anything initState gave them. savedState is then recomputed on the last line.
        savedState = 0;
        defaultState = 1;
        initCharTable();
        className = McbpNativeBridge.class.getName();
        // defaultState is 1 at this point, so savedState becomes (1 + 7) % 128 = 8, replacing the
        // 0 assigned above.
        savedState = (defaultState + 7) % 128;
    }

    public static void initCharTable() {
        // Public and static, so any caller can re-run it. Each run resets tableSeed and swaps in a
        // new charTable array rather than editing the old one.
        tableSeed = 595977660;
        charTable = new char[] { '\u052C', '\u0585', '\u0597', '\u05AF', '\u0592', '\u059B', '\u0594', '\u0594',
                '\u059B', '\u0587', '\u0590', '\u05A8', '\u0596', '\u059E', '\u0590', '\u05A8', '\u0593', '\u0585',
                '\u057D', '\u053A', '\u0534', '\u05CC', '\u0533', '\u0538', '\u0535', '\u0531', '\u0526', '\u053B',
                '\u05CA', '\u05C9', '\u0537', '\u053F', '\u0531', '\u05C8', '\u0537', '\u053C', '\u0568', '\u050C',
                '\u051E', '\u0516', '\u0505', '\u0502', '\u051F', '\u051F', '\u0502', '\u0502', '\u051F', '\u051C',
                '\u0505', '\u0512', '\u0512', '\u0519', '\u0506', '\u056F', '\u0502', '\u0502', '\u051F', '\u051F',
                '\u0502', '\u0505', '\u0516', '\u051E', '\u050C', '\u0508', '\u050C', '\u051A', '\u0513', '\u0512',
                '\u0505', '\u051C', '\u0515', '\u0582', '\u0585', '\u059E', '\u059D', '\u059D', '\u0587', '\u058A',
                '\u058E', '\u059B', '\u059B', '\u058E', '\u0581', '\u0592', '\u059A', '\u0588', '\u056E', '\u051E',
                '\u0516', '\u0505', '\u0502', '\u051F', '\u051F', '\u0502', '\u050E', '\u051B', '\u0511', '\u0511',
                '\u0513', '\u051A', '\u050C', '\u0508' };
    }

    // Decodes an opcode program and runs it on the stack machine.
    @Override
    public ResultSource.Result buildMessage(byte[] data, TokenContext firstContext, TokenContext secondContext) {
        // The outer try catches every throwable from reflection, from the VM or from the rethrown
        // causes below, and passes it through sneakyThrow. Checked exceptions therefore escape
        // even though the interface method declares none.
        try {
            // The VM receives this object and the three arguments. Host actions later read them
            // back in that order through execute(2) after setting operand to the number of values
            // wanted.
            StackVm vm = new StackVm(this, data, firstContext, secondContext);
            byte[] mask = maskBytes;
            // Casting the byte to short sign-extends it, so a negative mask entry gives a negative
            // seed. The same entry is used again as argKey below.
            short seed = (short) mask[125];
            byte seedKey = (byte) mask[45];
            Object[] programOut = new Object[1];
            // The seed is ORed with 0xb7e before use as the second argument. For example, a seed
            // of 16 (0x10) gives 0xb7e = 2942, because bit 4 is already set in 0xb7e. Results come
            // back through the one-element out array and are cast to String.
            decodeString(seed, (short) (seed | 0xb7e), seedKey, programOut);
            String programText = (String) programOut[0];
            short typeParam = (short) 106;
            byte argKey = (byte) mask[125];
            Object[] argOut = new Object[1];
            // The second decoded text is the argument applied to programText when it is broken
            // into parts. The fixed first argument 277 and typeParam 106 are shared with
            // computeNative.
            decodeString((short) 277, typeParam, argKey, argOut);
            String programArg = (String) argOut[0];
            Throwable failure;
            // Any failure while loading or parsing the program is stored in failure, and control
            // leaves this block for the rethrow at its end. The interpreter loop inside never
            // exits normally.
            loadProgram: {
                short typeIndex;
                byte typeKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {programArg};
                    // typeIndex and typeKey are reused later by case -9 for its parameter-type
                    // lookup. Java accepts that only because the catch below leaves the block, so
                    // code after the try always sees them assigned.
                    typeIndex = (short) 262;
                    typeKey = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(typeIndex, typeParam, typeKey, classOut);
                    // The triple (262, 106, 62) is decoded again for the parameter type. The
                    // method is therefore looked up on this class with one parameter of the same
                    // class, and programArg must be an instance of it.
                    Class<?> textClass = Class.forName((String) classOut[0]);
                    // The subtraction happens in int before the byte cast, so a mask entry of -128
                    // gives -129, which wraps to 127.
                    byte methodKey = (byte) (mask[170] - 1);
                    Object[] methodOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(typeIndex, typeParam, typeKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The reflective call runs on programText with programArg as its single
                    // argument. A result that is not an Object[] throws ClassCastException here,
                    // which the catch turns into failure.
                    parts = (Object[]) textClass.getMethod(methodName, paramTypes).invoke(programText, splitArgs);
                } catch (Throwable t) {
                    failure = t;
                    break loadProgram;
                }
                // One opcode slot per part, filled in the same order as parts, so pc values index
                // the parts as produced.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int opcode;
                        // Each part goes through two reflective steps. A static method, found by a
                        // decoded name on the class decoded from (261, 125, 62), converts it. A
                        // no-argument method on the resulting object then yields the value that is
                        // cast to Integer and unboxed.
                        try {
                            Object[] parseArgs = {part};
                            short numberIndex = (short) 261;
                            short numberParam = (short) 125;
                            // 125 >>> 1 is 62, so this key equals typeKey.
                            byte numberKey = (byte) (numberParam >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberIndex, numberParam, numberKey, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parseKey = (byte) (nativeSeed & 0x1eb);
                            Object[] parseOut = new Object[1];
                            decodeString((short) 271, (short) 141, parseKey, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(typeIndex, typeParam, typeKey, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // The null receiver works only because the looked-up method is static.
                            // An instance method here would throw, and the part would end up in
                            // failure.
                            Object number = numberClass.getMethod(parseName, paramTypes).invoke(null, parseArgs);
                            Object[] unboxClassOut = new Object[1];
                            decodeString(numberIndex, numberParam, numberKey, unboxClassOut);
                            Class<?> unboxClass = Class.forName((String) unboxClassOut[0]);
                            Object[] unboxOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxOut);
                            // The Integer cast and unboxing mean a null or non-Integer return
                            // throws, which is caught below like any other parse error.
                            opcode = (Integer) unboxClass.getMethod((String) unboxOut[0], null).invoke(number, null);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaves the parse loop. failure is set, so control drops to the
                            // rethrow after the labelled block and the partly filled opcodes array
                            // is discarded.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Starts at the first opcode. This loop exits only by the return in case -17,
                    // by a throw, or by an index error if pc runs past the array.
                    int pc = 0;
                    while (true) {
                        // nextPc defaults to the next opcode. Some cases override it (case -34
                        // sets 48), and the error path uses it to choose a handler.
                        int nextPc = pc + 1;
                        next: {
                            Throwable error;
                            onError: {
                                branchTen: {
                                    branchFive: {
                                        int result;
                                        checkResult: {
                                            try {
                                                // Negative results name actions handled here. Any
                                                // other value takes the default and moves on to
                                                // nextPc. Cases that assign pc and continue skip the
                                                // assignment at the bottom of the loop, so case -37,
                                                // for instance, resumes directly at opcode 77.
                                                switch (vm.execute(opcodes[pc])) {
                                                    case -37:
                                                        pc = 77;
                                                        continue;
                                                    case -36:
                                                        {
                                                            // Whatever flag execute(20) leaves is tested after
                                                            // the try. Zero leads to pc 10 and any other value
                                                            // to pc 5.
                                                            vm.execute(20);
                                                            result = vm.flag;
                                                            break checkResult;
                                                        }
                                                    case -35:
                                                        pc = 72;
                                                        continue;
                                                    case -34:
                                                        {
                                                            vm.execute(20);
                                                            // A flag of 9 continues at opcode 48 through nextPc.
                                                            // Every other flag restarts at opcode 1.
                                                            if (vm.flag != 9) {
                                                                pc = 1;
                                                                continue;
                                                            }
                                                            nextPc = 48;
                                                            break next;
                                                        }
                                                    case -33:
                                                        pc = 67;
                                                        continue;
                                                    case -32:
                                                        {
                                                            vm.execute(20);
                                                            // Flag 61 leads to pc 5 through branchFive. Any
                                                            // other flag leads to pc 10 through branchTen.
                                                            if (vm.flag != 61) {
                                                                break branchTen;
                                                            }
                                                            break branchFive;
                                                        }
                                                    case -31:
                                                        pc = 35;
                                                        continue;
                                                    case -30:
                                                        pc = 66;
                                                        continue;
                                                    case -29:
                                                        {
                                                            vm.execute(17);
                                                            // A zero flag jumps to opcode 65. Otherwise
                                                            // execution continues at pc + 1.
                                                            if (vm.flag == 0) {
                                                                pc = 65;
                                                                continue;
                                                            }
                                                            break next;
                                                        }
                                                    case -28:
                                                        {
                                                            // Reads one value with execute(14) and stores the
                                                            // resulting flag in the shared static savedState.
                                                            // The write is visible to every later call.
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(14);
                                                            savedState = vm.flag;
                                                            break next;
                                                        }
                                                    case -27:
                                                        {
                                                            // Hands the current shared defaultState to the VM
                                                            // through operand and execute(10).
                                                            vm.operand = defaultState;
                                                            vm.execute(10);
                                                            break next;
                                                        }
                                                    case -26:
                                                        pc = 68;
                                                        continue;
                                                    case -25:
                                                        pc = 70;
                                                        continue;
                                                    case -24:
                                                        {
                                                            vm.execute(97);
                                                            if (vm.flag == 0) {
                                                                pc = 54;
                                                                continue;
                                                            }
                                                            break next;
                                                        }
                                                    case -23:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // Reads one value from the VM and feeds its hashCode
                                                            // back through execute(10). A null value throws here
                                                            // and is handled by the error path.
                                                            vm.operand = vm.resultObject.hashCode();
                                                            vm.execute(10);
                                                            break next;
                                                        }
                                                    case -22:
                                                        pc = 73;
                                                        continue;
                                                    case -21:
                                                        pc = 75;
                                                        continue;
                                                    case -20:
                                                        {
                                                            vm.execute(34);
                                                            if (vm.flag == 0) {
                                                                pc = 46;
                                                                continue;
                                                            }
                                                            break next;
                                                        }
                                                    case -19:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(14);
                                                            defaultState = vm.flag;
                                                            break next;
                                                        }
                                                    case -18:
                                                        {
                                                            vm.operand = savedState;
                                                            vm.execute(10);
                                                            break next;
                                                        }
                                                    case -17:
                                                        {
                                                            vm.execute(6);
                                                            // The value left by execute(6) is the method's
                                                            // result. If it is not a ResultSource.Result, the
                                                            // cast throws inside the try and goes to the error
                                                            // path like any other exception.
                                                            return (ResultSource.Result) vm.resultObject;
                                                        }
                                                    case -16:
                                                        pc = 37;
                                                        continue;
                                                    case -15:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // Converts the value just read to its string form.
                                                            // Breaking out of the switch hands it to execute(3)
                                                            // below.
                                                            vm.inputObject = vm.resultObject.toString();
                                                            break;
                                                        }
                                                    case -14:
                                                        pc = 55;
                                                        continue;
                                                    case -13:
                                                        {
                                                            vm.operand = 3;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // Reads three values in order: the owning bridge and
                                                            // two byte arrays. Each is cast as it arrives, so
                                                            // values of other types throw ClassCastException.
                                                            McbpNativeBridge owner = (McbpNativeBridge) vm.resultObject;
                                                            vm.execute(2);
                                                            byte[] firstBytes = (byte[]) vm.resultObject;
                                                            vm.execute(2);
                                                            vm.inputObject = new NativeResult(owner, firstBytes,
                                                                    (byte[]) vm.resultObject);
                                                            break;
                                                        }
                                                    case -12:
                                                        {
                                                            vm.operand = 2;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            byte[] firstBytes = (byte[]) vm.resultObject;
                                                            vm.execute(2);
                                                            // The product of MCBPNative.payload on the two
                                                            // arrays read in order goes to the VM as the next
                                                            // input.
                                                            vm.inputObject = MCBPNative.payload(firstBytes,
                                                                    (byte[]) vm.resultObject);
                                                            break;
                                                        }
                                                    case -11:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            // The single value read must be a ValueSource. Its
                                                            // value() result becomes the input for execute(3).
                                                            vm.inputObject = ((ValueSource) vm.resultObject).value();
                                                            break;
                                                        }
                                                    case -10:
                                                        {
                                                            vm.execute(6);
                                                            // The value is thrown as a Throwable inside the try.
                                                            // The catch below therefore sends it to the same
                                                            // error routing as any other failure.
                                                            throw (Throwable) vm.resultObject;
                                                        }
                                                    case -9:
                                                        {
                                                            vm.operand = 1;
                                                            vm.execute(1);
                                                            vm.execute(2);
                                                            Object argument = vm.resultObject;
                                                            Object wrapped;
                                                            try {
                                                                Object[] ctorArgs = {argument};
                                                                Object[] wrapperOut = new Object[1];
                                                                // The constructor class is decoded with typeKey and
                                                                // the fixed pair (240, 154). Its one parameter type
                                                                // is the class used for programText, and the value
                                                                // read from the VM is the sole argument.
                                                                decodeString((short) 240, (short) 154, typeKey, wrapperOut);
                                                                Class<?> wrapperClass = Class.forName((String) wrapperOut[0]);
                                                                Class[] paramTypes = new Class[1];
                                                                Object[] paramOut = new Object[1];
                                                                decodeString(typeIndex, typeParam, typeKey, paramOut);
                                                                paramTypes[0] = Class.forName((String) paramOut[0]);
                                                                wrapped = wrapperClass.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                                                            } catch (Throwable reflectError) {
                                                                // Reflective construction wraps exceptions thrown by
                                                                // the constructor, so the underlying cause is
                                                                // rethrown when present and the wrapper otherwise.
                                                                Throwable inner = reflectError.getCause();
                                                                if (inner != null) {
                                                                    throw inner;
                                                                }
                                                                throw reflectError;
                                                            }
                                                            vm.inputObject = wrapped;
                                                            break;
                                                        }
                                                    case -8:
                                                        // This fixed text goes to the VM through execute(3),
                                                        // like the products of the other breaking cases.
                                                        vm.inputObject = "Invalid input data";
                                                        break;
                                                    case -7:
                                                        pc = 13;
                                                        continue;
                                                    case -6:
                                                        // Jumps straight to pc 10, the same target as a zero
                                                        // result after case -36.
                                                        break branchTen;
                                                    case -5:
                                                        {
                                                            // A zero flag from execute(99) jumps to opcode 9.
                                                            // Otherwise execution continues at pc + 1.
                                                            vm.execute(99);
                                                            if (vm.flag == 0) {
                                                                pc = 9;
                                                                continue;
                                                            }
                                                            break next;
                                                        }
                                                    case -4:
                                                        pc = 78;
                                                        continue;
                                                    case -3:
                                                        pc = 80;
                                                        continue;
                                                    case -2:
                                                        {
                                                            // Same test as case -24 but with a different target:
                                                            // a zero flag from execute(97) jumps to opcode 4.
                                                            vm.execute(97);
                                                            if (vm.flag == 0) {
                                                                pc = 4;
                                                                continue;
                                                            }
                                                            break next;
                                                        }
                                                    case -1:
                                                        pc = 31;
                                                        continue;
                                                    default:
                                                        break next;
                                                }
                                                // Reached only by the cases that break out of the
                                                // switch (-15, -13, -12, -11, -9 and -8). Each
                                                // leaves its product in inputObject for execute(3)
                                                // to take before moving on to nextPc.
                                                vm.execute(3);
                                                break next;
                                            } catch (Throwable t) {
                                                error = t;
                                                break onError;
                                            }
                                        }
                                        // result is only ever set on the checkResult path, from
                                        // vm.flag after execute(20).
                                        if (result == 0) {
                                            // Zero routes to pc 10 through branchTen. Any other
                                            // value drops to the pc = 5 jump below.
                                            break branchTen;
                                        }
                                    }
                                    // Reached when case -32 sees flag 61 or when case -36 yields a
                                    // non-zero result.
                                    pc = 5;
                                    continue;
                                }
                                try {
                                    // Reached through branchTen: case -6, case -32 with a flag
                                    // other than 61, or case -36 with a zero result.
                                    pc = 10;
                                    continue;
                                } catch (Throwable t) {
                                    error = t;
                                }
                            }
                            short errorIndex = (short) 259;
                            short errorParam = (short) 191;
                            byte errorKey = (byte) (errorParam & 0x7e);
                            Object[] errorOut = new Object[1];
                            decodeString(errorIndex, errorParam, errorKey, errorOut);
                            // Routing uses nextPc, the opcode after the failing one. An error of
                            // the decoded class with nextPc 13 to 26 resumes at 26. For example, a
                            // failure at pc 20 (nextPc 21) goes to 26.
                            if (Class.forName((String) errorOut[0]).isInstance(error) && nextPc >= 13 && nextPc <= 26) {
                                nextPc = 26;
                            } else {
                                // Any other error resumes at 47 only when nextPc is 49 to 55,
                                // whatever its class. A failure at pc 50 (nextPc 51) goes to 47,
                                // and everything else escapes to the outer catch.
                                if (nextPc < 49 || nextPc > 55) {
                                    throw error;
                                }
                                nextPc = 47;
                            }
                            vm.inputObject = error;
                            // The error becomes the VM's input before the jump, so the handler
                            // code at the new pc can inspect it.
                            vm.execute(23);
                        }
                        // Shared landing point for break next and for handled errors. Both take
                        // nextPc, which may have been overridden above.
                        pc = nextPc;
                    }
                }
            }
            // Reached only when loading or parsing failed. Reflective invocation wraps the invoked
            // method's exception, so the cause is rethrown when present and the stored throwable
            // otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this statement
            // end the path for the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an opcode program and runs it on the stack machine around the native call.
    @Override
    public byte[] computeNative(byte[] first, byte[] second, byte[] third, byte[] fourth, TokenContext context) {
        // As in buildMessage, every throwable from reflection or the VM is funnelled to the final
        // catch and passed on unchecked.
        try {
            // This VM receives the bridge, the four byte arrays and the context. Case -2 reads
            // five values back in the same order: four arrays, then a TokenContext.
            StackVm vm = new StackVm(this, first, second, third, fourth, context);
            short seed = (short) 104;
            byte[] mask = maskBytes;
            byte seedKey = (byte) mask[45];
            Object[] programOut = new Object[1];
            // The program seed is fixed rather than read from maskBytes: 104 | 0xc94 = 0x68 |
            // 0xc94 = 0xcfc = 3324. Every other decode triple here matches buildMessage.
            decodeString(seed, (short) (seed | 0xc94), seedKey, programOut);
            String programText = (String) programOut[0];
            short typeParam = (short) 106;
            byte argKey = (byte) mask[125];
            Object[] argOut = new Object[1];
            decodeString((short) 277, typeParam, argKey, argOut);
            String programArg = (String) argOut[0];
            Throwable failure;
            // Loading and parsing follow buildMessage step for step with the same reflective
            // lookups, so the two copies behave alike apart from the program text.
            loadProgram: {
                short typeIndex;
                byte typeKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {programArg};
                    typeIndex = (short) 262;
                    typeKey = (byte) 62;
                    Object[] classOut = new Object[1];
                    decodeString(typeIndex, typeParam, typeKey, classOut);
                    Class<?> textClass = Class.forName((String) classOut[0]);
                    byte methodKey = (byte) (mask[170] - 1);
                    Object[] methodOut = new Object[1];
                    decodeString((short) 273, (short) 121, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(typeIndex, typeParam, typeKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The parts must come back as an Object[]. A different type fails the cast and
                    // is caught into failure.
                    parts = (Object[]) textClass.getMethod(methodName, paramTypes).invoke(programText, splitArgs);
                } catch (Throwable t) {
                    failure = t;
                    break loadProgram;
                }
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {part};
                            short numberIndex = (short) 261;
                            short numberParam = (short) 125;
                            byte numberKey = (byte) (numberParam >>> 1);
                            Object[] numberClassOut = new Object[1];
                            decodeString(numberIndex, numberParam, numberKey, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            // Uses the same nativeSeed mask as buildMessage, so both methods
                            // decode the same parse method name.
                            byte parseKey = (byte) (nativeSeed & 0x1eb);
                            Object[] parseOut = new Object[1];
                            decodeString((short) 271, (short) 141, parseKey, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString(typeIndex, typeParam, typeKey, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object number = numberClass.getMethod(parseName, paramTypes).invoke(null, parseArgs);
                            Object[] unboxClassOut = new Object[1];
                            decodeString(numberIndex, numberParam, numberKey, unboxClassOut);
                            Class<?> unboxClass = Class.forName((String) unboxClassOut[0]);
                            Object[] unboxOut = new Object[1];
                            decodeString((short) 270, (short) 147, (byte) 61, unboxOut);
                            opcode = (Integer) unboxClass.getMethod((String) unboxOut[0], null).invoke(number, null);
                        } catch (Throwable t) {
                            failure = t;
                            // Ends parsing and falls through to the failure rethrow after the
                            // labelled block.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Starts at opcode 0. This loop ends only through the return in case -8, a
                    // throw, or pc leaving the array.
                    int pc = 0;
                    while (true) {
                        int nextPc = pc + 1;
                        // Handled errors resume at opcode 6 unless the routing below switches them
                        // to 40.
                        int handlerPc = 6;
                        try {
                            // Here the host actions call execute(3) themselves before breaking.
                            // Every break and the default therefore go on to pc = nextPc, while
                            // the jump cases bypass it with continue.
                            switch (vm.execute(opcodes[pc])) {
                                case -18:
                                    pc = 48;
                                    continue;
                                case -17:
                                    {
                                        vm.execute(20);
                                        // A flag of 24 restarts at opcode 1. Every other flag
                                        // jumps to opcode 41.
                                        if (vm.flag != 24) {
                                            pc = 41;
                                            continue;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                case -16:
                                    pc = 49;
                                    continue;
                                case -15:
                                    pc = 51;
                                    continue;
                                case -14:
                                    {
                                        // A zero flag jumps to opcode 39. Otherwise execution
                                        // moves on to the next opcode.
                                        vm.execute(17);
                                        if (vm.flag == 0) {
                                            pc = 39;
                                            continue;
                                        }
                                        break;
                                    }
                                case -13:
                                    pc = 16;
                                    continue;
                                case -12:
                                    pc = 28;
                                    continue;
                                case -11:
                                    {
                                        vm.execute(17);
                                        // Same test as case -14 with target opcode 27.
                                        if (vm.flag == 0) {
                                            pc = 27;
                                            continue;
                                        }
                                        break;
                                    }
                                case -10:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(14);
                                        // Overwrites the shared static savedState, so the change
                                        // also affects later buildMessage calls.
                                        savedState = vm.flag;
                                        break;
                                    }
                                case -9:
                                    {
                                        vm.operand = defaultState;
                                        vm.execute(10);
                                        break;
                                    }
                                case -8:
                                    {
                                        vm.execute(6);
                                        // The only normal exit. If the value left by execute(6) is
                                        // not a byte[], the cast throws and goes through the error
                                        // routing.
                                        return (byte[]) vm.resultObject;
                                    }
                                case -7:
                                    pc = 29;
                                    continue;
                                case -6:
                                    {
                                        vm.execute(6);
                                        // Thrown inside the try, so the catch below routes it like
                                        // any other failure.
                                        throw (Throwable) vm.resultObject;
                                    }
                                case -5:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        Object argument = vm.resultObject;
                                        Object wrapped;
                                        try {
                                            Object[] ctorArgs = {argument};
                                            Object[] wrapperOut = new Object[1];
                                            decodeString((short) 240, (short) 154, typeKey, wrapperOut);
                                            Class<?> wrapperClass = Class.forName((String) wrapperOut[0]);
                                            Class[] paramTypes = new Class[1];
                                            Object[] paramOut = new Object[1];
                                            decodeString(typeIndex, typeParam, typeKey, paramOut);
                                            paramTypes[0] = Class.forName((String) paramOut[0]);
                                            // A constructor exception arrives wrapped by
                                            // reflection, and the catch rethrows its cause when
                                            // present.
                                            wrapped = wrapperClass.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                                        } catch (Throwable reflectError) {
                                            Throwable inner = reflectError.getCause();
                                            if (inner != null) {
                                                throw inner;
                                            }
                                            throw reflectError;
                                        }
                                        vm.inputObject = wrapped;
                                        vm.execute(3);
                                        break;
                                    }
                                case -4:
                                    {
                                        vm.operand = 1;
                                        vm.execute(1);
                                        vm.execute(2);
                                        // A null value read from the VM makes toString throw,
                                        // which the catch below handles.
                                        vm.inputObject = vm.resultObject.toString();
                                        vm.execute(3);
                                        break;
                                    }
                                case -3:
                                    pc = 18;
                                    continue;
                                case -2:
                                    {
                                        vm.operand = 5;
                                        vm.execute(1);
                                        vm.execute(2);
                                        byte[] firstBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        byte[] secondBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        byte[] thirdBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        byte[] fourthBytes = (byte[]) vm.resultObject;
                                        vm.execute(2);
                                        // The five values are passed in the order they were read.
                                        // Each cast fails with ClassCastException if the VM
                                        // supplies a different type.
                                        vm.inputObject = MCBPNative.includeIfNull(firstBytes, secondBytes, thirdBytes,
                                                fourthBytes, (TokenContext) vm.resultObject);
                                        vm.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 11;
                                    continue;
                                default:
                                    break;
                            }
                            // Runs for every case that breaks out of the switch and for the
                            // default, moving to the opcode after the current one.
                            pc = nextPc;
                        } catch (Throwable error) {
                            short errorIndex = (short) 259;
                            short errorParam = (short) 191;
                            byte errorKey = (byte) (errorParam & 0x7e);
                            Object[] errorOut = new Object[1];
                            decodeString(errorIndex, errorParam, errorKey, errorOut);
                            // Matching errors with nextPc 1 to 6 resume at 6. For example, a
                            // failure at pc 3 (nextPc 4) goes to 6.
                            if (!Class.forName((String) errorOut[0]).isInstance(error) || nextPc < 1 || nextPc > 6) {
                                Object[] errorOutAgain = new Object[1];
                                decodeString(errorIndex, errorParam, errorKey, errorOutAgain);
                                // Matching errors with nextPc 41 to 48 also resume at 6, so a
                                // matching failure at pc 42 (nextPc 43) goes to 6. The same decode
                                // is repeated for this second test.
                                if (!Class.forName((String) errorOutAgain[0]).isInstance(error) || nextPc < 41 || nextPc > 48) {
                                    // Non-matching errors, or matching ones outside both ranges,
                                    // resume at 40 only when nextPc is 45 to 48. A non-matching
                                    // failure at pc 46 (nextPc 47) goes to 40, and everything else
                                    // escapes.
                                    if (nextPc < 45 || nextPc > 48) {
                                        throw error;
                                    }
                                    handlerPc = 40;
                                }
                            }
                            vm.inputObject = error;
                            // The error becomes the VM's input before the jump to the handler
                            // opcode.
                            vm.execute(23);
                            pc = handlerPc;
                        }
                    }
                }
            }
            // Same unwrapping as in buildMessage: the cause of a reflective failure is preferred
            // to the wrapper.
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
        // Callers pass a fresh one-element array and read out[0] as a String afterwards. Any
        // throwable from here reaches the caller's enclosing try.
        throw new UnsupportedOperationException();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable,
        // checked or not, propagates unchanged. The method never returns normally.
        throw (T) thrown;
    }
}
