package br.com.bravodex.vcs;

import java.util.ArrayList;

/**
 * Runs a Visa replenish callback off the SDK's thread: kind 1 queues the ODA replenish, any other kind the plain
 * replenish, for the listed token keys.
 */
final class ReplenishRunnable implements Runnable {
    private final OfflinePaymentException callback;
    private final ArrayList list;
    private final int kind;

    ReplenishRunnable(OfflinePaymentException callback, ArrayList list, int kind) {
        this.callback = callback;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            OfflinePaymentException.callOdaReplenish(this.callback, this.list);
        } else {
            OfflinePaymentException.callReplenish(this.callback, this.list);
        }
    }
}
