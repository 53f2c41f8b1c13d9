/*
 * Handles the dismissal of alerts shown while a card's configuration is changed. All four mode
 * handlers run the same steps: close all dialogs, clear the touch flag, and then ask the owner's
 * fragment to refresh the carried configuration, but only when it is CONFIG_PARAMETERS. Any mode
 * above 3 goes to the same handler as mode 3.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardConfigurationDismissListener implements AlertView, Serializable {

    public final int mode;
    public final CardConfigurationObserver owner;
    /**
     * Decides whether a refresh happens. Any other enum value, or null, leaves the screen as it is
     * after the dialogs close.
     */
    public final CardConfigurationEnum configuration;

    public CardConfigurationDismissListener(CardConfigurationObserver owner, CardConfigurationEnum configuration, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.configuration = configuration;
    }

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                onSwitchDismissed(this.configuration);
                break;
            case 1:
                onRemapDismissed(this.configuration);
                break;
            case 2:
                onAmountChangeDismissed(this.configuration);
                break;
            case 3:
            default:
                onConfigurationDismissed(this.configuration);
                break;
        }
    }

    private void onConfigurationDismissed(CardConfigurationEnum configuration) {
        BaseFragmentActivity.dismissDialogs();
        // Every handler here clears the OnTouchView touch flag after closing the dialogs and
        // before any refresh.
        OnTouchView.setTouched(false);
        // Enum constants are compared by identity. For example, a configuration other than
        // CONFIG_PARAMETERS skips refreshConfiguration, so only the dialogs close.
        if (configuration == CardConfigurationEnum.CONFIG_PARAMETERS) {
            owner.fragment.refreshConfiguration(configuration);
        }
    }

    private void onAmountChangeDismissed(CardConfigurationEnum configuration) {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        if (configuration == CardConfigurationEnum.CONFIG_PARAMETERS) {
            owner.fragment.refreshConfiguration(configuration);
        }
    }

    private void onRemapDismissed(CardConfigurationEnum configuration) {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        if (configuration == CardConfigurationEnum.CONFIG_PARAMETERS) {
            owner.fragment.refreshConfiguration(configuration);
        }
    }

    private void onSwitchDismissed(CardConfigurationEnum configuration) {
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
        if (configuration == CardConfigurationEnum.CONFIG_PARAMETERS) {
            owner.fragment.refreshConfiguration(configuration);
        }
    }
}
