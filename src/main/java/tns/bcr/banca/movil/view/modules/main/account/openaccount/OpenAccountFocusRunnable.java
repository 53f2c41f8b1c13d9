/*
 * Posted against an OpenAccountSelection to take focus off its search field and refresh the
 * results from the query it holds when run() executes.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

public final class OpenAccountFocusRunnable implements Runnable {
    public final int kind;
    public final OpenAccountSelection selection;

    public OpenAccountFocusRunnable(OpenAccountSelection openAccountSelection, int i) {
        this.kind = i;
        this.selection = openAccountSelection;
    }

    // Drops the search field's focus and refreshes the shown results
    @Override
    public final void run() {
        // Both branches run the same two steps, so every kind value has the same effect.
        switch (this.kind) {
            case 0:
                this.selection.binding.searchField.clearFocus();
                this.selection.refreshResults(this.selection.query);
                return;
            default:
                this.selection.binding.searchField.clearFocus();
                this.selection.refreshResults(this.selection.query);
                return;
        }
    }
}
