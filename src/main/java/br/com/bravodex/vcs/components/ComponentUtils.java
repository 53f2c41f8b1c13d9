package br.com.bravodex.vcs.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.CipherState;
import br.com.bravodex.vcs.Base64Util;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.types.internal.ErrorContext;

import com.pelvinex.cbp.sdk.facade.error.CbpError;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

public class ComponentUtils {
    private static int keyByte;
    private static byte[] keyBytes = null;
    private static long xorKey;
    private static final String className = ComponentUtils.class.getName();

    static {
        keyByte = 0;
        initKeys();
        initXorKey();
    }

    public static void initKeys() {
        keyBytes = new byte[]{};

        keyByte = 203;
    }

    public static void initXorKey() {
        xorKey = 6425876358463588378L;
    }

    // Selects the operation from the mixed key arguments; the timestamp does not affect the result.
    public static Object dispatch(Object[] args, int opcode, int key, int ts) {
        int invertedKey = ~key;
        int operation = (~(opcode | invertedKey) | ~(~ts | invertedKey)) * -964
                + ((~opcode | ~(invertedKey | ts)) * -964 + (key * 965 + (opcode * -963 - 964)));
        Object result;
        if (operation != 1) {
            result = operation != 2 ? operation != 3 ? formatSdkException(args) : decodeBase64Object(args)
                    : decodeQrDataObject(args);
        } else {
            String p1 = (String) args[0];
            int p1i = View.MeasureSpec.getMode(0) + 46511;
            Object[] out = new Object[1];
            decryptLookupName(p1i, "", out);
            result = parseDate(p1, ((String) out[0]).intern());
        }
        return result;
    }

    // Builds a method name from the key table.
    private static void decryptKeyName(int index, short offset, int lengthKey, Object[] out) {
        int current = index * 4 + 113;
        byte[] bt = keyBytes;
        int position = offset + 4;
        int length = 1 - lengthKey * 2;
        byte[] result = new byte[length];
        int cnt = 0;
        if (bt == null) {
            current = position + -length;
        }
        while (true) {
            position++;
            int next = cnt + 1;
            result[cnt] = (byte) current;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte b = bt[position];
            cnt = next;
            current += -b;
        }
    }

    private static void decryptLookupName(int seed, String p, Object[] out) {
        try {
            char[] cp = p != null ? p.toCharArray() : null;
            CipherState state = new CipherState();
            state.seed = seed;
            int length = cp.length;
            long[] decoded = new long[length];
            state.index = 0;
            try {
                while (state.index < cp.length) {
                    int index = state.index;
                    char c = cp[index];
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Map cache = ReflectionCache.methods;
                    Object mixMethod = cache.get(1681405788);
                    if (mixMethod == null) {
                        Class mixClass = (Class) ReflectionCache.loadClass(34 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1849,
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decryptKeyName(b, b1, (byte) (b1 + 1), name);
                        mixMethod = mixClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(1681405788, mixMethod);
                    }
                    long mixed = (Long) ((Method) mixMethod).invoke(null, args);
                    decoded[index] = mixed ^ (xorKey ^ 0xfe848442065c2f4L);

                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = cache.get(-1512114301);
                    if (advanceMethod == null) {
                        int classKey = -16777175 - Color.rgb(0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class advanceClass = (Class) ReflectionCache.loadClass(classKey,
                                1756 - Long.signum(packedPositionForGroup),
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = (byte) (keyByte & 5);
                        byte b1 = (byte) -b;
                        Object[] name = new Object[1];
                        decryptKeyName(b, b1, (byte) (b1 + 1), name);
                        advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1512114301, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }

                char[] cli = new char[length];
                state.index = 0;
                while (state.index < cp.length) {
                    int index = state.index;
                    cli[index] = (char) (int) decoded[index];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Map cache = ReflectionCache.methods;
                    Object advanceMethod = cache.get(-1512114301);
                    if (advanceMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class advanceClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 40, KeyEvent.getDeadChar(0, 0) + 1756,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte b = (byte) (keyByte & 5);
                        byte b1 = (byte) -b;
                        Object[] name = new Object[1];
                        decryptKeyName(b, b1, (byte) (b1 + 1), name);
                        advanceMethod = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1512114301, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
                out[0] = new String(cli);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean isBase64(String s) {
        try {
            Object o;
            try {
                Object[] args = new Object[2];
                args[1] = 10;
                args[0] = s;
                o = Class.forName("android.util.Base64").getMethod("decode", String.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (IllegalArgumentException invalid) {
                    return false;
                }
            }
            try {
                byte[] bt;
                try {
                    Object[] args = new Object[2];
                    args[1] = 10;
                    args[0] = o;
                    bt = (byte[]) Class.forName("android.util.Base64").getMethod("encode", byte[].class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return new String(bt).equals(s);
            } catch (IllegalArgumentException invalid) {
                return false;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] decodeBase64Bytes(String s) {
        return (byte[]) ComponentUtils.dispatch(new Object[]{s}, 1139486308, -1139486305, (int) System.currentTimeMillis());
    }

    public static String decodeQrData(String s) {
        return (String) ComponentUtils.dispatch(new Object[]{s}, -2139297676, 2139297678, (int) System.currentTimeMillis());
    }

    private static Object decodeQrDataObject(Object[] args) {
        try {
            String sy = (String) args[0];
            if (!isBase64(sy)) {
                return sy;
            }
            byte[] b = (byte[]) ComponentUtils.dispatch(new Object[]{sy}, 1139486308, -1139486305, (int) System.currentTimeMillis());
            if (b == null) {
                throw new VCSException(-1, "Error converting QR data from base64 to ascii: ".concat(String.valueOf(sy)));
            }
            return bytesToUtf8(b);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static Object formatSdkException(Object[] vr) {
        ErrorContext dh = (ErrorContext) vr[0];
        VisaPaymentSDKException ex = (VisaPaymentSDKException) vr[1];
        return dh.describe() +
                "\n" + "Visa SDK Exception: " +
                "\n" + "Reason Code: [" + ex.getCbpError().getReasonCode() + "]" +
                "\n" + "Error Message: [" + ex.getCbpError().getErrorMessage() +
                "\n" + "Error Code: [" + ex.getCbpError().getErrorCode() + "]" +
                "\n" + "Correlation ID: [" + ex.getCbpError().getCorrelationId() + "]";
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatCalendar(Calendar instance) {
        int seed = 42667 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decryptLookupName(seed, "", out);
        String pattern = ((String) out[0]).intern();
        return new SimpleDateFormat(pattern).format(instance.getTime());
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatMillis(long e, String fz) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(e);
        return new SimpleDateFormat(fz).format(calendar.getTime());
    }

    @SuppressLint("SimpleDateFormat")
    private static Calendar parseDate(String p, String fz) {
        try {
            DateFormat format = new SimpleDateFormat(fz);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(p));
            return calendar;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static Calendar parseCalendar(String text) {
        return (Calendar) dispatch(new Object[]{text}, -1287155736, 1287155737, (int) System.currentTimeMillis());
    }

    public static boolean isEmpty(String str) {
        if (str.length() % 2 == 1) {
            return false;
        }
        return str.matches("");
    }

    public static String normalizePhone(String value) {
        String result = "";
        result = value.replace("+", "");
        result = result.replace("-", "");
        result = result.replace(" ", "");
        result = result.replace(".", "");
        result = result.replace("(", "");
        result = result.replace(")", "");
        return result;
    }

    public static String removeSeparators(String s) {
        if (s.indexOf('-') >= 0) {
            s = s.replace("-", "");
        }
        if (s.indexOf('/') >= 0) {
            s = s.replace("/", "");
        }
        if (s.indexOf(':') >= 0) {
            s = s.replace(":", "");
        }
        if (s.indexOf('.') >= 0) {
            s = s.replace(".", "");
        }
        return s;
    }

    public static byte[] decodeHex(String hex) {
        try {
            int length = hex.length();
            if (length % 2 == 1) {
                throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_25);
            }

            byte[] bt = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                int high = Character.digit(hex.charAt(i), 16) << 4;
                int low = Character.digit(hex.charAt(i + 1), 16);
                bt[i / 2] = (byte) (low + high);
            }
            return bt;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] chars = new char[bytes.length << 1];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            int position = i << 1;
            chars[position] = digits[(b & 0xff) >>> 4];
            chars[position + 1] = digits[b & 0xf];
        }
        return new String(chars);
    }

    public static byte[] toUtf8Bytes(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return bytes;
    }

    private static Object decodeBase64Object(Object[] ike) {
        return Base64Util.decode(((String) ike[0]).getBytes(StandardCharsets.UTF_8));
    }

    public static String bytesToString(byte[] bytes) {
        return new String(Base64Util.encode(bytes), StandardCharsets.UTF_8);
    }

    public static String bytesToUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String sdkExceptionText(ErrorContext dh, VisaPaymentSDKException ex) {
        return (String) dispatch(new Object[]{
                dh,
                ex
        }, -965504409, 965504409, (int) System.currentTimeMillis());
    }

    public static String cbpErrorText(ErrorContext dh, CbpError ex) {
        String text = "";
        text = dh.describe() + "\n" + "Visa SDK Error" +
                "\n" + "Reason Code: [" + ex.getReasonCode() + "]" +
                "\n" + "Error Message: [" + ex.getErrorMessage() +
                "\n" + "Error Code: [" + ex.getErrorCode() + "]" +
                "\n" + "Correlation ID: [" + ex.getCorrelationId() + "]";
        return (text);
    }

    // ====== FILE/ASSET HELPERS ======
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(file, child));
                if (!success) return false;
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    // Files helpers
    public static void saveStringFile(Context context, String path, String content) {
        if (content != null) {
            writeFileBytes(context, path, content.getBytes());
        }
    }

    public static void writeFileBytes(Context context, String path, byte[] buf) {
        try {
            if (path != null) {
                try (OutputStream fos = context.openFileOutput(path, Context.MODE_PRIVATE)) {
                    fos.write(buf);
                } catch (IOException e) {
                    throw new VCSRuntime(e.getMessage());
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String readFileString(Context context, String path) {
        byte[] bytes = readFileBytes(context, path);
        return bytes != null ? new String(bytes) : null;
    }

    public static byte[] readFileBytes(Context context, String path) {
        byte[] buf = null;
        try (InputStream fis = context.openFileInput(path)) {
            buf = new byte[fis.available()];
            int read = fis.read(buf);
            if (read < buf.length) {
                buf = null;
            }
        } catch (Exception e) {
            buf = null;
        }
        return buf;
    }

    public static byte[] readAssetBytes(Context context, String path) {
        try {
            try {
                AssetManager assets = context.getAssets();
                InputStream opened;
                try {
                    Object[] args = new Object[2];
                    args[1] = path;
                    args[0] = assets;
                    Map cache = ReflectionCache.methods;
                    Object openMethod = cache.get(360330945);
                    if (openMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        openMethod = ((Class) ReflectionCache.loadClass(65 - Long.signum(globalActionKeyTimeout),
                                ExpandableListView.getPackedPositionGroup(0L) + 417,
                                (char) (31219 - KeyEvent.keyCodeFromString(""))))
                                .getMethod("", AssetManager.class, String.class);
                        cache.put(360330945, openMethod);
                    }
                    opened = (InputStream) ((Method) openMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try (InputStream inp = opened;
                     ByteArrayOutputStream os = new ByteArrayOutputStream()) {

                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = inp.read(buffer, 0, 4096)) != -1) {
                        os.write(buffer, 0, read);
                    }
                    inp.close();
                    os.flush();
                    return os.toByteArray();
                }
            } catch (Exception e) {
                AppLogger.log(new Object[]{className, a_2.r(e, new StringBuilder("readFileAssets error: "))},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
            }
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private ComponentUtils() {
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
