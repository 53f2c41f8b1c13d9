/*
 * Builds the accounts menu screen: when its view is created it reads one-shot arguments about
 * account opening, fills a grid with option cards and sets up a toolbar with back, home and logout
 * options. Each card carries its MainAccountsEnum as a view tag, so onClick routes toolbar clicks
 * by view id and card clicks by tag. Card actions start requests whose results come back through
 * the HelperCallback methods onSuccess and onError, keyed by ActionEnum. GET leads to account
 * registration and GET_ACC leads to the account dashboard. A static instance and the static
 * configurationPending flag carry state across fragment instances, and the OnTouchView touched
 * flag drops repeated taps until a path releases it.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.AccountPermissionResponse;
import tns.bcr.banca.movil.data.response.AccountV2Response;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.CustomCardPinSliderBinding;
import tns.bcr.banca.movil.databinding.FragmentMainAccountsBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.DataSavingAllows;
import tns.bcr.banca.movil.model.OpenAccountEnabledModel;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.MainAccountsEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.FragmentDismissAction;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.account.openaccount.OpenAccountModalFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.MainAccountsViewModel;

public class MainAccountFragment extends BaseFragment implements HelperCallback {
    /**
     * When true, the toolbar back button opens the configuration screen once instead of going
     * back, and the flag is cleared on that use.
     */
    static public boolean configurationPending;
    /**
     * Shared instance returned by getInstance; the account-opening fields are read and written
     * through it rather than through whichever instance is running.
     */
    public static MainAccountFragment instance;

    public final String tag = MainAccountFragment.class.getSimpleName();

    public FragmentMainAccountsBinding binding;
    public CustomCardPinSliderBinding cardPinBinding;
    public MainAccountsViewModel mainAccountsViewModel;
    public AccountViewModel accountViewModel;
    /**
     * Restricted-account data from the last GET_ACC response, passed on unchanged to the dashboard
     * under the MESSAGE_MODEL key.
     */
    public ArrayList restrictedAccounts;

    /**
     * Taken from the arguments under openAccountEnable; its list is handed to the open-account
     * modal as its toolbar options.
     */
    public DataSavingAllows dataSavingAllows;

    /**
     * Its flag decides whether the add-new-account card or an empty placeholder is shown; it is
     * created on demand with its default value when absent.
     */
    public OpenAccountEnabledModel openAccountEnabledModel;

    public MainAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static MainAccountFragment getInstance() {
        if (instance == null) instance = new MainAccountFragment();
        return instance;
    }

    /**
     * Runs from onCreateView right after binding is inflated; every step below that touches
     * binding relies on that order.
     */
    @Override
    public void setupOptions() {
        BaseFragment.registerScreen(this, false);
        setupToolbar();

        FirebaseManager.setCrashReportKeys(this.getResources(), BaseFragmentActivity.getNetworkStatus());

        // Arguments are consumed once: the values are copied to the shared instance and the bundle
        // is cleared, so a later call finds it empty and keeps the stored values.
        Bundle args = this.getArguments();
        if (args != null && !args.isEmpty()) {
            try {
                // Unboxing throws if the isSuccesfull key is missing, and the catch records the
                // exception and skips the remaining assignments; the bundle is still cleared
                // afterwards.
                boolean isSuccessful = (Boolean) args.getSerializable("isSuccesfull");
                this.getInstance().dataSavingAllows = (DataSavingAllows) args.getSerializable("openAccountEnable");
                MainAccountFragment fragment = getInstance();
                if (fragment.openAccountEnabledModel == null) {
                    fragment.openAccountEnabledModel = new OpenAccountEnabledModel();
                }
                fragment.openAccountEnabledModel.setOpenAccountEnabled(isSuccessful);
            } catch (Exception ex) {
                ExceptionManager.recordException(ex);
            }
            args.clear();
        }

        // Each view model is obtained only once per fragment instance: the list one comes from the
        // current activity through CommonUtils, and the account one from this fragment's
        // ViewModelProvider.
        if (mainAccountsViewModel == null) {
            mainAccountsViewModel = (MainAccountsViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, MainAccountsViewModel.class);
        }

        if (accountViewModel == null) {
            accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        }

        BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE);

        ArrayList<OptionModel> items = new ArrayList<>();

        // With no arguments ever supplied, a fresh OpenAccountEnabledModel is used, and its
        // default flag decides the add-new card.
        MainAccountFragment fragment = getInstance();
        if (fragment.openAccountEnabledModel == null) {
            fragment.openAccountEnabledModel = new OpenAccountEnabledModel();
        }
        boolean opAccountEnable = fragment.openAccountEnabledModel.getOpenAccountEnabled();

        // Both branches build the same card list and differ only in using the _night drawable
        // variants when showLoader is set.
        if(BCRMovil.instance.showLoader){
            items.add(new OptionModel(BCRMovil.instance.getString(R.string.account_main_request_balance), R.drawable.account_request_balance_night, false, MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE));

            // The registration card needs a logged-in user whose isRegisterAccount is true; a null
            // user simply skips it.
            UserModel user = BCRMovil.instance.user;
            if (user != null ) {
                if(user.isRegisterAccount()){
                    items.add(new OptionModel(BCRMovil.instance.getString(R.string.account_main_account_registration), R.drawable.account_registration_night, false, MainAccountsEnum.MAIN_CARDS_ACCOUNT_REGISTRATION));
                }
            }

            if(opAccountEnable){
                items.add(new OptionModel(BCRMovil.instance.getString(R.string.account_main_account_add_new_account), R.drawable.account_add_new_night, false, MainAccountsEnum.MAIN_CARDS_ACCOUNT_ADD_NEW));
            } else{
                items.add(new OptionModel("Default", R.drawable.account_registration_night, false, MainAccountsEnum.MAIN_CARDS_EMPTY));
            }
            // A trailing placeholder is always added, so the grid gets four cards when
            // registration shows and three otherwise; with registration shown and add-new disabled
            // the cards are balance, registration, empty, empty.
            items.add(new OptionModel("Default", R.drawable.account_registration_night, false, MainAccountsEnum.MAIN_CARDS_EMPTY));

        }else{
            items.add(new OptionModel(BCRMovil.instance.getString(R.string.account_main_request_balance), R.drawable.account_request_balance, false, MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE));

            UserModel user = BCRMovil.instance.user;
            if (user != null ) {
                if(user.isRegisterAccount()){
                    items.add(new OptionModel(BCRMovil.instance.getString(R.string.account_main_account_registration), R.drawable.account_registration, false, MainAccountsEnum.MAIN_CARDS_ACCOUNT_REGISTRATION));
                }
            }
            if(opAccountEnable){
                items.add(new OptionModel(BCRMovil.instance.getString(R.string.account_main_account_add_new_account), R.drawable.account_add_new, false, MainAccountsEnum.MAIN_CARDS_ACCOUNT_ADD_NEW));
            } else{
                items.add(new OptionModel("Default", R.drawable.account_registration, false, MainAccountsEnum.MAIN_CARDS_EMPTY));
            }
            items.add(new OptionModel("Default", R.drawable.account_registration, false, MainAccountsEnum.MAIN_CARDS_EMPTY));
        }

        // Each card is inflated with the grid's parent for layout parameters but not attached,
        // then added to the grid, so cardPinBinding ends up pointing at the last card built.
        for (OptionModel item : items) {
            cardPinBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.custom_card_pin_slider, (ViewGroup) binding.gridLayout.getParent(), false);

            cardPinBinding.setOption(item);
            // All cards share one layout and so one view id, which is why onClick tells them apart
            // by this enum tag.
            cardPinBinding.cardView.setTag(item.getMainAccountsOption());

            if (item.getMainAccountsOption().equals(MainAccountsEnum.MAIN_CARDS_EMPTY)) {
                // INVISIBLE rather than GONE keeps the placeholder's grid cell occupied, and it
                // never gets a click listener.
                cardPinBinding.rootLayout.setVisibility(View.INVISIBLE);
            } else {
                cardPinBinding.cardView.setOnClickListener(new ClickDispatchListener(3, this));
                cardPinBinding.rootLayout.setVisibility(View.VISIBLE);
            }

            binding.gridLayout.addView(cardPinBinding.getRoot());
        }

        // The root is revealed only once every card has been added.
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupToolbar() {
        // Each option is given this fragment, and onClick handles the three toolbar ids these
        // options use.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(options);

        binding.headerToolbar.titleView.setText(R.string.account_main_title);
    }

    @Override
    public void onClick(View view) {
        // Drops a second tap while the flag is set; the back branch and the card branch release it
        // themselves, while home and logout leave it set until onResume or a result handler clears
        // it.
        if (OnTouchView.isTouched()) return;
        OnTouchView.setTouched(true);

        switch (view.getId()) {
            case R.id.toolbarLeftOption:
                // The flag is cleared before replacing, so the next back press goes back normally.
                if (configurationPending) {
                    configurationPending = false;

                    replaceFragment(new ConfigurationMainFragment());
                } else {
                    goBack();
                }

                OnTouchView.setTouched(false);
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;

            default:
                // Card clicks land here because their shared view id matches none of the toolbar
                // ids.
                MainAccountsEnum option = (MainAccountsEnum) view.getTag();

                if (view.getTag() instanceof MainAccountsEnum) {
                    switch (option) {
                        case MAIN_CARDS_REQUEST_BALANCE:
                            showProgress();
                            // The result arrives in onSuccess or onError under GET_ACC, which hide
                            // the progress.
                            accountViewModel.fetchCustomerAccounts(this, ActionEnum.GET_ACC);
                            break;
                        case MAIN_CARDS_ACCOUNT_REGISTRATION:
                            showProgress();
                            AccountRepository accountRepository = mainAccountsViewModel.accountRepository;
                            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                                // The observer is given the account repository, this callback and
                                // GET, and the outcome is handled in onSuccess or onError under
                                // GET.
                                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                        new MultiRequestObserver(accountRepository, this, ActionEnum.GET, 0));
                            }
                            break;
                        case MAIN_CARDS_ACCOUNT_ADD_NEW:
                            // Reuses the modal's static instance when one exists, otherwise builds
                            // a new one.
                            OpenAccountModalFragment newFragment = OpenAccountModalFragment.instance;
                            if (newFragment == null) {
                                newFragment = new OpenAccountModalFragment();
                            }
                            // Falls back to a new DataSavingAllows when no arguments supplied one,
                            // and stores it on the shared instance for later taps.
                            this.getInstance().dataSavingAllows = this.getInstance().dataSavingAllows == null ? new DataSavingAllows() : this.getInstance().dataSavingAllows;
                            newFragment.toolbarOptions = this.getInstance().dataSavingAllows.getDataSavingAllows();
                            openFragment(newFragment);
                            break;

                    }
                }

                // Released after every card action, including ones whose request is still running.
                OnTouchView.setTouched(false);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.v(tag, "onCreateView");
        // The binding must exist before setupOptions, which reads gridLayout and headerToolbar
        // from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_accounts, container, false);
        setupOptions();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration and toolbar setup repeat on every resume so they apply again when returning
        // from another screen, and the touch guard is released here too.
        BaseFragment.registerScreen(this, false);
        setupToolbar();
        OnTouchView.setTouched(false);
        // Pops the top entry of the activity's back stack each time this fragment resumes.
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onSuccess(ActionEnum action, Object response) {
        switch (action) {
            case GET:
                AccountPermissionResponse accountPermissionResponse = (AccountPermissionResponse) response;

                // Code 00 opens account registration with this fragment as its previous fragment;
                // 503 shows the server's description with FragmentDismissAction(1, this); any
                // other code shows the default error.
                switch (accountPermissionResponse.getCode()) {

                    case "00":

                        RegisterAccountTabFragment registerAccountTabFragment = new RegisterAccountTabFragment();
                        registerAccountTabFragment.previousFragment = this;
                        this.navigateTo(registerAccountTabFragment);

                        break;

                    case "503":
                        String message = accountPermissionResponse.getDescription();
                        hideLoading();
                        OnTouchView.setTouched(false);
                        showAlert(AlertTypeEnum.ERROR, message, new FragmentDismissAction(1, this));

                        break;

                    default:
                        hideLoading();
                        OnTouchView.setTouched(false);
                        showDefaultError(this);
                        break;
                }

                break;
            case GET_ACC:
                hideLoading();

                AccountV2Response accountV2Response = (AccountV2Response) response;
                // A null response, a null account response, a null list or an empty list all lead
                // to the no-accounts alert below.
                List<AccountModel> accountList = accountV2Response != null && accountV2Response.getAccountResponse() != null ? accountV2Response.getAccountResponse().getAccounts() : null;

                if (accountList != null && accountList.isEmpty() == false) {
                    this.restrictedAccounts = ((AccountV2Response) response).getAccountResponse().getModalRestrictedAccount();
                    // Copied into an ArrayList so it can be put into the bundle as a Serializable.
                    ArrayList<AccountModel> accountModelArrayList = new ArrayList<AccountModel>(accountList);
                    // If selectAccount returns null the first account is used; for example, with
                    // two accounts and no selection the dashboard opens on the first.
                    AccountModel account = accountViewModel.selectAccount(accountModelArrayList);
                    ArrayList<AccountModel> finalAccList = accountModelArrayList;
                    AccountModel finalAccount = account == null ? accountModelArrayList.get(0) : account;
                    ArrayList finalrestrictedAccounts = restrictedAccounts;
                    try {
                        AccountDashboardFragment accountDashboardFragment = new AccountDashboardFragment();
                        // The dashboard's static instance is pointed at the new fragment before it
                        // is opened.
                        AccountDashboardFragment.instance = accountDashboardFragment;
                        Bundle msg = new Bundle();
                        // Dashboard argument keys: ACCOUNT is the chosen account, ITEMS the full
                        // copied list and MESSAGE_MODEL the restricted-accounts data as received.
                        msg.putSerializable("ACCOUNT", finalAccount);
                        msg.putSerializable("ITEMS", finalAccList);
                        msg.putSerializable("MESSAGE_MODEL", finalrestrictedAccounts);

                        accountDashboardFragment.setArguments(msg);

                        openFragment(accountDashboardFragment);
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    }
                } else {
                    AccountViewModel model = accountViewModel;
                    // Clears the stored preferred account and IBAN so no earlier selection carries
                    // over when the user has no accounts.
                    model.preferredIban = null;
                    model.preferredAccount = null;
                    showAlert(AlertTypeEnum.ERROR, "Atención", "Usted no posee cuentas activas.", new AccountHelperDismissListener(this, 2));
                }
                break;
        }

    }

    @Override
    public void onError(ActionEnum action, Object response) {
        // Loading is hidden for every action before branching; actions other than GET and GET_ACC
        // only hide it.
        hideLoading();
        switch (action) {
            case GET:
                // The error body for GET is read as an AccountPermissionResponse, and its
                // description becomes the alert text dismissed through FragmentDismissAction(0,
                // this).
                AccountPermissionResponse account = (AccountPermissionResponse) response;
                String message = account.getDescription();
                hideLoading();
                OnTouchView.setTouched(false);
                showAlert(AlertTypeEnum.ERROR, message, new FragmentDismissAction(0, this));
                break;
            case GET_ACC:
                OnTouchView.setTouched(false);
                // The GET_ACC error body is read as an AccountV2Response and used through its
                // BaseResponse title and description, with this fragment as the dismiss listener.
                BaseResponse error = (AccountV2Response) response;
                showAlert(AlertTypeEnum.ERROR, error.getTitle(), error.getDescription(), this);
                break;
        }

    }

    @Override
    public void onError(ActionEnum action) {
        hideLoading();
        showDefaultError(this);
    }

}
