package br.com.bravodex.vcs.service.hce;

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

import br.com.bravodex.vcs.ClassResolver;
import br.com.bravodex.vcs.StringDecoderState;
import br.com.bravodex.vcs.Timeout;
import br.com.bravodex.vcs.Watchdog;
import br.com.bravodex.vcs.WatchdogActions;
import br.com.bravodex.vcs.components.Logger;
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

public class CardEmulationService extends HostApduService implements CardEmulationInterface {
    private static byte[] decodeTable;
    private static int decodeBase;
    private static long decodeKey;
    private static char[] encodedChars;
    private static final String TAG = CardEmulationService.class.getName();
    private static CardEmulationService mInstance = null;
    private static WatchdogActions mWatchdogActions = null;
    private Boolean mIsHCESupported = null;
    private Boolean mIsNFCAvailable = null;
    private CardData mSelectedCard = null;
    private static boolean mIsRunning = false;

    static {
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
        try {
            StringDecoderState state = new StringDecoderState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            decode: {
                while (state.index < length) {
                    int index = state.index;
                    char encoded = encodedChars[offset + index];
                    try {
                        Object[] args = { (int) encoded };
                        Map methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(2120204276);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ClassResolver.loadClass(42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    Color.alpha(0) + 1756,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte first = (byte) (decodeBase & 0xb);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            methodCache.put(2120204276, method);
                        }
                        long step = (Long) ((Method) method).invoke(null, args);

                        args = new Object[4];
                        args[3] = (int) key;
                        args[2] = decodeKey;
                        args[1] = (long) state.index;
                        args[0] = step;
                        method = methodCache.get(1020487398);
                        if (method == null) {
                            Class type = (Class) ClassResolver.loadClass(KeyEvent.getDeadChar(0, 0) + 30,
                                    1924 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (62453 - View.getDefaultSize(0, 0)));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            methodCache.put(1020487398, method);
                        }
                        decoded[index] = (Long) ((Method) method).invoke(null, args);

                        // Advances state.index
                        method = methodCache.get(-1964649223);
                        if (method == null) {
                            Class type = (Class) ClassResolver.loadClass(View.MeasureSpec.getMode(0) + 45,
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

                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    chars[index] = (char) decoded[index];
                    try {
                        Map methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(-1964649223);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ClassResolver.loadClass(View.resolveSizeAndState(0, 0, 0) + 45,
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
        int tableIndex = position + 4;
        int value = 101 - base;
        byte[] table = decodeTable;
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
                out[0] = new String(result, 0);
                return;
            }
            value += table[tableIndex];
            index = next;
        }
    }

    public static void start() {
        if (!mIsRunning) {
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());

            ComponentName component = new ComponentName(context, Constants.CARD_EMULATION_SERVICE_CLASS);
            PackageManager pm = context.getPackageManager();
            if (pm.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
                pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            startWatchdog();

            if (QuickPaymentManager.isEnabled()) {
                QuickPaymentManager.getInstance().startForegroundService(context);
            } else {
                try {
                    context.startService(new Intent(context, Constants.CARD_EMULATION_SERVICE_CLASS));
                } catch (IllegalStateException e) {
                    Logger.warn(TAG, "App is not in foreground, CardEmulationService cannot be started (Quick Payment is not active)", e);
                }
            }
        }
    }

    public static void stop() {
        stop(false);
    }

    public static void stop(boolean disableService) {
        if (mIsRunning) {
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis());

            if (disableService) {
                ComponentName component = new ComponentName(context, Constants.CARD_EMULATION_SERVICE_CLASS);
                PackageManager pm = context.getPackageManager();
                pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

            stopWatchdog();

            context.stopService(new Intent(context, Constants.CARD_EMULATION_SERVICE_CLASS));
        }
    }

    public static void restart() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Timeout timeout = new Timeout();
                Timeout.dispatch(new Object[] { timeout, 2000L }, -1576405264, 1576405264, System.identityHashCode(timeout));

                stop();

                while (isIsRunning()) {
                    if ((Boolean) Timeout.dispatch(new Object[] { timeout }, -1315645854, 1315645856, System.identityHashCode(timeout)))
                        break;

                    Timeout.dispatch(new Object[] { 100L }, 1714037472, -1714037471, (int) System.currentTimeMillis());
                }

                start();
            }
        }, "CardEmulationService-restart");

        t.start();
    }

    public static CardEmulationInterface getInterface() {
        CardEmulationService instance = mInstance;

        return instance;
    }

    public static boolean isIsRunning() {
        return mIsRunning;
    }

    private static void startWatchdog() {
        Watchdog watchdog = (Watchdog) Watchdog.getInstance();
        Watchdog.dispatch(new Object[] { watchdog, getWatchdogActions() }, 581806459, -581806454, System.identityHashCode(watchdog));
    }

    private static void stopWatchdog() {
        Watchdog watchdog = (Watchdog) Watchdog.getInstance();
        Watchdog.dispatch(new Object[] { watchdog, getWatchdogActions() }, -1269148008, 1269148009, System.identityHashCode(watchdog));

        mWatchdogActions = null;
    }

    private static WatchdogActions getWatchdogActions() {
        if (mWatchdogActions == null) {
            mWatchdogActions = new WatchdogActions() {
                private boolean watchdogRunning = false;

                @Override
                public void recover() {
                    if (AppInfo.isForeground()) {
                        Logger.info(TAG, "Recovering...");

                        CardEmulationService.start();
                    }
                }

                @Override
                public boolean isAlive() {
                    // Give the service time to come up before the first check
                    if (!watchdogRunning) {
                        Timeout.dispatch(new Object[] { 2000L }, 1714037472, -1714037471, (int) System.currentTimeMillis());

                        watchdogRunning = true;
                    }

                    return isIsRunning();
                }
            };
        }

        WatchdogActions watchdogActions = mWatchdogActions;

        return watchdogActions;
    }

    private boolean isCardEmulationSupported() {
        if (mIsHCESupported == null) {
            mIsHCESupported = DeviceInfo.isHceSupported(this);
        }

        if (mIsNFCAvailable == null) {
            mIsNFCAvailable = (Boolean) DeviceInfo.dispatch(new Object[] { this }, -1591690669, 1591690671, (int) System.currentTimeMillis());
        }

        return mIsHCESupported && mIsNFCAvailable;
    }

    @Override
    public PaymentStatus getPaymentStatus() {
        if (!isCardEmulationSupported())
            return PaymentStatus.CARD_EMULATOR_NOT_SUPPORTED;

        if (((Boolean) OverrideEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            return OverrideEmulator.getInstance().getPaymentStatus();

        if ((Boolean) PrimaryEmulator.dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
            PrimaryEmulator emulator = (PrimaryEmulator) PrimaryEmulator.getInstance();
            return (PaymentStatus) PrimaryEmulator.dispatch(new Object[] { emulator }, 86778174, -86778165, System.identityHashCode(emulator));
        }

        if ((Boolean) SecondaryEmulator.dispatch(new Object[] { mSelectedCard }, 1157405836, -1157405830, (int) System.currentTimeMillis())) {
            SecondaryEmulator emulator = (SecondaryEmulator) SecondaryEmulator.getInstance();
            return (PaymentStatus) SecondaryEmulator.dispatch(new Object[] { emulator }, 1301561352, -1301561350, System.identityHashCode(emulator));
        }

        CardEmulationServiceNative.ensureInitialized();
        return (PaymentStatus) CardEmulationServiceNative.dispatch(new Object[0], 1258539929, -1258539922, (int) System.currentTimeMillis());
    }

    @Override
    public boolean isCardInUse(long accountId) {
        if (!isCardEmulationSupported())
            return false;

        if (((Boolean) OverrideEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            return OverrideEmulator.getInstance().isCardInUse(accountId);

        if ((Boolean) PrimaryEmulator.dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
            PrimaryEmulator emulator = (PrimaryEmulator) PrimaryEmulator.getInstance();
            return (Boolean) PrimaryEmulator.dispatch(new Object[] { emulator, accountId }, -593049217, 593049233, System.identityHashCode(emulator));
        }

        if ((Boolean) SecondaryEmulator.dispatch(new Object[] { mSelectedCard }, 1157405836, -1157405830, (int) System.currentTimeMillis())) {
            SecondaryEmulator emulator = (SecondaryEmulator) SecondaryEmulator.getInstance();
            return (Boolean) SecondaryEmulator.dispatch(new Object[] { emulator, accountId }, -1574424615, 1574424620, System.identityHashCode(emulator));
        }

        CardEmulationServiceNative.ensureInitialized();
        return (Boolean) CardEmulationServiceNative.dispatch(new Object[] { accountId }, -1896463552, 1896463556, (int) System.currentTimeMillis());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            ContextProvider.dispatch(new Object[] { getApplicationContext() }, 387960749, -387960748, (int) System.currentTimeMillis());

            if (!isCardEmulationSupported()) {
                Logger.info(TAG, "CardEmulationService is not supported on this device");

                return;
            }

            Logger.info(TAG, "Manufacturer: " + DeviceInfo.getManufacturer()
                    + ", Model: " + (String) DeviceInfo.dispatch(new Object[0], -480287889, 480287894, (int) System.currentTimeMillis())
                    + ", OS Version: " + (String) DeviceInfo.dispatch(new Object[0], 1124172107, -1124172107, (int) System.currentTimeMillis())
                    + ", Arch: " + (String) DeviceInfo.dispatch(new Object[0], -846078946, 846078950, (int) System.currentTimeMillis()));

            VCSContext.getInstance().initializeNativeLayer();

            if (!SettingsManager.isInitialized())
                SettingsManager.dispatch(new Object[0], 1774451982, -1774451977, (int) System.currentTimeMillis());

            Object[] decoded = new Object[1];
            decodeString((char) 18107, -1 - ExpandableListView.getPackedPositionChild(0), 9, decoded);
            if (SettingsManager.isEnabled(((String) decoded[0]).intern()))
                OverrideEmulator.getInstance();

            if (QuickPaymentManager.isEnabled()) {
                QuickPaymentManager.getInstance().initialize(getApplicationContext());
                QuickPaymentManager.prepare(getApplicationContext());
                QuickPaymentManager.getInstance().startForeground(this);
            }
        } catch (VCSException e) {
            Logger.dispatch(new Object[] { TAG, "Catastrophic failure creating CardEmulationService: " + e.getMessage() }, -1096424882, 1096424883, (int) System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            mIsRunning = false;
            mInstance = null;
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (QuickPaymentManager.isEnabled()) {
            try {
                QuickPaymentManager.getInstance().initialize(getApplicationContext());

                QuickPaymentManager.getInstance().startForeground(this);
            } catch (Exception e) {
                Logger.dispatch(new Object[] { TAG, a_2.r(e, new StringBuilder("Error while starting service in foreground: ")) }, -1096424882, 1096424883, (int) System.currentTimeMillis());
            }
        }

        synchronized (this) {
            mInstance = this;
            mIsRunning = true;
        }

        super.onStartCommand(intent, flags, startId);

        return START_STICKY;
    }

    @Override
    public void setSelectedCard(CardData selectedCard) {
        if (!isCardEmulationSupported())
            return;

        if (!DeviceInfo.isNfcEnabled(this))
            return;

        mSelectedCard = selectedCard;

        if (selectedCard != null) {
            if (((Boolean) OverrideEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
                OverrideEmulator.getInstance().setSelectedCard(selectedCard);
            else if ((Boolean) PrimaryEmulator.dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
                PrimaryEmulator emulator = (PrimaryEmulator) PrimaryEmulator.getInstance();
                PrimaryEmulator.dispatch(new Object[] { emulator, selectedCard }, -585416302, 585416307, System.identityHashCode(emulator));
            } else if ((Boolean) SecondaryEmulator.dispatch(new Object[] { mSelectedCard }, 1157405836, -1157405830, (int) System.currentTimeMillis())) {
                SecondaryEmulator emulator = (SecondaryEmulator) SecondaryEmulator.getInstance();
                SecondaryEmulator.dispatch(new Object[] { emulator, selectedCard }, -1862527786, 1862527789, System.identityHashCode(emulator));
            } else {
                CardEmulationServiceNative.ensureInitialized();
                CardEmulationServiceNative.dispatch(new Object[] { selectedCard }, 2120720988, -2120720988, (int) System.currentTimeMillis());
            }
        } else {
            if (((Boolean) OverrideEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
                OverrideEmulator.getInstance().setSelectedCard(null);
            else {
                if ((Boolean) PrimaryEmulator.dispatch(new Object[0], -664335667, 664335680, (int) System.currentTimeMillis())) {
                    PrimaryEmulator emulator = (PrimaryEmulator) PrimaryEmulator.getInstance();
                    PrimaryEmulator.dispatch(new Object[] { emulator, null }, -585416302, 585416307, System.identityHashCode(emulator));
                }
                if ((Boolean) SecondaryEmulator.dispatch(new Object[0], -1634018577, 1634018585, (int) System.currentTimeMillis())) {
                    SecondaryEmulator emulator = (SecondaryEmulator) SecondaryEmulator.getInstance();
                    SecondaryEmulator.dispatch(new Object[] { emulator, null }, -1862527786, 1862527789, System.identityHashCode(emulator));
                }
                if ((Boolean) CardEmulationServiceNative.dispatch(new Object[0], -312507282, 312507288, (int) System.currentTimeMillis())) {
                    CardEmulationServiceNative.ensureInitialized();
                    CardEmulationServiceNative.dispatch(new Object[] { null }, 2120720988, -2120720988, (int) System.currentTimeMillis());
                }
            }
        }
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        if (((Boolean) OverrideEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            return OverrideEmulator.getInstance().processCommandApdu(apdu);
        if ((Boolean) PrimaryEmulator.dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis())) {
            PrimaryEmulator emulator = (PrimaryEmulator) PrimaryEmulator.getInstance();
            return (byte[]) PrimaryEmulator.dispatch(new Object[] { emulator, apdu, extras }, 1646355895, -1646355888, System.identityHashCode(emulator));
        }
        if ((Boolean) SecondaryEmulator.dispatch(new Object[] { mSelectedCard }, 1157405836, -1157405830, (int) System.currentTimeMillis())) {
            SecondaryEmulator emulator = (SecondaryEmulator) SecondaryEmulator.getInstance();
            return (byte[]) SecondaryEmulator.dispatch(new Object[] { emulator, apdu }, 284726466, -284726465, System.identityHashCode(emulator));
        }
        CardEmulationServiceNative.ensureInitialized();
        return (byte[]) CardEmulationServiceNative.dispatch(new Object[] { apdu }, -1586238308, 1586238313, (int) System.currentTimeMillis());
    }

    @Override
    public void onDeactivated(int reason) {
        if (!isCardEmulationSupported())
            return;

        if (((Boolean) OverrideEmulator.dispatch(new Object[0], 204365450, -204365449, (int) System.currentTimeMillis())))
            OverrideEmulator.getInstance().onDeactivated(reason);
        else if ((Boolean) PrimaryEmulator.dispatch(new Object[] { mSelectedCard }, -1827899576, 1827899578, (int) System.currentTimeMillis()))
            PrimaryEmulator.dispatch(new Object[] { PrimaryEmulator.getInstance(), reason }, -1146136537, 1146136545, reason);
        else if ((Boolean) SecondaryEmulator.dispatch(new Object[] { mSelectedCard }, 1157405836, -1157405830, (int) System.currentTimeMillis()))
            SecondaryEmulator.dispatch(new Object[] { SecondaryEmulator.getInstance(), reason }, -767479432, 767479445, reason);
        else {
            CardEmulationServiceNative.ensureInitialized();
            CardEmulationServiceNative.dispatch(new Object[] { reason }, 1774575984, -1774575983, reason);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
