/*
 * Enum singleton that keeps the Android Application given to setContext and builds a
 * ContextProvider from it on request; setContext must run first, or createContextProvider throws
 * IllegalArgumentException.
 */
package com.sylatix.mpsdk.implementation;

import android.app.Application;

import br.com.bravodex.vcs.AppContextProvider;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

public enum ApplicationHolder {
    INSTANCE;

    private Application context;
    private UserAuthenticationDataAuthenticationMethod1 authField = androidx.datastore.preferences.core.a_2.h(ApplicationHolder.class, "SDK | ");

    /**
     * Returns INSTANCE so calls can be chained; a later call replaces the stored application.
     */
    public final ApplicationHolder setContext(Application application) {
        this.context = application;
        return INSTANCE;
    }

    public final AppContextProvider createContextProvider() {
        if (this.context == null) {
            throw new IllegalArgumentException("Missing application context");
        }
        return new ContextProvider(this.context);
    }
}
