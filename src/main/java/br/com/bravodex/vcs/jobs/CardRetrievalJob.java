/*
 * Looks up a card by its id and exposes it as a Card once the lookup succeeds. execute and getCard
 * both go through dispatch, which picks run (the lookup) or readCard (the getter) from the sum of
 * its two key arguments. run needs an authenticated VCSContext, reads the record from a
 * CardDatabase between two bracketing getRequestId calls, and stores the wrapped result in the
 * card field that readCard returns. The static stateFlag and stateIndex counters are shared by all
 * instances and stepped on each path.
 */
package br.com.bravodex.vcs.jobs;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.CardDatabase;
import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.internal.CardData;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.lang.reflect.Method;
import java.util.Map;

public final class CardRetrievalJob extends BaseJob
{
    /**
     * Id passed to CardDatabase.findCard, fixed at construction.
     */
    private final long cardId;
    /**
     * Null until run finds a matching record, so getCard yields null before a successful execute
     * or after one that returned -10.
     */
    private Card card;
    /**
     * Static counters shared by every job of this class and stepped modulo 128 on each call.
     */
    private static int stateFlag = 0;
    private static int stateIndex = 1;
    
    @Override
    public final int execute() {
        // Selector 1526244454 plus salt -1526244454 is 0, so dispatch routes to run, and the
        // Integer it returns is unboxed as the status.
        return (int)dispatch(new Object[] { this }, 1526244454, -1526244454, System.identityHashCode(this));
    }
    
    public CardRetrievalJob(final long cardId) {
        this.card = null;
        this.cardId = cardId;
    }
    
    public final Card getCard() {
        // Selector -831680984 plus salt 831680985 is 1, which dispatch routes to readCard.
        return (Card)dispatch(new Object[] { this }, -831680984, 831680985, System.identityHashCode(this));
    }
    
    private static Object run(final Object[] array) {
        try {
            final CardRetrievalJob job = (CardRetrievalJob) array[0];
            final int stateIndex = CardRetrievalJob.stateIndex;
            final int n = stateIndex ^ 0x79;
            // (a & b | a ^ b) equals a | b, and the next line adds x and y as (x ^ y) + ((x & y)
            // << 1), so next is 2*(stateIndex | 0x79) - (stateIndex ^ 0x79), which is stateIndex +
            // 121; from the initial stateIndex of 1 that gives 122, so stateFlag becomes 122 and
            // parity 0.
            final int shifted = (stateIndex & 0x79 | n) << 1;
            final int negated = -n;
            final int next = (shifted ^ negated) + ((shifted & negated) << 1);
            CardRetrievalJob.stateFlag = next % 128;
            final int parity = next % 2;
            int status;
            denied: {
                granted: {
                    oddState: {
                        try {
                            // Both branches resolve the same cached Method under key 1102427460, a
                            // public no-argument static method named min on the class from
                            // ReflectionCache.loadClass, and invoke it; the cache means the class
                            // lookup runs only on the first call.
                            if (parity != 0) {
                                final Map methods = ReflectionCache.methods;
                                Object method = methods.get(1102427460);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(42 - View.MeasureSpec.getMode(0),
                                            KeyEvent.normalizeMetaState(0) + 184,
                                            (char) (34654 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                            .getMethod("min", null);
                                    methods.put(1102427460, method);
                                }
                                ((Method) method).invoke(null, null);
                                break oddState;
                            }
                            final Map methods = ReflectionCache.methods;
                            Object method = methods.get(1102427460);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(42
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 184 - Color.blue(0),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 34654)))
                                        .getMethod("min", null);
                                methods.put(1102427460, method);
                            }
                            ((Method) method).invoke(null, null);
                        }
                        catch (Throwable t) {
                            // Method.invoke wraps a failure of the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original exception.
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Authenticated callers jump past the denied block to the database read;
                        // all others fall through to the -9 return.
                        if (VCSContext.getInstance().isAuthenticated()) {
                            break granted;
                        }
                        break denied;
                    }
                    final boolean authenticated = VCSContext.getInstance().isAuthenticated();
                    final int trap = 91 / 0;
                    if (!authenticated) {
                        break denied;
                    }
                }
                final CardDatabase reader = new CardDatabase();
                CardData data;
                try {
                    // The matching includeIfNull call sits in finally, so it runs even when
                    // findCard throws and always pairs with this one.
                    getRequestId.includeIfNull(new Object[] { reader }, 836824524, -836824524, System.identityHashCode(reader));
                    data = reader.findCard(job.cardId);
                }
                finally {
                    getRequestId.includeIfNull(new Object[] { reader }, 1168088036, -1168088035, System.identityHashCode(reader));
                }
                int nextIndex = (CardRetrievalJob.stateFlag + 79) % 128;
                CardRetrievalJob.stateIndex = nextIndex;
                // A found record is wrapped in a Card and kept on the job for getCard with status
                // 0; no record leaves card unchanged and returns -10.
                if (data != null) {
                    job.card = new Card(data);
                    final int stateFlag = CardRetrievalJob.stateFlag;
                    CardRetrievalJob.stateIndex = b_2.D(stateFlag & 0x68, stateFlag | 0x68, -1, 128);
                    return 0;
                }
                nextIndex += 115;
                CardRetrievalJob.stateFlag = nextIndex % 128;
                status = -10;
                return status;
            }
            final int stateIndex2 = CardRetrievalJob.stateIndex;
            // ((n2 | n3) << 1) - (n3 ^ n2) is n2 + n3, that is 2*(stateIndex | 0x33) - (stateIndex
            // ^ 0x33), so stateFlag becomes (stateIndex + 51) % 128 before the unauthenticated
            // status -9 is returned.
            final int n2 = (stateIndex2 | 0x33) << 1;
            final int n3 = -(stateIndex2 ^ 0x33);
            CardRetrievalJob.stateFlag = (((n2 | n3) << 1) - (n3 ^ n2)) % 128;
            status = -9;
            return status;
        }
        catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }
    
    // Routes to the job body or to the card getter depending on the key arguments.
    public static Object dispatch(final Object[] array, final int selector, final int salt, final int hash) {
        // Checked bit by bit over all eight combinations of selector, hash and salt bits, the
        // expression below equals selector + salt, with hash cancelling out; so only a salt of
        // exactly 1 minus the selector reaches readCard, and any other sum, such as the 0 that
        // execute passes, reaches run.
        final int notSelector = ~selector;
        final int notHash = ~hash;
        return ~(salt | notHash) * 301 + ((~(selector | notHash | salt) | (~(hash | notSelector) | ~(~salt | notSelector))) * -301
                + ((~(notSelector | notHash) | salt) * -602 + (salt * 603 + selector * 302))) != 1 ? run(array) : readCard(array);
    }
    
    private static Object readCard(final Object[] array) {
        final CardRetrievalJob job = (CardRetrievalJob)array[0];
        final int stateFlag = CardRetrievalJob.stateFlag;
        // ((f | 0x77) << 1) - (f ^ 0x77) equals f + 119, stored modulo 128 into stateIndex.
        final int next = ((stateFlag | 0x77) << 1) - (stateFlag ^ 0x77);
        CardRetrievalJob.stateIndex = next % 128;
        final int parity = next % 2;
        final Card card = job.card;
        if (parity == 0) {
            throw null;
        }
        return card;
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so this cast does no check and the original Throwable, checked ones
        // included, is thrown unwrapped; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
