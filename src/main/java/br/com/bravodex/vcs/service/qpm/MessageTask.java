package br.com.bravodex.vcs.service.qpm;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * Callback that forwards monitor events to its owner and, on stop, halts the owner's worker if it
 * is still running.
 */
final class MessageTask implements QpmMonitor.Callback {

    public MessageTask(QpmMonitor monitor) {
        owner = monitor;
    }

    @Override
    public final void onEvent() {
        dispatch(new Object[]{this}, 1934444910, -1934444910, System.identityHashCode(this));
    }

    @Override
    public final void onStop() {
        dispatch(new Object[]{this}, -1688963592, 1688963593, System.identityHashCode(this));
    }

    private static int state = 1;

    private static int result = 0;

    /**
     * Calls from onEvent sum to 0 and run handleEvent inline. Calls from onStop sum to 1 and go to
     * process.
     */
    public static Object dispatch(Object[] objects, int key, int offset, int hash) {
        int notKey = ~key;
        Object outcome;
        // the selector works out to key + offset
        if ((~(key | ~offset) | ~(offset | hash)) * 302
                + (~(notKey | offset | hash) * -604 + ((~(~hash | notKey | offset) | ~(key | offset | hash)) * -302 + (offset * -301 + key * 303))) != 1) {
            MessageTask task = (MessageTask) objects[0];
            int current = state;
            result = b_2.D(current ^ 0x1a, (current & 0x1a) << 1, -1, 128);
            task.owner.handleEvent();
            int latest = result;
            state = (((latest | 0x61) << 1) - (latest ^ 0x61)) % 128;
            outcome = null;
        } else {
            outcome = process(objects);
        }
        return outcome;
    }

    private static Object process(Object[] objects) {
        MessageTask task = (MessageTask) objects[0];
        int current = state;
        int both = current & 0x31;
        result = b_2.B((current ^ 0x31 | both) << 1, ~-((current | 0x31) & ~both), 1, 128);
        // With no worker there is nothing to halt. This check also keeps the isAlive call below
        // from running on null.
        if (QpmMonitor.getWorker(task.owner) != null) {
            int latest = result;
            int low = latest & 0x43;
            int high = -(-(latest | 0x43));
            state = ((low ^ high) + ((high & low) << 1)) % 128;
            // Only a worker that is still alive is halted, so stopping twice does not halt it
            // twice.
            if (QpmMonitor.getWorker(task.owner).isAlive()) {
                int again = result;
                int sum = ((again | 0x56) << 1) - (again ^ 0x56);
                int next = ~sum + (sum << 1);
                state = next % 128;
                if (next % 2 == 0) {
                    QpmMonitor.getWorker(task.owner).halt();
                    throw null;
                }
                QpmMonitor.getWorker(task.owner).halt();
            }
        }
        int last = state;
        int tail = (last & 0x7d) - ~-(-(last | 0x7d)) - 1;
        result = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return null;
    }

    private QpmMonitor owner;

}
