/*
 * Exposes static entry points that all route through one dispatcher to native methods, and loads
 * the native library behind them in the static initializer. Each public wrapper packs its
 * arguments into an Object array and passes two keys whose sum picks a handler; the third key has
 * no effect on the choice. Most handlers update the shared counters mandatory and max, each stored
 * modulo 128, call one native method and return its result boxed. The static block sets the tables
 * and keys that the string decoders and the stream decoder read before it loads the library, so
 * those initializer calls must keep their order.
 */
package br.com.bravodex.vcs.components;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.VCSExceptionTranslator;
import br.com.bravodex.vcs.access400;
import br.com.bravodex.vcs.components.interfaces.Cpp2JavaInter;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.PackedStringState;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.zip.ZipFile;

public class VCSNative {

    /**
     * The keys sum to 1369494661 - 1369494655 = 6, so the dispatcher runs mandatory(args), which
     * calls the native t(); the wrapper's name does not tell which native it reaches.
     */
    public static boolean HstJsonObject() {
        return (Boolean) HstJsonField(new Object[0], 1369494661, -1369494655, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -1104227272 + 1104227273 = 1, which selects min(args) and so the native xys().
     */
    public static boolean HstJsonSensitive() {
        return (Boolean) HstJsonField(new Object[0], -1104227272, 1104227273, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -542026545 + 542026550 = 5, which selects max(args); that handler returns the
     * String from the native hx().
     */
    public static String MCBPNative() {
        return (String) HstJsonField(new Object[0], -542026545, 542026550, (int) System.currentTimeMillis());
    }

    /**
     * Fills the table decodeLiteral reads. It must run before any decodeLiteral call, which is why
     * the static block calls it first.
     */
    public static void initTables() {
        HstJsonObject = new byte[] {};
        valueOf = 224;
    }

    /**
     * Sets the 64-bit key that message(InputStream, ...) splits into two 32-bit halves. The static
     * block calls it before loading, because loading builds the stream decoder from this key.
     */
    public static void initKey() {
        includeIfNull = -1017331111212716692L;
    }

    /**
     * Keys sum to -744876052 + 744876071 = 19, which selects invokeP and the void native p(); the
     * boxed null result is dropped.
     */
    public static void groups() {
        HstJsonField(new Object[0], -744876052, 744876071, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -776974064 + 776974066 = 2, which selects message(Object[]) and the void native
     * r().
     */
    public static void mandatory() {
        HstJsonField(new Object[0], -776974064, 776974066, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -1222581840 + 1222581860 = 20, which selects invokeZxx and returns the bytes
     * from the native zxx().
     */
    public static byte[] mask() {
        return (byte[]) HstJsonField(new Object[0], -1222581840, 1222581860, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 236414296 - 236414288 = 8, which selects payload(args) and the native s().
     */
    public static boolean max() {
        return (Boolean) HstJsonField(new Object[0], 236414296, -236414288, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -538190829 + 538190847 = 18, which runs the inline case 18 that passes data to
     * the native hz().
     */
    public static boolean min(byte[] data) {
        return (Boolean) HstJsonField(new Object[]{data }, -538190829, 538190847, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -1675445675 + 1675445687 = 12, which selects HstJsonSensitive(args) and the
     * native xt().
     */
    public static boolean payload() {
        return (Boolean) HstJsonField(new Object[0], -1675445675, 1675445687, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -785239714 + 785239727 = 13, which selects values(args); it calls k(0, number,
     * data). Passing number as the third key does not change the handler.
     */
    public static byte[] value(int number, byte[] data) {
        return (byte[]) HstJsonField(new Object[]{Integer.valueOf(number), data }, -785239714, 785239727, number);
    }

    /**
     * Keys sum to -1043453841 + 1043453848 = 7, which runs the inline case 7 that returns the
     * native u().
     */
    public static boolean valueOf() {
        return (Boolean) HstJsonField(new Object[0], -1043453841, 1043453848, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 385820855 - 385820828 = 27, which runs case 27 and calls xyf(false).
     */
    public static void values() {
        HstJsonField(new Object[0], 385820855, -385820828, (int) System.currentTimeMillis());
    }

    static {
        // The literal table must be set before decodeLiteral runs a few lines below.
        initTables();
        // The counters start at mandatory = 0 and max = 1; each handler then derives one from the
        // other.
        mandatory = 0;
        VCSNative.max = 1;
        // Sets the fields decodeString and decodeName read. Loading uses both decoders, so this
        // call must come before message(name).
        initState();
        // The stream key must be set before message(name) builds its decoder.
        initKey();
        byte seed = (byte) 1;
        byte lengthOffset = (byte) seed;
        Object[] literalOut = new Object[1];
        // With seed 1, lengthOffset 1 and offset 0, decodeLiteral starts at table index 4 and
        // builds 10 bytes. message(String) decodes the same arguments again, so both sides derive
        // one shared name.
        decodeLiteral(seed, lengthOffset, (byte) (lengthOffset - 1), literalOut);
        // Loads the native library. All native methods below need it, so no wrapper can be used
        // before this static block has finished.
        message((String) literalOut[0]);
        int current = VCSNative.max;
        // (x ^ k) + ((x & k) << 1) equals x + k, so this stores (max + 0x6f) % 128; with max = 1
        // that is (1 + 111) % 128 = 112.
        mandatory = ((current ^ 0x6f) + ((current & 0x6f) << 1)) % 128;
    }
    /**
     * Index base for decodeString, XORed with a long constant before use; only the constant's low
     * 32 bits matter after the int cast. These declarations have no initializers, so they do not
     * reset the values the static block above already stored.
     */
    private static int HstJsonField;
    /**
     * Byte table that decodeLiteral walks, one delta per output byte.
     */
    private static byte[] HstJsonObject;
    /**
     * Short table that decodeString reads only when the byte table min is null.
     */
    private static short[] groups;
    /**
     * 64-bit key for the stream decoder, split into high and low halves in message(InputStream,
     * ...).
     */
    private static long includeIfNull;
    /**
     * Encoded base length for decodeString; it is decoded by XOR and added to each call's
     * lengthOffset.
     */
    private static int message;
    /**
     * Byte table decodeString reads backwards; each read is XORed with a long constant and only
     * its low 8 bits survive the byte cast.
     */
    private static byte[] min;
    /**
     * Key for decodeName, XORed with a long constant before it reaches PackedStringState.expand
     * and the per-character mixing.
     */
    private static long payload;
    /**
     * Added, after decoding, to the first character decodeString emits.
     */
    private static int value;
    private static int valueOf;
    /**
     * The dispatcher's two shared counters. Every update is a sum reduced modulo 128, written as
     * mixed bitwise and arithmetic terms.
     */
    private static int mandatory;
    private static int max;
    /**
     * Native methods bound by the library that the static block loads; calling one earlier fails
     * to link.
     */
    private static native int n();
    private static native boolean o();
    private static native void p();
    private static native boolean m();
    private static native void r();
    private static native boolean s();
    private static native boolean t();
    private static native boolean u();
    private static native byte[] i(byte[] data);

    /**
     * Sets the inputs that decodeString (HstJsonField, message, value, min) and decodeName
     * (payload) read.
     */
    public static void initState() {
        HstJsonField = 1914708578;
        message = -597850812;
        value = 1791445107;
        min = new byte[] {};
        payload = -7927126413244357759L;
    }

    /**
     * Keys sum to -524975841 + 524975864 = 23, which selects invokeZ and returns z(number, data).
     */
    public static byte[] min(int number, byte[] data) {
        return (byte[]) HstJsonField(new Object[]{Integer.valueOf(number), data }, -524975841, 524975864, number);
    }

    /**
     * Keys sum to -965378931 + 965378942 = 11, which selects groups(args) and returns e(number).
     */
    public static byte[] value(int number) {
        return (byte[]) HstJsonField(new Object[]{Integer.valueOf(number) }, -965378931, 965378942, number);
    }

    /**
     * Keys sum to -2048365382 + 2048365391 = 9, which selects HstJsonObject(args) and the native
     * o().
     */
    public static boolean min() {
        return (Boolean) HstJsonField(new Object[0], -2048365382, 2048365391, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 1184555436 - 1184555421 = 15, which selects valueOf(args); it returns c(data) as
     * an Integer that is unboxed here.
     */
    public static int value(byte[] data) {
        return ((Integer) HstJsonField(new Object[]{data }, 1184555436, -1184555421, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Keys sum to 1751885215 - 1751885186 = 29, which selects invokeH and the native h(text).
     */
    public static boolean min(String text) {
        return (Boolean) HstJsonField(new Object[]{text }, 1751885215, -1751885186, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 1297616096 - 1297616093 = 3, which selects HstJsonField(Object[]) and returns
     * b(text, flag).
     */
    public static int value(String text, boolean flag) {
        return ((Integer) HstJsonField(new Object[]{text, Boolean.valueOf(flag)}, 1297616096, -1297616093, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Keys sum to -885493800 + 885493816 = 16, which selects mask(args) and the native m().
     */
    public static boolean includeIfNull() {
        return (Boolean) HstJsonField(new Object[0], -885493800, 885493816, (int) System.currentTimeMillis());
    }

    /**
     * The keys cancel to 0, which falls to the default handler includeIfNull(Object[]). That
     * handler calls the native a only when context is an Application; any other Context returns -3
     * without a native call.
     */
    public static int HstJsonField(Context context, String first, String second, String third, String fourth, String fifth, Cpp2JavaInter callback) {
        return ((Integer) HstJsonField(new Object[]{context, first, second, third, fourth, fifth, callback}, 643106264, -643106264, (int) System.currentTimeMillis())).intValue();
    }

    // Resolves the native library; when the resolved path is not a plain file, a decoded copy is
    // extracted next to it and loaded through Runtime.
    private static void message(String name) {
        // Every Throwable, checked ones included, leaves through rethrow unchanged, so a failed
        // load aborts class initialization with the original error.
        try {
            // Each decodeString tuple comes from platform calls on fixed inputs, such as
            // Color.blue(0), which is 0, and small platform values shifted right by 16, which give
            // 0 for anything below 65536. The tuple alone decides which characters come out.
            byte key1 = (byte) (Color.blue(0) - 108);
            int length1 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 46;
            short addend1 = (short) View.MeasureSpec.getSize(0);
            int first1 = 1231369000 + AndroidCharacter.getMirror('0');
            int index1 = 1367496961 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] holder1;
            Object[] result1 = holder1 = new Object[1];
            decodeString(key1, length1, addend1, first1, index1, holder1);
            // Name of a static no-argument Runtime method, used wherever a Runtime instance is
            // needed below.
            String runtimeAccessor = (String) result1[0];
            long uptimeMillis = SystemClock.uptimeMillis();
            byte key2 = (byte) (-15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int length2 = KeyEvent.normalizeMetaState(0) - 31;
            short addend2 = (short) ExpandableListView.getPackedPositionType(0L);
            int first2 = TextUtils.lastIndexOf("", '0', 0) + 1231368993;
            int index2 = View.resolveSizeAndState(0, 0, 0) + 1367496930;
            Object[] holder2;
            Object[] result2 = holder2 = new Object[1];
            decodeString(key2, length2, addend2, first2, index2, holder2);
            // First candidate directory for the extracted library copy.
            String primaryDirPath = (String) result2[0];
            Throwable failure;
            // Any step that fails stores its Throwable in failure and breaks here, which jumps to
            // the unwrapping at the end of the method.
            failed: {
                Object directory;
                // Tries three directories in turn. The first that passes the Boolean File check
                // wins, and the app's private directory is the last resort.
                directoryReady: {
                    try {
                        Object[] ctorArgs = {primaryDirPath};
                        Class[] ctorTypes = {String.class};
                        // Built through the reflective String constructor, which gives the same
                        // result as new File(primaryDirPath).
                        directory = File.class.getDeclaredConstructor(ctorTypes).newInstance(ctorArgs);
                        float minVolume = AudioTrack.getMinVolume();
                        byte key3 = (byte) (64 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 48;
                        short addend3 = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int first3 = 1231369044 - KeyEvent.normalizeMetaState(0);
                        int index3 = 1367497002 - AndroidCharacter.getMirror('0');
                        Object[] holder3;
                        Object[] result3 = holder3 = new Object[1];
                        decodeString(key3, length3, addend3, first3, index3, holder3);
                        // Calls a no-argument File method, named by the decoded string, that
                        // returns a Boolean; true accepts this directory.
                        if ((Boolean) File.class.getMethod((String) result3[0], null).invoke(directory, null)) {
                            break directoryReady;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    int nameMode1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                    Object[] propertyOut = new Object[1];
                    // The mode is the sign of AudioTrack.getMinVolume() plus 1, so a volume of 0
                    // gives mode 1.
                    decodeName(nameMode1, "", propertyOut);
                    String propertyName = (String) propertyOut[0];
                    // The key doubles as the default, so if the property is unset its own name is
                    // used as the candidate path.
                    String property = System.getProperty(propertyName, propertyName);
                    try {
                        Object[] ctorArgs = {property};
                        Class[] ctorTypes = {String.class};
                        directory = File.class.getDeclaredConstructor(ctorTypes).newInstance(ctorArgs);
                        byte key4 = (byte) (64 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int length4 = -49 - TextUtils.indexOf("", '0');
                        short addend4 = (short) Color.argb(0, 0, 0, 0);
                        int first4 = ExpandableListView.getPackedPositionType(0L) + 1231369044;
                        int index4 = (ViewConfiguration.getTouchSlop() >> 8) + 1367496954;
                        Object[] result4 = new Object[1];
                        decodeString(key4, length4, addend4, first4, index4, result4);
                        if ((Boolean) File.class.getMethod((String) result4[0], null).invoke(directory, null)) {
                            break directoryReady;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The app's private files directory (VCSContext keeps its temporary files there),
                    // not shared storage that other apps can write to.
                    directory = ((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                            (int) System.currentTimeMillis())).getDir("files", Context.MODE_PRIVATE);
                }
                // The loader of this class is the one asked to locate the library, and later to
                // link it.
                ClassLoader classLoader = VCSNative.class.getClassLoader();
                byte seedA = (byte) 1;
                byte seedB = (byte) seedA;
                Object[] literalOut = new Object[1];
                // Same arguments as the static block's call (1, 1, 0), so lookupName equals name
                // as long as the literal table is unchanged.
                decodeLiteral(seedA, seedB, (byte) (seedB - 1), literalOut);
                String lookupName = (String) literalOut[0];
                String resolvedPath;
                try {
                    Object[] lookupArgs = {lookupName};
                    byte seedC = (byte) 0;
                    byte seedD = (byte) seedC;
                    Object[] methodOut = new Object[1];
                    // With seed 0, lengthOffset 0 and offset 1, the walk starts at table index 13
                    // and yields 11 bytes, the name of a declared ClassLoader method.
                    decodeLiteral(seedC, seedD, (byte) (seedD + 1), methodOut);
                    String lookupMethodName = (String) methodOut[0];
                    Class[] lookupTypes = {String.class};
                    Method declaredMethod = ClassLoader.class.getDeclaredMethod(lookupMethodName, lookupTypes);
                    declaredMethod.setAccessible(true);
                    // setAccessible lets the non-public declared method run. It returns the
                    // library's path as a string, or null when the loader cannot locate it.
                    resolvedPath = (String) declaredMethod.invoke(classLoader, lookupArgs);
                } catch (Throwable caught) {
                    // Reflection wraps the target's exception, so its cause is thrown when present
                    // and the original error surfaces.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                Object targetFile;
                InputStream source;
                sourceReady: {
                    Class<Integer> intType;
                    try {
                        // Without a path there is nothing to extract; the library is loaded by
                        // name through a String-taking Runtime method, and the method returns.
                        if (resolvedPath == null) {
                            Object runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                            Object[] loadArgs = {name};
                            byte key5 = (byte) (-11 - Color.alpha(0));
                            int length5 = View.MeasureSpec.getSize(0) - 45;
                            short addend5 = (short) View.resolveSizeAndState(0, 0, 0);
                            int first5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1231369053;
                            int index5 = 1367496970 - TextUtils.getCapsMode("", 0, 0);
                            Object[] holder5;
                            Object[] result5 = holder5 = new Object[1];
                            decodeString(key5, length5, addend5, first5, index5, holder5);
                            String loadMethodName = (String) result5[0];
                            Class[] loadTypes = {String.class};
                            Runtime.class.getMethod(loadMethodName, loadTypes).invoke(runtime, loadArgs);
                            return;
                        }
                        Object[] cutArgs = new Object[1];
                        Object[] indexArgs = {47};
                        int nameMode2 = 1 - Color.alpha(0);
                        Object[] nameOut2 = new Object[1];
                        decodeName(nameMode2, "", nameOut2);
                        String indexMethodName = (String) nameOut2[0];
                        Class[] indexTypes = new Class[1];
                        intType = int.class;
                        indexTypes[0] = intType;
                        // A decoded int-taking String method finds a position in resolvedPath;
                        // adding 1 makes the cut start after that character, so a result of 10
                        // starts the file name at 11.
                        cutArgs[0] = ((Integer) String.class.getMethod(indexMethodName, indexTypes).invoke(resolvedPath, indexArgs)).intValue() + 1;
                        int nameMode3 = 1 - Drawable.resolveOpacity(0, 0);
                        Object[] nameOut3 = new Object[1];
                        decodeName(nameMode3, "", nameOut3);
                        String cutMethodName = (String) nameOut3[0];
                        Class[] cutTypes = {intType};
                        Object fileName = String.class.getMethod(cutMethodName, cutTypes).invoke(resolvedPath, cutArgs);
                        Object[] fileArgs = new Object[2];
                        fileArgs[1] = fileName;
                        fileArgs[0] = directory;
                        Class[] fileTypes = {File.class, String.class};
                        // Equivalent to new File(directory, fileName): the extracted copy keeps
                        // the library's own name inside the chosen directory.
                        targetFile = File.class.getDeclaredConstructor(fileTypes).newInstance(fileArgs);
                        Object[] checkArgs = {""};
                        byte key6 = (byte) (-68 - View.resolveSize(0, 0));
                        int length6 = -48 - View.combineMeasuredStates(0, 0);
                        short addend6 = (short) View.resolveSize(0, 0);
                        int first6 = 1231369044 - TextUtils.getCapsMode("", 0, 0);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int index6 = 1367496981 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                        Object[] result6 = new Object[1];
                        decodeString(key6, length6, addend6, first6, index6, result6);
                        String checkMethodName = (String) result6[0];
                        Class[] checkTypes = {CharSequence.class};
                        // A decoded Boolean String method tested with the empty CharSequence
                        // decides the source. When it is false, resolvedPath is opened directly as
                        // a file.
                        if (!(Boolean) String.class.getMethod(checkMethodName, checkTypes).invoke(resolvedPath, checkArgs)) {
                            Object[] streamArgs = {resolvedPath};
                            Class[] streamTypes = {String.class};
                            source = (InputStream) FileInputStream.class.getDeclaredConstructor(streamTypes).newInstance(streamArgs);
                            break sourceReady;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Otherwise the path names an entry inside an archive; the location string is
                    // built from a decoded prefix and resolvedPath.
                    StringBuilder builder = new StringBuilder();
                    byte key7 = (byte) (115 - TextUtils.lastIndexOf("", '0', 0));
                    int length7 = KeyEvent.getDeadChar(0, 0) - 47;
                    short addend7 = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int first7 = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 1231369050;
                    int index7 = Color.red(0) + 1367496987;
                    Object[] result7 = new Object[1];
                    decodeString(key7, length7, addend7, first7, index7, result7);
                    String location = b_2.l(builder, (String) result7[0], resolvedPath);
                    // java.net.URL.getPath drops the scheme and any query, so only the path part
                    // is searched.
                    String path = new URL(location).getPath();
                    String archivePath;
                    try {
                        Object[] indexArgs = {""};
                        int nameMode4 = KeyEvent.getDeadChar(0, 0) + 1;
                        Object[] nameOut4 = new Object[1];
                        decodeName(nameMode4, "", nameOut4);
                        String indexMethodName = (String) nameOut4[0];
                        Class[] indexTypes = {String.class};
                        int endIndex = ((Integer) String.class.getMethod(indexMethodName, indexTypes).invoke(path, indexArgs)).intValue();
                        Object[] rangeArgs = new Object[2];
                        rangeArgs[1] = endIndex;
                        rangeArgs[0] = 5;
                        int nameMode5 = -MotionEvent.axisFromString("");
                        Object[] nameOut5 = new Object[1];
                        decodeName(nameMode5, "", nameOut5);
                        String rangeMethodName = (String) nameOut5[0];
                        Class[] rangeTypes = {intType, intType};
                        // The archive path is the range of path from 5 up to endIndex; an endIndex
                        // of 30 gives 25 characters.
                        archivePath = (String) String.class.getMethod(rangeMethodName, rangeTypes).invoke(path, rangeArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The archive is opened only to obtain the entry's stream below.
                    ZipFile archive = new ZipFile(archivePath);
                    String entryName;
                    try {
                        Object[] cutArgs = new Object[1];
                        Object[] indexArgs = {""};
                        int nameMode6 = 1 - TextUtils.getOffsetBefore("", 0);
                        Object[] nameOut6 = new Object[1];
                        decodeName(nameMode6, "", nameOut6);
                        String indexMethodName = (String) nameOut6[0];
                        Class[] indexTypes = {String.class};
                        // entryName comes from resolvedPath in two steps: cut at a found position,
                        // then cut the remainder at offset 2.
                        cutArgs[0] = ((Integer) String.class.getMethod(indexMethodName, indexTypes).invoke(resolvedPath, indexArgs)).intValue();
                        int nameMode7 = 1 - View.getDefaultSize(0, 0);
                        Object[] nameOut7 = new Object[1];
                        decodeName(nameMode7, "", nameOut7);
                        String cutMethodName = (String) nameOut7[0];
                        Class[] cutTypes = {intType};
                        Object remainder = String.class.getMethod(cutMethodName, cutTypes).invoke(resolvedPath, cutArgs);
                        Object[] offsetArgs = {2};
                        int nameMode8 = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                        Object[] nameOut8 = new Object[1];
                        decodeName(nameMode8, "", nameOut8);
                        String offsetMethodName = (String) nameOut8[0];
                        Class[] offsetTypes = {intType};
                        entryName = (String) String.class.getMethod(offsetMethodName, offsetTypes).invoke(remainder, offsetArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    source = archive.getInputStream(archive.getEntry(entryName));
                }
                // Five leading bytes of the source are skipped before decoding starts.
                InputStream buffered = new BufferedInputStream(source);
                buffered.skip(5L);
                // TextUtils.indexOf on an empty string returns -1, so level is 7 - (-1) = 8, and
                // the decoder's level <= 6 flag is false.
                int level = 7 - TextUtils.indexOf("", '0', 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // TextUtils.getOffsetBefore("", 0) is 0, so the seed is -661051919; the option is
                // the sign of elapsedRealtimeNanos, 1 once the device has been up for any time.
                InputStream decoded = message(buffered, level, null,
                        elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1,
                        -661051919 - TextUtils.getOffsetBefore("", 0));
                if (buffered == decoded) {
                    decoded.close();
                    directLoad: {
                        Object runtime;
                        Exception loadError;
                        try {
                            runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                        } catch (Throwable caught) {
                            try {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            } catch (Exception rethrown) {
                                loadError = rethrown;
                                break directLoad;
                            }
                        }
                        try {
                            ClassLoader loader = VCSNative.class.getClassLoader();
                            try {
                                Object[] nativeArgs = new Object[2];
                                nativeArgs[1] = loader;
                                nativeArgs[0] = resolvedPath;
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int nameMode9 = keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1;
                                Object[] nameOut9 = new Object[1];
                                decodeName(nameMode9, "", nameOut9);
                                String loadMethodName = (String) nameOut9[0];
                                Class[] loadTypes = {String.class, ClassLoader.class};
                                Method declaredMethod = Runtime.class.getDeclaredMethod(loadMethodName, loadTypes);
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke(runtime, nativeArgs);
                                return;
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        } catch (Exception caught) {
                            loadError = caught;
                        }
                    }
                    Object runtime;
                    try {
                        runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    ClassLoader loader = VCSNative.class.getClassLoader();
                    synchronized (runtime) {
                        String errorMessage;
                        try {
                            Object[] nativeArgs = new Object[2];
                            nativeArgs[1] = loader;
                            nativeArgs[0] = resolvedPath;
                            byte key8 = (byte) (98 - (KeyEvent.getMaxKeyCode() >> 16));
                            int length8 = TextUtils.indexOf("", '0', 0) - 45;
                            short addend8 = (short) Color.red(0);
                            int first8 = (android.os.Process.myTid() >> 22) + 1231369055;
                            int index8 = 1367497000 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] holder8;
                            Object[] result8 = holder8 = new Object[1];
                            decodeString(key8, length8, addend8, first8, index8, holder8);
                            String loadMethodName = (String) result8[0];
                            Class[] loadTypes = {String.class, ClassLoader.class};
                            Method declaredMethod = Runtime.class.getDeclaredMethod(loadMethodName, loadTypes);
                            declaredMethod.setAccessible(true);
                            errorMessage = (String) declaredMethod.invoke(runtime, nativeArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        if (errorMessage != null) {
                            throw new UnsatisfiedLinkError(errorMessage);
                        }
                    }
                    return;
                }
                // The decoded bytes are written to targetFile; a failure to open it goes to the
                // common failure path.
                OutputStream fileStream;
                try {
                    Object[] streamArgs = {targetFile};
                    Class[] streamTypes = {File.class};
                    fileStream = (OutputStream) FileOutputStream.class.getDeclaredConstructor(streamTypes).newInstance(streamArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                OutputStream output = new BufferedOutputStream(fileStream);
                // Copies in chunks of up to 1024 bytes until read returns -1; a 3000-byte stream
                // takes reads of 1024, 1024 and 952.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = decoded.read(buffer);
                    if (read >= 0) {
                        output.write(buffer, 0, read);
                        continue;
                    }
                    // Flushing first moves buffered bytes into fileStream before its descriptor is
                    // used below.
                    output.flush();
                    try {
                        int nameMode10 = (android.os.Process.myTid() >> 22) + 1;
                        Object[] nameOut10 = new Object[1];
                        decodeName(nameMode10, "", nameOut10);
                        // A decoded no-argument FileOutputStream method returns the stream's
                        // descriptor, and a decoded no-argument FileDescriptor method is then
                        // called on it.
                        Object descriptor = FileOutputStream.class.getMethod((String) nameOut10[0], null).invoke(fileStream, null);
                        int nameMode11 = (android.os.Process.myPid() >> 22) + 1;
                        Object[] nameOut11 = new Object[1];
                        decodeName(nameMode11, "", nameOut11);
                        FileDescriptor.class.getMethod((String) nameOut11[0], null).invoke(descriptor, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        // This break leaves the copy loop itself, so control reaches the end of
                        // the failed block with failure set.
                        break;
                    }
                    // Both streams are closed before linking, so the file is complete on disk when
                    // the loader opens it.
                    output.close();
                    decoded.close();
                    // A successful first attempt breaks to loaded and skips the synchronized
                    // fallback.
                    loaded: {
                        extractedLoad: {
                            Object runtime;
                            Exception loadError;
                            try {
                                runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                            } catch (Throwable caught) {
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Exception rethrown) {
                                    loadError = rethrown;
                                    break extractedLoad;
                                }
                            }
                            Object filePath;
                            try {
                                byte key9 = (byte) (-127 - ExpandableListView.getPackedPositionChild(0L));
                                int length9 = (byte) KeyEvent.getModifierMetaStateMask() - 40;
                                short addend9 = (short) ExpandableListView.getPackedPositionType(0L);
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int first9 = 1231369049
                                        - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                int index9 = TextUtils.getTrimmedLength("") + 1367497009;
                                Object[] result9 = new Object[1];
                                decodeString(key9, length9, addend9, first9, index9, result9);
                                // A decoded no-argument File method yields the string handed to
                                // the loader as the file's path.
                                filePath = File.class.getMethod((String) result9[0], null).invoke(targetFile, null);
                            } catch (Throwable caught) {
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Exception rethrown) {
                                    loadError = rethrown;
                                    break extractedLoad;
                                }
                            }
                            try {
                                ClassLoader loader = VCSNative.class.getClassLoader();
                                try {
                                    Object[] nativeArgs = new Object[2];
                                    nativeArgs[1] = loader;
                                    nativeArgs[0] = filePath;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int nameMode12 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                    Object[] nameOut12 = new Object[1];
                                    decodeName(nameMode12, "", nameOut12);
                                    String loadMethodName = (String) nameOut12[0];
                                    Class[] loadTypes = {String.class, ClassLoader.class};
                                    Method declaredMethod = Runtime.class.getDeclaredMethod(loadMethodName, loadTypes);
                                    declaredMethod.setAccessible(true);
                                    // Calls a declared Runtime method taking (path, ClassLoader)
                                    // on the runtime. On success control breaks to loaded; any
                                    // Exception moves to the fallback below.
                                    declaredMethod.invoke(runtime, nativeArgs);
                                    break loaded;
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                            } catch (Exception caught) {
                                loadError = caught;
                            }
                        }
                        // Fallback after the first attempt fails: it gets the runtime and path
                        // again, and a failure here goes to the common failure path.
                        Object runtime;
                        Object filePath;
                        try {
                            runtime = Runtime.class.getMethod(runtimeAccessor, null).invoke(null, null);
                            byte key10 = (byte) (-127 - TextUtils.lastIndexOf("", '0', 0));
                            int length10 = -41 - KeyEvent.keyCodeFromString("");
                            short addend10 = (short) Color.green(0);
                            int first10 = ImageFormat.getBitsPerPixel(0) + 1231369049;
                            int index10 = (ViewConfiguration.getTouchSlop() >> 8) + 1367497009;
                            Object[] holder10;
                            Object[] result10 = holder10 = new Object[1];
                            decodeString(key10, length10, addend10, first10, index10, holder10);
                            filePath = File.class.getMethod((String) result10[0], null).invoke(targetFile, null);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        ClassLoader loader = VCSNative.class.getClassLoader();
                        // Runs a second declared Runtime method under the runtime's monitor. It
                        // returns an error string, and a non-null result becomes an
                        // UnsatisfiedLinkError with that text.
                        synchronized (runtime) {
                            String errorMessage;
                            try {
                                Object[] nativeArgs = new Object[2];
                                nativeArgs[1] = loader;
                                nativeArgs[0] = filePath;
                                byte key11 = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 98);
                                int length11 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 46;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                short addend11 = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int first11 = View.resolveSize(0, 0) + 1231369055;
                                int index11 = 1367497000 - (ViewConfiguration.getScrollBarSize() >> 8);
                                Object[] holder11;
                                Object[] result11 = holder11 = new Object[1];
                                decodeString(key11, length11, addend11, first11, index11, holder11);
                                String loadMethodName = (String) result11[0];
                                Class[] loadTypes = {String.class, ClassLoader.class};
                                Method declaredMethod = Runtime.class.getDeclaredMethod(loadMethodName, loadTypes);
                                declaredMethod.setAccessible(true);
                                errorMessage = (String) declaredMethod.invoke(runtime, nativeArgs);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            if (errorMessage != null) {
                                throw new UnsatisfiedLinkError(errorMessage);
                            }
                        }
                    }
                    // After linking, a decoded no-argument File method runs on targetFile. Its
                    // Boolean is ignored, and an Exception from it is swallowed; an Error still
                    // reaches the outer catch.
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        int nameMode13 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                        Object[] nameOut13 = new Object[1];
                        decodeName(nameMode13, "", nameOut13);
                        Boolean outcome = (Boolean) File.class.getMethod((String) nameOut13[0], null).invoke(targetFile, null);
                        return;
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Exception rethrown) {
                            return;
                        }
                    }
                }
            }
            // Reached only through a break out of failed; the unwrapped cause is thrown when
            // present so reflection wrappers do not hide it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Keys sum to 447708846 - 447708824 = 22, which selects invokeAa and returns the String from
     * aa().
     */
    public static String value() {
        return (String) HstJsonField(new Object[0], 447708846, -447708824, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 236729333 - 236729307 = 26, which selects invokeL and returns l(number, data).
     */
    public static byte[] includeIfNull(int number, byte[] data) {
        return (byte[]) HstJsonField(new Object[]{Integer.valueOf(number), data }, 236729333, -236729307, number);
    }

    /**
     * Keys sum to -297857255 + 297857283 = 28, which runs case 28; that case passes 0 and data to
     * g, not a caller-given number.
     */
    public static byte[] includeIfNull(byte[] data) {
        return (byte[]) HstJsonField(new Object[]{data }, -297857255, 297857283, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 1028742514 - 1028742504 = 10, which runs case 10 and returns f(text, flag).
     */
    public static byte[] includeIfNull(String text, boolean flag) {
        return (byte[]) HstJsonField(new Object[]{text, Boolean.valueOf(flag)}, 1028742514, -1028742504, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 154591323 - 154591309 = 14, which runs case 14 around d(text); d is also public,
     * and a direct call skips the counter updates.
     */
    public static boolean includeIfNull(String text) {
        return (Boolean) HstJsonField(new Object[]{text }, 154591323, -154591309, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -1028602942 + 1028602963 = 21, which selects invokeUxz and returns uxz(data).
     */
    public static byte[] message(byte[] data) {
        return (byte[]) HstJsonField(new Object[]{data }, -1028602942, 1028602963, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -871742017 + 871742021 = 4, which selects value(Object[]) and returns n() as an
     * Integer.
     */
    public static int message() {
        return ((Integer) HstJsonField(new Object[0], -871742017, 871742021, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Keys sum to -1125918342 + 1125918366 = 24, which selects invokeG and returns g(number,
     * data).
     */
    public static byte[] message(int number, byte[] data) {
        return (byte[]) HstJsonField(new Object[]{Integer.valueOf(number), data }, -1125918342, 1125918366, number);
    }

    /**
     * Keys sum to 1515086275 - 1515086250 = 25, which selects invokeJ and the void native j().
     */
    public static void HstJsonField() {
        HstJsonField(new Object[0], 1515086275, -1515086250, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to -1320345721 + 1320345738 = 17, which selects MCBPNative(Object[]); it reads data
     * from args[0] and returns i(data).
     */
    public static byte[] HstJsonField(byte[] data) {
        return (byte[]) HstJsonField(new Object[]{data }, -1320345721, 1320345738, (int) System.currentTimeMillis());
    }

    /**
     * The cast to the type parameter is erased and never checked, so any Throwable, checked or
     * not, is thrown as is. The RuntimeException return type lets callers write throw rethrow(t)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    private static native boolean xt();

    private static native String hx();

    private static native void xyf(boolean flag);

    private static native void j();

    private static native byte[] e(int number);

    private static native boolean xys();

    private static native byte[] k(int first, int second, byte[] data);

    private static native byte[] l(int number, byte[] data);

    public static native boolean d(String text);

    private static native byte[] z(int number, byte[] data);

    private static native byte[] zxx();

    private static native byte[] uxz(byte[] data);

    private static native int b(String text, boolean flag);

    private static native byte[] f(String text, boolean flag);

    private static native boolean h(String text);

    private static native boolean hz(byte[] data);

    private static native int c(byte[] data);

    private static native byte[] g(int number, byte[] data);

    /**
     * Reached only through includeIfNull(Object[]), which calls it only when the context is an
     * Application.
     */
    private static native int a(Context context, String first, String second, String third, String fourth, String fifth, Cpp2JavaInter callback);

    private static native String aa();

    // Routes the call to the handler selected by the combination of the three keys.
    public static Object HstJsonField(Object[] args, int base, int offset, int noise) {
        // Bit by bit, the first three weighted terms total 406 * (base - offset), so the selector
        // reduces to 406(base - offset) + 407 * offset - 405 * base = base + offset with int
        // wraparound. noise cancels out; for example 643106264 + (-643106264) = 0 reaches the
        // default.
        int notOffset = ~offset;
        int notNoise = ~noise;
        Object result;
        switch ((~(~base | noise) | ~(offset | notNoise)) * 406
                + (~(notOffset | notNoise | base) * -406 + ((~(notOffset | noise) | ~(notNoise | base | offset)) * -406 + (offset * 407 + base * -405)))) {
            case 1:
                result = min(args);
                break;
            case 2:
                result = message(args);
                break;
            case 3:
                result = HstJsonField(args);
                break;
            case 4:
                result = value(args);
                break;
            case 5:
                result = max(args);
                break;
            case 6:
                result = mandatory(args);
                break;
            case 7:
                {
                    // The masked terms reduce to (max + 0x45) % 128 for mandatory before u() runs,
                    // and to (max + 0x3b) % 128 after it.
                    int current = max;
                    int mixed = current ^ 0x45;
                    int doubled = (current & 0x45 | mixed) << 1;
                    int negated = -mixed;
                    mandatory = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                    boolean flag = u();
                    int after = max;
                    mandatory = ((after ^ 0x3b) + ((after & 0x3b) << 1)) % 128;
                    result = flag;
                    break;
                }
            case 8:
                result = payload(args);
                break;
            case 9:
                result = HstJsonObject(args);
                break;
            case 10:
                {
                    String text = (String) args[0];
                    boolean flag = (Boolean) args[1];
                    int current = max;
                    // After f returns, common + ((after ^ 0x4f) | common) equals after + 0x4f, so
                    // max becomes (mandatory + 79) % 128.
                    mandatory = b_2.A(current ^ 0x42, (current & 0x42) << 1, 1, 128);
                    result = f(text, flag);
                    int after = mandatory;
                    int common = after & 0x4f;
                    max = (common + (after ^ 0x4f | common)) % 128;
                    break;
                }
            case 11:
                result = groups(args);
                break;
            case 12:
                result = HstJsonSensitive(args);
                break;
            case 13:
                result = values(args);
                break;
            case 14:
                {
                    String text = (String) args[0];
                    int current = mandatory;
                    // Becomes (mandatory + 0x49) % 128 before d runs and (mandatory + 0x4f) % 128
                    // after it, because ((x | k) << 1) - (x ^ k) equals x + k.
                    int common = current & 0x49;
                    max = (((current | 0x49) & ~common) + (common << 1)) % 128;
                    boolean flag = d(text);
                    int after = mandatory;
                    max = (((after | 0x4f) << 1) - (after ^ 0x4f)) % 128;
                    result = flag;
                    break;
                }
            case 15:
                result = valueOf(args);
                break;
            case 16:
                result = mask(args);
                break;
            case 17:
                result = MCBPNative(args);
                break;
            case 18:
                {
                    byte[] data = (byte[]) args[0];
                    int current = mandatory;
                    // max becomes (mandatory + 121) % 128 before hz, and mandatory becomes (max +
                    // 17) % 128 after it.
                    max = (((current | 0x79) << 1) - (current ^ 0x79)) % 128;
                    boolean flag = hz(data);
                    mandatory = (max + 17) % 128;
                    result = flag;
                    break;
                }
            case 19:
                result = invokeP(args);
                break;
            case 20:
                result = invokeZxx(args);
                break;
            case 21:
                result = invokeUxz(args);
                break;
            case 22:
                result = invokeAa(args);
                break;
            case 23:
                result = invokeZ(args);
                break;
            case 24:
                result = invokeG(args);
                break;
            case 25:
                result = invokeJ(args);
                break;
            case 26:
                result = invokeL(args);
                break;
            case 27:
                {
                    int current = max;
                    // mandatory becomes (max + 117) % 128. After xyf, ~sum + (sum << 1) is sum -
                    // 1, so max becomes (mandatory + 0x50 - 1) % 128 = (mandatory + 79) % 128.
                    mandatory = (((current | 0x75) << 1) - (current ^ 0x75)) % 128;
                    xyf(false);
                    int after = mandatory;
                    int sum = (after & 0x50) + (after | 0x50);
                    max = (~sum + (sum << 1)) % 128;
                    result = null;
                    break;
                }
            case 28:
                {
                    byte[] data = (byte[]) args[0];
                    // The doubled and negated terms sum to max + 0x6d, so mandatory becomes (max +
                    // 109) % 128 before g(0, data) runs.
                    int current = max;
                    int common = current & 0x6d;
                    int doubled = (current ^ 0x6d | common) << 1;
                    int negated = -((current | 0x6d) & ~common);
                    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                    mandatory = sum % 128;
                    int parity = sum % 2;
                    result = g(0, data);
                    break;
                }
            case 29:
                result = invokeH(args);
                break;
            default:
                result = includeIfNull(args);
                break;
        }
        return result;
    }

    private static Object HstJsonObject(Object[] args) {
        // doubled is (max | 0x25) << 1 and negated is -(max ^ 0x25), and their sum is max + 0x25.
        // mandatory therefore becomes (max + 37) % 128 before o(), and (max + 75) % 128
        // afterwards.
        int current = max;
        int common = current & 0x25;
        int doubled = (current ^ 0x25 | common) << 1;
        int negated = -((current | 0x25) & ~common);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            o();
            throw null;
        }
        boolean result = o();
        int after = max;
        int mixed = after & ~0x4b | ~after & 0x4b;
        int carry = -(-((after & 0x4b) << 1));
        mandatory = ((mixed & carry) + (carry | mixed)) % 128;
        return result;
    }

    private static Object HstJsonSensitive(Object[] args) {
        // ((d | n) << 1) - (n ^ d) equals d + n, so max becomes (mandatory + 0x77) % 128 =
        // (mandatory + 119) % 128 around the call to xt().
        int current = mandatory;
        int doubled = (current | 0x77) << 1;
        int negated = -(~current & 0x77 | current & ~0x77);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        max = sum % 128;
        if (sum % 2 == 0) {
            xt();
            throw null;
        }
        return xt();
    }

    private static Object MCBPNative(Object[] args) {
        byte[] data = (byte[]) args[0];
        // max becomes (mandatory + 0x3f) % 128 before i(data) and (mandatory + 19) % 128 after it.
        int current = mandatory;
        int mixed = current ^ 0x3f;
        int doubled = (current & 0x3f | mixed) << 1;
        int negated = -mixed;
        max = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        byte[] result = i(data);
        int next = mandatory + 19;
        max = next % 128;
        if (next % 2 == 0) {
            int fault = 28 / 0;
        }
        return result;
    }

    private static Object invokeAa(Object[] args) {
        // max is (mandatory + 81) % 128. After aa(), common - ~(...) - 1 equals (x & 0xd) + (x |
        // 0xd), so mandatory becomes (max + 13) % 128.
        int next = mandatory + 81;
        max = next % 128;
        String result;
        if (next % 2 == 0) {
            result = aa();
            int fault = 99 / 0;
        } else {
            result = aa();
        }
        int current = max;
        int common = current & 0xd;
        int sum = common - ~(current ^ 0xd | common) - 1;
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            int fault = 70 / 0;
        }
        return result;
    }

    private static Object invokeZxx(Object[] args) {
        // -~(-mixed) - 1 equals -mixed, so sum is 2 * (x | 0x51) - (x ^ 0x51) = x + 81, and max
        // becomes (mandatory + 81) % 128.
        int current = mandatory;
        int mixed = current ^ 0x51;
        int sum = ((current & 0x51 | mixed) << 1) - ~-mixed - 1;
        max = sum % 128;
        if (sum % 2 == 0) {
            zxx();
            throw null;
        }
        return zxx();
    }

    private static Object invokeP(Object[] args) {
        // The sum reduces to max + 0x71, so mandatory becomes (max + 113) % 128 before p() runs.
        int current = max;
        int sum = ((current ^ 0x71 | current & 0x71) << 1) - (~current & 0x71 | current & ~0x71);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            p();
            throw null;
        }
        p();
        return null;
    }

    private static Object invokeZ(Object[] args) {
        // Accepts any Number in args[0] and reads its int value, so a boxed Long from a caller
        // would also work.
        int number = ((Number) args[0]).intValue();
        byte[] data = (byte[]) args[1];
        // mandatory becomes (max + 0x3b) % 128 = (max + 59) % 128 before z is called.
        int current = max;
        int doubled = (current | 0x3b) << 1;
        int negated = -(current ^ 0x3b);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            z(number, data);
            throw null;
        }
        return z(number, data);
    }

    private static Object invokeH(Object[] args) {
        String text = (String) args[0];
        // max becomes (mandatory + 1) % 128 before h(text), and mandatory becomes (max + 117) %
        // 128 after it.
        int current = mandatory;
        int common = current & 1;
        int doubled = (current ^ 1 | common) << 1;
        int negated = -((current | 1) & ~common);
        max = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        boolean result = h(text);
        int after = max;
        int afterCommon = after & 0x75;
        int afterDoubled = (after ^ 0x75 | afterCommon) << 1;
        int afterNegated = -((after | 0x75) & ~afterCommon);
        int sum = (afterDoubled & afterNegated) + (afterNegated | afterDoubled);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object invokeL(Object[] args) {
        int number = ((Number) args[0]).intValue();
        byte[] data = (byte[]) args[1];
        // max becomes (mandatory + 51) % 128 before l, and (mandatory + 37) % 128 after it
        // returns.
        int current = mandatory;
        int mixed = current ^ 0x33;
        int carry = (current & 0x33) << 1;
        int sum = (mixed & carry) + (carry | mixed);
        max = sum % 128;
        if (sum % 2 == 0) {
            l(number, data);
            throw null;
        }
        byte[] result = l(number, data);
        int after = mandatory;
        int doubled = (after ^ 0x25 | after & 0x25) << 1;
        int negated = -(~after & 0x25 | after & ~0x25);
        max = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return result;
    }

    private static Object groups(Object[] args) {
        int number = ((Number) args[0]).intValue();
        // max is (mandatory + 69) % 128 before e(number), and mandatory is (max + 49) % 128
        // afterwards.
        int current = mandatory;
        max = ((current & 0x45) + (current | 0x45)) % 128;
        byte[] result = e(number);
        int after = max;
        int sum = (after ^ 0x31) + ((after & 0x31) << 1);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object invokeJ(Object[] args) {
        // max becomes (mandatory + 29) % 128 before j() and (mandatory + 117) % 128 after it.
        int current = mandatory;
        max = (((current | 0x1d) << 1) - (current ^ 0x1d)) % 128;
        j();
        int next = mandatory + 117;
        max = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object includeIfNull(Object[] args) {
        Context context = (Context) args[0];
        String first = (String) args[1];
        String second = (String) args[2];
        String third = (String) args[3];
        String fourth = (String) args[4];
        String fifth = (String) args[5];
        Cpp2JavaInter callback = (Cpp2JavaInter) args[6];
        // state comes from b_2.A and is stored in max before the context is checked.
        int current = mandatory;
        int state = b_2.A(current ^ 0x5a, (current & 0x5a) << 1, 1, 128);
        max = state;
        // Only an Application context reaches the native a; mandatory becomes (state + 0x6f) % 128
        // first.
        if (context instanceof Application) {
            int sum = (state & 0x6f) + (state | 0x6f);
            mandatory = sum % 128;
            int result;
            if (sum % 2 != 0) {
                result = a(context, first, second, third, fourth, fifth, callback);
                int fault = 9 / 0;
            } else {
                result = a(context, first, second, third, fourth, fifth, callback);
            }
            return result;
        }
        // common + (state | 0x3f) equals state + 0x3f, so mandatory becomes (state + 63) % 128
        // before -3 is returned for a non-Application context.
        int common = state & 0x3f;
        int mixed = state ^ 0x3f | common;
        mandatory = ((common & mixed) + (common | mixed)) % 128;
        return -3;
    }

    private static Object invokeG(Object[] args) {
        int number = ((Number) args[0]).intValue();
        byte[] data = (byte[]) args[1];
        // -(-y) is y and common - ~(max | 0x61) - 1 equals common + (max | 0x61), so mandatory
        // becomes (max + 97) % 128.
        int current = max;
        int common = current & 0x61;
        int sum = common - ~-(-(current ^ 0x61 | common)) - 1;
        mandatory = sum % 128;
        int parity = sum % 2;
        byte[] result = g(number, data);
        if (parity != 0) {
            int fault = 77 / 0;
        }
        return result;
    }

    private static Object mandatory(Object[] args) {
        // max is (mandatory + 29) % 128 before t(). Then -2 - ~(max + 2) equals max + 1, so
        // mandatory is (max + 1) % 128.
        int current = mandatory;
        max = ((current & 0x1d) + (current | 0x1d)) % 128;
        boolean result = t();
        int sum = -2 - ~(max + 2);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object mask(Object[] args) {
        // -2 - ~x equals x - 1 and the inner term is max + 4, so mandatory becomes (max + 3) % 128
        // before m() and (max + 7) % 128 after it.
        int current = max;
        mandatory = (-2 - ~(((current | 4) << 1) - (current ^ 4))) % 128;
        boolean result = m();
        int after = max;
        int mixed = after & ~7 | ~after & 7;
        int carry = -(-((after & 7) << 1));
        int sum = (mixed & carry) + (carry | mixed);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            int fault = 10 / 0;
            return result;
        }
        return result;
    }

    private static Object max(Object[] args) {
        // The sum reduces to mandatory + 0x67, so max becomes (mandatory + 103) % 128 around hx().
        int current = mandatory;
        int common = current & 0x67;
        int sum = ((current ^ 0x67 | common) << 1) - ((current | 0x67) & ~common);
        max = sum % 128;
        if (sum % 2 == 0) {
            hx();
            throw null;
        }
        return hx();
    }

    // Wraps the stream in the decoder keyed by the stored stream key and the given seed.
    private static InputStream message(InputStream stream, int level, byte[] extra, int option, int seed) {
        // The seed is XORed into both halves of the stream key. If includeIfNull were
        // 0x0000000100000002 with seed 0, key would be {1, 2}; the seed from message(String)
        // changes both halves.
        int[] key = new int[2];
        long streamKey = includeIfNull;
        key[0] = (int) (streamKey >>> 32) ^ seed;
        key[1] = seed ^ (int) streamKey;
        // The decoder takes the wrapped stream, the two-word key, extra (null here), level, the
        // flag level <= 6 and option.
        return new VCSExceptionTranslator(stream, key, extra, level, level <= 6, option);
    }

    private static Object min(Object[] args) {
        int current = max;
        // After xys(), (after & 0x15) + (after | 0x15) equals after + 21, so max becomes
        // (mandatory + 21) % 128.
        mandatory = b_2.A(current & 4, current | 4, 1, 128);
        boolean result = xys();
        int after = mandatory;
        int sum = (after & 0x15) + (after | 0x15);
        max = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static Object payload(Object[] args) {
        // common + (max | 0x4b) equals max + 75, so mandatory becomes (max + 75) % 128 before s(),
        // and max becomes (mandatory + 109) % 128 after it.
        int current = max;
        int common = current & 0x4b;
        int mixed = -(-(current ^ 0x4b | common));
        mandatory = ((common & mixed) + (mixed | common)) % 128;
        boolean result = s();
        int after = mandatory;
        int sum = ((after | 0x6d) << 1) - (after ^ 0x6d);
        max = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static Object value(Object[] args) {
        // The sum reduces to 2 * (x | 0x67) - (x ^ 0x67) = x + 103, so max becomes (mandatory +
        // 103) % 128 before n() runs.
        int current = mandatory;
        int either = current | 0x67;
        int sum = (either << 1) - ~-(~(current & 0x67) & either) - 1;
        max = sum % 128;
        int parity = sum % 2;
        int result = n();
        if (parity == 0) {
            int fault = 44 / 0;
        }
        int after = max;
        // -2 - ~(x + 66) equals x + 65, so mandatory becomes (max + 65) % 128.
        int next = -2 - ~((after & 0x42) + (after | 0x42));
        mandatory = next % 128;
        if (next % 2 != 0) {
            int fault = 24 / 0;
            return result;
        }
        return result;
    }

    private static Object valueOf(Object[] args) {
        byte[] data = (byte[]) args[0];
        // ~next + (next << 1) equals next - 1, so max becomes (mandatory + 53) % 128. After
        // c(data), mandatory becomes (max + 23) % 128.
        int next = mandatory + 54;
        max = (~next + (next << 1)) % 128;
        int result = c(data);
        int current = max;
        int common = current & 0x17;
        int sum = common + (current ^ 0x17 | common);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            int fault = 56 / 0;
            return result;
        }
        return result;
    }

    private static Object values(Object[] args) {
        int number = ((Number) args[0]).intValue();
        byte[] data = (byte[]) args[1];
        // mandatory becomes (max + 0x59) % 128 = (max + 89) % 128. The native receives 0 as its
        // first int and the caller's number as its second.
        int current = max;
        int common = current & 0x59;
        int mixed = current ^ 0x59 | common;
        mandatory = ((common & mixed) + (mixed | common)) % 128;
        byte[] result = k(0, number, data);
        int step1 = 0xef2fafff ^ number;
        int step2 = 0xef2fafff & number;
        int step3 = step1 & step2 | step1 ^ step2;
        int step4 = (step3 | ~step3) & ~step3;
        int step5 = 0xc220c ^ step4;
        int step6 = step4 & 0xc220c;
        int step7 = (step6 & step5 | step5 ^ step6) * -756;
        int step8 = (~step7 & 0xba3ca06f | 0x45c35f90 & step7) + ((step7 & 0xba3ca06f) << 1);
        int step9 = ~number & (~number | number);
        int step10 = 0xef2fafff & step9;
        int step11 = -(-(((0xef2fafff | step9) & ~step10 | step10) * 756));
        int step12 = step8 & step11;
        int left = step12 + (step11 ^ step8 | step12);
        int step13 = 0xa780a336 & number;
        int step14 = (0xa780a336 | number) & ~step13;
        int step15 = ~(step14 & step13 | step14 ^ step13);
        int step16 = ~step15 & 0x18595481 | 0xe7a6ab7e & step15;
        int step17 = step15 & 0x18595481;
        int step18 = -(-((step17 & step16 | step16 ^ step17) * 1504));
        int step19 = 0x3d7db1a & step18;
        int step20 = step19 + (step18 ^ 0x3d7db1a | step19);
        int step21 = ~(0xbfd9f7b7 | number) * -1504;
        int step22 = ((step20 | step21) << 1) - (step21 ^ step20);
        int step23 = step22 & 0x6130e080;
        int step24 = -(-(0x6130e080 ^ step22 | step23));
        if (left > ((step23 | step24) << 1) - (step24 ^ step23)) {
            throw null;
        }
        return result;
    }

    private static Object message(Object[] args) {
        int current = max;
        // mandatory becomes (max + 39) % 128 before r(). Afterwards (common & either) + (either |
        // common) equals after + 0x65, so it becomes (max + 101) % 128.
        mandatory = ((current ^ 0x27) + ((current & 0x27) << 1)) % 128;
        r();
        int after = max;
        int common = after & 0x65;
        int either = after | 0x65;
        int sum = (common & either) + (either | common);
        mandatory = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object HstJsonField(Object[] args) {
        String text = (String) args[0];
        boolean flag = (Boolean) args[1];
        // max becomes (mandatory + 21) % 128 before b(text, flag) and (mandatory + 115) % 128
        // after it.
        int next = mandatory + 21;
        max = next % 128;
        int parity = next % 2;
        int result = b(text, flag);
        if (parity == 0) {
            int fault = 62 / 0;
        }
        int current = mandatory;
        int common = current & 0x73;
        int doubled = (current ^ 0x73 | common) << 1;
        int negated = -((current | 0x73) & ~common);
        int sum = (doubled & negated) + (negated | doubled);
        max = sum % 128;
        if (sum % 2 == 0) {
            int fault = 63 / 0;
            return result;
        }
        return result;
    }

    private static Object invokeUxz(Object[] args) {
        byte[] data = (byte[]) args[0];
        // (x & 0x47) + (x | 0x47) equals x + 71, so max becomes (mandatory + 71) % 128 around
        // uxz(data).
        int current = mandatory;
        int sum = (current & 0x47) + (current | 0x47);
        max = sum % 128;
        if (sum % 2 == 0) {
            uxz(data);
            throw null;
        }
        return uxz(data);
    }

    // Builds a string from the literal table, starting at a seed-derived value.
    private static void decodeLiteral(byte seed, int lengthOffset, short offset, Object[] out) {
        // The walk starts at offset * 9 + 4, so offset 0 begins at index 4 and offset 1 at index
        // 13.
        int tableIndex = offset * 9 + 4;
        int current = seed * 16 + 102;
        byte[] table = HstJsonObject;
        // The output has 11 - lengthOffset bytes: 10 for lengthOffset 1, 11 for 0. lengthOffset
        // must stay below 11, because 11 makes an empty array that the first store overruns.
        int length = 11 - lengthOffset;
        byte[] bytes = new byte[length];
        int position;
        // With no table, the start value and index are adjusted once; with a table, even an empty
        // one, the walk starts at position 0.
        if (table == null) {
            int sum = current + tableIndex;
            tableIndex++;
            current = sum - 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // The current value is stored first. Each later byte is the previous value plus the
            // next table delta minus 1, so 50 followed by a delta of 3 gives 52.
            bytes[position] = (byte) current;
            if (next == length) {
                // The String(bytes, 0) constructor maps each byte b to the char (b & 0xff), so the
                // result has exactly length characters.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            current = current + delta - 1;
            position = next;
        }
    }

    // Builds a string by walking the encoded tables backwards from the given index.
    private static void decodeString(byte xorKey, int lengthOffset, short addend, int firstChar, int tableIndex, Object[] out) {
        // cursor holds the read offset, the current and previous characters, and the count of
        // characters emitted so far in flags.
        access400 cursor = new access400();
        StringBuilder builder = new StringBuilder();
        // Only the constant's low 32 bits survive the int cast, so length is the decoded message
        // field plus this call's lengthOffset.
        int length = (int) (message ^ 0x5b63cebedc5d857cL) + lengthOffset;
        int fromTable;
        // A length of exactly -1 means the real length is read from a table entry, and the start
        // offset then moves by one.
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] table = min;
            if (table != null) {
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int position = 0; position < size; position++) {
                    decoded[position] = (byte) (int) (table[position] ^ 0x5b63cebedc5d857cL);
                }
                table = decoded;
            }
            if (table != null) {
                // The table length entry is read from the byte table when min exists, else from
                // the short table, each time at tableIndex plus the decoded HstJsonField base.
                length = (byte) ((byte) (int) (min[tableIndex + (int) (HstJsonField ^ 0x5b63cebedc5d857cL)]
                        ^ 0x5b63cebedc5d857cL) + (int) (message ^ 0x5b63cebedc5d857cL));
            } else {
                length = (short) ((short) (int) (groups[tableIndex + (int) (HstJsonField ^ 0x5b63cebedc5d857cL)]
                        ^ 0x5b63cebedc5d857cL) + (int) (message ^ 0x5b63cebedc5d857cL));
            }
        }
        // A length of 0 or less yields the empty string.
        if (length > 0) {
            // Reading starts at tableIndex + length - 2 plus the decoded base and moves down one
            // entry per character.
            cursor.offset = tableIndex + length - 2 + (int) (HstJsonField ^ 0x5b63cebedc5d857cL) + fromTable;
            // The first character is firstChar plus the decoded value field; every later one is
            // built from it.
            cursor.first = (char) (firstChar + (int) (value ^ 0x5b63cebedc5d857cL));
            builder.append(cursor.first);
            cursor.second = cursor.first;
            byte[] table = min;
            if (table != null) {
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int position = 0; position < size; position++) {
                    decoded[position] = (byte) (int) (table[position] ^ 0x5b63cebedc5d857cL);
                }
                table = decoded;
            }
            // Only whether min is null decides which table the loop reads; the bytes are XORed
            // again on each read.
            int useBytes = table != null ? 1 : 0;
            cursor.flags = 1;
            // Emits length - 1 further characters. Each is the previous one plus ((raw + addend) ^
            // xorKey), truncated to 16 bits: a previous char of 100 and a term of 5 give 105.
            while (cursor.flags < length) {
                if (useBytes != 0) {
                    byte raw = (byte) (int) (min[cursor.offset--] ^ 0x5b63cebedc5d857cL);
                    cursor.first = (char) (cursor.second + ((byte) (raw + addend) ^ xorKey));
                } else {
                    short raw = (short) (int) (groups[cursor.offset--] ^ 0x5b63cebedc5d857cL);
                    cursor.first = (char) (cursor.second + ((short) (raw + addend) ^ xorKey));
                }
                builder.append(cursor.first);
                cursor.second = cursor.first;
                cursor.flags++;
            }
        }
        out[0] = builder.toString();
    }

    // Decodes a name; the first four characters of the decoded buffer act as the key.
    private static void decodeName(int mode, String text, Object[] out) {
        char[] chars = null;
        if (text != null)
            chars = text.toCharArray();
        PackedStringState state = new PackedStringState();
        // PackedStringState.expand gets the decoded payload key, the characters of text (null when
        // text is null) and mode.
        char[] decoded = PackedStringState.expand(payload ^ 0xdf6a262a7446cbe0L, chars, mode);
        // The first four characters act only as key material: they mix into every later character
        // and are left out of the result.
        state.position = 4;
        while (true) {
            int position = state.position;
            if (position >= decoded.length) {
                break;
            }
            int offset = state.offset = position - 4;
            // Each character from index 4 on is XORed with decoded[position % 4] and with
            // (position - 4) times the decoded key; the char cast keeps only the low 16 bits.
            decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ offset * (payload ^ 0xdf6a262a7446cbe0L));
            position++;
            state.position = position;
        }
        // Skips the four key characters, so expand must return at least four characters or this
        // constructor throws.
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

}
