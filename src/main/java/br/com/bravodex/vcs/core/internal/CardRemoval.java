package br.com.bravodex.vcs.core.internal;

import android.content.Context;

import br.com.bravodex.vcs.ReflectionCache;
import br.com.bravodex.vcs.components.providers.ContextProvider;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Removes a card from the wallet with a reason code through the card manager, the call RemoveCardTask and
 * ClearCardsJob make, without asking the server first.
 */
public final class CardRemoval {
    private CardRemoval() {
    }

    public static void removeLocal(long cardId, String reason) {
        try {
            Map cache = ReflectionCache.methods;
            Object getInstance = cache.get(-1244749680);
            if (getInstance == null) {
                getInstance = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367)).getMethod("HstJsonField", null);
                cache.put(-1244749680, getInstance);
            }
            Object manager = ((Method) getInstance).invoke(null, null);
            Object remove = cache.get(358382307);
            if (remove == null) {
                remove = ((Class) ReflectionCache.loadClass(46, 341, (char) 40367))
                        .getMethod("includeIfNull", Context.class, long.class, String.class);
                cache.put(358382307, remove);
            }
            Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                    (int) System.currentTimeMillis());
            ((Method) remove).invoke(manager, context, cardId, reason);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
