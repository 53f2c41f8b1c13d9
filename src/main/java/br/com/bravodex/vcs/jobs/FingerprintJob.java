/*
 * Drives fingerprint authentication through the FingerprintController singleton. execute requires
 * isFingerprintAvailable, installs events as the controller callback, and calls authenticate only
 * when the controller's dispatch check returns false. When the controller is not yet
 * FPSTATUS_INITIALIZED, it first needs a nonzero VCSNative.HstJsonField result. The static entry
 * points all go through invokeStep, whose selector picks reset, getStatus, a controller dispatch
 * or the same Boolean dispatch that execute checks.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import androidx.annotation.RequiresApi;

import br.com.bravodex.vcs.FingerprintController;
import br.com.bravodex.vcs.components.VCSNative;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.FingerprintEvents;
import br.com.bravodex.vcs.types.external.FingerprintStatus;

@RequiresApi
public class FingerprintJob extends BaseJob {
    private final FingerprintEvents events;
    /**
     * Counters rewritten by the static initializer, invokeStep, dispatchStep and execute; their
     * parity decides some branches.
     */
    private static int stateCounter;
    private static int stateIndex;

    static {
        stateIndex = 1;
        // i2 ^ i3 plus twice i3 & i2 equals i2 + i3, which is stateCounter + 39; stateCounter is 0
        // during class initialization, so stateIndex becomes 39.
        int i = stateCounter;
        int i2 = i & 39;
        int i3 = i | 39;
        stateIndex = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
    }

    /**
     * Reached from invokeStep with selector 2, as runInit passes; it resets the controller and
     * returns null without reading objArr.
     */
    private static Object dispatchStep(Object[] objArr) {
        int i = stateCounter + 63;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            FingerprintController.reset();
            throw null;
        }
        FingerprintController.reset();
        return null;
    }

    private static final String emptyString = "";

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public static void runInit() {
        invokeStep(new Object[0], 790224231, -790224229, (int) System.currentTimeMillis());
    }

    public static FingerprintStatus currentStatus() {
        return (FingerprintStatus) invokeStep(new Object[0], 1579115445, -1579115445, (int) System.currentTimeMillis());
    }

    public static void authenticate() {
        invokeStep(new Object[0], 989323029, -989323028, (int) System.currentTimeMillis());
    }

    public static boolean isAvailable() {
        return ((Boolean) invokeStep(new Object[0], -1847718890, 1847718893, (int) System.currentTimeMillis())).booleanValue();
    }

    public static Object invokeStep(Object[] objArr, int i, int i2, int i3) {
        // The expression works bit by bit and reduces to i + i2, with i3 dropping out. runInit's
        // 790224231 and -790224229 give 2, authenticate's pair gives 1, isAvailable's gives 3, and
        // currentStatus's gives 0, which falls to default.
        int i4 = ~i;
        int i5 = ~i3;
        int i6 = ~(i4 | i2);
        // Selects the operation to run from the first two arguments.
        int selector = (~(i | ~i2) | (i3 | i6)) * 397
                + (i6 * -397 + ((~(i5 | i2) | (~(i4 | i5) | i6)) * -397 + (i2 * -396 + i * 398)));
        switch (selector) {
            case 1: {
                int i7 = stateCounter + 114;
                stateIndex = (~i7 + (i7 << 1)) % 128;
                // Wraps the singleton in an array for FingerprintController.dispatch; the dispatch
                // result is discarded and null returned.
                Object[] objArr2 = {FingerprintController.getInstance()};
                FingerprintController.dispatch(objArr2, 821307040, -821307040, System.identityHashCode(objArr2[0]));
                int i8 = stateCounter;
                stateIndex = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(i8 & 98, i8 | 98, -1, 128);
                return null;
            }
            case 2:
                return dispatchStep(objArr);
            case 3: {
                int i7 = stateIndex;
                stateCounter = ((i7 & 93) + (i7 | 93)) % 128;
                Object[] objArr2 = {FingerprintController.getInstance()};
                // Uses the same dispatch arguments as the checks in execute, where a true result
                // makes execute return -19 instead of authenticating.
                Boolean bool = (Boolean) FingerprintController.dispatch(objArr2, 1901052666, -1901052664, System.identityHashCode(objArr2[0]));
                bool.booleanValue();
                int i8 = stateCounter;
                stateIndex = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i8 ^ 71,
                        ~-(-((i8 & 71) << 1)), 1, 128);
                return bool;
            }
            default: {
                stateIndex = (stateCounter + 65) % 128;
                // Selector 0 and any other unmatched sum land here and return the controller's
                // current status.
                Object status = FingerprintController.getInstance().getStatus();
                int i7 = stateCounter;
                int i8 = i7 & 85;
                stateIndex = (i8 + ((i7 ^ 85) | i8)) % 128;
                return status;
            }
        }
    }

    public FingerprintJob(FingerprintEvents fingerprintEvents) {
        this.events = fingerprintEvents;
    }

    /**
     * Leaves events null, and execute passes that null to setCallback.
     */
    public FingerprintJob() {
        this.events = null;
    }

    @Override 
    public int execute() {
        try {
            int i = stateCounter;
            // ((i | 54) << 1) - (i ^ 54) is i + 54, so subtracting one gives stateCounter + 53.
            int i1 = ((i | 54) << 1) - (i ^ 54) - 1;
            stateIndex = i1 % 128;
            if (i1 % 2 == 0) {
                FingerprintController.isFingerprintAvailable();
                throw null;
            }
            if (!(FingerprintController.isFingerprintAvailable())) {
                throw new VCSException(-18, -19, "Fingerprint is not available");
            }
            FingerprintController controller = FingerprintController.getInstance();
            // Installed on every run that passes the availability check, before either branch can
            // call authenticate.
            controller.setCallback(this.events);
            int i2 = 0;
            // An uninitialized controller must first pass the HstJsonField check, while an
            // initialized one goes straight to the dispatch check.
            if (controller.getStatus() != FingerprintStatus.FPSTATUS_INITIALIZED) {
                int i3 = stateCounter;
                int i4 = i3 & 57;
                int i5 = (i3 ^ 57) | i4;
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                stateIndex = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Integer) VCSNative.HstJsonField(new Object[0], -871742017, 871742021,
                            (int) System.currentTimeMillis())).intValue();
                    throw null;
                }
                // A zero result throws -9 before the controller is touched again.
                if ((((Integer) VCSNative.HstJsonField(new Object[0], -871742017, 871742021, (int) System.currentTimeMillis())).intValue()) == 0) {
                    throw new VCSException(-9, -1, "User MUST be authenticated by password or previous fingerprint before fringerprint can be (re)initialized");
                } else if (!(Boolean) FingerprintController.dispatch(new Object[]{controller}, 1901052666, -1901052664, System.identityHashCode(controller))) {
                    int i7 = stateIndex;
                    stateCounter = ((i7 & 107) + (i7 | 107)) % 128;
                    AppLogger.log(emptyString, "execute-Fingerprint initializing...");
                    controller.authenticate();
                    int i8 = stateIndex;
                    int i9 = i8 & 99;
                    int i10 = -(-(i8 | 99));
                    stateCounter = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                    return 0;
                } else {
                    int i7 = stateIndex;
                    int i8 = i7 & 59;
                    int i9 = i8 - ~-(-((i7 ^ 59) | i8)) - 1;
                    stateCounter = i9 % 128;
                    if (i9 % 2 != 0) {
                        throw null;
                    }
                    return -19;
                }
            } else {
                if (!(Boolean) FingerprintController.dispatch(new Object[]{controller}, 1901052666, -1901052664, System.identityHashCode(controller))) {
                    int i3 = stateCounter;
                    // i4 is i3 ^ 97 and i5 is twice i3 & 97, so i6 is stateCounter + 97; its
                    // parity picks whether i2 becomes 1, and both branches log and call
                    // authenticate.
                    int i4 = (i3 & ~97) | (~i3 & 97);
                    int i5 = -(-((i3 & 97) << 1));
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    stateIndex = i6 % 128;
                    if (i6 % 2 == 0) {
                        AppLogger.log(emptyString, "execute-Fingerprint authenticate...");
                        controller.authenticate();
                        i2 = 1;
                    } else {
                        AppLogger.log(emptyString, "execute-Fingerprint authenticate...");
                        controller.authenticate();
                    }
                } else {
                    stateIndex = (stateCounter + 77) % 128;
                    return -19;
                }
            }
            int i10 = stateCounter;
            int i11 = (i10 | 89) << 1;
            int i12 = -(i10 ^ 89);
            int i13 = (i11 & i12) + (i12 | i11);
            stateIndex = i13 % 128;
            if (i13 % 2 == 0) {
                throw null;
            }
            return i2;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
