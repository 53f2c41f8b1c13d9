/*
 * Runs a job that fetches the requestors for one token and reports the outcome through
 * VCSJobEvents. execute checks a reflective prerequisite and network connectivity. When
 * clearUserAuthentication.includeIfNull accepts the token id, it starts a nested
 * TokenRequestorsTask with the same id and listener. The task's message override goes through
 * dispatch and runInner to buildResult, which obtains a provider object reflectively, asks it for
 * the requestors and wraps them, or any failure, in a VCSJobEventResult; its two value overrides
 * forward onPreExecute and onPostExecute to the listener. Reflective Method lookups are cached in
 * the shared ReflectionCache.methods map under integer keys, and static counters are advanced
 * along the way.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.clearUserAuthentication;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.components.VCSNative;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * execute returns 0 when the task was started and -10 when the token check declined it, and raises
 * VCSException for missing connectivity or a failure to start the task.
 */
public class GetTokenRequestorsJob2 extends BaseJob {

    /**
     * Token whose requestors are fetched; passed unchanged to the nested task.
     */
    private final long tokenId;
    /**
     * Listener handed to the task; may be null, since the task checks it before each callback.
     */
    private final VCSJobEvents events;
     /**
      * Value returned by loadState and used as the log tag in execute and buildResult.
      */
     private static final String emptyString = "";
 /**
  * stateValue and stateIndex are static, so every instance of the job reads and updates the same
  * pair; stateIndex starts at (1 + 13) % 128 = 14.
  */
 private static int stateValue = 1;
 private static int stateIndex = (stateValue + 13) % 128;

    /**
     * The three int parameters are not read; the call reduces to loadState(args), which ignores
     * args as well.
     */
    public static Object dispatchState(Object[] args, int key, int checkKey, int timestamp) {
        return loadState(args);
    }

     // Returns the log tag while advancing the state counters.
     private static Object loadState(Object[] args) {
        // Since x ^ -1 equals ~x, which is -x - 1, i works out to stateValue + 121; with the
        // initial stateValue of 1 it is 122, so stateIndex becomes 122.
        int i = -2 - ((stateValue + 122) ^ -1);
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return emptyString;
    }

    /**
     * Stores the id and listener without validation; a null listener is accepted.
     */
    public GetTokenRequestorsJob2(long tokenId, VCSJobEvents events) {
        this.tokenId = tokenId;
        this.events = events;
    }

    /**
     * Returns the job name by casting the dispatchState result, which is emptyString whenever it
     * returns, to String.
     */
    public static String getName() {
        return (String) dispatchState(new Object[0], 1642615240, -1642615240, (int) System.currentTimeMillis());
    }

    /**
     * Wrapping the whole body in catch (Throwable) and sneakyThrow rethrows every exception
     * unchanged, checked ones included, without declaring them.
     */
    @Override
    public int execute() {try {

        int index = stateIndex;
        int bits = index & 0x4f;
        // stateValue is recomputed through b_2.B from stateIndex combined with the mask 0x4f (79),
        // so its value depends on how earlier calls left stateIndex.
        stateValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(bits, ~(index ^ 0x4f | bits), 1, 128);
        try {
            // Methods are resolved reflectively and cached by key.
            Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
            // A lookup under key 1102427460 returns the Method stored by an earlier call; the
            // class and method are resolved only when the key is absent.
            Object method = cache.get(1102427460);
            if (method == null) {
                int classIndex = 41 - TextUtils.indexOf("", '0', 0, 0);
                int classOffset = 184 - Gravity.getAbsoluteGravity(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The class comes from ReflectionCache.loadClass and must expose a public method
                // named min with no parameters, or getMethod throws NoSuchMethodException.
                method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classIndex, classOffset,
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 34654))).getMethod("min", null);
                cache.put(1102427460, method);
            }
            ((Method) method).invoke(null, null);
        } catch (Throwable th) {
            // Reflective failures arrive wrapped in InvocationTargetException, so the cause is
            // rethrown to surface the invoked method's own exception; exceptions without a cause,
            // such as a failed lookup, are rethrown as they are.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw th;
            }
        }
        // Connectivity is checked with the Context obtained from ContextProvider.dispatch; without
        // a network the job fails with code -12 before any token work starts.
        if(!br.com.bravodex.vcs.components.info.DeviceInfo.isNetworkConnected((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis())))
            throw new VCSException(-12, "Internet connection not available");

        // Only when clearUserAuthentication.includeIfNull accepts the token id is the task created
        // and started; otherwise control falls through to return -10.
        if(clearUserAuthentication.includeIfNull(tokenId)) {
            try {
                (new TokenRequestorsTask(tokenId, events)).HstJsonField(new Void[0]);
            } catch (Exception e) {
                // Any Exception from starting the task is logged under the empty tag and rethrown
                // as a VCSException with codes -2, -2 and the original message, which may be null.
                AppLogger.logError(emptyString,
                        "Java Exception", e);

                throw new VCSException(-2, -2, e.getMessage());
            }
            int i = stateIndex;
            int common = i & 0x45;
            // Computes i + 69: (i | 0x45) & ~(i & 0x45) is i XOR 0x45, and adding twice the shared
            // bits i & 0x45 restores the sum. From stateIndex 122 this gives 191, so stateValue
            // becomes 63.
            int next = ((i | 0x45) & ~common) + (common << 1);
            stateValue = next % 128;
            if (next % 2 == 0) {
                int trap = 92 / 0;
            }
            // 0 reports that the task was started.
            return 0;
        }
        int value = stateValue;
        int common = value & 0x75;
        // The first argument to b_2.B is value XOR 0x75 (117), written as (value | 0x75) & ~(value
        // & 0x75); the second is the complement of twice the shared bits.
        stateIndex = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((value | 0x75) & ~common,
                ~(common << 1), 1, 128);
        // -10 reports that the token check declined the request and no task was started.
        return -10;
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
    }

    /**
     * Because T is erased, the cast never fails at runtime and any Throwable passes through
     * unchecked; the RuntimeException return type lets callers write throw sneakyThrow(x) so the
     * compiler treats the call site as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one token id and listener; message runs the requestor lookup and the value overrides
     * relay the pre- and post-execution callbacks.
     */
    public static final class TokenRequestorsTask extends br.com.bravodex.vcs.types.internal.value  {

        /**
         * Token id passed to the provider's includeIfNull in buildResult.
         */
        private final long tokenId;
        /**
         * Listener for the pre- and post-execution callbacks; when null, both callbacks are
         * skipped.
         */
        private final VCSJobEvents events;


         /**
          * Source of 16-bit entries that decodeName reads when its table is null.
          */
         private static short[] encodedNames;
         /**
          * stateA and stateB are touched only while decoding; each update adds a constant to
          * stateB and keeps the result modulo 128.
          */
         private static int stateA;
         private static int stateB;
         /**
          * Byte source for decodeName; the static initializer sets it to an empty array, so it is
          * non-null.
          */
         private static byte[] encodedTable;
         /**
          * encodedOffset, decodeKey and cacheSeed are fixed ints set in the static initializer and
          * fed into decodeName's index and count arithmetic or its reflective calls.
          */
         private static int encodedOffset;
         private static int cacheSeed;
         /**
          * Byte deltas that decodeBytes accumulates into method names.
          */
         private static byte[] encodedBytes;
         private static int keySeed;
         private static int decodeKey;
         /**
          * stateMax and stateGroup are counters advanced around buildResult, runInner and the
          * callbacks, each time modulo 128.
          */
         private static int stateMax;
         private static int stateGroup;

         static {
             // initStatics runs first, so encodedBytes and keySeed are set before the remaining
             // fields are assigned.
             initStatics();
             stateB = 0;
             stateA = 1;
             stateMax = 0;
             stateGroup = 1;
             encodedOffset = -411163570;
             decodeKey = -597850808;
             cacheSeed = -1950475527;
             encodedTable = new byte[]{};
         }

         /**
          * Ignores key, checkKey and timestamp and forwards args to runInner, which expects the
          * task in args[0] and a Void[] in args[1].
          */
         public static Object dispatch(Object[] args, int key, int checkKey, int timestamp) {
             return runInner(args);
         }
         // Rebuilds an encoded string and stores it in out[0].
         private static void decodeName(int key, byte mask, int seed, short shift, int offset, Object[] out) {
             // Any Throwable from the reflective steps is stored in error and the labelled block
             // failed is exited; after the block, the wrapped cause, or the error itself, is
             // rethrown through sneakyThrow.
             try {
                 // DecodeState carries the reading position (index), the loop counter (value) and
                 // the current and previous characters between steps.
                 DecodeState state = new DecodeState();
                 StringBuilder builder = new StringBuilder();
                 int keyValue = decodeKey;
                 Throwable error;
                 failed: {
                     int count;
                     try {
                         Object[] args = new Object[2];
                         args[1] = keyValue;
                         // The first reflective call receives seed and decodeKey and returns
                         // count; a result of -1 switches decoding to the reversed mode below.
                         args[0] = seed;
                         Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                         Object method = cache.get(-936912679);
                         if (method == null) {
                             int classIndex = 50 - KeyEvent.normalizeMetaState(0);
                             long uptimeMillis = SystemClock.uptimeMillis();
                             long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                             Class cls = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classIndex,
                                     (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1419,
                                     (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                     + 38682));
                             byte zero = (byte) 0;
                             byte zeroCopy = (byte) zero;
                             Object[] nameOut = new Object[1];
                             // The method name for key -936912679 comes from decodeBytes with all
                             // three arguments zero; the same key is filled the same way further
                             // down, so whichever site runs first caches it.
                             decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                             String name = (String) nameOut[0];
                             Class[] types = new Class[2];
                             types[1] = types[0] = int.class;
                             method = cls.getMethod(name, types);
                             cache.put(-936912679, method);
                         }
                         count = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                         error = e;
                         break failed;
                     }
                     int reversed;
                     if (count == -1) {
                         reversed = 1;
                     } else {
                         reversed = 0;
                     }
                     if (reversed != 0) {
                         // In reversed mode each byte of encodedTable goes through the reflective
                         // method under key 2006288069 into a new array; the result replaces only
                         // the local table, not the field.
                         byte[] table = encodedTable;
                         if (table != null) {
                             int tableLength = table.length;
                             byte[] decoded = new byte[tableLength];
                             int index = 0;
                             while (index < tableLength) {
                                 int counter = stateB + 61;
                                 stateA = counter % 128;
                                 if (counter % 2 == 0) {
                                     byte raw = table[index];
                                     byte decodedByte;
                                     try {
                                         Object[] args = {(int) raw};
                                         Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                         Object method = cache.get(2006288069);
                                         if (method == null) {
                                             int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 54;
                                             long uptimeMillis = SystemClock.uptimeMillis();
                                             long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                             Class cls = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classIndex,
                                                     2339 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                     (char) ((globalActionKeyTimeout < 0L ? -1
                                                     : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
                                             byte zero = (byte) 0;
                                             Object[] nameOut = new Object[1];
                                             decodeBytes(zero, (byte) (zero | 7), zero, nameOut);
                                             method = cls.getMethod((String) nameOut[0], int.class);
                                             cache.put(2006288069, method);
                                         }
                                         decodedByte = (Byte) ((Method) method).invoke(null, args);
                                     } catch (Throwable e) {
                                         error = e;
                                         break failed;
                                     }
                                     decoded[index] = decodedByte;
                                     continue;
                                 }
                                 byte raw = table[index];
                                 byte decodedByte;
                                 try {
                                     Object[] args = {(int) raw};
                                     Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                     Object method = cache.get(2006288069);
                                     if (method == null) {
                                         int classIndex = 53 - TextUtils.indexOf("", '0');
                                         float length = PointF.length(0.0F, 0.0F);
                                         Class cls = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classIndex,
                                                 (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2338,
                                                 (char) (-1 - TextUtils.indexOf("", '0', 0)));
                                         byte zero = (byte) 0;
                                         Object[] nameOut = new Object[1];
                                         decodeBytes(zero, (byte) (zero | 7), zero, nameOut);
                                         method = cls.getMethod((String) nameOut[0], int.class);
                                         cache.put(2006288069, method);
                                     }
                                     decodedByte = (Byte) ((Method) method).invoke(null, args);
                                 } catch (Throwable e) {
                                     error = e;
                                     break failed;
                                 }
                                 decoded[index] = decodedByte;
                                 index++;
                             }
                             table = decoded;
                         }
                         // With a table, a second call under key -936912679 maps offset and
                         // encodedOffset to a position, and the byte there combined with decodeKey
                         // becomes the new count; otherwise count comes from encodedNames at
                         // offset plus the masked encodedOffset.
                         if (table != null) {
                             byte[] source = encodedTable;
                             int tableOffset = encodedOffset;
                             int position;
                             try {
                                 Object[] args = new Object[2];
                                 args[1] = tableOffset;
                                 args[0] = offset;
                                 Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                                 Object method = cache.get(-936912679);
                                 if (method == null) {
                                     float minVolume = AudioTrack.getMinVolume();
                                     int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50;
                                     int classOffset = 1420 - View.getDefaultSize(0, 0);
                                     float minVolumeAgain = AudioTrack.getMinVolume();
                                     Class cls = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classIndex, classOffset,
                                             (char) (38683 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1)));
                                     byte zero = (byte) 0;
                                     byte zeroCopy = (byte) zero;
                                     Object[] nameOut = new Object[1];
                                     decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                     String name = (String) nameOut[0];
                                     Class[] types = new Class[2];
                                     types[1] = types[0] = int.class;
                                     method = cls.getMethod(name, types);
                                     cache.put(-936912679, method);
                                 }
                                 position = (Integer) ((Method) method).invoke(null, args);
                             } catch (Throwable e) {
                                 error = e;
                                 break failed;
                             }
                             // Each operand is XORed with the same 64-bit constant and narrowed to
                             // int, then the sum is cut to a byte, so count lies between -128 and
                             // 127.
                             count = (byte) ((byte) (int) (source[position] ^ 0x5b63cebedc5d857cL)
                                     + (int) (decodeKey ^ 0x5b63cebedc5d857cL));
                         } else {
                             // Here the sum is cut to a short, so count can reach 32767.
                             count = (short) ((short) (int) (encodedNames[offset
                                     + (int) (encodedOffset ^ 0x5b63cebedc5d857cL)] ^ 0x5b63cebedc5d857cL)
                                     + (int) (decodeKey ^ 0x5b63cebedc5d857cL));
                         }
                     }
                     // A count of zero or less skips decoding and leaves an empty string in
                     // out[0].
                     if (count > 0) {
                         // Characters are read from high index to low, so the start is offset +
                         // count - 2 plus the masked encodedOffset, one higher in reversed mode.
                         int start = offset + count - 2 + (int) (encodedOffset ^ 0x5b63cebedc5d857cL);
                         int adjust;
                         if (reversed != 0) {
                             stateA = (stateB + 91) % 128;
                             adjust = 1;
                         } else {
                             adjust = 0;
                         }
                         state.index = start + adjust;
                         int seedValue = cacheSeed;
                         Object first;
                         try {
                             Object[] args = new Object[4];
                             // The reflective method under key 288284007 takes the state, key,
                             // cacheSeed and builder; its return value is cast to StringBuilder,
                             // and state.current, appended right after, holds the first character.
                             args[3] = builder;
                             args[2] = seedValue;
                             args[1] = key;
                             args[0] = state;
                             Map cache = br.com.bravodex.vcs.ReflectionCache.methods;
                             Object method = cache.get(288284007);
                             if (method == null) {
                                 Class cls = (Class) br.com.bravodex.vcs.ReflectionCache.loadClass(Color.blue(0) + 40,
                                         ExpandableListView.getPackedPositionType(0L) + 1884,
                                         (char) (TextUtils.getCapsMode("", 0, 0) + 27122));
                                 // The name for this method is built by decodeBytes from the
                                 // length of encodedBytes, with size set to that length minus 4.
                                 byte nameLength = (byte) encodedBytes.length;
                                 Object[] nameOut = new Object[1];
                                 decodeBytes((byte) 0, nameLength, (byte) (nameLength - 4), nameOut);
                                 String name = (String) nameOut[0];
                                 Class[] types = new Class[4];
                                 types[0] = Object.class;
                                 types[2] = types[1] = int.class;
                                 types[3] = Object.class;
                                 method = cls.getMethod(name, types);
                                 cache.put(288284007, method);
                             }
                             first = ((Method) method).invoke(null, args);
                         } catch (Throwable e) {
                             error = e;
                             break failed;
                         }
                         ((StringBuilder) first).append(state.current);
                         // previous seeds the running sum for the next character.
                         state.previous = state.current;
                         // This decoded copy only decides fromTable; the loop below still reads
                         // the field encodedTable and XORs each entry itself.
                         byte[] table = encodedTable;
                         if (table != null) {
                             int tableLength = table.length;
                             byte[] decoded = new byte[tableLength];
                             for (int index = 0; index < tableLength; index++) {
                                 stateA = (stateB + 123) % 128;
                                 decoded[index] = (byte) (int) (table[index] ^ 0x5b63cebedc5d857cL);
                             }
                             table = decoded;
                         }
                         int position;
                         int fromTable;
                         if (table != null) {
                             position = 1;
                             fromTable = 1;
                         } else {
                             position = 1;
                             fromTable = 0;
                         }
                         // Positions run from 1 to count - 1, giving count characters with the
                         // first. Each step reads one entry, decrements state.index and sets the
                         // next character to previous + ((entry + shift) XOR mask); for example,
                         // previous 'a' (97) and a masked term of 2 give 'c' (99).
                         while (true) {
                             state.value = position;
                             if (state.value >= count) {
                                 break;
                             }
                             if (fromTable != 0) {
                                 byte entry = (byte) (int) (encodedTable[state.index--] ^ 0x5b63cebedc5d857cL);
                                 state.current = (char) (state.previous + ((byte) (entry + shift) ^ mask));
                             } else {
                                 short entry = (short) (int) (encodedNames[state.index--] ^ 0x5b63cebedc5d857cL);
                                 state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                             }
                             builder.append(state.current);
                             state.previous = state.current;
                             position = state.value + 1;
                         }
                     }
                     // The builder's content becomes the result, which is empty when count is not
                     // positive.
                     out[0] = builder.toString();
                     return;
                 }
                 // Reached only through break failed: the cause of a wrapped reflective failure is
                 // rethrown, or else the error itself.
                 Throwable cause = error.getCause();
                 if (cause != null) {
                     throw cause;
                 }
                 throw error;
             } catch (Throwable thrown) {
                 throw sneakyThrow(thrown);
             }
         }
         /**
          * Sets the byte deltas used by decodeBytes, and keySeed; the static initializer calls it
          * before any other static assignment.
          */
         public static void initStatics() {
             encodedBytes = new byte[]{};
             keySeed = 148;
         }
         // Builds a short string from encodedBytes and stores it in out[0].
         private static void decodeBytes(int start, int base, short size, Object[] out) {
             // The first output byte is base + 66; each later byte adds the next entry of
             // encodedBytes to the running value.
             int current = base + 66;
             byte[] source = encodedBytes;
             // index is incremented before each read, so reading starts at 4 - start * 3; the
             // output length is 1 - size * 3, so size 0 gives one byte and encodedBytes is not
             // read.
             int index = 3 - start * 3;
             int length = 1 - size * 3;
             byte[] result = new byte[length];
             int position;
             // With a null source, the first byte is raised by length; both branches start writing
             // at position 0.
             if (source == null) {
                 position = 0;
                 current = length + current;
             } else {
                 position = 0;
             }
             while (true) {
                 index++;
                 result[position] = (byte) current;
                 if (++position == length) {
                     // String(byte[], int hibyte) forms each char as (hibyte << 8) | (b & 0xff);
                     // with hibyte 0, every byte maps to a char from 0 to 255.
                     out[0] = new String(result, 0);
                     return;
                 }
                 current += source[index];
             }
         }
         /**
          * Performs the lookup: the returned result carries the requestors on success, or error
          * codes for a missing result or a caught exception.
          */
         private VCSJobEventResult buildResult() {
            try {
                stateMax = (stateGroup + 95) % 128;

                // The Context comes from the same ContextProvider.dispatch call that execute uses
                // for its network check.
                Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
                VCSJobEventResult vCSJobEventResult;

                    try {
                        Map cache;
                        Object provider;
                        try {
                            cache = br.com.bravodex.vcs.ReflectionCache.methods;
                            // Key -1244749680 caches a static no-argument method named
                            // HstJsonField; its return value serves as the provider object for the
                            // next call.
                            Object method = cache.get(-1244749680);
                            if (method == null) {
                                int classIndex = Gravity.getAbsoluteGravity(0, 0) + 46;
                                int classOffset = MotionEvent.axisFromString("") + 342;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40366)))
                                        .getMethod("HstJsonField", null);
                                cache.put(-1244749680, method);
                            }
                            provider = ((Method) method).invoke(null, null);
                        } catch (Throwable e) {
                            // Unwrapping here lets a VCSException thrown by the invoked method
                            // reach the catch (VCSException) handler below instead of arriving as
                            // InvocationTargetException.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // These VCSNative calls run after the provider is obtained and before it
                        // is queried.
                        VCSNative.includeIfNull();
                        VCSNative.HstJsonField();
                        long tokenId = this.tokenId;
                        Object requestors;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tokenId;
                            args[0] = context;
                            // Key -142815071 caches an instance method includeIfNull(Context,
                            // long), invoked on the provider with the context and this task's
                            // tokenId; cache is the map read above.
                            Object method = cache.get(-142815071);
                            if (method == null) {
                                int classIndex = 46 - Color.green(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) br.com.bravodex.vcs.ReflectionCache.loadClass(classIndex,
                                        340 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 40367)))
                                        .getMethod("includeIfNull", Context.class, long.class);
                                cache.put(-142815071, method);
                            }
                            requestors = ((Method) method).invoke(provider, args);
                        } catch (Throwable e) {
                            // Throwables that are not Exceptions, such as Errors, skip both
                            // handlers below and leave through the outer sneakyThrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A non-null result is a success with codes 0, 0 and a message produced by
                        // decodeName; the string is interned before being stored.
                        if (requestors != null) {
                            int key = (ViewConfiguration.getTouchSlop() >> 8) - 1474535218;
                            byte mask = (byte) (53 - TextUtils.indexOf("", '0'));
                            int seed = -53 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            short shift = (short) (67 - Color.blue(0));
                            int offset = -992190771 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] out = new Object[1];
                            decodeName(key, mask, seed, shift, offset, out);
                            vCSJobEventResult = new VCSJobEventResult(0, 0, ((String) out[0]).intern(), requestors);
                        } else {
                            // A null result becomes failure codes -2 and -34 with a fixed message.
                            vCSJobEventResult = new VCSJobEventResult(-2, -34, "Failure to return requestors");
                        }
                    } catch (VCSException e) {
                        // A VCSException is logged with the tag from dispatchState and wrapped
                        // directly in a VCSJobEventResult.
                        AppLogger.logError((String) GetTokenRequestorsJob2.dispatchState(new Object[0], 1642615240, -1642615240, (int) System.currentTimeMillis()),
                                "GetTokenRequestorsJobExecutor-VCSException", e);

                        vCSJobEventResult = new VCSJobEventResult(e);
                    } catch (Exception e) {
                        AppLogger.logError((String) GetTokenRequestorsJob2.dispatchState(new Object[0], 1642615240, -1642615240, (int) System.currentTimeMillis()),
                                "GetTokenRequestorsJobExecutor-Java Exception", e);

                        // Other Exceptions are logged and become codes -2, -2, with a message
                        // built by a_2.r from the exception and a builder that starts with
                        // "Exception: ".
                        vCSJobEventResult = new VCSJobEventResult(-2, -2,
                                androidx.datastore.preferences.core.a_2.r(e, new StringBuilder("Exception: ")));
                    }
                int counter = stateMax + 89;
                stateGroup = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 52 / 0;
                }
                return vCSJobEventResult;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

         private static Object runInner(Object[] args) {
             // args[0] must be the task and args[1] its parameter array; the cast to Void[] throws
             // ClassCastException for any other non-null array type.
             TokenRequestorsTask task = (TokenRequestorsTask) args[0];
             Object[] params = (Object[]) args[1];
             stateMax = (stateGroup + 69) % 128;
             Void[] voids = (Void[]) params;
             // The computed result is returned as the task's message result.
             VCSJobEventResult result = task.buildResult();
             int counter = stateMax + 71;
             stateGroup = counter % 128;
             if (counter % 2 == 0) {
                 int trap = 44 / 0;
             }
             return result;
         }
        public TokenRequestorsTask(long tokenId, VCSJobEvents events) {
            this.tokenId = tokenId;
            this.events = events;
        }

        /**
         * Passes the result to onPostExecute when a listener exists; with a null listener the
         * result is dropped.
         */
        private void notifyPostExecute(VCSJobEventResult obj) {
            stateGroup = (stateMax + 89) % 128;
            VCSJobEvents vCSJobEvents = this.events;
            if (vCSJobEvents != null) {
                vCSJobEvents.onPostExecute(obj);
                stateGroup = (stateMax + 113) % 128;
            }
        }

        /**
         * Receives the result as Object and casts it to VCSJobEventResult before forwarding it, so
         * any other type throws ClassCastException.
         */
        @Override // br.com.bravodex.vcs.types.internal.value
        public final void value(Object obj) {
            stateGroup = (stateMax + 95) % 128;
            notifyPostExecute((VCSJobEventResult) obj);
            stateMax = (stateGroup + 57) % 128;
        }
        /**
         * Packs this task and its parameters for dispatch; the key values and identity hash passed
         * along are ignored.
         */
        @Override // br.com.bravodex.vcs.types.internal.value
        public final Object message(Object[] objects) {
            return dispatch(new Object[]{this, objects}, -1314982279, 1314982279, System.identityHashCode(this));
        }


        /**
         * Calls onPreExecute when a listener is set; the counters are advanced either way.
         */
        @Override // br.com.bravodex.vcs.types.internal.value
        public final void value() {
            int i = stateMax + 19;
            stateGroup = i % 128;
            if (i % 2 == 0) {
                VCSJobEvents vCSJobEvents = this.events;
                int trap = 64 / 0;
                if (vCSJobEvents != null) {
                    this.events.onPreExecute();
                    stateGroup = (stateMax + 113) % 128;
                }
            } else {
                if (this.events != null) {
                    this.events.onPreExecute();
                    stateGroup = (stateMax + 113) % 128;
                }
            }
            stateMax = (stateGroup + 7) % 128;
        }

        /**
         * The same unchecked rethrow helper as the outer class's, used by the task's own methods.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
