/*
 * Serves several buttons of BiometryTermsFragment with one click listener class, choosing the
 * behaviour from the action index fixed at construction. Action 0 closes the alert and opens the
 * device settings through the fragment's result launcher. Action 1 locks both buttons and
 * navigates back. Action 2 resolves the LoginViewModel, sends a biometric registration request and
 * then runs the fragment's post-registration flow. Action 3 and any other index only close the
 * alert and reset the touch guard.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.content.Intent;
import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;

public final class BiometryTermsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0, 1 and 2 each behave differently, while 3 and every higher
     * value only dismiss the alert.
     */
    public final int action;
    public final BiometryTermsFragment fragment;

    public BiometryTermsClickListener(BiometryTermsFragment biometryTermsFragment, int i) {
        this.action = i;
        this.fragment = biometryTermsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BiometryTermsFragment biometryTermsFragment = this.fragment;
                BaseFragmentActivity.dismissAlert();
                biometryTermsFragment.hideLoading();
                // Going through resultLauncher instead of starting the activity directly gives the
                // fragment a result callback when the user returns from settings.
                biometryTermsFragment.resultLauncher.launch(new Intent("android.settings.SETTINGS"));
                return;
            case 1:
                BiometryTermsFragment biometryTermsFragment2 = this.fragment;
                biometryTermsFragment2.hideLoading();
                // Both buttons are made unclickable before goBack, so a further tap cannot start
                // another action while navigation is under way.
                biometryTermsFragment2.binding.acceptButton.setClickable(false);
                biometryTermsFragment2.binding.cancelButton.setClickable(false);
                biometryTermsFragment2.goBack();
                return;
            case 2:
                BiometryTermsFragment biometryTermsFragment3 = this.fragment;
                // The view model is looked up at click time from whatever activity BCRMovil
                // currently records.
                biometryTermsFragment3.viewModel = (LoginViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginViewModel.class);
                // The payload string holds backslash-escaped quotes (each \\\" becomes \" in the
                // value) around the masked user name and the finger method, while the failure
                // string uses plain quotes and carries code -8 with the cancel message.
                biometryTermsFragment3.sendRegistrationRequest(MainActivity.getInstance().getStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_bio_uuid)), "{\\\"user\\\":\\\"" + Helper.maskString(biometryTermsFragment3.user.getUser()) + "\\\",\\\"typeLA\\\":\\\"" + BCRMovil.instance.getString(R.string.preferences_biometric_method_finger) + "\\\"}", "{\"isSuccessful\":false,\"description\":\"" + BCRMovil.instance.getString(R.string.biometry_dialog_cancel_message) + "\",\"code\":\"-8\"}", "402", BCRMovil.instance.getString(R.string.event_register_bio), biometryTermsFragment3.user.getUser());
                // Runs right after sendRegistrationRequest returns, not from its result.
                biometryTermsFragment3.handlePostRegistrationFlow();
                return;
            case 3:
                BaseFragmentActivity.dismissAlert();
                // Clearing the shared touch flag lets clicks through again;
                // VirtualKeyFragment.onClick, for one, ignores taps while the flag is set.
                OnTouchView.setTouched(false);
                return;
            default:
                BaseFragmentActivity.dismissAlert();
                OnTouchView.setTouched(false);
                return;
        }
    }
}
