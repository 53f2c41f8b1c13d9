/*
 * Reacts to an alert being closed on the shortcuts screen, with the constructor's variant choosing
 * how much to undo. Variant 0 only closes open dialogs, and variant 1 also clears the shared touch
 * flag. Any other value also restores the layer order and reloads the shortcuts, so it needs a
 * fragment whose binding is set.
 */
package app.dispatch;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

final public class ShortcutsDismissListener implements AlertView, Serializable {

    public final int variant;
    public final ShortcutsFragment fragment;

    public ShortcutsDismissListener(ShortcutsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (variant) {
            case 0: {
                ShortcutsFragment shortcutsFragment = ShortcutsFragment.instance;
                BaseFragmentActivity.dismissDialogs();
                break;
            }
            case 1: {
                ShortcutsFragment shortcutsFragment2 = ShortcutsFragment.instance;
                BaseFragmentActivity.dismissDialogs();
                // Clearing the flag lets the next tap pass OnTouchView.isTouched checks again,
                // such as the one that guards the exchange-rate shortcut.
                OnTouchView.setTouched(false);
                break;
            }
            default: {
                // Restore the layer order that was swapped when the alert was shown
                fragment.binding.backgroundLayout.setTranslationZ(0.0f);
                fragment.binding.shortcutsLayout.setTranslationZ(90.0f);

                fragment.loadShortcuts();
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
            }
        }
    }
}
