/*
 * Lists the customer's accounts in a horizontally padded search pager and a vertical recycler
 * list, using data fetched through AccountViewModel. Each request carries an ActionEnum tag, and
 * the results come back to this fragment's onSuccess and onError, which branch on that tag. GET
 * (on first view, swipe refresh or toolbar refresh) fills the lists, SELECT (picking an account in
 * the pager) loads identification data and then shows an info dialog, and GET_ACC (tapping an
 * account's detail) opens AccountDashboardFragment with a preferred account. OnTouchView's static
 * touched flag blocks repeated detail taps; it is set on a detail tap and cleared by errors,
 * dismissals, dialog closing and resume.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountV2Response;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.RUCIdentificationResponse;
import tns.bcr.banca.movil.databinding.FragmentAccountListBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ModalRestrictedAccountModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.FragmentActionClickListener;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.SearchViewAdapter;
import tns.bcr.banca.movil.view.adapter.TransferAccountAdapter;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.viewmodel.main.account.AccountListener;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;

/**
 * Acts as the callback for its own network calls, both list adapters and its alert dismissals, so
 * every result arrives back in this class.
 */
public class AccountListFragment extends BaseFragment implements SearchViewAdapter.SearchAccountListener, AccountListener, HelperCallback<Object>,
    TransferAccountAdapter.OnDisabledAccountInfoListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so view code only works between those two
     * calls.
     */
    public FragmentAccountListBinding binding;
    /**
     * Replaced by the list from each non-empty GET response, not merged with it.
     */
    public ArrayList<AccountModel> accounts = new ArrayList<>();

    /**
     * Restricted-account modal entries from the latest GET or GET_ACC response; onInfoClicked uses
     * it only when the logged-in user carries no such entries.
     */
    public ArrayList modalRestrictedAccounts;

    public ViewPager searchPager;
    /**
     * onResume reads this flag together with dialog, dismissing and dropping the dialog when both
     * are set, then resets it.
     */
    public boolean dismissPending;
    public AlertDialog dialog;
    public AccountViewModel viewModel;
    /**
     * Kept between the SELECT request and its response so either callback can fill in the
     * identification and show the dialog for this account.
     */
    public AccountModel selectedAccount;

    @Override
    public void onError(ActionEnum action, Object dataObject) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),(BaseResponse) dataObject);
        try {
            switch (action) {
                case GET:
                    hideLoading();
                    BaseResponse error = (BaseResponse) dataObject;
                    showAlert(AlertTypeEnum.ERROR, error.getTitle(), error.getDescription(), this);
                    OnTouchView.setTouched(false);
                    break;
                case SELECT:
                    hideLoading();
                    // A failed identification lookup still opens the dialog, but with an empty
                    // identification instead of whatever an earlier lookup stored on this object.
                    selectedAccount.setIdentification("");
                    showAccountInfoDialog(selectedAccount);
                    break;
                case GET_ACC:
                    hideLoading();
                    OnTouchView.setTouched(false);
                    // Reusing the BaseResponse variable compiles only because AccountV2Response is
                    // a BaseResponse, so its title and description feed the alert the same way as
                    // in GET.
                    error = (AccountV2Response) dataObject;
                    showAlert(AlertTypeEnum.ERROR, error.getTitle(), error.getDescription(), this);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(new AccountListDismissListener(this, 0));
        }
    }

    @Override
    public void onError(ActionEnum action) {
        // Without a payload only SELECT recovers by still showing the info dialog; every other
        // action ends in the generic error.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),null);
        if(action == ActionEnum.SELECT) {
            hideLoading();
            selectedAccount.setIdentification("");
            showAccountInfoDialog(selectedAccount);
        }else {
            showGenericError(new AccountListDismissListener(this, 0));
        }
    }

    // Shows the restricted-account notice built from the modal title and its items
    @Override
    public void onInfoClicked() {
        // The logged-in user's entries take precedence, and the list from the last response is the
        // fallback; if both are null or empty, nothing is shown.
        List<ModalRestrictedAccountModel> modalRestrictedAccountModels= BCRMovil.instance.user!=null && BCRMovil.instance.user.getModalRestrictedAccountModels() != null ? BCRMovil.instance.user.getModalRestrictedAccountModels() : null;
        modalRestrictedAccountModels = modalRestrictedAccountModels != null ? modalRestrictedAccountModels : modalRestrictedAccounts;

        if(modalRestrictedAccountModels != null && !modalRestrictedAccountModels.isEmpty()) {
            String title = null;
            Collection<String> items = null;
            // Only entries with keys textoTitulo and items count; for repeated keys the last
            // non-blank title and the last non-empty items list win.
            for (ModalRestrictedAccountModel modalRestrictedAccountModel : modalRestrictedAccountModels) {
                if(modalRestrictedAccountModel != null && modalRestrictedAccountModel.getKey() != null) {
                    if ("textoTitulo".equals(modalRestrictedAccountModel.getKey())) {
                        if (modalRestrictedAccountModel.getValue() != null && !modalRestrictedAccountModel.getValue().trim().isEmpty()) {
                            title = modalRestrictedAccountModel.getValue();
                        }
                    } else if ("items".equals(modalRestrictedAccountModel.getKey())) {
                        if (modalRestrictedAccountModel.getItems() != null && !modalRestrictedAccountModel.getItems().isEmpty()) {
                            // Each raw item is passed through the mapping function object and the
                            // results are gathered into a list of strings.
                            items = (Collection<String>) modalRestrictedAccountModel.getItems().stream().map(new com.google.android.material.color.utilities.n(26)).collect(Collectors.toList());
                        }
                    }
                }
            }
            // The notice needs both parts; items are trimmed, blanks dropped and joined with a
            // blank line, so [" A ", "", "B"] becomes "A\n\nB", and the dismiss listener gets code
            // 4.
            if(title != null && items != null) {
                String message = items.stream()
                        .filter(i -> (i != null && !i.trim().isEmpty()))
                        .map(String::trim)
                        .collect(Collectors.joining("\n\n"));
                if(!message.trim().isEmpty()) {
                    showAlert(AlertTypeEnum.WARNING, title, message, new AccountListDismissListener(this, 4));
                }
            }

        }
    }

    @Override
    public void onOwnerFilter() {

    }
    @Override
    public void onCardFilter() {

    }

    @Override
    public void onAccountSelected(AccountBaseModel selectedAccount) {
        if (selectedAccount instanceof AccountModel) {
            this.selectedAccount = (AccountModel) selectedAccount;
            showLoading();
            AccountViewModel.fetchGeneralData(((AccountModel) selectedAccount).getIdentification(), this, ActionEnum.SELECT);
        }
    }
    @Override
    public void onThirdFilter() {

    }

    @Override
    public void initViews() {
        // The view model must exist before loadAccounts runs, because that call uses it;
        // swipe-to-refresh repeats the same GET request.
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        setupToolbar();
        loadAccounts();
        binding.adapterAccountSelection.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.blueLight90));
        binding.adapterAccountSelection.swipeRefresh.setOnRefreshListener(() -> loadAccounts());
        if(MainActivity.getInstance() != null)MainActivity.getInstance().forceShowShortCutIcon();
    }

    @Override
    public void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.account_title));
        ArrayList<ToolbarOptionModel> items = new ArrayList<>();
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.arrow_left,R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_menu, R.color.white, this));
        items.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT_MID, R.drawable.ic_refresh_header, R.color.white, this));
        setToolbarOptions(items);
    }

    @Override
    public void onAccountDetail(AccountBaseModel account) {
        if(OnTouchView.isTouched()) return;
        OnTouchView.setTouched(true);
        AccountModel accountModel = (account instanceof AccountModel) ? (AccountModel) account : null;
        // The preferred IBAN and relationship code are stored on the view model before GET_ACC, so
        // its selectAccount can match them against the fresh list; a non-AccountModel clears both.
        if (accountModel == null) {
            viewModel.preferredIban = null;
            viewModel.preferredAccount = null;
        } else {
            viewModel.preferredIban = accountModel.getIban();
            viewModel.preferredAccount = accountModel.getRelationshipCode();
        }
        showLoading();
        viewModel.fetchCustomerAccounts(this, ActionEnum.GET_ACC);
    }

    @Override
    public void onResultsChanged(List filtered) {
        showAccounts(new ArrayList<>(((List<?>) filtered).stream().filter(i -> (i instanceof AccountModel)).map(i -> (AccountModel) i).collect(Collectors.toList())), false);
    }

    public void loadAccounts() {
        showLoading();
        // The response is handled in the GET branch of onSuccess or onError.
        viewModel.fetchCustomerAccounts(this, ActionEnum.GET);
    }

    public void closeFragmentDialogs() {
        // Calls BaseFragment's onDismiss directly, skipping this class's override, and then
        // performs the same cleanup plus closing the current dialog.
        super.onDismiss();
        hideLoading();
        OnTouchView.setTouched(false);
        BaseFragmentActivity.dismissDialogs();
        dismissCurrentDialog();
    }

    /**
     * Builds the dialog on the current activity rather than the fragment context; any failure
     * while building it is recorded and no dialog appears.
     */
    public void showAccountInfoDialog(AccountModel selectedAccount) {
        try {
            View dialogView = LayoutInflater.from(BCRMovil.instance.currentActivity).inflate(R.layout.cardview_info_bcr, null);
            dialogView.setClickable(false);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BCRMovil.instance.currentActivity);

            dialogBuilder.setView(dialogView);
            dialog = dialogBuilder.create();

            View content = dialogView.findViewById(R.id.constraintContent);
            TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
            TextView tvName = dialogView.findViewById(R.id.tvName);
            TextView tvIdentification = dialogView.findViewById(R.id.tvIdentification);
            TextView tvPart1 = dialogView.findViewById(R.id.tvAccountStart);
            TextView tvPart2 = dialogView.findViewById(R.id.tvAccountHighlight);
            TextView tvPart3 = dialogView.findViewById(R.id.tvAccountEnd);
            TextView tvType = dialogView.findViewById(R.id.tvType);
            TextView tvCurrency = dialogView.findViewById(R.id.tvCurrency);
            Button btnCancel = dialogView.findViewById(R.id.btnCancel);
            Button btnSave = dialogView.findViewById(R.id.btnSave);

            tvTitle.setText(getString(R.string.account_frag_ticket_title));
            tvName.setText(selectedAccount.getName());
            tvIdentification.setText(selectedAccount.getIdentification());
            String[] accountParts = selectedAccount.getIbanSplited();
            // The account number is shown in three highlighted parts only when the split yields
            // exactly three pieces; otherwise those text views keep their layout defaults.
            if (accountParts.length == 3) {
                tvPart1.setText(accountParts[0]);
                tvPart2.setText(accountParts[1]);
                tvPart3.setText(accountParts[2]);
            }
            tvType.setText(selectedAccount.getAccountTypeToShow());
            tvCurrency.setText(selectedAccount.getCurrencyDescription());
            // The listener reads the dialog field at click time, not the instance built here.
            btnCancel.setOnClickListener(i -> dialog.dismiss());
            // The save action is handed to FragmentActionClickListener with this fragment, the
            // content view, the account and action code 2.
            btnSave.setOnClickListener(new FragmentActionClickListener(this, content, selectedAccount, 2));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // No dim and a transparent window let only the inflated card show over the screen; a
            // null window throws here and is caught below.
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0f);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Closing the dialog by any path releases the touch guard.
            dialog.setOnDismissListener(dialogInterface -> OnTouchView.setTouched(false));
            dialog.show();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    public void showAccounts(ArrayList<AccountModel> accountList, boolean changeItems) {
        // An empty list shows the empty state and returns before either adapter is replaced, so
        // the previous lists stay bound.
        setEmptyStateVisible(!accountList.isEmpty());
        if(accountList.isEmpty())return;
        // Only a fresh GET result (changeItems true) rebuilds the search pager; filter updates
        // pass false and reuse the existing pager.
        if (changeItems) {
            searchPager = binding.viewPager;
            int secondaryHeight = getResources().getDimensionPixelSize(R.dimen.account_search_height_view);
            ViewGroup.LayoutParams secondaryLayoutParams = searchPager.getLayoutParams();
            // Existing LinearLayout params are resized in place; any other params type is
            // replaced, which assumes the pager sits in a LinearLayout.
            if (secondaryLayoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams secondaryLinearParams = (LinearLayout.LayoutParams) secondaryLayoutParams;
                secondaryLinearParams.height = secondaryHeight;
                secondaryLinearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                searchPager.setLayoutParams(secondaryLinearParams);
            } else {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, secondaryHeight);
                searchPager.setLayoutParams(linearLayoutParams);
            }
            // 31 dp is converted to pixels for the current screen, for example 62 px at density
            // 2.0.
            int horizontalMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    31,
                    getResources().getDisplayMetrics()
            );
            // Disabling clip-to-padding lets neighbouring pages show inside the side padding.
            searchPager.setClipToPadding(false);
            searchPager.setPadding(horizontalMargin, 0, horizontalMargin, 0);

            ModuleEnum module = ModuleEnum.GET_ACCOUNT;
            SearchViewAdapter adapter = new SearchViewAdapter();
            adapter.allItems = null;
            adapter.listener = this;
            // The shown items start as their own copy of the accounts, while allItems refers to
            // the same list passed in.
            ArrayList filteredItems = new ArrayList<>(); adapter.items = filteredItems;
            adapter.withoutSearch = false;
            adapter.allItems = accountList;
            filteredItems.addAll(accountList);
            adapter.moduleType = module;
            searchPager.setAdapter(adapter);
        }
        // The recycler list gets its own copy, separate from the list the pager adapter holds as
        // allItems; the empty-state call here always passes true because empty input returned
        // earlier.
        ArrayList<AccountModel> allAccounts = new ArrayList<>();
        allAccounts.addAll(accountList);
        setEmptyStateVisible(!allAccounts.isEmpty());

        TransferAccountAdapter adapter = new TransferAccountAdapter(allAccounts, BCRMovil.instance, this);
        adapter.disabledInfoListener = this;
        binding.adapterAccountSelection.rvAccounts.setLayoutManager(new LinearLayoutManager(BCRMovil.instance.currentActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.adapterAccountSelection.rvAccounts.setPadding(0, 0, 0, BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.gen_app_bigest_margin));
        binding.adapterAccountSelection.rvAccounts.setAdapter(adapter);
        // The cache size equals the account count, so rows that scroll off screen stay cached
        // instead of being rebound.
        binding.adapterAccountSelection.rvAccounts.setItemViewCacheSize(allAccounts.size());
    }

    /**
     * True hides the empty-state text and shows the list; false does the reverse, and the text
     * turns white while the app's showLoader flag is set.
     */
    public void setEmptyStateVisible(boolean hasData) {
        try{
            if (hasData) {
                binding.adapterAccountSelection.tvEmptyAccounts.setVisibility(View.GONE);
                binding.adapterAccountSelection.rvAccounts.setVisibility(View.VISIBLE);
            } else {
                if(BCRMovil.instance.showLoader)binding.adapterAccountSelection.tvEmptyAccounts.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.adapterAccountSelection.tvEmptyAccounts.setVisibility(View.VISIBLE);
                binding.adapterAccountSelection.rvAccounts.setVisibility(View.GONE);
            }
        }catch(Exception ex){
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public void onClick(View v) {
        // Each toolbar view id maps to back to HomeFragment, the menu, a GET reload or the logout
        // dialog.
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
                replaceFragment(new HomeFragment());
                break;
            case R.id.toolbarMidOption:
                onToolbarMidOption();
                break;
            case R.id.toolbarRightMidOption:
                loadAccounts();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, container, false);
            initViews();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onDismiss() {
        // Besides the base dismissal, it closes the activity's dialogs and releases the touch
        // guard.
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }

    @Override
    public void onResume() {
        // The screen is registered again, the touch guard is released and the toolbar is rebuilt
        // on every resume; a dialog marked for dismissal is closed and forgotten.
        super.onResume();
        BaseFragment.registerScreen(this, true);
        OnTouchView.setTouched(false);
        setupToolbar();
        if(dialog != null && dismissPending) {
            dismissPending = false;
            dialog.dismiss();
            dialog = null;
            hideLoading();
        }
    }

    @Override
    public void onSuccess(ActionEnum action, Object dataObject) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),(BaseResponse) dataObject);
        try {
            switch (action) {
                case GET:
                    hideLoading();
                    AccountV2Response v2Response = (AccountV2Response)  dataObject;
                    List<AccountModel> accountList =  v2Response != null && v2Response.getAccountResponse() != null ?  v2Response.getAccountResponse().getAccounts() : null;
                    // A null or empty account list shows the empty state and keeps the previous
                    // accounts and modal data.
                    if(accountList == null || accountList.isEmpty()) {
                        setEmptyStateVisible(false);
                        break;
                    }
                    // The cast requires the response to hold an ArrayList; any other List type
                    // throws here and reaches the generic error.
                    accounts = (ArrayList<AccountModel>) accountList;
                    modalRestrictedAccounts = v2Response.getAccountResponse().getModalRestrictedAccount();
                    hideLoading();
                    showAccounts(accounts, true);
                    break;
                case SELECT:
                    hideLoading();
                    RUCIdentificationResponse response = (RUCIdentificationResponse) dataObject;
                    // The identification comes from the RUC lookup and is written onto the stored
                    // account before the dialog reads it.
                    selectedAccount.setIdentification(response.getData().getIdentification());
                    showAccountInfoDialog(selectedAccount);
                    break;
                case GET_ACC:
                    hideLoading();
                    AccountV2Response response1 = (AccountV2Response) dataObject;
                    List<AccountModel> finalAccounts = response1 != null && response1.getAccountResponse() != null ? response1.getAccountResponse().getAccounts() : null;
                    // With no active accounts the preferences are cleared so they do not carry
                    // into the next request, and the alert's dismiss listener gets code 3.
                    if(finalAccounts == null || finalAccounts.isEmpty()) {
                        viewModel.preferredIban = null;
                        viewModel.preferredAccount = null;
                        showAlert(AlertTypeEnum.ERROR, getString(R.string.alert_textview_warning), getString(R.string.no_active_accounts_message), new AccountListDismissListener(this, 3));
                        break;
                    }
                    modalRestrictedAccounts = response1.getAccountResponse().getModalRestrictedAccount();
                    // The view model picks the account matching the stored preferences; if it
                    // returns null, the first account is used, so three accounts with no match
                    // open the first one.
                    ArrayList list = new ArrayList(finalAccounts);
                    AccountModel selectedAccount = viewModel.selectAccount(list);
                    selectedAccount = selectedAccount != null ? selectedAccount : (AccountModel) list.get(0);
                    List finalModalRestrictedAccounts = modalRestrictedAccounts;
                    try {
                        AccountDashboardFragment fragment = new AccountDashboardFragment();
                        // The static instance is set before the fragment opens, and the bundle
                        // passes the chosen account, the full list and the modal entries under the
                        // keys ACCOUNT, ITEMS and MESSAGE_MODEL.
                        AccountDashboardFragment.instance = fragment;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ACCOUNT", selectedAccount);
                        bundle.putSerializable("ITEMS", list);
                        bundle.putSerializable("MESSAGE_MODEL", (ArrayList) finalModalRestrictedAccounts);
                        fragment.setArguments(bundle);
                        openFragment(fragment);
                    } catch (Exception ex) {
                        ExceptionManager.recordException(ex);
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(new AccountListDismissListener(this, 0));
        }
    }
}
