/*
 * Ends a payment session. cleanup stops card emulation only when QuickPaymentManager reports no
 * active payment, first clearing the selected card if CardEmulationService returns an interface.
 * It then releases McbpSdk if it is ready, and in every completed run clears the user
 * authentication in VCSContext and requests garbage collection. execute reaches cleanup through
 * runCleanup and returns its Integer 0.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.service.hce.CardEmulationInterface;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.service.qpm.QuickPaymentManager;

public final class SessionCleanupJob extends BaseJob {
    /**
     * Counters rewritten during cleanup; the parity of each sum picks a branch.
     */
    private static int stateValue = 1;
    private static int stateIndex;

    private static Object cleanup(Object[] objArr) {
        SessionCleanupJob sessionCleanupJob = (SessionCleanupJob) objArr[0];
        int i = stateIndex;
        int i1 = i ^ 85;
        // i1 plus twice i & 85 equals stateIndex + 85.
        int i2 = (i & 85) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        stateValue = i3 % 128;
        if (i3 % 2 == 0) {
            QuickPaymentManager.isActive();
            throw null;
        }
        if (!QuickPaymentManager.isActive()) {
            System.identityHashCode(sessionCleanupJob);
            System.identityHashCode(sessionCleanupJob);
            CardEmulationInterface field = CardEmulationService.getInterface();
            // A null interface skips clearing the selected card, but the service is still stopped
            // below.
            if (field != null) {
                int i4 = stateValue;
                int i5 = i4 ^ 1;
                int i6 = (((i4 & 1) | i5) << 1) - i5;
                stateIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    field.setSelectedCard(null);
                    int i7 = 55 / 0;
                } else {
                    field.setSelectedCard(null);
                }
                int i8 = stateValue;
                int i9 = ((i8 | 60) << 1) - (i8 ^ 60);
                stateIndex = (~i9 + (i9 << 1)) % 128;
            }
            CardEmulationService.stop();
            stateIndex = (stateValue + 13) % 128;
        }
        // Checked independently of the emulation branch, so the SDK is released even while a quick
        // payment stays active.
        if (McbpSdk.getInstance().isReady()) {
            int i10 = stateValue;
            int i11 = i10 & 95;
            int i12 = i11 + ((i10 ^ 95) | i11);
            stateIndex = i12 % 128;
            if (i12 % 2 != 0) {
                McbpSdk.release();
                int i13 = 52 / 0;
            } else {
                McbpSdk.release();
            }
            System.identityHashCode(sessionCleanupJob);
            System.identityHashCode(sessionCleanupJob);
        }
        // Runs whatever the branches above did; System.gc is only a request to the runtime.
        VCSContext.getInstance().clearUserAuthentication();
        System.gc();
        int i14 = stateIndex;
        int i15 = i14 & 31;
        int i16 = i14 | 31;
        stateValue = (((i15 | i16) << 1) - (i16 ^ i15)) % 128;
        return 0;
    }

    public static Object runCleanup(Object[] objArr, int i, int i2, int i3) {
        return cleanup(objArr);
    }

    @Override
    public final int execute() {
        // Passes this as the only array element; runCleanup ignores the three int arguments.
        return ((Integer) runCleanup(new Object[]{this}, -1090480172, 1090480172, System.identityHashCode(this)))
                .intValue();
    }
}
