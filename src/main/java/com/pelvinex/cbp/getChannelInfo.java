/*
 * Builds a QR payment payload for an active token and stores an encrypted copy in SQLite,
 * returning a Base64 reference to the stored row. The instance valueOf checks the token key and
 * status, pulls replenishment data from tokenApi, and assembles track-style data, a time stamp, a
 * transaction counter and a 40-byte buffer. It turns that buffer into a cryptogram through crypto,
 * serializes the result with ConsumerInfo and passes it to saveToDatabase. saveToDatabase creates
 * a table named from createId, encrypts the payload with a fresh key pair, inserts it and builds
 * the reference. Text constants come from the static decode, decodeChars and decodeMethodName
 * helpers, which share a map of cached reflective methods, while the static flowStep/flowState and
 * decodeStep/decodeState counters are stepped modulo 128 and their parity picks branches.
 */
package com.pelvinex.cbp;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.media.a_2;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvinex.cbp.external.common.AidInfo;
import com.pelvinex.cbp.external.common.Base64;
import com.pelvinex.cbp.external.common.Hex;
import com.pelvinex.cbp.sdk.core.token.params.DynParamsEncoder;
import com.pelvinex.cbp.sdk.facade.DASServiceManager;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.Token;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;
import com.pelvinex.cbp.sdk.facade.error.ReasonCode;
import com.pelvinex.cbp.sdk.facade.exception.InvalidTokenStateException;
import com.pelvinex.cbp.sdk.facade.exception.SDKUnrecoverableException;
import com.pelvinex.cbp.sdk.facade.exception.TokenKeyInvalidException;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;
import com.pelvinex.cbp.sdk.facade.util.MiscUtils;
import com.pelvinex.cbp.sdk.facade.util.Utils;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Holds the collaborators for one payload build (token API, payment settings, crypto, token status
 * and CVM choice) and the static tables the string helpers read; instances are only usable after
 * the static initializer has filled those tables.
 */
class getChannelInfo {
    /**
     * Byte table that decodeMethodName walks to build reflective method names; initKeys assigns it
     * before any decode runs.
     */
    public static byte[] keyTable = null;
    /**
     * Seed whose low bits (masked with 3 or 0xf) are passed to decodeMethodName as its first byte;
     * initKeys sets it to 189, overriding the 0 the static block stores first.
     */
    public static int keySeed;
    /**
     * Character table that decodeChars copies and maps through a reflective method before indexing
     * it with the input characters or bytes.
     */
    private static char[] charTable;
    /**
     * Offset value fed through a reflective method in decodeChars; the result is subtracted from
     * every output character.
     */
    private static int charShift;
    /**
     * Source characters that decode reads, starting at its first argument and taking as many
     * characters as its third argument.
     */
    private static char[] encodedChars;
    /**
     * When true and byte input is off, decodeChars reads its char-array argument instead of its
     * int-array argument.
     */
    private static boolean useCharInput;
    /**
     * Checked first in decodeChars; when true, output is built from the bytes of the string
     * argument and the other sources are ignored.
     */
    private static boolean useByteInput;
    /**
     * Key passed unchanged to the per-character transform in decode, together with the character
     * value, its index and the caller's char argument.
     */
    private static long decodeKey;
    /**
     * Counter pair for the string helpers: each step stores (other + odd constant) % 128, and the
     * parity of such a sum chooses between two code branches.
     */
    private static int decodeStep;
    private static int decodeState;
    /**
     * Counter pair for the instance methods, updated the same way as decodeStep/decodeState; its
     * values only steer which of two branches runs.
     */
    private static int flowStep;
    private static int flowState;
    /**
     * Assigned in the static block after the tables are set up, so it is final by the time any
     * instance exists.
     */
    private static final String EMPTY;
    /**
     * The five text fields below are filled in the constructor from decoded strings, each computed
     * by a separate decode or decodeChars call.
     */
    private final String tablePrefix;
    private final String columnPrefix;
    private final String sqlStart;
    private final String sqlMiddle;
    private final String sqlEnd;
    /**
     * Supplies token info, replenishment status, dynamic parameters, stored content and the
     * counter update for the token key.
     */
    private setApi tokenApi;
    /**
     * Its setMac() result decides whether the cryptogram is made with the local key path or the
     * session key path when no session certificate forces the latter.
     */
    private setMaxPmts paymentSettings;
    /**
     * Decrypts the stored token JSON and computes the cryptogram over the 40-byte buffer, using
     * either two or four inputs depending on the key path.
     */
    private DecoderException crypto;
    /**
     * Compared case-insensitively with TokenStatus.ACTIVE; any other value, including null, stops
     * valueOf with InvalidTokenStateException.
     */
    private String tokenStatus;
    /**
     * When false the CVM byte of the payload stays zero and cvmMode is not read.
     */
    private boolean cvmEnabled;
    /**
     * Its verifying entity and verifying type values are ORed into the first CVM byte only when
     * cvmEnabled is true.
     */
    private CvmMode cvmMode;

    static {
        // Order matters here: the key tables and decode tables must be in place before EMPTY or
        // any instance code can trigger a decode.
        keySeed = 0;
        initKeys();
        decodeStep = 0;
        decodeState = 1;
        flowStep = 0;
        flowState = 1;
        valueOf();
        EMPTY = "";
        // With flowStep still 0 here, i is 61, which is odd, so the throw below is not reached
        // during class initialization; flowState becomes 61.
        int i = flowStep + 61;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Resets the tables decode and decodeChars read and turns on both input flags, so decodeChars
     * takes the byte path by default.
     */
    public static void valueOf() {
        encodedChars = new char[]{};
        decodeKey = 1554595296321886376L;
        useCharInput = true;
        useByteInput = true;
        charShift = -1561859489;
        charTable = new char[]{};
    }

    /**
     * Returns a Base64 reference to the stored encrypted payload, or null when the replenishment
     * status lacks QR device data or a usable first AID. Throws TokenKeyInvalidException for a
     * null key, a non-positive id or a key tokenApi does not know, and InvalidTokenStateException
     * for a non-active token. Counter overflow, a missing session key or unreadable token JSON
     * raise SDK exceptions. The encrypted result depends on the caller's PublicKey passed through
     * to saveToDatabase.
     */
    public String valueOf(Context context, SQLiteDatabase database, PublicKey key, TokenKey key1) {
        // These four builders collect the pieces of the payload: data holds first-AID fields,
        // data1 the track data and cryptogram, id the optional second AID, and scheme groups them
        // all for serialization.
        setEncryptionScheme scheme = new setEncryptionScheme();
        getCardMetaData data = new getCardMetaData();
        setVPanEnrollmentID id = new setVPanEnrollmentID();
        setCardMetaData data1 = new setCardMetaData();
        // Short-circuit order keeps getTokenInfo from running on a null key or a key with id 0 or
        // below.
        if (key1 == null || key1.getTokenId() <= 0L || tokenApi.getTokenInfo(key1) == null) {
            throw new TokenKeyInvalidException(setFirstName.setPriority);
        }
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 56;
        char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int i1 = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os = new Object[1];
        // The decoded name is used as a system service name whose result is cast to
        // ConnectivityManager, so it has to identify that service or the cast fails.
        decode(i, c, i1, os);
        // A null active network counts as offline; later this skips the check for a session
        // certificate and goes straight to the setMac() decision.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) os[0]).intern()))
                .getActiveNetworkInfo();
        setParamsStatus status = tokenApi.ReplenishAckRequest(key1);
        DynParamsEncoder params = tokenApi.ReplenishRequest(context, key1);
        // The second argument is 1 when a session certificate value exists and 0 when it does not,
        // so the stored content fetched matches the available key path.
        Content content = tokenApi.values(key1, getCertFormat.values() == null ? 0 : 1);
        String s = tokenStatus;
        // The status check comes after the replenishment calls, so those calls still run for a
        // non-active token before it is rejected.
        if (s == null || !s.equalsIgnoreCase(TokenStatus.ACTIVE.getValue())) {
            throw new InvalidTokenStateException(setFirstName.setIssuerApplicationDiscretionaryData);
        }
        byte[] bs;
        // The nested checks below require QR device data, a non-null and non-empty AID list, and a
        // first AID whose value is non-null and non-empty; failing any of them leaves bs null, and
        // the method returns null.
        if (status.getSignature().getQrConsumerDeviceData() != null) {
            flowState = (flowStep + 101) % 128;
            List<AidInfo> aidInfo = status.getSignature().getAidInfo();
            if (aidInfo != null) {
                flowStep = (flowState + 95) % 128;
                if (aidInfo.size() > 0) {
                    AidInfo info = aidInfo.get(0);
                    if (info.getAid() != null) {
                        flowState = (flowStep + 87) % 128;
                        if (info.getAid().length() > 0) {
                            info.getAid();
                            status.getSignature();
                            Token token;
                            try {
                                // Decrypts the stored content with crypto and parses it as a
                                // Token; a malformed JSON result turns into
                                // SDKUnrecoverableException with a decoded message.
                                String s1 = new String(crypto.ConfirmReplenishRequest(context,
                                        content.ReplenishAckRequest(), setHeight.ReplenishAckRequest));
                                token = new Gson().fromJson(s1, Token.class);
                            } catch (JsonSyntaxException e) {
                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                int i2 = 70 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                                char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int i3 = 98 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                Object[] os1 = new Object[1];
                                decode(i2, c1, i3, os1);
                                throw new SDKUnrecoverableException(((String) os1[0]).intern());
                            }
                            Number serverTimeStamp = DASServiceManager.getServerTimeStamp();
                            View.resolveSizeAndState(0, 0, 0);
                            Color.blue(0);
                            ViewConfiguration.getScrollDefaultDelay();
                            Number etwrtu = DASServiceManager.getETWRTU();
                            Drawable.resolveOpacity(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ViewConfiguration.getKeyRepeatTimeout();
                            Color.green(0);
                            ExpandableListView.getPackedPositionForChild(0, 0);
                            // Server-adjusted time: the server time stamp plus the device's
                            // elapsed realtime minus the reference value from DASServiceManager.
                            // For example, 1000000 + 5000 - 2000 gives 1003000 milliseconds.
                            String s1 = Long.toString(serverTimeStamp.longValue() + elapsedRealtime - etwrtu.longValue());
                            ViewConfiguration.getMaximumDrawingCacheSize();
                            android.os.Process.getElapsedCpuTime();
                            ViewConfiguration.getMinimumFlingVelocity();
                            // Milliseconds are turned into whole seconds with integer division, so
                            // 1003000 becomes 1003 and the remainder is dropped.
                            long l = Long.parseLong(s1) / 1000L;
                            TextUtils.indexOf("", '0', 0, 0);
                            String s2 = Long.toHexString(l);
                            // The hex seconds are left-padded to eight digits so they fill exactly
                            // the four time-stamp bytes of the buffer; for example 100000000
                            // seconds is 5f5e100 and becomes 05f5e100. A value over eight hex
                            // digits is kept whole, and only its first four bytes are copied
                            // later.
                            String s3 = s2.length() < 8 ? padToEight(s2) : s2;
                            AndroidCharacter.getMirror('0');
                            String token1 = token.getToken();
                            // Expiry as YYMM: the last two digits of the four-character year
                            // followed by the month, so year 2027 and month 09 give 2709.
                            // substring(2, 4) throws if the year is shorter than four characters.
                            String s4 = new StringBuilder().append(status.setTokenInfo().getYear().substring(2, 4))
                                    .append(status.setTokenInfo().getMonth()).toString();
                            String svcCode;
                            String pinVerField;
                            String track2DiscData;
                            // Service code, PIN verification field and discretionary data come
                            // from the non-decimal track data when present. Otherwise the service
                            // code comes from the decimal track data and the other two are fixed
                            // decoded filler strings.
                            if (status.getSignature().getTrack2DataNotDec() != null) {
                                flowStep = (flowState + 93) % 128;
                                svcCode = status.getSignature().getTrack2DataNotDec().getSvcCode();
                                pinVerField = status.getSignature().getTrack2DataNotDec().getPinVerField();
                                track2DiscData = status.getSignature().getTrack2DataNotDec().getTrack2DiscData();
                                TextUtils.lastIndexOf("", '0');
                            } else {
                                svcCode = status.getSignature().getTrack2DataDec().getSvcCode();
                                int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                                Object[] os1 = new Object[1];
                                decodeChars(i2, null, null, "\u00a1\u00a1\u00a1\u00a1\u00a1", os1);
                                pinVerField = ((String) os1[0]).intern();
                                int i3 = 127 - Color.argb(0, 0, 0, 0);
                                Object[] os2 = new Object[1];
                                decodeChars(i3, null, null, "\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1", os2);
                                track2DiscData = ((String) os2[0]).intern();
                                TextUtils.indexOf("", '0', 0);
                            }
                            StringBuilder builder = a_2.r(token1);
                            int i2 = 201 - (ViewConfiguration.getTouchSlop() >> 8);
                            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                            int i3 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                            Object[] os1 = new Object[1];
                            decode(i2, (char) (fadingEdgeLength >> 16), i3 + 1, os1);
                            // Track-style data: token, a decoded separator, expiry, service code,
                            // PIN field and discretionary data, in that order.
                            String s5 = builder.append(((String) os1[0]).intern()).append(s4).append(svcCode)
                                    .append(pinVerField).append(track2DiscData).toString();
                            // An odd-length track string gets one decoded character appended, so
                            // it can be read as whole hex bytes.
                            if (s5.length() % 2 != 0) {
                                StringBuilder builder1 = a_2.r(s5);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i4 = 128
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                Object[] os2 = new Object[1];
                                decodeChars(i4, null, null, "", os2);
                                s5 = builder1.append(((String) os2[0]).intern()).toString();
                            }
                            ViewConfiguration.getScrollFriction();
                            // The next transaction counter must stay within 1..65534: a stored 41
                            // gives 42, a stored 65534 gives 65535 and is rejected by the second
                            // check, a stored 65535 is rejected at once, and a stored -1 gives 0
                            // and is also rejected.
                            int intValue = params.getCounter().intValue();
                            if (intValue >= 65535) {
                                throw new VisaPaymentSDKException(setFirstName.getContent);
                            }
                            int i4 = intValue + 1;
                            if (i4 >= 65535 || i4 <= 0) {
                                throw new VisaPaymentSDKException(setFirstName.getContent);
                            }
                            Locale locale = Locale.US;
                            int i5 = 127 - TextUtils.getOffsetAfter("", 0);
                            Object[] os2 = new Object[1];
                            decodeChars(i5, null, null, "", os2);
                            // The new counter is formatted with a decoded pattern under Locale.US,
                            // so digit output does not depend on the device locale; the result is
                            // later read as hex into two bytes.
                            String s6 = String.format(locale, ((String) os2[0]).intern(), Integer.valueOf(i4));
                            ViewConfiguration.getPressedStateDuration();
                            ViewConfiguration.getZoomControlsTimeout();
                            SystemClock.elapsedRealtime();
                            MotionEvent.axisFromString("");
                            new Gson().toJson(status);
                            // The first AID, its QVSDC form factor indicator and the QR CED go
                            // into the first-AID builder; a missing FFI or CED is stored as an
                            // empty string instead of null.
                            data.values(status.getSignature().getAidInfo().get(0).getAid());
                            String ffi = status.getSignature().getAidInfo().get(0).getQVSDCData().getFfi();
                            if (ffi != null) {
                                data.ReplenishAckRequest(ffi);
                            } else {
                                data.ReplenishAckRequest("");
                            }
                            String ced = status.getSignature().getQrConsumerDeviceData().getCed();
                            if (ced != null) {
                                data.ConfirmReplenishRequest(ced);
                            } else {
                                data.ConfirmReplenishRequest("");
                            }
                            scheme.valueOf(data);
                            // The track-style data and the AIP go into data1; the same AIP also
                            // fills bytes 4-5 of the cryptogram input.
                            data1.ReplenishAckRequest(s5);
                            String aip = status.getSignature().getQrConsumerDeviceData().getAip();
                            data1.BuildConfig(aip);
                            Color.blue(0);
                            String cvn = status.getSignature().getQrConsumerDeviceData().getCvn();
                            String tokenInfo = status.getTokenInfo();
                            // A one-character token info value gets a decoded prefix prepended, so
                            // it keeps a two-character width inside the cryptogram input string.
                            if (tokenInfo.length() == 1) {
                                StringBuilder builder1 = new StringBuilder();
                                int i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                                Object[] os3 = new Object[1];
                                decodeChars(i6, null, null, "", os3);
                                tokenInfo = builder1.append(((String) os3[0]).intern()).append(tokenInfo).toString();
                            }
                            // Six CVM bytes: only byte 0 can be non-zero, holding the ORed
                            // verifying entity and verifying type when CVM is enabled. Hex
                            // encoding turns them into 12 characters.
                            byte[] bs1 = new byte[6];
                            if (cvmEnabled) {
                                bs1[0] = (byte) (bs1[0] | cvmMode.getVerifyingEntity().getValue());
                                bs1[0] = (byte) (bs1[0] | cvmMode.getVerifyingType().getValue());
                            } else {
                                bs1[0] = 0;
                            }
                            bs1[1] = 0;
                            bs1[2] = 0;
                            bs1[3] = 0;
                            bs1[4] = 0;
                            bs1[5] = 0;
                            String digitalWalletID = status.getSignature().getQrConsumerDeviceData()
                                    .getDigitalWalletID();
                            String s8 = params.getDynamicData();
                            int i6 = 210 - Color.red(0);
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            char c1 = (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)
                                    + 47098);
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            Object[] os3 = new Object[1];
                            decode(i6, c1, offsetBefore + 30, os3);
                            String s9 = ((String) os3[0]).intern();
                            // The issuer discretionary data is used only when it is exactly 30
                            // characters; otherwise a decoded default of the caller-supplied
                            // length takes its place.
                            String s10 = info.getIssuerApplicationDiscretionaryData() != null
                                    && info.getIssuerApplicationDiscretionaryData().length() == 30
                                    ? info.getIssuerApplicationDiscretionaryData() : s9;
                            StringBuilder builder1 = new StringBuilder();
                            int i7 = 240 - (ViewConfiguration.getTapTimeout() >> 16);
                            char c2 = (char) (Color.green(0) + 45828);
                            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                            int i8 = zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1;
                            Object[] os4 = new Object[1];
                            decode(i7, c2, i8 + 1, os4);
                            // Cryptogram input string: a decoded prefix, CVN, token info, CVM hex,
                            // wallet ID, dynamic data and IAD. It is stored in data1 and also
                            // supplies bytes 8-39 of the buffer.
                            String s11 = builder1.append(((String) os4[0]).intern()).append(cvn).append(tokenInfo)
                                    .append(new String(Hex.encode(bs1))).append(digitalWalletID).append(s8).append(s10)
                                    .toString();
                            data1.valueOf(s11);
                            ViewConfiguration.getScrollDefaultDelay();
                            // 40-byte cryptogram input: bytes 0-3 time stamp, 4-5 AIP, 6-7 counter
                            // and 8-39 the input string. Each hex source must cover at least that
                            // many bytes (8, 4, 4 and 64 hex characters), or System.arraycopy
                            // throws IndexOutOfBoundsException.
                            byte[] bs2 = new byte[40];
                            System.arraycopy(Utils.hexToByteArray(s3), 0, bs2, 0, 4);
                            System.arraycopy(Utils.hexToByteArray(aip), 0, bs2, 4, 2);
                            System.arraycopy(Utils.hexToByteArray(s6), 0, bs2, 6, 2);
                            System.arraycopy(Utils.hexToByteArray(s11), 0, bs2, 8, 32);
                            byte[] bs3 = content.valueOf();
                            byte[] bs4;
                            encrypted: {
                                sessionKey: {
                                    // Path choice: online with a session certificate jumps to the
                                    // session key path; otherwise setMac() true uses the two-input
                                    // crypto call and skips the session path, and setMac() false
                                    // also falls through to the session path.
                                    if (activeNetworkInfo != null) {
                                        int i9 = flowStep + 35;
                                        flowState = i9 % 128;
                                        if (i9 % 2 == 0) {
                                            setOsBuildID id1 = getCertFormat.ReplenishAckRequest();
                                            int i10 = 67 / 0;
                                            if (id1 != null) {
                                                break sessionKey;
                                            }
                                        } else if (getCertFormat.ReplenishAckRequest() != null) {
                                            break sessionKey;
                                        }
                                    }
                                    if (paymentSettings.setMac()) {
                                        bs4 = crypto.ConfirmReplenishRequest(context, bs3, bs2);
                                        flowStep = (flowState + 125) % 128;
                                        break encrypted;
                                    }
                                }
                                // The session path needs a session certificate, a non-null key
                                // value and a non-empty key; any missing piece ends in
                                // VisaPaymentSDKException with SESSION_ERROR.
                                setOsBuildID id1 = getCertFormat.ReplenishAckRequest();
                                if (id1 == null) {
                                    throw new VisaPaymentSDKException(setFirstName.getAdditionalProperties,
                                            ReasonCode.SESSION_ERROR);
                                }
                                int i9 = flowState + 45;
                                flowStep = i9 % 128;
                                missingKey: {
                                    byte[] bs5;
                                    byte[] bs6;
                                    if (i9 % 2 != 0) {
                                        bs5 = id1.valueOf();
                                        bs6 = getCertFormat.values();
                                        int i10 = 3 / 0;
                                        if (bs6 == null) {
                                            break missingKey;
                                        }
                                    } else {
                                        bs5 = id1.valueOf();
                                        bs6 = getCertFormat.values();
                                        if (bs6 == null) {
                                            break missingKey;
                                        }
                                    }
                                    // Both branches above fetch the same two values, and only a
                                    // key with at least one byte reaches the four-input crypto
                                    // call.
                                    if (bs6.length > 0) {
                                        bs4 = crypto.ReplenishAckRequest(context, bs3, bs2, bs5, bs6);
                                        break encrypted;
                                    }
                                }
                                throw new VisaPaymentSDKException(setFirstName.getAdditionalProperties,
                                        ReasonCode.SESSION_ERROR);
                            }
                            // The cryptogram, counter string, time stamp hex and optional TVLs
                            // (ASCII turned to hex) complete data1 before it is attached to the
                            // scheme.
                            data1.ConfirmReplenishRequest(new String(Hex.encode(bs4)));
                            ViewConfiguration.getMinimumFlingVelocity();
                            Hex.encode(bs2);
                            ViewConfiguration.getJumpTapTimeout();
                            ExpandableListView.getPackedPositionGroup(0L);
                            AudioTrack.getMaxVolume();
                            PointF.length(0.0F, 0.0F);
                            Hex.encode(bs4);
                            data1.values(s6);
                            data1.ReplenishRequest(s3);
                            if (status.getTvls() != null) {
                                data1.getTokenInfo(MiscUtils.asciiToHex(status.getTvls()));
                            }
                            scheme.BuildConfig(data1);
                            // A second AID is optional; when present its value is wrapped in id
                            // and added to the scheme next to the first AID data.
                            if (aidInfo.size() > 1) {
                                flowStep = (flowState + 121) % 128;
                                AidInfo info1 = aidInfo.get(1);
                                id.valueOf(status.getSignature().getAidInfo().get(1).getAid());
                                scheme.ReplenishAckRequest(id);
                            }
                            // The incremented counter goes back to tokenApi only after the
                            // cryptogram has been built with it, so a failure earlier leaves the
                            // stored counter unchanged.
                            tokenApi.valueOf(context, key1, i4);
                            tokenApi.values(context, key1);
                            // These static fields of setSignCert are set just before
                            // serialization, and they stay set for every later user of that class.
                            setSignCert.values = 9;
                            setSignCert.ConfirmReplenishRequest = 8;
                            // Serializes the whole scheme; a null result leads to a null return,
                            // while a byte result is Base64-encoded before storage.
                            byte[] bs7 = new ConsumerInfo().valueOf(scheme);
                            if (bs7 != null) {
                                bs = Base64.encode(bs7);
                                Color.green(0);
                                TextUtils.indexOf("", "");
                                TextUtils.getOffsetAfter("", 0);
                            } else {
                                bs = null;
                            }
                            flowStep = (flowState + 43) % 128;
                        } else {
                            bs = null;
                        }
                    } else {
                        bs = null;
                    }
                } else {
                    bs = null;
                }
            } else {
                bs = null;
            }
        } else {
            bs = null;
        }
        // Crypto exceptions from saveToDatabase are each wrapped in VisaPaymentSDKException with
        // the same reason code and the original message.
        if (bs != null) {
            int i2 = flowState + 109;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            try {
                if (i3 == 0) {
                    return saveToDatabase(context, database, key, bs);
                }
                saveToDatabase(context, database, key, bs);
            } catch (NoSuchAlgorithmException e) {
                throw new VisaPaymentSDKException(setFirstName.setBackgroundColor, e.getMessage());
            } catch (NoSuchPaddingException e) {
                throw new VisaPaymentSDKException(setFirstName.setBackgroundColor, e.getMessage());
            } catch (BadPaddingException e) {
                throw new VisaPaymentSDKException(setFirstName.setBackgroundColor, e.getMessage());
            } catch (IllegalBlockSizeException e) {
                throw new VisaPaymentSDKException(setFirstName.setBackgroundColor, e.getMessage());
            } catch (InvalidKeyException e) {
                throw new VisaPaymentSDKException(setFirstName.setBackgroundColor, e.getMessage());
            }
            throw null;
        }
        // Reached when any QR, AID or serialization precondition above failed.
        return null;
    }

    /**
     * Decodes the five text fields first and then stores the six collaborators; it does not check
     * any of them for null.
     */
    public getChannelInfo(setApi tokenApi, setMaxPmts paymentSettings, DecoderException crypto, String tokenStatus,
            boolean cvmEnabled, CvmMode cvmMode) {
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        char c = (char) (Color.red(0) + 25439);
        int i = 4 - View.resolveSizeAndState(0, 0, 0);
        Object[] os = new Object[1];
        decode(resolveOpacity, c, i, os);
        tablePrefix = ((String) os[0]).intern();
        int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
        Object[] os1 = new Object[1];
        decodeChars(i1, null, null, "", os1);
        columnPrefix = ((String) os1[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
        Object[] os2 = new Object[1];
        decodeChars(i2, null, null, "", os2);
        sqlStart = ((String) os2[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i3 = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char c1 = (char) (KeyEvent.getDeadChar(0, 0) + 32605);
        int i4 = KeyEvent.normalizeMetaState(0) + 39;
        Object[] os3 = new Object[1];
        decode(i3, c1, i4, os3);
        sqlMiddle = ((String) os3[0]).intern();
        int i5 = Color.rgb(0, 0, 0) + 16777259;
        float length = PointF.length(0.0F, 0.0F);
        char c2 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18565);
        int i6 = 14 - TextUtils.getCapsMode("", 0, 0);
        Object[] os4 = new Object[1];
        decode(i5, c2, i6, os4);
        sqlEnd = ((String) os4[0]).intern();
        this.tokenApi = tokenApi;
        this.paymentSettings = paymentSettings;
        this.crypto = crypto;
        this.tokenStatus = tokenStatus;
        this.cvmEnabled = cvmEnabled;
        this.cvmMode = cvmMode;
    }

    // Creates a new table, stores the encrypted payload in it and returns the encoded reference.
    private String saveToDatabase(Context context, SQLiteDatabase database, PublicKey key, byte[] bs)
            throws NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException,
            IllegalBlockSizeException, InvalidKeyException {
        // Supplies the fresh key pair, the payload encryption and the text form of the public key
        // used in the reference.
        setWidth width = new setWidth();
        Key key1;
        PrivateKey key2;
        try {
            // Failing key pair generation is not thrown to valueOf: the method returns null and
            // nothing is written to the database.
            KeyPair pair = width.values();
            key1 = pair.getPublic();
            key2 = pair.getPrivate();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // The same id is added to two decoded prefixes, so the table name s1 and the column name
        // s2 are unique together for each call.
        String s = createId();
        StringBuilder builder = new StringBuilder();
        int trimmedLength = TextUtils.getTrimmedLength("");
        char c = (char) (25439 - (KeyEvent.getMaxKeyCode() >> 16));
        int i = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] os = new Object[1];
        decode(trimmedLength, c, i, os);
        String s1 = builder.append(((String) os[0]).intern()).append(s).toString();
        StringBuilder builder1 = new StringBuilder();
        int i1 = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] os1 = new Object[1];
        decodeChars(i1, null, null, "", os1);
        String s2 = builder1.append(((String) os1[0]).intern()).append(s).toString();
        StringBuilder builder2 = new StringBuilder();
        int i2 = 126 - TextUtils.indexOf("", '0');
        Object[] os2 = new Object[1];
        decodeChars(i2, null, null, "", os2);
        // The SQL text is built from decoded fragments around s1 and s2 and runs before the
        // insert, which relies on table s1 with column s2 existing.
        StringBuilder builder3 = builder2.append(((String) os2[0]).intern()).append(s1);
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 279;
        float maxVolume = AudioTrack.getMaxVolume();
        char c1 = (char) (15415 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int i4 = 2 - KeyEvent.normalizeMetaState(0);
        Object[] os3 = new Object[1];
        decode(i3, c1, i4, os3);
        StringBuilder builder4 = builder3.append(((String) os3[0]).intern());
        int i5 = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        char c2 = (char) (TextUtils.getOffsetBefore("", 0) + 32605);
        int i6 = 39 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] os4 = new Object[1];
        decode(i5, c2, i6, os4);
        StringBuilder builder5 = builder4.append(((String) os4[0]).intern()).append(s2);
        int i7 = 42 - MotionEvent.axisFromString("");
        char c3 = (char) (18564 - TextUtils.indexOf("", '0', 0));
        int i8 = 14 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os5 = new Object[1];
        decode(i7, c3, i8, os5);
        StringBuilder builder6 = builder5.append(((String) os5[0]).intern());
        int i9 = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] os6 = new Object[1];
        decodeChars(i9, null, null, "", os6);
        database.execSQL(builder6.append(((String) os6[0]).intern()).toString());
        // Encrypts the payload with the caller's public key and the new private key; a null result
        // leaves the new table empty and the method returns null.
        byte[] bs1 = width.ConfirmReplenishRequest(context, bs, key, key2);
        if (bs1 != null) {
            TextUtils.indexOf("", '0');
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.indexOf("", "", 0, 0);
            ContentValues values = new ContentValues();
            // The encrypted bytes are stored as Base64 text in column s2 of table s1, one row per
            // call.
            values.put(s2, new String(Base64.encode(bs1)));
            database.insert(s1, null, values);
            TypedValue.complexToFloat(0);
            SystemClock.elapsedRealtime();
            ViewConfiguration.getWindowTouchSlop();
            Base64.encode(bs1);
            // Reference string: table name, a decoded separator, column name, another decoded
            // separator, then the text form of the new public key; the whole string is
            // Base64-encoded so the caller gets a single token to store.
            StringBuilder builder7 = new StringBuilder().append(s1);
            int i10 = ExpandableListView.getPackedPositionGroup(0L) + 278;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char c4 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int i11 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
            Object[] os7 = new Object[1];
            decode(i10, c4, i11, os7);
            StringBuilder builder8 = builder7.append(((String) os7[0]).intern()).append(s2);
            int i12 = 278 - ExpandableListView.getPackedPositionType(0L);
            char c5 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int i13 = -MotionEvent.axisFromString("");
            Object[] os8 = new Object[1];
            decode(i12, c5, i13, os8);
            String s3 = builder8.append(((String) os8[0]).intern()).toString()
                    .concat(width.values(key1.getEncoded(), 0, key1.getEncoded().length, ""));
            Drawable.resolveOpacity(0, 0);
            return new String(Base64.encode(s3.getBytes()));
        }
        flowStep = (flowState + 7) % 128;
        return null;
    }

    /**
     * Returns a random UUID with every occurrence of a decoded string removed; the result supplies
     * the unique part of the table and column names.
     */
    private String createId() {
        flowState = (flowStep + 5) % 128;
        String s = UUID.randomUUID().toString();
        int i = 278 - KeyEvent.normalizeMetaState(0);
        char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int i1 = View.getDefaultSize(0, 0) + 1;
        Object[] os = new Object[1];
        decode(i, c, i1, os);
        String s1 = s.replace(((String) os[0]).intern(), "");
        flowStep = (flowState + 43) % 128;
        return s1;
    }

    // Decodes an obfuscated string from encodedChars into os[0].
    private static void decode(int i, char c, int i1, Object[] os) {
        // For each output position it reads one source character at i + index, maps it to a Long
        // via a cached reflective method, and then combines it with the index, decodeKey and c in
        // a second cached method. The result is stored as a long, and the longs are narrowed to
        // chars to form the string.
        try {
            setTvls tvls = new setTvls();
            long[] ls = new long[i1];
            tvls.valueOf = 0;
            // The index lives in tvls.valueOf and is advanced only by the third cached reflective
            // call, so the loop ends only if that call moves it forward.
            while (true) {
                int index = tvls.valueOf;
                if (index < i1) {
                    int i2 = decodeStep + 17;
                    decodeState = i2 % 128;
                    // While decodeStep is 0 this sum is 17, which is odd, so the branch after this
                    // block, reading at i + index, is the one taken.
                    if (i2 % 2 == 0) {
                        char c1 = encodedChars[i / index];
                        Map<Integer, Object> cache;
                        Long l;
                        try {
                            Object[] os1 = {(int) c1};
                            // Reflective methods are cached in a shared map keyed by int, so the
                            // class lookup and the decodeMethodName call happen only on the first
                            // use of each key.
                            cache = getApplicationLabel.setMac;
                            Object o = cache.get(1532414712);
                            if (o == null) {
                                Class c2 = (Class) getApplicationLabel.BuildConfig((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), TextUtils.getOffsetBefore("", 0) + 20, 1561 - Color.blue(0));
                                byte b = (byte) (keySeed & 3);
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                                o = c2.getMethod((String) os2[0], int.class);
                                cache.put(1532414712, o);
                            }
                            l = (Long) ((Method) o).invoke(null, os1);
                            l.longValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long l1 = tvls.valueOf;
                        long key = getChannelInfo.decodeKey;
                        long longValue;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = key;
                            os1[1] = l1;
                            os1[0] = l;
                            Object o = cache.get(-127890875);
                            if (o == null) {
                                char c2 = (char) (36907 - TextUtils.lastIndexOf("", '0'));
                                float length = PointF.length(0.0F, 0.0F);
                                Class c3 = (Class) getApplicationLabel.BuildConfig(c2,
                                        35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        793 - TextUtils.getCapsMode("", 0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                                String s = (String) os2[0];
                                Class[] cs = new Class[4];
                                Class<Long> c4 = long.class;
                                cs[0] = c4;
                                cs[1] = c4;
                                cs[2] = c4;
                                cs[3] = int.class;
                                o = c3.getMethod(s, cs);
                                cache.put(-127890875, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ls[index] = longValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = tvls;
                            os1[0] = tvls;
                            Object o = cache.get(-963085172);
                            if (o == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                o = ((Class) getApplicationLabel.BuildConfig((char) (37879
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 24,
                                        2119 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-963085172, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char c1 = encodedChars[i + index];
                    Map<Integer, Object> cache;
                    Long l;
                    try {
                        Object[] os1 = {(int) c1};
                        cache = getApplicationLabel.setMac;
                        Object o = cache.get(1532414712);
                        if (o == null) {
                            Class c2 = (Class) getApplicationLabel.BuildConfig((char) (TextUtils.indexOf("", '0') + 1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20,
                                    1561 - TextUtils.indexOf("", ""));
                            byte b = (byte) (keySeed & 3);
                            byte b1 = (byte) (b - 1);
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                            o = c2.getMethod((String) os2[0], int.class);
                            cache.put(1532414712, o);
                        }
                        l = (Long) ((Method) o).invoke(null, os1);
                        l.longValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l1 = tvls.valueOf;
                    long key = getChannelInfo.decodeKey;
                    long longValue;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = key;
                        os1[1] = l1;
                        os1[0] = l;
                        Object o = cache.get(-127890875);
                        if (o == null) {
                            Class c2 = (Class) getApplicationLabel.BuildConfig((char) (36908
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    34 - ExpandableListView.getPackedPositionChild(0L),
                                    793 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                            String s = (String) os2[0];
                            Class[] cs = new Class[4];
                            Class<Long> c3 = long.class;
                            cs[0] = c3;
                            cs[1] = c3;
                            cs[2] = c3;
                            cs[3] = int.class;
                            o = c2.getMethod(s, cs);
                            cache.put(-127890875, o);
                        }
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ls[index] = longValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = tvls;
                        os1[0] = tvls;
                        Object o = cache.get(-963085172);
                        if (o == null) {
                            o = ((Class) getApplicationLabel.BuildConfig((char) (View.getDefaultSize(0, 0) + 37878),
                                    24 - ExpandableListView.getPackedPositionType(0L),
                                    2119 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            cache.put(-963085172, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: each computed long is cast to a char in order, and the same
                // reflective step advances the index.
                char[] cs = new char[i1];
                tvls.valueOf = 0;
                while (true) {
                    int index1 = tvls.valueOf;
                    if (index1 < i1) {
                        int i2 = decodeStep + 67;
                        decodeState = i2 % 128;
                        if (i2 % 2 == 0) {
                            cs[index1] = (char) (int) ls[index1];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = tvls;
                                os1[0] = tvls;
                                Map<Integer, Object> cache = getApplicationLabel.setMac;
                                Object o = cache.get(-963085172);
                                if (o == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    o = ((Class) getApplicationLabel.BuildConfig((char) (37877
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            23 - TextUtils.indexOf("", '0', 0), KeyEvent.getDeadChar(0, 0) + 2119))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-963085172, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            throw null;
                        }
                        cs[index1] = (char) (int) ls[index1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = tvls;
                            os1[0] = tvls;
                            Map<Integer, Object> cache = getApplicationLabel.setMac;
                            Object o = cache.get(-963085172);
                            if (o == null) {
                                char c1 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37878);
                                int i3 = (android.os.Process.myTid() >> 22) + 24;
                                float maxVolume = AudioTrack.getMaxVolume();
                                o = ((Class) getApplicationLabel.BuildConfig(c1, i3,
                                        2120 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-963085172, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    os[0] = new String(cs);
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            // Any checked throwable escapes through rethrow$ without being declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string through charTable into os[0].
    private static void decodeChars(int i, int[] is, String s, String s1, Object[] os) {
        // Picks one of three sources, in this order: the bytes of s1 when useByteInput is set,
        // else the chars of s when useCharInput is set, else the int array is. Each output char is
        // a looked-up charTable entry minus the transformed charShift.
        try {
            Object o = s1;
            if (s1 != null) {
                int i1 = decodeStep + 83;
                decodeState = i1 % 128;
                if (i1 % 2 == 0) {
                    s1.getBytes("");
                    throw null;
                }
                o = s1.getBytes("");
            }
            byte[] bs = (byte[]) o;
            Object o1;
            if (s != null) {
                decodeStep = (decodeState + 17) % 128;
                o1 = s.toCharArray();
            } else {
                o1 = s;
            }
            char[] cs = (char[]) o1;
            setMac mac = new setMac();
            char[] cs1 = charTable;
            // Builds a mapped copy of charTable through a cached reflective method, so the shared
            // table itself is never modified.
            if (cs1 != null) {
                int length = cs1.length;
                char[] cs2 = new char[length];
                int i1 = 0;
                while (i1 < length) {
                    int i2 = decodeState + 23;
                    decodeStep = i2 % 128;
                    if (i2 % 2 != 0) {
                        char c = cs1[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Map<Integer, Object> cache = getApplicationLabel.setMac;
                            Object o2 = cache.get(-29792428);
                            if (o2 == null) {
                                char c1 = (char) (TextUtils.indexOf("", '0') + 63740);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                o2 = ((Class) getApplicationLabel.BuildConfig(c1,
                                        24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1907))
                                        .getMethod("", int.class);
                                cache.put(-29792428, o2);
                            }
                            charValue = (Character) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cs2[i1] = charValue;
                        i1 <<= 1;
                        continue;
                    }
                    char c = cs1[i1];
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        Map<Integer, Object> cache = getApplicationLabel.setMac;
                        Object o2 = cache.get(-29792428);
                        if (o2 == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            o2 = ((Class) getApplicationLabel.BuildConfig((char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 63739),
                                    TextUtils.getTrimmedLength("") + 25,
                                    1908 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                            cache.put(-29792428, o2);
                        }
                        charValue = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs2[i1] = charValue;
                    i1++;
                }
                cs1 = cs2;
            }
            // charShift is transformed once per call, and that single result is subtracted from
            // every output character.
            int i1 = charShift;
            int intValue;
            try {
                Object[] os1 = {i1};
                Map<Integer, Object> cache = getApplicationLabel.setMac;
                Object o2 = cache.get(-386182538);
                if (o2 == null) {
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int i2 = 20 - TextUtils.getOffsetAfter("", 0);
                    float length = PointF.length(0.0F, 0.0F);
                    Class c1 = (Class) getApplicationLabel.BuildConfig(c, i2,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1745);
                    byte b = (byte) keyTable[0];
                    byte b1 = (byte) 0;
                    Object[] os2 = new Object[1];
                    decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                    o2 = c1.getMethod((String) os2[0], int.class);
                    cache.put(-386182538, o2);
                }
                intValue = (Integer) ((Method) o2).invoke(null, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useByteInput) {
                decodeState = (decodeStep + 115) % 128;
                // Output is filled in reverse input order: with three bytes, position 0 reads
                // bs[2] and position 2 reads bs[0]. Each byte is offset by +i before indexing the
                // table.
                char[] cs2 = new char[mac.valueOf = bs.length];
                mac.values = 0;
                while (true) {
                    int index = mac.values;
                    int end = mac.valueOf;
                    // The index and end are kept in mac and moved by a cached reflective call, so
                    // the loop ends only if that call advances mac.values.
                    if (index < end) {
                        end--;
                        cs2[index] = (char) (cs1[bs[end - index] + i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = mac;
                            os1[0] = mac;
                            Map<Integer, Object> cache = getApplicationLabel.setMac;
                            Object o2 = cache.get(1377486506);
                            if (o2 == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c = (Class) getApplicationLabel.BuildConfig((char) (49369
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        33 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 311);
                                byte b = (byte) (keySeed & 0xf);
                                byte b1 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                                o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(1377486506, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
            }
            if (useCharInput) {
                char[] cs2 = new char[mac.valueOf = cs.length];
                mac.values = 0;
                while (true) {
                    int index = mac.values;
                    int end = mac.valueOf;
                    if (index < end) {
                        decodeStep = (decodeState + 121) % 128;
                        end--;
                        // Unlike the byte path, the char path subtracts i from each input value
                        // before indexing the table.
                        cs2[index] = (char) (cs1[cs[end - index] - i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = mac;
                            os1[0] = mac;
                            Map<Integer, Object> cache = getApplicationLabel.setMac;
                            Object o2 = cache.get(1377486506);
                            if (o2 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c = (Class) getApplicationLabel.BuildConfig((char) (49369
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        31 - TextUtils.lastIndexOf("", '0'), 310 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte b = (byte) (keySeed & 0xf);
                                byte b1 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                                o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(1377486506, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
            }
            // Fallback path when neither flag is set; it advances its own index directly and
            // subtracts i like the char path.
            char[] cs2 = new char[mac.valueOf = is.length];
            mac.values = 0;
            while (true) {
                int index = mac.values;
                int end = mac.valueOf;
                if (index >= end) {
                    break;
                }
                end--;
                cs2[index] = (char) (cs1[is[end - index] - i] - intValue);
                index++;
                mac.values = index;
            }
            os[0] = new String(cs2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a reflective method name from keyTable into os[0].
    private static void decodeMethodName(byte b, int i, short s, Object[] os) {
        int i1 = s + 4;
        int i2 = i * 4;
        byte[] bs = keyTable;
        int i3 = 116 - b;
        byte[] bs1 = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5;
        // A null table shifts the starting byte by s + 4; the loop still indexes bs when more than
        // one byte is needed.
        if (bs == null) {
            i3 += i1;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i1++;
            bs1[i5] = (byte) i3;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            i5++;
            i3 = bs[i1] + i3;
        }
    }

    /**
     * Called from the static block before anything reads keyTable or keySeed.
     */
    public static void initKeys() {
        keyTable = new byte[]{};
        keySeed = 189;
    }

    /**
     * Left-pads with '0' to eight characters; for example 1a2b3 becomes 0001a2b3. Strings of eight
     * or more characters come back unchanged.
     */
    private String padToEight(String s) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < 8 - s.length()) {
            builder.append('0');
            i++;
            flowStep = (flowState + 47) % 128;
        }
        String s1 = new StringBuilder().append(builder.toString()).append(s).toString();
        flowState = (flowStep + 43) % 128;
        return s1;
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow$(e), because
     * the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
