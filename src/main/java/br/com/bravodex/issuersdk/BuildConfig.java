package br.com.bravodex.issuersdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class BuildConfig {
    public static final String API_KEY;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final String ISSUER_SERVER;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final boolean RELEASE = true;
    public static final String OAUTH_PATH;
    public static final String OAUTH_PASSWORD;
    public static final String OAUTH_CLIENT_SECRET;
    public static final String VERSION_NAME = "1.0.6";
    public static char[] encryptedChars;
    public static long keyMultiplier;
    private static int flowSeed = 1;
    private static int flowState;

    // Decodes `length` chars starting at `offset` of the encrypted table into result[0].
    private static void decryptString(int length, char key, int offset, Object[] result) {
        synchronized (StringDecryptState.lock) {
            char[] chars = new char[length];
            StringDecryptState.index = 0;
            while (StringDecryptState.index < length) {
                chars[StringDecryptState.index] = (char)(encryptedChars[StringDecryptState.index + offset] ^ (long)StringDecryptState.index * keyMultiplier ^ (long)key);
                int index = StringDecryptState.index;
                StringDecryptState.index = index + 1;
            }
            String decoded = new String(chars);
            result[0] = decoded;
            return;
        }
    }

    static {
        int length;
        char key;
        int offset;
        Object[] result;
        BuildConfig.initEncryptedData();

        length = 16 - (ViewConfiguration.getScrollBarSize() >> 8);
        key = (char)(ViewConfiguration.getTouchSlop() >> 8);
        offset = TextUtils.indexOf("", "", 0, 0);
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        OAUTH_PATH = ((String) result[0]).intern();

        length = 25 - TextUtils.indexOf("", "");
        key = (char)(23474 - TextUtils.getTrimmedLength(""));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        offset = (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 15;
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        OAUTH_PASSWORD = ((String) result[0]).intern();

        length = 32 - TextUtils.getTrimmedLength("");
        key = (char)(KeyEvent.normalizeMetaState(0) + 30446);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        offset = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 41;
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        OAUTH_CLIENT_SECRET = ((String) result[0]).intern();

        length = 54 - View.MeasureSpec.getSize(0);
        key = (char)ExpandableListView.getPackedPositionType(0L);
        offset = TextUtils.lastIndexOf("", '0') + 74;
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        ISSUER_SERVER = ((String) result[0]).intern();

        length = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        key = (char)(ImageFormat.getBitsPerPixel(0) + 1);
        long realtime = SystemClock.elapsedRealtime();
        offset = 128 - (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1));
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        API_KEY = ((String) result[0]).intern();

        length = TextUtils.lastIndexOf("", '0') + 5;
        key = (char)(-1 - TextUtils.lastIndexOf("", '0', 0));
        offset = 153 - Gravity.getAbsoluteGravity(0, 0);
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        FLAVOR = ((String) result[0]).intern();

        length = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        key = (char)(Color.blue(0) + 51473);
        offset = 157 - (android.os.Process.myTid() >> 22);
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        BUILD_TYPE = ((String) result[0]).intern();

        length = 19 - ImageFormat.getBitsPerPixel(0);
        key = (char)(60793 - Color.argb(0, 0, 0, 0));
        offset = -16777052 - Color.rgb(0, 0, 0);
        result = new Object[1];
        BuildConfig.decryptString(length, key, offset, result);
        LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();

        int next = flowSeed + 77;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void initEncryptedData() {
        encryptedChars = "".toCharArray();
        keyMultiplier = 6775460333038573423L;
    }
}
