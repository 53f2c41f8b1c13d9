/*
 * Builds three log prefix strings per publisher (a general one plus BEGIN and END variants) by
 * passing a fixed header, the publisher and a separator to a helper, and keeps one instance per
 * publisher in a static map. getInstance is the only way in: it returns the cached instance or
 * creates and stores one on first request.
 */
package br.com.bravodex.vcs;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds the log prefixes of a publisher.
 * <p>
 *     The log message format is:
 *     <div style="padding-left: 30px">
 *     <code>
 *         MPSDK 3.0.3 | &lt;publisher&gt; | &lt;ACTION&gt; | &lt;message&gt;
 *     </code>
 *     </div>
 * </p>
 */
public class UserAuthenticationDataAuthenticationMethod1 {
    private final String beginPrefix;
    private final String endPrefix;
    private final String prefix;
    /**
     * Plain HashMap with no locking of its own, so it must be read and written only inside the
     * synchronized getInstance.
     */
    private static Map<String, UserAuthenticationDataAuthenticationMethod1> cache;

    static {
        Bootstrap.init();

        cache = new HashMap<>();
    }

    private UserAuthenticationDataAuthenticationMethod1(String publisher) {
        this.beginPrefix = androidx.datastore.preferences.core.a_2.z("MPSDK 3.0.3 | ", publisher, " | BEGIN | ");
        this.endPrefix = androidx.datastore.preferences.core.a_2.z("MPSDK 3.0.3 | ", publisher, " | END | ");
        this.prefix = androidx.datastore.preferences.core.a_2.z("MPSDK 3.0.3 | ", publisher, " | ");
    }

    public static synchronized UserAuthenticationDataAuthenticationMethod1 getInstance(final String publisher) {
        UserAuthenticationDataAuthenticationMethod1 log = cache.get(publisher);

        // A miss creates and stores the object under the class lock, so two threads cannot cache
        // different instances for the same publisher.
        if (log == null) {
            log = new UserAuthenticationDataAuthenticationMethod1(publisher);

            cache.put(publisher, log);
        }

        return log;
    }
}
