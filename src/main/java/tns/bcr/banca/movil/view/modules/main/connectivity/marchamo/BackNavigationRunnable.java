package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

/**
 * Returns from the localization picker to the shipping screen. Kind 0 is the toolbar's back
 * option and kind 1 follows a pick; both show the shipping screen again, which reads the chosen
 * province, canton and district from its own fields.
 */
public final class BackNavigationRunnable implements Runnable {
    public final int kind;
    public final LocalizationSelectionFragment fragment;

    public BackNavigationRunnable(LocalizationSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.previousFragment != null) {
            fragment.returnToFragment(fragment.previousFragment);
        } else {
            fragment.goBack();
        }
    }
}
