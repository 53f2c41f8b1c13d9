/*
 * Colors a title and a selected-value label together: white for both when the app-wide showLoader
 * flag is set, base_black for both otherwise.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.widget.TextView;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;

public class CustomLabel {

    public static void applyLabelTheme(TextView tvTitle, TextView lbHubLabelSelected) {
        // Both views always get the same color, and nothing besides their text color changes.
        if (BCRMovil.instance.showLoader) {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbHubLabelSelected);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, tvTitle);
        } else {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black, lbHubLabelSelected);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black, tvTitle);
        }
    }
}
