package br.com.bravodex.vcs.service.qpm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Relays screen-off, screen-on and user-present broadcasts to the QpmMonitor given at
 * construction. Any other action does nothing beyond the counter update at the end.
 */
final class ScreenStateReceiver extends BroadcastReceiver {

    public ScreenStateReceiver(QpmMonitor monitor) {
        owner = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        dispatch(new Object[]{this, context, intent}, 1574556701, -1574556701, System.identityHashCode(this));
    }

    /**
     * key, offset and hash are never read, so every call goes to handle whatever values are
     * passed.
     */
    public static Object dispatch(Object[] objects, int key, int offset, int hash) {
        return handle(objects);
    }

    private static int counter = 1;

    private static int state = 0;

    private static Object handle(Object[] objects) {
        ScreenStateReceiver receiver = (ScreenStateReceiver) objects[0];
        Context context = (Context) objects[1];
        Intent intent = (Intent) objects[2];
        int current = state;
        int xor = current & ~0x31 | ~current & 0x31;
        int carry = (current & 0x31) << 1;
        int sum = ((xor | carry) << 1) - (carry ^ xor);
        counter = sum % 128;
        if (sum % 2 == 0) {
            intent.getAction();
            throw null;
        }
        String action = intent.getAction();
        // A broadcast with no action skips every branch and goes straight to the final state
        // update.
        if (action != null) {
            int hashCode = action.hashCode();
            int branch;
            // Each hash match is confirmed with equals, so an unrelated action string with a
            // colliding hash still ends up at branch -1.
            if (hashCode != -2128145023) {
                if (hashCode != -1454123155) {
                    if (hashCode == 823795052 && action.equals(Intent.ACTION_USER_PRESENT)) {
                        int latest = state;
                        int both = latest & 0x71;
                        int either = -(-(latest | 0x71));
                        counter = (((both | either) << 1) - (either ^ both)) % 128;
                        branch = 2;
                    } else {
                        branch = -1;
                    }
                } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                    int latest = state;
                    counter = ((latest & 0x4f) + (latest | 0x4f)) % 128;
                    branch = 1;
                } else {
                    branch = -1;
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                int latest = counter;
                int doubled = (latest ^ 0x57 | latest & 0x57) << 1;
                int negated = -(~latest & 0x57 | latest & ~0x57);
                int next = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                state = next;
                int mixed = next & ~0x43 | ~next & 0x43;
                int shifted = -(-((next & 0x43) << 1));
                counter = ((mixed & shifted) + (mixed | shifted)) % 128;
                branch = 0;
            } else {
                branch = -1;
            }
            // Screen-off and screen-on return early without the final state update, while
            // user-present and unmatched actions fall through to it.
            if (branch == 0) {
                // The key and offset passed here sum to 0.
                QpmMonitor.dispatch(new Object[]{receiver.owner}, 2074915062, -2074915062,
                        (int) System.currentTimeMillis());
                int latest = state;
                counter = (-2 - ~((latest ^ 0x6c) + ((latest & 0x6c) << 1))) % 128;
                return null;
            }
            if (branch == 1) {
                QpmMonitor.handleScreenOn(receiver.owner);
                int latest = state;
                int mixed = latest & ~0x1b | ~latest & 0x1b;
                int shifted = (latest & 0x1b) << 1;
                int total = (mixed ^ shifted) + ((shifted & mixed) << 1);
                counter = total % 128;
                if (total % 2 == 0) {
                    throw null;
                }
                return null;
            }
            if (branch == 2) {
                // The receiving context is passed along with the owner, and the key and offset sum
                // to 2.
                QpmMonitor.dispatch(new Object[]{receiver.owner, context}, -1921013887, 1921013889,
                        (int) System.currentTimeMillis());
                counter = (state + 19) % 128;
            }
        }
        int tail = counter + 109;
        state = tail % 128;
        if (tail % 2 != 0) {
            int trap = 24 / 0;
        }
        return null;
    }

    private QpmMonitor owner;

}
