/*
 * Shows one account's movements under a swipeable pager of account cards, with tabs and buttons
 * that switch between recent, period and authorized lists. Each fetch method takes the shared
 * OnTouchView tap lock, shows the loader, and registers an AccountTransactionsRequest as observer
 * of the IP address lookup; the reply comes back through onSuccess or onError tagged with an
 * ActionEnum. A list reply stores the new balance, repaints the cards when it moved, and fills the
 * list the mode flags point to; onRefreshRequested and showTransactionsByMode read those flags
 * back to repeat the right request or view. The same callbacks also handle the statement download
 * shown in FileFragment and the account check that precedes TransferFragment. The chosen account
 * is written into the activity-scoped AccountViewModel as a normalized key.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.TransactionResultObserver;
import tns.bcr.banca.movil.data.repository.AccountTransactionsRequest;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.AccountDocumentResponse;
import tns.bcr.banca.movil.data.response.AccountRecentResponse;
import tns.bcr.banca.movil.data.response.AccountTransDocumentResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentAccountTransactionsBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FileHelper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.WrapContentLinearLayoutManager;
import tns.bcr.banca.movil.view.adapter.AccountTransactionAdapter;
import tns.bcr.banca.movil.view.adapter.CardPagerAdapter;
import tns.bcr.banca.movil.view.modules.main.general.FileFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.view.util.ShadowTransformer;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;

/**
 * Implements HelperCallback so it can be passed as the callback to every request and account
 * lookup, and all replies arrive at onSuccess or onError.
 */
public class AccountTransactionsFragment extends BaseFragment implements HelperCallback<Object> {

    // ======================
    // DATA BINDING
    // ======================
    public FragmentAccountTransactionsBinding binding;

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for AccountViewModel gets this instance and sees the selectedIban written here.
     */
    public AccountViewModel viewModel;

    // ======================
    // ESTADO
    // ======================
    public boolean highlightToolbar = false;

    // ======================
    // DATA
    // ======================
    public AccountModel account;
    /**
     * Copy of the list passed in the arguments; its order is the pager's page order, and
     * refreshCards overwrites the slot at the current page with the updated account.
     */
    public ArrayList<AccountModel> items;

    /**
     * Filled from the GET reply; periodTransactions comes from the SELECT reply and
     * authorizedTransactions from the TRANSACTIONS reply, all as raw lists handed to the adapter.
     */
    public ArrayList recentTransactions;
    public ArrayList authorizedTransactions;
    public ArrayList periodTransactions;

    /**
     * Working list for the period view: showPeriodTransactions copies periodTransactions into it
     * so the adapter is given this list rather than the reply's.
     */
    public ArrayList displayedTransactions;

    // ======================
    // ADAPTERS
    // ======================
    public AccountTransactionAdapter transactionAdapter;
    public CardPagerAdapter cardAdapter;
    private AccountPageChangeListener pageChangeListener;

    // ======================
    // MODOS
    // ======================
    public boolean balanceChanged;
    /**
     * showRecentTransactions sets only recentMode; showPeriodTransactions sets only previousMode;
     * showAuthorizedTransactions sets periodMode, previousMode and authorizedMode and leaves
     * recentMode as it was. onRefreshRequested and showTransactionsByMode decide from these
     * combinations.
     */
    public boolean periodMode;
    public boolean previousMode;
    public boolean recentMode;
    public boolean authorizedMode;

    // ======================
    // NAVEGACIÓN
    // ======================
    public BaseFragment previousFragment;
    public List messages;
    /**
     * Toggled by the options image; while false the floating transfer buttons and their background
     * are not clickable.
     */
    public boolean optionsOpen;

    // ======================
    // DIFERIDO (TRANSFERENCIAS)
    // ======================
    public ModuleEnum selectedModule = ModuleEnum.INTERNAL_TRANSFER;

    // ======================
    // PAGINACIÓN
    // ======================
    public int transactionPage = 1;
    /**
     * Taken from the SELECT reply; a tap on either tab resets it to false and hides the view-more
     * text.
     */
    public boolean hasMoreTransactions;

    // Evita recargar cuando el pager se mueve por código
    public boolean suppressPageChange = false;

    // ======================
    // UI
    // ======================

    public View selectedTab;
    /**
     * Screen x of the tabs view, measured on the first tab tap; zero means not measured yet, so it
     * is only captured once and later translations of the indicator do not shift the reference.
     */
    public int indicatorBaseX;
    /**
     * Set to the tabs view itself, which is the view translated under the tapped tab.
     */
    public View indicatorView;
    /**
     * The tab currently disabled by selectTab, re-enabled when another tab is chosen.
     */
    public View lastTab;

    // ======================
    // INITIALIZE
    // ======================
    public static String accountKey(AccountModel acc) {
        // Builds the key stored in the view model: the IBAN, or the account number when the IBAN
        // is null or blank, then "|" and the relationship code. A null account gives null.
        if (acc == null) {
            return null;
        }

        String iban = acc.getIban() != null && !acc.getIban().trim().isEmpty()
                ? acc.getIban()
                : acc.getNumber();
        String relationship = acc.getRelationshipCode();

        // Nulls become empty strings, every character other than ASCII letters, digits and "|" is
        // dropped, and the result is upper-cased. For example IBAN "cr05 0152-0200" with
        // relationship "ab" gives "CR0501520200|AB"; with both parts null the key is "|".
        return ((iban == null ? "" : iban) + "|"
                + (relationship == null ? "" : relationship))
                .replaceAll("[^A-Za-z0-9|]", "")
                .toUpperCase();
    }

    /**
     * Called from onCreateView once binding is inflated; every view access below needs binding,
     * and the fetch at the end needs account to be set from the arguments.
     */
    @Override
    public final void initialize() {
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);

        Bundle args = getArguments();

        // Arguments are read only when no account is held yet, so a rebuilt view keeps the fields
        // it already has. ACCOUNT, ITEMS and PREVIOUS are the same keys saveStatement puts in the
        // bundle it builds.
        if (account == null && args != null && !args.isEmpty()) {
            Serializable accountSerializable = args.getSerializable("ACCOUNT");
            account = accountSerializable != null ? (AccountModel) accountSerializable : null;

            Serializable itemsSerializable = args.getSerializable("ITEMS");
            ArrayList<AccountModel> rawItems =
                    itemsSerializable != null ? (ArrayList<AccountModel>) itemsSerializable : null;

            // new ArrayList copies the list, so later writes to items by refreshCards leave the
            // argument's list untouched.
            items = rawItems != null ? new ArrayList<>(rawItems) : null;

            Serializable previousSerializable = args.getSerializable("PREVIOUS");
            previousFragment = previousSerializable != null ? (BaseFragment) previousSerializable : null;

            messages = (List) args.getSerializable("MESSAGE_MODEL");
        }

        args.clear();

        // =========================
        // REFRESH COLOR (CLAVE)
        // =========================
        int normalColor = ContextCompat.getColor(requireContext(),R.color.blueLight90);

        // Tints the pull-to-refresh spinner with the blueLight90 color.
        binding.refreshView.setColorSchemeColors(normalColor);

        // =========================
        // DATA INTERNA
        // =========================
        displayedTransactions = new ArrayList<>();
        // Both lists start empty so the clear calls in the show methods have a list to work on
        // before any reply.
        authorizedTransactions = new ArrayList<>();

        // Drops a stale tap lock left by an earlier screen so the initial fetch below is not
        // skipped.
        OnTouchView.setTouched(false);

        // =========================
        // CLICK LISTENERS
        // =========================
        binding.optionsImage.setOnClickListener(this);

        // Opciones flotantes
        binding.sinpeImage.setOnClickListener(this);
        binding.dtrImage.setOnClickListener(this);
        binding.bcrImage.setOnClickListener(this);
        binding.tftImage.setOnClickListener(this);

        // Botones de navegación
        binding.previousButton.setOnClickListener(this);
        binding.recentButton.setOnClickListener(this);

        // Tabs (texto)
        binding.emptyTransactionsText.setOnClickListener(this);
        binding.periodTransactionsText.setOnClickListener(this);

        // =========================
        // REFRESH
        // =========================
        binding.refreshView.setOnRefreshListener(this::onRefreshRequested);

        // =========================
        // CARGA INICIAL
        // =========================
        setupCards();
        // setupCards runs first so the pager and its adapter exist before the reply can call
        // refreshCards.
        fetchRecentTransactions();

        // =========================
        // OPCIONES FLOTANTES OCULTAS
        // =========================
        binding.backgroundLayout.setClickable(false);

        // setOnClickListener makes a view clickable, so the floating buttons must be turned off
        // after their listeners are set; the options image toggles them back on.
        binding.sinpeImage.setClickable(false);
        binding.dtrImage.setClickable(false);
        binding.bcrImage.setClickable(false);
        binding.tftImage.setClickable(false);
    }

    // ======================
    // API
    // ======================
    public final void fetchRecentTransactions() {
        // Loads recent movements (GET) for the current account, which must be non-null. It is
        // skipped while the tap lock is held. onSuccess releases it, an error by the time its
        // alert is closed, and initialize and onResume too.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);

            showLoading();

            String accountFormated = account.getAccountFormated();
            String currency = account.getCurrency();
            double balance = account.getBalance();

            // The session token and user name come from the user held on the application instance
            // and are sent with the request.
            UserModel userModel = BCRMovil.instance.user;
            AccountRepository repository = AccountRepository.getInstance();
            String token = userModel.getToken();
            String user = userModel.getUser();

            // The request is registered as observer of the IP address lookup on the current
            // activity, with this fragment as callback and GET as the action that onSuccess
            // switches on.
            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                HelperRepository.getInstance().fetchIpAddress().observe(
                        BCRMovil.instance.currentActivity,
                        new AccountTransactionsRequest(repository, token, user, accountFormated, currency,
                                balance, this, ActionEnum.GET, 2)
                );
            }
        }
    }

    /**
     * Same lock, loader and request flow as fetchRecentTransactions, but it sends transactionPage
     * and tags the request with SELECT, whose reply fills periodTransactions and shows the period
     * view.
     */
    public final void fetchPreviousPage() {
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);

            showLoading();

            String accountFormated = account.getAccountFormated();
            String currency = account.getCurrency();
            double balance = account.getBalance();
            // The page is read at call time; showRecentTransactions and resetFilters put it back
            // to 1.
            int page = transactionPage;

            UserModel userModel = BCRMovil.instance.user;
            AccountRepository repository = AccountRepository.getInstance();
            String token = userModel.getToken();
            String user = userModel.getUser();

            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                HelperRepository.getInstance().fetchIpAddress().observe(
                        BCRMovil.instance.currentActivity,
                        new AccountTransactionsRequest(repository, token, user, accountFormated, currency,
                                balance, page, this, ActionEnum.SELECT)
                );
            }
        }
    }

    /**
     * Same flow again, tagged with TRANSACTIONS; the reply fills authorizedTransactions and shows
     * the authorized view. onRefreshRequested falls back to this call when no other mode
     * combination matches.
     */
    public final void fetchTransactions() {
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);

            showLoading();

            String accountFormated = account.getAccountFormated();
            String currency = account.getCurrency();
            double balance = account.getBalance();

            UserModel userModel = BCRMovil.instance.user;
            AccountRepository repository = AccountRepository.getInstance();
            String token = userModel.getToken();
            String user = userModel.getUser();

            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                HelperRepository.getInstance().fetchIpAddress().observe(
                        BCRMovil.instance.currentActivity,
                        new AccountTransactionsRequest(repository, token, user, accountFormated, currency,
                                balance, this, ActionEnum.TRANSACTIONS, 0)
                );
            }
        }
    }

    // ======================
    // DATA BINDING LIFECYCLE
    // ======================
    @Override
    public final void setupToolbarOptions() {
        // Rebuilds the five toolbar buttons with this fragment as their click handler; their
        // clicks land in onClick. It is called again after each reply and each options toggle so
        // the tint follows the current state.
        binding.headerToolbar.toolbarTitle.setText(getString(R.string.account_transactions_frag_title));

        ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        // Each icon is tinted colorPrimaryNight_opacity_toolbar only when the options panel is
        // open and BCRMovil.instance.showLoader is set; in every other case it is white.
        options.add(new ToolbarOptionModel(
                ToolbarOptionEnum.LEFT,
                R.drawable.back,
                (highlightToolbar && BCRMovil.instance.showLoader)
                        ? R.color.colorPrimaryNight_opacity_toolbar
                        : R.color.white,
                this)
        );

        options.add(new ToolbarOptionModel(
                ToolbarOptionEnum.LEFT_MID,
                R.drawable.account_statement_download,
                (highlightToolbar && BCRMovil.instance.showLoader)
                        ? R.color.colorPrimaryNight_opacity_toolbar
                        : R.color.white,
                this)
        );

        options.add(new ToolbarOptionModel(
                ToolbarOptionEnum.MID,
                R.drawable.ic_home,
                (highlightToolbar && BCRMovil.instance.showLoader)
                        ? R.color.colorPrimaryNight_opacity_toolbar
                        : R.color.white,
                this)
        );

        options.add(new ToolbarOptionModel(
                ToolbarOptionEnum.RIGHT_MID,
                R.drawable.ic_refresh_header,
                (highlightToolbar && BCRMovil.instance.showLoader)
                        ? R.color.colorPrimaryNight_opacity_toolbar
                        : R.color.white,
                this)
        );

        options.add(new ToolbarOptionModel(
                ToolbarOptionEnum.RIGHT,
                R.drawable.ic_logout_toolbar,
                (highlightToolbar && BCRMovil.instance.showLoader)
                        ? R.color.colorPrimaryNight_opacity_toolbar
                        : R.color.white,
                this)
        );

        setToolbarOptions(options);
    }

    // ======================
    // LIFECYCLE
    // ======================

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Any failure while inflating or initializing is recorded, not thrown, and the root view
        // is still returned.
        try {
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_account_transactions, container, false
            );

            // initialize runs here, before onViewCreated, so the first fetch starts while the view
            // is being created.
            initialize();

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The menu is hidden and the toolbar rebuilt on every return to this screen so the tint
        // matches highlightToolbar.
        setMenuVisible(false);
        setupToolbarOptions();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Releasing the lock when a dialog closes lets the next tap or reload run after an alert.
     */
    @Override
    public final void onDismiss() {
        super.onDismiss();

        BaseFragmentActivity.onDialogDismissed();
        OnTouchView.setTouched(false);
    }

    // ======================
    // MANEJO VISUAL
    // ======================
    @Override
    public final void setInitialSavedState(Fragment.SavedState state) {
        super.setInitialSavedState(state);
    }

    /**
     * Dispatches by action. For the three list actions, the response balance overwrites the
     * account and the cards are repainted only when it differs. The finally block hides the loader
     * and releases the tap lock on every path, including DOWNLOAD and ACCOUNTS_VERIFY. Any
     * exception shows the generic error.
     */
    @Override
    public final void onSuccess(ActionEnum action, Object responseBase) {
        // The reply is logged as a BaseResponse before any cast to the concrete type for its
        // action.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) responseBase);
        try {
            switch (action) {

                case GET: {
                    //Recientes
                    hideLoading();

                    // GET carries an AccountRecentResponse; its transaction list becomes the
                    // recent list shown when the recent tab is active.
                    AccountRecentResponse response = (AccountRecentResponse) responseBase;
                    AccountDocumentResponse data = response.getData();

                    recentTransactions = data.getTransactionLists();

                    response.getData().getCurrentDate();

                    // Compares the stored boxed balance with the reply's; only a real change sets
                    // balanceChanged, and refreshCards clears it again after repainting.
                    balanceChanged =
                            account.getBalance().doubleValue() != data.getAccountBalance();

                    account.setBalance(data.getAccountBalance());

                    if (balanceChanged) {
                        refreshCards();
                        showTransactionsByMode();
                    }

                    setupToolbarOptions();

                    // When the reply says more movements exist, a confirm alert with the reply's
                    // title and description is shown, with this fragment as its listener.
                    if (data.isHasMoreTransactions()) {
                        showAlert(AlertTypeEnum.CONFIRM, response.getTitle(), response.getDescription(), this);
                    }

                    // No tab chosen yet, for example on first load or after a swipe cleared it, or
                    // tabs still hidden: simulate a tap on the recent tab text and then show the
                    // tabs.
                    if (selectedTab == null || binding.tabsView.getVisibility() == View.INVISIBLE) {
                        selectedTab = null;

                        binding.emptyTransactionsText.callOnClick();

                        binding.tabsView.setVisibility(View.VISIBLE);
                    }
                }
                break;

                case SELECT: {
                    //Por periodo
                    hideLoading();

                    AccountRecentResponse response = (AccountRecentResponse) responseBase;
                    AccountDocumentResponse data = response.getData();

                    response.getData().getCurrentDate();

                    balanceChanged =
                            account.getBalance().doubleValue() != data.getAccountBalance();

                    account.setBalance(data.getAccountBalance());

                    if (balanceChanged) {
                        refreshCards();
                        showTransactionsByMode();
                    }

                    setupToolbarOptions();

                    // The period list and its more-flag are stored before showPeriodTransactions,
                    // which copies periodTransactions into displayedTransactions.
                    periodTransactions = data.getTransactionLists();

                    hasMoreTransactions =
                            response.getData().isHasMoreTransactions();

                    showPeriodTransactions();

                    if (selectedTab == null || binding.tabsView.getVisibility() == View.INVISIBLE) {
                        selectedTab = null;

                        binding.emptyTransactionsText.callOnClick();

                        binding.tabsView.setVisibility(View.VISIBLE);
                    }
                }
                break;

                case TRANSACTIONS: {
                    //Autorizadas
                    hideLoading();

                    AccountRecentResponse response = (AccountRecentResponse) responseBase;
                    AccountDocumentResponse data = response.getData();

                    response.getData().getCurrentDate();

                    balanceChanged =
                            account.getBalance().doubleValue() != data.getAccountBalance();

                    account.setBalance(data.getAccountBalance());

                    if (balanceChanged) {
                        refreshCards();
                        showTransactionsByMode();
                    }

                    // The time line with the previous and recent buttons is hidden for authorized
                    // movements.
                    binding.timeLineLayout.setVisibility(View.GONE);

                    setupToolbarOptions();

                    authorizedTransactions = data.getTransactionLists();
                    showAuthorizedTransactions();

                    if (selectedTab == null || binding.tabsView.getVisibility() == View.INVISIBLE) {
                        selectedTab = null;

                        // Here the simulated tap goes to the period tab text, not the recent one
                        // as in GET and SELECT.
                        binding.periodTransactionsText.callOnClick();

                        binding.tabsView.setVisibility(View.VISIBLE);
                    }
                }
                break;

                case DOWNLOAD: {
                    AccountTransDocumentResponse response = (AccountTransDocumentResponse) responseBase;

                    // DOWNLOAD carries the statement data, which saveStatement writes to a file
                    // and opens in FileFragment.
                    saveStatement(response.getData());
                }
                break;

                case ACCOUNTS_VERIFY: {
                    AccountBaseResponse response = (AccountBaseResponse) responseBase;

                    // Only a successful reply with both the account list and the
                    // restricted-account list empty shows the warning; any other reply,
                    // unsuccessful ones included, opens TransferFragment.
                    if (response.isSuccessful()
                            && response.getAccountResponse().getAccounts().isEmpty()
                            && response.getAccountResponse().getModalRestrictedAccount().isEmpty()) {
                        showAlert(
                                AlertTypeEnum.WARNING,
                                response.getTitle(),
                                response.getDescription(),
                                new AccountTransactionsDismissListener(this, 4)
                        );

                    } else {

                        Fragment fragment = new TransferFragment();
                        Bundle bundle = new Bundle();

                        // selectedModule was set by openTransferModule from the transfer button
                        // that was tapped.
                        bundle.putSerializable("OPTION", selectedModule);

                        fragment.setArguments(bundle);
                        navigateTo(fragment);
                    }
                }
                break;

                default:
                    break;
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);

        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action, Object baseResponse) {
        // The error reply is logged before handling; a null reply is cast and logged as null too.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) baseResponse);
        try {
            BaseResponse response = (BaseResponse) baseResponse;

            // An account error on the period request shows only its description and returns at
            // once, skipping the list reset, toolbar and tab steps below.
            if (action == ActionEnum.SELECT &&
                    response.getCode().equalsIgnoreCase(AppCodeEnum.ACCOUNT_ERROR.getCode())) {

                hideLoading();
                // Released so the reload that the alert's dismissal starts can run.
                OnTouchView.setTouched(false);

                showAlertMessage(
                        AlertTypeEnum.ERROR,
                        response.getDescription(),
                        new AccountTransactionsDismissListener(this, 0)
                );
                return;
            }

            // A failed recent load empties the working lists and shows the empty-state text
            // instead of the list.
            if (action == ActionEnum.GET) {
                binding.recyclerView.setVisibility(View.GONE);

                binding.authorizedTransactionsText.setVisibility(View.VISIBLE);

                displayedTransactions = new ArrayList<>();

                authorizedTransactions = new ArrayList<>();
            }

            hideLoading();

            // The reply's own title and description are used when there is a reply; otherwise the
            // generic error is shown.
            if (response != null) {
                showAlert(
                        AlertTypeEnum.ERROR,
                        response.getTitle(),
                        response.getDescription(),
                        this
                );

            } else {
                showGenericError(this);
            }

            setupToolbarOptions();

            // Repeats the repaint onSuccess does when balanceChanged is still set from an earlier
            // reply.
            if (balanceChanged) {
                refreshCards();
                showTransactionsByMode();
            }

            // Same default-tab step as in onSuccess, so the tabs become visible even after a
            // failed load.
            if (selectedTab == null || binding.tabsView.getVisibility() == View.INVISIBLE) {

                selectedTab = null;

                binding.emptyTransactionsText.callOnClick();

                binding.tabsView.setVisibility(View.VISIBLE);
            }

            if (selectedTab == null || binding.tabsView.getVisibility() == View.INVISIBLE) {
                selectedTab = null;
                binding.emptyTransactionsText.callOnClick();
                binding.tabsView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // Variant for failures with no reply body; it follows the same steps as the other onError
        // but always shows the generic error.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            // As above, only a failed recent load clears the lists and shows the empty-state text.
            if (action == ActionEnum.GET) {
                binding.recyclerView.setVisibility(View.GONE);

                binding.authorizedTransactionsText.setVisibility(View.VISIBLE);

                displayedTransactions = new ArrayList<>();

                authorizedTransactions = new ArrayList<>();
            }

            hideLoading();

            showGenericError(this);

            setupToolbarOptions();

            if (balanceChanged) {
                refreshCards();
                showTransactionsByMode();
            }

            if (selectedTab == null || binding.tabsView.getVisibility() == View.INVISIBLE) {
                selectedTab = null;
                binding.emptyTransactionsText.callOnClick();
                binding.tabsView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // Single click handler for the toolbar, the floating transfer options, the time line
        // buttons and the two tab texts.
        switch (view.getId()) {
            case R.id.toolbarLeftOption:
                if (account != null) {
                    // The key of the account on screen is left in the shared view model before
                    // leaving, so the screen returned to can read which account was last shown.
                    viewModel.selectedIban = accountKey(account);
                }
                goBack();
                break;

            case R.id.toolbarLeftMidOption: {
                // The statement download uses the same tap lock and IP-lookup flow as the fetch
                // methods; the reply arrives as DOWNLOAD and the lock is released in onSuccess's
                // finally block.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);

                    showLoading();

                    String accountFormated = account.getAccountFormated();
                    String iban = account.getIban();
                    String name = account.getName();
                    String currency = account.getCurrency();

                    UserModel userModel = BCRMovil.instance.user;
                    AccountRepository repository = AccountRepository.getInstance();
                    String token = userModel.getToken();
                    String user = userModel.getUser();

                    if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                        HelperRepository.getInstance().fetchIpAddress().observe(
                                BCRMovil.instance.currentActivity,
                                new TransactionResultObserver(repository, token, user, accountFormated, currency,
                                        iban, name, this, ActionEnum.DOWNLOAD, 0)
                        );
                    }

                }
            }
            break;

            case R.id.toolbarMidOption:
                goHome();
                break;

            case R.id.toolbarRightMidOption:
                onRefreshRequested();
                break;

            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;

            case R.id.imgOptions:
                if (optionsOpen) {
                    // Closing: the icon goes back to the transfer symbol and the options fade out
                    // staggered, SINPE first at 250 ms and TFT last at 1000 ms, with the
                    // background over 1000 ms.
                    binding.optionsImage.setImageDrawable(BCRMovil.instance.getDrawable(R.drawable.ic_transfer_outlined));

                    //Fondo
                    binding.backgroundLayout.animate().alpha(0).setDuration(1000L);

                    //SINPE
                    binding.transSinpeText.animate().alpha(0).setDuration(250L);
                    binding.sinpeImage.animate().alpha(0).setDuration(250L);

                    //BCR
                    binding.transBcrText.animate().alpha(0).setDuration(500L);
                    binding.bcrImage.animate().alpha(0).setDuration(500L);

                    //DTR
                    binding.transDtrText.animate().alpha(0).setDuration(750L);
                    binding.dtrImage.animate().alpha(0).setDuration(750L);

                    //TFT
                    binding.transTftText.animate().alpha(0).setDuration(1000L);
                    binding.tftImage.animate().alpha(0).setDuration(1000L);

                    // Turning off the highlight makes setupToolbarOptions below tint the toolbar
                    // white again.
                    highlightToolbar = false;
                } else {

                    //Fondo
                    binding.backgroundLayout.animate().alpha(1).setDuration(0L);

                    // Opening: the background appears at once and the options fade in in reverse
                    // order, TFT first at 250 ms and SINPE last at 1000 ms.
                    binding.optionsImage.setImageDrawable(BCRMovil.instance.getDrawable(R.drawable.ic_close));

                    //SINPE
                    binding.transSinpeText.animate().alpha(1).setDuration(1000L);
                    binding.sinpeImage.animate().alpha(1).setDuration(1000L);

                    //BCR
                    binding.transBcrText.animate().alpha(1).setDuration(750L);
                    binding.bcrImage.animate().alpha(1).setDuration(750L);

                    //DTR
                    binding.transDtrText.animate().alpha(1).setDuration(500L);
                    binding.dtrImage.animate().alpha(1).setDuration(500L);

                    //TFT
                    binding.transTftText.animate().alpha(1).setDuration(250L);
                    binding.tftImage.animate().alpha(1).setDuration(250L);

                    highlightToolbar = true;
                }

                // The flag flips after the animations, so each branch above was chosen by the
                // state before the tap.
                optionsOpen = !optionsOpen;

                // Clickability follows the new state, so hidden buttons cannot be tapped while
                // faded out.
                binding.backgroundLayout.setClickable(optionsOpen);

                binding.sinpeImage.setClickable(optionsOpen);
                binding.bcrImage.setClickable(optionsOpen);
                binding.dtrImage.setClickable(optionsOpen);
                binding.tftImage.setClickable(optionsOpen);

                setupToolbarOptions();

                break;

            case R.id.imgTransSINPE:
                // Each transfer option records its module and starts the account check; the
                // transfer screen opens only from the ACCOUNTS_VERIFY reply.
                openTransferModule(ModuleEnum.SINPE_MOVIL);
                break;

            case R.id.imgTransBCR:
                openTransferModule(ModuleEnum.INTERNAL_TRANSFER);
                break;

            case R.id.imgTransDTR:
                openTransferModule(ModuleEnum.DTR_TRANSFER);
                break;

            case R.id.imgTransTFT:
                openTransferModule(ModuleEnum.TFT_TRANSFER);
                break;

            case R.id.btnPrevious:
                // Requests the period page; the view switches only when the SELECT reply arrives.
                fetchPreviousPage();
                break;

            case R.id.btnRecent:
                showRecentTransactions();
                break;

            case R.id.tvAuthorizedTransactions:
            case R.id.tvPeriodTransactions:
                try {
                    // Any tab tap drops the more-flag and hides the view-more text before the list
                    // for that tab is shown.
                    hasMoreTransactions = false;
                    binding.viewMoreText.setVisibility(View.GONE);

                    // On the first tap, or after a swipe cleared the tab, the tabs view stands in
                    // as the previous tab and its screen x becomes the base for later offsets.
                    if (selectedTab == null) {
                        selectedTab = binding.tabsView;
                        indicatorView = binding.tabsView;

                        int[] locAnchor = new int[2];
                        selectedTab.getLocationOnScreen(locAnchor);

                        if (indicatorBaseX == 0) {
                            indicatorBaseX = locAnchor[0];
                        }
                    }

                    // Compares tags by reference; when the tapped text's tag is the one already
                    // selected, nothing moves.
                    if (selectedTab.getTag() != view.getTag()) {

                        // ====== CUENTA POSICIONES ======
                        int[] locAnchor = new int[2];
                        view.getLocationOnScreen(locAnchor);

                        // Offset of the tapped text from the base position, in screen pixels.
                        int relativeX = locAnchor[0] - indicatorBaseX;

                        // Centers the indicator under the tapped text. For example, base x 40,
                        // text at x 240 with width 200, indicator width 100: relativeX is 200 and
                        // the target is 200 + 100 - 50 = 250.
                        int finalPosition = // Dónde debe terminar el centro del indicador
                                relativeX + (view.getWidth() / 2)    // centro del texto
                                        - (indicatorView.getWidth() / 2);   // menos la mitad del indicador

                        // ====== MUEVE EL INDICADOR ======
                        ObjectAnimator animator = ObjectAnimator.ofFloat(
                                indicatorView,
                                "translationX",
                                finalPosition
                        );
                        // The indicator slides to translationX over 300 ms; translationX is
                        // relative to the view's layout position.
                        animator.setDuration(300L);
                        animator.start();

                        // ====== COLOR ======
                        selectTab(view);

                        // Stored after selectTab so the next tap compares against this text.
                        selectedTab = view;
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;

            default:
                break;
        }
    }

    // ======================
    // FILEHELPER
    // ======================

    public final void saveStatement(String data) {
        FirebaseManager.logMessage(LogPrefixEnum.EXTERNAL_STORAGE_AUTH + ": " + getString(R.string.crashlytics_log_permission_validating));

        // The file name embeds the current local time to the second, from the pattern
        // yyyyMMdd_HHmmss, so downloads made in different seconds get different names.
        String dateTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = String.format(getString(R.string.account_frag_file_statement_name), dateTime);

        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));

        // From Android Q on, the file screen is opened with goFromDownToUp on the current
        // activity; before Q, openFragment is used. Each path passes its own codes to
        // AccountTransactionsDismissListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // A null result from saveBase64File counts as failure and leads to the generic
                // error below.
                if (FileHelper.saveBase64File(data, fileName) != null) {
                    Fragment fragment = new FileFragment();

                    Bundle bundle = new Bundle();

                    // The bundle uses the same ACCOUNT, ITEMS and PREVIOUS keys that initialize
                    // reads, plus DATA with the saved file.
                    bundle.putSerializable("DATA", FileHelper.saveBase64File(data, fileName));
                    bundle.putSerializable("ACCOUNT", account);
                    bundle.putSerializable("ITEMS", items);
                    bundle.putSerializable("PREVIOUS", previousFragment);

                    fragment.setArguments(bundle);

                    // The success alert is shown before the file screen is opened.
                    showAlert(
                            AlertTypeEnum.SUCCESS,
                            getString(R.string.account_trans_file_downloaded_title),
                            getString(R.string.account_trans_file_downloaded2),
                            new AccountTransactionsDismissListener(this, 7)
                    );

                    BCRMovil.instance.currentActivity.goFromDownToUp(fragment);

                } else {
                    // Only failure paths hide the loader here; on success, onSuccess's finally
                    // block hides it after this method returns.
                    hideLoading();
                    showGenericError(new AccountTransactionsDismissListener(this, 8));
                }

            } catch (Exception e) {
                hideLoading();
                ExceptionManager.recordException(e);
                showGenericError(new AccountTransactionsDismissListener(this, 9));
            }
        } else {

            try {
                // Same steps as the Android Q path, using openFragment to show the file screen.
                if (FileHelper.saveBase64File(data, fileName) != null) {
                    Fragment fragment = new FileFragment();

                    Bundle bundle = new Bundle();

                    bundle.putSerializable("DATA", FileHelper.saveBase64File(data, fileName));
                    bundle.putSerializable("ACCOUNT", account);
                    bundle.putSerializable("ITEMS", items);
                    bundle.putSerializable("PREVIOUS", previousFragment);

                    fragment.setArguments(bundle);

                    showAlert(
                            AlertTypeEnum.SUCCESS,
                            getString(R.string.account_trans_file_downloaded_title),
                            getString(R.string.account_trans_file_downloaded2),
                            new AccountTransactionsDismissListener(this, 1)
                    );

                    openFragment(fragment);

                } else {
                    hideLoading();
                    showGenericError(new AccountTransactionsDismissListener(this, 2));
                }

            } catch (Exception e) {
                hideLoading();
                ExceptionManager.recordException(e);
                showGenericError(new AccountTransactionsDismissListener(this, 3));
            }
        }
    }

    // ======================
    // UTILIDADES
    // ======================
    public final void goBack() {
        // Returns to the fragment handed in as PREVIOUS when there is one; otherwise it falls back
        // to the usual back navigation.
        if (previousFragment == null) {
            navigateBack();
        } else {
            returnToFragment(previousFragment);
        }
    }

    // ======================
    // RELOAD
    // ======================
    public final void resetFilters() {
        // With every mode flag cleared, the next refresh asks for the authorized transactions,
        // as before any view was chosen.
        recentMode = previousMode = periodMode = authorizedMode = false;
        // The page counter goes back to the first page along with the flags.
        transactionPage = 1;
    }

    /**
     * Repeats the request that matches the view on screen. After showRecentTransactions only
     * recentMode is set, so recent is fetched; after showPeriodTransactions only previousMode is
     * set, so the period page is fetched; after showAuthorizedTransactions authorizedMode is set,
     * so the else branch fetches authorized movements.
     */
    public final void onRefreshRequested() {
        if (recentMode && !previousMode && !authorizedMode) {
            fetchRecentTransactions();
        } else if (!recentMode && previousMode && !authorizedMode) {
            fetchPreviousPage();
        } else {
            fetchTransactions();
        }
    }

    // ======================
    // TRANSFERENCIAS
    // ======================
    public final void openTransferModule(ModuleEnum option) {
        selectedModule = option;

        // Asks the view model for the MY_ACCOUNT_LIST accounts with ACCOUNTS_VERIFY as action, so
        // the reply reaches onSuccess, which opens TransferFragment or shows the warning.
        viewModel.fetchAccountsOfType("MY_ACCOUNT_LIST", this, ActionEnum.ACCOUNTS_VERIFY);
    }

    // ======================
    // TABS (SALDOS)
    // ======================

    public final void selectTab(View view) {
        // The tab's tag must parse as an integer; a non-numeric tag throws and is recorded by the
        // caller's catch.
        int option = Integer.parseInt(view.getTag().toString());

        // Only one tab at a time is disabled: the previous one is enabled again before the new one
        // is turned off, so the active tab cannot be tapped twice.
        if (lastTab != null) {
            lastTab.setEnabled(true);
        }

        lastTab = view;

        lastTab.setEnabled(false);

        // Tag 1 bolds the recent text and shows the stored recent list without a request; tag 2
        // bolds the period text and fetches authorized movements. Any other tag changes only the
        // enabled state.
        switch (option) {
            case 1:
                binding.emptyTransactionsText.setTypeface(binding.emptyTransactionsText.getTypeface(), Typeface.BOLD);
                binding.periodTransactionsText.setTypeface(null, Typeface.NORMAL);
                showRecentTransactions();
                break;

            case 2:
                binding.periodTransactionsText.setTypeface(binding.periodTransactionsText.getTypeface(), Typeface.BOLD);
                binding.emptyTransactionsText.setTypeface(null, Typeface.NORMAL);
                fetchTransactions();
                break;
        }
    }

    /**
     * Shows the given list in the recycler view, or the empty-state text when the list is null or
     * empty.
     */
    public final void displayTransactions(ArrayList transactions) {
        if (transactions != null && !transactions.isEmpty()) {
            // The size test is always true inside this branch, so showMore ends up equal to
            // periodMode, which only showAuthorizedTransactions sets.
            boolean showMore = transactions.size() > 0;

            showMore &= periodMode;

            if (showMore) {
                // A trailing null row is added to the list passed in, not to a copy, and the
                // adapter gets the extra 0 argument.
                transactions.add(null);

                transactionAdapter = new AccountTransactionAdapter(transactions, account.getCurrencySign(), getContext(), 0);
            } else {
                transactionAdapter = new AccountTransactionAdapter(transactions, account.getCurrencySign(), getContext());
            }

            // Item animations are turned off and a new layout manager is set on every call, as a
            // fresh adapter replaces the old one each time.
            binding.recyclerView.setItemAnimator(null);

            binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(RecyclerView.VERTICAL));
            binding.recyclerView.setAdapter(transactionAdapter);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The cache holds as many off-screen rows as there are items, so scrolled rows are
            // kept rather than rebound.
            binding.recyclerView.setItemViewCacheSize(transactions.size());

            binding.authorizedTransactionsText.setVisibility(View.GONE);

            transactionAdapter.notifyDataSetChanged();
        } else {
            // Empty or null input hides the list; the callers then set the empty-state text.
            binding.recyclerView.setVisibility(View.GONE);
            binding.authorizedTransactionsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the authorized list without the time line; the flag combination it sets makes
     * showTransactionsByMode and onRefreshRequested come back to this view.
     */
    public final void showAuthorizedTransactions() {
        hideKeyboard();

        // periodMode set here means displayTransactions appends the trailing null row for this
        // list.
        periodMode = previousMode = authorizedMode = true;

        binding.timeLineLayout.setVisibility(View.GONE);
        binding.viewMoreText.setVisibility(View.GONE);

        // displayedTransactions is cleared, but the list shown is authorizedTransactions.
        displayedTransactions.clear();

        displayTransactions(authorizedTransactions);

        if (transactionAdapter != null) transactionAdapter.notifyDataSetChanged();

        // With nothing authorized, the empty-state text shows the none message.
        if (authorizedTransactions == null || authorizedTransactions.size() == 0) {
            binding.authorizedTransactionsText.setText(getString(R.string.account_trans_text_none));
        }
    }

    /**
     * Shows the stored recent list and styles the time line buttons for the recent state; it makes
     * no request.
     */
    public final void showRecentTransactions() {

        hideKeyboard();

        // Only recentMode stays set, which onRefreshRequested reads to refetch recent movements.
        recentMode = true;
        authorizedMode = previousMode = periodMode = false;

        // Leaving the period view starts its paging over at the first page.
        transactionPage = 1;

        binding.timeLineLayout.setVisibility(View.VISIBLE);

        // The button for the active view is styled white with red text and the other one red with
        // white text; here previous stays enabled as the way into the period view.
        binding.previousButton.setEnabled(false);
        binding.recentButton.setEnabled(true);

        binding.recentButton.setBackgroundResource(R.drawable.shape_white_btn_enabled); // fondo rosa
        // The active button's text is white when BCRMovil.instance.showLoader is set and red
        // otherwise.
        binding.recentButton.setTextColor(ContextCompat.getColor(requireContext(), (BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed))); // texto rojo

        binding.previousButton.setBackgroundResource(R.drawable.shape_red_btn_enabled_night); // fondo rojo
        binding.previousButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)); // texto blanco

        binding.viewMoreText.setVisibility(View.GONE);

        displayedTransactions.clear();

        displayTransactions(recentTransactions);

        if (recentTransactions == null || recentTransactions.size() <= 0) {
            binding.authorizedTransactionsText.setText(getString(R.string.account_trans_text_none));
        }
    }

    /**
     * Shows the period list with the time line and the opposite button styling to
     * showRecentTransactions; only previousMode stays set.
     */
    public final void showPeriodTransactions() {
        hideKeyboard();

        // periodMode is cleared here, so displayTransactions adds no trailing null row to the
        // period list.
        periodMode = false;
        previousMode = true;

        recentMode = authorizedMode = false;

        binding.timeLineLayout.setVisibility(View.VISIBLE);

        binding.previousButton.setEnabled(true);
        binding.recentButton.setEnabled(false);

        binding.previousButton.setBackgroundResource(R.drawable.shape_white_btn_enabled); // fondo rosa
        binding.previousButton.setTextColor(ContextCompat.getColor(requireContext(), (BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed))); // texto rojo

        binding.recentButton.setBackgroundResource(R.drawable.shape_red_btn_enabled_night); // fondo rojo
        binding.recentButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)); // texto blanco

        // A new AccountScrollListener is added to the recycler view each time this method runs.
        binding.recyclerView.addOnScrollListener(new AccountScrollListener(this));

        // The period reply's items are copied into the working list, which is what the adapter
        // receives.
        displayedTransactions.clear();

        displayedTransactions.addAll(periodTransactions);

        displayTransactions(displayedTransactions);

        if (transactionAdapter != null) transactionAdapter.notifyDataSetChanged();

        if (periodTransactions == null || periodTransactions.size() <= 0) {
            binding.authorizedTransactionsText.setText(getString(R.string.account_trans_text_none));
        }
    }

    /**
     * Re-shows the view the flags name after the cards are repainted. previousMode with periodMode
     * gives authorized, previousMode alone gives period, recentMode alone gives recent, and no
     * flags give authorized.
     */
    public final void showTransactionsByMode() {
        if (previousMode) {
            if (periodMode) {
                showAuthorizedTransactions();
            } else {
                showPeriodTransactions();
            }
        } else {
            if (recentMode) {
                showRecentTransactions();
            } else {
                showAuthorizedTransactions();
            }
        }
    }

    // ======================
    // CARDS
    // ======================
    public final void setupCards() {
        // No accounts to show leads to the generic error with dismiss code 5 and no pager setup.
        if (items != null && items.size() > 0) {
            // A new adapter is built on every call, so refreshCards can call this again to repaint
            // all cards with current data.
            cardAdapter = new CardPagerAdapter(BCRMovil.instance.currentActivity, new AccountInfoClickListener(1, this));

            ShadowTransformer shadowTransformer = new ShadowTransformer(binding.accountCardsPager, cardAdapter);

            cardAdapter.restrictedMode = true;

            binding.accountCardsPager.setAdapter(cardAdapter);
            binding.accountCardsPager.setPageTransformer(false, shadowTransformer);
            // Any earlier listener is removed first, so repeated calls leave exactly one page
            // listener and one fetch per swipe.
            if (pageChangeListener != null)
                binding.accountCardsPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new AccountPageChangeListener(this);
            binding.accountCardsPager.addOnPageChangeListener(pageChangeListener);

            if (items != null && !items.isEmpty()) {

                // Busca la tarjeta de la cuenta actual por IBAN o número
                int posicionInicial = 0;

                // Picks the start page: the first card whose IBAN, or failing that whose number,
                // matches the current account, ignoring case. With no match or no account it stays
                // on page 0.
                if (account != null) {
                    String iban = account.getIban();
                    String number = account.getNumber();

                    for (int index = 0; index < items.size(); index++) {
                        AccountModel model = items.get(index);

                        // && binds tighter than ||, so this reads as non-null model and (IBAN
                        // match or number match).
                        if (model != null && (iban != null && model.getIban() != null
                                && iban.equalsIgnoreCase(model.getIban()) || number != null
                                && model.getNumber() != null && number.equalsIgnoreCase(model.getNumber()))) {
                            posicionInicial = index;
                            break;
                        }
                    }
                }

                // cardViews gets one null slot per account, so it stays the same length as
                // models.
                for (AccountModel acc : items) {
                    cardAdapter.cardViews.add(null);
                    cardAdapter.models.add(acc);
                }

                cardAdapter.notifyDataSetChanged();

                // Keeps every card page alive, so the adapter's slots are not dropped while
                // swiping.
                binding.accountCardsPager.setOffscreenPageLimit(items.size());

                // The flag is set around this programmatic jump so AccountPageChangeListener does
                // not start a fetch for it.
                suppressPageChange = true;
                binding.accountCardsPager.setCurrentItem(posicionInicial, false);
                suppressPageChange = false;
            }
        } else {
            showGenericError(new AccountTransactionsDismissListener(this, 5));
        }
    }

    /**
     * Writes the updated account into items at the current page, rebuilds the cards, and moves
     * back to that page; it needs items and the pager adapter from setupCards.
     */
    public final void refreshCards() {
        // Guarda posición
        int index = binding.accountCardsPager.getCurrentItem();

        // Actualiza cuenta modificada
        items.set(binding.accountCardsPager.getCurrentItem(), account);

        // Repinta adapter
        setupCards();

        // Restaura la tarjeta exacta
        binding.accountCardsPager.setCurrentItem(index);

        // Clearing the flag means the next reply compares balances afresh before another repaint.
        balanceChanged = false;
    }
}
