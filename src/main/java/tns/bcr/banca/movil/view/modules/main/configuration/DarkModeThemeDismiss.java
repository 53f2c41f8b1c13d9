/*
 * In mode 0, recomputes the theme flag, pops the current screen and reapplies the theme on
 * MainActivity; other modes only close dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.text.format.DateFormat;

import java.io.Serializable;
import java.util.Calendar;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DarkModeThemeDismiss  implements AlertView, Serializable {
    public final int mode;
    public final ConfigurationDarkModeFragment outer;

    public DarkModeThemeDismiss(ConfigurationDarkModeFragment outer, int mode) {
        this.mode = mode;
        this.outer = outer;
    }

    @Override
    public void onDismiss() {
        boolean theme = false;
        // Other modes close the fragment's dialogs first, then the activity's.
        switch (mode) {
            default:
                this.outer.dismissDialogs();
                BaseFragmentActivity.dismissDialogs();
                break;
            case 0:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                UserModel model = BCRMovil.instance.user;
                // With automatic theme on, the hour in "kk" form (1 to 24) sets the flag from 18
                // through midnight up to 05. For example, 19 gives true, 06 gives false, and
                // midnight reads as 24 and gives true.
                if (model != null && model.isAutomaticTheme()) {
                    try {
                        int hour = Integer.parseInt((String) DateFormat.format("kk", Calendar.getInstance().getTime()));
                        // TEMA OSCURO DE 18:00 A 06:00
                        theme = hour >= 18 || hour < 6;
                    } catch (Exception e) {
                        // If the hour cannot be read, the current showLoader value is kept.
                        theme = BCRMovil.instance.showLoader;
                    }
                } else {
                    // Without a user, or with automatic theme off, the flag stays as it was.
                    theme = BCRMovil.instance.showLoader;
                }
                // The flag is stored before popping back so that setTheme reads the new value.
                BCRMovil.instance.showLoader = theme;
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                MainActivity.getInstance().setTheme();
                break;
        }

    }
}
