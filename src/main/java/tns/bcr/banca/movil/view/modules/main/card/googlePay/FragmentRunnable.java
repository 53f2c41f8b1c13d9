/*
 * Runnable that performs one deferred UI action on a fragment. Variants 0 and 1 hide a
 * GooglePayCardToActivateFragment's loading, and every other value rebuilds an
 * InvitationGPFragment's toolbar.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import tns.bcr.banca.movil.util.BaseFragment;

public final class FragmentRunnable implements Runnable {
    // 0 and 1 hide the loading of the cards-to-activate screen, anything else rebuilds the invitation toolbar
    public final int variant;
    public final BaseFragment fragment;

    /**
     * The variant comes first, then the fragment, whose type must suit that variant.
     */
    public FragmentRunnable(int i, BaseFragment baseFragment) {
        variant = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
            case 1:
                ((GooglePayCardToActivateFragment) this.fragment).dismissLoading();
                return;
        }
        ((InvitationGPFragment) this.fragment).setupToolbar();
    }
}
