/*
 * Shows the recovered user identifier in a read-only field and asks the user to confirm it before
 * going on. onCreateView inflates the layout, records this as the app's current fragment and calls
 * setupViews. setupViews fetches LoginRecoveryViewModel, hides the toolbar, blocks back navigation
 * and fills the field from viewModel.userId. Pressing the validate button opens a success alert
 * whose RecoverDataAlertListener receives the result. The window is marked secure both on pause
 * and on resume.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentRecoveryDataPreviewBinding;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.lobby.LoginRecoveryViewModel;

public class RecoverDataPreviewFragment extends BaseFragment implements HelperCallback<Object> {

    public FragmentRecoveryDataPreviewBinding binding;
    public LoginRecoveryViewModel viewModel;

    public RecoverDataPreviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void setupViews() {
        // The view model is looked up against the current activity, not this fragment. The field
        // therefore shows whatever userId is stored on that activity's instance of the view model.
        viewModel = (LoginRecoveryViewModel) CommonUtils
                .getViewModel(BCRMovil.instance.currentActivity, LoginRecoveryViewModel.class);
        configureToolbar();
        // The button's click handler is a RecoveryClickDelegate in mode 1. The button is enabled
        // and restyled here regardless of the field's content.
        binding.validateButton.setOnClickListener(new RecoveryClickDelegate(1, this));
        binding.validateButton.setEnabled(true);
        binding.validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_button_alert));
        // The field is disabled so the identifier can be viewed but not edited.
        binding.passwordLayout.getEditText().setEnabled(false);
        binding.passwordLayout.getEditText().setText(viewModel.userId);
        // The end icon is the show/hide toggle drawable set below. It appears only when there is
        // text to reveal, so an empty userId leaves it hidden.
        if (binding.passwordLayout.getEditText().getText().toString().equals("")) {
            binding.passwordLayout.setEndIconVisible(false);
        } else
            binding.passwordLayout.setEndIconVisible(true);
        binding.passwordLayout.setEndIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.show_password_selector));
    }

    @Override
    public void configureToolbar(){
        // Instead of registering toolbar options like other screens, this override hides the
        // toolbar entirely and blocks back navigation.
        LobbyActivity.getInstance().hideToolbar(true);
        LobbyActivity.getInstance().setBlockBack(true);
    }

    @Override
    public void onClick(View v){
        try{
            switch (v.getId()){
                case R.id.validate_button:
                    // The confirmation alert carries RecoverDataAlertListener in mode 1. Any
                    // failure while building the alert is logged and swallowed.
                    showAlert(AlertTypeEnum.SUCCESS,
                            getString(R.string.alert_textview_warning),
                            BCRMovil.instance.getString(R.string.recover_login_data_confirm_message),
                            new RecoverDataAlertListener(1, this));
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try{
            // setupViews needs binding, so inflation must come first. The touch flag is cleared in
            // finally, whether or not setup succeeds.
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recovery_data_preview, viewGroup, false);
            BCRMovil.instance.currentFragment = this;
            setupViews();
        }catch(Exception e){
            ExceptionManager.recordException(e);
        }finally {
            OnTouchView.setTouched(false);
        }
        return binding.getRoot();
    }

    /**
     * All three HelperCallback methods have empty bodies, so results delivered to this fragment
     * have no effect.
     */
    @Override
    public void onError(ActionEnum action, Object error) {

    }

    @Override
    public void onError(ActionEnum action) {

    }

    @Override
    public void onSuccess(ActionEnum action, Object response) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // FLAG_SECURE keeps the screen out of screenshots and recents
        if (getActivity() != null) getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is added again on resume and is never cleared in this class, so it stays on the
        // activity window unless other code removes it.
        if (getActivity() != null) getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

}
