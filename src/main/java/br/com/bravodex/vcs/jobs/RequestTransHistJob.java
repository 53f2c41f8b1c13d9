/*
 * Checks the preconditions for one card-level job and then runs that job through an executor.
 * execute first confirms network access through DeviceInfo. It then confirms through dispatch that
 * the id resolves to a token id of zero or more, and passes the id and the setCardReplenishing
 * value as strings to a RequestTransHistJobExecutor. The executor's doInBackground fetches a
 * service object reflectively, asks CardTokenManager for the card's token ids and calls the
 * service's HstJsonField for them with a Context and a Calendar. Failures there come back as
 * VCSJobEventResult values, and the listener hears about the run through onPreExecute and
 * onPostExecute. Two pairs of static counters are stepped modulo 128 between steps and tested for
 * parity.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.setCardReplenishing;
import br.com.bravodex.vcs.types.internal.CardData;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.TokenMaster;
import br.com.bravodex.vcs.types.internal.TokenVisa;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Holds the id and listener for one run; execute does the synchronous checks and starts the
 * executor, and the static routines are reached through dispatch with integer key triples.
 */
public class RequestTransHistJob extends BaseJob {
    /**
     * The id that CardTokenManager resolves to CardData; it also goes to the executor as a decimal
     * string, which doInBackground parses back with Long.parseLong.
     */
    private final long jobId;
    /**
     * Passed to the executor unchanged; it may be null, because the executor checks for null
     * before each callback.
     */
    private final VCSJobEvents listener;
    // Counters driven by the control-flow obfuscation
    private static int flowState;
    private static int flowCounter;
    /**
     * Log tag used when execute reports a failure, and the value emptyString returns.
     */
    private static final String EMPTY;

    static {
        EMPTY = "";
        flowCounter = 1;
        int i = flowState;
        int i2 = i & 119;
        int i3 = -(-(i ^ 119 | i2));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Ignores its argument and returns EMPTY; callers that cast dispatch's result to String rely
     * on their key triple choosing this routine.
     */
    private static Object emptyString(Object[] objArr) {
        int i = flowCounter;
        int i2 = i & 89;
        int i3 = (i | 89) & (~i2);
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            String empty = EMPTY;
            int i6 = i & 13;
            int i7 = -(-(i | 13));
            flowState = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
            return empty;
        }
        throw null;
    }

    /**
     * Maps the card id in objArr[0] to the id of the token that matches the card's vault. It
     * returns -1 as a boxed Long when there is no CardData, no token object, or a vault other than
     * 1, 2 or 3.
     */
    private static Object resolveTokenId(Object[] objArr) {
        // Reading through Number accepts any boxed integral type, though the callers here pass a
        // Long.
        long longValue = ((Number) objArr[0]).longValue();
        int c = flowState;
        int i = ((c ^ 95 | c & 95) << 1) - (~c & 95 | c & ~95);
        flowCounter = i % 128;
        if (i % 2 == 0) {
            CardData cardData = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(longValue)}, 1308075252, -1308075244, (int) System.currentTimeMillis());
            throw null;
        }
        // Asks CardTokenManager.dispatch for the CardData of this id; the cast assumes that key
        // triple yields CardData or null.
        CardData cardData2 = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(longValue)}, 1308075252, -1308075244, (int) System.currentTimeMillis());
        // -1 marks "not found"; execute treats any id below zero as an unknown card.
        long tokenId = -1L;
        if (cardData2 != null) {
            // The vault code picks the token getter: 1 reads getTokenVisa, 3 reads getTokenMaster
            // and 2 reads getTokenPL; a null from the getter leaves tokenId at -1.
            if (cardData2.getVault() == 1) {
                int c2 = flowState;
                int i5 = (c2 ^ 63 | c2 & 63) << 1;
                int i6 = -(~c2 & 63 | c2 & ~63);
                int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                flowCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    cardData2.getTokenVisa();
                    throw null;
                }
                TokenVisa tokenVisa = cardData2.getTokenVisa();
                if (tokenVisa != null) {
                    tokenId = tokenVisa.getTokenId();
                    int i8 = flowCounter;
                    int i9 = i8 & 23;
                    int i10 = i8 ^ 23 | i9;
                    flowState = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                }
                flowCounter = (flowState + 115) % 128;
            } else if (cardData2.getVault() == 3) {
                int c3 = flowState;
                flowCounter = (((c3 ^ 125 | c3 & 125) << 1) - (~c3 & 125 | c3 & ~125)) % 128;
                // Example: with vault 3 and a TokenMaster whose id is 42 the result is 42, and
                // with a null TokenMaster the same card gives -1.
                TokenMaster tokenMaster = cardData2.getTokenMaster();
                if (tokenMaster != null) {
                    int i12 = flowCounter;
                    int i13 = i12 & 43;
                    flowState = (i13 + (i12 ^ 43 | i13)) % 128;
                    tokenId = tokenMaster.getTokenId();
                    int i14 = flowState;
                    int i15 = i14 & 103;
                    flowCounter = (((i14 ^ 103 | i15) << 1) - ((i14 | 103) & ~i15)) % 128;
                }
                int c4 = flowState;
                int i17 = c4 & 3;
                int i18 = -(-(c4 ^ 3 | i17));
                flowCounter = ((i17 ^ i18) + ((i18 & i17) << 1)) % 128;
            } else if (cardData2.getVault() == 2) {
                int i19 = flowCounter;
                int i20 = i19 & 87;
                int i21 = (i19 | 87) & ~i20;
                int i22 = -(-(i20 << 1));
                int i23 = ((i21 | i22) << 1) - (i21 ^ i22);
                flowState = i23 % 128;
                if (i23 % 2 != 0) {
                    cardData2.getTokenPL();
                    throw null;
                }
                Token tokenPL = cardData2.getTokenPL();
                if (tokenPL != null) {
                    int i24 = flowCounter + 45;
                    flowState = i24 % 128;
                    if (i24 % 2 != 0) {
                        tokenId = tokenPL.getTokenId();
                        int i25 = 82 / 0;
                    } else {
                        tokenId = tokenPL.getTokenId();
                    }
                }
            }
        }
        // The closing counter update does not touch tokenId, so the returned value depends only on
        // the card data.
        int c5 = flowCounter;
        flowState = (((c5 ^ 53 | c5 & 53) << 1) - (~c5 & 53 | c5 & ~53)) % 128;
        return Long.valueOf(tokenId);
    }

    /**
     * Returns dispatch's result cast to String; the key triple must route to emptyString,
     * otherwise the cast throws ClassCastException.
     */
    public static String getEmptyString() {
        return (String) dispatch(new Object[0], 1767363871, -1767363871, (int) System.currentTimeMillis());
    }

    /**
     * Unboxes dispatch's Long result to a primitive long; resolveTokenId returns a non-null Long
     * on every path that returns.
     */
    private static long tokenIdOf(long id) {
        return ((Long) dispatch(new Object[]{Long.valueOf(id)}, -1672156290, 1672156291, (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Only stores its arguments; no check or I/O happens until execute runs.
     */
    public RequestTransHistJob(long jobId, VCSJobEvents listener) {
        this.jobId = jobId;
        this.listener = listener;
    }

    // Selects the target routine from the key arguments
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The current time passed as i3 is complemented here and mixed into the key arithmetic
        // below.
        int i4 = ~i3;
        // resolveTokenId runs only when the whole expression equals exactly 1, and any other value
        // sends the call to emptyString. Int arithmetic wraps on overflow, so every key triple
        // gives a defined result.
        if ((i | ~(~i2 | i4)) * 160 + ((~(i4 | i) | ~(i | i2)) * -160 + ((~i | i2) * 160 + (i2 * -159 + i * -159))) != 1) {
            return emptyString(objArr);
        }
        return resolveTokenId(objArr);
    }

    @Override
    public int execute() {
        // Every Throwable is funnelled through sneakyThrow, so checked exceptions can leave
        // execute without a throws clause.
        try {
            int c = flowCounter;
            int i2 = (c ^ 73 | c & 73) << 1;
            int i3 = -(~c & 73 | c & ~73);
            int i4 = (i2 & i3) + (i3 | i2);
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                br.com.bravodex.vcs.components.info.DeviceInfo.isNetworkConnected((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()));
                throw null;
            }
            // ContextProvider.dispatch supplies the Context for the connectivity check; without a
            // connection the job stops here.
            if (!br.com.bravodex.vcs.components.info.DeviceInfo.isNetworkConnected((Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                // This throw sits outside the inner try, so it keeps its -12 code instead of being
                // logged and rewrapped with code -2 below.
                throw new VCSException(-12, "Internet connection not available");
            }
            try {
                // A negative token id aborts the job with VCSRuntime code 21 carrying the job id,
                // before any executor is created; -1 from resolveTokenId for an unknown card or a
                // missing token is one such value.
                if (((Long) dispatch(new Object[]{Long.valueOf(this.jobId)}, -1672156290, 1672156291, (int) System.currentTimeMillis())).longValue() < 0L) {
                    throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_21, Long.valueOf(this.jobId));
                }
                // The executor gets two strings: the job id in decimal and
                // setCardReplenishing.value for the same id. doInBackground parses the first as
                // the card id and turns the second into a Calendar.
                new RequestTransHistJobExecutor(this.listener).HstJsonField(new String[]{String.valueOf(this.jobId), setCardReplenishing.value(this.jobId)});
            } catch (Exception e) {
                // An Exception from the token check or the executor start is logged under the
                // EMPTY tag and surfaces as a VCSException with code -2 and the original message.
                AppLogger.logError(EMPTY, "Java Exception", e);
                throw new VCSException(-2, -2, e.getMessage());
            }
            int c2 = flowState;
            int i8 = ((c2 ^ 31) + ((c2 & 31) << 1)) % 128;
            flowCounter = i8;
            flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i8 & ~111 | ~i8 & 111, ~((i8 & 111) << 1), 1, 128);
            // 0 is the only value execute returns; every failure leaves by exception.
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and checked
        // exceptions pass through unchanged. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Carries the listener and overrides three hooks of its base class: value() calls
     * onPreExecute, message(Object[]) runs doInBackground on the string arguments, and
     * value(Object) hands the result to onPostExecute.
     */
    public static final class RequestTransHistJobExecutor extends br.com.bravodex.vcs.types.internal.value {
        /**
         * Difference table that buildDecodeKey reads; initKeyBytes sets it to an empty array
         * during class initialization.
         */
        private static byte[] keyBytes = null;
        /**
         * Ends class initialization at 1, so the (keyOffset - 1) values passed to buildDecodeKey
         * are 0.
         */
        private static int keyOffset;
        private static short[] shortTable;
        private static int nextIndex;
        private static int flagIndex;
        /**
         * Stepped modulo 128 by the executor's methods; only their parity is tested.
         */
        private static int junkState;
        private static int junkCounter;
        private static int offsetSeed;
        /**
         * These three seeds go to the reflective helpers. They are also XORed with the shared
         * 64-bit constant and narrowed to int, keeping only the low 32 bits, before being added
         * into indexes and counts.
         */
        private static int indexSeed;
        private static int lengthSeed;
        /**
         * Byte source that decodeLookupString reads backwards, one character per element.
         */
        private static byte[] encodedData;
        private final VCSJobEvents listener;

        static {
            keyOffset = 0;
            initKeyBytes();
            nextIndex = 0;
            flagIndex = 1;
            junkState = 0;
            junkCounter = 1;
            offsetSeed = 1199793618;
            indexSeed = -597850870;
            lengthSeed = 341426785;
            encodedData = new byte[]{};
        }

        /**
         * Only stores the listener, which may be null.
         */
        public RequestTransHistJobExecutor(VCSJobEvents vCSJobEvents) {
            this.listener = vCSJobEvents;
        }

        // Builds a reflective method name from the key bytes
        private static void buildDecodeKey(short s, byte b, short s2, Object[] objArr) {
            // Key bytes are read from index 4 - 4*b, so b = 0 starts at index 4 and b = 1 starts
            // at index 0.
            int i = 4 - b * 4;
            // Output length is 2*s + 1; every caller here passes s = 0, which gives a one-byte
            // name that reads no key byte.
            int i2 = s * 2 + 1;
            // The first output byte is s2 + 66 narrowed to a byte.
            int i3 = s2 + 66;
            byte[] bArr = keyBytes;
            byte[] bArr2 = new byte[i2];
            fill:
            {
                int i4;
                int i5;
                if (bArr == null) {
                    i4 = i2;
                    i5 = 0;
                } else {
                    bArr2[0] = (byte) i3;
                    i5 = 1;
                    if (i5 == i2) {
                        break fill;
                    }
                    i4 = bArr[i];
                }
                while (true) {
                    // Each later byte is the previous one minus the next key byte, so keyBytes
                    // holds the differences between consecutive bytes of the name.
                    i3 -= i4;
                    i++;
                    bArr2[i5++] = (byte) i3;
                    if (i5 == i2) {
                        break;
                    }
                    i4 = bArr[i];
                }
            }
            // The String(byte[], int hibyte) constructor with hibyte 0 makes each byte a char in
            // 0..255 with no charset involved; a negative byte b becomes the char b & 0xFF.
            objArr[0] = new String(bArr2, 0);
        }

        // Decodes an obfuscated string into objArr[0]
        private static void decodeLookupString(int i, byte b, int i2, short s, int i3, Object[] objArr) {
            try {
                // Carries the read index, the current and previous characters and the loop count
                // between this method and the reflective helper.
                DecodeState state = new DecodeState();
                StringBuilder sb = new StringBuilder();
                int i5 = indexSeed;
                int count;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = i5;
                    objArr2[0] = i2;
                    // Reflected methods are cached in ReflectionCache.methods under a fixed
                    // integer key, so the class lookup and name building run only on the first
                    // call for that key.
                    Map map = ReflectionCache.methods;
                    Object obj = map.get(-936912679);
                    if (obj == null) {
                        Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50, TextUtils.getTrimmedLength("") + 1420, (char) (38682 - android.os.Process.getGidForName("")));
                        byte b3 = (byte) (keyOffset - 1);
                        Object[] objArr3 = new Object[1];
                        buildDecodeKey(b3, b3, b3, objArr3);
                        obj = c.getMethod((String) objArr3[0], int.class, int.class);
                        map.put(-936912679, obj);
                    }
                    // A static helper given (i2, indexSeed) supplies count; -1 selects the branch
                    // below, which reads the count from encodedData.
                    count = (Integer) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause lets callers see the helper's own exception, and other
                    // failures are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i4;
                // i4 is 1 only on the -1 branch, and it is added into the starting index further
                // down.
                if (count == -1) {
                    i4 = 1;
                } else {
                    flagIndex = (nextIndex + 95) % 128;
                    i4 = 0;
                }
                if (i4 != 0) {
                    flagIndex = (nextIndex + 99) % 128;
                    byte[] bArr = encodedData;
                    if (bArr != null) {
                        // Each byte goes through a one-int static helper into a new array, so
                        // encodedData itself is not modified.
                        byte[] bArr2 = new byte[bArr.length];
                        for (int i7 = 0; i7 < bArr.length; i7++) {
                            byte b2 = bArr[i7];
                            try {
                                Object[] objArr4 = {(int) b2};
                                Map map = ReflectionCache.methods;
                                Object obj = map.get(2006288069);
                                if (obj == null) {
                                    Class c = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 54, (ViewConfiguration.getJumpTapTimeout() >> 16) + 2338, (char) TextUtils.getTrimmedLength(""));
                                    byte b6 = (byte) (keyOffset - 1);
                                    Object[] objArr3 = new Object[1];
                                    buildDecodeKey(b6, b6, (byte) (b6 | 7), objArr3);
                                    obj = c.getMethod((String) objArr3[0], int.class);
                                    map.put(2006288069, obj);
                                }
                                bArr2[i7] = (Byte) ((Method) obj).invoke(null, objArr4);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        bArr = bArr2;
                    }
                    if (bArr != null) {
                        flagIndex = (nextIndex + 9) % 128;
                        // The count byte is read from encodedData at the index returned by the
                        // (i3, offsetSeed) helper.
                        byte[] bArr3 = encodedData;
                        int i9 = offsetSeed;
                        int index;
                        try {
                            Object[] objArr5 = new Object[2];
                            objArr5[1] = i9;
                            objArr5[0] = i3;
                            Map map = ReflectionCache.methods;
                            Object obj = map.get(-936912679);
                            if (obj == null) {
                                Class c = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 51, 1420 - KeyEvent.keyCodeFromString(""), (char) (38683 - KeyEvent.keyCodeFromString("")));
                                byte b8 = (byte) (keyOffset - 1);
                                Object[] objArr3 = new Object[1];
                                buildDecodeKey(b8, b8, b8, objArr3);
                                obj = c.getMethod((String) objArr3[0], int.class, int.class);
                                map.put(-936912679, obj);
                            }
                            index = (Integer) ((Method) obj).invoke(null, objArr5);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Narrowing to byte limits count to -128..127; zero or a negative count
                        // skips the character loop and yields an empty string.
                        count = (byte) ((byte) (int) (bArr3[index] ^ 0x5b63cebedc5d857cL) + (int) (indexSeed ^ 0x5b63cebedc5d857cL));
                    } else {
                        count = (short) ((short) (int) (shortTable[i3 + (int) (offsetSeed ^ 0x5b63cebedc5d857cL)] ^ 0x5b63cebedc5d857cL) + (int) (indexSeed ^ 0x5b63cebedc5d857cL));
                    }
                }
                if (count > 0) {
                    // The start index is i3 + count - 2, plus the narrowed offsetSeed value, plus
                    // i4; characters are then read at decreasing indexes from there.
                    state.index = i3 + count - 2 + (int) (offsetSeed ^ 0x5b63cebedc5d857cL) + i4;
                    int i11 = lengthSeed;
                    Object appended;
                    try {
                        // The four-argument helper receives state, i, lengthSeed and sb and
                        // returns the builder; whatever character it leaves in state.current is
                        // appended as the first one.
                        Object[] objArr6 = new Object[4];
                        objArr6[3] = sb;
                        objArr6[2] = i11;
                        objArr6[1] = i;
                        objArr6[0] = state;
                        Map map = ReflectionCache.methods;
                        Object obj = map.get(288284007);
                        if (obj == null) {
                            Class c = (Class) ReflectionCache.loadClass(40 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 1884, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27122));
                            byte b8 = (byte) (keyOffset - 1);
                            byte b9 = (byte) keyBytes.length;
                            Object[] objArr3 = new Object[1];
                            buildDecodeKey(b8, b8, b9, objArr3);
                            obj = c.getMethod((String) objArr3[0], Object.class, int.class, int.class, Object.class);
                            map.put(288284007, obj);
                        }
                        appended = ((Method) obj).invoke(null, objArr6);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each character is kept as previous, because the next one is computed
                    // relative to it.
                    state.previous = state.current;
                    byte[] bArr5 = encodedData;
                    if (bArr5 != null) {
                        int length5 = bArr5.length;
                        byte[] bArr6 = new byte[length5];
                        int i12 = 0;
                        while (i12 < length5) {
                            int i13 = flagIndex + 33;
                            nextIndex = i13 % 128;
                            if (i13 % 2 != 0) {
                                bArr6[i12] = (byte) (int) (bArr5[i12] | 0x5b63cebedc5d857cL);
                                continue;
                            }
                            bArr6[i12] = (byte) (int) (bArr5[i12] ^ 0x5b63cebedc5d857cL);
                            i12++;
                        }
                        bArr5 = bArr6;
                    }
                    // Chooses the loop's source: encodedData when a byte array exists, shortTable
                    // otherwise.
                    int hasBytes = bArr5 != null ? 1 : 0;
                    state.value = 1;
                    // The loop adds count - 1 characters to the one already appended, so the
                    // result is count characters long; for count 3 it runs with value 1 and then
                    // 2. Each character is the previous one plus the source element after adding s
                    // and XORing with b.
                    while (state.value < count) {
                        if (hasBytes != 0) {
                            // state.index-- reads the current index, then steps one element back
                            // for the next character.
                            byte b10 = (byte) (int) (encodedData[state.index--] ^ 0x5b63cebedc5d857cL);
                            state.current = (char) (state.previous + ((byte) (b10 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (shortTable[state.index--] ^ 0x5b63cebedc5d857cL);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.value++;
                    }
                }
                // On a normal return objArr[0] holds a String, empty when count was zero or below.
                objArr[0] = sb.toString();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The executor's own static dispatch is resolved here rather than
         * RequestTransHistJob.dispatch; it ignores the keys and calls notifyListener with this
         * executor and the result.
         */
        private void message(VCSJobEventResult vCSJobEventResult) {
            dispatch(new Object[]{this, vCSJobEventResult}, 1987730076, -1987730076, System.identityHashCode(this));
        }

        /**
         * Runs doInBackground on the supplied arguments and returns its result. The array must be
         * a String[] at runtime, not an Object[] holding strings, or the cast throws
         * ClassCastException.
         */
        @Override
        public final Object message(Object[] objArr) {
            junkCounter = (junkState + 7) % 128;
            VCSJobEventResult result = doInBackground((String[]) objArr);
            int i = junkCounter + 29;
            junkState = i % 128;
            if (i % 2 != 0) {
                int i1 = 18 / 0;
            }
            return result;
        }

        /**
         * Tells a non-null listener through onPreExecute that the job is about to run.
         */
        @Override
        public final void value() {
            VCSJobEvents vCSJobEvents = this.listener;
            if (vCSJobEvents != null) {
                int i = junkCounter + 1;
                junkState = i % 128;
                if (i % 2 != 0) {
                    vCSJobEvents.onPreExecute();
                    throw null;
                }
                vCSJobEvents.onPreExecute();
            }
            int i = junkState + 113;
            junkCounter = i % 128;
            if (i % 2 == 0) {
                int i1 = 5 / 0;
            }
        }

        /**
         * Casts the finished result to VCSJobEventResult and passes it through the private message
         * overload to notifyListener.
         */
        @Override
        public final void value(Object obj) {
            junkState = (junkCounter + 3) % 128;
            message((VCSJobEventResult) obj);
            junkCounter = (junkState + 113) % 128;
        }

        /**
         * Unpacks the executor and the result from objArr and forwards the result to onPostExecute
         * when a listener is set; the null it returns is ignored by message.
         */
        private static Object notifyListener(Object[] objArr) {
            RequestTransHistJobExecutor requestTransHistJobExecutor = (RequestTransHistJobExecutor) objArr[0];
            VCSJobEventResult vCSJobEventResult = (VCSJobEventResult) objArr[1];
            int i = junkState + 97;
            junkCounter = i % 128;
            if (i % 2 == 0) {
                VCSJobEvents vCSJobEvents = requestTransHistJobExecutor.listener;
                throw null;
            }
            VCSJobEvents vCSJobEvents2 = requestTransHistJobExecutor.listener;
            if (vCSJobEvents2 != null) {
                vCSJobEvents2.onPostExecute(vCSJobEventResult);
            }
            junkCounter = (junkState + 97) % 128;
            return null;
        }

        /**
         * The keys are ignored, so every call goes to notifyListener, and objArr must hold an
         * executor followed by a VCSJobEventResult.
         */
        public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            return notifyListener(objArr);
        }

        /**
         * Sets keyBytes to an empty array and keyOffset to 1; calling it again after class
         * initialization produces the same state.
         */
        public static void initKeyBytes() {
            keyBytes = new byte[]{};
            keyOffset = 1;
        }

        /**
         * Expects strArr[0] to be the card id in decimal and strArr[1] to be the value
         * ComponentUtils.dispatch turns into a Calendar, as execute supplies them. It fetches a
         * service object reflectively, runs the two VCSNative calls, and then invokes the
         * service's six-argument HstJsonField for the token ids. Finally it returns a success
         * result carrying a decoded message.
         */
        private static VCSJobEventResult doInBackground(String... strArr) {
            try {
                int i = junkCounter + 37;
                junkState = i % 128;
                // The Context from ContextProvider is passed to every per-token call; this lookup
                // sits outside the inner try.
                Context context = (Context) br.com.bravodex.vcs.components.providers.ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
                try {
                    Object service;
                    Calendar calendar;
                    long[] groups;
                    int length;
                    if (i % 2 != 0) {
                        try {
                            Map map = ReflectionCache.methods;
                            Object obj = map.get(-1244749680);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass(46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0', 0) + 342, (char) (40367 - Color.argb(0, 0, 0, 0)))).getMethod("HstJsonField", null);
                                map.put(-1244749680, obj);
                            }
                            service = ((Method) obj).invoke(null, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        VCSNative.includeIfNull();
                        VCSNative.HstJsonField();
                        long parseLong = Long.parseLong(strArr[1]);
                        calendar = (Calendar) br.com.bravodex.vcs.components.ComponentUtils.dispatch(new Object[]{strArr[1]}, -1287155736, 1287155737, (int) System.currentTimeMillis());
                        groups = CardTokenManager.getTokenIds(parseLong);
                        length = groups.length;
                    } else {
                        try {
                            // A static no-argument HstJsonField on a class loaded through
                            // ReflectionCache returns the service object that the per-token calls
                            // use.
                            Map map = ReflectionCache.methods;
                            Object obj = map.get(-1244749680);
                            if (obj == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                obj = ((Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 46, 341 - KeyEvent.getDeadChar(0, 0), (char) (40367 - TextUtils.getOffsetAfter("", 0)))).getMethod("HstJsonField", null);
                                map.put(-1244749680, obj);
                            }
                            service = ((Method) obj).invoke(null, null);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Both VCSNative calls run before the id is parsed or any token id is
                        // fetched.
                        VCSNative.includeIfNull();
                        VCSNative.HstJsonField();
                        // A non-numeric strArr[0] throws NumberFormatException, which the
                        // Exception handler turns into a result with codes -1 and -2.
                        long parseLong = Long.parseLong(strArr[0]);
                        calendar = (Calendar) br.com.bravodex.vcs.components.ComponentUtils.dispatch(new Object[]{strArr[1]}, -1287155736, 1287155737, (int) System.currentTimeMillis());
                        // getTokenIds gives the ids to request; an empty array skips the calls and
                        // still produces the success result.
                        groups = CardTokenManager.getTokenIds(parseLong);
                        length = groups.length;
                    }
                    int index = 0;
                    while (true) {
                        // After the last id, the success message is decoded into a one-element
                        // array, interned and returned with codes 0 and 0.
                        if (index >= length) {
                            int i2 = View.resolveSizeAndState(0, 0, 0) + 939243830;
                            byte b = (byte) View.resolveSize(0, 0);
                            int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 111;
                            short s = (short) (Color.alpha(0) + 124);
                            int i4 = 1679892306 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] decoded = new Object[1];
                            decodeLookupString(i2, b, i3, s, i4, decoded);
                            String message = ((String) decoded[0]).intern();
                            return new VCSJobEventResult(0, 0, message);
                        }
                        int i5 = junkCounter + 89;
                        junkState = i5 % 128;
                        if (i5 % 2 != 0) {
                            long id = groups[index];
                            try {
                                Object[] objArr = new Object[6];
                                objArr[5] = null;
                                objArr[4] = calendar;
                                objArr[3] = null;
                                objArr[2] = 1L;
                                objArr[1] = id;
                                objArr[0] = context;
                                Map map = ReflectionCache.methods;
                                Object obj = map.get(1830412308);
                                if (obj == null) {
                                    int i6 = TextUtils.indexOf("", '0', 0) + 47;
                                    int i7 = 341 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class c = (Class) ReflectionCache.loadClass(i6, i7, (char) (40368 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                    obj = c.getMethod("HstJsonField", Context.class, long.class, long.class, String.class, Calendar.class, List.class);
                                    map.put(1830412308, obj);
                                }
                                ((Method) obj).invoke(service, objArr);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            index += 79;
                        } else {
                            // Each id gets a call with (context, id, 0L, null, calendar, null) on
                            // the service object, matching the (Context, long, long, String,
                            // Calendar, List) signature.
                            long id = groups[index];
                            try {
                                Object[] objArr = new Object[6];
                                objArr[5] = null;
                                objArr[4] = calendar;
                                objArr[3] = null;
                                objArr[2] = 0L;
                                objArr[1] = id;
                                objArr[0] = context;
                                Map map = ReflectionCache.methods;
                                Object obj = map.get(1830412308);
                                if (obj == null) {
                                    Class c = (Class) ReflectionCache.loadClass(46 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 341 - TextUtils.indexOf("", ""), (char) (40367 - View.combineMeasuredStates(0, 0)));
                                    obj = c.getMethod("HstJsonField", Context.class, long.class, long.class, String.class, Calendar.class, List.class);
                                    map.put(1830412308, obj);
                                }
                                ((Method) obj).invoke(service, objArr);
                            } catch (Throwable th) {
                                // Unwrapping the cause lets a VCSException thrown inside the
                                // service method reach the VCSException handler below instead of
                                // the generic one.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Moves to the next id; an exception leaves the loop at once, so ids
                            // after a failing one are not requested.
                            index++;
                        }
                    }
                } catch (VCSException e) {
                    // Logs under the string that RequestTransHistJob.dispatch returns for this key
                    // triple, then returns a result built from the exception, so the failure
                    // arrives as a value rather than a throw.
                    AppLogger.logError((String) RequestTransHistJob.dispatch(new Object[0], 1767363871, -1767363871, (int) System.currentTimeMillis()), "RequestTransHistJobExecutor-VCSException", e);
                    return new VCSJobEventResult(e);
                } catch (Exception e2) {
                    // Any other Exception, such as NumberFormatException from parsing or a
                    // reflection failure, is logged and returned with codes -1 and -2; a helper
                    // builds the message from the exception and the "Exception: " prefix.
                    AppLogger.logError((String) RequestTransHistJob.dispatch(new Object[0], 1767363871, -1767363871, (int) System.currentTimeMillis()), "RequestTransHistJobExecutor-Java Exception", e2);
                    String message = androidx.datastore.preferences.core.a_2.r(e2, new StringBuilder("Exception: "));
                    return new VCSJobEventResult(-1, -2, message);
                }
            } catch (Throwable thrown) {
                // Exceptions from the Context lookup and any Throwable that is not an Exception,
                // such as an Error, reach this point and are rethrown unchanged.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // At each throw sneakyThrow(...) call T is inferred as RuntimeException, so no checked
            // exception needs to be declared.
            throw (T) thrown;
        }
    }
}
