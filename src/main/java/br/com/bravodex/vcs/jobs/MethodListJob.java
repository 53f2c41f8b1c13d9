package br.com.bravodex.vcs.jobs;

import br.com.bravodex.vcs.CardTokenManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.getRequestId;
import br.com.bravodex.vcs.VerifMethodStore;
import br.com.bravodex.vcs.core.internal.VCSContext;
import br.com.bravodex.vcs.types.external.IdAndVerifMethod;
import br.com.bravodex.vcs.types.internal.CardData;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Fetches the identity and verification methods for a user's card and chooses the client by card
 * brand.
 */
public final class MethodListJob extends BaseJob {

    private static int cid;
    private static int state = 1;
    private final Long userId;
    /**
     * Stays null until a run fetches methods, so getMethods can return null. A later run that
     * fetches nothing leaves an earlier list in place.
     */
    private List<IdAndVerifMethod> methods = null;

    public MethodListJob(final long userId) {
        this.userId = userId;
    }

    public final List<IdAndVerifMethod> getMethods() {
        return (List<IdAndVerifMethod>) dispatch(new Object[]{this}, 1197166271, -1197166270, System.identityHashCode(this));
    }

    private static Object getMethodList(final Object[] objects) {
        final MethodListJob job = (MethodListJob) objects[0];
        int cardStatus = cid;
        int executeTransaction = cardStatus ^ 125;
        int carry = (cardStatus & 125) << 1;
        int disconnect = (executeTransaction ^ carry) + ((carry & executeTransaction) << 1);
        int processResult = disconnect % 128;
        state = processResult;
        final List<IdAndVerifMethod> methods = job.methods;
        if (disconnect % 2 == 0) {
            throw null;
        }
        int mixed = processResult ^ 111;
        int shifted = (processResult & 111 | mixed) << 1;
        int negated = -mixed;
        int next = (shifted ^ negated) + ((shifted & negated) << 1);
        cid = next % 128;
        if (next % 2 != 0) {
            int trap = 39 / 0;
        }
        return methods;
    }

    private static Object runCheck(final Object[] objects) {
        try {
            final MethodListJob job = (MethodListJob) objects[0];
            int setId = cid;
            int initializeTransaction = (setId & 85) + (setId | 85);
            state = initializeTransaction % 128;
            try {
                if (initializeTransaction % 2 == 0) {
                    // Both branches cache the resolved Method under the same key. The reflective
                    // lookup therefore runs only while the cache has no entry.
                    Map cache = ReflectionCache.methods;
                    Object target = cache.get(1102427460);
                    if (target == null) {
                        target = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                                TextUtils.getCapsMode("", 0, 0) + 184, (char) (34654 - TextUtils.getTrimmedLength(""))))
                                .getMethod("min", new Class<?>[]{});
                        cache.put(1102427460, target);
                    }
                    ((Method) target).invoke(null, new Object[]{});
                } else {
                    Map cache = ReflectionCache.methods;
                    Object target = cache.get(1102427460);
                    if (target == null) {
                        target = ((Class) ReflectionCache.loadClass(43 + TextUtils.lastIndexOf("", '0'),
                                184 + (ViewConfiguration.getTouchSlop() >> 8), (char) (34654 + View.resolveSize(0, 0))))
                                .getMethod("min", new Class<?>[]{});
                        cache.put(1102427460, target);
                    }
                    ((Method) target).invoke(null, new Object[]{});
                }
            } catch (Throwable e) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // lets the invoked method's own exception reach the caller.
                if (e.getCause() != null) {
                    throw e.getCause();
                }
                throw e;
            }
            if (initializeTransaction % 2 == 0) {
                VCSContext.getInstance().isAuthenticated();
                throw null;
            }
            // Returns -9 when not authenticated, before any card lookup.
            if (VCSContext.getInstance().isAuthenticated() ^ true) {
                int userData = state;
                int clearUserAuthentication = (userData | 67) << 1;
                int storeUserData = -(userData ^ 67);
                cid = ((clearUserAuthentication ^ storeUserData) + ((storeUserData & clearUserAuthentication) << 1)) % 128;
                return -9;
            }
            final CardData cardData = (CardData) CardTokenManager.dispatch(new Object[]{Long.valueOf(job.userId.longValue())},
                    1308075252, -1308075244, (int) System.currentTimeMillis());
            if (cardData != null) {
                int i = cid;
                state = (((i | 81) << 1) - (i ^ 81)) % 128;
                // Brand 1 uses the Visa client and brand 2 the Mastercard client. Any other brand
                // leaves methods untouched.
                if (cardData.getBrand() == 1) {
                    final VerifMethodStore visaClient = new VerifMethodStore();
                    try {
                        getRequestId.includeIfNull(new Object[]{visaClient}, 836824524, -836824524, System.identityHashCode(visaClient));
                        job.methods = visaClient.queryRecord(job.userId.longValue());
                    } finally {
                        // Placed in finally so the closing lifecycle call runs even when
                        // fetchMethods throws.
                        getRequestId.includeIfNull(new Object[]{visaClient}, 1168088036, -1168088035, System.identityHashCode(visaClient));
                    }
                    int cardState = cid;
                    int notifyCardStatus = cardState & 37;
                    int updateUserStorage = (cardState ^ 37) | notifyCardStatus;
                    state = (notifyCardStatus + updateUserStorage) % 128;
                } else if (cardData.getBrand() == 2) {
                    final VerifMethodStore mastercardClient = new VerifMethodStore();
                    try {
                        getRequestId.includeIfNull(new Object[]{mastercardClient}, 836824524, -836824524, System.identityHashCode(mastercardClient));
                        job.methods = mastercardClient.queryRecord(job.userId.longValue());
                    } finally {
                        getRequestId.includeIfNull(new Object[]{mastercardClient}, 1168088036, -1168088035, System.identityHashCode(mastercardClient));
                    }
                    int identifyUserId = cid;
                    int cancel = identifyUserId ^ 65;
                    int callback = (identifyUserId & 65) << 1;
                    state = (cancel + callback) % 128;
                }
            }
            // 0 means a method list is present. -7 covers missing card data, an unhandled brand
            // and a null result from fetchMethods.
            if (job.methods != null) {
                int current = state;
                int next = ((current | 2) << 1) - (current ^ 2) - 1;
                cid = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return 0;
            }
            int current = cid;
            int next = (current ^ 99) + ((current & 99) << 1);
            state = next % 128;
            if (next % 2 == 0) {
                int trap = 4 / 0;
                return -7;
            }
            return -7;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A result of exactly 1 reads the stored list. Any other value runs the fetch in runCheck and
     * returns its status code.
     */
    public static Object dispatch(final Object[] objects, int i, int j, int k) {
        int notI = ~i;
        int mixed = ~(notI | k);
        int notJ = ~j;
        int notK = ~k;
        return (~(i | (notK | notJ)) | (~(j | (notI | notK)) | ~(notI | notJ | k))) * 140
                + ((mixed | ~(notJ | k)) * 140 + ((~(notI | j) | mixed) * -280 + (j * -139 + i * 141))) != 1
                ? runCheck(objects) : getMethodList(objects);
    }

    @Override
    public final int execute() {
        // The boxed Integer from runCheck is unboxed here, so only its status codes reach the
        // caller.
        return (Integer) dispatch(new Object[]{this}, 1201339302, -1201339302, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
