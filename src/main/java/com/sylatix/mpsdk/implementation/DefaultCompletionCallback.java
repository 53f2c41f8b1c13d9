package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.CompletionCallback;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

/**
 * Default completion callback, used when no other one is registered.
 */
class DefaultCompletionCallback implements CompletionCallback {
    /**
     * Used when no other completion callback is registered.
     */
    public DefaultCompletionCallback() {}

    /** {@inheritDoc} */
    @Override
    public final boolean onComplete() {
        UserAuthenticationDataAuthenticationMethod1.getInstance("SDK | " + DefaultCompletionCallback.class.getName());
        // Always reports completion as successful.
        return true;
    }
}
