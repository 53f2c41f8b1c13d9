/*
 * Runnable for posting lobby work to run later. Type 0 runs callGoToNativeClick, and any other
 * type runs callAdjustMenuTextSizes, on the activity captured at construction.
 */
package tns.bcr.banca.movil.view.modules;

public final class LobbyDelayedAction implements Runnable {

    public final int actionType;
    public final LobbyActivity activity;

    public LobbyDelayedAction(final LobbyActivity activity, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.actionType) {
            case 0 -> LobbyActivity.callGoToNativeClick(this.activity);
            default -> LobbyActivity.callAdjustMenuTextSizes(this.activity);
        }
    }
}
