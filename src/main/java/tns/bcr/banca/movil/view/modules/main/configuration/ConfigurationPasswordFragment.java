/*
 * Drives a password-change form with three fields (current, new, confirmation) and a selector
 * whose chosen item is kept in shareViewModel.shareData. initState wires the listeners and reads
 * the fragment arguments into viewModel.enabled, isLogin and countArgs; enabled switches between a
 * description-header layout and a full toolbar layout. Every text change re-runs
 * updateConfirmButtonState and updateSubmitButton, so the accept button turns on only when all
 * three lengths are 8 to 11, a selector value exists and the new and confirmation texts are equal.
 * Accepting sends a VERIFY request through viewModel.sendSecurityFactorTransaction with this
 * fragment as the HelperCallback, and its onSuccess and onError overloads show alerts and set
 * hasFailed. FLAG_SECURE is added in onCreateView and cleared after a delay in onDestroyView
 * unless the secure flag was turned back on.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.BaseRequestFunction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConfigurationChangePasswordResponse;
import tns.bcr.banca.movil.data.response.ConfigurationExpirationDateResponse;
import tns.bcr.banca.movil.data.response.InitDataResponse;
import tns.bcr.banca.movil.databinding.FragmentChangePasswordBinding;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.model.InitDataModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.DismissDispatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PatternInputFilter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

/**
 * Implements HelperCallback<Object> so the view model can report VERIFY, APPLY and CHECK outcomes
 * back through onSuccess and the two onError overloads below.
 */
public class ConfigurationPasswordFragment extends ConfigurationBaseFragment implements HelperCallback<Object> {

    /**
     * Filled from the "count" argument in initState; it holds whatever varargs the factory
     * received, which is an empty array when none were passed.
     */
    private Object[] countArgs;

    /**
     * Created in setupViews and added to baseBinding.contentContainer; nearly every method
     * dereferences it, so setupViews must run before initState or any listener.
     */
    FragmentChangePasswordBinding binding;

    /**
     * Looked up lazily, once, in initState from the current activity.
     */
    private LoginViewModel loginViewModel;

    /**
     * Null until a VERIFY error response, received while isFromConfigScreen is true, carries both
     * a transaction ID and a security factor; the next accept sends it along.
     */
    SecurityFactorTransactionModel securityFactorTransaction;

    /**
     * True only when the fragment came from newExpirationInstance; onClick turns it into 1 or 2 as
     * the first argument of sendSecurityFactorTransaction.
     */
    private boolean isLogin = false;

    /**
     * Fixed order: current, new, confirmation. onClick reads index 0 as the current password and
     * index 1 as the new one.
     */
    private List<TextInputEditText> fields;

    /**
     * Set true by a VERIFY success and by every error path; while it is true, initState skips
     * BaseFragmentActivity.resetSession when the view is built again.
     */
    public boolean hasFailed = false;

    /**
     * Stores ip under "is_expiration" and enabled under "description_expiration". count is kept as
     * a serialized Object[]. initState reads these keys back.
     */
    public static ConfigurationPasswordFragment newInstance(boolean enabled, String ip, Object... count) {
        Bundle args = new Bundle();
        ConfigurationPasswordFragment fragment = new ConfigurationPasswordFragment();
        args.putString("is_expiration", ip);
        args.putBoolean("description_expiration", enabled);
        // The varargs array is stored as one Serializable value; with no extra arguments it is an
        // empty array rather than null.
        args.putSerializable("count", count);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same keys as newInstance, but description_expiration is forced to true and is_login is added
     * as true, so initState takes the description layout and the isLogin path.
     */
    public static ConfigurationPasswordFragment newExpirationInstance(String ip, Object... count) {
        Bundle args = new Bundle();
        ConfigurationPasswordFragment fragment = new ConfigurationPasswordFragment();
        args.putString("is_expiration", ip);
        args.putBoolean("description_expiration", true);
        args.putBoolean("is_login", true);
        args.putSerializable("count", count);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after setupViews has created binding; it sets up listeners first, then reads the
     * arguments and applies the layout that viewModel.enabled selects.
     */
    @Override
    public void initState() {
        if (loginViewModel == null) {
            loginViewModel = (LoginViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LoginViewModel.class);
        }
        // After any failure the session is left as it is, so the error alert can be followed
        // without a new session being started.
        if(!hasFailed) {
            BaseFragmentActivity.resetSession();
        }
        hideLoader();
        // Both buttons and the selector row go to onClick, which routes by view ID.
        baseBinding.buttonAccept.setOnClickListener(this);
        baseBinding.buttonCancel.setOnClickListener(this);
        binding.layoutSearchType.setOnClickListener(this);

        // The same list is handed to the view model as its options, so both sides see the same
        // three fields.
        fields = Arrays.asList(binding.actualPasswordInput, binding.newPasswordInput, binding.confirmPasswordInput);
        viewModel.options = fields;
        for (TextInputEditText text : fields) {
            // Brings the end icon and title in line with any text the field already holds before
            // typing starts.
            updateEndIcon((TextInputLayout) text.getParent().getParent(), text);
            // The length filter caps input at 11 characters, matching the upper bound that
            // updateSubmitButton checks; the second filter applies the regex_non_spaces pattern
            // through InputHelper.
            text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11),
                    new PatternInputFilter(InputHelper.getInstance(), Pattern.compile(getString(R.string.regex_non_spaces)), 1)});
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // For the new and confirmation fields this hides the mismatch error at once;
                    // edits to the current password leave it alone.
                    clearFieldError(text.getId());
                    TextInputLayout layout = (TextInputLayout) text.getParent().getParent();
                    updateEndIcon(layout, text);
                    // The mismatch error is re-evaluated only while the field has text, so
                    // clearing a field never brings the error back.
                    if (!editable.toString().isEmpty()) {
                        clearFieldError(text.getId());
                        updateEndIcon(layout, text);
                        updateConfirmButtonState();
                        updateSubmitButton();
                        updateConfirmFieldError();
                    } else {
                        updateConfirmButtonState();
                        updateSubmitButton();
                        text.setBackgroundResource(R.drawable.shape_edittext_form);
                        if (text.getId() == binding.actualPasswordInput.getId()) {
                            binding.currentPasswordTitle.setVisibility(View.GONE);
                            text.setHint(BCRMovil.instance.getString(R.string.current_password));
                        } else if (text.getId() == binding.confirmPasswordInput.getId()) {
                            binding.errorLayout.setVisibility(View.GONE);
                            binding.confirmTitle.setVisibility(View.GONE);
                            text.setBackgroundResource(R.drawable.shape_edittext_form);
                            text.setHint(BCRMovil.instance.getString(R.string.confirm_password));
                        } else {
                            binding.newPasswordTitle.setVisibility(View.GONE);
                            text.setHint(BCRMovil.instance.getString(R.string.new_password));
                        }
                    }
                }});
            text.setOnFocusChangeListener(new ConfigurationHintFocusListener(text));

            shareViewModel.shareData.observe(this, new ConfigurationObserver(this, 1));
        }
        baseBinding.linearButtonsLogin.setVisibility(View.VISIBLE);
        baseBinding.emptyView.setVisibility(View.GONE);
        // Sets the initial enabled state of the confirmation field and the accept button before
        // any typing, usually both off for empty fields.
        updateConfirmButtonState();
        updateSubmitButton();
        try {
            // Arguments are kept so they survive recreation. Each initState reads them again
            // into isLogin, countArgs and the view model.
            Bundle bundle = getArguments();
            // A missing or empty bundle leaves viewModel.enabled, isLogin and countArgs at their
            // current values.
            if (bundle != null && !bundle.isEmpty()) {
                viewModel.enabled = bundle.getBoolean("description_expiration", false);
                isLogin = bundle.getBoolean("is_login", false);
                // Read but not used
                bundle.getString("is_expiration", "");
                // getSerializable returns null when the key is absent, so countArgs can be null
                // here.
                countArgs = (Object[]) bundle.getSerializable("count");
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        try {
            // The description block and the toolbar are exclusive: enabled shows the description
            // and hides the toolbar, otherwise the reverse.
            binding.descriptionBinding.getRoot().setVisibility(viewModel.enabled ? View.VISIBLE : View.GONE);
            if (viewModel.enabled) {
                binding.descriptionBinding.titleDescription.setText(BCRMovil.instance.getString(R.string.change_password));
                String descPassword = BCRMovil.instance.getString(R.string.current_temporal_password);
                binding.currentPasswordTitle.setText(descPassword);
                binding.actualPasswordInput.setHint(descPassword);
            }
            baseBinding.headerToolbar.getRoot().setVisibility(viewModel.enabled ? View.GONE : View.VISIBLE);
            binding.descriptionTxt.setVisibility(viewModel.enabled ? View.VISIBLE : View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) baseBinding.contentContainer.getLayoutParams();
            // The bottom margin of the content container comes from
            // ConfigurationViewModel.getDensityOffset for the current enabled value.
            int density = ConfigurationViewModel.getDensityOffset(viewModel.enabled);
            if (viewModel.enabled) {
                params.bottomMargin = density;
            } else {
                params.bottomMargin = density;
            }
            baseBinding.contentContainer.setLayoutParams(params);

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // Called last because initToolbar branches on viewModel.enabled, which is only read from
        // the arguments above.
        initToolbar();
    }

    /**
     * In the enabled layout only a back option is shown, built with an extra argument of 8;
     * otherwise back, home and logout options plus a title are set, matching the toolbar IDs that
     * onClick handles.
     */
    @Override
    public void initToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        if (viewModel.enabled) {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, 8, this));
            setToolbarOptions(options);
        } else {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
            setToolbarOptions(options);
            baseBinding.headerToolbar.titleView.setText(getString(R.string.change_password));
        }
    }

    /**
     * Inflates against the container's parent so layout params resolve, but with attachToRoot
     * false; the root is then added into contentContainer by hand.
     */
    @Override
    public void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_change_password, (ViewGroup) baseBinding.contentContainer.getParent(), false);
        baseBinding.contentContainer.addView(binding.getRoot());
    }

    /**
     * Example: new password "abc1234" (7 characters) with an empty confirmation disables the
     * confirmation field; at 8 characters it enables. A confirmation that already has text stays
     * enabled so it can still be edited or cleared.
     */
    private void updateConfirmButtonState() {
        String newPassword = binding.newPasswordInput.getText().toString();
        boolean newClear = newPassword.isEmpty() || newPassword.length() < 8;
        String confirmPassword = binding.confirmPasswordInput.getText().toString();
        binding.confirmPasswordInput.setEnabled(!confirmPassword.isEmpty() || !newClear);
        binding.confirmPasswordInput.setClickable(!confirmPassword.isEmpty() || !newClear);
    }

    /**
     * A mismatch shows the error only when the confirmation has text; a match always hides it and
     * restores the normal background.
     */
    void updateConfirmFieldError() {
        if (passwordsMatch()) {
            binding.errorLayout.setVisibility(View.GONE);
            binding.confirmPasswordInput.setBackgroundResource(R.drawable.shape_edittext_form);
        } else {
            String confirmText = binding.confirmPasswordInput.getText().toString();
            if (!confirmText.isEmpty()) {
                binding.errorLayout.setVisibility(View.VISIBLE);
                binding.confirmPasswordInput.setBackgroundResource(R.drawable.shape_edittext_error);
            }
        }
    }

    /**
     * Exact, case-sensitive comparison; two empty strings count as a match, so updateSubmitButton
     * also needs its length checks.
     */
    private boolean passwordsMatch() {
        return binding.newPasswordInput.getText().toString().equals(binding.confirmPasswordInput.getText().toString());
    }

    /**
     * Only edits to the new or confirmation field clear the mismatch error, since only those can
     * change whether the two match.
     */
    private void clearFieldError(int id) {
        if (id != binding.actualPasswordInput.getId()) {
            binding.errorLayout.setVisibility(View.GONE);
            binding.confirmPasswordInput.setBackgroundResource(R.drawable.shape_edittext_form);
        }
    }

    /**
     * Accept or save submits, the selector row opens the expiration picker, and the cancel, home
     * and logout options each clear setFromConfigScreen first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
            case R.id.btn_save:
                // The match is checked again at click time and the error styling is shown on a
                // mismatch, even though the button is normally only enabled on a match.
                if (passwordsMatch()) {
                    binding.errorLayout.setVisibility(View.GONE);
                    binding.confirmPasswordInput.setBackgroundResource(R.drawable.shape_edittext_form);
                    hideKeyboard();
                    // Sends the isLogin selector, current password, new password, the selector
                    // code parsed as an integer, the stored securityFactorTransaction (null on a
                    // first attempt) and VERIFY; results return to this fragment's callbacks.
                    viewModel.sendSecurityFactorTransaction(
                            (isLogin ? 1 : 2),
                            fields.get(0).getText().toString(),
                            fields.get(1).getText().toString(),
                            Integer.parseInt(((ConnectivitySearchTypeModel) shareViewModel.shareData.getValue()).getCode()),
                            securityFactorTransaction, ActionEnum.VERIFY, this);
                } else {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.confirmPasswordInput.setBackgroundResource(R.drawable.shape_edittext_error);
                }
                break;
            case R.id.layoutSearchType:
                // OnTouchView works as a shared one-shot guard against repeated taps; the payload
                // onError resets it with setTouched(false).
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    // Without cached data the IP address is fetched first and the result is cached
                    // on the user; with a cache the picker opens straight away.
                    if(BCRMovil.instance.user.getCache() == null) {
                        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                        // The request runs on a new thread and its result is delivered on the main
                        // thread, where the UI and the user model are updated.
                        HelperRepository.getIpAddress()
                                .flatMap(new BaseRequestFunction(1))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Object>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(Object tResponse) {
                                        ConfigurationExpirationDateResponse response = (ConfigurationExpirationDateResponse) tResponse;
                                        try {
                                            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
                                            UserModel user = BCRMovil.instance.user;
                                            // With no user in the application object, nothing is
                                            // cached and no navigation happens.
                                            if(user != null) {
                                                user.setCache(response.getData());
                                                BCRMovil.instance.setUser(user);
                                                ConfigurationSearchExpiration.newInstance(viewModel.getExpirationDaysList());
                                                BCRMovil.instance.currentActivity.goToWithPopBack(ConfigurationSearchExpiration.newInstance(viewModel.getExpirationDaysList()));
                                            }
                                        } catch (Exception ex) {
                                            ExceptionManager.recordException(ex);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                                        hideLoader();
                                    }
                                });
                    } else {
                        // Turning the secure flag off before leaving lets the delayed check in
                        // onDestroyView clear FLAG_SECURE.
                        MainActivity.getInstance().setSecureFlagEnabled(false);
                        BCRMovil.instance.currentActivity.goToWithPopBack(ConfigurationSearchExpiration.newInstance(viewModel.getExpirationDaysList()));
                    }
                }
                break;
            case R.id.btn_cancel:
            case R.id.toolbarLeftOption:
                MainActivity.getInstance().setFromConfigScreen(false);
                // Yes and No each get a ConfigurationPasswordClickListener, told apart by the
                // numbers 0 and 1.
                showConfirmDialog(getString(R.string.alert_textview_warning), getString(R.string.back_change_password),
                        getString(R.string.alert_button_yes), new ConfigurationPasswordClickListener(this, 0), getString(R.string.alert_button_no),
                        new ConfigurationPasswordClickListener(this, 1));
                break;
            case R.id.toolbarMidOption:
                MainActivity.getInstance().setFromConfigScreen(false);
                // Pops the back stack and then calls navigateBack.
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                navigateBack();
                break;
            case R.id.toolbarRightOption:
                MainActivity.getInstance().setFromConfigScreen(false);
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    BCRMovil.instance.currentActivity.showLogoutDialog();
                }
                break;
        }
    }

    /**
     * Example: current "Pass1234", new "Abcd1234", confirmation "Abcd1234" and a selected item
     * enable the button; a confirmation of "Abcd123" (7 characters) or no selection disables it.
     */
    void updateSubmitButton() {
        String currentPassword = binding.actualPasswordInput.getText().toString();
        String newPassword = binding.newPasswordInput.getText().toString();
        String confirmPassword = binding.confirmPasswordInput.getText().toString();
        boolean enabled = currentPassword.length() >= 8 && currentPassword.length() <= 11
                && newPassword.length() >= 8 && newPassword.length() <= 11
                && confirmPassword.length() >= 8 && confirmPassword.length() <= 11
                && shareViewModel.shareData != null && shareViewModel.shareData.getValue() != null
                && passwordsMatch();
        baseBinding.buttonAccept.setEnabled(enabled);
        baseBinding.buttonAccept.setClickable(enabled);
        // The background switches along with the enabled state, so the button looks disabled
        // whenever it cannot be pressed.
        baseBinding.buttonAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    /**
     * The secure flag and FLAG_SECURE are set before super builds the view, so password content
     * cannot be captured while the fragment is shown.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainActivity.getInstance().setSecureFlagEnabled(true);
        if(getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * FLAG_SECURE is only cleared if the secure flag is off now and still off 450 ms later;
     * otherwise the window keeps it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Handler handler = new Handler(Looper.getMainLooper());
        if(!MainActivity.getInstance().isSecureFlagEnabled()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Another screen may have turned the secure flag back on meanwhile
                    if(!MainActivity.getInstance().isSecureFlagEnabled()) {
                        MainActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
            }, 450);
        }
    }

    /**
     * Dismissing starts a fresh session through BaseFragmentActivity.resetSession.
     */
    @Override
    public void onDismiss() {
        BaseFragmentActivity.resetSession();
    }

    /**
     * APPLY copies accounts, products, shortcuts and the restriction modals into the user, then
     * leaves the screen; VERIFY marks hasFailed, which keeps initState from resetting the session,
     * and shows the response description in a success alert.
     */
    @Override
    public void onSuccess(ActionEnum action, Object responseType) {
        BaseResponse response = (BaseResponse) responseType;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        UserModel user = BCRMovil.instance.user;
        switch (action) {
            case APPLY:
                hideLoader();
                // This cast assumes the APPLY response is an InitDataResponse; any other type
                // throws ClassCastException.
                InitDataResponse initDataResponse = (InitDataResponse) responseType;
                InitDataModel data = initDataResponse.getDataResponse();
                user.setAccounts(data.getAccountItems());
                user.setProducts(data.getProductItems());
                user.setShortCuts(data.getShortCuts());
                BCRMovil.instance.setUser(user);
                user.setModalChangeRestrictionCardInfo(data.getModalChangeRestrictionCardInfo());
                user.setModalChangeRestrictionCardApply(data.getModalChangeRestrictionCardApply());
                user.setModalChangeRestrictionAccountInfo(data.getModalChangeRestrictionAccountInfo());
                user.setModalChangeRestrictionAccountApply(data.getModalChangeRestrictionAccountApply());
                // The secure flag is cleared before the pop so onDestroyView can drop FLAG_SECURE.
                MainActivity.getInstance().setSecureFlagEnabled(false);
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                releaseScreen();
                break;
            case VERIFY:
                hideLoader();
                hasFailed = true;
                showAlertMessage(AlertTypeEnum.SUCCESS, response.getDescription(), new DismissDispatcher(5, this, user));
                // falls through
            default:
                hideLoader();
                break;
        }
    }

    /**
     * Used when no response body is available: VERIFY picks alert view 2 or 3 depending on
     * isFromConfigScreen, and APPLY shows a general error; finally hides the loader even if
     * showing an alert throws.
     */
    @Override
    public void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (action) {
                case VERIFY:
                    if (MainActivity.getInstance().isFromConfigScreen()) {
                        MainActivity.getInstance().setSecureFlagEnabled(false);
                        MainActivity.getInstance().setFromConfigScreen(false);
                        hasFailed = true;
                        showAlertMessage(AlertTypeEnum.ERROR, getString(R.string.alert_message_error),
                                new ConfigurationPasswordAlertView(this, 2));
                    } else {
                        hasFailed = true;
                        showAlertMessage(AlertTypeEnum.ERROR, getString(R.string.alert_message_error),
                                new ConfigurationPasswordAlertView(this, 3));
                    }
                    break;
                case APPLY:
                    hasFailed = true;
                    showGeneralError(new ConfigurationPasswordAlertView(this, 1));
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            hasFailed = true;
            showGeneralError(new ConfigurationPasswordAlertView(this, 4));
        }finally {
            hideLoader();
        }
    }

    /**
     * A response code of "500", compared case-insensitively, takes priority over the action;
     * otherwise VERIFY and CHECK show the response title and description with their own alert
     * views.
     */
    @Override
    public void onError(ActionEnum action, Object error) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) error);
        ConfigurationChangePasswordResponse response = (ConfigurationChangePasswordResponse) error;
        try {
            hideLoader();
            if (response != null && "500".equalsIgnoreCase(response.getCode())) {
                OnTouchView.setTouched(false);
                hasFailed = true;
                showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new ConfigurationPasswordAlertView(this, 5));
            } else {
                switch (action) {
                    case VERIFY:
                        OnTouchView.setTouched(false);
                        hasFailed = true;
                        // The transaction and security factor are kept only when both are present
                        // and the flow came from the config screen, so the next onClick can send
                        // them.
                        if (MainActivity.getInstance().isFromConfigScreen() && response != null && response.getTransactionID() != null && response.getSecurityFactor() != null) {
                            securityFactorTransaction= new SecurityFactorTransactionModel(response.getTransactionID(), response.getSecurityFactor());
                        }
                        showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new ConfigurationPasswordAlertView(this, 0));
                        break;
                    case CHECK:
                        hasFailed = true;
                        showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new ConfigurationPasswordAlertView(this, 6));
                        break;
                }
            }
        } catch (Exception ex) {
            // Any exception while handling the error falls back to a general error with this
            // fragment as its listener.
            ExceptionManager.recordException(ex);
            hasFailed = true;
            showGeneralError(this);
        }
    }

    /**
     * Assumes the field sits two levels below its TextInputLayout and three below a LinearLayout
     * whose first child is the title TextView. Empty text hides the end icon; any text shows the
     * icon and title and clears the hint. The drawable is set again on every call.
     */
    private void updateEndIcon(TextInputLayout layout, TextInputEditText text) {
        LinearLayout parent = (LinearLayout) (text.getParent().getParent().getParent());
        TextView textView = (TextView) parent.getChildAt(0);
        if (text.getText().toString().equals("")) {
            layout.setEndIconVisible(false);
        } else {
            layout.setEndIconVisible(true);
            textView.setVisibility(View.VISIBLE);
            text.setHint("");

        }
        layout.setEndIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.show_password_selector));
    }

}
