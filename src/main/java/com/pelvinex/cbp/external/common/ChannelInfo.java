/*
 * Holds one string field, encryptionScheme, which init fills by running decryptString, a decoder
 * that reverses a pair-based table substitution and then applies an XOR pass. The decoder finds
 * its helper methods by reflection through ReflectionCache.methodCache: on first use it loads each
 * Method, stores it under a fixed integer key, and reuses it on later calls. Some of those method
 * names come from buildName, which expands bytes from decodeBytes. The static fields are shared by
 * every instance and are set in the static block before any method runs. The getter, setter and
 * init each step the stateA/stateB counters modulo 128 and branch on their parity.
 */
package com.pelvinex.cbp.external.common;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import com.pelvinex.cbp.CipherState;
import com.pelvinex.cbp.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Instances carry only encryptionScheme; all decode tables and counters are static, so every
 * instance shares them.
 */
public class ChannelInfo {
    private static int stateA;
    private static int stateB;
    /**
     * Substitution table for the pair decode; each call maps it char by char into a fresh array,
     * so this static array itself is never rewritten.
     */
    private static char[] charTable;
    private static int sessionIndex;
    private static int sessionStep;
    /**
     * Passed through the same reflective int-to-char method as the table; the result, mCh, is the
     * row width that turns a row and column into a table index (row * mCh + column).
     */
    private static char marker;
    /**
     * Deltas read by buildName: each byte after the first adds the next entry here to a running
     * value.
     */
    public static byte[] decodeBytes;
    public static int decodeSeed;
    private String encryptionScheme;
    
    static {
        // Must run first so decodeBytes is non-null before buildName reads it.
        initDecodeData();
        sessionIndex = 0;
        sessionStep = 1;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        marker = '\u82c0';
    }
    
    /**
     * The generic cast is erased, so the original Throwable, checked or not, propagates unchanged
     * without a throws clause; the RuntimeException return type only lets callers write throw
     * rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;
    }
    
    // Decodes an obfuscated string: a pair substitution over the char table, then an XOR pass.
    private static void decryptString(String text, int length, byte key, Object[] result) {
        // The whole body sits in one try so any checked exception from the reflective calls leaves
        // through rethrowUnchecked.
        try {
            // With the initial sessionStep of 1 this gives 112, which is even, so the first call
            // goes on to decode.
            int entryStep = ChannelInfo.sessionStep + 111;
            ChannelInfo.sessionIndex = entryStep % 128;
            if (entryStep % 2 != 0) {
                throw null;
            }
            // A null text gives a null array, so only length 0 can pass with a null text, because
            // then neither the odd-tail read nor the pair loop touches textChars.
            char[] textChars = (text != null) ? text.toCharArray() : null;
            CipherState helper = new CipherState();
            char[] table = ChannelInfo.charTable;
            if (table != null) {
                int tLen = table.length;
                char[] t2 = new char[tLen];
                // Builds t2 as a mapped copy of the table; the decode below then indexes t2, not
                // the raw static chars.
                for (int ti = 0; ti < tLen; ti++) {
                    ChannelInfo.sessionStep = (ChannelInfo.sessionIndex + 97) % 128;
                    char ch = table[ti];
                    try {
                        Object[] args = new Object[1];
                        args[0] = (int)ch;
                        Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                        // Key 62954004 is shared with the marker lookup below, so one loaded
                        // Method serves both conversions.
                        Object method = methodCache.get(62954004);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char)(54004 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 45 + (Process.myPid() >> 22));
                            method = clazz.getMethod("", int.class);
                            methodCache.put(62954004, method);
                        }
                        char res = (char)((Method)method).invoke(null, args);
                        t2[ti] = res;
                    } catch (Throwable throwable) {
                        // Reflective invoke wraps the target's exception; rethrowing the cause
                        // surfaces the helper's own exception instead of the wrapper.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                table = t2;
            }
            char tMark = marker;
            char mCh;
            try {
                Object[] markArgs = new Object[1];
                markArgs[0] = (int)tMark;
                Map<Integer, Object> methodCache2 = ReflectionCache.methodCache;
                Object m2 = methodCache2.get(62954004);
                if (m2 == null) {
                    Class<?> clazz2 = (Class<?>) ReflectionCache.loadClass((char)(TextUtils.lastIndexOf("", '0', 0, 0) + 54005), View.combineMeasuredStates(0, 0) + 24, 45 + (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    m2 = clazz2.getMethod("", int.class);
                    methodCache2.put(62954004, m2);
                }
                mCh = (char)((Method)m2).invoke(null, markArgs);
            } catch (Throwable throwable2) {
                Throwable cause2 = throwable2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw throwable2;
            }
            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting key. For length 7, limit is 6, out[6] comes from textChars[6], and the
            // pairs are (0,1), (2,3) and (4,5).
            char[] out = new char[length];
            int limit;
            if (length % 2 != 0) {
                limit = length - 1;
                out[limit] = (char)((int)textChars[limit] - key);
            } else {
                limit = length;
            }
            // Only runs when at least one full pair exists.
            if (limit > 1) {
                helper.index = 0;
                while (helper.index < limit) {
                    helper.firstChar = textChars[helper.index];
                    helper.secondChar = textChars[helper.index + 1];
                    char curr = helper.firstChar;
                    char next = helper.secondChar;
                    // Identical chars skip the table lookup; both are shifted back by key.
                    if (curr == next) {
                        ChannelInfo.sessionStep = (ChannelInfo.sessionIndex + 101) % 128;
                        out[helper.index] = (char)(curr - key);
                        out[helper.index + 1] = (char)(next - key);
                    } else {
                        Map<Integer, Object> pairCache;
                        int v;
                        try {
                            // The same helper object goes in by reference, and the branches below
                            // read its row and column fields after this call, so the call and the
                            // field reads must stay in this order.
                            Object[] pairArgs = new Object[13];
                            pairArgs[12] = helper;
                            pairArgs[11] = (int)mCh;
                            pairArgs[10] = helper;
                            pairArgs[9] = helper;
                            pairArgs[8] = (int)mCh;
                            pairArgs[7] = helper;
                            pairArgs[6] = helper;
                            pairArgs[5] = (int)mCh;
                            pairArgs[4] = helper;
                            pairArgs[3] = helper;
                            pairArgs[2] = (int)mCh;
                            pairArgs[1] = helper;
                            pairArgs[0] = helper;
                            pairCache = ReflectionCache.methodCache;
                            Object m3 = pairCache.get(-939165355);
                            if (m3 == null) {
                                Class<?> clazz3 = (Class<?>) ReflectionCache.loadClass((char)(KeyEvent.getMaxKeyCode() >> 16), 40 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 342 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte nameKey = 0;
                                byte nameOffset = nameKey;
                                Object[] tmpOut = new Object[1];
                                buildName(nameKey, nameOffset, (byte)(nameOffset + 1), tmpOut);
                                String name3 = (String)tmpOut[0];
                                // The parameter types must match the order of pairArgs exactly:
                                // Object for helper slots, int for mCh slots.
                                m3 = clazz3.getMethod(name3, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                pairCache.put(-939165355, m3);
                            }
                            v = (int)((Method)m3).invoke(null, pairArgs);
                        } catch (Throwable throwable3) {
                            Throwable cause3 = throwable3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw throwable3;
                        }
                        // When the result matches the second column, a second reflective call
                        // gives the first output index. The second output is secondColumn +
                        // secondRow * mCh; with mCh 5, row 2 and column 3, that is index 13.
                        if (v == helper.secondColumn) {
                            ChannelInfo.sessionIndex = (ChannelInfo.sessionStep + 47) % 128;
                            int v1;
                            try {
                                Object[] columnArgs = new Object[11];
                                columnArgs[10] = helper;
                                columnArgs[9] = (int)mCh;
                                columnArgs[8] = helper;
                                columnArgs[7] = (int)mCh;
                                columnArgs[6] = (int)mCh;
                                columnArgs[5] = helper;
                                columnArgs[4] = helper;
                                columnArgs[3] = (int)mCh;
                                columnArgs[2] = (int)mCh;
                                columnArgs[1] = helper;
                                columnArgs[0] = helper;
                                Object m4 = pairCache.get(-917320555);
                                if (m4 == null) {
                                    Class<?> clazz4 = (Class<?>) ReflectionCache.loadClass((char)(22465 - ImageFormat.getBitsPerPixel(0)), 20 - Drawable.resolveOpacity(0, 0), 1706 - (Process.myPid() >> 22));
                                    byte nameKey = 0;
                                    byte nameOffset = nameKey;
                                    Object[] tmpOut3 = new Object[1];
                                    buildName(nameKey, nameOffset, (byte)nameOffset, tmpOut3);
                                    String name4 = (String)tmpOut3[0];
                                    // Like the pair lookup, these types mirror columnArgs slot by
                                    // slot.
                                    m4 = clazz4.getMethod(name4, Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    pairCache.put(-917320555, m4);
                                }
                                v1 = (int)((Method)m4).invoke(null, columnArgs);
                            } catch (Throwable throwable4) {
                                Throwable cause4 = throwable4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw throwable4;
                            }
                            int v2 = helper.secondColumn + helper.secondRow * mCh;
                            out[helper.index] = table[v1];
                            out[helper.index + 1] = table[v2];
                        } else {
                            int firstRow = helper.firstRow;
                            int secondRow = helper.secondRow;
                            // Chars in the same row have both columns replaced through b_2.A
                            // before the row-major lookup.
                            if (firstRow == secondRow) {
                                helper.firstColumn = b_2.A(helper.firstColumn, mCh, 1, mCh);
                                helper.secondColumn = b_2.A(helper.secondColumn, mCh, 1, mCh);
                                int e1 = helper.firstColumn;
                                int e2 = helper.secondColumn;
                                out[helper.index] = table[helper.firstRow * mCh + e1];
                                out[helper.index + 1] = table[helper.secondRow * mCh + e2];
                            } else {
                                int secondIndex = helper.firstColumn + helper.secondRow * mCh;
                                int firstIndex = helper.secondColumn + helper.firstRow * mCh;
                                out[helper.index] = table[firstIndex];
                                out[helper.index + 1] = table[secondIndex];
                            }
                        }
                    }
                    // Advances by one pair; limit is even, so index + 1 never passes limit - 1.
                    helper.index += 2;
                }
            }
            // The XOR pass covers all length chars, including an odd tail char. Only sessionIndex
            // is written inside the loop, so sessionStep + 29 has the same parity every time and
            // each iteration takes the same branch. The odd branch XORs one char and then jumps 30
            // positions; the even branch XORs every char.
            int i2 = 0;
            while (i2 < length) {
                int xorStep = ChannelInfo.sessionStep + 29;
                ChannelInfo.sessionIndex = xorStep % 128;
                if (xorStep % 2 != 0) {
                    out[i2] = (char)((int)out[i2] ^ 21048);
                    i2 += 30;
                } else {
                    out[i2] = (char)((int)out[i2] ^ 13722);
                    i2++;
                }
            }
            // Output goes back through result[0] because the method returns void.
            result[0] = new String(out);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    // Builds a reflective method name from the seed bytes.
    private static void buildName(byte b, short s, short s2, Object[] result) {
        // The parameters set the start values: pos = 4 - 4s, the first byte is 109 - 2*s2, and the
        // byte count is 1 - 2b. With b = 0 that makes one byte, so the loop breaks before reading
        // decodeBytes.
        int pos = 4 - s * 4;
        int current = 109 - s2 * 2;
        int size = 1 - b * 2;
        int i = 0;
        byte[] array = decodeBytes;
        byte[] b2 = new byte[size];
        if (array == null) {
            current = pos + size;
            pos++;
        }
        while (true) {
            int nextIndex = i + 1;
            b2[i] = (byte)current;
            // The check comes before the array read, so a name of size bytes consumes size - 1
            // deltas.
            if (nextIndex == size) {
                break;
            }
            byte b3 = array[pos];
            pos++;
            current += b3;
            i = nextIndex;
        }
        // This String constructor takes a high byte of 0, so each byte becomes the char (0 << 8) |
        // (byte & 0xff); negative bytes map to 128 to 255.
        result[0] = new String(b2, 0);
    }
    
    /**
     * Public, so it can be called again to reset decodeBytes and decodeSeed to these values.
     */
    public static void initDecodeData() {
        decodeBytes = new byte[]{};
        decodeSeed = 183;
    }
    
    /**
     * Returns null until init or setEncryptionScheme has run.
     */
    public String getEncryptionScheme() {
        // Starting from stateB 1: 86 is even, so stateA becomes 86 and the even branch reads the
        // field; then 86 + 69 = 155 is odd, so stateB becomes 27 and the value is returned.
        int encryptionScheme = ChannelInfo.stateB + 85;
        ChannelInfo.stateA = encryptionScheme % 128;
        String encryptionScheme2;
        if (encryptionScheme % 2 != 0) {
            encryptionScheme2 = this.encryptionScheme;
            int n = 53 / 0;
        } else {
            encryptionScheme2 = this.encryptionScheme;
        }
        int encryptionScheme3 = ChannelInfo.stateA + 69;
        ChannelInfo.stateB = encryptionScheme3 % 128;
        if (encryptionScheme3 % 2 == 0) {
            throw null;
        }
        return encryptionScheme2;
    }
    
    public void init() {
        ChannelInfo.stateB = (ChannelInfo.stateA + 55) % 128;
        // The sign of this value, plus 7, sets the decode length; the key comes from a platform
        // value shifted right by 16.
        double src = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int t4 = (src > 0.0) ? 1 : ((src == 0.0) ? 0 : -1);
        int t5 = t4 + 7;
        byte t6 = (byte)(54 + (ViewConfiguration.getEdgeSlop() >> 16));
        Object[] out = new Object[1];
        decryptString("", t5, t6, out);
        // intern returns the pooled copy, so equal decoded schemes share one String instance.
        this.encryptionScheme = ((String)out[0]).intern();
        ChannelInfo.stateA = (ChannelInfo.stateB + 31) % 128;
    }
    
    /**
     * Stores the value directly, skipping the decode that init performs; only the counters are
     * stepped around it.
     */
    public void setEncryptionScheme(String encryptionScheme) {
        int encryptionScheme2 = ChannelInfo.stateA;
        this.encryptionScheme = encryptionScheme;
        int encryptionScheme3 = encryptionScheme2 + 91;
        ChannelInfo.stateB = encryptionScheme3 % 128;
        if (encryptionScheme3 % 2 == 0) {
            int n = 57 / 0;
        }
    }
}
