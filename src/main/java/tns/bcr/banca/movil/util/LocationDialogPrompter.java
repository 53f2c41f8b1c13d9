/*
 * Shows the app's location confirmation dialog, wiring its adjust button to one runnable and its
 * not-now button to another.
 */
package tns.bcr.banca.movil.util;

import bcr.movil.R;

import tns.bcr.banca.movil.view.modules.MainActivity;

class LocationDialogPrompter implements PAFManager.PAFPrompter {
    public final PAFOrchestrator orchestrator;

    public LocationDialogPrompter(PAFOrchestrator orchestrator) {
        this.orchestrator = orchestrator;
    }

    public final void showLocationPrompt(androidx.constraintlayout.motion.widget.a_2 runnable, Runnable callbackDispatcher) {
        // Needs MainActivity.getInstance() to return a live activity; the texts come from the
        // orchestrator's application context, and each button wraps its runnable in its own
        // DialogDismissClickListener.
        MainActivity.getInstance().showConfirmDialog(this.orchestrator.appContext.getString(R.string.alert_textview_warning),
                this.orchestrator.appContext.getString(R.string.message_permission_location),
                this.orchestrator.appContext.getString(R.string.button_adjust),
                new DialogDismissClickListener(runnable, 0),
                this.orchestrator.appContext.getString(R.string.not_now),
                new DialogDismissClickListener(callbackDispatcher, 1));
    }
}
