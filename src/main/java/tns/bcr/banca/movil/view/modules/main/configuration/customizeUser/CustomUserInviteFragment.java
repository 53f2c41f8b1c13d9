/*
 * Shows the custom-username invitation screen and starts the username change from it. On creation
 * it inflates the layout, and setupViews picks buttons and toolbar options from the invitation
 * state reported by CustomizeUserUtils: a pending invitation shows only the forced button, and an
 * informative one shows accept and cancel. Accepting or forcing hands control to a
 * CustomizeUserAuthenticationChooser, which later asks CustomizeUserViewModel for the user data
 * with this fragment as the callback. Then onSuccess opens CustomizeUserFragment with that data,
 * or the onError overloads show alerts. Several paths set or clear shared state: the touch flag in
 * OnTouchView and flags on MainActivity.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.databinding.FragmentInvitationCustomizeUserBinding;
import tns.bcr.banca.movil.model.MessageListModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.MessageListEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.CustomizeUserUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;

public class CustomUserInviteFragment extends BaseFragment implements HelperCallback {

    /**
     * Log tag used only by the verbose log in onCreateView.
     */
    public final String tag = "MainCardsFragment";

    /**
     * Set in onCreateView; setupViews and setupToolbar both read it, so they must run after
     * inflation.
     */
    public FragmentInvitationCustomizeUserBinding binding;
    @Override
    public final void onError(ActionEnum actionEnum, Object baseResponse) {
        // The response is logged for every action; only GET_USER then goes on to show an alert.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);
        try {
            if (actionEnum == ActionEnum.GET_USER) {
                CustomUserNameResponse response = (CustomUserNameResponse) baseResponse;
                // The alert shows the server's description rather than a fixed text, and its
                // dismiss listener gets code 0, while the no-response overload uses code 1.
                showAlert(AlertTypeEnum.ERROR, response.getDescription(), new CustomUserInviteDismissListener(this, 0));
            }
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            showGeneralError(this);
        } finally {
            // Runs on every outcome, including an exception inside the try block, so the loader
            // and the touch lock are released each time.
            hideLoader();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            OnTouchView.setTouched(false);
            hideLoader();
            // Both GET_USER and DEFAULT show the generic error text; any other action only gets
            // the log, loader and touch reset above.
            switch (actionEnum) {
                case GET_USER:
                case DEFAULT:
                    showAlert(AlertTypeEnum.ERROR, getString(R.string.app_default_error_message), new CustomUserInviteDismissListener(this, 1));
                    break;
            }
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
    }

    @Override
    public final void setupViews() {
        setupToolbar();
        binding.btnCancel.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
        binding.btnForce.setOnClickListener(this);

        // Only the pending state sets this MainActivity flag; nothing in this screen clears it.
        if (CustomizeUserUtils.isCustomUsernamePending()) {
            MainActivity.getInstance().setBackFromCustomsInviteModelPEN(true);
        }

        // Takes the first message whose key equals CUSTOM_USERNAME_MESSAGE1, ignoring case; with
        // no match the text is an empty string rather than null.
        binding.contentBinding.messageText.setText(BCRMovil.instance.user.getMessagesList().stream().filter(messageCheck -> MessageListEnum.CUSTOM_USERNAME_MESSAGE1.getValue().equalsIgnoreCase(messageCheck.getKey())).findFirst().map(MessageListModel::getMessage).orElse(""));
        // A pending invitation only offers the forced action; an informative one can be accepted or cancelled
        if (CustomizeUserUtils.isCustomUsernamePending()) {
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnAccept.setVisibility(View.GONE);
            binding.btnForce.setVisibility(View.VISIBLE);
            // Online sessions get the blue shape and offline ones the red shape; the same rule
            // colours the accept button in the informative branch.
            binding.btnForce.setBackground(BCRMovil.instance.isOnline ? BCRMovil.instance.getDrawable(R.drawable.shape_blue_btn_enabled) : BCRMovil.instance.getDrawable(R.drawable.shape_red_btn_enabled));
        } else if (CustomizeUserUtils.isCustomUsernameInfo()) {
            // Reached only in the informative state; if neither state holds, none of the three
            // buttons is changed and the layout decides what shows.
            binding.btnCancel.setVisibility(View.VISIBLE);
            // Cancel uses the night shape online and the white consult shape offline.
            binding.btnCancel.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.isOnline ? R.drawable.shape_night_btn : R.drawable.shape_white_btn_enabled_consult));
            binding.btnAccept.setVisibility(View.VISIBLE);
            binding.btnAccept.setBackground(BCRMovil.instance.isOnline ? BCRMovil.instance.getDrawable(R.drawable.shape_blue_btn_enabled) : BCRMovil.instance.getDrawable(R.drawable.shape_red_btn_enabled));

            binding.btnForce.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        // Home and help options appear only in the informative state, while the information option
        // on the right is added in every state.
        if (CustomizeUserUtils.isCustomUsernameInfo()) {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_home_blue, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_help_icon, R.color.white, this));

        }

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_information_filled_no_bg, R.color.white, this));

        // Each option has this fragment as listener, so taps on the options arrive in onClick
        // under the toolbar option ids.
        setToolbarOptions(options);
        binding.headerToolbarPay.titleText.setText(R.string.customize_user_title);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAccept:
            case R.id.btnForce:
                // The chooser builds the authentication screen in its constructor; no reference is
                // kept here, and its callbacks carry the flow on.
                new CustomizeUserAuthenticationChooser(this);
                // In the pending state only the chooser flag becomes true; otherwise it becomes
                // false and the informative-modal flag becomes true, the same pair updateUserName
                // sets. The chooser's getMethods reads the first flag.
                if (CustomizeUserUtils.isCustomUsernamePending()){
                    MainActivity.getInstance().setCustomPenAuthChooser(true);
                }else{
                    MainActivity.getInstance().setCustomPenAuthChooser(false);
                    MainActivity.getInstance().setFromCumtomUserInviteModalINF(true);
                }

                break;
            case R.id.btnCancel:
            case R.id.toolbarLeftOption:
                // Both cancel and home pop the back stack before this fragment is closed.
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                closeFragment();
                break;
            case R.id.toolbarMidOption:
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                onToolbarMidOption();
                break;
            case R.id.toolbarRightOption:
                if (CustomizeUserUtils.isCustomUsernamePending()) {
                    // A pending invitation asks for confirmation first; the yes and no listeners
                    // get codes 0 and 1.
                    showConfirmDialog(BCRMovil.instance.getString(R.string.alert_textview_warning), BCRMovil.instance.getString(R.string.customize_user_dialog_message), BCRMovil.instance.getString(R.string.alert_button_yes), new CustomUserInviteClickListener(this, 0), BCRMovil.instance.getString(R.string.alert_button_no), new CustomUserInviteClickListener(this, 1));
                } else {
                    // Without a pending invitation, the information option starts the change
                    // directly.
                    updateUserName();
                }
                break;
        }
    }

    /**
     * Starts the username change with no invitation pending, as the accept button does in that
     * case.
     */
    public final void updateUserName() {
        new CustomizeUserAuthenticationChooser(this);
        MainActivity.getInstance().setCustomPenAuthChooser(false);
        MainActivity.getInstance().setFromCumtomUserInviteModalINF(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Log.v(tag, "onCreateView");
            hideLoader();
            // Inflated without attaching to the container; setupViews needs the binding, so it
            // runs only after this.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invitation_customize_user, container, false);
            setupViews();

        } catch (Exception exception) {
            // Errors from inflation or setup are recorded and not rethrown.
            ExceptionManager.recordException(exception);
        }
        return binding.getRoot();

    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        // Logs with no response object, whereas onError with a response logs the response itself.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            if (actionEnum == ActionEnum.GET_USER) {
                Bundle bundle = new Bundle();
                CustomizeUserFragment fragment = new CustomizeUserFragment();
                // The response data reaches CustomizeUserFragment under the CUSTOM_USERNAME_DATA
                // key, and that fragment replaces this screen.
                bundle.putSerializable("CUSTOM_USERNAME_DATA", ((CustomUserNameResponse) object).getData());
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            showGeneralError(this);
        } finally {
            // The touch lock is released whether the screen change succeeded or threw.
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rebuilds the toolbar when the fragment is shown again, posted so it runs on a later pass
        // of the main thread rather than inside this callback.
        if (!hidden && isResumed() && isAdded()) {
            final View v = getView();
            if (v != null) {
                v.post(this::setupToolbar);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The loading state is cleared each time the screen resumes.
        setLoading(false);
        final View v = getView();
        if (v != null) {
            // Run once right away and again after a short delay
            v.post(this::setupToolbar);
            v.postDelayed(this::setupToolbar, 120);
        }
    }
}
