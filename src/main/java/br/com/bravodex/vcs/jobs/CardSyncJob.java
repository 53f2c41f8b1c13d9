/*
 * Loads the stored card records for an authenticated session and exposes them as public Card
 * objects. execute first invokes a static method that it resolves by reflection and caches. It
 * then checks authentication, runs pending card removals and reads every card from a CardDatabase,
 * bracketed by two getRequestId.includeIfNull calls. The records are kept in cardData, and
 * getCards or dispatch wrap them into Card objects only after execute has filled that field.
 */
package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.components.AppLogger;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.CardDatabase;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.components.managers.RemoveCardList;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.Card;
import br.com.bravodex.vcs.types.internal.CardData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class CardSyncJob extends BaseJob {

    private static final String TAG = "";

    /**
     * Filled by execute; remains null until then, or when the database returns null.
     */
    private CardData[] cardData;

    public CardSyncJob() {
    }

    // Entry point used by keyed dispatch; args[0] is the job instance.
    public static Object dispatch(Object[] args, int key1, int key2, int hash) {
        // Behaves the same as getCards; the key arguments and the hash are not read.
        return ((CardSyncJob) args[0]).convertCards();
    }

    public final Card[] getCards() {
        return convertCards();
    }

    /**
     * Builds a new array with a new Card per record on each call; a null or empty cardData yields
     * a zero-length array, never null.
     */
    private Card[] convertCards() {
        ArrayList<Card> cardList = new ArrayList<Card>();
        if (cardData != null) {
            for (CardData cData : cardData) {

                cardList.add(new Card(cData));
            }
        }

        return (Card[]) cardList.toArray(new Card[cardList.size()]);
    }

    @Override
    public int execute() {
        try {
            // Returned on success; -9 means not authenticated and -10 means no cards were read.
            int result = 0;

            // Resolves a static method at runtime (cached by key) and invokes it.
            try {
                // The Method is cached under a fixed key, so the class lookup and getMethod run
                // once per process and later calls reuse the stored Method.
                Map cache = ReflectionCache.methods;
                Object method = cache.get(1102427460);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.loadClass(43
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            183 - MotionEvent.axisFromString(""),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 34655)))
                            .getMethod("min");
                    cache.put(1102427460, method);
                }
                ((Method) method).invoke(null);
            } catch (Throwable t) {
                // Reflection wraps a target's exception in InvocationTargetException; rethrowing
                // the cause gives callers the original error.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (!VCSContext.getInstance().isAuthenticated()) {
                AppLogger.log(new Object[]{TAG, "User Not Authenticated"},
                        -1096424882, 1096424883, (int) System.currentTimeMillis());
                return -9;
            }

            try {
                // Removal runs before the read, so cards queued for deletion do not end up in
                // cardData.
                RemoveCardList.getInstance().executeCardsRemoval();

                CardDatabase taskGetCards = new CardDatabase();

                try {
                    getRequestId.includeIfNull(new Object[]{taskGetCards}, 836824524, -836824524,
                            System.identityHashCode(taskGetCards));
                    cardData = taskGetCards.getAllCards();
                } finally {
                    getRequestId.includeIfNull(new Object[]{taskGetCards}, 1168088036, -1168088035,
                            System.identityHashCode(taskGetCards));
                }

                if (cardData != null && cardData.length > 0) {
                    return result;
                }
                return -10;
            } catch (Exception e) {
                AppLogger.logError(TAG, "Java Exception", e);
                // Any Exception from removal or lookup is logged and replaced by a VCSException
                // with codes -2 that keeps the original message.
                throw new VCSException(-2, -2, e.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables leave execute
     * undeclared; the return type only lets callers write "throw rethrow(...)" for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
