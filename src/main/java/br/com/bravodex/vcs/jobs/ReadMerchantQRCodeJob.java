/*
 * Reads a merchant QR code, either by starting a camera scan or by checking a payload string
 * passed in, and reports the outcome through a VCSJobEvents callback. execute runs a cached
 * reflective helper, checks for a camera, then starts MerchantQRCodeActivity or processes the
 * stored payload at once. Config, events and payload are static fields, so the nested activities
 * read whatever the most recent constructor stored, and the job must be built before the activity
 * starts. MerchantQRCodeActivity starts the scan through IntentIntegrator with
 * MerchantCaptureActivitySensor as the capture screen. Its onActivityResult applies the same
 * validation as processQrCodePayload.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import br.com.bravodex.vcs.DecodeState;
import br.com.bravodex.vcs.R;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.HstJsonField;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.MerchQRCodeConfig;
import br.com.bravodex.vcs.types.external.MerchQRCodeData;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Job that reads a merchant QR code, either by scanning it with the camera or from a given payload.
 */
public class ReadMerchantQRCodeJob extends BaseJob {

    /**
     * Static so the nested activities can reach it; each constructor overwrites it, so only the
     * latest job's callback is used.
     */
    private static VCSJobEvents mJobEvents;
    private final Activity mJobActivity;
    /**
     * Set only by the payload constructor and never cleared here; the activity constructor leaves
     * an earlier value in place.
     */
    private static String mPayload;
    /**
     * Set only by the activity constructor; readers substitute a default MerchQRCodeConfig when it
     * is still null.
     */
    private static MerchQRCodeConfig mJobConfig;
    private static final String TAG = ReadMerchantQRCodeJob.class.getName();

    /**
     * Key material for decodeBytes and decodeString, filled by the static initializer before any
     * decode call can run.
     */
    private static byte[] decodeKey;
    private static int decodeSeed;
    private static char[] charTable;
    private static long cipherKey;

    static {
        // initKeys and initStatics must both run before decodeString or decodeBytes reads
        // charTable, cipherKey or decodeKey.
        initKeys();
        initStatics();
    }

    /**
     * Scan path: a null config is replaced by MerchQRCodeConfig(null, true) so the activities
     * always find a config.
     */
    public ReadMerchantQRCodeJob(Activity jobActivity, MerchQRCodeConfig jobConfig, VCSJobEvents jobEvents) {
        mJobActivity = jobActivity;
        mJobConfig = jobConfig != null ? jobConfig : new MerchQRCodeConfig(null, true);
        mJobEvents = jobEvents;
    }

    /**
     * Payload path: mJobActivity is null, so execute skips the activity and validates the payload
     * synchronously; the static config is not touched.
     */
    public ReadMerchantQRCodeJob(String payload, VCSJobEvents jobEvents) {
        mJobActivity = null;
        mPayload = payload;
        mJobEvents = jobEvents;
    }

    @Override
    public int execute() {
        try {
            // Resolves and runs the cached helper method before anything else
            try {
                Map methods = ReflectionCache.methods;
                // The method is looked up once under this key and stored in the shared
                // ReflectionCache.methods map, so later calls skip the class load and getMethod.
                Object method = methods.get(1102427460);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 42,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 184,
                            (char) (34654 - View.MeasureSpec.makeMeasureSpec(0, 0)))).getMethod("min", (Class[]) null);
                    methods.put(1102427460, method);
                }
                ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps what the target throws; rethrowing the cause makes callers
                // see the target's own exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            // Checked on both paths, so a payload job also fails with VCSException(-18, -19) on a
            // device without a camera.
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                throw new VCSException(-18, -19, "Camera not available");
            }
            // The activity takes priority over a payload. If both are null, nothing runs, 0 is
            // returned and no callback fires.
            if (mJobActivity != null) {
                mJobActivity.startActivity(new Intent(mJobActivity, MerchantQRCodeActivity.class));
            } else if (mPayload != null) {
                processQrCodePayload();
            }
            return 0;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables leave execute without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns mPayload into one VCSJobEventResult and hands it to onPostExecute. Outcomes: 0/0 with
     * MerchQRCodeData on success, -1/-26 with the failing code on bad content, -22/-1 when no
     * payload is set.
     */
    private void processQrCodePayload() {
        VCSJobEventResult jobResult = new VCSJobEventResult(-2, -1, "Result unavailable!");
        if (mPayload != null) {
            // The dispatch call classifies the payload and returns a QRResultCodes; only
            // QR_SUCCESS goes on to tag extraction.
            MerchQRCodeData.QRResultCodes resultCodes = (MerchQRCodeData.QRResultCodes) HstJsonField.dispatch(
                    new Object[]{mPayload}, -1865340933, 1865340935, (int) System.currentTimeMillis());

            if (resultCodes == MerchQRCodeData.QRResultCodes.QR_SUCCESS) {         // EMV Examination
                // The second dispatch call returns the payload's tags; an empty list is treated as
                // QR_ERROR_INVALID_EMV_CONTENT.
                List tagList = (List) HstJsonField.dispatch(new Object[]{mPayload}, 1908699597, -1908699596,
                        (int) System.currentTimeMillis());
                if (tagList.size() > 0) {
                    try {
                        Object[] decoded = new Object[1];
                        // Rebuilds the success message into decoded[0], since decodeString returns
                        // nothing; the call reads 7 characters from charTable.
                        decodeString((char) (8962 - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", "", 0, 0),
                                Color.alpha(0) + 7, decoded);
                        String resultMessage = ((String) decoded[0]).intern();
                        // If the MerchQRCodeData constructor throws VCSException, the code is
                        // downgraded to invalid EMV content, which makes the check below send
                        // -1/-26.
                        MerchQRCodeData merchantQrCodeData = new MerchQRCodeData(tagList, mPayload);
                        jobResult = new VCSJobEventResult(0, 0, resultMessage, merchantQrCodeData);
                    } catch (VCSException e) {
                        AppLogger.log(TAG, "new MerchQRCodeData: ", e);
                        resultCodes = MerchQRCodeData.QRResultCodes.QR_ERROR_INVALID_EMV_CONTENT;
                    }
                } else resultCodes = MerchQRCodeData.QRResultCodes.QR_ERROR_INVALID_EMV_CONTENT;
            }

            // Covers codes that failed classification and codes downgraded above, so any
            // non-success outcome carries its code to the callback.
            if (resultCodes != MerchQRCodeData.QRResultCodes.QR_SUCCESS) {
                jobResult = new VCSJobEventResult(-1, -26, "Invalid QRCode Content", resultCodes);
            }
        } else {
            jobResult = new VCSJobEventResult(-22, -1, "Cancelled");
        }

        // A job built with null events still runs, but its result is dropped.
        if (mJobEvents != null) {
            mJobEvents.onPostExecute(jobResult);
        }
    }

    /**
     * Rebuilds a protected string from the character table using the cached reflective helpers.
     */
    private static void decodeString(char key, int offset, int length, Object[] target) {
        try {
            // Uses the br.com.bravodex.vcs class of the same simple name only as a holder for its
            // count field, which serves as the loop counter.
            br.com.bravodex.vcs.ReadMerchantQRCodeJob instance = new br.com.bravodex.vcs.ReadMerchantQRCodeJob();
            // One long per output character, filled in the first pass and narrowed to chars in the
            // second.
            long[] buffer = new long[length];
            // This method only ever resets count. Advancing it is left to the method invoked with
            // the instance at the end of each pass.
            instance.count = 0;
            try {
                Map methods;
                Object method;
                while (instance.count < length) {
                    int position = instance.count;
                    // Reads length characters from charTable, starting at offset.
                    char current = charTable[offset + position];
                    methods = ReflectionCache.methods;
                    method = methods.get(2120204276);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                                1756 - Drawable.resolveOpacity(0, 0),
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        methods.put(2120204276, method);
                    }
                    // The first helper maps the table character to a long, which feeds the second
                    // helper.
                    long mapped = (Long) ((Method) method).invoke(null, new Object[]{(int) current});

                    long currentIndex = instance.count;
                    method = methods.get(1020487398);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 30,
                                1924 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (62453 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        methods.put(1020487398, method);
                    }
                    // Combines the mapped value with its index, cipherKey and the key character.
                    // Each position's result depends on its index as well as its input.
                    buffer[position] = (Long) ((Method) method).invoke(null,
                            new Object[]{mapped, currentIndex, cipherKey, (int) key});

                    method = methods.get(-1964649223);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(
                                45 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2292,
                                (char) View.MeasureSpec.getMode(0));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 2, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(-1964649223, method);
                    }
                    ((Method) method).invoke(null, new Object[]{instance, instance});
                }
                // Second pass narrows each long in the buffer to a char, keeping only its low 16
                // bits.
                char[] result = new char[length];
                instance.count = 0;
                while (instance.count < length) {
                    int position = instance.count;
                    result[position] = (char) buffer[position];
                    methods = ReflectionCache.methods;
                    method = methods.get(-1964649223);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(45 - KeyEvent.normalizeMetaState(0),
                                2293 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) TextUtils.indexOf("", ""));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 2, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(-1964649223, method);
                    }
                    ((Method) method).invoke(null, new Object[]{instance, instance});
                }
                // Handed back through target[0] because the method is void; the caller casts and
                // interns it.
                target[0] = new String(result);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a short method name from the key bytes.
     */
    private static void decodeBytes(short offset, int length, byte key, Object[] target) {
        // The output has length*4+1 bytes. Each byte after the first is the previous one minus the
        // next byte of source. With length 0, as in every call shown, end is 0 and the loop stores
        // one byte and returns without reading source.
        int end = length * 4;
        int inIndex = 4 - offset * 3;
        byte[] source = decodeKey;
        int acc = key + 99;
        byte[] out = new byte[end + 1];
        int outIndex = 0;
        // With no key array, the start value and read position are shifted instead.
        if (source == null) {
            acc = inIndex - acc;
            inIndex++;
        }
        while (true) {
            out[outIndex] = (byte) acc;
            if (outIndex == end) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char in
                // the range 0 to 255.
                target[0] = new String(out, 0);
                return;
            }
            acc -= source[inIndex];
            inIndex++;
            outIndex++;
        }
    }

    /**
     * Public, so calling it again resets the key material.
     */
    public static void initKeys() {
        decodeKey = new byte[]{};
        decodeSeed = 38;
    }

    public static void initStatics() {
        charTable = new char[]{};
        cipherKey = 5579022383732337978L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Capture screen launched by IntentIntegrator. It styles its toolbar from the job config and
     * forwards every lifecycle step to a CaptureManager that runs the camera and decoding.
     */
    public static class MerchantCaptureActivitySensor extends AppCompatActivity {

        /**
         * Package-private so TorchClickListener can switch the torch through it.
         */
        DecoratedBarcodeView dbv;

        private CaptureManager capture;
        private Toolbar toolbar;
        private FrameLayout toolbarContainer;
        private TextView promptText;
        /**
         * Package-private so TorchClickListener can read the torch active color.
         */
        MerchQRCodeConfig mConfig;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_merchant_capture);

            toolbar = findViewById(R.id.toolbar);
            toolbarContainer = toolbar.findViewById(R.id.toolbar_container);
            promptText = findViewById(R.id.prompt_text_view);
            dbv = findViewById(R.id.dbv);

            // Reads the static job config; the default applies when only a payload job, or no job,
            // has been built.
            mConfig = mJobConfig != null ? mJobConfig : new MerchQRCodeConfig(null, true);

            if (mConfig.isToShowToolbar()) {
                // The config value is a color resource id and is resolved through getColor.
                int toolbarColor = getColor(mConfig.getToolbarBackgroundColor());
                toolbar.setBackgroundColor(toolbarColor);
                setSupportActionBar(toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayShowTitleEnabled(false);

                    // A back icon of 0 means no up button and no navigation listener.
                    if (mConfig.getBackButtonIcon() != 0) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        Drawable resIcon = AppCompatResources.getDrawable(this, mConfig.getBackButtonIcon());
                        if (resIcon != null) {
                            if (mConfig.getBackButtonColor() != 0) {
                                resIcon.setTint(getColor(mConfig.getBackButtonColor()));
                            }
                            getSupportActionBar().setHomeAsUpIndicator(mConfig.getBackButtonIcon());
                        }
                        // The navigation click just finishes, so the scan ends without contents
                        // and MerchantQRCodeActivity reports it as cancelled.
                        toolbar.setNavigationOnClickListener(view -> closeScanner(view));
                    }
                    if (mConfig.getToolbarLayout() != 0) {
                        // Inflated with attachToRoot false so addView attaches it exactly once.
                        toolbarContainer.addView(getLayoutInflater().inflate(mConfig.getToolbarLayout(), toolbarContainer, false));
                    }
                }

                Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                        (int) System.currentTimeMillis());
                // The torch button is added only when the device reports a flash. Its size of 80
                // by 80 and end margin of 50 are raw pixels.
                if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    Button torchButton = new Button(this);
                    Toolbar.LayoutParams buttonParams = new Toolbar.LayoutParams(80, 80);
                    buttonParams.gravity = Gravity.END;
                    buttonParams.setMarginEnd(50);
                    torchButton.setLayoutParams(buttonParams);
                    torchButton.setBackgroundResource(mConfig.getTorchButtonIcon());
                    torchButton.setOnClickListener(getTorchClickListener());
                    toolbar.addView(torchButton);
                }
            } else {
                // A hidden toolbar also means no torch button and no back button.
                toolbar.setVisibility(View.GONE);
            }

            // A value of 0 leaves the system status bar color.
            if (mConfig.getCustomStatusBarColor() != 0) {
                getWindow().setStatusBarColor(getColor(mConfig.getCustomStatusBarColor()));
            }

            // The prompt is shown here because MerchantQRCodeActivity passes IntentIntegrator an
            // empty prompt.
            promptText.setText(mConfig.getMessage());

            // initializeFromIntent reads the options IntentIntegrator put in the launch intent,
            // such as format, beep and orientation, before decode starts scanning.
            capture = new CaptureManager(this, dbv);
            capture.initializeFromIntent(getIntent(), savedInstanceState);
            capture.decode();
        }

        @NonNull
        private View.OnClickListener getTorchClickListener() {
            return new TorchClickListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // The CaptureManager must follow each lifecycle step so the camera is opened on resume
            // and released on pause and destroy.
            capture.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            capture.onPause();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            capture.onDestroy();
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            capture.onSaveInstanceState(outState);
        }

        public void closeScanner(View view) {
            finish();
        }
    }

    /**
     * Holds no layout of its own: it starts the scan on creation, turns the returned contents into
     * a job result, fires the callbacks and finishes.
     */
    public static class MerchantQRCodeActivity extends AppCompatActivity {

        /**
         * Copied from the job's events in onCreate and used when the scan result comes back.
         */
        private static VCSJobEvents mEvents;
        /**
         * Tables and keys read only by decodeText and decodeName.
         */
        private static short[] ordinal;
        private static byte[] nameKey;
        private static int nameSeed;
        private static int offsetKey;
        private static int lengthKey;
        private static int charKey;
        private static byte[] byteTable;

        static {
            // nameKey must be set before decodeName runs inside decodeText.
            initNameKey();
            offsetKey = -175528859;
            lengthKey = -597850783;
            charKey = 759338380;
            byteTable = new byte[]{};
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            MerchQRCodeConfig mConfig = mJobConfig != null ? mJobConfig : new MerchQRCodeConfig(null, true);
            mEvents = mJobEvents;

            // With rotation off, this activity is locked to portrait and the capture screen gets
            // orientation lock too (see setOrientationLocked below).
            if (!mConfig.getScreenRotation()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            if (mEvents != null) {
                // onPreExecute fires before the scan starts; onPostExecute follows in
                // onActivityResult.
                mEvents.onPreExecute();
            }
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setPrompt("");
            integrator.setOrientationLocked(!mConfig.getScreenRotation());
            integrator.setCaptureActivity(MerchantCaptureActivitySensor.class);
            // Restricts decoding to QR codes, so other barcode types are never returned.
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            integrator.setBeepEnabled(true);
            // Starts MerchantCaptureActivitySensor for a result, which comes back through
            // onActivityResult.
            integrator.initiateScan();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            VCSJobEventResult jobResult = new VCSJobEventResult(-2, -1, "Result unavailable!");
            // parseActivityResult returns null for request codes that do not belong to the
            // integrator. That branch defers to super, yet the -2/-1 "Result unavailable!" result
            // is still sent and the activity finishes.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // Null contents mean the scan ended without a code, reported as cancelled with
                // -22/-1.
                if (result.getContents() != null) {
                    MerchQRCodeData.QRResultCodes resultCodes = (MerchQRCodeData.QRResultCodes) HstJsonField.dispatch(
                            new Object[]{result.getContents()}, -1865340933, 1865340935, (int) System.currentTimeMillis());

                    if (resultCodes == MerchQRCodeData.QRResultCodes.QR_SUCCESS) {         // EMV Examination
                        List emvTagList = (List) HstJsonField.dispatch(new Object[]{result.getContents()},
                                1908699597, -1908699596, (int) System.currentTimeMillis());
                        if (emvTagList.size() > 0) {
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Object[] decoded = new Object[1];
                                // Rebuilds the success message into decoded[0]. The argument
                                // expressions use platform calls that return fixed values for
                                // these inputs.
                                decodeText(249622372 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (byte) View.getDefaultSize(0, 0), -16777246 - Color.rgb(0, 0, 0),
                                        (short) View.combineMeasuredStates(0, 0),
                                        -701767913 - AndroidCharacter.getMirror('0'), decoded);
                                String resultMessage = ((String) decoded[0]).intern();
                                MerchQRCodeData merchantQrCodeData = new MerchQRCodeData(emvTagList, result.getContents());
                                jobResult = new VCSJobEventResult(0, 0, resultMessage, merchantQrCodeData);
                            } catch (VCSException e) {
                                AppLogger.log(TAG, "new MerchQRCodeData: ", e);
                                resultCodes = MerchQRCodeData.QRResultCodes.QR_ERROR_INVALID_EMV_CONTENT;
                            }
                        } else resultCodes = MerchQRCodeData.QRResultCodes.QR_ERROR_INVALID_EMV_CONTENT;
                    }
                    if (resultCodes != MerchQRCodeData.QRResultCodes.QR_SUCCESS) {
                        jobResult = new VCSJobEventResult(-1, -26, "Invalid QRCode Content", resultCodes);
                    }
                } else {
                    jobResult = new VCSJobEventResult(-22, -1, "Cancelled");
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }

            if (mEvents != null) {
                mEvents.onPostExecute(jobResult);
            }
            // Finishes on every path, so the host activity never stays on screen after the scan.
            finish();
        }

        /**
         * Rebuilds a protected string from the byte table, or from the short table when no byte table is used.
         */
        private static void decodeText(int seed, byte mask, int lengthCode, short shift, int offset, Object[] target) {
            try {
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                try {
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-936912679);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 50,
                                1421 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (Color.alpha(0) + 38683));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 7, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        methods.put(-936912679, method);
                    }
                    // A length of -1 is the signal to read the real length from the tables below.
                    int length = (Integer) ((Method) method).invoke(null, new Object[]{lengthCode, lengthKey});

                    boolean fromTable = length == -1;
                    if (fromTable) {
                        byte[] table = byteTable;
                        if (table != null) {
                            // Each byte is mapped through the helper into a new array, leaving
                            // byteTable itself unchanged.
                            byte[] mapped = new byte[table.length];
                            for (int k = 0; k < table.length; k++) {
                                methods = ReflectionCache.methods;
                                method = methods.get(2006288069);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 54,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2337,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    methods.put(2006288069, method);
                                }
                                mapped[k] = (Byte) ((Method) method).invoke(null, new Object[]{(int) table[k]});
                            }
                            table = mapped;
                        }
                        if (table != null) {
                            byte[] source = byteTable;
                            methods = ReflectionCache.methods;
                            method = methods.get(-936912679);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(49 - TextUtils.indexOf("", '0', 0),
                                        1420 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38683));
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 7, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                methods.put(-936912679, method);
                            }
                            // The helper turns offset and offsetKey into the index of the length
                            // byte within byteTable.
                            int index = (Integer) ((Method) method).invoke(null, new Object[]{offset, offsetKey});
                            length = (byte) ((byte) (int) (source[index] ^ 0x5b63cebedc5d857cL)
                                    + (int) (lengthKey ^ 0x5b63cebedc5d857cL));
                        } else {
                            length = (short) ((short) (int) (ordinal[offset + (int) (offsetKey ^ 0x5b63cebedc5d857cL)]
                                    ^ 0x5b63cebedc5d857cL)
                                    + (int) (lengthKey ^ 0x5b63cebedc5d857cL));
                        }
                    }

                    if (length > 0) {
                        // Characters are read backwards from this start index, since state.index
                        // is decremented after each read.
                        int start = offset + length - 2 + (int) (offsetKey ^ 0x5b63cebedc5d857cL);
                        state.index = start + (fromTable ? 1 : 0);
                        methods = ReflectionCache.methods;
                        method = methods.get(288284007);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(40 - KeyEvent.normalizeMetaState(0),
                                    1884 - (android.os.Process.myPid() >> 22),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 27122));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 3, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            methods.put(288284007, method);
                        }
                        // The helper receives the state, seed, charKey and the builder and returns
                        // a StringBuilder; the first appended char is state.current as left after
                        // that call.
                        Object appended = ((Method) method).invoke(null, new Object[]{state, seed, charKey, builder});
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;

                        byte[] masked = byteTable;
                        if (masked != null) {
                            byte[] copy = new byte[masked.length];
                            for (int k = 0; k < masked.length; k++) {
                                copy[k] = (byte) (int) (masked[k] ^ 0x5b63cebedc5d857cL);
                            }
                            masked = copy;
                        }
                        // The table choice is fixed once, so every character in the loop comes
                        // from the same table.
                        boolean useTable = masked != null;

                        // The first char is already appended, so count starts at 1 and the loop
                        // adds length - 1 more.
                        state.count = 1;
                        while (state.count < length) {
                            if (useTable) {
                                byte value = (byte) (int) (byteTable[state.index--] ^ 0x5b63cebedc5d857cL);
                                // Each char is the previous char plus (value + shift) XOR mask, so
                                // one wrong char shifts every char after it.
                                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (ordinal[state.index--] ^ 0x5b63cebedc5d857cL);
                                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Set only after both loops finish; on an exception target[0] is left unset.
                target[0] = builder.toString();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds a short method name from the name key bytes.
         */
        private static void decodeName(byte lengthSeed, byte start, short shift, Object[] target) {
            // Each output byte is the previous one plus the next nameKey byte. The output size is
            // 1 - 3*lengthSeed, so with lengthSeed 0, as in every call shown, one byte is produced
            // and source is never read.
            int acc = 73 - shift;
            byte[] source = nameKey;
            int inIndex = start * 3 + 4;
            int scaled = lengthSeed * 3;
            byte[] out = new byte[1 - scaled];
            int end = 0 - scaled;
            int outIndex = 0;
            // With no key array, the read position enters the start value and the read index moves
            // past it.
            if (source == null) {
                acc = inIndex + acc;
                inIndex++;
            }
            while (true) {
                out[outIndex] = (byte) acc;
                if (outIndex == end) {
                    target[0] = new String(out, 0);
                    return;
                }
                acc = source[inIndex] + acc;
                inIndex++;
                outIndex++;
            }
        }

        /**
         * Public, and called from the static initializer so nameKey is ready before
         * onActivityResult decodes anything.
         */
        public static void initNameKey() {
            nameKey = new byte[]{};
            nameSeed = 207;
        }
    }
}
