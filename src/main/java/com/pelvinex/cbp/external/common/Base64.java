/*
 * Provides static Base64 encoding and decoding over byte arrays, strings and output streams, all
 * handled by one shared Encoder created in the static initializer. The array-returning methods
 * size a ByteArrayOutputStream from the input length, let the encoder write into it and return its
 * bytes, while the stream methods return the encoder's own count. When the encoder fails, the
 * error is rethrown as a DecoderException or EncoderException whose message is a prefix built by
 * decodeString, followed by the cause's message. decodeString turns codes into characters through
 * charTable, a key taken from tableKey, and methods looked up by reflection and cached in
 * ReflectionCache.methodCache. The counters flowState/flowToggle and decodeState/decodeToggle are
 * updated modulo 128 as the methods run.
 */
package com.pelvinex.cbp.external.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelvinex.cbp.CharCursor;
import com.pelvinex.cbp.ReflectionCache;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;

public class Base64 {

    /**
     * Byte key read by decodeName. initStatics sets it to an empty array, which is not null, so
     * decodeName takes its non-null branch.
     */
    public static byte[] stringBytes;
    /**
     * Set to 160 by initStatics.
     */
    public static int seedValue;
    /**
     * When true, and the byte path is not taken first, decodeString reads its input from the chars
     * string. initCharTable sets it to true.
     */
    private static boolean useCharInput;
    /**
     * Table that each input code indexes after the offset is applied. decodeString maps each entry
     * through a reflective char method before using it.
     */
    private static char[] charTable;
    /**
     * Raw value passed to a reflective int method whose result is subtracted from every table
     * character.
     */
    private static int tableKey;
    /**
     * When true, decodeString reads its input from the bytes of bytesText and returns from there.
     * Because initCharTable sets it to true, this path runs before the char path.
     */
    private static boolean useByteInput;
    /**
     * decodeState and decodeToggle are counters kept modulo 128 and updated inside decodeString.
     */
    private static int decodeState;
    private static int decodeToggle;
    /**
     * flowState and flowToggle are counters kept modulo 128 and updated by the public methods.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * One instance is shared by every static method, so any state it holds is shared across calls
     * and threads.
     */
    private static final Encoder encoder;

    static {
        // Runs first so that stringBytes is set before decodeName can read it.
        initStatics();
        decodeState = 0;
        decodeToggle = 1;
        flowState = 0;
        flowToggle = 1;
        // Fills the table and sets both input flags before the encoder is created.
        initCharTable();
        encoder = new Base64Encoder();
        // flowToggle is 1 at this point, so counter is 34 and flowState becomes 34. Since 34 is
        // even, the branch below is skipped.
        int counter = flowToggle + 33;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            int unused = 56 / 0;
        }
    }

    public static byte[] decode(byte[] data)
    {
      // Every 4 input characters yield at most 3 bytes, so 8 bytes of input give a capacity of 6.
      // This is only the starting size, because the stream grows as needed.
      int size = data.length / 4 * 3;
      ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
      try
      {
        encoder.decode(data, 0, data.length, buffer);
      }
      catch (Exception e)
      {
        StringBuilder message = new StringBuilder();
        // The sign of the timeout is -1, 0 or 1, so offset is 127, 128 or 129. decodeString adds
        // this offset to every byte it reads.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        // Null codes and chars with an empty bytesText select the byte path in decodeString. The
        // message prefix comes back in out[0].
        decodeString(null, null, offset, "", out);
        String text = message.append(((String) out[0]).intern()).append(e.getMessage()).toString();
        // The original exception is kept as the cause, and its message is appended after the
        // prefix.
        throw new DecoderException(text, e);
      }
      int counter = flowToggle + 69;
      flowState = counter % 128;
      if (counter % 2 != 0) {
        buffer.toByteArray();
        throw null;
      }
      return buffer.toByteArray();
    }

    public static byte[] encode(byte[] data)
    {
      // Rounds up to whole 3-byte groups and multiplies by 4 through the shift. For example, 5
      // bytes give (5 + 2) / 3 = 2 groups, which is a capacity of 8.
      int size = (data.length + 2) / 3 << 2;
      ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
      try
      {
        encoder.encode(data, 0, data.length, buffer);
      }
      catch (Exception e)
      {
        StringBuilder message = new StringBuilder();
        // Offset is 128 plus whatever axisFromString returns for an empty axis name.
        int offset = MotionEvent.axisFromString("") + 128;
        Object[] out = new Object[1];
        decodeString(null, null, offset, "", out);
        String text = message.append(((String) out[0]).intern()).append(e.getMessage()).toString();
        throw new EncoderException(text, e);
      }
      int counter = flowToggle + 115;
      flowState = counter % 128;
      if (counter % 2 != 0) {
        buffer.toByteArray();
        throw null;
      }
      byte[] result = buffer.toByteArray();
      int nextCounter = flowToggle + 81;
      flowState = nextCounter % 128;
      if (nextCounter % 2 != 0) {
        int unused = 84 / 0;
      }
      return result;
    }

    public static byte[] decode(String data)
    {
      int size = data.length() / 4 * 3;
      ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
      try
      {
        encoder.decode(data, buffer);
      }
      catch (Exception e)
      {
        StringBuilder message = new StringBuilder();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so offset
        // works out to 127.
        int offset = -16777089 - Color.rgb(0, 0, 0);
        Object[] out = new Object[1];
        decodeString(null, null, offset, "", out);
        String text = message.append(((String) out[0]).intern()).append(e.getMessage()).toString();
        throw new DecoderException(text, e);
      }
      // Unlike the array methods, this one reads flowState and writes flowToggle.
      int counter = flowState + 91;
      flowToggle = counter % 128;
      byte[] result;
      if (counter % 2 == 0) {
        result = buffer.toByteArray();
        int unused = 47 / 0;
      } else {
        result = buffer.toByteArray();
      }
      return result;
    }

    /**
     * Nothing is wrapped here, so encoder exceptions reach the caller unchanged, and the stream is
     * left open.
     */
    public static int encode(byte[] data, OutputStream out)
    {
      int counter = flowToggle + 91;
      flowState = counter % 128;
      int parity = counter % 2;
      int written = encoder.encode(data, 0, data.length, out);
      flowToggle = (flowState + 71) % 128;
      return written;
    }

    /**
     * offset and length go straight to the encoder, so any range checking happens there.
     */
    public static int encode(byte[] data, int offset, int length, OutputStream out)
    {
      flowToggle = (flowState + 95) % 128;
      int written = encoder.encode(data, offset, length, out);
      flowToggle = (flowState + 1) % 128;
      return written;
    }

    /**
     * Returns the encoder's count for the whole string. Failures are not wrapped here.
     */
    public static int decode(String data, OutputStream out)
    {
      flowState = (flowToggle + 13) % 128;
      int written = encoder.decode(data, out);
      flowState = (flowToggle + 85) % 128;
      return written;
    }

    /**
     * Sets both input flags and installs an empty character table under the fixed tableKey.
     */
    public static void initCharTable() {
        useCharInput = true;
        useByteInput = true;
        tableKey = -1561859395;
        charTable = new char[]{};
    }

    // Decodes an obfuscated string through the character table; the result is stored in out[0].
    private static void decodeString(int[] codes, String chars, int offset, String bytesText, Object[] out) {
        // Every throwable, checked or not, is caught below and rethrown unchanged through
        // sneakyThrow.
        try {
            decodeState = (decodeToggle + 63) % 128;
            // bytes stays null when bytesText is null, and the byte path would then fail when it
            // reads bytes.length.
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesText);
            char[] input = (char[]) (chars != null ? chars.toCharArray() : chars);
            CharCursor cursor = new CharCursor();
            char[] table = charTable;
            // The table is remapped only when it exists. Each entry is passed through a reflective
            // char method, and the results go into a new array of the same length.
            if (table != null) {
                int counter = decodeToggle + 47;
                decodeState = counter % 128;
                int length;
                char[] mapped;
                int index;
                if (counter % 2 != 0) {
                    length = table.length;
                    mapped = new char[length];
                    index = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    index = 0;
                }
                while (index < length) {
                    int branch = decodeState + 31;
                    decodeToggle = branch % 128;
                    if (branch % 2 == 0) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map<Integer, Object> cache = ReflectionCache.methodCache;
                            // The method is looked up once, then cached under a fixed integer key,
                            // so later calls skip the class loading.
                            Object method = cache.get(-29792428);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 63738), AndroidCharacter.getMirror('0') - 23,
                                        Color.argb(0, 0, 0, 0) + 1908)).getMethod("", int.class);
                                cache.put(-29792428, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the callee's exception, so its cause is rethrown
                            // when present to keep the original throwable.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        continue;
                    }
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        Object method = cache.get(-29792428);
                        if (method == null) {
                            char loaderKey = (char) (63739 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int loaderIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 25;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(loaderKey, loaderIndex,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1908))
                                    .getMethod("", int.class);
                            cache.put(-29792428, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                decodeToggle = (decodeState + 7) % 128;
                // Only the local reference switches to the mapped copy, so charTable itself is
                // left unchanged for later calls.
                table = mapped;
            }
            // The key comes from a reflective static method that takes tableKey. Its holder class
            // and name are resolved on first use and then cached.
            int rawKey = tableKey;
            int key;
            try {
                Object[] args = {rawKey};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object method = cache.get(-386182538);
                if (method == null) {
                    Class holder = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                            20 - KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0) + 1745);
                    byte seed = (byte) 1;
                    byte start = (byte) (seed - 1);
                    Object[] nameOut = new Object[1];
                    // decodeName builds the method name from stringBytes, starting from seed 1.
                    decodeName(seed, start, (byte) start, nameOut);
                    method = holder.getMethod((String) nameOut[0], int.class);
                    cache.put(-386182538, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useByteInput) {
                int counter = decodeState + 67;
                decodeToggle = counter % 128;
                int parity = counter % 2;
                // The cursor's limit is set to the input length, so output has one character per
                // input byte.
                char[] output = new char[cursor.limit = bytes.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int limit = cursor.limit;
                    if (position < limit) {
                        limit--;
                        // Input is read in reverse: output[p] comes from bytes[length - 1 - p], so
                        // for 3 bytes output[0] reads bytes[2]. Each byte plus offset indexes the
                        // table, and key is subtracted from the result.
                        output[position] = (char) (table[bytes[limit - position] + offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map<Integer, Object> cache = ReflectionCache.methodCache;
                            Object method = cache.get(1377486506);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass((char) (49367
                                        - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 33,
                                        311 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte seed = (byte) 0;
                                byte start = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, start, (byte) start, nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1377486506, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The loop ends once position reaches limit, and the built string is returned
                    // through out[0].
                    out[0] = new String(output);
                    return;
                }
            }
            if (useCharInput) {
                char[] output = new char[cursor.limit = input.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int limit = cursor.limit;
                    if (position < limit) {
                        limit--;
                        // Same reverse walk as the byte path, except that offset is subtracted
                        // from each character code instead of added.
                        output[position] = (char) (table[input[limit - position] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map<Integer, Object> cache = ReflectionCache.methodCache;
                            Object method = cache.get(1377486506);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                Class holder = (Class) ReflectionCache.loadClass((char) ((length > 0.0F ? 1
                                        : length == 0.0F ? 0 : -1) + 49368), 32 - TextUtils.indexOf("", "", 0),
                                        (android.os.Process.myTid() >> 22) + 311);
                                byte seed = (byte) 0;
                                byte start = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, start, (byte) start, nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1377486506, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(output);
                    return;
                }
            }
            // Reached only when both flags are false. This path reads the int codes and advances
            // the cursor directly instead of by reflection.
            char[] output = new char[cursor.limit = codes.length];
            cursor.position = 0;
            while (true) {
                int position = cursor.position;
                int limit = cursor.limit;
                if (position >= limit) {
                    break;
                }
                limit--;
                output[position] = (char) (table[codes[limit - position] - offset] - key);
                position++;
                cursor.position = position;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, and its return type lets this line be written as
            // a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the stringBytes key.
    private static void decodeName(byte seed, byte start, byte position, Object[] out) {
        // value starts at seed + 103, and each later byte is value minus the next key byte. result
        // holds 1 - 4 * start bytes.
        byte[] key = stringBytes;
        int value = seed + 103;
        int startOffset = start * 4;
        int index = position * 4 + 4;
        // When start is 0, result has one byte and end is 0, so the loop writes value once and
        // returns before it reads key.
        byte[] result = new byte[1 - startOffset];
        int end = 0 - startOffset;
        int i;
        if (key == null) {
            // Only when the key is null is value negated and shifted by index, with index then
            // advanced.
            value = -value + index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == end) {
                // This String constructor takes a high byte of 0, so each byte b becomes the
                // character b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            byte current = key[index];
            index++;
            // Subtracts the next key byte, read from index upward, to get the following output
            // byte.
            value = -current + value;
            i = next;
        }
    }

    /**
     * Called first in the static initializer, before anything reads stringBytes.
     */
    public static void initStatics() {
        stringBytes = new byte[]{};
        seedValue = 160;
    }

    /**
     * The cast to T is unchecked and erased, so any throwable, checked ones included, leaves this
     * method without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
