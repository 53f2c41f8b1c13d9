/*
 * Runs one of three dismiss actions for a configuration alert, chosen by the integer type given at
 * construction and applied to an untyped target that onDismiss casts to the class that type
 * expects.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * The class of target depends on type: WallpaperSaveObserver for 0,
 * ConfigurationSearchExpiration for 1, and ConfigurationWallpapperFragment otherwise.
 */
public final class ConfigurationFragmentAlertView implements AlertView, Serializable {

    // Selects which of the bundled dismiss actions this alert runs.
    public final int type;
    public final Object target;

    public ConfigurationFragmentAlertView(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0:
                // The fragment is read from the observer before the dialogs are dismissed and the
                // touch flag cleared, so refreshScreen runs last.
                BaseFragmentActivity frag = ((WallpaperSaveObserver)target).fragment;
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                frag.refreshScreen();
                break;
            case 1:
                ConfigurationSearchExpiration element = (ConfigurationSearchExpiration) target;
                element.onDismiss();
                element.navigateBack();
                break;
            // Any other type, including negatives, lands here, and a target of another class
            // throws ClassCastException.
            default:
                ((ConfigurationWallpapperFragment) target).onDismiss();
                break;
        }
    }
}
