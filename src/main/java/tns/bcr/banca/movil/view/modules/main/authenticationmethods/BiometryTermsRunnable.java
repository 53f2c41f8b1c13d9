/*
 * Defers a toolbar refresh for BiometryTermsFragment. The refresh runs only if a
 * BiometryTermsFragment is still BCRMovil's current fragment when the task executes.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import tns.bcr.banca.movil.BCRMovil;

public final class BiometryTermsRunnable implements Runnable {
    public final BiometryTermsFragment fragment;

    public BiometryTermsRunnable(BiometryTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BiometryTermsFragment fragment = this.fragment;
        // The check looks at the type of the current fragment, which can be a different instance
        // from the one held here.
        if (BCRMovil.instance.currentFragment instanceof BiometryTermsFragment) {
            fragment.setupToolbar();
        }
    }
}
