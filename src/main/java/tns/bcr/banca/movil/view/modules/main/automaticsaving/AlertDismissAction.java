/*
 * Alert dismiss handler whose behaviour depends on kind. Kind 0 closes all dialogs through
 * BaseFragmentActivity and then calls goBack on the held fragment. Any other kind only closes the
 * dialogs. The validation fragment uses 0 after a generic create failure and 1 after an error the
 * server describes.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AlertDismissAction implements AlertView, Serializable {
    public final int kind;
    public final ValidationAutomaticSavingFragment fragment;

    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 0:
                BaseFragmentActivity activity = this.fragment;
                BaseFragmentActivity.dismissDialogs();
                activity.goBack();
                break;

            default:
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }

    public AlertDismissAction(ValidationAutomaticSavingFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
