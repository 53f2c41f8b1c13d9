/*
 * Drives the envelope screen, which shows the user's accounts as swipeable cards above either a
 * form for creating an envelope or the list of envelopes for the selected account. onCreateView
 * inflates the binding and runs initData. initData reads the arguments, builds the cards, loads
 * categories (from BCRMovil.instance.menuItems or the view model) and wires the form; coming from
 * the dashboard, it opens on the list instead. The fields account, amount and selectedOption, and
 * the flags blocked, showingList and suppressAdd, are shared with the page listener, watchers and
 * observers in this package, and they decide what showAddForm and showEnvelopeList display. Saving
 * hands this fragment as callback with ActionEnum.CREATE, and onSuccess or onError then release
 * the OnTouchView tap lock.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.ShortcutsTouchListener;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.EnvelopeRepository;
import tns.bcr.banca.movil.data.repository.EnvelopeSaveObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeBaseResponse;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.EnvelopeCategoryModel;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.MenuOptionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ResponseObserver;
import tns.bcr.banca.movil.view.adapter.CardPagerAdapter;
import tns.bcr.banca.movil.view.adapter.CategoryOptionAdapter;
import tns.bcr.banca.movil.view.adapter.EnvelopeAdapter;
import tns.bcr.banca.movil.view.adapter.OnClickListener;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.util.ShadowTransformer;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

public class EnvelopeFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnClickListener<EnvelopeModel>,
        HelperCallback<Object> {
    /**
     * Shared instance. getInstance creates one lazily, initData overwrites it with the fragment
     * actually shown, and the back and home toolbar options set it to null so that the next
     * getInstance builds a fresh fragment.
     */
    public static EnvelopeFragment instance;

    public FragmentEnvelopeBinding binding;
    public EnvelopeViewModel viewModel;
    /**
     * Accounts shown as cards. The list is raw and each element is cast to AccountModel; its index
     * matches the card pager's page index.
     */
    public ArrayList items;
    public BaseFragment previousFragment;
    public CardPagerAdapter cardAdapter;
    /**
     * Account of the selected card. Its formatted number keys envelope requests and its currency
     * sign formats amounts.
     */
    public AccountModel account;
    public List<MenuOptionModel> categories = new ArrayList<>();
    public CategoryOptionAdapter categoryAdapter;
    public EnvelopeAdapter envelopeAdapter;
    /**
     * Envelopes of the selected account as last loaded; showEnvelopes replaces a null or empty
     * list with a new empty one.
     */
    public ArrayList envelopes;
    public MenuOptionModel selectedOption;
    public View selectedView;
    public LinearLayout selectedLayout;
    public TextView selectedTitle;
    /**
     * -1 marks that no amount has been entered. resetForm restores it, and updateSaveButton only
     * enables saving when it is above 0.
     */
    public double amount = -1;
    /**
     * When true, showEnvelopeList only flips the two tab buttons' enabled states and leaves the
     * panels as they are; the page listener copies suppressAdd into it on each swipe.
     */
    public boolean blocked;
    public List messages;
    /**
     * When true, showEnvelopeList fetches envelopes again; when false, it renders the cached
     * envelopes and then sets this back to true.
     */
    public boolean showingList = true;
    public boolean pendingRefresh;
    /**
     * Guards the list loader animation so showLoader runs on it once per resume; onResume resets
     * it.
     */
    public boolean loaderShown;
    /**
     * Makes the next showAddForm call skip switching to the form. showAddForm clears it right
     * after its check, so it suppresses a single call.
     */
    public boolean suppressAdd;
    public boolean fromDashboard = false;

    /**
     * Formatter attached to the amount field, kept so the page listener can detach it before
     * attaching one for another currency.
     */
    public CurrencyTextWatcher currencyWatcher;
    /**
     * Kept so setupCards can detach the previous listener before adding a new one, so repeated
     * calls don't stack listeners on the pager.
     */
    private EnvelopeAccountPageListener pageChangeListener;

    @Override
    public final void onError(ActionEnum action, Object error) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) error);
        try {
            BaseResponse er = (BaseResponse) error;
            showAlert(AlertTypeEnum.ERROR, er.getTitle(), er.getDescription(), this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        OnTouchView.setTouched(false);
        showGenericError(this);
    }

    public static EnvelopeFragment getInstance() {
        if (instance == null)
            instance = new EnvelopeFragment();

        return instance;
    }

    @Override
    public final void onAction(ActionEnum action, Object data) {
        EnvelopeModel item = (EnvelopeModel) data;
        try {
            ArrayList<EnvelopeModel> fL = new ArrayList<>();
            // Copying leaves envelopes untouched. remove drops the first element equal to item,
            // and item is inserted at index 0 whether or not it was found.
            fL.addAll(this.envelopes);
            fL.remove(item);
            fL.add(0, item);

            Bundle bundle = new Bundle();
            bundle.putSerializable("ACCOUNT", account);
            bundle.putSerializable("ITEMS", fL);
            bundle.putSerializable("previousFragment", this);

            EnvelopeDetailFragment nextFragment = new EnvelopeDetailFragment();
            nextFragment.setArguments(bundle);
            navigateTo(nextFragment);
        }catch (Exception ea) {
            ExceptionManager.recordException(ea);
        }
    }

    @Override
    public final void initData() {

        FirebaseManager.setCrashReportKeys(getResources(), BaseFragmentActivity.getSessionData());

        setupToolbar();
        viewModel = new ViewModelProvider(this).get(EnvelopeViewModel.class);
        instance = this;

        Bundle args = getArguments();
        // Arguments are only read while items is still null, that is on first setup. A later
        // initData on the same fragment keeps its accounts and previous fragment and only fills in
        // missing defaults.
        if (items == null && args != null && !args.isEmpty()) {
            previousFragment = args.getSerializable("previousFragment") != null ?
                    (BaseFragment) args.getSerializable("previousFragment") : new HomeFragment();
            this.items = (ArrayList<AccountModel>) (args.getSerializable("ITEMS") != null ? args
                    .getSerializable("ITEMS") : new ArrayList<>());

            var mSelectedOption = args.getSerializable("category");
            messages = (List) args.getSerializable("MESSAGE_MODEL");
            selectedOption = (MenuOptionModel) mSelectedOption;

            // ACCOUNT is only taken when it is an AccountModel; otherwise setupCards falls back to
            // the first account in items.
            var m = args.getSerializable("ACCOUNT");
            if (m instanceof AccountModel) {
                account = (AccountModel) m;
            }

            fromDashboard = args.getBoolean("FROM_DASH",false);
        } else {
            if (previousFragment == null)
                previousFragment = new HomeFragment();
            if (items == null) {
                items = new ArrayList<>();
            }
        }
        // The bundle is emptied after use, so any later read of the arguments finds nothing to
        // reapply.
        if (args != null)
            args.clear();
        this.showLoading();

        // Cards are built before the currency field is configured, because setupCards may choose
        // account (the first item) and its currency sign is used below.
        setupCards();
        this.loadCategories();

        try {
            categoryAdapter = new CategoryOptionAdapter(BCRMovil.instance, categories);
            binding.contentAddEnvelope.categoryOptions.setAdapter(categoryAdapter);
            binding.contentAddEnvelope.categoryOptions.setOnItemClickListener(this);
            binding.contentAddEnvelope.categoryOptions.setOnTouchListener(
                    new ShortcutsTouchListener(4));
            binding.contentAddEnvelope.categoryOptions.setOnItemClickListener(this);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        binding.contentAddEnvelope.btnSave.setOnClickListener(this);
        binding.btnEnvelopeNew.setOnClickListener(this);
        binding.btnEnvelopeList.setOnClickListener(this);

        binding.contentAddEnvelope.etEnvelopeName.setOnFocusChangeListener(new FieldFocusListener(0, this));
        binding.contentAddEnvelope.etEnvelopeName.addTextChangedListener(new EnvelopeNameWatcher(this));

        binding.contentAddEnvelope.etEnvelopeAmount.setOnFocusChangeListener(new FieldFocusListener(1, this));
        InputHelper.configureFilteredInput(binding.contentAddEnvelope.etEnvelopeName, 20,
                getString(R.string.regex_alphanumeric_space), 6);
        // With no account chosen, an empty currency sign is used.
        currencyWatcher = InputHelper.configureCurrencyField(binding.contentAddEnvelope.etEnvelopeAmount,
                account != null ? account.getCurrencySign() : "", new EnvelopeCurrencyRefreshListener(this, 1));

        showAddForm();

        try {
            // Preselects the category passed in the arguments by comparing value strings; when
            // several match, the last index wins.
            if (selectedOption != null) {
                int index = -1;
                for (int i = 0; i < categories.size(); i++) {
                    if (selectedOption.getValue().equals(categories.get(i).getValue())) {
                        index = i;
                    }
                }
                binding.contentAddEnvelope.categoryOptions.setSelection(index);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        // Opened from the dashboard: start on the envelope list
        if(fromDashboard){
            binding.flEnvelopeList.getRoot().setVisibility(View.VISIBLE);
            binding.contentAddEnvelope.getRoot().setVisibility(View.GONE);
            binding.btnEnvelopeNew.setEnabled(true);
            binding.btnEnvelopeList.setEnabled(false);
            // The tab styles are the reverse of showAddForm: New gets the plain style and List the
            // filled red one, with each variant picked by BCRMovil.instance.showLoader.
            binding.btnEnvelopeNew.setBackground(
                    BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
            binding.btnEnvelopeNew.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
            binding.btnEnvelopeList.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled));
            binding.btnEnvelopeList.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

            binding.flEnvelopeList.fError.setVisibility(View.GONE);
            binding.flEnvelopeList.fLoaderContainer.setVisibility(View.VISIBLE);
            binding.flEnvelopeList.fLoader.setVisibility(View.VISIBLE);
            binding.flEnvelopeList.fList.setVisibility(View.GONE);

            if (!loaderShown) {
                var lLoader = binding.flEnvelopeList.fLoader;
                BCRMovil.instance.currentActivity.showLoader(lLoader, R.color.transparent);
                loaderShown = true;
            }

            showLoading();

            var selectedAccount = account;
            // With categories cached, the envelopes load at once; otherwise the categories are
            // fetched first and ResponseObserver receives the selected account.
            if (BCRMovil.instance.menuItems != null && BCRMovil.instance.menuItems.size() > 0) {
                categories = BCRMovil.instance.menuItems;
                loadEnvelopes(selectedAccount);
            } else
                EnvelopeViewModel.fetchCategories().observe(this, new ResponseObserver(this, selectedAccount, 1));
        }
    }

    @Override
    public final void setupToolbar() {
        List<ToolbarOptionModel> items = new ArrayList<>();
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.icon_arrow_left, R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.icon_home, R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.icon_toolbar_settings, R.color.white, this));
        setToolbarOptions(items);
        binding.tToolbar.tvTitle.setText(getString(R.string.envelope_label_title));
    }

    /**
     * Returns the form to its empty state after a successful create. Both inputs and amount are
     * cleared, the floating labels hidden with their text moved back into the hints, the plain
     * field background restored and the category highlight removed.
     */
    public final void resetForm() {
        binding.contentAddEnvelope.etEnvelopeName.setText("");
        binding.contentAddEnvelope.etEnvelopeAmount.setText("");
        amount = -1;
        binding.contentAddEnvelope.tvNameLabel.setVisibility(View.INVISIBLE);
        binding.contentAddEnvelope.etEnvelopeName.setHint(binding.contentAddEnvelope.tvNameLabel.getText());
        binding.contentAddEnvelope.etEnvelopeName.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_form));
        binding.contentAddEnvelope.tvAmountLabel.setVisibility(View.INVISIBLE);
        binding.contentAddEnvelope.etEnvelopeAmount.setHint(binding.contentAddEnvelope.tvAmountLabel.getText());
        binding.contentAddEnvelope.etEnvelopeAmount.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_form));

        resetSelection();
    }

    public final void resetSelection() {
        // Scrolls the form back toward the category options and clears the selected category.
        // Dropping selectedView means the next onItemClick has no previous row to un-highlight.
        NestedScrollView sc = binding.contentAddEnvelope.svForm;
        sc.smoothScrollTo(0 - sc.getScrollX(), binding.contentAddEnvelope.categoryOptions.getTop() - sc.getScrollY());
        selectedOption = null;
        if (selectedLayout != null)
            selectedLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        if (selectedTitle != null)
            selectedTitle.setTypeface(null, Typeface.NORMAL);
        selectedView = null;
    }

    public final void loadEnvelopes(AccountModel selectedAccount) {
        try {
            // Observer mode 0 handles the result. Any exception here, such as a null account, is
            // recorded, and the list loader, page loader and tap lock are released so the screen
            // doesn't stay blocked.
            EnvelopeViewModel.fetchEnvelopesWithRefresh(selectedAccount.getAccountFormated(), false)
                    .observe(this, new EnvelopeResponseObserver(0, this));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            binding.flEnvelopeList.fLoader.setVisibility(View.GONE);
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    /**
     * menuItems serves as an app-wide cache. A null or empty cache triggers a fetch handled by
     * observer mode 2; otherwise the cached list is reused and the loader hidden at once.
     */
    public final void loadCategories() {
        if (BCRMovil.instance.menuItems == null
                || BCRMovil.instance.menuItems.size() == 0)
            EnvelopeViewModel.fetchCategories().observe(this, new EnvelopeResponseObserver(2, this));
        else {
            // categories then becomes the same list object as the cache, so adding to one changes
            // the other.
            categories = BCRMovil.instance.menuItems;
            hideLoading();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // The tap lock blocks double saves: it is set here and cleared by onSuccess,
                // onError, onDismiss, onLoadFailed or onResume.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showLoading();
                    String accountFormated = account.getAccountFormated();
                    String name = binding.contentAddEnvelope.etEnvelopeName.getText().toString();
                    // selectedOption must be non-null here; updateSaveButton only enables the
                    // button when a category is selected.
                    String category = selectedOption.getValue();
                    double envelopeAmount = amount;
                    double balance = account.getBalance();
                    UserModel user = BCRMovil.instance.user;
                    EnvelopeRepository repository = EnvelopeRepository.getInstance();
                    String token = user.getToken();
                    String userName = user.getUser();
                    // the request is only sent when the API call check passes
                    if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                        // All values are captured now and handed to EnvelopeSaveObserver together
                        // with this fragment as callback and ActionEnum.CREATE. The observer is
                        // attached to the IP address lookup.
                        HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                                new EnvelopeSaveObserver(repository, token, userName, accountFormated, name, category,
                                        envelopeAmount, balance, this, ActionEnum.CREATE));
                    }
                }
                break;
            case R.id.button_add_envelope:
                showAddForm();
                break;
            case R.id.button_envelope_list:
                showEnvelopeList();
                break;
            case R.id.toolbarLeftOption:
                // Clearing instance makes the next getInstance build a new fragment instead of
                // reusing this one.
                instance = null;
                if (previousFragment == null) {
                    goBack();
                } else {
                    returnToFragment(previousFragment);
                }
                break;
            case R.id.toolbarMidOption:
                instance = null;
                goHome();
                break;
            case R.id.toolbarRightOption:
                onToolbarRightOption();
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // binding must exist before initData, which reads it throughout.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_envelope, container, false);
            initData();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        hideLoading();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Tapping the selected category again deselects it (compared by reference). Tapping
        // another one scrolls the form below the options and moves the shaded background and bold
        // title from the previous row to this one.
        if (selectedOption == categories.get(i)) {
            this.resetSelection();
        } else {
            NestedScrollView sc = binding.contentAddEnvelope.svForm;
            sc.smoothScrollTo(0 - sc.getScrollX(), binding.contentAddEnvelope.categoryOptions.getBottom()
                    - sc.getScrollY());
            selectedOption = categories.get(i);
            if (selectedView != null) {
                selectedLayout = selectedView.findViewById(R.id.optionLayout);
                if (selectedLayout != null)
                    selectedLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
                selectedTitle = selectedView.findViewById(R.id.optionName);
                if (selectedTitle != null)
                    selectedTitle.setTypeface(null, Typeface.NORMAL);
            }
            selectedView = view;
            selectedLayout = selectedView.findViewById(R.id.optionLayout);
            if (selectedLayout != null)
                selectedLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_category_selected));
            selectedTitle = selectedView.findViewById(R.id.optionName);
            if (selectedTitle != null)
                selectedTitle.setTypeface(selectedTitle.getTypeface(), Typeface.BOLD);
        }

        // The category is one of the save requirements, so the button state is recomputed after
        // every tap.
        updateSaveButton();
    }

    @Override
    public final void onResume() {
        // Registers this as the current fragment, releases the tap lock, rebuilds the toolbar and
        // lets the loader animation run again.
        super.onResume();
        BaseFragment.setCurrentFragment(this, true);
        OnTouchView.setTouched(false);

        setupToolbar();
        loaderShown = false;

        // With showingList false, showEnvelopeList only renders the cached envelopes; otherwise
        // refreshAfterSave rebuilds the cards and fetches the list anew.
        if (pendingRefresh) {
            if (!showingList)
                showEnvelopeList();
            else
                refreshAfterSave();
        }
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);
        try {
            EnvelopeBaseResponse response = (EnvelopeBaseResponse) data;

            switch (action) {
                case CREATE:
                    resetForm();
                    account.setBalance(response.getData().getOriginBalance());

                    refreshAfterSave();
                    showAlert(AlertTypeEnum.SUCCESS, response.getTitle(), response.getDescription(), this);
                    showEnvelopeList();
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showGenericError(this);
        } finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    public final void showEnvelopes() {
        if ((this.envelopes != null) && !this.envelopes.isEmpty()) {
            // The adapter is built with the account's currency sign, so account must be set here.
            // The view cache size equals the list size so every row stays cached.
            envelopeAdapter = new EnvelopeAdapter(this.envelopes, account.getCurrencySign(), getContext(), this);
            binding.flEnvelopeList.fList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.flEnvelopeList.fList.setAdapter(envelopeAdapter);
            binding.flEnvelopeList.fList.setItemViewCacheSize(envelopes.size());
            binding.flEnvelopeList.fList.setVisibility(View.VISIBLE);

            envelopeAdapter.notifyDataSetChanged();
        } else {
            // A missing or empty list becomes a fresh empty list, and the error panel is shown
            // instead.
            envelopes = new ArrayList<>();
            binding.flEnvelopeList.fError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts fetched categories into menu options. The drawable id is looked up by image name
     * (getIdentifier gives 0 when no drawable has that name), and the value is the BCRID as a
     * string, which is what save sends and what preselection compares. The result is stored as the
     * app-wide cache read by loadCategories.
     */
    public final void addCategories(List<EnvelopeCategoryModel> items) {
        MenuOptionModel newOption;
        for (EnvelopeCategoryModel item : items) {
            int imageId = getResources().getIdentifier(item.getImage(), "drawable", getActivity().getPackageName());
            newOption = new MenuOptionModel(item.getName(), imageId, String.valueOf(item.getBCRID()));
            categories.add(newOption);
            categoryAdapter.notifyDataSetChanged();
        }
        BCRMovil.instance.menuItems = categories;
        hideLoading();
    }

    /**
     * A list load failed: taps are released and the loader hidden before the error is shown.
     */
    public final void onLoadFailed() {
        OnTouchView.setTouched(false);
        hideLoading();
    }

    public final void updateSaveButton() {
        // Save is enabled only with an amount above 0, a selected category and a non-blank name of
        // 3 to 20 characters. For example, "Viaje" with 15000 and a category enables it, while
        // "ab" or blanks keep it disabled. The length counts untrimmed characters, so "  ab"
        // passes.
        boolean valid = false;
        if (amount > 0) {
            String name = binding.contentAddEnvelope.etEnvelopeName.getText().toString();
            try {
                valid = name != null && !name.trim().isEmpty() && name.length() >= 3 && name.length() <= 20
                        && amount >= 0 && selectedOption != null;
            } catch (Exception ex) {
                valid = false;
            }
        }
        // Enabled state, clickability and background are set together, so the button looks
        // disabled whenever it can't be pressed.
        binding.contentAddEnvelope.btnSave.setEnabled(valid);
        binding.contentAddEnvelope.btnSave.setClickable(valid);
        binding.contentAddEnvelope.btnSave.setBackground(BCRMovil.instance.currentActivity.getDrawable(valid ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    public final void setupCards() {
        // A new adapter is created on each call, so refilling it below never duplicates cards.
        this.cardAdapter = new CardPagerAdapter(BCRMovil.instance, new EnvelopeInfoClickListener(this));
        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(binding.fAccounts, cardAdapter);
        this.cardAdapter.restrictedMode = true;

        binding.fAccounts.setAdapter(this.cardAdapter);
        binding.fAccounts.setPageTransformer(false, mCardShadowTransformer);

        if (pageChangeListener != null)
            binding.fAccounts.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new EnvelopeAccountPageListener(this);
        binding.fAccounts.addOnPageChangeListener(pageChangeListener);

        // With no accounts the method stops here: the listener stays attached, no page is selected
        // and account is left unchanged.
        if ((items != null) && !items.isEmpty()) {
            if (account == null) {
                account = (AccountModel) items.get(0);
            }

            for (AccountModel model : (ArrayList<AccountModel>) items) {
                // cardViews gets one null slot per model so that both lists keep the same length.
                cardAdapter.cardViews.add(null);
                cardAdapter.models.add(model);
            }
            cardAdapter.notifyDataSetChanged();
        } else {
            return;
        }

        // The offscreen limit equals the account count, so every card stays created while swiping.
        binding.fAccounts.setOffscreenPageLimit(items.size());
        int startIndex = 0;
        // Starts on the card whose formatted number matches account; for example, a match with the
        // third item opens on page 2, and with no match page 0 is shown.
        for (int i = 0; i < items.size(); i++) {
            if ((items.get(i) != null) && (account != null) && ((AccountModel) items.get(i)).getAccountFormated().equals(account.getAccountFormated())) {
                startIndex = i;
                break;
            }
        }
        binding.fAccounts.setCurrentItem(startIndex, false);
    }

    public final void showAddForm() {
        // Switches to the form panel unless suppressAdd is set. Categories are loaded if still
        // empty, the form scrolls back to the options, and the tab styles are swapped so New looks
        // active.
        try {
            if (!suppressAdd) {
                this.hideKeyboard();
                if (categories == null || categories.isEmpty()) {
                    showLoading();
                    loadCategories();
                }

                NestedScrollView sc = binding.contentAddEnvelope.svForm;
                sc.smoothScrollTo(0 - sc.getScrollX(), binding.contentAddEnvelope.categoryOptions.getTop()
                        - sc.getScrollY());

                binding.btnEnvelopeNew.setEnabled(false);
                binding.btnEnvelopeList.setEnabled(true);

                binding.flEnvelopeList.getRoot().setVisibility(View.GONE);
                binding.contentAddEnvelope.getRoot().setVisibility(View.VISIBLE);

                binding.btnEnvelopeNew.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled));
                binding.btnEnvelopeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.btnEnvelopeList.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
                binding.btnEnvelopeList.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
            }
            suppressAdd = false;
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    public final void showEnvelopeList() {
        // The tab enabled states change even when blocked, but the panels and styles only change
        // when not blocked.
        this.hideKeyboard();
        binding.btnEnvelopeNew.setEnabled(true);
        binding.btnEnvelopeList.setEnabled(false);

        if (!blocked) {
            // Rendering the cached envelopes needs no request; the else branch shows the loader
            // (its animation only once per resume) and fetches the account's envelopes for
            // observer mode 1. Without an account, only the panels switch.
            if (!showingList) {
                binding.flEnvelopeList.fLoader.setVisibility(View.GONE);
                showingList = true;
                showEnvelopes();
            } else {
                suppressAdd = false;

                if (account != null) {
                    binding.flEnvelopeList.fError.setVisibility(View.GONE);
                    binding.flEnvelopeList.fLoaderContainer.setVisibility(View.VISIBLE);
                    binding.flEnvelopeList.fLoader.setVisibility(View.VISIBLE);
                    binding.flEnvelopeList.fList.setVisibility(View.GONE);
                    if (!loaderShown) {
                        var lLoader = binding.flEnvelopeList.fLoader;
                        BCRMovil.instance.currentActivity.showLoader(lLoader, R.color.transparent);
                        loaderShown = true;
                    }
                    try {
                        EnvelopeViewModel.fetchEnvelopesWithRefresh(account.getAccountFormated(), suppressAdd)
                                .observe(this, new EnvelopeResponseObserver(1, this));
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    }
                }
            }

            binding.btnEnvelopeNew.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_night_btn : R.drawable.shape_day_btn));
            binding.btnEnvelopeNew.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
            binding.btnEnvelopeList.setBackground(BCRMovil.instance.getDrawable(BCRMovil.instance.showLoader ? R.drawable.shape_red_btn_enabled_night : R.drawable.shape_red_btn_enabled));
            binding.btnEnvelopeList.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

            binding.flEnvelopeList.getRoot().setVisibility(View.VISIBLE);
            binding.contentAddEnvelope.getRoot().setVisibility(View.GONE);
        }
    }

    public final void refreshAfterSave() {
        // The page index is read before setupCards replaces the adapter, so the same page can be
        // reselected afterwards.
        int index = binding.fAccounts.getCurrentItem();
        // Writes the updated account, for example one with a new balance after a save, back into
        // items so that the rebuilt cards show it.
        this.items.set(binding.fAccounts.getCurrentItem(), this.account);
        setupCards();
        binding.fAccounts.setCurrentItem(index);
        showEnvelopeList();
    }
}
