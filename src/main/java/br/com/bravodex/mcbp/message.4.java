package br.com.bravodex.mcbp;

import java.lang.reflect.Constructor;

import br.com.bravodex.vcs.PaymentStatus;
import br.com.bravodex.vcs.PersonalInfoAndCards;
import br.com.bravodex.vcs.PushToken;
import br.com.bravodex.vcs.getFromInt;
import br.com.bravodex.vcs.setAvailableCards;
import br.com.bravodex.vcs.setPersonalInfo;
import br.com.bravodex.vcs.setStatus;
import br.com.bravodex.vcs.setTokenId;
import br.com.bravodex.vcs.setTokenRequestorId;
import br.com.bravodex.vcs.setUserAccounts;

/**
 * Each overridden method runs a small program on a StackVm. It decodes the program text, splits it
 * into tokens, turns each token into an int and then executes them in order. A negative result
 * from execute is a request that this class carries out itself: a jump, reflective construction, a
 * native call, a return or a throw.
 */
class message 
        implements 
        PersonalInfoAndCards, 
        getFromInt, 
        setAvailableCards, 
        setPersonalInfo, 
        setUserAccounts {
    /**
     * Only the low 8 bits count, because every use is cast to byte after masking. For example,
     * (byte) (nativeKey & 0x1eb) equals (byte) (nativeKey & 0xeb).
     */
    private static int nativeKey;
    /**
     * This must hold at least 171 bytes, because indexes 45, 125 and 170 are read before any
     * program runs.
     */
    private static byte[] mask;
    private static final String message;
    private final PaymentStatus cardStatus;
    private final PaymentStatus tokenStatus;
    private final PaymentStatus requestStatus;

    
    /**
     * Both fields are static, so a value stored by one call is seen by later calls on every
     * instance and by the other two methods. min stores mandatoryFlag and reads savedValue, while
     * value stores both.
     */
    private static int mandatoryFlag;
    private static int savedValue;
    /**
     * This runs its program with status and data. It returns the PushToken the program hands back,
     * and anything it throws leaves through rethrow.
     */
    @Override
    public PushToken min(setStatus status, byte[] data) {
        try {
            StackVm vm = new StackVm(this, status, data);
            byte[] key = mask;
            Object[] operand = new Object[1];
            // decodeString gives its result through the one-element array, so the string is read
            // from index 0 afterwards.
            decodeString((short) 167, (short) 1462, (byte) key[45], operand);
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
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Throwing any non-null cause passes on the underlying exception rather than the
                // wrapper.
                Throwable cause = ex.getCause();
                if (cause != null) throw cause;
                throw ex;
            }
            // This has one instruction per token. If there are no tokens, the first fetch below is
            // already out of range.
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
                    // 125 >>> 1 is 62, the same key used for the other lookups.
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
                    // The (Integer) cast is unboxed into int, so a null result here throws
                    // NullPointerException.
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
                        // pc is advanced before the fetch, so when a fetch or an instruction
                        // fails, pc is already one past that slot. The handler's ranges are tested
                        // against that advanced value. Non-negative results match no case and
                        // simply go on to the next slot.
                        switch (vm.execute(pcs[pc++])) {
                            case -17:
                                pc = 31;
                                break;
                            case -16:
                                vm.execute(20);
                                pc = 15;
                                // This is the same as lastResult == 1. With 1 the program goes to
                                // slot 26; with any other value it goes to 15.
                                if (vm.lastResult != 0 && vm.lastResult == 1) pc = 26;
                                break;
                            case -15:
                                pc = 32;
                                break;          
                            case -14:
                                pc = 34;
                                break;
                            case -13:
                                vm.execute(17);
                                if (vm.lastResult == 0) pc = 24;
                                break;
                            case -12:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(14);
                                // The flag saved here is read back as the mode in value and
                                // HstJsonField.
                                mandatoryFlag = vm.lastResult;
                                break;
                            case -11:
                                vm.mode = savedValue;
                                vm.execute(10);
                                break;
                            case -10:
                                vm.execute(6);
                                // A failing cast is caught by the handler below like any other
                                // throwable, so it may resume the program instead of leaving.
                                return (PushToken) vm.operand;
                            case -9:
                                pc = 1;
                                break;
                            case -8:
                                vm.execute(6);
                                // This throw also passes through the handler below. Inside the
                                // handled ranges it resumes the program at a fixed slot instead of
                                // leaving the method.
                                throw (Throwable) vm.operand;
                            case -7:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                Object source = vm.operand;
                                Object created;
                                try {
                                    Object[] className = new Object[1];
                                    decodeString((short) 240, (short) 154, (byte) 62, className);
                                    Class<?> clazz = Class.forName((String) className[0]);
                                    Object[] paramName = new Object[1];
                                    decodeString((short) 262, (short) 106, (byte) 62, paramName);
                                    // getDeclaredConstructor also finds non-public constructors.
                                    // Exceptions from the constructor come wrapped and are
                                    // unwrapped below.
                                    Constructor<?> constructor = clazz.getDeclaredConstructor(Class.forName((String) paramName[0]));
                                    created = constructor.newInstance(new Object[] { source });
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) throw cause;
                                    throw ex;
                                }
                                vm.result = created;
                                vm.execute(3);
                                break;
                            case -6:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.result = vm.operand.toString();
                                vm.execute(3);
                                break;
                            case -5:
                                pc = 17;
                                break;
                            case -4:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.result = new PushToken((byte[]) vm.operand);
                                vm.execute(3);
                                break;
                            case -3:
                                // The mode matches the number of execute(2) reads that follow: two
                                // here, one in the single-operand cases. The first value read
                                // becomes the first argument.
                                vm.mode = 2;
                                vm.execute(1);
                                vm.execute(2);
                                byte[] first = (byte[]) vm.operand;
                                vm.execute(2);
                                vm.result = MCBPNative.value(first, (byte[]) vm.operand);
                                vm.execute(3);
                                break;
                            case -2:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.result = ((setTokenId) vm.operand).value();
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
                    // 191 & 0x7e is 62. An exception of the decoded type raised while pc is 1..7
                    // resumes at slot 7. Otherwise, only pc 27..31 resumes, at slot 25. Everything
                    // else leaves the method.
                    if (Class.forName((String) typeName[0]).isInstance(e) && pc >= 1 && pc <= 7) {
                        next = 7;
                    } else if (pc < 27 || pc > 31) {
                        throw e;
                    } else {
                        next = 25;
                    }
                    // The exception is handed to the VM before the jump, so the resumed code can
                    // reach it.
                    vm.result = e;
                    vm.execute(23);
                    pc = next;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, because the method declares
            // no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * This runs its program with id and returns the byte array it hands back. The dispatch and the
     * handling of exceptions follow the same pattern as min, but with its own slot numbers.
     */
    @Override
    public byte[] value(setTokenRequestorId id) {
        try {
            StackVm vm = new StackVm(this, id);
            byte[] key = mask;
            Object[] operand = new Object[1];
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
                                // This is the same as lastResult != 1. With 1 the program goes to
                                // slot 26; with any other value it goes to 14.
                                if (vm.lastResult == 0 || vm.lastResult != 1) pc = 14;
                                else pc = 26;
                                break;
                            case -19:
                                pc = 1;
                                break;
                            case -18:
                                pc = 42;
                                break;
                            case -17:
                                vm.execute(34);
                                if (vm.lastResult == 0) pc = 41;
                                break;
                            case -16:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(14);
                                // savedValue is written here and in HstJsonField, and read as the
                                // mode in min and below.
                                savedValue = vm.lastResult;
                                break;
                            case -15:
                                vm.mode = mandatoryFlag;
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
                                if (vm.lastResult == 0) pc = 24;
                                break;
                            case -11:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(14);
                                mandatoryFlag = vm.lastResult;
                                break;
                            case -10:
                                vm.mode = savedValue;
                                vm.execute(10);
                                break;
                            case -9:
                                vm.execute(6);
                                // A failing cast is caught by the handler below like any other
                                // throwable.
                                return (byte[]) vm.operand;
                            case -8:
                                pc = 31;
                                break;
                            case -7:
                                vm.execute(6);
                                throw (Throwable) vm.operand;
                            case -6:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                Object source = vm.operand;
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
                                vm.result = created;
                                vm.execute(3);
                                break;
                            case -5:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.result = vm.operand.toString();
                                vm.execute(3);
                                break;
                            case -4:
                                pc = 16;
                                break;
                            case -3:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.result = MCBPNative.includeIfNull((byte[]) vm.operand);
                                vm.execute(3);
                                break;
                            case -2:
                                vm.mode = 1;
                                vm.execute(1);
                                vm.execute(2);
                                vm.result = ((setTokenId) vm.operand).value();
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
                    // Here the typed range is pc 1..5 and it resumes at slot 5. The fallback range
                    // 27..31 to slot 25 is the same as in min.
                    if (Class.forName((String) typeName[0]).isInstance(e) && pc >= 1 && pc <= 5){
                        next = 5;
                    }else if (pc < 27 || pc > 31) {
                        throw e;
                    } else {
                        next = 25;
                    }
                    vm.result = e;
                    vm.execute(23);
                    pc = next;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * This runs its program with no inputs. Unlike min and value, the dispatch loop has no
     * handler, so any throwable, including an out-of-range fetch, ends the call through rethrow.
     */
    @Override
    public boolean HstJsonField() {
        try {
            StackVm vm = new StackVm(this);
            byte[] key = mask;
            Object[] operand = new Object[1];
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
            boolean result = false;
            int pc = 0;
            while (true) {
                switch (vm.execute(pcs[pc++])) {
                    case -14:
                        pc = 1;
                        break;
                    case -13:
                        pc = 31;
                        break;
                    case -12:
                        vm.execute(17);
                        if (vm.lastResult == 0) pc = 30;
                        break;
                    case -11:
                        vm.mode = 1;
                        vm.execute(1);
                        vm.execute(14);
                        mandatoryFlag = vm.lastResult;
                        break;
                    case -10:
                        vm.mode = savedValue;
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
                        if (vm.lastResult == 0) pc = 19;
                        break;
                    case -6:
                        vm.mode = 1;
                        vm.execute(1);
                        vm.execute(14);
                        savedValue = vm.lastResult;
                        break;
                    case -5:
                        vm.mode = mandatoryFlag;
                        vm.execute(10);
                        break;
                    case -4:
                        vm.execute(36);
                        // Any nonzero lastResult gives true. For example, 2 and -1 both return
                        // true.
                        result = vm.lastResult != 0;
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
}
