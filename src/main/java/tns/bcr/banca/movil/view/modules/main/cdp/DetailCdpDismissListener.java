/*
 * Handles dismissal of the CDP detail screen's error alerts by closing open dialogs and then
 * calling returnToFragment on the same detail fragment. Index 0 (request error) and index 1 (empty
 * coupon list) lead to the same steps.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DetailCdpDismissListener implements AlertView, Serializable {

    public final DetailCDPFragment fragment;
    public final int index;

    public DetailCdpDismissListener(DetailCDPFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (index) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                fragment.returnToFragment(fragment);
                break;
            default:
                BaseFragmentActivity.dismissDialogs();
                fragment.returnToFragment(fragment);
                break;
        }
    }
}
