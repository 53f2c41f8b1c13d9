/*
 * Presents the login recovery menu. One option navigates to LoginRecoveryFragment, another to
 * PswRecoverStepOneFragment, and two info icons open explanatory alerts. onCreateView inflates the
 * layout, records this as the current fragment and runs setupViews. setupViews wires four
 * clickable views to RecoveryMenuClickListener, builds the toolbar and hides the options menu.
 * onClick dispatches on view id, and the toolbar back option returns to LoginFragment.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentRecoveryMenuBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AlertBuilder;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverStepOneFragment;

public class RecoveryMenuFragment extends BaseFragment{

    public FragmentRecoveryMenuBinding binding;

    @Override
    public void setupViews(){
        configureToolbar();
        // All four views share mode 1 of RecoveryMenuClickListener. The info alerts in onClick
        // build the same listener class with modes 2 and 0 instead.
        binding.recoveryOption1.setOnClickListener(new RecoveryMenuClickListener(this, 1));
        binding.recoveryOption2.setOnClickListener(new RecoveryMenuClickListener(this, 1));
        binding.idTypeInfoUser.setOnClickListener(new RecoveryMenuClickListener(this, 1));
        binding.idTypeInfoPswd.setOnClickListener(new RecoveryMenuClickListener(this, 1));
        // setMenuVisible(false) keeps this fragment from contributing items to the options menu.
        setMenuVisible(false);
        LobbyActivity.getInstance().dismissBeep();
    }

    @Override
    public void configureToolbar(){
        // Only a left back option is registered, drawn with the back icon in blueDark. This
        // fragment is its listener, matching the toolbarLeftOption case in onClick.
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.blueDark, this));
        setToolbarOptions(options);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.toolbarLeftOption:
                // Back clears the activity's option-shown state and then attaches LoginFragment
                // through onChildFragmentAttached. The two menu options use navigateTo instead.
                LobbyActivity.getInstance().setOptionShown(false);
                onChildFragmentAttached(new LoginFragment());
                break;
            case R.id.recoveryOption1:
                navigateTo(new LoginRecoveryFragment());
                break;
            case R.id.recoveryOption2:
                navigateTo(new PswRecoverStepOneFragment());
                break;
            case R.id.iv_id_type_info_user:
                // The touch flag is set and the keyboard hidden before the alert opens.
                // onCreateView clears the flag again in its finally block.
                OnTouchView.setTouched(true);
                hideKeyboard();

                // The alert is drawn over the background_alert view, which is looked up on the
                // current activity rather than in this fragment's layout.
                View alertView = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);

                // The user alert passes 1 as its first argument. Its recovery button uses
                // RecoveryMenuClickListener mode 2, and its not-now button uses
                // ActionClickListener 5.
                AlertBuilder.getInstance()
                        .showRecoveryMenu(1, getString(R.string.alert_textview_recovery_user),
                                 getString(R.string.alert_textview_recovery_user_1),
                                getString(R.string.alert_textview_recovery_user_2),
                                alertView,  BCRMovil.instance.currentActivity,
                                getString(R.string.alert_button_recovery),
                                new RecoveryMenuClickListener(this, 2),
                                getString(R.string.alert_button_ahora_no),
                                new ActionClickListener(5));
                break;
            case R.id.iv_id_type_info_pswd:
                OnTouchView.setTouched(true);
                hideKeyboard();
                // alertView is the variable declared in the case above, because all switch cases
                // share one scope; it is assigned here before use. The password alert passes 2,
                // RecoveryMenuClickListener mode 0 and ActionClickListener 4.
                alertView = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);

                AlertBuilder.getInstance()
                        .showRecoveryMenu(2, getString(R.string.alert_textview_recovery_password),
                                 getString(R.string.alert_textview_recovery_pswd_1),
                                 getString(R.string.alert_textview_recovery_pswd_2),
                                 alertView,  BCRMovil.instance.currentActivity,
                                 getString(R.string.alert_button_recovery),
                                 new RecoveryMenuClickListener(this, 0),
                                 getString(R.string.alert_button_ahora_no),
                                 new ActionClickListener(4));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try{
            // binding must exist before setupViews touches its views. The touch flag is cleared in
            // finally, whether or not setup succeeds.
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recovery_menu, viewGroup, false);
            BCRMovil.instance.currentFragment = this;
            setupViews();
        }catch(Exception e){
            ExceptionManager.recordException(e);
        }finally {
            OnTouchView.setTouched(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar options are rebuilt on each resume, not only in setupViews, so the back
        // option is registered again whenever this fragment returns to the foreground.
        configureToolbar();
    }
}
