/*
 * Checks whether a stored card can be made ready for contactless payment and, if so, selects it in
 * the card emulation service, returning an integer result code or throwing VCSException. execute
 * first invokes a cached reflective method, then checks authentication, device HCE support and a
 * second capability check, the pending-replenishment flag, card lookup, card status, a
 * brand-specific network check and NFC state before preparing QuickPaymentManager. The static
 * stateCounter and flagState are shared by all instances and recomputed modulo 128 along the way,
 * and their parity chooses between paired branches. Anything thrown inside execute, checked or
 * not, leaves through sneakyThrow without being wrapped.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.CardTokenManager;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.info.DeviceInfo;
import br.com.bravodex.vcs.components.managers.VisaSdkManager;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.core.internal.NetworkStatus;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.service.hce.CardEmulationInterface;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;
import br.com.bravodex.vcs.types.internal.CardData;

import java.lang.reflect.Method;
import java.util.Map;

public class CardReplenishJob extends BaseJob {
    // Counters driving the opaque branch conditions below.
    private static int stateCounter = 0;
    /**
     * Log tag passed to every AppLogger call in execute.
     */
    private static final String TAG = "br.com.bravodex.vcs.jobs.getLabelColor";
    private static int flagState = 1;
    /**
     * Id used to look up the card and to ask VCSContext whether it is already being replenished.
     */
    private final long cardId;

    static {
        // With stateCounter at its initial 0, next evaluates to 54 - 26 - 1 = 27, so flagState
        // becomes 27 and the odd result skips the throw.
        int counter = stateCounter;
        int next = ((counter ^ 0x1b | counter & 0x1b) << 1) - ~-(~counter & 0x1b | counter & ~0x1b) - 1;
        flagState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only stores the id; all lookups and checks wait until execute.
     */
    public CardReplenishJob(long cardId) {
        this.cardId = cardId;
    }

    @Override
    public int execute() {
        try {
            // The parity computed here from stateCounter decides both the branch taken for the
            // reflective lookup and the check after it.
            int counter = stateCounter;
            int common = counter & 0x6d;
            int next = common + (counter ^ 0x6d | common);
            flagState = next % 128;
            int parity = next % 2;
            // Resolve the cached reflective hook and invoke it.
            try {
                Map methods = ReflectionCache.methods;
                // The method is cached in the shared map under a fixed key, so loadClass and
                // getMethod run only on the first call that finds no entry.
                Object method = methods.get(-1363791355);
                if (parity == 0) {
                    if (method == null) {
                        // Resolves a public no-argument method named "message" on the class
                        // returned by ReflectionCache.loadClass, with arguments built from
                        // platform calls on constant inputs.
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 39,
                                225 - TextUtils.indexOf("", '0'),
                                (char) (MotionEvent.axisFromString("") + 1))).getMethod("message", null);
                        methods.put(-1363791355, method);
                    }
                } else if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 39,
                            TextUtils.lastIndexOf("", '0') + 227, (char) Color.green(0))).getMethod("message", null);
                    methods.put(-1363791355, method);
                }
                ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown to expose the original
                // error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (parity == 0) {
                VCSContext.getInstance().isAuthenticated();
                throw null;
            }
            // A session that is not authenticated skips every card check and ends with -9.
            if (VCSContext.getInstance().isAuthenticated()) {
                // The device must report the HCE feature here and pass the second capability check
                // below; failing either ends in the -23/-19 exception.
                if (DeviceInfo.hasHceFeature((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis()))) {
                    counter = flagState;
                    next = ((counter ^ 0x13 | counter & 0x13) << 1) - ~-(~counter & 0x13 | counter & ~0x13) - 1;
                    stateCounter = next % 128;
                    boolean capable;
                    if (next % 2 != 0) {
                        // Both branches obtain the capability flag with the same call on the
                        // context from ContextProvider.
                        capable = (Boolean) DeviceInfo.dispatch(new Object[]{(Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis())}, -1591690669, 1591690671, (int) System.currentTimeMillis());
                        int unused = 72 / 0;
                    } else {
                        capable = (Boolean) DeviceInfo.dispatch(new Object[]{(Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902, (int) System.currentTimeMillis())}, -1591690669, 1591690671, (int) System.currentTimeMillis());
                    }
                    if (capable) {
                        // A card already marked as replenishing is rejected with an exception
                        // instead of being processed again.
                        if (VCSContext.getInstance().isCardReplenishing(this.cardId)) {
                            throw new VCSException(-11, -35, "Card waiting replenishment...");
                        }
                        // The card is fetched by id; a null result means no such card and yields
                        // -10.
                        CardData cardData = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(this.cardId)}, 1308075252, -1308075244, (int) System.currentTimeMillis());
                        if (cardData == null) {
                            stateCounter = (flagState + 69) % 128;
                            return -10;
                        }
                        next = stateCounter + 83;
                        flagState = next % 128;
                        // Status 1 marks the card as unusable, so it fails with -28/-42.
                        if (cardData.getCardStatus() == 1) {
                            throw new VCSException(-28, -42, "Card status is not available. The card is not available for use");
                        }
                        // Only for brand 1: when the VisaSdkManager call returns false, an
                        // internet connection becomes required, otherwise the job continues
                        // offline.
                        if (cardData.getBrand() == 1) {
                            stateCounter = (flagState - -9) % 128;
                            if (!((Boolean) VisaSdkManager.dispatch(new Object[]{Boolean.FALSE}, -1150421604, 1150421608, (int) System.currentTimeMillis())).booleanValue()) {
                                counter = stateCounter - -10;
                                next = ~counter + (counter << 1);
                                flagState = next % 128;
                                if (next % 2 == 0) {
                                    ((Boolean) NetworkStatus.dispatch(new Object[0], 1998326905, -1998326890, (int) System.currentTimeMillis())).booleanValue();
                                    throw null;
                                }
                                if (!((Boolean) NetworkStatus.dispatch(new Object[0], 1998326905, -1998326890, (int) System.currentTimeMillis())).booleanValue()) {
                                    throw new VCSException(-11, -38, "VTS session unavailable, internet connection needed");
                                }
                            }
                        }
                        // Cards with NFC disabled skip emulation entirely and reach the -11 result
                        // at the end.
                        if (cardData.nfcEnabled()) {
                            counter = stateCounter;
                            common = counter & 0xd;
                            next = common - ~(counter ^ 0xd | common) - 1;
                            flagState = next % 128;
                            if (next % 2 == 0) {
                                int nfcStatus = cardData.getNFCStatus();
                                int unused = 39 / 0;
                                if (nfcStatus != 0) {
                                    counter = stateCounter;
                                    common = counter & 0x77;
                                    flagState = (common + (counter ^ 0x77 | common)) % 128;
                                    return -11;
                                }
                            } else if (cardData.getNFCStatus() != 0) {
                                counter = stateCounter;
                                common = counter & 0x77;
                                flagState = (common + (counter ^ 0x77 | common)) % 128;
                                return -11;
                            }
                            CardEmulationInterface cardEmulationService;
                            try {
                                // Preparation runs inside the same try as fetching the service, so
                                // a failure in prepare is caught below and no card is selected.
                                QuickPaymentManager.getInstance().prepare();
                                cardEmulationService = CardEmulationService.getInterface();
                                // A missing emulation service is logged and reported as -2.
                                if (cardEmulationService == null) {
                                    AppLogger.log(new Object[]{TAG, "CardEmulationService instance is NULL"}, -1096424882, 1096424883, (int) System.currentTimeMillis());
                                    counter = stateCounter;
                                    flagState = (((counter | 0x4f) << 1) - (counter ^ 0x4f)) % 128;
                                    return -2;
                                }
                                next = stateCounter + 7;
                                flagState = next % 128;
                                // Selecting the card is the only step that leads to the success
                                // code.
                                cardEmulationService.setSelectedCard(cardData);
                            } catch (VCSException e) {
                                AppLogger.error(TAG, "VCSException", e);
                                // Error -25 propagates to the caller; any other VCSException is
                                // logged and turned into -11 by clearing the service reference.
                                if (e.getError() == -25) {
                                    throw e;
                                }
                                counter = flagState;
                                int shifted = (counter | 0x33) << 1;
                                int negated = -(~counter & 0x33 | counter & ~0x33);
                                stateCounter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
                                // falls through to the generic failure result
                                cardEmulationService = null;
                            } catch (Exception ex) {
                                // Any other exception is logged with its message and returns -11
                                // directly.
                                AppLogger.error(TAG, "Java Exception", ex);
                                AppLogger.log(TAG, "ex " + ex.getMessage());
                                counter = stateCounter;
                                common = counter & 0x77;
                                flagState = (common + (counter ^ 0x77 | common)) % 128;
                                return -11;
                            }
                            // Non-null only when setSelectedCard completed without throwing.
                            if (cardEmulationService != null) {
                                counter = flagState;
                                common = counter & 0x79;
                                int shifted = (counter ^ 0x79 | common) << 1;
                                int negated = -((counter | 0x79) & ~common);
                                next = ((shifted | negated) << 1) - (negated ^ shifted);
                                stateCounter = next % 128;
                                if (next % 2 != 0) {
                                    throw null;
                                }
                                // Result 0 means the card was selected in the emulation service.
                                return 0;
                            }
                        }
                        // Reached when NFC is disabled or after a non-25 VCSException during
                        // emulation setup.
                        counter = stateCounter;
                        common = counter & 0x77;
                        flagState = (common + (counter ^ 0x77 | common)) % 128;
                        return -11;
                    }
                }
                // Reached when the HCE feature or the capability check fails.
                throw new VCSException(-23, -19, "Required device capability not supported");
            }
            counter = flagState;
            common = counter & 0x49;
            int mixed = counter ^ 0x49 | common;
            stateCounter = ((common ^ mixed) + ((mixed & common) << 1)) % 128;
            return -9;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as-is; the method never
        // returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
