/*
 * Acts as the Android host card emulation service and routes each NFC command, card selection,
 * status query and deactivation to one of four back ends: CardEmulator when its dispatch check
 * returns true, a Visa-path instance for cards whose vault is 1, an MCBP-path instance for vault
 * 3, and CardEmulationServiceNative for anything else. One class holds three kinds of instance:
 * the one the system creates, reached through mInstance, and two lazily built singletons in
 * visaInstance and instance, each with its own constructor and its own payment status. Static
 * start, stop and restart enable the component, start or stop the service and register a watchdog
 * that can start it again; mIsRunning turns true in onStartCommand and false in onDestroy. Each
 * payment path moves its status from DISABLED to WAITING_PAYMENT on selection and to
 * PROCESSING_PAYMENT on commands, then to a final status that the next status read reports once
 * before falling back to DISABLED.
 */
package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.StringDecoderState;
import br.com.bravodex.vcs.getTokenRequestors;
import br.com.bravodex.vcs.CalloutWatchdog;
import br.com.bravodex.vcs.VCSExCodes;
import br.com.bravodex.vcs.components.info.AppInfo;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.managers.SettingsManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.Constants;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.internal.CardData;

import java.lang.reflect.Method;
import java.util.Map;
import android.text.TextUtils;
import br.com.bravodex.mcbp.CdCvmChecker;
import br.com.bravodex.mcbp.SessionHolder;
import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.mcbp.TransactionEvents;
import br.com.bravodex.vcs.ApduConstants;
import br.com.bravodex.vcs.CardLookup;
import br.com.bravodex.vcs.CardServiceProvider;
import br.com.bravodex.vcs.CardState;
import br.com.bravodex.vcs.TlvNode;
import br.com.bravodex.vcs.TransactionMonitor;
import br.com.bravodex.vcs.components.interfaces.McbpComponent;
import br.com.bravodex.vcs.types.internal.TokenMaster;
import com.sylatix.mpsdk.componentinterface.HstJsonField;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.ComponentUtils;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.types.internal.SdkOperation;
import br.com.bravodex.vcs.types.internal.Token;
import br.com.bravodex.vcs.types.internal.TokenVisa;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.CvmMode;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.VerifyingEntity;
import com.pelvinex.cbp.sdk.facade.data.VerifyingType;
import com.pelvinex.cbp.sdk.facade.error.CbpError;
import com.pelvinex.cbp.sdk.facade.exception.CryptoException;
import com.pelvinex.cbp.sdk.facade.exception.InitializationException;
import com.pelvinex.cbp.sdk.facade.exception.RootDetectException;
import com.pelvinex.cbp.sdk.facade.exception.TokenInvalidException;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Timer;

/**
 * Fields for both payment paths sit on every instance. cardData and paymentStatus are used by both
 * the MCBP and the Visa methods, so each singleton keeps its own copy and the system-created
 * instance only routes to them.
 */
public class CardEmulationService extends HostApduService implements CardEmulationInterface {
    /**
     * decodeTable, decodeBase, decodeKey and encodedChars are set once by the static initialisers
     * and are read only by decodeString and decodeMethodName.
     */
    private static byte[] decodeTable;
    private static int decodeBase;
    private static long decodeKey;
    private static char[] encodedChars;
    private static final String TAG = CardEmulationService.class.getName();
    /**
     * Set to the running service in onStartCommand and cleared in onDestroy; getInterface returns
     * it, so callers get null while the service is not started.
     */
    private static CardEmulationService mInstance = null;
    /**
     * Built lazily by getWatchdogActions and cleared by stopWatchdog, so the object added to the
     * watchdog in start is the same one removed in stop.
     */
    private static VCSExCodes mWatchdogActions = null;
    /**
     * Null means not yet checked; isCardEmulationSupported fills this and mIsNFCAvailable on first
     * use and reuses them for the life of the instance.
     */
    private Boolean mIsHCESupported = null;
    private Boolean mIsNFCAvailable = null;
    /**
     * The card last passed to setSelectedCard; its vault value decides which payment path later
     * commands, status reads and deactivations go to.
     */
    private CardData mSelectedCard = null;
    /**
     * Static, so it tells whether any service instance is between onStartCommand and onDestroy.
     */
    private static boolean mIsRunning = false;

    static {
        // decodeBase is zeroed first and then set to 102 by initDecodeTable; initEncodedChars also
        // sets decodeKey, which decodeString passes to its second helper.
        decodeBase = 0;
        initDecodeTable();
        initEncodedChars();
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeBase = 102;
    }

    public static void initEncodedChars() {
        encodedChars = new char[]{};
        decodeKey = 1610994146270653950L;
    }

    // Decodes a string from encodedChars with helper methods that are resolved and cached through reflection
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Any failure, including one raised inside a reflected helper, leaves through sneakyThrow
        // with its own type, so the caller sees the helper's exception rather than a reflection
        // wrapper.
        try {
            StringDecoderState state = new StringDecoderState();
            // The first pass fills decoded with one long per character and the second narrows them
            // to chars, so a failure in the first pass never produces a partial string.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            // The labelled block lets both loops jump to the shared failure handling with break
            // decode; reaching its end means out[0] was set.
            decode: {
                while (state.index < length) {
                    int index = state.index;
                    char encoded = encodedChars[offset + index];
                    try {
                        Object[] args = { (int) encoded };
                        Map methodCache = ReflectionCache.methods;
                        // Each reflected helper is looked up once and kept in
                        // ReflectionCache.methods under a fixed int key, so later characters and
                        // later calls skip the class load and getMethod.
                        Object method = methodCache.get(2120204276);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    Color.alpha(0) + 1756,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            // The helper's name comes from decodeMethodName, fed with bytes
                            // derived from decodeBase.
                            byte first = (byte) (decodeBase & 0xb);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            methodCache.put(2120204276, method);
                        }
                        // The first helper maps the encoded char, passed as an int, to a long.
                        long step = (Long) ((Method) method).invoke(null, args);

                        // The second helper receives that long, the position, decodeKey and the
                        // key char, so one encoded char yields different values at different
                        // positions or under a different key.
                        args = new Object[4];
                        args[3] = (int) key;
                        args[2] = decodeKey;
                        args[1] = (long) state.index;
                        args[0] = step;
                        method = methodCache.get(1020487398);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 30,
                                    1924 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (62453 - View.getDefaultSize(0, 0)));
                            // With a count of 0 the built name has a single character and
                            // decodeMethodName never reads decodeTable.
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            methodCache.put(1020487398, method);
                        }
                        // The result is stored at the index read before the calls, because the
                        // third helper below changes state.index.
                        decoded[index] = (Long) ((Method) method).invoke(null, args);

                        // Advances state.index
                        method = methodCache.get(-1964649223);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 45,
                                    2293 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1964649223, method);
                        }
                        ((Method) method).invoke(null, new Object[] { state, state });
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }

                // The second pass restarts the index at zero and advances it through the same
                // cached helper as the first.
                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    // Each long is cast to char, keeping only its low 16 bits.
                    chars[index] = (char) decoded[index];
                    try {
                        Map methodCache = ReflectionCache.methods;
                        Object method = methodCache.get(-1964649223);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 45,
                                    2293 - KeyEvent.getDeadChar(0, 0),
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1964649223, method);
                        }
                        ((Method) method).invoke(null, new Object[] { state, state });
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }

                out[0] = new String(chars);
                return;
            }

            // A failed reflected call usually arrives as an InvocationTargetException, so its
            // cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null)
                throw cause;
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a helper method name from decodeTable
    private static void decodeMethodName(short base, short count, int position, Object[] out) {
        // The table is read from position + 5 onward, because tableIndex is incremented before
        // each read.
        int tableIndex = position + 4;
        int value = 101 - base;
        byte[] table = decodeTable;
        // The name has count * 4 + 1 characters; for example count 1 gives five, the first being
        // 101 - base and each later one adding the next table byte to the previous value.
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int index = 0;
        if (table == null)
            value = last + value;
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            tableIndex++;
            if (index == last) {
                // Each byte becomes one char with a zero high byte through the String(byte[], int)
                // constructor.
                out[0] = new String(result, 0);
                return;
            }
            value += table[tableIndex];
            index = next;
        }
    }

    /**
     * mIsRunning only turns true in onStartCommand, so calls made before the system gets there
     * repeat the enable, watchdog and start steps.
     */
    public static void start() {
        if (!mIsRunning) {
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());

            // The component is enabled before starting, because a disabled component cannot be
            // started; DONT_KILL_APP keeps the current process alive through the change.
            ComponentName component = new ComponentName(context, Constants.CARD_EMULATION_SERVICE_CLASS);
            PackageManager pm = context.getPackageManager();
            if (pm.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
                pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            // The watchdog is registered before the start attempt, so its refill callback, which
            // calls start() again while the app is in the foreground, is in place even when the
            // start below fails.
            startWatchdog();

            // With Quick Payment enabled the service is started through QuickPaymentManager's
            // foreground path; otherwise a plain startService is used, which Android rejects with
            // IllegalStateException while the app is in the background, and that case is only
            // logged.
            if (QuickPaymentManager.isEnabled()) {
                QuickPaymentManager.getInstance().startForegroundService(context);
            } else {
                try {
                    context.startService(new Intent(context, Constants.CARD_EMULATION_SERVICE_CLASS));
                } catch (IllegalStateException e) {
                    AppLogger.warn(TAG, "App is not in foreground, CardEmulationService cannot be started (Quick Payment is not active)", e);
                }
            }
        }
    }

    /**
     * Leaves the component enabled.
     */
    public static void stop() {
        stop(false);
    }

    /**
     * Does nothing unless mIsRunning is true; disableService also disables the component, so it
     * cannot be started again until start() enables it.
     */
    public static void stop(boolean disableService) {
        if (mIsRunning) {
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());

            if (disableService) {
                ComponentName component = new ComponentName(context, Constants.CARD_EMULATION_SERVICE_CLASS);
                PackageManager pm = context.getPackageManager();
                pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

            // The watchdog is removed before stopping, so it does not start the service that is
            // being stopped.
            stopWatchdog();

            context.stopService(new Intent(context, Constants.CARD_EMULATION_SERVICE_CLASS));
        }
    }

    /**
     * Runs on its own named thread because it waits for the stop to take effect before starting
     * again.
     */
    public static void restart() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                getTokenRequestors timeout = new getTokenRequestors();
                timeout.min(2000L);

                stop();

                // The loop ends when onDestroy has cleared mIsRunning or when includeIfNull()
                // returns true on the object set up with min(2000L), checking again after each
                // getTokenRequestors.HstJsonField(100L) call; start() runs in either case.
                while (isIsRunning()) {
                    if (timeout.includeIfNull())
                        break;

                    getTokenRequestors.HstJsonField(100L);
                }

                start();
            }
        }, "CardEmulationService-restart");

        t.start();
    }

    /**
     * Returns null while no service instance has reached onStartCommand, and again after
     * onDestroy.
     */
    public static CardEmulationInterface getInterface() {
        CardEmulationService instance = mInstance;

        return instance;
    }

    public static boolean isIsRunning() {
        return mIsRunning;
    }

    private static void startWatchdog() {
        CalloutWatchdog watchdog = CalloutWatchdog.getInstance();
        watchdog.add(getWatchdogActions());
    }

    /**
     * Clearing mWatchdogActions after removal makes the next start build a fresh object, whose
     * one-time first check in hasMore runs again.
     */
    private static void stopWatchdog() {
        CalloutWatchdog watchdog = CalloutWatchdog.getInstance();
        watchdog.remove(getWatchdogActions());

        mWatchdogActions = null;
    }

    /**
     * Lazily creates the watchdog callbacks: hasMore reports whether the service is running, and
     * refill calls start() only while AppInfo reports the app in the foreground, since a
     * background start is rejected.
     */
    private static VCSExCodes getWatchdogActions() {
        if (mWatchdogActions == null) {
            mWatchdogActions = new VCSExCodes() {
                private boolean watchdogRunning = false;

                @Override
                public void refill() {
                    if (AppInfo.isForeground()) {
                        AppLogger.info(TAG, "Recovering...");

                        CardEmulationService.start();
                    }
                }

                @Override
                public boolean hasMore() {
                    // Give the service time to come up before the first check
                    if (!watchdogRunning) {
                        getTokenRequestors.HstJsonField(2000L);

                        // The flag lives on this object, so only the first hasMore call of each
                        // registration waits.
                        watchdogRunning = true;
                    }

                    // Reports only mIsRunning, so the service counts as up once onStartCommand has
                    // run.
                    return isIsRunning();
                }
            };
        }

        VCSExCodes watchdogActions = mWatchdogActions;

        return watchdogActions;
    }

    /**
     * Both checks take this service as context; the result is true only when the HCE feature check
     * and the DeviceInfo dispatch check both report true.
     */
    private boolean isCardEmulationSupported() {
        if (mIsHCESupported == null) {
            mIsHCESupported = DeviceInfo.hasHceFeature(this);
        }

        if (mIsNFCAvailable == null) {
            mIsNFCAvailable = (Boolean) DeviceInfo.dispatch(new Object[] { this }, -1591690669, 1591690671, (int) System.currentTimeMillis());
        }

        return mIsHCESupported && mIsNFCAvailable;
    }

    /**
     * Routing order, used by every dispatching method below: CardEmulator when its check is true,
     * then the Visa path when dispatch sum 2 (hasVault) finds vault 1, then the MCBP path for
     * vault 3, and CardEmulationServiceNative for anything else, including no selected card.
     */
    @Override
    public PaymentStatus getPaymentStatus() {
        if (!isCardEmulationSupported())
            return PaymentStatus.CARD_EMULATOR_NOT_SUPPORTED;

        // The Boolean returned by CardEmulator.dispatch decides whether CardEmulator handles the
        // call.
        if (((Boolean) CardEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            return CardEmulator.getInstance().getPaymentStatus();

        // The keys sum to 2, so this file's dispatch runs hasVault on the selected card.
        if ((Boolean) dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
            CardEmulationService emulator = getVisaInstance();
            // Keys 86778174 and -86778165 sum to 9, so dispatch calls checkPaymentStatus on the
            // Visa instance, which can throw the -25 VCSException once after a CVM was required.
            return (PaymentStatus) dispatch(new Object[] { emulator }, 86778174, -86778165, System.identityHashCode(emulator));
        }

        // For vault 3 the MCBP singleton is created on first use.
        if (isVaultCard(mSelectedCard)) {
            CardEmulationService emulator = getInstance();
            return emulator.getMcbpPaymentStatus();
        }

        // The native back end is initialised before each call routed to it.
        CardEmulationServiceNative.ensureInitialized();
        return (PaymentStatus) CardEmulationServiceNative.dispatch(new Object[0], 1258539929, -1258539922, (int) System.currentTimeMillis());
    }

    @Override
    public boolean isCardInUse(long accountId) {
        if (!isCardEmulationSupported())
            return false;

        if (((Boolean) CardEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            return CardEmulator.getInstance().isCardInUse(accountId);

        if ((Boolean) dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
            CardEmulationService emulator = getVisaInstance();
            // Sum 16 runs hasCardId on the Visa instance; accountId is boxed as a Long and read
            // back through Number.
            return (Boolean) dispatch(new Object[] { emulator, accountId }, -593049217, 593049233, System.identityHashCode(emulator));
        }

        if (isVaultCard(mSelectedCard)) {
            CardEmulationService emulator = getInstance();
            return emulator.isCardIdMatching(accountId);
        }

        CardEmulationServiceNative.ensureInitialized();
        return (Boolean) CardEmulationServiceNative.dispatch(new Object[] { accountId }, -1896463552, 1896463556, (int) System.currentTimeMillis());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // The application context is handed to ContextProvider before any other step.
            ContextProvider.dispatch(new Object[] { getApplicationContext() }, 387960749, -387960748, (int) System.currentTimeMillis());

            // On devices without HCE or NFC the service stays created but idle: no native layer,
            // settings or Quick Payment setup happens, and getPaymentStatus, isCardInUse,
            // setSelectedCard and onDeactivated return early through the same check.
            if (!isCardEmulationSupported()) {
                AppLogger.info(TAG, "CardEmulationService is not supported on this device");

                return;
            }

            AppLogger.info(TAG, "Manufacturer: " + DeviceInfo.getManufacturer()
                    + ", Model: " + (String) DeviceInfo.dispatch(new Object[0], -480287889, 480287894, (int) System.currentTimeMillis())
                    + ", OS Version: " + (String) DeviceInfo.dispatch(new Object[0], 1124172107, -1124172107, (int) System.currentTimeMillis())
                    + ", Arch: " + (String) DeviceInfo.dispatch(new Object[0], -846078946, 846078950, (int) System.currentTimeMillis()));

            // The native layer and settings are set up before any setting is read below.
            VCSContext.getInstance().initializeNativeLayer();

            if (!SettingsManager.isInitialized())
                SettingsManager.dispatch(new Object[0], 1774451982, -1774451977, (int) System.currentTimeMillis());

            Object[] decoded = new Object[1];
            // The offset argument works out to 0, since getPackedPositionChild(0) returns -1 for a
            // group position; nine characters are decoded with key 18107 and used as a setting
            // name.
            decodeString((char) 18107, -1 - ExpandableListView.getPackedPositionChild(0), 9, decoded);
            // When that setting is on, CardEmulator.getInstance() is called here, before the first
            // NFC command.
            if (SettingsManager.isEnabled(((String) decoded[0]).intern()))
                CardEmulator.getInstance();

            // With Quick Payment the service also moves itself to the foreground during creation,
            // not only in onStartCommand.
            if (QuickPaymentManager.isEnabled()) {
                QuickPaymentManager.getInstance().initialize(getApplicationContext());
                QuickPaymentManager.prepare(getApplicationContext());
                QuickPaymentManager.getInstance().startForeground(this);
            }
        } catch (VCSException e) {
            // Only VCSException is caught; it is logged and the service stays created without the
            // remaining setup steps.
            AppLogger.log(new Object[] { TAG, "Catastrophic failure creating CardEmulationService: " + e.getMessage() }, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroy() {
        // Both fields are cleared under the instance monitor, matching the block in
        // onStartCommand.
        synchronized (this) {
            mIsRunning = false;
            mInstance = null;
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground setup failures are logged and do not stop the service from registering itself
        // below.
        if (QuickPaymentManager.isEnabled()) {
            try {
                QuickPaymentManager.getInstance().initialize(getApplicationContext());

                QuickPaymentManager.getInstance().startForeground(this);
            } catch (Exception e) {
                AppLogger.log(new Object[] { TAG, a_2.r(e, new StringBuilder("Error while starting service in foreground: ")) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
            }
        }

        synchronized (this) {
            // The service becomes reachable through getInterface and counts as running only here,
            // not in onCreate.
            mInstance = this;
            mIsRunning = true;
        }

        super.onStartCommand(intent, flags, startId);

        // START_STICKY asks Android to recreate the service after its process is killed.
        return START_STICKY;
    }

    @Override
    public void setSelectedCard(CardData selectedCard) {
        // Returns without storing the card when HCE support, NFC availability or DeviceInfo.hasNfc
        // fails, so mSelectedCard keeps its earlier value.
        if (!isCardEmulationSupported())
            return;

        if (!DeviceInfo.hasNfc(this))
            return;

        // The card is stored before routing so later commands and status reads take the same path
        // chosen here.
        mSelectedCard = selectedCard;

        if (selectedCard != null) {
            // The new card alone decides the path, so switching between card kinds leaves the
            // previous path's selection as it was.
            if (((Boolean) CardEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
                CardEmulator.getInstance().setSelectedCard(selectedCard);
            else if ((Boolean) dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
                CardEmulationService emulator = getVisaInstance();
                // Sum 5 runs setCardData on the Visa instance.
                dispatch(new Object[] { emulator, selectedCard }, -585416302, 585416307, System.identityHashCode(emulator));
            } else if (isVaultCard(mSelectedCard)) {
                CardEmulationService emulator = getInstance();
                // selectCard can throw the -25 VCSException when CD-CVM is enabled but not yet
                // successful, and that reaches this caller undeclared.
                emulator.selectCard(selectedCard);
            } else {
                CardEmulationServiceNative.ensureInitialized();
                CardEmulationServiceNative.dispatch(new Object[] { selectedCard }, 2120720988, -2120720988, (int) System.currentTimeMillis());
            }
        } else {
            // Clearing goes to every path that already exists, because the previous card is no
            // longer known here.
            if (((Boolean) CardEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
                CardEmulator.getInstance().setSelectedCard(null);
            else {
                // Sum 13 checks isInstanceReady, so the Visa singleton is not created just to be
                // cleared; isInstanceCreated does the same for the MCBP one.
                if ((Boolean) dispatch(new Object[0], -664335667, 664335680, (int) System.currentTimeMillis())) {
                    CardEmulationService emulator = getVisaInstance();
                    dispatch(new Object[] { emulator, null }, -585416302, 585416307, System.identityHashCode(emulator));
                }
                if (isInstanceCreated()) {
                    CardEmulationService emulator = getInstance();
                    emulator.selectCard(null);
                }
                // The native back end is cleared only when its own check returns true.
                if ((Boolean) CardEmulationServiceNative.dispatch(new Object[0], -312507282, 312507288, (int) System.currentTimeMillis())) {
                    CardEmulationServiceNative.ensureInitialized();
                    CardEmulationServiceNative.dispatch(new Object[] { null }, 2120720988, -2120720988, (int) System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Same routing as getPaymentStatus; only the Visa path, reached through dispatch sum 7,
     * receives the extras Bundle.
     */
    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        if (((Boolean) CardEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            return CardEmulator.getInstance().processCommandApdu(apdu);
        if ((Boolean) dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
            CardEmulationService emulator = getVisaInstance();
            return (byte[]) dispatch(new Object[] { emulator, apdu, extras }, 1646355895, -1646355888, System.identityHashCode(emulator));
        }
        if (isVaultCard(mSelectedCard)) {
            CardEmulationService emulator = getInstance();
            return emulator.processApdu(apdu);
        }
        CardEmulationServiceNative.ensureInitialized();
        return (byte[]) CardEmulationServiceNative.dispatch(new Object[] { apdu }, -1586238308, 1586238313, (int) System.currentTimeMillis());
    }

    /**
     * The Visa path gets the reason through sum 8 (setCode), the MCBP path through
     * onReasonChanged; reason also fills the last dispatch argument, which does not affect the
     * choice.
     */
    @Override
    public void onDeactivated(int reason) {
        if (!isCardEmulationSupported())
            return;

        if (((Boolean) CardEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            CardEmulator.getInstance().onDeactivated(reason);
        else if ((Boolean) dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis()))
            dispatch(new Object[] { getVisaInstance(), reason }, -1146136537, 1146136545, reason);
        else if (isVaultCard(mSelectedCard))
            getInstance().onReasonChanged(reason);
        else {
            CardEmulationServiceNative.ensureInitialized();
            CardEmulationServiceNative.dispatch(new Object[] { reason }, 1774575984, -1774575983, reason);
        }
    }

    /**
     * Throws its argument with T inferred as unchecked, so decodeString can pass on checked
     * throwables without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The system starts the service through this constructor; the emulator instances use their own. */
    public CardEmulationService() {
        // lock and requestors are final, so each of the three constructors must assign them; the
        // other fields keep their declared defaults here.
        this.lock = new Object();
        this.requestors = new getTokenRequestors();
    }


   /**
    * The MCBP-path singleton, separate from mInstance and visaInstance; isInstanceCreated reads it
    * without creating it.
    */
   private static CardEmulationService instance = null;

   private static final String MCBP_TAG = "br.com.bravodex.vcs.service.hce.includeIfNull";

   /**
    * Set by setSelectedCard when the card's token resolves through CardLookup and passes
    * canProcess; cleared on any failure and in deselectCard.
    */
   private HstJsonField cardInterface;
   private CardData cardData;
   /**
    * Read and written under lock by the MCBP methods; the Visa methods use visaLock for the same
    * field on their own instance.
    */
   private PaymentStatus paymentStatus = PaymentStatus.CARD_EMULATOR_DISABLED;

   private final Object lock;

   /**
    * Set from the GENERATE AC response in checkTransactionCompleted; onDeactivated uses it on link
    * loss to tell a completed payment from an interrupted one.
    */
   private boolean transactionCompleted;

   private final getTokenRequestors requestors;

   /**
    * Stays null when McbpSdk initialisation threw in the constructor.
    */
   private CardServiceProvider cardServiceProvider;

   /**
    * The boolean only selects this overload. McbpSdk is initialised with McbpComponent.class
    * before the provider is read, and the listener is registered only when both succeed; any
    * exception is logged and leaves cardServiceProvider null.
    */
   private CardEmulationService(boolean mcbp) {
      this.transactionCompleted = false;
      this.paymentStatus = PaymentStatus.CARD_EMULATOR_DISABLED;
      this.lock = new Object();
      this.requestors = new getTokenRequestors();

      try {
         McbpSdk.initialize((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
               (int) System.currentTimeMillis()), McbpComponent.class);
         this.cardServiceProvider = McbpSdk.getCardServiceProvider();

         registerListener(this);

         AppLogger.log(MCBP_TAG, "CardEmulationServiceMCBP instance created");
      } catch (Exception e) {
         AppLogger.log(MCBP_TAG, "Exception: " + e.getMessage());
      }
   }

   /**
    * Synchronized, so concurrent first calls build one instance.
    */
   public static synchronized CardEmulationService getInstance() {
      if (instance == null) {
         instance = new CardEmulationService(true);
      }
      return instance;
   }

   private void setStatus(final PaymentStatus status) {
      synchronized (this.lock) {
         this.paymentStatus = status;
      }
   }

   private PaymentStatus getStatus() {
      synchronized (this.lock) {
         return this.paymentStatus;
      }
   }

   /**
    * Read without lock, unlike paymentStatus.
    */
   private boolean isPaymentCompleted() {
      return this.transactionCompleted;
   }

   /**
    * A card interface is usable only when HstJsonObject() is true, includeIfNull() is ACTIVATED
    * and value() is above zero; a null interface is never usable.
    */
   private static boolean canProcess(final HstJsonField ci) {
      if (ci == null
            || !ci.HstJsonObject()
            || ci.includeIfNull() != CardState.ACTIVATED
            || !(ci.value() > 0)) {
         return false;
      }
      return true;
   }

   public static String getTag() {
      return MCBP_TAG;
   }

   public static boolean isInstanceCreated() {
      if (instance != null) {
         return true;
      } else {
         return false;
      }
   }

   public static HstJsonField getCardInterface(final CardEmulationService self) {
      return self.cardInterface;
   }

   /**
    * Vault 3 selects the MCBP path, while hasVault checks vault 1 for the Visa path; a null card
    * matches neither.
    */
   public static boolean isVaultCard(final CardData cardData) {
      return cardData != null && cardData.getVault() == 3;
   }

   // A finished payment status is reported once, then the emulator goes back to disabled
   public final PaymentStatus getMcbpPaymentStatus() {
      // Example: after a payment completes, the first call returns CARD_EMULATOR_PAYMENT_COMPLETED
      // and the next returns CARD_EMULATOR_DISABLED.
      PaymentStatus status = getStatus();
      if (status == PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED
            || status == PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED
            || status == PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED
            || status == PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED) {
         setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
         // transactionCompleted is also cleared so a later link loss cannot report the old payment
         // as completed.
         this.transactionCompleted = false;
      }
      return status;
   }

   /**
    * The reflected check is cached under key -1139661477, the same key setCardData uses, so both
    * payment paths consult the same method.
    */
   @SuppressWarnings({"rawtypes", "unchecked"})
   private static void setSelectedCard(final CardEmulationService self, final CardData cardData) throws Throwable {
      // The check method is resolved at runtime; a true result leaves the selection untouched
      boolean blocked;
      try {
         Map methodCache = ReflectionCache.methods;
         Object method = methodCache.get(-1139661477);
         if (method == null) {
            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                  KeyEvent.keyCodeFromString("") + 184, (char) (34654 - TextUtils.indexOf("", "", 0, 0))))
                  .getMethod("HstJsonField", (Class[]) null);
            methodCache.put(-1139661477, method);
         }
         blocked = (Boolean) ((Method) method).invoke(null, (Object[]) null);
      } catch (Throwable e) {
         Throwable cause = e.getCause();
         // A failure inside the reflected call is unwrapped to its cause before being rethrown.
         if (cause != null) {
            throw cause;
         }
         throw e;
      }
      if (blocked) {
         return;
      }

      // The card is stored and transactionCompleted cleared before validation, so a card that
      // fails below still stays in cardData and matches isCardIdMatching.
      self.cardData = cardData;
      self.transactionCompleted = false;

      if (cardData != null) {
         try {
            final TokenMaster tokenMaster = cardData.getTokenMaster();
            // The token value is fetched twice through TokenMaster.dispatch; a null value fails
            // the selection just like a missing TokenMaster.
            if (tokenMaster != null && TokenMaster.dispatch(new Object[]{tokenMaster}, -367282264, 367282267,
                  System.identityHashCode(tokenMaster)) != null) {
               self.cardInterface = CardLookup.resolve((String) TokenMaster.dispatch(new Object[]{tokenMaster},
                     -367282264, 367282267, System.identityHashCode(tokenMaster)));
               // Only a usable interface resets TransactionMonitor and moves the status to
               // WAITING_PAYMENT; every other outcome, including an exception, clears the
               // interface and marks the payment failed.
               if (canProcess(self.cardInterface)) {
                  TransactionMonitor.getInstance().reset();
                  self.setStatus(PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT);
               } else {
                  self.cardInterface = null;
                  self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
               }
            } else {
               self.cardInterface = null;
               self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            }
         } catch (Exception e) {
            self.cardInterface = null;
            self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            AppLogger.log(MCBP_TAG, "setSelectedCard Exception: " + e.getMessage());
         }

         if (self.cardInterface != null) {
            // With CD-CVM enabled and not yet successful for this card, a VCSException with code
            // -25 is thrown after the status was already set to WAITING_PAYMENT, and the session
            // below is not set.
            if (((CdCvmChecker) CdCvmChecker.dispatch(new Object[0], -1698433742, 1698433743,
                  (int) System.currentTimeMillis())).isCdCvmEnabled()) {
               if (!((CdCvmChecker) CdCvmChecker.dispatch(new Object[0], -1698433742, 1698433743,
                     (int) System.currentTimeMillis())).isCdCvmSuccessful(self.cardInterface)) {
                  throw new VCSException(-25, "Authenticate and call this method again");
               }
            }
         }

         // Register card
         SessionHolder.getInstance().setSession(self.cardInterface);
      } else {
         // With no card the session is torn down first; a payment still waiting or processing
         // becomes CANCELED, anything else DISABLED.
         self.deselectCard();
         PaymentStatus status = self.getStatus();
         if (status == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT
               || status == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
            self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED);
         } else {
            self.setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
         }
      }
   }

   /**
    * Only a response to a GENERATE AC command, identified by its first two header bytes, can
    * change transactionCompleted; for any other command the earlier value is returned unchanged.
    */
   private static boolean checkTransactionCompleted(final CardEmulationService self, final byte[] requestApdu, final byte[] responseApdu) {
      if (requestApdu != null && requestApdu.length >= 2 && responseApdu != null && responseApdu.length >= 2
            && requestApdu[0] == ApduConstants.GENERATE_AC_HEADER[0]
            && requestApdu[1] == ApduConstants.GENERATE_AC_HEADER[1]) {
         // Completed only when the response ends with the success status word
         self.transactionCompleted = responseApdu[responseApdu.length - 2] == ApduConstants.STATUS_SUCCESS[0]
               && responseApdu[responseApdu.length - 1] == ApduConstants.STATUS_SUCCESS[1];
         if (self.transactionCompleted) {
            // Response is ARQC
            try {
               // The TLV parse only decides whether CdCvmChecker's consecutive transaction count
               // for this card goes up; a parse failure is logged and does not undo the completed
               // flag.
               TlvNode message = new TlvNode(responseApdu);
               TlvNode parsed = (TlvNode) TlvNode.dispatch(new Object[]{message, ApduConstants.TLV_FORMAT},
                     -579820587, 579820592, System.identityHashCode(message));
               if (parsed != null) {
                  // The first byte of the parsed value is compared with the ARQC cryptogram type;
                  // other types leave the count unchanged.
                  if (((byte[]) TlvNode.dispatch(new Object[]{parsed}, -1607251025, 1607251028,
                        System.identityHashCode(parsed)))[0] == ((ApduConstants.CryptogramType) null).ARQC
                        .getValue()) {
                     ((CdCvmChecker) CdCvmChecker.dispatch(new Object[0], -1698433742, 1698433743,
                           (int) System.currentTimeMillis())).incrementConsecutiveTransactions(self.cardInterface);
                  }
               }
            } catch (Exception e) {
               AppLogger.log(MCBP_TAG, "checkTransactionCompleted Error: TLVData parsing");
            }
         }
      }
      return self.transactionCompleted;
   }

   /**
    * Handles one command on the MCBP path: the status goes to PROCESSING_PAYMENT, the card service
    * answers, and a successful GENERATE AC marks the payment completed and deselects the card.
    */
   public final byte[] processApdu(byte[] xApdu) {
      AppLogger.logApdu(0, xApdu);
      TransactionMonitor.getInstance().onCommand(xApdu);

      // This default is the answer whenever no session exists or processing throws before a
      // response is assigned.
      byte[] responseApdu = ApduConstants.DEFAULT_RESPONSE;
      try {
         if (SessionHolder.getInstance().getSession() == null) {
            AppLogger.log(MCBP_TAG, "processCommandApdu Error: No card is selected");
         } else {
            setStatus(PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT);
            responseApdu = cardServiceProvider.getApduService().processApdu(xApdu);
            if (checkTransactionCompleted(this, xApdu, responseApdu)) {
               // After completion the card is deselected at once, so a further command finds no
               // session.
               setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
               deselectCard();
            }
         }
      } catch (Exception e) {
         AppLogger.logError(MCBP_TAG, "processCommandApdu Exception", e);
      }

      // Any response without the success status word fails the payment
      if (responseApdu == null || responseApdu.length < 2
            || responseApdu[responseApdu.length - 2] != ApduConstants.STATUS_SUCCESS[0]
            || responseApdu[responseApdu.length - 1] != ApduConstants.STATUS_SUCCESS[1]) {
         // This check also runs after completion, but a completed GENERATE AC always carries the
         // success word, so COMPLETED stays in place.
         deselectCard();
         setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
      }

      // Responses are logged and passed to TransactionMonitor even when no card was selected.
      AppLogger.logApdu(2, responseApdu);
      TransactionMonitor.getInstance().onResponse(responseApdu);
      return responseApdu;
   }

   /**
    * False when no card is held, whatever the id.
    */
   public final boolean isCardIdMatching(final long cardId) {
      if (this.cardData != null) {
         if (this.cardData.getCardId() == cardId) {
            return true;
         }
      }
      return false;
   }

   /**
    * Throwables from setSelectedCard, including the -25 VCSException, are rethrown undeclared with
    * their own type.
    */
   public final void selectCard(final CardData cardData) {
      try {
         setSelectedCard(this, cardData);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void onReasonChanged(int reason) {
      onDeactivated(this, reason);
   }

   private void deselectCard() {
      this.deselectCard(this);
   }

   /**
    * An exception from any step is logged and skips the remaining steps; the interface's
    * HstJsonField() call runs before the reference is dropped.
    */
   private static void deselectCard(final CardEmulationService self) {
      AppLogger.log(MCBP_TAG, "deselectCard MC: Start");
      try {
         self.cardData = null;
         if (self.cardInterface != null) {
            self.cardInterface.HstJsonField();
            self.cardInterface = null;
         }

         SessionHolder.getInstance().setSession(null);
         // Resets the card service's APDU handling so the next selection starts a new exchange.
         self.cardServiceProvider.getApduService().reset();
      } catch (Exception e) {
         AppLogger.log(MCBP_TAG, "deselectCard Exception: " + e.getMessage());
      }
      AppLogger.log(MCBP_TAG, "deselectCard MC: End ");
   }

   /**
    * On link loss a payment still waiting or processing becomes COMPLETED when the GENERATE AC
    * succeeded and INTERRUPTED otherwise, and any other status except COMPLETED becomes DISABLED.
    * A deselect reason is only logged. The card is deselected whatever the reason.
    */
   private static void onDeactivated(final CardEmulationService self, int reason) {

      AppLogger.log(MCBP_TAG, "onDeactivated: reason [" + reason + "]");

      if (reason == HostApduService.DEACTIVATION_LINK_LOSS) {
         AppLogger.log(MCBP_TAG, "onDeactivated: reason DEACTIVATION_LINK_LOSS -  Indicates deactivation was due to the NFC link being lost between POS and Phone");
         // cardServiceProvider is null when McbpSdk failed to initialise in the constructor.
         if (self.cardServiceProvider != null) {
            self.cardServiceProvider.getApduService().reset();
         }
         PaymentStatus paymentStatus = self.getStatus();
         AppLogger.log(MCBP_TAG, "onDeactivated: paymentStatus [" +
               (paymentStatus.toString()) + "]");
         if (paymentStatus == PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT ||
               paymentStatus == PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
            if (self.isPaymentCompleted()) {
               self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
            } else {
               self.setStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED);
            }
         } else if (paymentStatus != PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED) {
            self.setStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
         }
      } else if (reason == HostApduService.DEACTIVATION_DESELECTED) {
         AppLogger.log(MCBP_TAG, "onDeactivated: reason DEACTIVATION_DESELECTED -  Indicates deactivation was due to a different AID being selected (which implicitly deselects the AID currently active on the logical channel).");
      }
      self.deselectCard();
   }

   /**
    * Called from the MCBP constructor, so the callback is registered once per singleton.
    */
   private static void registerListener(final CardEmulationService self) {
      TransactionEvents.getInstance().setListener(new CardEmulationCallback(self));
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }

    private static final String VISA_TAG = "br.com.bravodex.vcs.service.hce.min";
    private VisaPaymentSDK visaSdk;
    /**
     * The Visa-path singleton; isInstanceReady checks it without creating it.
     */
    private static CardEmulationService visaInstance;

    /**
     * Set when a card with an NFC token is selected; cleared by TokenInvalidException,
     * CryptoException and other exceptions in setCardData. scheduleTransactionCheck schedules only
     * while it is non-null.
     */
    private TokenKey tokenKey;

    /**
     * Guards paymentStatus for the Visa methods only; the session fields below are not locked.
     */
    private final Object visaLock = new Object();
    /**
     * The first AID selected in this session, against which later SELECT commands are compared.
     */
    private byte[] selectedAid;
    /**
     * Set when the template response's status element equals 8; on link loss it makes setCode
     * resend the listed reads through executeLrr.
     */
    private boolean linkFlag = false;

    /**
     * The raw record locator bytes from the template response, kept for executeLrr.
     */
    private byte[] afl;
    /**
     * expectedCount is the number of records announced by the first locator entry; computedCheck
     * counts the record responses seen since.
     */
    private int expectedCount = 0, computedCheck = 0;
    /**
     * True exactly when computedCheck equals expectedCount.
     */
    private boolean verified = false;
    /**
     * Set when the SDK reports error 1100; checkPaymentStatus throws once and clears it.
     */
    private boolean cvmRequired = false;

    /** Reset all read/verify session state to start fresh. */
    private void resetSession() {
        this.selectedAid = null;
        this.linkFlag = false;
        this.afl = null;
        this.expectedCount = 0;
        this.computedCheck = 0;
        this.verified = false;
        this.cvmRequired = false;
    }

    /**
     * Synchronized, so concurrent first calls build one instance; the int argument only picks the
     * Visa constructor.
     */
    public static synchronized CardEmulationService getVisaInstance() {
        if (visaInstance == null) {
            visaInstance = new CardEmulationService(0);
        }
        return visaInstance;
    }

    /**
     * visaSdk comes from VisaSdkManager; when that throws, visaSdk stays null and the failure is
     * logged or, for RootDetectException, handed on. VerifyError is listed on its own because it
     * is an Error, not an Exception.
     */
    private CardEmulationService(int visa) {
        this.lock = new Object();
        this.requestors = new getTokenRequestors();
        try {
            this.visaSdk = (VisaPaymentSDK) VisaSdkManager.dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis());
            AppLogger.log(VISA_TAG, "CardEmulationServiceVisaSDK visaInstance created");
        } catch (RootDetectException e) {
            // Hand the root detection over to the handler resolved at runtime
            try {
                Map cache = ReflectionCache.methods;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    // The handler getter and its min(RootDetectException) method are cached under
                    // the same fixed keys used by every RootDetectException handler in this file.
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                // Failures from the handler are rethrown undeclared, unwrapped from the reflection
                // wrapper when it has a cause.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrowVisa(cause);
                }
                throw rethrowVisa(t);
            }
        } catch (InitializationException e) {
            // Each CbpError field is read from the exception for the log line.
            Object[] values = { VISA_TAG, "Init VisaSDK Exception: getCbpError Error Message" + e.getCbpError().getErrorMessage() + " - getCbpError Code [" + e.getCbpError().getErrorCode() + "] getCbpError Correlation ID [" + e.getCbpError().getCorrelationId() + "] getCbpError ReasonCode [" + e.getCbpError().getReasonCode() + "] Message ["+e.getMessage()+"]" };
            AppLogger.log(values, -1096424882, 1096424883, (int) System.currentTimeMillis());
        } catch (VerifyError e) {
            AppLogger.log(VISA_TAG, "VerifyError: " + e.getMessage());
        } catch (Exception e) {
            AppLogger.log(VISA_TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Reasons 0 and 1 are the values of HostApduService.DEACTIVATION_LINK_LOSS and
     * DEACTIVATION_DESELECTED. Unlike the MCBP path, a deselect reason only logs and keeps the
     * card selected.
     */
    public final void setCode(int reason) {
        AppLogger.log(VISA_TAG, "onDeactivated: reason [" + reason + "]");
        if (reason == 0) {
            AppLogger.log(VISA_TAG, "onDeactivated: reason DEACTIVATION_LINK_LOSS -  Indicates deactivation was due to the NFC link being lost between POS and Phone");
            PaymentStatus paymentStatus = this.currentStatus();
            AppLogger.log(VISA_TAG, "onDeactivated: paymentStatus [" + paymentStatus.toString() + "]");
            // A link loss outside a payment deselects the card and moves any status except
            // COMPLETED to DISABLED.
            if (paymentStatus != PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT && paymentStatus != PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
                if (paymentStatus != PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED) {
                    this.updateStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
                }
                this.deselectVisaCard();
                return;
            }
            // When every announced record was read and a token key is set, the loss came after the
            // reads, so the payment counts as completed once a TransactionCheckTask is scheduled.
            if (this.verifySelection() && this.scheduleTransactionCheck()) {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
                this.deselectVisaCard();
                return;
            }
            // Otherwise, with linkFlag set, executeLrr replays the READ RECORD commands through
            // processVisaCommandApdu and may mark completion itself; without it the payment is
            // INTERRUPTED.
            if (this.linkFlag) {
                this.executeLrr();
            } else {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED);
            }
            this.deselectVisaCard();
            return;
        }
        if (reason == 1) {
            AppLogger.log(VISA_TAG, "onDeactivated: reason DEACTIVATION_DESELECTED -  Indicates deactivation was due to a different AID being selected (which implicitly deselects the AID currently active on the logical channel).");
        }
    }

    /**
     * Only paymentStatus is read and written under the visaLock.
     */
    private PaymentStatus currentStatus() {
        PaymentStatus cardEmulationStatus;
        synchronized (visaLock) {
            cardEmulationStatus = paymentStatus;
        }
        return cardEmulationStatus;
    }

    private void updateStatus(PaymentStatus status) {
        synchronized (visaLock) {
            paymentStatus = status;
        }
    }

    /**
     * Checks a successful SELECT command and tells whether it selected an application
     * other than the first one selected in this session.
     */
    private boolean isCommandValid(byte[] command, byte[] response) {
        if (command == null) {
            return false;
        }

        try {
            // Requires a SELECT prefix, at least the header, Lc and one data byte, and a response
            // ending in the success word.
            if (command.length < 6
                    || command[0] != ApduConstants.selectCommandPrefix[0]
                    || command[1] != ApduConstants.selectCommandPrefix[1]
                    || response == null
                    || response.length < 2
                    || response[response.length - 2] != ApduConstants.successStatus[0]
                    || response[response.length - 1] != ApduConstants.successStatus[1]) {
                return false;
            }

            // The AID is Lc bytes from offset 5, with Lc read unsigned from byte 4; for example Lc
            // 7 gives bytes 5 to 11. Arrays.copyOfRange pads with zeros if Lc runs past the
            // command.
            byte[] aid = Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xff));
            // The excluded AID neither counts as a reselection nor becomes the remembered AID.
            if (Arrays.equals(aid, ApduConstants.excludedAid)) {
                return false;
            }
            // The first other AID is remembered and reported as no reselection; selecting that
            // same AID again is also no reselection.
            if (this.selectedAid == null) {
                this.selectedAid = aid;
                return false;
            }
            return !Arrays.equals(this.selectedAid, aid);
        } catch (Exception e) {
            AppLogger.log(VISA_TAG, "checkApplicationReselection Exception: " + e.getMessage());
        }
        return false;
    }

    /**
     * Reads the record locators from the first template response and counts the record
     * responses that follow; true once all expected records were read.
     */
    private boolean isReadComplete(byte[] response) {
        if (response != null) {
            // Until expectedCount is positive, responses are scanned for the template; after that
            // only record responses are counted.
            if (this.expectedCount <= 0) {
                if (response.length >= 2 && response[0] == ApduConstants.templateTag[0]) {
                    try {
                        TlvNode tlvData = new TlvNode(response);
                        TlvNode locators = (TlvNode) TlvNode.dispatch(new Object[]{tlvData, ApduConstants.locatorTag}, -579820587, 579820592, System.identityHashCode(tlvData));
                        if (locators != null) {
                            byte[] value = (byte[]) TlvNode.dispatch(new Object[]{locators}, -1607251025, 1607251028, System.identityHashCode(locators));
                            this.afl = value;
                            // Only the first 4-byte locator entry is counted, from its second byte
                            // (first record) to its third (last record). Example: locators 08 01
                            // 03 00 give 3 - 1 + 1 = 3 expected records.
                            this.expectedCount = value[2] - value[1] + 1;
                        }
                        TlvNode status = (TlvNode) TlvNode.dispatch(new Object[]{tlvData, ApduConstants.statusTag}, -579820587, 579820592, System.identityHashCode(tlvData));
                        if (status != null) {
                            // A status element of 8 sets linkFlag; other values leave it as it
                            // was.
                            int statusValue = ((Integer) TlvNode.dispatch(new Object[]{status}, 1721351219, -1721351209, System.identityHashCode(status))).intValue();
                            if (statusValue == 8) {
                                this.linkFlag = true;
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.log(new Object[]{VISA_TAG, "checkReadRecordComplete Error: TLVData parsing"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                    }
                }
            } else if (response.length >= 2 && response[0] == ApduConstants.recordTemplateTag[0]) {
                // Example: with expectedCount 3 the third record response sets verified; a fourth
                // would set it back to false.
                this.computedCheck++;
                this.verified = this.computedCheck == this.expectedCount;
            }
        }
        return this.verified;
    }

    /**
     * Passing null leaves every counter unchanged and just returns verified.
     */
    private boolean verifySelection() {
        return this.isReadComplete(null);
    }

    /**
     * Handles one command on the Visa path: without a card selected in the SDK it answers
     * defaultResponse; otherwise the SDK answers, and each answer feeds the reselection check and
     * the record count. executeLrr also calls it, with null extras.
     */
    public final byte[] processVisaCommandApdu(byte[] commandApdu, Bundle extras) {
        AppLogger.logApdu(1, commandApdu);
        TransactionMonitor.getInstance().onCommand(commandApdu);
        byte[] responseApdu = ApduConstants.defaultResponse;
        try {
            Context ctx = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
            if (this.visaSdk.getSelectedCard(ctx) == null) {
                AppLogger.log(VISA_TAG, "processCommandApdu Error: No card is selected");
            } else {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT);

                // isCvmVerified is read on every command, so verification set between commands
                // applies to the next one.
                ApduResponse response = this.visaSdk.processCommandApdu(ctx, commandApdu, extras, this.visaSdk.isCvmVerified(ctx));

                final CbpError cbpError = response != null ? response.getCbpError() : null;
                if (cbpError != null) {
                    AppLogger.log(VISA_TAG, ComponentUtils.cbpErrorText(SdkOperation.PROCESS_COMMAND_APDU, cbpError));
                    // Error 1100 only sets cvmRequired; the SDK's response is still returned, and
                    // the next checkPaymentStatus call throws the -25 VCSException.
                    if (cbpError.getErrorCode() == 1100) {
                        AppLogger.log(VISA_TAG, "processCommandApdu Error: CVM Required in VcpcsService");
                        AppLogger.log(VISA_TAG, "processCommandApdu cbp error: " + cbpError.getErrorCode() + " " + cbpError.getErrorMessage());
                        this.cvmRequired = true;
                    }
                }

                if (response != null) {
                    responseApdu = response.getApduData();
                }

                // Without a reselection, completion needs all records read and a scheduled check;
                // otherwise the card stays selected for the next command.
                if (!this.isCommandValid(commandApdu, responseApdu)) {
                    if (this.isReadComplete(responseApdu) && this.scheduleTransactionCheck()) {
                        this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
                        this.deselectVisaCard();
                    }
                } else {
                    // The application was reselected: the transaction ends here
                    if (this.isReadComplete(responseApdu) && this.scheduleTransactionCheck()) {
                        this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
                    } else {
                        // A reselection before the reads finished, or with no token key, ends the
                        // payment as failed.
                        this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
                    }
                    this.deselectVisaCard();
                }
            }
        } catch (RootDetectException e) {
            try {
                Map cache = ReflectionCache.methods;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrowVisa(cause);
                }
                throw rethrowVisa(t);
            }
        } catch (VisaPaymentSDKException e) {
            String code = (String) ComponentUtils.dispatch(new Object[]{SdkOperation.PROCESS_COMMAND_APDU, e}, -965504409, 965504409, (int) System.currentTimeMillis());

            AppLogger.error(VISA_TAG, "processCommandApdu VisaPaymentSDKException", e);
            AppLogger.logError(VISA_TAG, code, e);
        } catch (UnrecoverableEntryException | CertificateException | KeyStoreException | NoSuchAlgorithmException e) {
            AppLogger.logError(VISA_TAG, "ProcessCommandApdu Security Exception", e);
        } catch (Exception e) {
            AppLogger.error(VISA_TAG, "processCommandApdu Exception", e);
        }

        // Unless the payment completed, any answer without the success word deselects and fails
        // it; a null or one-byte answer counts as a failure too.
        if (this.currentStatus() != PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED) {
            if (responseApdu == null || responseApdu.length < 2
                    || responseApdu[responseApdu.length - 2] != ApduConstants.successStatus[0]
                    || responseApdu[responseApdu.length - 1] != ApduConstants.successStatus[1]) {
                this.deselectVisaCard();
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            }
        }

        AppLogger.logApdu(2, responseApdu);
        TransactionMonitor.getInstance().onResponse(responseApdu);
        return responseApdu;
    }

    /**
     * False when no card is held, whatever the id.
     */
    public final boolean hasCardId(long cardId) {
        return this.cardData != null && this.cardData.getCardId() == cardId;
    }

    /**
     * Selects a card on the Visa path; the reflected check, shared with the MCBP path through key
     * -1139661477, can stop the call before cardData changes.
     */
    public final void setCardData(CardData cardData) {
        try {
            Map cache = ReflectionCache.methods;
            Object check = cache.get(-1139661477);
            if (check == null) {
                check = ((Class) ReflectionCache.loadClass(42, 184, (char) 34654)).getMethod("HstJsonField", (Class[]) null);
                cache.put(-1139661477, check);
            }
            if ((Boolean) ((Method) check).invoke(null, (Object[]) null)) {
                return;
            }
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw rethrowVisa(cause);
            }
            throw rethrowVisa(t);
        }

        // cardData is set before the null check and validation, so hasCardId matches it even when
        // selection fails.
        this.cardData = cardData;

        // A null card deselects; a payment still waiting or processing becomes CANCELED, anything
        // else DISABLED.
        if (cardData == null) {
            this.deselectVisaCard();
            PaymentStatus paymentStatus = this.currentStatus();
            if (paymentStatus != PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT && paymentStatus != PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT) {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
            } else {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED);
            }
            return;
        }

        try {
            if (cardData.getTokenVisa(Token.TokenType.NFC) != null) {
                // CVM mode is set before the SDK selects the card, so the selection sees the
                // current verification state.
                this.configureCvm();

                TokenVisa tokenVisa = this.cardData.getTokenVisa(Token.TokenType.NFC);
                // The token's long value, obtained through TokenVisa.dispatch, becomes the
                // TokenKey used for selection and later for scheduling.
                this.tokenKey = new TokenKey(((Long) TokenVisa.dispatch(new Object[]{tokenVisa}, -1457900939, 1457900941, System.identityHashCode(tokenVisa))).longValue());
                this.visaSdk.selectCard((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()), this.tokenKey);
                // Session counters are reset only after the SDK accepted the card; if selectCard
                // throws they keep their previous values.
                this.resetSession();
                TransactionMonitor.getInstance().reset();

                this.updateStatus(PaymentStatus.CARD_EMULATOR_WAITING_PAYMENT);
            } else {
                AppLogger.warn(VISA_TAG, "Unable to get NFC token for specified card");

                // A card without an NFC token fails at once; tokenKey keeps its previous value.
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);
            }
        } catch (RootDetectException e) {
            try {
                Map cache = ReflectionCache.methods;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrowVisa(cause);
                }
                throw rethrowVisa(t);
            }
        } catch (TokenInvalidException | CryptoException e) {
            // A rejected token clears tokenKey without changing the status, so the status from the
            // previous selection remains.
            AppLogger.log(new Object[] { VISA_TAG, (String) ComponentUtils.dispatch(new Object[] {SdkOperation.SELECT_CARD, e}, -965504409, 965504409, (int) System.currentTimeMillis()) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
            tokenKey = null;
        } catch (Exception e) {
            this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED);

            this.tokenKey = null;

            AppLogger.log(new Object[] { VISA_TAG, a_2.r(e, new StringBuilder("setSelectedCard Exception: ")) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
    }

    /**
     * The session is reset first, so counters are cleared even when visaSdk is null or its calls
     * fail; CVM verification is then turned off so the next selection sets it again through
     * configureCvm.
     */
    private void deselectVisaCard() {
        AppLogger.log(VISA_TAG, "deselectCard VS: Start");
        try {
            this.resetSession();

            if (this.visaSdk != null) {
                Context ctx = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
                this.visaSdk.deselectCard(ctx);

                this.visaSdk.setCvmVerified(ctx, false);
            }
        } catch (RootDetectException e) {
            try {
                Map cache = ReflectionCache.methods;
                Object handlerGetter = cache.get(-1244749680);
                if (handlerGetter == null) {
                    handlerGetter = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", (Class[]) null);
                    cache.put(-1244749680, handlerGetter);
                }
                Object handler = ((Method) handlerGetter).invoke(null, (Object[]) null);
                Object report = cache.get(876970892);
                if (report == null) {
                    report = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("min", RootDetectException.class);
                    cache.put(876970892, report);
                }
                ((Method) report).invoke(handler, new Object[]{e});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrowVisa(cause);
                }
                throw rethrowVisa(t);
            }
        } catch (Exception e) {
            AppLogger.log(new Object[] { VISA_TAG, a_2.r(e, new StringBuilder("deselectCard Exception: ")) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
        AppLogger.log(VISA_TAG, "deselectCard VS: End");
    }

    /** Reads the records listed in the record locators again, one READ RECORD command each. */
    private void executeLrr() {
        AppLogger.log(VISA_TAG, "executeLRR...");
        byte[] afl = this.afl;
        // Works only on whole 4-byte entries, for example two entries in an 8-byte list; a missing
        // or malformed locator list skips both the reads and the scheduling.
        if (afl != null && afl.length >= 4 && afl.length % 4 == 0) {
            byte entries = (byte) (afl.length / 4);
            for (byte entry = 0; entry < entries; entry++) {
                byte[] locators = afl;
                int offset = entry * 4;
                // The SFI is the high five bits of an entry's first byte; its second and third
                // bytes give the first and last record. Example: entry 10 01 02 00 reads records 1
                // and 2 of SFI 2.
                byte sfi = (byte) (locators[offset] >> 3);
                byte record = locators[offset + 1];
                byte lastRecord = locators[offset + 2];
                while (record <= lastRecord) {
                    byte[] command = new byte[6];
                    byte[] prefix = ApduConstants.readRecordPrefix;
                    System.arraycopy(prefix, 0, command, 0, prefix.length);
                    // P1 is the record number and P2 is the SFI shifted left three with 4 added,
                    // which addresses a record by number; for SFI 2 this is 0x14.
                    System.arraycopy(new byte[]{record, (byte) ((sfi << 3) | 4)}, 0, command, prefix.length, 2);
                    // Each read goes through processVisaCommandApdu, so record responses update
                    // computedCheck, and a failing answer deselects and fails the payment there.
                    byte[] response = this.processVisaCommandApdu(command, null);
                    if (response == null || response.length < 2
                            || response[response.length - 2] != ApduConstants.successStatus[0]
                            || response[response.length - 1] != ApduConstants.successStatus[1]) {
                        AppLogger.log(new Object[]{VISA_TAG, "executeLostReadRecord Error - sfi: " + sfi + " rec: " + record}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                    }
                    record++;
                }
            }
            // After all reads, completion depends only on scheduleTransactionCheck, which needs
            // tokenKey.
            if (this.scheduleTransactionCheck()) {
                this.updateStatus(PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED);
            }
        }
    }

    /**
     * Example: after error 1100 the first call throws the -25 VCSException and clears the flag;
     * the next returns the current status, and a final status is reported once before falling back
     * to DISABLED.
     */
    public final PaymentStatus checkPaymentStatus() {
        if (this.cvmRequired) {
            this.cvmRequired = false;
            throw rethrowVisa(new VCSException(-25, "Authenticate and call this method again"));
        }
        PaymentStatus status = this.currentStatus();
        if (status == PaymentStatus.CARD_EMULATOR_PAYMENT_COMPLETED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_CANCELED
                || status == PaymentStatus.CARD_EMULATOR_PAYMENT_INTERRUPTED) {
            this.updateStatus(PaymentStatus.CARD_EMULATOR_DISABLED);
        }
        return status;
    }

    /**
     * With an authenticated VCSContext the mobile app is the verifying entity: native value 1 maps
     * to PASSCODE, 2 to FINGER_BIOMETRIC, anything else to NO_CD_CVM, and CVM is marked verified.
     */
    private void configureCvm() {
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());
        if (VCSContext.getInstance().isAuthenticated()) {
            int cvmType = ((Integer) VCSNative.HstJsonField(new Object[0], -871742017, 871742021, (int) System.currentTimeMillis())).intValue();
            VerifyingType verifyingType = cvmType == 1 ? VerifyingType.PASSCODE :
                    cvmType == 2 ? VerifyingType.FINGER_BIOMETRIC : VerifyingType.NO_CD_CVM;
            VerifyingEntity verifyingEntity = VerifyingEntity.MOBILE_APP;
            this.visaSdk.setCvmVerificationMode(context, new CvmMode(verifyingEntity, verifyingType));
            this.visaSdk.setCvmVerified(context, true);
            return;
        }
        // Otherwise the device verifies: when DeviceInfo.isDeviceSecure is true it gets PASSCODE
        // and CVM verified, else NO_CD_CVM and not verified.
        boolean hasFingerprint = DeviceInfo.isDeviceSecure(context);
        VerifyingType fallbackType = hasFingerprint ? VerifyingType.PASSCODE : VerifyingType.NO_CD_CVM;
        this.visaSdk.setCvmVerificationMode(context, new CvmMode(VerifyingEntity.VERIFIED_MOBILE_DEVICE, fallbackType));
        this.visaSdk.setCvmVerified(context, hasFingerprint);
    }

    /**
     * Vault 1 selects the Visa path; dispatch reaches this through sum 2.
     */
    public static boolean hasVault(CardData cardData) {
        if (cardData != null) {
            if (cardData.getVault() == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInstanceReady() {
        return visaInstance != null;
    }

    public static String getVisaTag() {
        return VISA_TAG;
    }

    /**
     * Schedule the transaction task to run after 1 second when a token is selected.
     *
     * @return true if scheduled
     */
    private boolean scheduleTransactionCheck() {
        // Each call creates its own Timer and hands this instance to a TransactionCheckTask, so
        // every caller that gets true has scheduled a separate task.
        if (this.tokenKey != null) {
            Timer timer = new Timer();
            TransactionCheckTask task = new TransactionCheckTask(this);
            timer.schedule(task, 1000L);
            return true;
        }
        return false;
    }

    public static VisaPaymentSDK getVisaSdk(CardEmulationService getSelectedCard) {
        return getSelectedCard.visaSdk;
    }

    public static TokenKey tokenKeyOf(CardEmulationService self) {
        return self.tokenKey;
    }

    /**
     * Picks an operation by m + n and ignores i; params[0] is the target instance where one is
     * needed. Example: keys -1827899576 and 1827899578 sum to 2 and call hasVault(params[0]). Any
     * sum outside 1 to 19 falls to isCommandValid.
     */
    public static Object dispatch(Object[] params, int m, int n, int i) {
        // The operation is selected by the sum of the first two keys
        switch (m + n) {
            case 1:
                return ((CardEmulationService) params[0]).isReadComplete((byte[]) params[1]);
            case 2:
                return hasVault((CardData) params[0]);
            case 3:
                return ((CardEmulationService) params[0]).tokenKey;
            case 4:
                ((CardEmulationService) params[0]).deselectVisaCard();
                return null;
            case 5:
                ((CardEmulationService) params[0]).setCardData((CardData) params[1]);
                return null;
            case 6:
                ((CardEmulationService) params[0]).executeLrr();
                return null;
            case 7:
                return ((CardEmulationService) params[0]).processVisaCommandApdu((byte[]) params[1], (Bundle) params[2]);
            case 8:
                ((CardEmulationService) params[0]).setCode(((Number) params[1]).intValue());
                return null;
            case 9:
                return ((CardEmulationService) params[0]).checkPaymentStatus();
            case 10:
                return VISA_TAG;
            case 11:
                return ((CardEmulationService) params[0]).currentStatus();
            case 12:
                return ((CardEmulationService) params[0]).visaSdk;
            case 13:
                return isInstanceReady();
            case 14:
                ((CardEmulationService) params[0]).resetSession();
                return null;
            case 15:
                ((CardEmulationService) params[0]).configureCvm();
                return null;
            case 16:
                // The id may arrive as any Number and is widened with longValue.
                return ((CardEmulationService) params[0]).hasCardId(((Number) params[1]).longValue());
            case 17:
                return ((CardEmulationService) params[0]).verifySelection();
            case 18:
                ((CardEmulationService) params[0]).updateStatus((PaymentStatus) params[1]);
                return null;
            case 19:
                return ((CardEmulationService) params[0]).scheduleTransactionCheck();
            default:
                return ((CardEmulationService) params[0]).isCommandValid((byte[]) params[1], (byte[]) params[2]);
        }
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowVisa(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so a checked throwable passes without being
        // declared. It never returns; the return type only lets callers write throw rethrowVisa(...).
        throw (T) thrown;
    }
}
