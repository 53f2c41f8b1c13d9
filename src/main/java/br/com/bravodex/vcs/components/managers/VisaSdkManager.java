/*
 * Wraps the Visa payment SDK behind static public methods. Each method calls dispatch with a key
 * pair, and dispatch routes to a private implementation that takes an Object[]. The SDK instance
 * comes from VisaPaymentSDKImpl.getInstance, using one builder set to replenish and one shared
 * OfflinePaymentException. Initialization proceeds only while VtsConfig reports VTS enabled, and a
 * failed session check with retries switches VTS off. That makes later initialization calls stop
 * early. flowCounter and flowToggle are static state recomputed modulo 128 throughout.
 */
package br.com.bravodex.vcs.components.managers;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;

import br.com.bravodex.vcs.getTokenRequestors;
import br.com.bravodex.vcs.OfflinePaymentException;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.core.internal.VtsConfig;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDKImpl;

public class VisaSdkManager {
    // Counters driving the control-flow predicates below.
    private static int flowCounter;
    /**
     * Used as the log tag by every method here, and the value getTag returns.
     */
    private static final String TAG = "br.com.bravodex.vcs.components.managers.mandatory";
    private static final OfflinePaymentException OFFLINE_PAYMENT_EXCEPTION = new OfflinePaymentException();
    /**
     * Built once and passed to every getInstance call, so all callers share the same builder
     * settings.
     */
    private static final VisaPaymentSDKImpl.SDKBuilder SDK_BUILDER = new VisaPaymentSDKImpl.SDKBuilder().withReplenish(true);
    private static int flowToggle = 1;

    static {
        int counter = flowCounter;
        int common = counter & 0x31;
        flowToggle = b_2.B((counter | 0x31) & ~common, ~(common << 1), 1, 128);
    }

    private static Object checkSession(Object[] args) {
        // The public checkSession always boxes a Boolean here, so the unboxing cannot meet null on
        // that path.
        boolean withRetries = (Boolean) args[0];
        int counter = flowCounter;
        int common = counter & 0x4f;
        int sum = common - ~-(-(counter ^ 0x4f | common)) - 1;
        int toggle = sum % 128;
        flowToggle = toggle;
        int attempts;
        // Both arms of the ternary test !withRetries. A call without retries therefore makes one
        // poll, and a call with retries makes up to ten.
        if (sum % 2 == 0 ? !withRetries : !withRetries) {
            attempts = 1;
        } else {
            int mask = toggle & 0x29;
            flowCounter = b_2.B(mask, ~-(-(toggle ^ 0x29 | mask)), 1, 128);
            attempts = 10;
        }
        AppLogger.log(TAG, "Checking Visa SDK Session...");
        int current = flowToggle;
        int shared = current & 0x3f;
        flowCounter = (((current | 0x3f) & ~shared) + (shared << 1)) % 128;
        // The attempt counter starts at 0, and the loop ends on the first available session or
        // once attempts polls have failed.
        int attempt = 0;
        boolean available;
        while (true) {
            if (attempt >= attempts) {
                available = false;
                break;
            }
            // A new thread runs IndexedRunnable case 0 (ensureInitialized) before every poll, so ten
            // failed polls start ten threads.
            new Thread(new IndexedRunnable(0)).start();
            // The key pair sums to 5, which is getSdk, so each poll fetches the SDK instance again
            // before asking for its session.
            if (!((VisaPaymentSDK) dispatch(new Object[0], -1915554271, 1915554276,
                    (int) System.currentTimeMillis())).isSessionAvailable()) {
                AppLogger.log(new Object[]{TAG, "Visa SDK Session is Unavailable"},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
                int carry = attempt & 1;
                // Adds 1 to attempt. For attempt 3, carry is 1, (3|1)&~1 gives 2, ~(1<<1) gives
                // -3, and 2 - (-3) - 1 gives 4.
                attempt = ((attempt | 1) & ~carry) - ~(carry << 1) - 1;
                int counterNow = flowCounter;
                int both = counterNow & 0x51;
                int either = counterNow | 0x51;
                flowToggle = (((both | either) << 1) - (either ^ both)) % 128;
                continue;
            }
            int toggleNow = flowToggle;
            int both = toggleNow & 0x37;
            int diff = (toggleNow | 0x37) & ~both;
            int doubled = -(-(both << 1));
            int total = (diff & doubled) + (diff | doubled);
            flowCounter = total % 128;
            // Both parity arms log the same line and set available to true.
            if (total % 2 != 0) {
                AppLogger.log(TAG, "Visa SDK Session is Available");
                available = true;
            } else {
                AppLogger.log(TAG, "Visa SDK Session is Available");
                available = true;
            }
            int counterNow = flowCounter;
            int low = counterNow & 0xb;
            int high = (counterNow | 0xb) & ~low;
            int shifted = low << 1;
            flowToggle = (((high | shifted) << 1) - (high ^ shifted)) % 128;
            break;
        }
        // Only when retries were requested and every poll failed is VTS switched off. After that,
        // ensureInitialized and initializeWithCallbacks only log that VTS is disabled. A failed
        // check without retries leaves VTS as it was.
        if (withRetries) {
            int toggleNow = flowToggle;
            flowCounter = (toggleNow + 103) % 128;
            if (!available) {
                toggleNow += 95;
                flowCounter = toggleNow % 128;
                if (toggleNow % 2 != 0) {
                    VtsConfig.setVtsEnabled(Boolean.FALSE);
                    int trap = 44 / 0;
                } else {
                    VtsConfig.setVtsEnabled(Boolean.FALSE);
                }
            }
        }
        int counterNow = flowCounter;
        flowToggle = ((counterNow ^ 0x2d) + ((counterNow & 0x2d) << 1)) % 128;
        // Returned boxed, and the public wrapper unboxes it.
        return available;
    }

    // Routes to the implementation selected by the key arguments.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        int notSelector = ~selector;
        int notEither = ~(noise | offset);
        // The index works out to selector plus offset. For example, -1915554271 + 1915554276 = 5.
        // A sum of 1 selects initializeWithCallbacks, 2 ensureInitialized, 3 pause, 4 checkSession
        // and 5 getSdk, and any other sum selects getTag.
        int index = (~(selector | ~offset) | ~(notSelector | offset)) * 110 + ((notEither | ~(selector | offset)) * 220
                + ((notSelector | notEither) * -220 + (offset * 111 + selector * -109)));
        return index != 1
                ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? getTag(args) : getSdk(args) : checkSession(args) : pause(args)
                : ensureInitialized(args) : initializeWithCallbacks(args);
    }

    private static Object ensureInitialized(Object[] args) {
        int toggle = flowToggle;
        int sum = (toggle & 0x4b) + (toggle | 0x4b);
        flowCounter = sum % 128;
        if (sum % 2 != 0) {
            VtsConfig.isVtsEnabled();
            throw null;
        }
        // With VTS disabled, the method logs and returns null without touching the SDK.
        if (!VtsConfig.isVtsEnabled()) {
            int toggleNow = flowToggle;
            int doubled = (toggleNow | 0x37) << 1;
            int negated = -(toggleNow ^ 0x37);
            flowCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            AppLogger.log(TAG, "VTS is not enabled for this IC.");
            int counter = flowCounter;
            int common = counter & 3;
            int twice = (counter ^ 3 | common) << 1;
            int minus = -((counter | 3) & ~common);
            int total = (twice & minus) + (minus | twice);
            flowToggle = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return null;
        }
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902,
                -1080716902, (int) System.currentTimeMillis());
        // If a session is already available, neither initialize path runs and only the counter
        // update below follows.
        if (!((VisaPaymentSDK) dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis()))
                .isSessionAvailable()) {
            int counter = flowCounter;
            int common = counter & 0x25;
            int twice = (counter ^ 0x25 | common) << 1;
            int minus = -((counter | 0x25) & ~common);
            int total = (twice ^ minus) + ((minus & twice) << 1);
            flowToggle = total % 128;
            if (total % 2 == 0) {
                VCSContext.getInstance().isRegistered();
                throw null;
            }
            // A registered context reinitializes through initializeWithCallbacks, whose key pair
            // sums to 1, so login and verify-apps results get logged.
            if (VCSContext.getInstance().isRegistered()) {
                int registeredCounter = flowCounter;
                int mask = registeredCounter & 0x4f;
                int merged = -(-(registeredCounter ^ 0x4f | mask));
                int result = ((mask | merged) << 1) - (merged ^ mask);
                flowToggle = result % 128;
                if (result % 2 == 0) {
                    dispatch(new Object[]{context}, -1353643658, 1353643659, (int) System.currentTimeMillis());
                    throw null;
                }
                dispatch(new Object[]{context}, -1353643658, 1353643659, (int) System.currentTimeMillis());
                int after = flowCounter;
                int both = after & 0x4b;
                int either = after | 0x4b;
                int next = (both & either) + (either | both);
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return null;
            }
            // An unregistered context initializes with both callbacks null, so no DPE login result
            // is logged for this initialization.
            VisaPaymentSDKImpl.initialize(context, null, null);
            int after = flowCounter;
            int xor = after & ~0x15 | ~after & 0x15;
            int carry = -(-((after & 0x15) << 1));
            flowToggle = ((xor & carry) + (carry | xor)) % 128;
        }
        int counter = flowCounter;
        int next = (counter & ~0x2b | ~counter & 0x2b) - ~-(-((counter & 0x2b) << 1)) - 1;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object initializeWithCallbacks(Object[] args) {
        // Expects a Context in args[0]. The public overload always supplies it, and
        // ensureInitialized passes the context it obtained.
        Context context = (Context) args[0];
        int counter = flowCounter;
        int next = -2 - ~((counter & 0x4a) + (counter | 0x4a));
        flowToggle = next % 128;
        enabled: {
            if (next % 2 == 0) {
                boolean vtsEnabled = VtsConfig.isVtsEnabled();
                int trap = 66 / 0;
                if (vtsEnabled) {
                    break enabled;
                }
            } else if (VtsConfig.isVtsEnabled()) {
                break enabled;
            }
            // Reached only when VTS is disabled. The method then logs and returns null without
            // initializing.
            flowToggle = (flowCounter + 45) % 128;
            AppLogger.log(TAG, "VTS is not enabled for this IC.");
            int toggle = flowToggle;
            int xor = toggle ^ 9;
            int sum = ((toggle & 9 | xor) << 1) - xor;
            flowCounter = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return null;
        }
        AppLogger.log(TAG, "Initializing with callbacks");
        // A fresh LoginCallbackImpl is created on each call, and its onResult and onError write
        // the DPE login log lines under TAG.
        VisaPaymentSDKImpl.initialize(context, new VerifyAppsCallbackImpl(), new LoginCallbackImpl());
        int counterNow = flowCounter;
        flowToggle = ((counterNow ^ 0x6b) + ((counterNow & 0x6b) << 1)) % 128;
        return null;
    }

    private static Object getTag(Object[] args) {
        // args is not read here, and the result is always the constant TAG.
        int counter = flowCounter;
        int common = counter & 5;
        int sum = ((counter ^ 5 | common) << 1) - ((counter | 5) & ~common);
        flowToggle = sum % 128;
        int parity = sum % 2;
        String tag = TAG;
        if (parity == 0) {
            int trap = 72 / 0;
        }
        return tag;
    }

    private static void requestPause() {
        // The key pair sums to 3, which routes to pause.
        dispatch(new Object[0], -143419055, 143419058, (int) System.currentTimeMillis());
    }

    public static String getTag() {
        // The key pair sums to 0, which falls through every index test to getTag.
        return (String) dispatch(new Object[0], -1229396360, 1229396360, (int) System.currentTimeMillis());
    }

    public static void ensureInitialized() {
        // The key pair sums to 2, which selects ensureInitialized.
        dispatch(new Object[0], -2029160218, 2029160220, (int) System.currentTimeMillis());
    }

    public static VisaPaymentSDK getSdk() {
        return (VisaPaymentSDK) dispatch(new Object[0], -1915554271, 1915554276, (int) System.currentTimeMillis());
    }

    public static boolean checkSession(boolean withRetries) {
        // The key pair sums to 4, which selects checkSession with the flag in args[0].
        return (Boolean) dispatch(new Object[]{Boolean.valueOf(withRetries)}, -1150421604, 1150421608,
                (int) System.currentTimeMillis());
    }

    public static void initializeWithCallbacks(Context context) {
        dispatch(new Object[]{context}, -1353643658, 1353643659, (int) System.currentTimeMillis());
    }

    private VisaSdkManager() {
    }

    public static void pause() {
        // Blocks the calling thread for the pause duration, so it should not be called where
        // blocking matters.
        requestPause();
    }

    private static Object getSdk(Object[] args) {
        int toggle = flowToggle;
        int common = toggle & 0x3f;
        int either = -(-(toggle | 0x3f));
        int sum = ((common | either) << 1) - (either ^ common);
        flowCounter = sum % 128;
        if (sum % 2 != 0) {
            VisaPaymentSDKImpl.getInstance((Context) ContextProvider.dispatch(new Object[0],
                    1080716902, -1080716902, (int) System.currentTimeMillis()), SDK_BUILDER, OFFLINE_PAYMENT_EXCEPTION);
            throw null;
        }
        // args is ignored. The Context for getInstance is fetched through ContextProvider.dispatch
        // on every call.
        return VisaPaymentSDKImpl.getInstance((Context) ContextProvider.dispatch(new Object[0],
                1080716902, -1080716902, (int) System.currentTimeMillis()), SDK_BUILDER, OFFLINE_PAYMENT_EXCEPTION);
    }

    /**
     * Sleeps 500 ms (getTokenRequestors.HstJsonField) and returns null.
     */
    private static Object pause(Object[] args) {
        int toggle = flowToggle;
        int common = toggle & 0x69;
        int rest = (toggle | 0x69) & ~common;
        int doubled = -(-(common << 1));
        int sum = (rest & doubled) + (rest | doubled);
        flowCounter = sum % 128;
        if (sum % 2 != 0) {
            getTokenRequestors.HstJsonField(500L);
            int trap = 15 / 0;
        } else {
            // The 500 ms sleep runs on the caller's thread, and afterwards the method updates the
            // counters.
            getTokenRequestors.HstJsonField(500L);
        }
        int counter = flowCounter;
        int merged = ((counter | 0x68) << 1) - (counter ^ 0x68);
        int next = ~merged + (merged << 1);
        flowToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }
}
