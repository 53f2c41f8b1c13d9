/*
 * Lets a user confirm a virtual key request for a coupon passed in the fragment arguments under
 * "CUPON". onCreateView inflates the screen, and setupViews adds the content layout, shows the
 * coupon in a read-only field and wires the acceptance checkbox and the confirm button. onResume
 * rebuilds the toolbar and catches the back key. Ticking the checkbox enables confirm, which
 * starts requestVirtualKey and then shows the success alert at once, without waiting for the
 * asynchronous event log. Home, logout and back all go through showExitDialog, whose negative
 * button runs a ToolbarClickListener that carries the id of the option that opened it.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.BitacoraMapper;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentShowKeyBinding;
import tns.bcr.banca.movil.databinding.FragmentShowKeyVkContentBinding;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.NetworkHelper;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.util.dynamicForms.components.ActionClickListener;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationBaseFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public class ShowVKFragment extends ConfigurationBaseFragment {

    public FragmentShowKeyBinding binding;

    public FragmentShowKeyVkContentBinding contentBinding;

    /**
     * Read once from the arguments. The bundle is cleared after reading, so a later setupViews on
     * the same fragment keeps the earlier value. It stays null if no non-empty arguments ever
     * arrived.
     */
    public String coupon;

    public final String tag = ConfigurationMainFragment.class.getSimpleName();
    /**
     * Static, so it is shared by all instances. setupViews resets it to false and each checkbox
     * click flips it.
     */
    public static boolean isChecked;

    @Override
    public final void setupViews() {
        // viewModel comes from ConfigurationBaseFragment and is fetched again from the current
        // activity each time the view is built.
        viewModel = (ConfigurationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConfigurationViewModel.class);
        setupContent();
        isChecked = false;
        try {
            Bundle bundle = getArguments();
            if (bundle != null && !bundle.isEmpty()) {
                coupon = bundle.getString("CUPON");
                // A missing key gives an empty coupon rather than null.
                if( coupon == null ) coupon = "";
                // With the arguments cleared, a rebuilt view no longer finds the coupon here and
                // uses the value already held in coupon.
                bundle.clear();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        this.contentBinding.codeEditText.setText(coupon);
        // The coupon is shown but cannot be edited or tapped.
        this.contentBinding.codeEditText.setEnabled(false);
        this.contentBinding.codeEditText.setClickable(false);

        this.contentBinding.checkboxLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_back, R.color.disabledIcon, this, false));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_desconectar, R.color.white, this));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(R.string.virtual_key_request_title);
    }

    @Override
    public final void setupContent() {
        // Inflated and added to the scroll view once per view. Later calls on the same view reuse
        // the existing content and do not add it again.
        if (contentBinding == null || contentBinding.getRoot().getParent() != binding.scrollView) {
            contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_show_key_vk_content, (ViewGroup) binding.scrollView.getParent(), false);
            binding.scrollView.addView(contentBinding.getRoot());
        }
    }

    public final void requestVirtualKey() {
        // The service call is logged whether or not the network is up.
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        // With no network, only a "false" status message is logged and no event is sent.
        if (NetworkHelper.getInstance().isNetworkAvailable(BCRMovil.instance.currentActivity)) {
            StringBuilder builder = new StringBuilder();
            CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, builder, ": ");
            FirebaseManager.logMessage(builder.append(CrashReportEnum.NETWORK_STATUS.getCode()).append(": true").toString());
            FraudAnalysisSDK fingerprintObj = new FingerprintVU(BCRMovil.instance.currentActivity);
            UserModel user = BCRMovil.instance.user;
            // Device name, OS name and OS version are joined by spaces, with a trailing space. A
            // null or empty version leaves two spaces at the end: name "D", OS "Android" and no
            // version give "D Android  ".
            String deviceInfo = fingerprintObj.getDeviceName() + " "
                    + BCRMovil.instance.operatingSystem
                    + " " + (fingerprintObj.getOsVersion() == null
                    || fingerprintObj.getOsVersion().isEmpty() ? "" : fingerprintObj.getOsVersion()) + " ";
            // The module, type, code and description fields are fixed. Request, response and
            // transaction stay empty, and only info and user vary per call.
            BitacoraRequest eventLog = new BitacoraRequest();
            eventLog.setEventModule("FINALCV");
            eventLog.setEventType("C");
            eventLog.setResponseCode("000");
            eventLog.setResponseDescription("Fin Solicitud de Clave Virtual");
            eventLog.setRequest("");
            eventLog.setResponse("");
            eventLog.setTransaction("");
            eventLog.setInfo(deviceInfo);
            eventLog.setToken("DEFAULT-F51E-4E4C-874C-D82D81270CF8");
            // Needs BCRMovil.instance.user to be set, or this throws before anything is sent, and
            // onClick's catch records the exception.
            eventLog.setUser(user.getUser());

            // Fetches the public IP, then sends the event log to the bank
            HelperRepository.getIpAddress().flatMap(new BitacoraMapper(eventLog, 0)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.i(tag, "onSubscribe at eventLogToBCR");
                }

                @Override
                public void onError(Throwable e) {
                    // A failure is logged as a response with no body and then recorded.
                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                    ExceptionManager.recordException((Exception) e);
                }

                @Override
                public void onSuccess(Object result) {
                    BaseResponse response = (BaseResponse) result;
                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                    // Loading is hidden only for a failed response that carries a description. A
                    // success, or a failure without a description, leaves it as it is.
                    if (!response.isSuccessful() && response.getDescription() != null) {
                        hideLoading();
                    }
                }
            });
        } else {
            StringBuilder builder = new StringBuilder();
            CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, builder, ": ");
            FirebaseManager.logMessage(builder.append(CrashReportEnum.NETWORK_STATUS.getCode()).append(": false").toString());
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                try {
                    // requestVirtualKey returns as soon as the call is subscribed. The success
                    // alert therefore appears before the event log finishes, and also when there
                    // is no network. Only an exception thrown while starting the request skips the
                    // alert.
                    requestVirtualKey();
                    showAlert(AlertTypeEnum.SUCCESS, BCRMovil.instance.getString(R.string.virtual_key_activation_success), new ScreenDismissAction(this, 13));
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
                break;
            case R.id.ly_checkbox_vk:
                // The checkbox is drawn by two views and exactly one of them is visible. That
                // choice also decides whether confirm is enabled.
                if (isChecked) {
                    isChecked = false;
                    contentBinding.acceptUncheckCheckbox.setVisibility(View.VISIBLE);
                    contentBinding.acceptCheckbox.setVisibility(View.GONE);
                    setConfirmEnabled(false);
                } else {
                    isChecked = true;
                    contentBinding.acceptCheckbox.setVisibility(View.VISIBLE);
                    contentBinding.acceptUncheckCheckbox.setVisibility(View.GONE);
                    setConfirmEnabled(true);
                }
                break;
            case R.id.toolbarLeftOption:
                // Goes back to a fresh ConfigurationMainFragment with no dialog.
                returnToFragment(new ConfigurationMainFragment());
                break;
            case R.id.toolbarMidOption:
            case R.id.toolbarRightOption:
                // Home and logout ask first. The view id is passed on so that the dialog's
                // negative button can perform that action.
                showExitDialog(view.getId());
                break;
            default:
                break;
        }
    }

    public final void setConfirmEnabled(boolean isEnabled) {
        binding.confirmButton.setEnabled(isEnabled);
        binding.confirmButton.setClickable(isEnabled);
        // Enabled state, clickability and background change together, so the button looks the way
        // it acts.
        binding.confirmButton.setBackground(BCRMovil.instance.currentActivity.getDrawable((isEnabled) ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_key, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setupToolbar();
        setMenuVisible(false);
        // The view needs focus to receive key events, and getView() must be non-null here.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Back key released: ask before leaving
        getView().setOnKeyListener((v, keyCode, event) -> {
            // 1 and 4 are KeyEvent.ACTION_UP and KEYCODE_BACK. Consuming the event stops the
            // default back navigation, and ToolbarClickListener handles the passed 4 as its
            // back-key case.
            if (event.getAction() == 1 && keyCode == 4) {
                showExitDialog(4);
                return true;
            }
            return false;
        });
    }

    /**
     * virtualKeyId is a toolbar view id, or 4 for the back key. It is only forwarded to the
     * negative button's listener.
     */
    public final void showExitDialog(int virtualKeyId) {
        String textTitle;
        String textDescription;
        String textPositiveButton;
        String textNegativeButton;
        textTitle = getString(R.string.virtual_key_exit_title);
        textDescription = BCRMovil.instance.getResources().getString(R.string.virtual_key_exit_description);
        textPositiveButton = getString(R.string.alert_button_yes);
        ActionClickListener positiveAction = new ActionClickListener(15);
        textNegativeButton = getString(R.string.alert_button_no);
        ToolbarClickListener negativeAction = new ToolbarClickListener(this, virtualKeyId);
        // The keyboard is hidden before the dialog is shown on the current activity.
        hideKeyboard();
        BCRMovil.instance.currentActivity.showConfirmDialogAttention(textTitle, textDescription, textPositiveButton, positiveAction, textNegativeButton, negativeAction);
    }
}
