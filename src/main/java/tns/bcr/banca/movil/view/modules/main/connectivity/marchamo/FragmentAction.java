package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

/**
 * Deferred step of the marchamo resume screen, run after the loader has been shown. Kind 18 is
 * the validate button: the screen turns into its validation summary and the loader goes away.
 */
public final class FragmentAction implements Runnable {
    public final int kind;
    public final MarchamoPaymentResumeFragment fragment;

    public FragmentAction(MarchamoPaymentResumeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
            default:
                fragment.setEditMode(true);
                fragment.hideLoader();
                return;
        }
    }
}
