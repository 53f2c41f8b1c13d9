/*
 * Calls retry on one of six fragment types chosen by variant. Variants 0 to 4 map in order to
 * InternalTransferFragment, SINPEMovilTPTransferFragment, SINPEMovilTransferFragment,
 * TFTTransferFragment and VerifyCurrencyExchangeFragment, and any other value maps to
 * VerifyTransferFragment.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import tns.bcr.banca.movil.util.BaseFragment;

public final class TransferRetryRunnable implements Runnable {
    // Selects which fragment type the target is
    public final int variant;
    /**
     * Held as the common BaseFragment type and cast on each run, so the variant and the fragment
     * must match or run throws ClassCastException.
     */
    public final BaseFragment fragment;

    public TransferRetryRunnable(int variant, BaseFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                ((InternalTransferFragment) fragment).retry();
                return;
            case 1:
                ((SINPEMovilTPTransferFragment) fragment).retry();
                return;
            case 2:
                ((SINPEMovilTransferFragment) fragment).retry();
                return;
            case 3:
                ((TFTTransferFragment) fragment).retry();
                return;
            case 4:
                ((VerifyCurrencyExchangeFragment) fragment).retry();
                return;
            default:
                ((VerifyTransferFragment) fragment).retry();
                return;
        }
    }
}
