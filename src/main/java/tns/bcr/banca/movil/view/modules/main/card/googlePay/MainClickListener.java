/*
 * Click handler for GooglePayMainFragment with two behaviours picked by variant. Variant 0 closes
 * loading and dialogs and opens the system NFC settings through its intent action string. Any
 * other value releases the touch lock and hides the loading.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.content.Intent;
import android.view.View;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;

public final class MainClickListener implements View.OnClickListener {
    // 0 opens the NFC settings, anything else only closes the loading
    public final int variant;
    public final GooglePayMainFragment fragment;

    public MainClickListener(GooglePayMainFragment googlePayMainFragment, int i) {
        variant = i;
        this.fragment = googlePayMainFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only variant 0 leaves the app screen, and it closes loading and every dialog before
        // starting the settings activity.
        if (variant == 0) {
            GooglePayMainFragment googlePayMainFragment = this.fragment;
            googlePayMainFragment.dismissLoading();
            BaseFragmentActivity.dismissDialogs();
            googlePayMainFragment.startActivity(new Intent("android.settings.NFC_SETTINGS"));
            return;
        }
        BaseFragmentActivity baseFragmentActivity = this.fragment;
        OnTouchView.setTouched(false);
        baseFragmentActivity.hideLoading();
    }
}
