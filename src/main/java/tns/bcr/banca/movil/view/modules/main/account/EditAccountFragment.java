/*
 * Shows a registered account's details and lets the user change its short name. onCreateView
 * inflates the layout, restores tabIndex and calls bindAccountData, which reads the account from
 * the "params" argument and fills the views. onResume then sets up the toolbar, the input filters
 * and a watcher that enables the modify button only for names longer than four characters. A tap
 * on modify fetches the IP address and hands an AccountUpdateObserver the new name, with this
 * fragment as its HelperCallback, whose onSuccess and onError methods show alerts and hide the
 * loading view. The shared OnTouchView flag makes onClick ignore taps until it is cleared on
 * creation or in those result methods.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.AccountUpdateObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentEditAccountBinding;
import tns.bcr.banca.movil.model.RegisterAccountDetailModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.MainAccountsViewModel;

public class EditAccountFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Used only as the Log tag in onCreateView.
     */
    public final String tag = "EditAccountFragment";
    public FragmentEditAccountBinding binding;
    public MainAccountsViewModel mainAccountsViewModel;
    public AccountViewModel accountViewModel;

    /**
     * Only filled by bindAccountData when the fragment has arguments, so the modify branch of
     * onClick depends on those arguments being present.
     */
    public RegisterAccountDetailModel accountDetail;

    /**
     * Selects the category title and entityCode in bindAccountData: 0, 1 or 2; any other value
     * leaves the title empty.
     */
    public int tabIndex;

    /**
     * Set to "SINPE" for tabs 1 and 2 and used as the IBAN prefix when the account has no
     * accountType; tab 0 leaves it unset.
     */
    public String entityCode;

    public EditAccountFragment(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * The no-argument form starts at tab 0; when the fragment is recreated, the real tab comes
     * back from the saved state in onCreateView.
     */
    public EditAccountFragment() {
        this(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreateView reads, so a recreated fragment shows the same
        // category instead of falling back to tab 0.
        outState.putInt("tabIndex", tabIndex);
    }

    /**
     * The binding must already be inflated, which is why onCreateView calls this right after
     * inflating.
     */
    // This screen's own step: BaseFragment has no such hook to override
    public final void bindAccountData() {

        BaseFragment.registerScreen(this, false);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        LoginViewModel loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // Clears the shared touch flag so that the first tap on this screen reaches the body of
        // onClick.
        OnTouchView.setTouched(false);

        FirebaseManager.setCrashReportKeys(getResources(), BaseFragmentActivity.getNetworkStatus());

        // An existing view model is kept; otherwise it is taken from the current activity, so it
        // is scoped to the activity rather than to this fragment.
        if (mainAccountsViewModel == null) {
            mainAccountsViewModel = (MainAccountsViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MainAccountsViewModel.class);
        }
        SharedPreferences sharedPreferences =
                BCRMovil.instance.currentActivity
                        .getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE);

        binding.btnModify.setOnClickListener(new ClickDispatchListener(2, this));

        // At this point etShortName has not yet received the account's name, which is only set at
        // the end of this method, so this check normally disables the button; onResume repeats it
        // once the field is filled.
        if (isNameValid()) {
            this.setConfirmEnabled(true);
            binding.tvShortNameLabel.setVisibility(View.VISIBLE);
        } else {
            binding.etShortName.setHint(R.string.registrate_account_short_name);
            binding.tvShortNameLabel.setVisibility(View.GONE);
            this.setConfirmEnabled(false);
        }

        Bundle bundle = getArguments();
        //Edit existing Account
        if (bundle != null) {
            // nombreCorto, numeroProducto, nombreDueno and moneda must all be present in the JSON,
            // because Gson's get returns null for an absent key and getAsString would then fail;
            // only accountType is checked and may be missing.
            JsonObject params = JSONUtil.parseObject(bundle.getString("params"));
            accountDetail = new RegisterAccountDetailModel();
            accountDetail.setNombreCorto(params.get("nombreCorto").getAsString());
            accountDetail.setNumeroProducto(params.get("numeroProducto").getAsString());
            accountDetail.setNombreDueno(params.get("nombreDueno").getAsString());
            accountDetail.setMoneda(params.get("moneda").getAsString());
            accountDetail.setAccountType(
                    params.get("accountType") != null ? params.get("accountType").getAsString() : null
            );
            String titulo = "";


            // Example: tabIndex 1 gives the title "Propias otra entidad" and entityCode "SINPE",
            // which then prefixes the IBAN if the account has no accountType.
            switch (tabIndex) {
                case 0:
                    titulo = "Terceros Banco Ejemplo";
                    break;
                case 1:
                    titulo = "Propias otra entidad";
                    entityCode = "SINPE";
                    break;
                case 2:
                    titulo = "Terceros otra entidad";
                    entityCode = "SINPE";
                    break;
            }

            binding.tvAccountCategory.setText(titulo);

            binding.tvCurrentShortName.setText(accountDetail.getNombreCorto());
            String iban[];
            iban = accountDetail.getIbanSplited();

            // With no accountType the entity variant of the IBAN rows is shown, along with the
            // entity name and the entityCode prefix; otherwise the plain rows are shown, prefixed
            // with the account type.
            if (accountDetail.getAccountType() == null) {
                binding.tvIbanPart1.setVisibility(View.GONE);
                binding.tvIbanPart2.setVisibility(View.GONE);
                binding.tvIbanPart3.setVisibility(View.GONE);
                binding.tvEntityIbanPart1.setVisibility(View.VISIBLE);
                binding.tvEntityIbanPart2.setVisibility(View.VISIBLE);
                binding.tvEntityIbanPart3.setVisibility(View.VISIBLE);
                binding.tvEntity.setVisibility(View.VISIBLE);
                binding.tvEntity.setText(accountDetail.getEntidad());
                // String concatenation writes the text "null" if entityCode was never set, as
                // happens for tab 0.
                binding.tvIbanPrefix.setText(entityCode + " ");
            } else {
                binding.tvEntityIbanPart1.setVisibility(View.GONE);
                binding.tvEntityIbanPart2.setVisibility(View.GONE);
                binding.tvEntityIbanPart3.setVisibility(View.GONE);
                binding.tvEntity.setVisibility(View.GONE);
                binding.tvIbanPart1.setVisibility(View.VISIBLE);
                binding.tvIbanPart2.setVisibility(View.VISIBLE);
                binding.tvIbanPart3.setVisibility(View.VISIBLE);
                binding.tvIbanPrefix.setText(accountDetail.getAccountType() + " ");
            }

            // Text is written only when getIbanSplited returns exactly three parts; otherwise the
            // IBAN views and the currency keep their layout text. Both row variants are filled, so
            // whichever one is visible shows the number.
            if (iban != null && iban.length == 3) {
                binding.tvCurrency.setText(accountDetail.getMoneda());
                // A leading space is added only for a non-empty product number. For example, a
                // number "123" and a first part "CR05" give " CR05".
                binding.tvIbanPart1.setText((accountDetail.getNumeroProducto().length() > 0 ? " " : "") + iban[0]);
                binding.tvEntityIbanPart1.setText((accountDetail.getNumeroProducto().length() > 0 ? " " : "") + iban[0]);
                binding.tvIbanPart2.setText(iban[1]);
                binding.tvEntityIbanPart2.setText(iban[1]);
                binding.tvIbanPart3.setText(iban[2]);
                binding.tvEntityIbanPart3.setText(iban[2]);
            }
            // An empty product number swaps in the alternative layout, which is the same condition
            // that drops the leading space above.
            if (accountDetail.getNumeroProducto().length() == 0) {
                binding.layoutProductNumber.setVisibility(View.GONE);
                binding.layoutNoProductNumber.setVisibility(View.VISIBLE);
            } else {
                binding.layoutProductNumber.setVisibility(View.VISIBLE);
                binding.layoutNoProductNumber.setVisibility(View.GONE);
            }
            binding.tvOwnerName.setText(accountDetail.getNombreDueno());
            binding.tvProductNumber.setText(accountDetail.getNumeroProducto());
            // This also triggers etShortName's watchers, but the watcher that re-evaluates the
            // button is only added in onResume.
            binding.etShortName.setText(accountDetail.getNombreCorto());
        }
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        // Each option is handled by this fragment; onClick routes the toolbarLeftOption,
        // toolbarMidOption and toolbarRightOption ids to back, home and logout.
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(toolbarOptions);
        binding.toolbar.tvTitle.setText(R.string.registration_account_modif_title);
    }

    public final boolean isNameValid() {
        // A name is valid from five characters up, going by the length that
        // CommonUtils.getTextLength reports: "CASA" (4) disables the button and "CASAS" (5)
        // enables it.
        if (CommonUtils.getTextLength(binding.etShortName) > 4) {
            return true;
        }
        return false;
    }

    public final void setConfirmEnabled(boolean isEnabled) {
        binding.btnModify.setEnabled(isEnabled);
        binding.btnModify.setClickable(isEnabled);
        // The background follows the state: shape_button_alert when enabled and
        // shape_button_login_disabled when not, loaded through the current activity.
        binding.btnModify.setBackground(
                BCRMovil.instance.currentActivity.getDrawable(isEnabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled)
        );
    }

    @Override
    public final void onClick(View v) {
        // Only the first tap is handled; later taps are dropped until onCreateView, onSuccess or
        // onError clears the flag again.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            switch (v.getId()) {
                case R.id.toolbarLeftOption:
                    // Returns to the shared tab fragment and asks it to refresh when a tab is
                    // selected, so the edited name can appear in the list.
                    RegisterAccountTabFragment fragment = RegisterAccountTabFragment.getInstance();
                    fragment.refreshOnTabSelect = true;
                    navigateTo(fragment);
                    break;
                case R.id.toolbarMidOption:
                    goHome();
                    break;
                case R.id.toolbarRightOption:
                    showLogoutDialog();
                    break;
                case R.id.btnModify:
                    // The loading view is hidden again by onSuccess or onError.
                    showLoading();
                    // The name is read as typed; the AllCaps filter added in onResume has already
                    // upper-cased it.
                    String shortName = binding.etShortName.getText().toString();
                    String numeroProducto = accountDetail.getNumeroProducto();
                    ActionEnum action = ActionEnum.EDIT;
                    UserModel u = BCRMovil.instance.user;
                    AccountRepository repository = AccountRepository.getInstance();
                    String token = u.getToken();
                    String user = u.getUser();
                    // The IP address lookup and the update are only started when this call returns
                    // true.
                    if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                        // The observer receives the repository, product number, new name, session
                        // token and user, plus this fragment as the callback and ActionEnum.EDIT.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                new AccountUpdateObserver(repository, numeroProducto, shortName, token, user, this, action, 4));
                    }
                    break;
                default:
                    goBack();
                    break;
            }
        }
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)data);
          try{
            OnTouchView.setTouched(false);
            // Only the EDIT result shows the success alert, whose dismissal is handled by
            // EditAccountDismissListener with code 3; for any other action only the loading view
            // and the touch flag are reset.
            if (actionEnum == ActionEnum.EDIT) {
                BaseResponse response = (BaseResponse) data;
                showAlert(AlertTypeEnum.SUCCESS,
                        response.getTitle(),
                        response.getDescription(),
                        new EditAccountDismissListener(this, 3));
            }
          } catch (Exception error) {
              ExceptionManager.recordException(error);
              OnTouchView.setTouched(false);
              showGeneralError(this);
          } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);
           try{
            OnTouchView.setTouched(false);
            BaseResponse response = (BaseResponse) data;
            hideLoading();

            AlertTypeEnum alertType = AlertTypeEnum.ERROR;
            // For a CHECK result, the code REGISTER_ACCOUNT_NOT_PROCEED is shown as a warning and
            // any other code as an error, and dismissal uses code 0. Every non-CHECK action shows
            // an error dismissed with code 1.
            if (actionEnum == ActionEnum.CHECK) {
                alertType = response.getCode().equalsIgnoreCase(AppCodeEnum.REGISTER_ACCOUNT_NOT_PROCEED.getCode()) ? AlertTypeEnum.WARNING : AlertTypeEnum.ERROR;
                showAlert(alertType, response.getTitle(), response.getDescription(), new EditAccountDismissListener(this, 0));
            } else {
                showAlert(alertType, response.getTitle(), response.getDescription(), new EditAccountDismissListener(this, 1));
            }
        } catch (Exception error) {
            ExceptionManager.recordException(error);
            showGeneralError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum actionEnum) {
        // No response is available on this path, so null is logged.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try{
            OnTouchView.setTouched(false);
            hideLoading();
            // Only a CHECK failure gets a dismiss listener (code 2); every other action uses this
            // fragment as the listener for the general error.
            if (actionEnum == ActionEnum.CHECK) {
                showGeneralError(new EditAccountDismissListener(this, 2));
            } else {
                showGeneralError(this);
            }
        } catch (Exception error) {
           ExceptionManager.recordException(error);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.v(this.tag, "onCreateView");

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_edit_account, viewGroup, false);

        // Saved state wins over the constructor's value; if the key is absent, the current
        // tabIndex is kept as the default.
        if (bundle != null) {
            tabIndex = bundle.getInt("tabIndex", tabIndex);
        }

        // Called after the inflate above, because bindAccountData writes to binding.
        bindAccountData();

        OnTouchView.setTouched(false);

        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops the field's focus so that the focus listener added in onResume sees it leave
        // before the screen is paused.
        binding.etShortName.clearFocus();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseFragment.registerScreen(this, false);

        setupToolbar();

        // Must run before setFilters below, which reads the first two filters that this call
        // leaves on the field.
        InputHelper.configureFilteredInput(binding.etShortName,
                50,
                BCRMovil.instance.getString(R.string.regex_alphanumeric_space),
                6
        );

        // Reading indexes 0 and 1 needs at least two filters on the field. The list is replaced by
        // AllCaps followed by those two, so letters are upper-cased before the other filters see
        // them.
        binding.etShortName.setFilters(
                new InputFilter[]{
                        new InputFilter.AllCaps(),
                        binding.etShortName.getFilters()[0],
                        binding.etShortName.getFilters()[1]}
        );

        binding.etShortName.setOnFocusChangeListener(new AccountFocusChangeListener(2, this));

        // Re-evaluates the button after each edit; for example, typing the fifth character enables
        // it and deleting back to four disables it again.
        binding.etShortName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                setConfirmEnabled(isNameValid());
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        // Repeated here because by now bindAccountData has put the current short name in the
        // field, so an existing name of five or more characters enables the button and shows the
        // label straight away.
        if (isNameValid()) {
            this.setConfirmEnabled(true);
            binding.tvShortNameLabel.setVisibility(View.VISIBLE);
        } else {
            binding.etShortName.setHint(R.string.registrate_account_short_name);
            binding.tvShortNameLabel.setVisibility(View.GONE);
            this.setConfirmEnabled(false);
        }
    }
}
