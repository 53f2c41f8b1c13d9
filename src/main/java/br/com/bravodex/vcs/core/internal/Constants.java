/*
 * Supplies wallet-wide constants: device type codes, references to the card emulation service
 * class, boxed integer settings and a set of property key strings. The property keys are not
 * written as literals. The static initializer builds each one by calling decodeString with a key
 * character, an offset and a length into a character table, then interns the result. Order
 * matters: initStringBytes and initCharTable must run before the first decodeString call.
 * decodeString reads charTable and keyValue, and on a reflective cache miss it reaches
 * decodeBytes, which reads stringBytes. decodeString transforms characters through static methods
 * found by reflection and cached in ReflectionCache.methods, and it updates the shared counterA
 * and counterB fields as it goes.
 */
package br.com.bravodex.vcs.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.ReadMerchantQRCodeJob;
import br.com.bravodex.vcs.service.hce.CardEmulationService;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * All members are static. The JVM runs the static block once, on first active use of the class and
 * under the class initialization lock, so each final key is assigned before another thread can
 * read it. An exception thrown there makes later uses of the class fail with NoClassDefFoundError.
 */
public class Constants {

    /**
     * Byte table that decodeBytes walks when it builds the name of a reflective method. It stays
     * null until initStringBytes assigns it, and decodeBytes starts from a different value when it
     * finds null.
     */
    private static byte[] stringBytes = null;

    /**
     * Set to a fixed value by initStringBytes at the same time as stringBytes.
     */
    private static int seed = 0;

    /**
     * Codes 1, 2 and 3 are distinct, so a device type held as an int maps back to exactly one of
     * these three constants.
     */
    public static final int DEVICE_TYPE_ANDROID = 1;

    public static final int DEVICE_TYPE_IPHONE = 2;

    public static final int DEVICE_TYPE_WINDOWS = 3;
    /** The HCE service of the wallet, the one the manifest declares for host APDUs. */
    public static final Class<?> CARD_EMULATION_SERVICE_CLASS = CardEmulationService.class;
    /** The service registered for the "payment" card emulation category: the same HCE service. */
    public static final Class<?> PAYMENT_SERVICE = CardEmulationService.class;

    /**
     * Characters that decodeString reads at charTable[offset + index]. initCharTable sizes it at
     * 1377, so every offset plus length used in the static block must stay at or below 1377.
     */
    private static char[] charTable;

    /**
     * Long passed as the third argument of the four-argument per-character transform in
     * decodeString. It is set in initCharTable right after the table, so both become ready
     * together.
     */
    private static long keyValue;

    /**
     * Rolling value kept in the range 0 to 127 by the modulo 128 in decodeString, which recomputes
     * it from counterB on each character and again at the end of each call.
     */
    private static int counterA;

    /**
     * Partner of counterA, also reduced modulo 128. decodeString recomputes it from counterA once
     * the first phase of a call has finished.
     */
    private static int counterB;

    /**
     * Set to 0 at the start of the static block and reassigned at its end from stateB: (1 + 93) %
     * 128 = 94.
     */
    private static int stateA;

    /**
     * Set to 1 in the static block, before stateA is derived from it.
     */
    private static int stateB;

    /**
     * Like every PROPERTY_ key, this is assigned only in the static block and interned, so an
     * equal string passed through intern() elsewhere is the same object.
     */
    public static final String PROPERTY_QR_LAST_TX_TAGS;

    public static final String PROPERTY_QR_LAST_TX_TAGS_TO_GET;

    /**
     * NFC counterparts of the QR keys above, produced by the same decodeString route.
     */
    public static final String PROPERTY_NFC_LAST_TX_TAGS;

    public static final String PROPERTY_NFC_LAST_TX_TAGS_TO_GET;

    /**
     * One BIT55 key per scheme (PL, Mastercard, Visa), followed by the matching CONFIG keys in the
     * same scheme order.
     */
    public static final String PROPERTY_TS_BIT55_PL;

    public static final String PROPERTY_TS_BIT55_MASTERCARD;

    public static final String PROPERTY_TS_BIT55_VISA;

    public static final String PROPERTY_TS_CONFIG_PL;

    public static final String PROPERTY_TS_CONFIG_MASTERCARD;

    public static final String PROPERTY_TS_CONFIG_VISA;

    public static final String PROPERTY_LAST_TOKENS_UPDATE;

    public static final String PROPERTY_QUICK_PAYMENT_ACTIVE;

    public static final String PROPERTY_WALLET_AUTH_ADD_MESSAGE;

    public static final String PROPERTY_PASSWORD_RECOV_AVAIL;

    public static final String PROPERTY_DEVICE_ID;

    public static final String PROPERTY_WALLET_ID;

    public static final String PROPERTY_ADD_CARD_PUSH_CARD_ENABLED;

    public static final String PROPERTY_ADD_CARD_OPEN_AUTOMATICALLY_ENABLED;

    public static final String PROPERTY_ADD_CARD_BY_LIST_ENABLED;

    public static final String PROPERTY_ADD_CARD_MANUAL_ENABLED;

    public static final String PROPERTY_VAULTS_TO_ENROLL;

    public static final String PROPERTY_MCBP_MAX_CONSECUTIVE_LIMIT;

    public static final String PROPERTY_MCBP_AUTH_INTERVAL;

    public static final String PROPERTY_WALLET_ACCOUNT_EMAIL;

    public static final String PROPERTY_LOG_MAX_BACKUPS;

    public static final String PROPERTY_LOG_MAX_FILE_SIZE_KB;

    public static final String PROPERTY_LOG_FILE_NAME;

    public static final String PROPERTY_LOG_FILE_PATH;

    public static final String PROPERTY_LOG_APDUS_ACTIVE;

    public static final String PROPERTY_LOG_ACTIVE;

    /**
     * Third reference to CardEmulationService. It is the same Class object as
     * CARD_EMULATION_SERVICE_CLASS and PAYMENT_SERVICE, so any of the three compare equal with ==.
     */
    public static final Class<?> cardEmulationServiceClass = CardEmulationService.class;

    /**
     * Boxed Integer settings built by autoboxing through Integer.valueOf. The values 30, 1, 3, 5
     * and 0 lie in the -128 to 127 range that is always cached, so boxing them again yields the
     * same object.
     */
    public static final Integer intConstantA = 30;

    public static final Integer intConstantB = 1;

    /**
     * 2048 lies outside the guaranteed Integer cache, so == against another boxed 2048 can be
     * false; compare with equals or intValue.
     */
    public static final Integer intConstantC = 2048;

    public static final Integer intConstantD = 3;

    /**
     * The same caution applies to 5000, which is also beyond the guaranteed cache range.
     */
    public static final Integer intConstantE = 5000;

    public static final Integer intConstantF = 3;

    public static final Integer intConstantG = 5;

    public static final Integer intConstantH = 30;

    public static final Integer intConstantI = 0;

    static {
        // Runs first so stringBytes exists before any decodeString call reaches decodeBytes on a
        // reflective cache miss.
        initStringBytes();
        // The counters get fixed starting values before the first decode, since decodeString
        // derives each new counter value from the other one.
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must precede the first decodeString, because that method indexes charTable and passes
        // keyValue to its transform, and both are unset until here.
        initCharTable();
        // Each key follows one pattern: a key character, a start offset and a length are computed
        // from platform calls on constant arguments or reduced to a sign. decodeString then writes
        // the text into result[0], and intern() makes the stored key the canonical instance.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so this offset works out to
        // 0 and the first key starts at the beginning of the table.
        int offset = -16777216 - Color.rgb(0, 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25;
        Object[] result = new Object[1];
        decodeString(c, offset, length, result);
        PROPERTY_QR_LAST_TX_TAGS = ((String) result[0]).intern();
        // A right shift by 16 turns any non-negative int below 65536, such as a timing value in
        // milliseconds, into 0. Terms like getPressedStateDuration() >> 16 therefore add nothing
        // unless that value is unusually large.
        char c1 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24;
        int length1 = 30 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result1 = new Object[1];
        decodeString(c1, offset1, length1, result1);
        PROPERTY_QR_LAST_TX_TAGS_TO_GET = ((String) result1[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Sign tests like this one reduce a platform reading to -1, 0 or 1; a positive
        // elapsedRealtime adds 1 to the base key value here.
        char c2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15219);
        int offset2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length2 = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result2 = new Object[1];
        decodeString(c2, offset2, length2, result2);
        PROPERTY_NFC_LAST_TX_TAGS = ((String) result2[0]).intern();
        char c3 = (char) (-16716782 - Color.rgb(0, 0, 0));
        // On an empty string at position 0, getOffsetAfter and getOffsetBefore both return 0, so
        // this segment starts at index 70 and spans 22 characters, ending at index 91.
        int offset3 = TextUtils.getOffsetAfter("", 0) + 70;
        int length3 = TextUtils.getOffsetBefore("", 0) + 22;
        Object[] result3 = new Object[1];
        decodeString(c3, offset3, length3, result3);
        PROPERTY_NFC_LAST_TX_TAGS_TO_GET = ((String) result3[0]).intern();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        char c4 = (char) (1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
        // MotionEvent.axisFromString("") finds no axis and returns -1, so this offset is 92,
        // directly after the 70 + 22 of the previous key.
        int offset4 = 91 - MotionEvent.axisFromString("");
        int length4 = 21 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] result4 = new Object[1];
        decodeString(c4, offset4, length4, result4);
        PROPERTY_TS_BIT55_PL = ((String) result4[0]).intern();
        char c5 = (char) Color.alpha(0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the offset is 113.
        // TextUtils.indexOf on an empty string returns -1, giving a length of 29, so this key
        // covers indices 113 to 141 and the next begins at 142.
        int offset5 = 113 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int length5 = TextUtils.indexOf("", '0') + 30;
        Object[] result5 = new Object[1];
        decodeString(c5, offset5, length5, result5);
        PROPERTY_TS_BIT55_MASTERCARD = ((String) result5[0]).intern();
        char c6 = (char) (58815 - TextUtils.indexOf("", ""));
        int offset6 = (ViewConfiguration.getEdgeSlop() >> 16) + 142;
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length6 = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 23;
        Object[] result6 = new Object[1];
        decodeString(c6, offset6, length6, result6);
        PROPERTY_TS_BIT55_VISA = ((String) result6[0]).intern();
        char c7 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        // AndroidCharacter.getMirror('0') returns '0' itself, 48, since the digit has no mirrored
        // form. That puts this segment at 165, directly after the 142 plus 23 of the previous key.
        int offset7 = AndroidCharacter.getMirror('0') + 117;
        int length7 = 21 - ImageFormat.getBitsPerPixel(0);
        Object[] result7 = new Object[1];
        decodeString(c7, offset7, length7, result7);
        PROPERTY_TS_CONFIG_PL = ((String) result7[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c8 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        int offset8 = (ViewConfiguration.getPressedStateDuration() >> 16) + 187;
        float minVolume = AudioTrack.getMinVolume();
        int length8 = 30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result8 = new Object[1];
        decodeString(c8, offset8, length8, result8);
        PROPERTY_TS_CONFIG_MASTERCARD = ((String) result8[0]).intern();
        char c9 = (char) (9116 - AndroidCharacter.getMirror('0'));
        int offset9 = 216 - TextUtils.indexOf("", '0', 0);
        int length9 = TextUtils.indexOf("", "") + 24;
        Object[] result9 = new Object[1];
        decodeString(c9, offset9, length9, result9);
        PROPERTY_TS_CONFIG_VISA = ((String) result9[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign test yields 0 and the key character is 0.
        char c10 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset10 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 240;
        int length10 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23;
        Object[] result10 = new Object[1];
        decodeString(c10, offset10, length10, result10);
        PROPERTY_LAST_TOKENS_UPDATE = ((String) result10[0]).intern();
        char c11 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 34353);
        int offset11 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 264;
        // Adding 16777241 to Color.rgb(0, 0, 0), which is -16777216, gives a length of 25
        // characters.
        int length11 = Color.rgb(0, 0, 0) + 16777241;
        Object[] result11 = new Object[1];
        decodeString(c11, offset11, length11, result11);
        PROPERTY_QUICK_PAYMENT_ACTIVE = ((String) result11[0]).intern();
        char c12 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset12 = 289 - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
        int length12 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
        Object[] result12 = new Object[1];
        decodeString(c12, offset12, length12, result12);
        PROPERTY_WALLET_AUTH_ADD_MESSAGE = ((String) result12[0]).intern();
        char c13 = (char) ExpandableListView.getPackedPositionType(0L);
        int offset13 = 306 - KeyEvent.getDeadChar(0, 0);
        int length13 = 32 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result13 = new Object[1];
        decodeString(c13, offset13, length13, result13);
        PROPERTY_PASSWORD_RECOV_AVAIL = ((String) result13[0]).intern();
        TextUtils.lastIndexOf("", '0');
        Color.red(0);
        android.os.Process.myPid();
        TextUtils.getCapsMode("", 0, 0);
        Color.rgb(0, 0, 0);
        SystemClock.elapsedRealtimeNanos();
        char c14 = (char) (36114 - (KeyEvent.getMaxKeyCode() >> 16));
        int offset14 = (ViewConfiguration.getPressedStateDuration() >> 16) + 383;
        int length14 = 13 - Drawable.resolveOpacity(0, 0);
        Object[] result14 = new Object[1];
        decodeString(c14, offset14, length14, result14);
        PROPERTY_DEVICE_ID = ((String) result14[0]).intern();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        char c15 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 38111);
        int offset15 = 396 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length15 = 12 - TextUtils.indexOf("", '0');
        Object[] result15 = new Object[1];
        decodeString(c15, offset15, length15, result15);
        PROPERTY_WALLET_ID = ((String) result15[0]).intern();
        char c16 = (char) (59172 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int offset16 = 408 - TextUtils.lastIndexOf("", '0', 0);
        int length16 = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result16 = new Object[1];
        decodeString(c16, offset16, length16, result16);
        PROPERTY_ADD_CARD_PUSH_CARD_ENABLED = ((String) result16[0]).intern();
        char c17 = (char) KeyEvent.getDeadChar(0, 0);
        int offset17 = TextUtils.lastIndexOf("", '0', 0, 0) + 428;
        int length17 = AndroidCharacter.getMirror('0') - 21;
        Object[] result17 = new Object[1];
        decodeString(c17, offset17, length17, result17);
        PROPERTY_ADD_CARD_OPEN_AUTOMATICALLY_ENABLED = ((String) result17[0]).intern();
        char c18 = (char) (TextUtils.indexOf("", "", 0, 0) + 33354);
        // getDefaultSize(0, 0) returns the given size 0 for an unspecified spec, and
        // axisFromString("") gives -1. This key therefore spans 16 characters from 454, and the
        // next one starts at 470.
        int offset18 = 454 - View.getDefaultSize(0, 0);
        int length18 = 15 - MotionEvent.axisFromString("");
        Object[] result18 = new Object[1];
        decodeString(c18, offset18, length18, result18);
        PROPERTY_ADD_CARD_BY_LIST_ENABLED = ((String) result18[0]).intern();
        char c19 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset19 = View.MeasureSpec.getSize(0) + 470;
        int length19 = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
        Object[] result19 = new Object[1];
        decodeString(c19, offset19, length19, result19);
        PROPERTY_ADD_CARD_MANUAL_ENABLED = ((String) result19[0]).intern();
        // Thread priorities lie from -20 to 19, so priority + 20 is 0 to 39, and shifting that
        // right by 6 yields 0, leaving only the base value.
        char c20 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 25984);
        int offset20 = 485 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int length20 = TextUtils.indexOf("", "", 0) + 23;
        Object[] result20 = new Object[1];
        decodeString(c20, offset20, length20, result20);
        PROPERTY_VAULTS_TO_ENROLL = ((String) result20[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c21 = (char) (26942 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int offset21 = (ViewConfiguration.getTapTimeout() >> 16) + 508;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int length21 = 30 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        Object[] result21 = new Object[1];
        decodeString(c21, offset21, length21, result21);
        PROPERTY_MCBP_MAX_CONSECUTIVE_LIMIT = ((String) result21[0]).intern();
        char c22 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int offset22 = TextUtils.lastIndexOf("", '0', 0, 0) + 538;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length22 = 25 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] result22 = new Object[1];
        decodeString(c22, offset22, length22, result22);
        PROPERTY_MCBP_AUTH_INTERVAL = ((String) result22[0]).intern();
        char c23 = (char) (TextUtils.getOffsetBefore("", 0) + 56953);
        int offset23 = 562 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // myPid() >> 22 is 0 for any process id below 4194304, leaving a length of 20.
        int length23 = (android.os.Process.myPid() >> 22) + 20;
        Object[] result23 = new Object[1];
        decodeString(c23, offset23, length23, result23);
        PROPERTY_WALLET_ACCOUNT_EMAIL = ((String) result23[0]).intern();
        char c24 = (char) (53299 - Color.alpha(0));
        int offset24 = ImageFormat.getBitsPerPixel(0) + 583;
        int length24 = 16 - View.resolveSize(0, 0);
        Object[] result24 = new Object[1];
        decodeString(c24, offset24, length24, result24);
        PROPERTY_LOG_MAX_BACKUPS = ((String) result24[0]).intern();
        char c25 = (char) TextUtils.getCapsMode("", 0, 0);
        int offset25 = 597 - TextUtils.lastIndexOf("", '0');
        int length25 = (byte) KeyEvent.getModifierMetaStateMask() + 19;
        Object[] result25 = new Object[1];
        decodeString(c25, offset25, length25, result25);
        PROPERTY_LOG_MAX_FILE_SIZE_KB = ((String) result25[0]).intern();
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtimeNanos();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        float maxVolume = AudioTrack.getMaxVolume();
        char c26 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int offset26 = 657 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int length26 = TextUtils.lastIndexOf("", '0') + 10;
        Object[] result26 = new Object[1];
        decodeString(c26, offset26, length26, result26);
        PROPERTY_LOG_FILE_NAME = ((String) result26[0]).intern();
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        char c27 = (char) ((globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) - 1);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int offset27 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 665;
        int length27 = (android.os.Process.myPid() >> 22) + 9;
        Object[] result27 = new Object[1];
        decodeString(c27, offset27, length27, result27);
        PROPERTY_LOG_FILE_PATH = ((String) result27[0]).intern();
        char c28 = (char) Gravity.getAbsoluteGravity(0, 0);
        int offset28 = KeyEvent.keyCodeFromString("") + 675;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This test compares against -1 rather than 0, so any non-negative thread time gives 1 and
        // a length of 16.
        int length28 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15;
        Object[] result28 = new Object[1];
        decodeString(c28, offset28, length28, result28);
        PROPERTY_LOG_APDUS_ACTIVE = ((String) result28[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        char c29 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16338);
        int offset29 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 691;
        int length29 = 11 - TextUtils.indexOf("", "", 0, 0);
        Object[] result29 = new Object[1];
        decodeString(c29, offset29, length29, result29);
        PROPERTY_LOG_ACTIVE = ((String) result29[0]).intern();
        ViewConfiguration.getFadingEdgeLength();
        Color.alpha(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.elapsedRealtime();
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Color.blue(0);
        SystemClock.elapsedRealtime();
        android.os.Process.myPid();
        ViewConfiguration.getEdgeSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.uptimeMillis();
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        SystemClock.elapsedRealtimeNanos();
        MotionEvent.axisFromString("");
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionType(0L);
        Color.blue(0);
        TextUtils.indexOf("", "", 0);
        View.MeasureSpec.getMode(0);
        android.os.Process.myPid();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.blue(0);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getKeyRepeatTimeout();
        Color.argb(0, 0, 0, 0);
        TextUtils.indexOf("", "");
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.red(0);
        View.resolveSize(0, 0);
        android.os.Process.getThreadPriority(0);
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myPid();
        SystemClock.uptimeMillis();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.green(0);
        TypedValue.complexToFloat(0);
        KeyEvent.getMaxKeyCode();
        SystemClock.uptimeMillis();
        ViewConfiguration.getFadingEdgeLength();
        View.combineMeasuredStates(0, 0);
        android.os.Process.getGidForName("");
        Color.rgb(0, 0, 0);
        MotionEvent.axisFromString("");
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0', 0);
        Color.blue(0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollFriction();
        KeyEvent.getMaxKeyCode();
        ImageFormat.getBitsPerPixel(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", "");
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.lastIndexOf("", '0', 0, 0);
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTouchSlop();
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getMode(0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionType(0L);
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getScrollBarFadeDuration();
        android.os.Process.getThreadPriority(0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getLongPressTimeout();
        AudioTrack.getMinVolume();
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        Color.green(0);
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMinimumFlingVelocity();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", "", 0, 0);
        Color.red(0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getTrimmedLength("");
        TypedValue.complexToFloat(0);
        android.os.Process.getGidForName("");
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.lastIndexOf("", '0', 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        AudioTrack.getMaxVolume();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.myPid();
        AndroidCharacter.getMirror('0');
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "");
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getTapTimeout();
        Drawable.resolveOpacity(0, 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getGidForName("");
        Color.red(0);
        android.os.Process.getElapsedCpuTime();
        Color.red(0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0');
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        View.getDefaultSize(0, 0);
        SystemClock.elapsedRealtime();
        TextUtils.getCapsMode("", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getSize(0);
        SystemClock.elapsedRealtime();
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getTapTimeout();
        TextUtils.getTrimmedLength("");
        TypedValue.complexToFloat(0);
        SystemClock.uptimeMillis();
        android.os.Process.getGidForName("");
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollFriction();
        // Final step of the initializer: with stateB at 1, this stores 94 in stateA.
        stateA = (stateB + 93) % 128;
    }

    /**
     * Private so the holder cannot be instantiated; its members are reached through the class.
     */
    private Constants() {}

    /**
     * Fills charTable by encoding a string with ISO-8859-1, one byte per char for values 0 to 255,
     * and reading the bytes as a big-endian char buffer. Each pair of bytes forms one table
     * character, so 1377 characters take 2754 bytes.
     */
    public static void initCharTable() {
        try {
            char[] chars = new char[1377];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1377);
            charTable = chars;
            // keyValue is assigned only after the table read succeeds, so a failed read leaves
            // both fields at their previous values.
            keyValue = 4180857432675396299L;
        } catch (Throwable undeclared) {
            // rethrow passes any exception out unwrapped; in the static block that aborts class
            // initialization.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes {@code length} characters of the character table, starting at {@code offset},
     * with the given key and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Phase one fills decoded, one long per character. The table char goes through a
        // single-argument static method returning Long. That Long, together with the position,
        // keyValue and the key char, goes through a four-argument method. A third method taking
        // job twice is invoked after each step. The loop reads its index from job.count and never
        // increments it itself, so progress depends on that third call advancing the count; phase
        // two reuses job the same way.
        try {
            // A fresh job per call keeps this decode's position separate from every other call.
            ReadMerchantQRCodeJob job = new ReadMerchantQRCodeJob();
            // Transformed values are held as long here and narrowed to char only in phase two.
            long[] decoded = new long[length];
            job.count = 0;
            Throwable error;
            while (true) {
                int index = job.count;
                if (index >= length) {
                    char[] chars = new char[length];
                    // The position resets to 0 so phase two walks the same indices, 0 to length -
                    // 1, that phase one filled.
                    job.count = 0;
                    // On the first call, counterA is 0, so counterB becomes 107.
                    counterB = (counterA + 107) % 128;
                    while (true) {
                        int charIndex = job.count;
                        if (charIndex >= length) {
                            String str = new String(chars);
                            // counterA ends the call at (counterB + 117) % 128; with counterB at
                            // 107 that is 224 % 128 = 96.
                            int next = counterB + 117;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                int unused = 83 / 0;
                                out[0] = str;
                                return;
                            }
                            out[0] = str;
                            return;
                        }
                        // Each character step recomputes counterA from counterB, keeping it in 0
                        // to 127. With counterB at 107 this gives (107 + 23) % 128 = 2.
                        counterA = (counterB + 23) % 128;
                        // The casts to int and then char keep the low 16 bits of each long, so a
                        // value of 0x10041 becomes the character 0x0041.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = job;
                            args[0] = job;
                            // Reflective Method objects are cached in ReflectionCache.methods
                            // under fixed int keys, autoboxed to Integer. The first miss resolves
                            // the class through ReflectionCache.loadClass and the name through
                            // decodeBytes, and later characters reuse the stored Method.
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1964649223);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(45
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16), View.resolveSize(0, 0) + 2293,
                                        (char) View.combineMeasuredStates(0, 0));
                                // The name arguments come from stringBytes[3], so this branch
                                // needs the byte table initialized with at least four entries.
                                byte first = (byte) stringBytes[3];
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, first, (byte) (first - 2), name);
                                // getMethod finds only public methods with exactly (Object,
                                // Object) parameters, and invoke with a null receiver requires the
                                // method to be static.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1964649223, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                // This read sits outside the inner try blocks. An index past the table end throws
                // ArrayIndexOutOfBoundsException, which leaves through the outer catch and rethrow
                // rather than the error path below.
                char c = charTable[offset + index];
                Map cache;
                Long value;
                try {
                    // The char is widened to an int and boxed to match the int.class parameter
                    // looked up below.
                    Object[] args = {(int) c};
                    cache = ReflectionCache.methods;
                    Object method = cache.get(2120204276);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(41
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                1756 - TextUtils.getCapsMode("", 0, 0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(2120204276, method);
                    }
                    // The transform must return a boxed long; otherwise this cast throws
                    // ClassCastException, which the catch records as the loop's error.
                    value = (Long) ((Method) method).invoke(null, args);
                    value.longValue();
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                long position = job.count;
                long keyValue = Constants.keyValue;
                long longValue;
                try {
                    // Arguments in order are the Long from the first transform, the position as
                    // long, keyValue, and the key char widened to int. They match the (long, long,
                    // long, int) signature looked up below, and Method.invoke unboxes them.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = value;
                    Object method = cache.get(1020487398);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 30,
                                TextUtils.getCapsMode("", 0, 0) + 1924,
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 62453));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(1020487398, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                decoded[index] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = job;
                    args[0] = job;
                    Object method = cache.get(-1964649223);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.red(0) + 45,
                                2292 - ImageFormat.getBitsPerPixel(0), (char) View.getDefaultSize(0, 0));
                        byte first = (byte) stringBytes[3];
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, first, (byte) (first - 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1964649223, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Reached only after the advancing call succeeds; any failure falls through to
                    // the break with error set.
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Method.invoke wraps a callee's exception in InvocationTargetException, so the cause
            // is thrown when present and the callee's own exception reaches the caller. Failures
            // without a cause, such as a missing method, are thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a member name from the byte table and stores it in {@code out[0]}.
     */
    private static void decodeBytes(byte start, byte base, int index, Object[] out) {
        // The first output byte is base + 99. Each later byte adds the next table entry to the
        // running value, so the name is built as a chain of differences from that start.
        int current = base + 99;
        byte[] table = stringBytes;
        // Output length is 1 - 2 * start: start 0 gives one byte, start -1 gives three.
        int doubled = start * 2;
        // The table cursor starts at 3 - 3 * index and is incremented before each read. With index
        // 1 the first entry read is table[1]; with index 0 it is table[4].
        int position = 3 - index * 3;
        byte[] bytes = new byte[1 - doubled];
        // last is the position of the final byte, -2 * start, which the loop checks before reading
        // the table again.
        int last = 0 - doubled;
        int i;
        // With no table, the starting value is shifted by last; for start 0 that shift is 0.
        if (table == null) {
            current = last + current;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            bytes[i] = (byte) current;
            int next = i + 1;
            // The end check comes before the next table read, so a one-byte name (start 0) returns
            // without touching the table.
            if (i == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[position];
            i = next;
        }
    }

    /**
     * The static block calls this first. Calling it again replaces the table that later cache
     * misses in decodeString would read through decodeBytes.
     */
    public static void initStringBytes() {
        stringBytes = new byte[]{};
        seed = 190;
    }

    /**
     * The type parameter erases to Throwable, so the unchecked cast lets any exception, checked or
     * not, out without wrapping. The method never returns normally, and its RuntimeException
     * return type lets callers write throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
