/*
 * Holds the current session in one lazily created shared instance. It hands the session out only
 * when the session supports the requested transaction type.
 */
package br.com.bravodex.mcbp;

import com.sylatix.mpsdk.componentinterface.HstJsonField;
import com.sylatix.mpsdk.componentinterface.d;

public final class SessionHolder implements com.sylatix.mpsdk.componentinterface.min {
    public static synchronized SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }

    private HstJsonField session;

    private SessionHolder() {
    }

    @Override // com.sylatix.mpsdk.componentinterface.min
    public final HstJsonField includeIfNull(d transactionType) {
        HstJsonField current = this.session;
        // Each type has its own capability check: CONTACTLESS needs HstJsonObject(), DSRP needs
        // groups(), QRC needs payload(), and UNKNOWN needs none. A null session or any other type
        // returns null.
        if (current != null && (transactionType == d.CONTACTLESS && current.HstJsonObject()
                || transactionType == d.DSRP && this.session.groups()
                || transactionType == d.QRC && this.session.payload()
                || transactionType == d.UNKNOWN)) {
            return this.session;
        }
        return null;
    }

    public final void setSession(HstJsonField session) {
        this.session = session;
        // Clearing the session to null also notifies the native layer; setting a non-null session
        // does not.
        if (session == null) {
            MCBPNative.onSessionCleared();
        }
    }

    public final HstJsonField getSession() {
        return this.session;
    }

    private static SessionHolder instance;
}
