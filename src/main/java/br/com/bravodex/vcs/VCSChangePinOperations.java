/*
 * Changes a cardholder PIN through three requests to a remote service and returns the data needed
 * to confirm the change. changePassword gathers institution and device identifiers.
 * prepareChangePin signs them, sends PrepareChangePin and loads the returned key data. changedPin
 * derives old, new and notification keys natively and sends ChangedPin with the prepare step's
 * transaction id. changePassword then checks the returned encrypted value against an expected text
 * and wraps the session id and message in a ChangeResult, which confirmChangedPin sends back in
 * ConfirmChangedPin. Strings come from decode, whose steps are looked up reflectively and cached;
 * the static counters and tables are shared by every instance.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import br.com.bravodex.tokenization.core.tsp.ChangedPinRequest;
import br.com.bravodex.tokenization.core.tsp.ConfirmChangedPinRequest;
import br.com.bravodex.tokenization.core.tsp.ConfirmChangedPinResponse;
import br.com.bravodex.tokenization.core.tsp.HstJsonSensitive;
import br.com.bravodex.tokenization.core.tsp.PrepareChangePinRequest;
import br.com.bravodex.tokenization.core.tsp.PrepareChangePinResponse;
import br.com.bravodex.vcs.components.TextCodec;
import br.com.bravodex.vcs.components.VCSLog;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSExCodes;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.exceptions.VCSRuntime;
import br.com.bravodex.vcs.exceptions.VCSServerError;

import java.lang.reflect.Method;
import java.util.Map;

public final class VCSChangePinOperations {
    /**
     * Byte table read by buildName when it assembles reflective method names; initTables fills it
     * from the static initializer, so it is set before decode first runs.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Counters that decode advances on each call; the % 128 in every update keeps them in 0..127,
     * and their parity selects between branches.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Counters updated by the instance methods with the same % 128 rule; being static, every
     * instance updates the same pair.
     */
    private static int guardA;
    private static int guardB;
    /**
     * Three masks XORed into every character decode emits; each is first combined with the same
     * 64-bit constant at the point of use.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    /**
     * Client passed to TspClient.dispatch as the first argument for each of the three requests
     * this class sends.
     */
    private final TspClient gateway;

    static {
        // Runs before the counters and masks are assigned; buildName reads nameTable, so the table
        // must exist before any decode call.
        initTables();
        decodeCounterA = 0;
        decodeCounterB = 1;
        guardA = 0;
        guardB = 1;
        maskLong = 1168329688138234201L;
        maskInt = 1241889113;
        maskChar = '\u476e';
    }

    /**
     * Immutable pair of the session id and message from the ChangedPin response; changePassword
     * creates it, and confirmChangedPin reads both fields back through dispatch.
     */
    public static class ChangeResult {
        private static int guard = 1;
        private static int slot;
        private final long sessionId;
        private final String text;

        // Selects the field to return from the three opaque keys.
        public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
            // The condition reduces, bit by bit, to keyA + keyB with 32-bit wraparound, so keyC
            // never affects the choice. Per bit, the three OR-of-NOT groups weighted 1, -1 and -2
            // add up to -(a + b); times 568, plus 569 times (a + b), that leaves a + b. A sum of
            // exactly 1 returns the text; any other sum returns the session id.
            int notA = ~keyA;
            int notB = ~keyB;
            int eitherNot = notA | notB;
            int notC = ~keyC;
            int aOrNotC = keyA | notC;
            Object result;
            // Worked example: sessionIdOf passes 1047398530 and -1047398530, which sum to 0, so
            // this branch returns the boxed session id. textOf passes -190693199 and 190693200,
            // which sum to 1, so getText runs.
            if ((~aOrNotC | ~(keyB | notC) | ~(eitherNot | keyC)) * 568 + ((~(notA | keyC) | ~(notB | keyC) | ~(aOrNotC | keyB)) * -568
                    + ((~eitherNot | ~(notA | notC) | ~(notB | notC)) * -1136 + (keyB * 569 + keyA * 569))) != 1) {
                ChangeResult changeResult = (ChangeResult) args[0];
                int current = guard;
                slot = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(current & 0x18,
                        current | 0x18, -1, 128);
                long sessionId = changeResult.sessionId;
                int overlap = current & 0x59;
                // (x | 0x59) & ~(x & 0x59) equals x ^ 0x59, and adding twice the overlap gives x +
                // 0x59, so slot becomes (guard + 89) % 128; with guard at 1, that is 90.
                slot = (((current | 0x59) & ~overlap) + (overlap << 1)) % 128;
                result = sessionId;
            } else {
                result = getText(args);
            }
            return result;
        }

        /**
         * Unwraps the Long that dispatch returns for the zero-sum keys; the time argument only
         * fills keyC, which the selection ignores.
         */
        public static long sessionIdOf(ChangeResult changeResult) {
            return ((Long) dispatch(new Object[]{changeResult}, 1047398530, -1047398530, (int) System.currentTimeMillis()))
                    .longValue();
        }

        public ChangeResult(long sessionId, String text) {
            this.sessionId = sessionId;
            this.text = text;
        }

        /**
         * Reads the text of args[0], which must be a ChangeResult or the cast fails.
         */
        private static Object getText(Object[] args) {
            ChangeResult changeResult = (ChangeResult) args[0];
            int current = guard;
            // (x & 0x52) + (x | 0x52) equals x + 0x52, so counter is guard + 81. guard starts at 1
            // and this class never writes it, so counter is 82, parity is 0 and the text is
            // returned.
            int counter = (current & 0x52) + (current | 0x52) - 1;
            slot = counter % 128;
            int parity = counter % 2;
            String value = changeResult.text;
            if (parity != 0) {
                throw null;
            }
            return value;
        }

        /**
         * The keys sum to 1, which makes dispatch call getText.
         */
        public static String textOf(ChangeResult changeResult) {
            return (String) dispatch(new Object[]{changeResult}, -190693199, 190693200, (int) System.currentTimeMillis());
        }
    }

    public VCSChangePinOperations(TspClient gateway) {
        this.gateway = gateway;
    }

    /**
     * Runs the prepare and change steps for one PIN change and returns the session id and message
     * to pass to confirmChangedPin. oldPassword may be null, in which case changedPin derives the
     * old key through a different native call; the new password is always sent to native key
     * derivation.
     */
    public final ChangeResult changePassword(String oldPassword, String newPassword) {
        try {
            int counter = guardB + 97;
            guardA = counter % 128;
            if (counter % 2 != 0) {
                TspClient.ensureReady();
                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                        -1080716902, (int) System.currentTimeMillis());
                throw null;
            }
            // Readiness is checked before the context lookup; a null context afterwards is
            // reported as not initialized, with code -3.
            TspClient.ensureReady();
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                    -1080716902, (int) System.currentTimeMillis());
            if (context == null) {
                throw new VCSException(-3,
                        "Error on ChangePassword: VCS is not initialized (unable to obtain context)");
            }
            try {
                try {
                    // A static no-argument method is resolved once by reflection, cached in
                    // ReflectionCache.methods under a fixed integer key and invoked before any
                    // identifier is gathered; later calls skip the lookup.
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1363791355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 39,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 226,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("message", (Class[]) null);
                        methods.put(-1363791355, method);
                    }
                    ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps what the invoked method throws, so the cause is rethrown
                    // when present; a VCSException from it then reaches the VCSException handler
                    // below instead of being wrapped as VCSRuntime.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ivShift is 1 minus the sign of the scroll friction, so a positive friction gives
                // 0; keyMask is the touch slop shifted right by 8, which is 0 for any slop below
                // 256.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int ivShift = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char keyMask = (char) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] checkArgs = new Object[2];
                Object[] decoded = new Object[1];
                // decode writes its string into decoded[0]; the interned result becomes the
                // request tag shared by the prepare and change requests.
                decode("\0\0\0\0", ivShift, "", keyMask, "",
                        decoded);
                String requestTag = ((String) decoded[0]).intern();
                // Identifiers are read once and passed to both steps, so PrepareChangePin and
                // ChangedPin carry the same institution, device and holder values.
                String institutionCode = VCSContext.getInstance().getInstitutionCode();
                DeviceInfo.payload();
                String deviceValue = DeviceInfo.value(context);
                String instanceData = DeviceInfo.getInstanceData();
                long idCardHolder = AppInfo.getIdCardHolder();
                long idDevice = AppInfo.getIdDevice();
                // Arguments are evaluated first, so prepareChangePin, including its result-code
                // check and key loading, completes before changedPin builds its request; a failure
                // there means ChangedPin is never sent.
                HstJsonSensitive changed = changedPin(context,
                        prepareChangePin(context, requestTag, 1, institutionCode, deviceValue, instanceData,
                                idCardHolder, idDevice),
                        oldPassword, newPassword, requestTag, 1, institutionCode, deviceValue, instanceData,
                        idCardHolder, idDevice);
                // The value from the ChangedPin response goes to the native field routine with
                // mode 1 and is turned into text. This text must equal a second decoded string, or
                // the change is logged and rejected with code -1.
                byte[] encryptedCheck = changed.value();
                checkArgs[0] = 1;
                checkArgs[1] = encryptedCheck;
                String checkText = TextCodec.toText((byte[]) VCSNative.HstJsonField(checkArgs,
                        -785239714, 785239727, 1));
                // PointF.length(0, 0) is 0, so expectedShift is 0; expectedMask is the sign of the
                // process CPU time minus 1, which is 0 once any CPU time has been recorded.
                float length = PointF.length(0.0F, 0.0F);
                int expectedShift = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char expectedMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                Object[] expected = new Object[1];
                decode("\0\0\0\0", expectedShift, "", expectedMask,
                        "",
                        expected);
                if (!checkText.equals(((String) expected[0]).intern())) {
                    VCSLog.dispatch(new Object[]{"VCSChangePinOperations",
                            "Invalid check text returned by TSP"}, -1096424882, 1096424883,
                            (int) System.currentTimeMillis());
                    throw new VCSException(-1,
                            "Error executing ChangePassword - TSP did not return the correct text encrypted with the new key");
                }
                // Only the session id and message are kept; the caller must hold this ChangeResult
                // to confirm the change later.
                long sessionId = changed.getSessionId();
                String text = changed.message();
                ChangeResult changeResult = new ChangeResult(sessionId, text);
                guardA = (guardB + 93) % 128;
                return changeResult;
            } catch (VCSException e) {
                VCSLog.logError("VCSChangePinOperations", "VCSException", e);
                throw e;
            } catch (Exception e) {
                throw new VCSRuntime(VCSExCodes.EX_CODE_NUM_15, e);
            }
        } catch (Throwable unchecked) {
            // sneakyThrow rethrows the original Throwable unchanged; writing throw in front of it
            // tells the compiler the method ends here.
            throw sneakyThrow(unchecked);
        }
    }

    /**
     * Sends ConfirmChangedPin for a ChangeResult from changePassword, using the current request id
     * and freshly read identifiers; it returns normally only when the service answers with result
     * code 1.
     */
    public final void confirmChangedPin(ChangeResult changeResult) {
        try {
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                    -1080716902, (int) System.currentTimeMillis());
            // ivShift is the scroll bar size shifted right by 8, and keyMask comes from
            // Drawable.resolveOpacity; decode turns them into this step's request tag.
            int ivShift = ViewConfiguration.getScrollBarSize() >> 8;
            char keyMask = (char) Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decode("\0\0\0\0", ivShift, "", keyMask, "", decoded);
            String requestTag = ((String) decoded[0]).intern();
            String institutionCode = VCSContext.getInstance().getInstitutionCode();
            DeviceInfo.payload();
            String deviceValue = DeviceInfo.value(context);
            String instanceData = DeviceInfo.getInstanceData();
            long idCardHolder = AppInfo.getIdCardHolder();
            long idDevice = AppInfo.getIdDevice();
            // The request id is read again here rather than carried over from changePassword, so
            // it is whatever VCSContext holds at confirmation time.
            long requestId = VCSContext.getInstance().getRequestId();
            // The two dispatch calls use the same key pairs as sessionIdOf and textOf, so the
            // request carries the ChangeResult's session id and then its text.
            ConfirmChangedPinRequest request = new ConfirmChangedPinRequest(requestId, requestTag, 1,
                    institutionCode, deviceValue, instanceData, idCardHolder, idDevice,
                    ((Long) ChangeResult.dispatch(new Object[]{changeResult}, 1047398530, -1047398530,
                            (int) System.currentTimeMillis())).longValue(),
                    (String) ChangeResult.dispatch(new Object[]{changeResult}, -190693199, 190693200,
                            (int) System.currentTimeMillis()));
            TspClient gateway = this.gateway;
            // Each request goes through TspClient.dispatch with the gateway, context, request,
            // operation name and expected response class, the same key pair, and the gateway's
            // identity hash as the last argument.
            ConfirmChangedPinResponse response = (ConfirmChangedPinResponse) TspClient.dispatch(new Object[]{gateway,
                    context, request, "ConfirmChangedPin", ConfirmChangedPinResponse.class}, 974503356, -974503356,
                    System.identityHashCode(gateway));
            int resultCode = response.getResultCode();
            String description = response.getResultDescription();
            VCSLog.log("VCSChangePinOperations",
                    new StringBuilder("ConfirmChangedPin-Received TSP Response: [").append(resultCode).append("] - [")
                    .append(description).append("]").toString());
            // Result code 1 is success; any other code raises VCSServerError with local code -14
            // and the server's code.
            if (resultCode != 1) {
                throw new VCSServerError(-14, resultCode,
                        com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(new StringBuilder("Error ConfirmChangedPin - RequestID - ")
                        .append(response.payload()).append(" Error Code: [").append(resultCode).append("] - Description: ["),
                        description, "]"));
            }
            int counter = guardA + 11;
            guardB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    /**
     * Signs the request identifiers, sends PrepareChangePin, checks its result code, and passes
     * the returned key data to a reflectively resolved static method before returning the
     * response.
     */
    private PrepareChangePinResponse prepareChangePin(Context context, String requestTag, int mode, String institutionCode,
            String deviceValue, String instanceData, long idCardHolder, long idDevice) {
        try {
            Object[] digestArgs = new Object[1];
            long requestId = VCSContext.getInstance().getRequestId();
            // The signature input concatenates, with no separator, the decimal request id, the
            // tag, the digit 1, the institution code, device value, instance data and holder id;
            // idDevice is not part of it. For example, request id 42, tag "T" and institution "I"
            // give a string starting "42T1I". Changing the order changes the bytes produced.
            digestArgs[0] = TextCodec.fromText(new StringBuilder().append(requestId).append(requestTag).append(1)
                    .append(institutionCode).append(deviceValue).append(instanceData).append(idCardHolder).toString());
            // The native routine receives the encoded text and returns the byte array sent as the
            // request's last field.
            byte[] signature = (byte[]) VCSNative.HstJsonField(digestArgs, -297857255, 297857283,
                    (int) System.currentTimeMillis());
            PrepareChangePinRequest request = new PrepareChangePinRequest(requestId,
                    requestTag, 1, institutionCode, deviceValue, instanceData, idCardHolder, idDevice, signature);
            TspClient gateway = this.gateway;
            PrepareChangePinResponse response = (PrepareChangePinResponse) TspClient.dispatch(new Object[]{gateway,
                    context, request, "PrepareChangePin", PrepareChangePinResponse.class},
                    974503356, -974503356, System.identityHashCode(gateway));
            int resultCode = response.getResultCode();
            String description = response.getResultDescription();
            VCSLog.log("VCSChangePinOperations",
                    new StringBuilder("PrepareChangePin-Received TSP Response: [").append(resultCode).append("] - [")
                    .append(description).append("]").toString());
            if (resultCode != 1) {
                throw new VCSServerError(-14, resultCode,
                        com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(new StringBuilder("Error executing PrepareChangePin - RequestID - ")
                        .append(response.payload()).append(" Error Code: [").append(resultCode)
                        .append("] - Description: ["), description, "]"));
            }
            // Key data from the response is passed, with the context, to a static (Context,
            // byte[]) method that is resolved once and cached under its own key. This finishes
            // before the response is returned, so it always precedes the ChangedPin request.
            byte[] keyData = response.value();
            try {
                Object[] loadArgs = new Object[2];
                loadArgs[1] = keyData;
                loadArgs[0] = context;
                Map methods = ReflectionCache.methods;
                Object method = methods.get(628009863);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(33 - TextUtils.lastIndexOf("", '0', 0),
                            Gravity.getAbsoluteGravity(0, 0) + 265, (char) (KeyEvent.getDeadChar(0, 0) + 277)))
                            .getMethod("message", Context.class, byte[].class);
                    methods.put(628009863, method);
                }
                ((Method) method).invoke(null, loadArgs);
            } catch (Throwable e) {
                // As above, the reflection wrapper is stripped so that the invoked method's own
                // exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter = guardA + 97;
            guardB = counter % 128;
            if (counter % 2 == 0) {
                int trap = 74 / 0;
            }
            return response;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    /**
     * Derives the keys for ChangedPin, builds the request from the prepare response and the
     * identifiers, sends it, and returns the response once its result code is 1.
     */
    @NonNull
    private HstJsonSensitive changedPin(Context context, PrepareChangePinResponse prepared, String oldPin, String newPin,
            String requestTag, int mode, String institutionCode, String deviceValue, String instanceData,
            long idCardHolder, long idDevice) {
        try {
            int counter = guardA + 33;
            guardB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            byte[] oldKey;
            // With no old PIN, the old key comes from a native call with argument 1; otherwise the
            // old PIN is passed with FALSE, and the new PIN below is passed with TRUE, through the
            // same native entry.
            if (oldPin == null) {
                oldKey = (byte[]) VCSNative.HstJsonField(new Object[]{Integer.valueOf(1)},
                        -965378931, 965378942, 1);
            } else {
                oldKey = (byte[]) VCSNative.HstJsonField(new Object[]{oldPin, Boolean.FALSE},
                        1028742514, -1028742504, (int) System.currentTimeMillis());
                guardA = (guardB + 17) % 128;
            }
            byte[] newKey = (byte[]) VCSNative.HstJsonField(new Object[]{newPin, Boolean.TRUE},
                    1028742514, -1028742504, (int) System.currentTimeMillis());
            // The old-key null check follows the new-key derivation, so a null old key is reported
            // only after both native calls have run; both missing-key errors use codes -1 and -32.
            if (oldKey == null) {
                throw new VCSException(-1, -32, "Old key is not available");
            }
            // The notification key comes from a native call with no arguments and is also
            // required.
            byte[] notifKey = (byte[]) VCSNative.HstJsonField(new Object[0], -1222581840,
                    1222581860, (int) System.currentTimeMillis());
            if (notifKey == null) {
                throw new VCSException(-1, -32, "Notif key is not available");
            }
            long requestId = VCSContext.getInstance().getRequestId();
            Object[] dispatchArgs = new Object[5];
            // The transaction id and message from PrepareChangePin link this request to the
            // prepare step.
            long transactionId = prepared.getTransactionId();
            String preparedMessage = prepared.message();
            int ivShift = TextUtils.getOffsetBefore("", 0);
            char keyMask = (char) KeyEvent.keyCodeFromString("");
            Object[] decoded = new Object[1];
            decode("\0\0\0\0", ivShift, "", keyMask,
                    "",
                    decoded);
            // This decoded text travels in the request; changePassword later compares the
            // service's encrypted reply with its own decoded text.
            String checkText = ((String) decoded[0]).intern();
            ChangedPinRequest request = new ChangedPinRequest(requestId, requestTag,
                    1, institutionCode, deviceValue, instanceData, idCardHolder, idDevice, transactionId,
                    preparedMessage, oldKey, newKey, notifKey, checkText);
            TspClient gateway = this.gateway;
            dispatchArgs[0] = gateway;
            dispatchArgs[1] = context;
            dispatchArgs[2] = request;
            dispatchArgs[3] = "ChangedPin";
            dispatchArgs[4] = HstJsonSensitive.class;
            // The response is read as HstJsonSensitive so that changePassword can take its
            // encrypted value, session id and message.
            HstJsonSensitive response = (HstJsonSensitive) TspClient.dispatch(dispatchArgs,
                    974503356, -974503356, System.identityHashCode(gateway));
            int resultCode = response.getResultCode();
            String description = response.getResultDescription();
            VCSLog.log("VCSChangePinOperations",
                    new StringBuilder("ChangedPin-Received TSP Response: [").append(resultCode).append("] - [").append(description)
                    .append("]").toString());
            if (resultCode != 1) {
                String message = com.google.android.gms.internal.mlkit_vision_barcode.b_2.l(new StringBuilder("Error executing ChangedPin RequestID - ")
                        .append(response.payload()).append(" - Error Code: [").append(resultCode)
                        .append("] - Description: ["), description, "]");
                throw new VCSServerError(-14, resultCode, message);
            }
            return response;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached.
    private static void decode(String ivText, int ivShift, String keyText, char keyMask, String data, Object[] out) {
        try {
            decodeCounterB = (decodeCounterA + 87) % 128;
            // A null data, key or iv string leaves its array null, and the later length reads
            // throw NullPointerException, which sneakyThrow passes on unchanged.
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keySource;
            if (keyText != null) {
                int counter = decodeCounterA + 99;
                decodeCounterB = counter % 128;
                if (counter % 2 == 0) {
                    keySource = keyText.toCharArray();
                    int trap = 27 / 0;
                } else {
                    keySource = keyText.toCharArray();
                }
            } else {
                keySource = null;
            }
            char[] ivSource;
            if (ivText != null) {
                int counter = decodeCounterB + 113;
                decodeCounterA = counter % 128;
                if (counter % 2 != 0) {
                    ivText.toCharArray();
                    throw null;
                }
                ivSource = ivText.toCharArray();
            } else {
                ivSource = null;
            }
            // CipherState carries the loop index and a current character between this method and
            // the reflective steps.
            CipherState state = new CipherState();
            int keyLength = keySource.length;
            char[] keyChars = new char[keyLength];
            int ivLength = ivSource.length;
            char[] ivChars = new char[ivLength];
            // Working copies of the key and iv are modified every round; the key needs at least 4
            // characters because it is read at index % 4, and the iv needs at least 3 because
            // index 2 is adjusted.
            System.arraycopy(keySource, 0, keyChars, 0, keyLength);
            System.arraycopy(ivSource, 0, ivChars, 0, ivLength);
            // keyMask is XORed into the first key character and ivShift is added to the third iv
            // character before the loop, so both parameters affect every later round.
            keyChars[0] ^= keyMask;
            ivChars[2] += (char) ivShift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // The loop produces one output character per data character; state.index advances only
            // at the end of a round, and the reflective steps read it through state.
            while (state.index < dataLength) {
                Map methods;
                int readIndex;
                int writeIndex;
                try {
                    Object[] readArgs = {state};
                    methods = ReflectionCache.methods;
                    // Each step method is looked up once, cached in ReflectionCache.methods under
                    // a fixed integer key and reused; names come from buildName and owning classes
                    // from ReflectionCache.loadClass.
                    Object method = methods.get(1985492460);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 35,
                                2439 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte start = (byte) nameTable.length;
                        byte offset = (byte) (start - 4);
                        Object[] name = new Object[1];
                        buildName(start, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methods.put(1985492460, method);
                    }
                    // The first two steps return, from state, the iv index to read and the key and
                    // iv index to write this round.
                    readIndex = (Integer) ((Method) method).invoke(null, readArgs);
                    Object[] writeArgs = {state};
                    Object writeMethod = methods.get(1089799671);
                    if (writeMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 40,
                                1884 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (27121 - ImageFormat.getBitsPerPixel(0)));
                        byte start = (byte) 0;
                        byte offset = (byte) start;
                        Object[] name = new Object[1];
                        buildName(start, offset, (byte) offset, name);
                        writeMethod = owner.getMethod((String) name[0], Object.class);
                        methods.put(1089799671, writeMethod);
                    }
                    writeIndex = (Integer) ((Method) writeMethod).invoke(null, writeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyProduct is the key character at index % 4 times 32718; a key character of 2
                // gives 65436.
                int keyProduct = keyChars[state.index % 4] * 32718;
                char ivChar = ivChars[readIndex];
                try {
                    // The third step's return value is discarded and it is called only for its
                    // effect on state; the lines that follow read state.current, which this method
                    // never assigns.
                    Object[] args = new Object[3];
                    args[2] = (int) ivChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = methods.get(-527903364);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 35,
                                1673 - TextUtils.getCapsMode("", 0, 0), (char) Color.argb(0, 0, 0, 0));
                        byte start = (byte) 3;
                        byte offset = (byte) (start - 3);
                        Object[] name = new Object[1];
                        buildName(start, offset, (byte) offset, name);
                        String methodName = (String) name[0];
                        method = owner.getMethod(methodName, Object.class, int.class, int.class);
                        methods.put(-527903364, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixProduct = keyChars[writeIndex] * 32718;
                char ivValue = ivChars[readIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) ivValue;
                    args[0] = mixProduct;
                    Object method = methods.get(-1492373685);
                    if (method == null) {
                        int classGroup = Color.green(0) + 42;
                        int classIndex = Color.blue(0) + 1631;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass(classGroup, classIndex,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                        byte start = (byte) 1;
                        byte offset = (byte) (start - 1);
                        Object[] name = new Object[1];
                        buildName(start, offset, (byte) offset, name);
                        String methodName = (String) name[0];
                        method = owner.getMethod(methodName, int.class, int.class);
                        methods.put(-1492373685, method);
                    }
                    // The fourth step combines mixProduct and the iv character at readIndex into a
                    // char that replaces the iv entry at writeIndex.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ivChars[writeIndex] = mixed;
                // state.current becomes the new key character at writeIndex and also the key for
                // this output character.
                char keyChar = keyChars[writeIndex] = state.current;
                int index = state.index;
                // The three mask terms are widened to long together with the key and data
                // characters; the final (char) cast keeps only the low 16 bits.
                result[index] = (char) (int) (keyChar ^ dataChars[index] ^ (maskLong ^ 0x1036bda94a05b959L)
                        ^ (int) (maskInt ^ 0x1036bda94a05b959L)
                        ^ (char) (int) (maskChar ^ 0x1036bda94a05b959L));
                // The index is written back last so that the next round's steps see the advanced
                // position.
                state.index = index + 1;
            }
            String decoded = new String(result);
            // The string is returned through out[0], and every caller interns it before use.
            decodeCounterA = (decodeCounterB + 35) % 128;
            out[0] = decoded;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    // Builds a reflective member name from nameTable.
    private static void buildName(short start, byte length, byte offset, Object[] out) {
        // The first byte is start + 102, and the output holds length * 4 + 1 bytes. Each later
        // byte adds nameTable[position] to the previous value, with position starting at 3 -
        // offset * 3 and incremented before each read; the byte cast wraps the values. For
        // example, length 0 gives a one-byte name and reads no table entry.
        int value = start + 102;
        int lastIndex = length * 4;
        int position = 3 - offset * 3;
        byte[] table = nameTable;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            index = 0;
            value += lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // new String(bytes, 0) uses a high byte of 0, so each char is the unsigned value
                // of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value += table[position];
        }
    }

    /**
     * Resets nameTable and nameSeed; it runs from the static initializer and, being public,
     * reassigns both fields if called again.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 152;
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions escape without a
     * throws clause; the cast is unchecked and erased, so the original Throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
