package tns.bcr.banca.movil.view.modules.main.account.openaccount;

/**
 * Both kinds run identical steps, so the kind value does not change behaviour.
 */
public final class OpenAccountFocusRunnable implements Runnable {
    public final int kind;
    public final OpenAccountSelection selection;

    public OpenAccountFocusRunnable(OpenAccountSelection openAccountSelection, int i) {
        this.kind = i;
        this.selection = openAccountSelection;
    }

    // Drops the search field's focus and goes back to the open-account form
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.selection.binding.searchAccount.clearFocus();
                // Returns to the form after focus is dropped.
                this.selection.returnToFragment(this.selection.previousFragment);
                return;
            default:
                this.selection.binding.searchAccount.clearFocus();
                this.selection.returnToFragment(this.selection.previousFragment);
                return;
        }
    }
}
