/*
 * Drives the judicial deposit search screen, where the user enters a case number and an account
 * number. onCreateView inflates the layout and calls setupViews, which wires the text watchers,
 * focus listeners, numeric filters and click handling. The fragment is itself the click listener,
 * the toolbar option target and the HelperCallback that receives repository results. A validate
 * tap starts a VERIFY request through ApiCallObserver, and a favorites tap starts a GET through
 * JudicialViewModel; results return to onSuccess or onError keyed by that ActionEnum. The static
 * OnTouchView touched flag blocks repeat taps until setupViews, onResume or onDismiss clears it.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.JudicialRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.JudicialValidationBaseResponse;
import tns.bcr.banca.movil.data.response.ManageFavoritesResponse;
import tns.bcr.banca.movil.databinding.FragmentJudicialBinding;
import tns.bcr.banca.movil.model.JudicialVerifyModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.FavoritesProcessTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.viewmodel.main.judicial.JudicialViewModel;

public class JudicialFragment extends BaseFragment implements HelperCallback<Object> {
    /**
     * Assigned in onCreateView; the watchers and setValidateButtonEnabled dereference it, so none
     * of them may run before inflation.
     */
    public FragmentJudicialBinding binding;
    public JudicialViewModel viewModel;

    /**
     * Static helper shared by both watchers. It changes enabled state, clickability and background
     * together so the button's look always matches whether it responds. The drawable is loaded
     * from BCRMovil's current activity, not from this fragment's context.
     */
    public static void setValidateButtonEnabled(JudicialFragment fragment, boolean enabled) {
        fragment.binding.contentSearchJudicialDeposit.validateButton.setEnabled(enabled);
        fragment.binding.contentSearchJudicialDeposit.validateButton.setClickable(enabled);
        fragment.binding.contentSearchJudicialDeposit.validateButton.setBackground(
                BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    @Override
    public final void setupViews() {
        FirebaseManager.setCrashReportKeys(this.getResources(), BaseFragmentActivity.getNetworkStatus());
        // The view model is scoped to this fragment, while the static itemList is cleared on every
        // setup. The touched flag is reset so the first tap on this screen is accepted.
        this.viewModel = new ViewModelProvider(this).get(JudicialViewModel.class);
        JudicialViewModel.itemList = null;
        OnTouchView.setTouched(false);
        if ((binding.contentSearchJudicialDeposit.accountNumberInput.getText().toString() == null) || !CommonUtils.isEmptyText(binding.contentSearchJudicialDeposit.accountNumberInput)) {
            binding.contentSearchJudicialDeposit.accountNumberIndicator.setVisibility(View.GONE);
        }
        this.setupToolbar();

        binding.contentSearchJudicialDeposit.favoritesButton.setOnClickListener(this);
        binding.contentSearchJudicialDeposit.validateButton.setOnClickListener(this);

        // The focus listeners are given 0 for the case field and 1 for the account field.
        binding.contentSearchJudicialDeposit.caseNumberInput.setOnFocusChangeListener(new JudicialFocusListener(this, 0));
        // The watchers are attached before the argument prefill further down, so that setText also
        // runs the case number watcher and re-evaluates the button.
        binding.contentSearchJudicialDeposit.caseNumberInput.addTextChangedListener(new JudicialCaseNumberWatcher(this));
        binding.contentSearchJudicialDeposit.accountNumberInput.setOnFocusChangeListener(new JudicialFocusListener(this, 1));
        binding.contentSearchJudicialDeposit.accountNumberInput.addTextChangedListener(new JudicialAccountNumberWatcher(this));
        //Only allow numbers
        binding.contentSearchJudicialDeposit.caseNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13), InputHelper.getInstance().createPatternFilter(this.getString(R.string.regex_numeric))});
        binding.contentSearchJudicialDeposit.caseNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The account number is capped at 12 characters and set to a single line with a Done
        // action on the keyboard.
        binding.contentSearchJudicialDeposit.accountNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12), InputHelper.getInstance().createPatternFilter(this.getString(R.string.regex_numeric))});
        binding.contentSearchJudicialDeposit.accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.contentSearchJudicialDeposit.accountNumberInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.contentSearchJudicialDeposit.accountNumberInput.setSingleLine(true);
        //Get arguments from parent Fragment
        Bundle args = this.getArguments();
        // When a parent screen passes arguments, the case number is prefilled, its hint is cleared
        // so it does not overlap the text, and its indicator is shown.
        if (args != null && !args.isEmpty()) {
            binding.contentSearchJudicialDeposit.caseNumberInput.setText(args.getString("caseNumber"));
            binding.contentSearchJudicialDeposit.caseNumberInput.setHint("");
            binding.contentSearchJudicialDeposit.caseNumberIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setupToolbar() {
        // Order in this list does not decide placement; each option carries its own LEFT, MID or
        // RIGHT slot. Passing this routes taps to onClick's toolbar cases.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                R.drawable.back,
                R.color.white,
                this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
                R.drawable.ic_home,
                R.color.white,
                this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                R.drawable.ic_logout_toolbar,
                R.color.white,
                this));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(this.getString(R.string.judicial_label_title));
    }

    /**
     * A non-empty list opens JudicialFavoritesFragment with the list and this screen as
     * previousFragment. A null or empty list opens FavoritesInfoFragment with no arguments, so the
     * bundle built above is used only in the first case. The error paths call this with null to
     * reach the info screen.
     */
    public final void showFavorites(ArrayList list) {
        // Loading is hidden here, so callers that reach this on success or failure need not hide
        // it themselves.
        this.hideLoading();
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putSerializable("previousFragment", this);
        if (list != null && !list.isEmpty()) {
            bundle.putSerializable("favoritesList", list);
            fragment = new JudicialFavoritesFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = new FavoritesInfoFragment();
        }
        this.openFragment(fragment);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.validateButton: {
                // The touched flag is set before loading starts, so a second tap during the
                // request is ignored until a lifecycle or dismiss callback clears the flag.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    this.showLoading();
                    String caseNumber = binding.contentSearchJudicialDeposit.caseNumberInput.getText().toString();
                    String accountNumber = binding.contentSearchJudicialDeposit.accountNumberInput.getText().toString();
                    // The VERIFY tag travels with the request and selects the VERIFY branch when
                    // the result returns to onSuccess or onError.
                    ActionEnum action = ActionEnum.VERIFY;
                    UserModel userModel = BCRMovil.instance.user;
                    JudicialRepository repository = JudicialRepository.getInstance();
                    String token = userModel.getToken();
                    String user = userModel.getUser();
                    // Ensures the shared instance exists before checking availability
                    HelperRepository.getInstance();
                    // The request is issued only when a network is available.
                    if (HelperRepository.hasNetwork()) {
                        // The IP address lookup is observed on the current activity's lifecycle.
                        // Its observer receives the inputs, the session token and user, this
                        // callback, the action and the value 6.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                new ApiCallObserver(repository, caseNumber, accountNumber, token, user, this, action, 6));
                    }
                }
                break;
            }
            case R.id.favoritesButton: {
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    this.showLoading();
                    // The request carries the judicial favorites type code and the GET process
                    // code; its result comes back tagged GET.
                    JudicialViewModel.updateFavorite(FavoritesProcessTypeEnum.TYPE_JUDICIAL.getCode(),
                            FavoritesProcessTypeEnum.GET.getCode(), ActionEnum.GET, this);
                }
                break;
            }
            case R.id.toolbarLeftOption:
                this.goBack();
                break;
            case R.id.toolbarMidOption:
                this.goHome();
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Exceptions from inflation or setup are recorded rather than thrown.
        try {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_judicial, container, false);
            this.setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        // Alerts are shown with this fragment as listener. Clearing the flag here lets the buttons
        // respond again once an error alert is closed.
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().forceShowShortCutIcon();
        }
        // The touch flag is cleared and the toolbar rebuilt on every resume, including when
        // returning from a pushed screen.
        BaseFragment.registerScreen(this, true);
        OnTouchView.setTouched(false);
        this.setupToolbar();
        // Each indicator is shown only while its field holds text, so returning to this screen
        // restores them from the current field contents.
        if (!CommonUtils.isEmptyText(binding.contentSearchJudicialDeposit.accountNumberInput) && (binding.contentSearchJudicialDeposit.accountNumberInput.getText().toString() != null)) {
            binding.contentSearchJudicialDeposit.accountNumberIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.contentSearchJudicialDeposit.accountNumberIndicator.setVisibility(View.GONE);
        }
        if (!CommonUtils.isEmptyText(binding.contentSearchJudicialDeposit.caseNumberInput) && (binding.contentSearchJudicialDeposit.caseNumberInput.getText().toString() != null)) {
            binding.contentSearchJudicialDeposit.caseNumberIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.contentSearchJudicialDeposit.caseNumberIndicator.setVisibility(View.GONE);
        }
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        // The response is cast to BaseResponse for logging before the try block, so a failure in
        // that cast is not caught below.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            switch (action) {
                case VERIFY:
                    JudicialValidationBaseResponse validation = (JudicialValidationBaseResponse) response;
                    this.hideLoading();
                    // A successful validation opens JudicialPaymentVerifyFragment with the
                    // verification model under DATA and this screen as previousFragment. Any other
                    // result shows the server's title and description in an error alert.
                    if (validation != null && validation.isSuccessful()) {
                        JudicialVerifyModel judicialVerify = validation.getJudicialValidation();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DATA", judicialVerify);
                        bundle.putSerializable("previousFragment", this);
                        Fragment fragment = new JudicialPaymentVerifyFragment();
                        fragment.setArguments(bundle);
                        // Clears the shared currency selection instance
                        if (CurrencySelectionFragment.instance == null) {
                            CurrencySelectionFragment.instance = new CurrencySelectionFragment();
                        }
                        CurrencySelectionFragment.instance = null;
                        this.navigateTo(fragment);
                    } else {
                        this.showAlert(AlertTypeEnum.ERROR,
                                validation.getTitle(),
                                validation.getDescription(),
                                this);
                    }
                    break;
                case GET:
                    // The favorites list is taken from the response data and handed to
                    // showFavorites, which picks the list screen or the info screen.
                    ManageFavoritesResponse favoritesResponse = (ManageFavoritesResponse) response;
                    this.hideLoading();
                    this.showFavorites(favoritesResponse.getData().getFavorites());
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object error) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) error);
        try {
            switch (action) {
                case VERIFY:
                    // An error payload carries its own title and description; without one the
                    // generic error is shown instead.
                    BaseResponse errorResponse = (BaseResponse) error;
                    this.hideLoading();
                    if (errorResponse != null) {
                        this.showAlert(AlertTypeEnum.ERROR,
                                errorResponse.getTitle(),
                                errorResponse.getDescription(),
                                this);
                    } else {
                        showGenericError(this);
                    }
                    break;
                case GET:
                    // A failed favorites fetch is treated like an empty list, so the user lands on
                    // the info screen rather than an alert.
                    showFavorites(null);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (action) {
                case VERIFY:
                    showGenericError(this);
                    break;
                case GET:
                    showFavorites(null);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }
}
