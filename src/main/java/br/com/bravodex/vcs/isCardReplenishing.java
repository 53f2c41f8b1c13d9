package br.com.bravodex.vcs;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.arch.core.util.Function;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class isCardReplenishing {

    private static byte[] table;
    private static int tableOffset;
    private static char groups;
    private static long keyLong;
    private static int keyInt;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int max;
    private static final String TAG;
    private static isCardReplenishing instance;

    static {
        initTables();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        max = 1;
        HstJsonField();
        TAG = isCardReplenishing.class.getName();
        instance = null;
        flowCounter = (max + 55) % 128;
    }

    private List<byte[]> entries;
    private List<byte[]> pending;

    public final void value() {
        entries = new ArrayList<>();
        pending = new ArrayList<>();
        int i = max + 17;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void min(byte[] bytes) {
        flowCounter = (max + 75) % 128;
        entries.add(bytes);
        int i = max + 49;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void includeIfNull(byte[] bytes) {
        int i = flowCounter + 9;
        max = i % 128;
        if (i % 2 == 0) {
            pending.add(bytes);
            throw null;
        }
        pending.add(bytes);
        int i2 = max + 15;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 29 / 0;
        }
    }

    // Returns the first stored record whose first two bytes match the prefix.
    private byte[] findByPrefix(byte[] prefix) {
        Iterator<byte[]> iter = entries.iterator();
        flowCounter = (max + 89) % 128;
        while (iter.hasNext()) {
            flowCounter = (max + 41) % 128;
            byte[] current = iter.next();
            if (prefix[0] != current[0]) {
                continue;
            }
            max = (flowCounter + 125) % 128;
            if (prefix[1] == current[1]) {
                return current;
            }
        }
        return null;
    }

    public final void min() {
        StringBuilder sb = new StringBuilder();
        List<isServerUserAuthenticated> decodedEntries = decodeAll();
        List<isServerUserAuthenticated> instanceEntries = loadList();

        for (String str : loadLines()) {
            try {
                int i = max + 71;
                flowCounter = i % 128;
                isServerUserAuthenticated found;
                if (i % 2 != 0) {
                    found = findIn(decodedEntries, br.com.bravodex.vcs.components.min.HstJsonField(str));
                    int i2 = 60 / 0;
                } else {
                    found = findIn(decodedEntries, br.com.bravodex.vcs.components.min.HstJsonField(str));
                }
                if (found == null) {
                    found = findIn(instanceEntries, br.com.bravodex.vcs.components.min.HstJsonField(str));
                }
                if (found == null) {
                    continue;
                }
                int i3 = flowCounter + 47;
                max = i3 % 128;
                sb.append(br.com.bravodex.vcs.components.min.min((byte[]) isServerUserAuthenticated.HstJsonField(new Object[]{found},
                        -1656290987, 1656291000, System.identityHashCode(found))));
                sb.append("");
                if (i3 % 2 == 0) {
                    int i4 = 84 / 0;
                }
            } catch (Exception e) {
                br.com.bravodex.vcs.components.AppLogger.error(TAG, "", e);
            }
        }

        String decoded = sb.toString();
        if (decoded.length() > 1) {
            int i5 = max + 111;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                decoded = decoded.substring(0, decoded.length() << 1);
            } else {
                decoded = android.support.v4.media.a_2.d(1, 0, decoded);
            }
        }

        int shift = (android.os.Process.myPid() >> 22) - 1233894752;
        char mask = (char) (KeyEvent.normalizeMetaState(0) + 7668);
        Object[] result = new Object[1];
        decryptString("", shift, "", mask, "", result);
        br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) result[0]).intern(), decoded);
        br.com.bravodex.vcs.components.managers.includeIfNull.max();
    }

    private List<isServerUserAuthenticated> loadList() {
        return (List<isServerUserAuthenticated>) includeIfNull(new Object[]{this}, 1090085599, -1090085598, System.identityHashCode(this));
    }

    private static isServerUserAuthenticated findIn(List<isServerUserAuthenticated> list, byte[] key) {
        Object[] objArr = {list, key};
        return (isServerUserAuthenticated) includeIfNull(objArr, -325159867, 325159867,
                (int) (System.currentTimeMillis()));
    }

    // Finds the entry of the list whose key equals the given bytes.
    private static Object lookup(Object[] args) {
        List list = (List) args[0];
        byte[] key = (byte[]) args[1];
        max = (flowCounter + 15) % 128;
        Iterator iterator = list.iterator();
        max = (flowCounter + 19) % 128;
        while (iterator.hasNext()) {
            int i = flowCounter + 43;
            max = i % 128;
            if (i % 2 == 0) {
                Object[] callArgs = new Object[1];
                Arrays.equals((byte[]) isServerUserAuthenticated.HstJsonField(callArgs, 856509134, -856509122,
                        System.identityHashCode(callArgs[0] = (isServerUserAuthenticated) iterator.next())), key);
                throw null;
            }
            Object[] callArgs = new Object[1];
            isServerUserAuthenticated candidate = (isServerUserAuthenticated) iterator.next();
            callArgs[0] = candidate;
            if (Arrays.equals((byte[]) isServerUserAuthenticated.HstJsonField(callArgs, 856509134, -856509122,
                    System.identityHashCode(candidate)), key)) {
                return candidate;
            }
        }
        return null;
    }

    // Selects the operation from the three integer arguments: a lookup in a list or the collection of all entries.
    public static Object includeIfNull(Object[] args, int i, int j, int k) {
        int notI = ~i;
        int notJ = ~j;
        int mixed = ~k | notI;
        Object obj;

        if ((~(i | notJ) | ~(j | mixed)) * 241 + ((i | j) * -482 + ((~mixed | ~(notI | notJ)) * -241 + (j * 242 + i * 483))) != 1) {
            obj = lookup(args);
        } else {
            isCardReplenishing owner = (isCardReplenishing) args[0];
            ArrayList<isServerUserAuthenticated> arrayList = new ArrayList<>();

            isServerUserAuthenticated primary = owner.HstJsonField(initializeNativeLayer.primaryTag);
            if (primary != null) {
                getInstitutionCode institutionCode = new getInstitutionCode((byte[]) isServerUserAuthenticated.HstJsonField(new Object[]{primary},
                        -1607251025, 1607251028, System.identityHashCode(primary)));
                byte[] record = owner.findByPrefix(initializeNativeLayer.value);
                if (record != null) {
                    int i6 = max + 33;
                    flowCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        arrayList.addAll(collectEntries(institutionCode, Arrays.copyOfRange(record, 60, record.length)));
                    } else {
                        arrayList.addAll(collectEntries(institutionCode, Arrays.copyOfRange(record, 7, record.length)));
                    }
                }
            }

            isServerUserAuthenticated secondary = owner.HstJsonField(initializeNativeLayer.MCBPNative);
            if (secondary != null) {
                getInstitutionCode institutionCode2 = new getInstitutionCode((byte[]) isServerUserAuthenticated.HstJsonField(new Object[]{secondary},
                        -1607251025, 1607251028, System.identityHashCode(secondary)));
                byte[] record2 = owner.findByPrefix(initializeNativeLayer.includeIfNull);
                if (record2 != null) {
                    int i7 = max + 37;
                    flowCounter = i7 % 128;
                    if (i7 % 2 != 0) {
                        arrayList.addAll(collectEntries(institutionCode2, Arrays.copyOfRange(record2, 5, record2.length)));
                    } else {
                        arrayList.addAll(collectEntries(institutionCode2, Arrays.copyOfRange(record2, 5, record2.length)));
                    }
                }
            }
            max = (flowCounter + 51) % 128;

            obj = arrayList;
        }

        return obj;
    }

    // Splits the data into consecutive chunks, one per area, if it is long enough for all areas.
    private static List<isServerUserAuthenticated> collectEntries(getInstitutionCode bundle, byte[] sourceData) {
        ArrayList<isServerUserAuthenticated> results = new ArrayList<>();
        int dataOffset = 0;
        int expectedSize = 0;
        for (tempArea entry : (List<tempArea>) getInstitutionCode.message(new Object[]{bundle}, 1109433779, -1109433779, System.identityHashCode(bundle))) {
            expectedSize += ((Integer) tempArea.includeIfNull(new Object[]{entry}, -1999815089, 1999815089, System.identityHashCode(entry))).intValue();
            flowCounter = (max + 45) % 128;
        }
        if (sourceData.length >= expectedSize) {
            flowCounter = (max + 25) % 128;
            for (tempArea entry : (List<tempArea>) getInstitutionCode.message(new Object[]{bundle}, 1109433779, -1109433779, System.identityHashCode(bundle))) {
                byte[] hstJsonField = (byte[]) tempArea.includeIfNull(new Object[]{entry}, -1390903567, 1390903569, System.identityHashCode(entry));
                byte[] dataChunk = Arrays.copyOfRange(sourceData, dataOffset,
                        ((Integer) tempArea.includeIfNull(new Object[]{entry},
                                -1999815089, 1999815089, System.identityHashCode(entry))).intValue() + dataOffset);

                results.add(new isServerUserAuthenticated(hstJsonField, dataChunk));
                dataOffset += ((Integer) tempArea.includeIfNull(new Object[]{entry}, -1999815089, 1999815089,
                        System.identityHashCode(entry))).intValue();
            }
        }
        return results;
    }

    // The first pending record is set aside during the search and put back at the front afterwards.
    private isServerUserAuthenticated HstJsonField(byte[] key) {
        int i = max + 93;
        flowCounter = i % 128;
        byte[] hstJsonField = (byte[]) (i % 2 != 0 ? pending.remove(1) : pending.remove(0));
        Iterator<byte[]> it = pending.iterator();
        isServerUserAuthenticated match = null;
        while (it.hasNext()) {
            isServerUserAuthenticated feature = new isServerUserAuthenticated(it.next());
            match = ((isServerUserAuthenticated) isServerUserAuthenticated.HstJsonField(new Object[]{feature,
                    key}, -579820587, 579820592, System.identityHashCode(feature)));
            if (match != null) {
                break;
            }
        }
        pending.add(0, hstJsonField);
        int i4 = max + 5;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return match;
    }

    private isCardReplenishing() {
        value();
    }

    public static isCardReplenishing includeIfNull() {
        flowCounter = ((max + 25) % 128);
        if (instance == null) {
            instance = new isCardReplenishing();
        }
        isCardReplenishing current = instance;
        int i = flowCounter + 3;
        max = i % 128;
        if (i % 2 == 0) {
            int i2 = 27 / 0;
        }
        return current;
    }

    public static void HstJsonField() {
        keyLong = -5958997598090807470L;
        keyInt = 1241889113;
        groups = '\ub959';
    }

    private List<isServerUserAuthenticated> decodeAll() {
        List<isServerUserAuthenticated> list = new ArrayList<>();
        try {
            Iterator<String> it = loadLines().iterator();
            while (it.hasNext()) {
                isServerUserAuthenticated found = HstJsonField(br.com.bravodex.vcs.components.min.HstJsonField(it.next()));
                if (found == null) {
                    continue;
                }
                int i3 = flowCounter + 41;
                max = i3 % 128;
                list.add(found);
                if (i3 % 2 == 0) {
                    throw null;
                }
            }
        } catch (Exception e) {
            br.com.bravodex.vcs.components.AppLogger.error(TAG, "", e);
        }
        int i = max + 77;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return list;
    }

    private static List<String> loadLines() {
        flowCounter = (max + 117) % 128;
        int argb = Color.argb(0, 0, 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char mask = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        Object[] result = new Object[1];
        decryptString("", argb, "", mask, "", result);
        String stored = br.com.bravodex.vcs.components.managers.includeIfNull.includeIfNull(((String) result[0]).intern());
        if (stored != null) {
            int i = max + 113;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                Arrays.asList(stored.replace("\n", "").replace(" ", "").split(""));
                throw null;
            }
            return Arrays.asList(stored.replace("\n", "").replace(" ", "").split(""));
        }
        ArrayList<String> list = new ArrayList<>();
        int i = flowCounter + 123;
        max = i % 128;
        if (i % 2 == 0) {
            int i1 = 20 / 0;
        }
        return list;
    }

    // Decodes the data string; the key stream is produced by methods resolved through reflection and cached.
    private static void decryptString(String keySource, int shift, String seedSource, char mask, String data, Object[] out) {
        try {
            int i2 = decodeCounter + 19;
            decodeState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] seedChars;
            if (seedSource != null) {
                seedChars = seedSource.toCharArray();
                decodeCounter = (decodeState + 97) % 128;
            } else {
                seedChars = null;
            }
            char[] keyChars;
            if (keySource != null) {
                decodeCounter = (decodeState + 65) % 128;
                keyChars = keySource.toCharArray();
            } else {
                keyChars = null;
            }

            onResume state = new onResume();
            char[] seed = new char[seedChars.length];
            char[] key = new char[keyChars.length];
            System.arraycopy(seedChars, 0, seed, 0, seedChars.length);
            System.arraycopy(keyChars, 0, key, 0, keyChars.length);
            seed[0] ^= mask;
            key[2] += (char) shift;
            char[] output = new char[dataChars.length];
            state.includeIfNull = 0;

            while (state.includeIfNull < output.length) {
                try {
                    Map cache = ReflectionCache.methods;

                    Object keyIndexMethod = cache.get(1985492460);
                    if (keyIndexMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(36 - (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1),
                                2439 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) View.MeasureSpec.getSize(0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildName(zero, minusOne, (byte) (minusOne + 1), name);
                        keyIndexMethod = type.getMethod((String) name[0], Object.class);
                        cache.put(1985492460, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{state});

                    Object seedIndexMethod = cache.get(1089799671);
                    if (seedIndexMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass(40 - TextUtils.indexOf("", "", 0, 0),
                                1884 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (27122 - TextUtils.getOffsetAfter("", 0)));
                        byte zero = (byte) 0;
                        byte tableLength = (byte) table.length;
                        Object[] name = new Object[1];
                        buildName(zero, (byte) (zero - 1), tableLength, name);
                        seedIndexMethod = type.getMethod((String) name[0], Object.class);
                        cache.put(1089799671, seedIndexMethod);
                    }
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, new Object[]{state});

                    int scaledSeed = seed[state.includeIfNull % 4] * 32718;
                    char keyChar = key[keyIndex];
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) keyChar;
                    stepArgs[1] = scaledSeed;
                    stepArgs[0] = state;
                    Object stepMethod = cache.get(-527903364);
                    if (stepMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 35,
                                1672 - TextUtils.indexOf("", '0', 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildName(zero, minusOne, (byte) -minusOne, name);
                        stepMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        cache.put(-527903364, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);

                    int scaledSeed2 = seed[seedIndex] * 32718;
                    char keyChar2 = key[keyIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) keyChar2;
                    mixArgs[0] = scaledSeed2;
                    Object mixMethod = cache.get(-1492373685);
                    if (mixMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass(42 - KeyEvent.getDeadChar(0, 0),
                                1631 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildName(zero, minusOne, (byte) (minusOne + 4), name);
                        mixMethod = type.getMethod((String) name[0], int.class, int.class);
                        cache.put(-1492373685, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    key[seedIndex] = mixed;
                    char current = seed[seedIndex] = state.HstJsonField;
                    int index = state.includeIfNull;
                    output[index] = (char) (int) (current ^ dataChars[index]
                            ^ (keyLong ^ 0x1036bda94a05b959L) ^ (int) (keyInt ^ 0x1036bda94a05b959L)
                            ^ (char) (int) (groups ^ 0x1036bda94a05b959L));
                    state.includeIfNull = index + 1;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(output);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a method name from the bytes of the table.
    private static void buildName(byte start, byte offset, int base, Object[] out) {
        int index = offset + 4;
        byte[] source = table;
        int current = 106 - base;
        int length = 1 - start * 2;
        byte[] bytes = new byte[length];
        int position = 0;
        if (source == null) {
            current = index + -length;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            index++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += -source[index];
            position = next;
        }
    }

    public static Function<Void, Void> message() {
        Function function = new ProcessFunction();
        max = (flowCounter + 69) % 128;
        return function;
    }

    private static final class ProcessFunction implements Function<Void, Void> {

        private static int callCounter = 1;
        private static int callState;

        // Selects between running the processing directly and re-dispatching with an empty argument list.
        public static Object dispatch(Object[] args, int i, int j, int k) {
            int notI = ~i;
            int notJK = ~(k | j);
            Object result;
            if ((~(i | ~j) | ~(notI | j)) * 110
                    + ((notJK | ~(i | j)) * 220 + ((notI | notJK) * -220 + (j * 111 + i * -109))) != 1) {
                Function self = (ProcessFunction) args[0];
                Object input = args[1];
                int current = callCounter;
                callState = ((current ^ 0x61) + ((current & 0x61) << 1)) % 128;
                Void unused = (Void) input;
                result = (Void) dispatch(new Object[0], 1394703793, -1394703792, (int) System.currentTimeMillis());
                callCounter = (callState + 57) % 128;
            } else {
                result = invoke(args);
            }
            return result;
        }

        private static Object invoke(Object[] args) {
            int current = callCounter;
            int shared = current & 0x59;
            int sum = ((current | 0x59) & ~shared) + (shared << 1);
            callState = sum % 128;
            if (sum % 2 != 0) {
                isCardReplenishing.includeIfNull().min();
                throw null;
            }
            isCardReplenishing.includeIfNull().min();
            return null;
        }

        @Override
        public final Void apply(Void input) {
            return (Void) ProcessFunction.dispatch(new Object[]{this, input}, -1043610037, 1043610037, System.identityHashCode(this));
        }

        private static Void applyDirect() {
            return (Void) dispatch(new Object[0], 1394703793, -1394703792, (int) System.currentTimeMillis());
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static void initTables() {
        table = new byte[]{};
        tableOffset = 27;
    }
}
