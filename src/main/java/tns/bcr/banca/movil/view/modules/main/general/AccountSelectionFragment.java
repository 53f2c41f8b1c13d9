/*
 * Shows a list of the user's accounts, products, SINPE accounts, PIN transfer accounts or credit
 * cards so one can be picked as the origin or destination of a transfer or of another module's
 * form. onCreateView calls readArguments, which reads the argument bundle into fields.
 * splitAccountsByType then sorts a mixed raw list into five shared typed lists, which every filter
 * and display method reads. The owner, third-party and card filters and the search results decide
 * which group is shown. The show methods build the list adapters, and setSearchAdapter rebuilds
 * the search pager. A pick goes to the AccountSelectionListener if one is set; otherwise
 * onAccountDetail writes it onto the target screen's fields and navigates back.
 */
package tns.bcr.banca.movil.view.modules.main.general;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountCardResponse;
import tns.bcr.banca.movil.databinding.FragmentAccountListBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.PINTransferAccountModel;
import tns.bcr.banca.movil.model.ProductModel;
import tns.bcr.banca.movil.model.SinpeAccountModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ResetTouchRunnable;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.adapter.CardViewAdapter;
import tns.bcr.banca.movil.view.adapter.SearchViewAdapter;
import tns.bcr.banca.movil.view.adapter.TransferAccountAdapter;
import tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm.AutoSavCreateFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CashAdvanceFragment;
import tns.bcr.banca.movil.view.modules.main.card.PaymentCardFragment;
import tns.bcr.banca.movil.view.modules.main.card.configuration.ConfigurationCallbacks;
import tns.bcr.banca.movil.view.modules.main.card.loyalty.LoyaltyPlanFragment;
import tns.bcr.banca.movil.view.modules.main.donation.DonationValidationFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.viewmodel.main.CardListener;
import tns.bcr.banca.movil.viewmodel.main.DynamicViewModel;
import tns.bcr.banca.movil.viewmodel.main.account.AccountCardListener;
import tns.bcr.banca.movil.viewmodel.main.account.AccountListener;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.AccountSelectionListener;

/**
 * Passed as the listener to TransferAccountAdapter, CardViewAdapter and SearchViewAdapter, so row
 * taps, card taps, filter tabs and search results all come back to this fragment.
 */
public class AccountSelectionFragment extends BaseFragment implements AccountListener, CardListener, SearchViewAdapter.SearchAccountListener {
    /**
     * Inflated in onCreateView before readArguments runs, and nearly every view method
     * dereferences it, so those methods must only run after view creation.
     */
    public FragmentAccountListBinding binding;
    /**
     * Raw mixed list from the "ACCOUNTS" argument; it may hold AccountModel, ProductModel,
     * SinpeAccountModel and PINTransferAccountModel items together until splitAccountsByType sorts
     * them.
     */
    public ArrayList accounts;
    /**
     * Raw list from "ACCOUNTS_CARD". When accounts is null or empty and this list has items, the
     * card tab is opened first and the search pager marks cards as selected.
     */
    public ArrayList accountCards;
    /**
     * IBAN from the "IBAN" argument. On the origin side outside DTR, splitAccountsByType leaves
     * out the account with this IBAN. setAccountAdapter also uses it when no other IBAN is given,
     * and always in DTR.
     */
    public String originIban;
    /**
     * Set to the negation of the "IS_DESTINY" argument, which defaults to true, so a missing
     * argument leaves this false. When true, setupToolbar shows the origin title.
     */
    public boolean isDestiny;
    /**
     * Module that opened the screen. setupToolbar calls option.equals, so it must be non-null by
     * the first onResume.
     */
    public ModuleEnum option;
    /**
     * Fetched in readArguments from the current activity if still null; the home and logout
     * buttons clear it.
     */
    public DynamicViewModel viewModel;
    /**
     * Comes from a string resource in the first constructor or from the "TITLE" argument; null or
     * empty makes setupToolbar pick a default title.
     */
    public String title;

    //Buscador
    public final ArrayList mainAccounts = new ArrayList<>();
    /**
     * Together with mainAccounts above, these final lists hold the output of the latest
     * splitAccountsByType call. Each split empties them first, so they always reflect only the
     * last list passed in.
     */
    public final ArrayList products = new ArrayList<>();
    public final ArrayList sinpeAccounts = new ArrayList<>();
    public final ArrayList pinAccounts = new ArrayList<>();
    public final ArrayList creditCards = new ArrayList<>();

    /**
     * Static, so one value is shared by every instance and survives between screens. readArguments
     * sets it from whether "ACCOUNTS" was non-empty, and it is read by the exchange-rate alert and
     * by showEmptyState.
     */
    public static boolean hasAccounts;

    /**
     * Makes onResume choose the initial filter only once, so returning to this screen keeps the
     * tab the user was on.
     */
    public boolean firstLoad = true;
    /**
     * From the "DESTINY" argument; its IBAN is what the show methods pass to setAccountAdapter.
     */
    public AccountBaseModel destinyAccount;
    /**
     * Set by onCardFilter when there are no credit cards, so showEmptyState shows the
     * card-specific message; the owner and third-party filters reset it.
     */
    public boolean cardsEmpty = false;
    /**
     * noAccounts and allRestricted, each combined with isOrigin below, make showEmptyState take
     * its message from AccountViewModel.lastResponse.
     */
    public boolean noAccounts;
    public boolean allRestricted;
    public boolean isOrigin;
    /**
     * Copied into the search adapter's withoutSearch flag.
     */
    public boolean isSearchHidden;
    /**
     * When non-null it receives every account pick, and onAccountDetail then skips writing to
     * TransferFragment or the other target screens.
     */
    public AccountSelectionListener selectionListener;
    /**
     * Where the screen returns after a pick or a back tap. Only the no-argument constructor leaves
     * it null, which then makes navigation fall back to selectionListener or TransferFragment.
     */
    public final BaseFragment parentFragment;
    /**
     * Read from "PREVIOUS", unless it already holds a PaymentCardFragment or CashAdvanceFragment
     * set from outside; in that case it is kept and the back button returns to it.
     */
    public BaseFragment previousFragment;
    /**
     * Replaced by a new SearchViewAdapter on each setSearchAdapter call; it stays null until the
     * first such call.
     */
    public SearchViewAdapter searchAdapter;

    /**
     * isTft or isDtr switch every list from SINPE accounts to PIN transfer accounts and set the
     * adapter's pinMode and sinpeMode. isLoyalty changes the empty state, and isVirtualCard is
     * passed only to the card-mode adapter.
     */
    public boolean isTft = false;
    public boolean isDtr = false;
    public boolean isLoyalty = false;
    public boolean isVirtualCard = false;
    public boolean isExchangeRate = false;

    /**
     * Read from "ORIGIN". showAccounts drops it from the list, and onAccountDetail uses it as
     * fromAccount when the pick is a destination.
     */
    public AccountBaseModel originAccount;

    /**
     * Read from "ACCOUNTS_OWNED" only when isTft or isDtr is set; onOwnerFilter splits this list
     * to find the user's own PIN accounts.
     */
    public ArrayList ownedAccounts;
    /**
     * Body of the error alert shown when isExchangeRate is set but no accounts arrived;
     * readArguments turns a missing value into "".
     */
    public String exchangeRateMessage;

    /**
     * Runs on every resume. It re-applies the toolbar, hides the bottom menu, blocks taps for a
     * moment and restores the top margin; on the first resume only, it also picks the initial
     * filter.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setupToolbar();
        setBottomMenuVisible(false);
        // While OnTouchView reports touched, onAccountSelected, onAccountDetail and onClick ignore
        // taps; a ResetTouchRunnable is posted 400 ms later.
        OnTouchView.setTouched(true);
        new Handler().postDelayed(new ResetTouchRunnable(null, 1), 400);
        // -1 is MATCH_PARENT for both width and height; the top margin keeps the list below the
        // header toolbar.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(0, BCRMovil.instance.getResources().getDimensionPixelOffset(R.dimen.gen_app_header_toolbar_margin), 0, 0);
        binding.linearContainer.setLayoutParams(layoutParams);

        if (firstLoad) {
            firstLoad = false;
            // Card-picking mode: if only cards arrived, open the card tab; otherwise open the
            // user's own debit accounts.
            if (this.option == ModuleEnum.GET_ACCOUNT_CARD) {
                //Tarjeta de debito es nulo validar si es credito
                if ((accounts == null || accounts.isEmpty()) && accountCards != null && !accountCards.isEmpty()) {
                    onCardFilter();
                } else {
                    //cuando son tarjetas de debito
                    onOwnerFilter();
                }
            } else if (accounts != null && !accounts.isEmpty()) {
                // Origin side outside DTR. A non-null but empty ownedAccounts is replaced by
                // accounts. onThirdFilter then runs after loadAccounts and splits accounts again,
                // so its third-party list draws over what loadAccounts drew in each branch that
                // sets an adapter.
                if (!isDestiny && !(option == ModuleEnum.DTR_TRANSFER)) {
                    if(accounts != null && ownedAccounts != null && !accounts.isEmpty() && ownedAccounts.isEmpty()) {
                        this.ownedAccounts = accounts;
                        splitAccountsByType(ownedAccounts);
                    }
                    loadAccounts();
                    onThirdFilter();
                } else {
                    // On the destination side or in DTR, only LOYALTY_PLAN applies an explicit
                    // owner filter here; other cases keep what readArguments' loadAccounts drew.
                    if (isDestiny) {
                        if (option == ModuleEnum.LOYALTY_PLAN) {
                            onOwnerFilter();
                        }
                    }
                }
            } else {
                // Reached when option is not GET_ACCOUNT_CARD and accounts is null or empty.
                showEmptyState(false);
            }
        }
        updateView();
    }


    //Verifica cantidades y durante carga de cuentas al viewpager
    public final void loadAccounts(){
        // Draws the initial list from the current split and rebuilds the search pager. Only the
        // user's own SINPE accounts (or own PIN accounts when isTft or isDtr) are passed on.
        // readArguments calls this on every view creation, and onResume calls it again on the
        // origin side.
        final ArrayList sinpeAccountsPIN = new ArrayList<>();
        final ArrayList pinAccountsPIN = new ArrayList<>();

        if( isTft || isDtr) {
            for ( final PINTransferAccountModel pinTransferAccountModel : (ArrayList<PINTransferAccountModel>) pinAccounts) {
                if(pinTransferAccountModel.isOwner()){
                    pinAccountsPIN.add(pinTransferAccountModel);
                }
            }
        } else {
            for ( final SinpeAccountModel sinpeAccountModel : (ArrayList<SinpeAccountModel>) sinpeAccounts) {
                if(sinpeAccountModel.isOwner()){
                    sinpeAccountsPIN.add(sinpeAccountModel);
                }
            }
        }

        // The empty check uses the full SINPE and PIN lists, not the owner-only subsets. If only
        // third-party SINPE accounts exist, the check passes and showAccountLists receives three
        // empty lists.
        if (mainAccounts.isEmpty() && products.isEmpty() && sinpeAccountsPIN.isEmpty() && sinpeAccounts.isEmpty() && pinAccounts.isEmpty()){
            //Validar si si llego nulo para no mostrar mensaje
            showEmptyState(false);
        } else {
            if( isTft || isDtr) {
                //TFT
                if(!isDestiny && mainAccounts == null){
                    showPinAccountLists(new ArrayList<>(), products, pinAccountsPIN, true);
                } else {
                    showPinAccountLists(mainAccounts, products, pinAccountsPIN, true);
                }
            } else {
                //PIN
                if(!isDestiny && mainAccounts == null){
                    showAccountLists(new ArrayList<>(), products, sinpeAccountsPIN, true);
                } else {
                    showAccountLists(mainAccounts, products, sinpeAccountsPIN, true);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateView();
    }

    /**
     * The title resource id is resolved at construction time through the application instance.
     */
    public AccountSelectionFragment(int title, AccountSelectionListener selectionListener, BaseFragment parentFragment) {
        this.selectionListener = selectionListener;
        this.title = BCRMovil.instance.getString(title);
        this.parentFragment = parentFragment;
    }

    public AccountSelectionFragment(BaseFragment parentFragment, AccountSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        this.parentFragment = parentFragment;
    }

    /**
     * Card-selection entry point. selectionListener stays null, so picks go through
     * onAccountDetail, and in GET_ACCOUNT_CARD mode they reach cardListener.
     */
    public AccountSelectionFragment(BaseFragment parentFragment, AccountCardListener cardListener) {
        this.cardListener = cardListener;
        this.parentFragment = parentFragment;
    }

    public AccountSelectionFragment(BaseFragment parentFragment) {
        this.parentFragment = parentFragment;
        this.selectionListener = null;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, which leaves
     * parentFragment, selectionListener and title null.
     */
    public AccountSelectionFragment() {
        this.parentFragment = null;
        this.selectionListener = null;
        this.title = null;
    }

    /**
     * The binding's view pager, assigned each time setSearchAdapter runs.
     */
    public ViewPager searchPager;

    @Override
    public final void onCardDetail(CardModelCreditCard cardModel) {
        if (option == ModuleEnum.GET_ACCOUNT_CARD) {
            if (cardListener != null) {
                cardListener.onAccountCardSelected(null, cardModel);
            }
        }
        if (parentFragment != null) {
            returnToFragment(parentFragment);
        } else {
            if (selectionListener != null) {
                selectionListener.onReturn();
            } else {
                returnToFragment(TransferFragment.getInstance());
            }
        }
    }

    @Override
    public final void onCardSelected(CardModelCreditCard cardModelCreditCard) {
        onCardDetail(cardModelCreditCard);
    }



    @Override
    public final void onOwnerFilter() {
        hideKeyboard();
        cardsEmpty = false;
        //Recargar datos en caso de null
        splitAccountsByType(accounts);

        //PIN o TFT
        if( isTft || isDtr ) {
            // This re-split replaces the split of accounts above, so pinAccounts comes from
            // ownedAccounts; if ownedAccounts is null, all lists end up empty.
            splitAccountsByType(ownedAccounts);
            if(!pinAccounts.isEmpty()) {
                //Obtener solo mias
                ArrayList ownerPin = new ArrayList<>();
                for (PINTransferAccountModel PINTransferAccountModel : (ArrayList<PINTransferAccountModel>) pinAccounts) {
                    if (PINTransferAccountModel.isOwner()) {
                        ownerPin.add(PINTransferAccountModel);
                    }
                }
                setSearchAdapter(ownerPin);
                showPinTransferAccounts(ownerPin);
            } else {
                showEmptyState(false);
                if (searchAdapter != null) {
                    setSearchAdapter(new ArrayList<>());
                }
                showAccounts(new ArrayList<>());
            }
        } else {
            splitAccountsByType(accounts);
            if (mainAccounts != null && !mainAccounts.isEmpty()) {
                //Cuentas
                setSearchAdapter(mainAccounts);
                showAccounts(mainAccounts);
            } else if(sinpeAccounts != null && !sinpeAccounts.isEmpty()) {
                //Obtener solo mias
                ArrayList ownerSinpe = new ArrayList<>();
                for (SinpeAccountModel sinpeAccountModel : (ArrayList<SinpeAccountModel>) sinpeAccounts) {
                    if (sinpeAccountModel.isOwner()) {
                        ownerSinpe.add(sinpeAccountModel);
                    }
                }
                //Sinpe
                setSearchAdapter(ownerSinpe);
                showSinpeAccounts(ownerSinpe);
            } else {
                if (searchAdapter != null || option == ModuleEnum.GET_ACCOUNT_CARD) {
                    setSearchAdapter(new ArrayList<>());
                }
                showAccounts(new ArrayList<>());
                if (option == ModuleEnum.GET_ACCOUNT_CARD) {
                    // showEmptyState sets no text for GET_ACCOUNT_CARD unless its cardsEmpty or
                    // restricted-origin branches apply, so this message normally stays visible.
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.transference_null_account);
                }
                showEmptyState(false);
            }
        }

        if (option == ModuleEnum.GET_ACCOUNT_CARD) {
            searchAdapter.highlightTab(false);
        } else {
            searchAdapter.highlightTab(true);
        }
    }



    @Override
    public final void onCardFilter() {
        hideKeyboard();
        splitAccountsByType(accountCards);
        if( creditCards != null && !creditCards.isEmpty() ) {
            cardsEmpty = false;
            setSearchAdapter(mainAccounts);
            showCards(creditCards);
        } else {
            // With cardsEmpty set, showEmptyState shows the card_null_item message instead of the
            // general one.
            cardsEmpty = true;
            //Clear
            if (searchAdapter != null || option == ModuleEnum.GET_ACCOUNT_CARD) {
                setSearchAdapter(new ArrayList<>());
            }
            showCards(new ArrayList<>());
            if (option == ModuleEnum.GET_ACCOUNT_CARD){
                binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
            }
            showEmptyState(false);
        }

        if (searchAdapter != null) {
            searchAdapter.highlightTab(true);
        }
    }

    @Override
    public final void onAccountSelected(AccountBaseModel account) {
        if (!OnTouchView.isTouched()){
            if (selectionListener != null) {
                selectionListener.onAccountSelected(account);
            } else {
                onAccountDetail(account);
            }
        }
    }

    @Override
    public final void onThirdFilter() {
        hideKeyboard();
        cardsEmpty = false;
        //Recargar datos en caso de null
        splitAccountsByType(accounts);

        //PIN o TFT
        if( isTft || isDtr ) {
            if(!products.isEmpty() && pinAccounts.isEmpty() ){
                showPinAccountLists(new ArrayList<>(), products, pinAccounts, true);
            } else if(!pinAccounts.isEmpty() && products.isEmpty() ) {
                //Obtener solo de terceros
                ArrayList thirdPin = new ArrayList<>();
                for (PINTransferAccountModel PINTransferAccountModel : (ArrayList<PINTransferAccountModel>) pinAccounts) {
                    if (!PINTransferAccountModel.isOwner()) {
                        thirdPin.add(PINTransferAccountModel);
                    }
                }
                setSearchAdapter(thirdPin);
                showPinTransferAccounts(thirdPin);
            } else {
                // When products and PIN accounts both have items, only the list's visibility
                // changes here and the current adapter stays.
                showEmptyState(!pinAccounts.isEmpty());
            }
        } else {
            if(!products.isEmpty() && sinpeAccounts.isEmpty() ){
                showAccountLists(new ArrayList<>(), products, sinpeAccounts, true);
            } else if(!sinpeAccounts.isEmpty() && products.isEmpty() ) {
                //Obtener solo de terceros
                ArrayList thirdSinpe = new ArrayList<>();
                for (SinpeAccountModel sinpeAccountModel : (ArrayList<SinpeAccountModel>) sinpeAccounts) {
                    if (!sinpeAccountModel.isOwner()) {
                        thirdSinpe.add(sinpeAccountModel);
                    }
                }
                //Sinpe
                setSearchAdapter(thirdSinpe);
                showSinpeAccounts(thirdSinpe);
            } else {
                showEmptyState(false);
                if (searchAdapter != null) {
                    setSearchAdapter(new ArrayList<>());
                }
                showAccounts(new ArrayList<>());
            }
        }

        if (searchAdapter != null) {
            searchAdapter.highlightTab(false);
        }

    }

    /**
     * Set only by the card constructor; it receives GET_ACCOUNT_CARD picks from onCardDetail and
     * onAccountDetail.
     */
    public AccountCardListener cardListener;


    // This screen's own step: BaseFragment has no such hook to override
    public final void readArguments(){
        // The bundle is cleared at the end, so a later call, for example when the view is rebuilt,
        // skips this block and only redraws from the fields already set.
        if (this.getArguments() != null && !this.getArguments().isEmpty()){
            String originIban = this.getArguments().getString("IBAN");
            this.originIban = originIban == null ? null : originIban;

            Object option = this.getArguments().get("OPTION");
            if (option != null){
                this.option = (ModuleEnum) option;
            }

            String title = this.getArguments().getString("TITLE");
            this.title = title == null ? null : title;

            // getBoolean with default true makes a missing "IS_DESTINY" give isDestiny == false.
            this.isDestiny = !this.getArguments().getBoolean("IS_DESTINY", true);

            Serializable accountsExtra = this.getArguments().getSerializable("ACCOUNTS");
            if (accountsExtra != null){
                this.accounts = (ArrayList) accountsExtra;
                hasAccounts = !accounts.isEmpty();
                // Each split clears the previous one. The last non-null of "ACCOUNTS",
                // "ACCOUNTS_CARD" and (for TFT/DTR) "ACCOUNTS_OWNED" decides what the typed lists
                // hold when loadAccounts runs below.
                splitAccountsByType(accounts);
            }

            // These flags arrive as serializable Boolean values and are unboxed by the casts; an
            // absent key leaves the field unchanged.
            accountsExtra = this.getArguments().getSerializable("ALL_RESTRICTED");
            if(accountsExtra != null){
                this.allRestricted = (boolean) accountsExtra;
            }
            accountsExtra = this.getArguments().getSerializable("IS_ORIGIN");
            if(accountsExtra != null){
                this.isOrigin = (boolean) accountsExtra;
            }
            accountsExtra = this.getArguments().getSerializable("NO_ACCOUNTS");
            if(accountsExtra != null){
                this.noAccounts = (boolean) accountsExtra;
            }
            accountsExtra = this.getArguments().getSerializable("ACCOUNTS_CARD");
            if (accountsExtra != null){
                this.accountCards = (ArrayList) accountsExtra;
                splitAccountsByType(accountCards);
            }
            accountsExtra = this.getArguments().getSerializable("EXTRA_IS_VIRTUAL_CARD");
            // An absent value counts as false.
            this.isVirtualCard = (boolean) (accountsExtra != null ? accountsExtra : false);


            accountsExtra = this.getArguments().getSerializable("ORIGIN");
            if (accountsExtra != null){
                // Every branch stores into the AccountBaseModel field; values of any other type
                // leave originAccount unchanged.
                if (accountsExtra instanceof AccountModel) {
                    this.originAccount = (AccountModel) accountsExtra;
                } else if(accountsExtra instanceof SinpeAccountModel) {
                    this.originAccount = (SinpeAccountModel) accountsExtra;
                } else if(accountsExtra instanceof ProductModel) {
                    this.originAccount = (ProductModel) accountsExtra;
                } else if(accountsExtra instanceof AccountBaseModel) {
                    this.originAccount = (AccountBaseModel) accountsExtra;
                }
            }

            // getBoolean defaults to false, so absent flags switch these modes off.
            this.isTft =  this.getArguments().getBoolean("TFT_FLAG");
            this.isDtr =  this.getArguments().getBoolean("DTR_FLAG");
            this.isLoyalty =  this.getArguments().getBoolean("LOYALTY");
            this.isSearchHidden =  this.getArguments().getBoolean("IS_SEARCH_HIDDEN");
            this.isExchangeRate =  this.getArguments().getBoolean("EXCHANGE_RATE");
            this.exchangeRateMessage = this.getArguments().getString("EXCHANGE_RATE_NOT_ACCOUNT_MSG");
            if(exchangeRateMessage == null) {
                exchangeRateMessage = "";
            }

            if( isTft || isDtr ) {
                accountsExtra = this.getArguments().getSerializable("ACCOUNTS_OWNED");
                if (accountsExtra != null){
                    this.ownedAccounts = (ArrayList) accountsExtra;
                    splitAccountsByType(ownedAccounts);
                }
            }

            accountsExtra = this.getArguments().getSerializable("DESTINY");
            destinyAccount = (accountsExtra == null) ? null : (AccountBaseModel) accountsExtra;
            // A PaymentCardFragment or CashAdvanceFragment already set from outside is not
            // overwritten by the argument.
            if( !(previousFragment instanceof PaymentCardFragment) && !(previousFragment instanceof CashAdvanceFragment)){
                Serializable extra = this.getArguments().getSerializable("PREVIOUS");
                previousFragment = (extra == null) ? null : (BaseFragment) extra;

            }
            this.getArguments().clear();
        }

        // Runs whether or not arguments were present, so the list is redrawn from the current
        // fields on every view creation.
        loadAccounts();

        //Cargamos la lista de cuentas mayor deslizamiento hacia arriba
        binding.adapterAccountSelection.swipeRefreshLayout.setEnabled(refreshListener != null);
        binding.adapterAccountSelection.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.blueLight90));
        binding.adapterAccountSelection.swipeRefreshLayout.setOnRefreshListener(new ConfigurationCallbacks(6, this));

        if(viewModel == null){
            viewModel = (DynamicViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DynamicViewModel.class);
        }

        // In exchange-rate mode with no accounts, an error alert is shown with
        // exchangeRateMessage.
        if( !hasAccounts && isExchangeRate ){
            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.alert_textview_warning), exchangeRateMessage, new ScreenDismissAction(this, 18));
        }
    }

    @Override
    public final void setupToolbar() {
        if (this.title == null || this.title.isEmpty()){
            binding.headerToolbar.titleView.setText(getString(isDestiny ? R.string.account_select_origin_title : R.string.account_select_destiny_title));
        } else {
            binding.headerToolbar.titleView.setText(this.title);
        }

        if (option.equals(ModuleEnum.CASH_ADVANCE)) {
            binding.headerToolbar.titleView.setText(getString(R.string.account_select_destiny_title));
        }

        if( option.equals(ModuleEnum.AUTOMATIC_SAVING_FORM_ACCOUNT_DESTINY_SELECTION)) {
            binding.headerToolbar.titleView.setText(getString(R.string.account_select_destiny_title));
        }


        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before readArguments, which writes to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, container, false);
        readArguments();
        return binding.getRoot();
    }

    @Override
    public final void onAccountDetail(AccountBaseModel account) {
        if (OnTouchView.isTouched()) return;

        if (selectionListener != null) {
            selectionListener.onAccountSelected(account);
        } else {
            // Transfer data is synced and the amount cleared before new accounts are written, so
            // an amount typed for earlier accounts does not carry over.
            TransferFragment.getInstance().syncTransferData();
            TransferFragment.getInstance().amount = null;

            if(account instanceof AccountModel) {
                AccountModel selectedAccount = (AccountModel) account;
                switch (option) {
                    case LOYALTY_PLAN:
                        TransferFragment.getInstance().toAccount = selectedAccount;
                        break;
                    case DONATION:
                        DonationValidationFragment.getInstance().viewModel.selectedAccount = selectedAccount;
                        break;
                    case GET_ACCOUNT_CARD:
                        cardListener.onAccountCardSelected(selectedAccount, null);
                        break;
                    case DTR_TRANSFER:
                        // In DTR, if an origin exists and differs from the pick, the pick becomes
                        // the destination. For example, origin A and pick B give from A, to B;
                        // picking A, or having no origin, makes the pick fromAccount.
                        if( !selectedAccount.equals(originAccount) && originAccount != null) {
                            //TFT
                            TransferFragment.getInstance().fromAccount = originAccount;
                            TransferFragment.getInstance().toAccount = selectedAccount;
                        }else {
                            //DTR-PIN
                            TransferFragment.getInstance().fromAccount = selectedAccount;
                        }
                        break;
                    case AUTOMATIC_SAVING_FORM_ACCOUNT_SELECTION:
                        AutoSavCreateFragment.getInstance().sourceAccount = selectedAccount;
                        // The automatic-saving steps call goBack here, and the navigation block
                        // after the type checks still runs.
                        goBack();
                        break;
                    case AUTOMATIC_SAVING_FORM_ACCOUNT_DESTINY_SELECTION:
                        AutoSavCreateFragment.getInstance().targetAccount = selectedAccount;
                        goBack();
                        break;
                    default:
                        // A pick equal to the origin, or any pick on the destination side or with
                        // no origin, becomes fromAccount; otherwise the origin is from and the
                        // pick is to.
                        if( selectedAccount.equals(originAccount)) {
                            TransferFragment.getInstance().fromAccount = selectedAccount;
                        } else if(isDestiny || originAccount == null) {
                            TransferFragment.getInstance().fromAccount = selectedAccount;
                        } else {
                            TransferFragment.getInstance().fromAccount = originAccount;
                            TransferFragment.getInstance().toAccount = selectedAccount;
                        }
                        break;
                }
            } else if( account instanceof ProductModel) {
                ProductModel selectedAccount = (ProductModel) account;
                if(option == ModuleEnum.AUTOMATIC_SAVING_FORM_ACCOUNT_DESTINY_SELECTION) {
                    AutoSavCreateFragment.getInstance().targetAccount = selectedAccount;
                    goBack();
                } else {
                    // Picking the origin product also clears toAccount. With originAccount null
                    // and isDestiny false, the last branch sets fromAccount to null.
                    if( selectedAccount.equals(originAccount)) {
                        TransferFragment.getInstance().fromAccount = selectedAccount;
                        TransferFragment.getInstance().toAccount = null;
                    } else if(isDestiny) {
                        TransferFragment.getInstance().fromAccount = selectedAccount;
                    } else {
                        TransferFragment.getInstance().fromAccount = originAccount;
                        TransferFragment.getInstance().toAccount = selectedAccount;
                    }
                }
            } else if(account instanceof SinpeAccountModel) {
                SinpeAccountModel selectedAccount = (SinpeAccountModel) account;

                // SINPE picks: in DTR the pick is the source; otherwise it is the destination from
                // originAccount. The loop then picks the concept whose code equals the account's
                // identification type, and if several match, the last one wins.
                if (option == ModuleEnum.DTR_TRANSFER) {
                    TransferFragment.getInstance().syncTransferData();
                    TransferFragment.getInstance().fromAccount = selectedAccount;
                } else {
                    TransferFragment.getInstance().fromAccount = originAccount;
                    TransferFragment.getInstance().toAccount = selectedAccount;
                }

                //Target
                TransferFragment.getInstance().targetAccount = selectedAccount.getIdentification();
                ArrayList concepts = TransferFragment.getInstance().getConceptList();
                for (int i = 0; i < concepts.size(); i++) {
                    ConceptModel concept = (ConceptModel) concepts.get(i);

                    if (concept.getCode().equals(selectedAccount.getIdentificationType())) {
                        TransferFragment.getInstance().concept = concept;
                    }
                }
            } else if(account instanceof PINTransferAccountModel) {
                PINTransferAccountModel selectedAccount = (PINTransferAccountModel) account;
                // Same handling as for SINPE accounts, applied to PIN transfer accounts.
                if (option == ModuleEnum.DTR_TRANSFER) {
                    TransferFragment.getInstance().syncTransferData();
                    TransferFragment.getInstance().fromAccount = selectedAccount;
                } else {
                    TransferFragment.getInstance().fromAccount = originAccount;
                    TransferFragment.getInstance().toAccount = selectedAccount;
                }

                //Target
                TransferFragment.getInstance().targetAccount = selectedAccount.getIdentification();
                ArrayList concepts = TransferFragment.getInstance().getConceptList();
                for (int i = 0; i < concepts.size(); i++) {
                    ConceptModel concept = (ConceptModel) concepts.get(i);

                    if (concept.getCode().equals(selectedAccount.getIdentificationType())) {
                        TransferFragment.getInstance().concept = concept;
                    }
                }
            }

            // When the loyalty plan screen is current, it is reopened, reusing its static instance
            // if one exists; otherwise parentFragment is used, then TransferFragment.
            if (BCRMovil.instance.currentFragment instanceof LoyaltyPlanFragment) {
                openFragment(LoyaltyPlanFragment.instance == null ? new LoyaltyPlanFragment() : LoyaltyPlanFragment.instance);
            } else if (parentFragment != null) {
                returnToFragment(parentFragment);
            } else {
                if (selectionListener != null) {
                    selectionListener.onReturn();
                } else {
                    returnToFragment(TransferFragment.getInstance());
                }
            }
        }
    }

    @Override
    public final void onResultsChanged(List results) {
        ArrayList<AccountModel> accounts = new ArrayList<>();
        ArrayList<ProductModel> products = new ArrayList<>();
        ArrayList<SinpeAccountModel> sinpeAccounts = new ArrayList<>();
        ArrayList<PINTransferAccountModel> pinTransferAccounts = new ArrayList<>();
        for (Object o : results) {
            if (o instanceof AccountModel) {
                accounts.add((AccountModel) o);
            } else if (o instanceof ProductModel) {
                products.add((ProductModel) o);
            } else if (o instanceof SinpeAccountModel) {
                sinpeAccounts.add((SinpeAccountModel) o);
            } else if (o instanceof PINTransferAccountModel) {
                pinTransferAccounts.add((PINTransferAccountModel) o);
            }
        }

        if( isTft || isDtr) {
            //PIN
            showPinAccountLists(accounts, products, pinTransferAccounts, false);
        } else {
            //SINPE
            showAccountLists(accounts, products, sinpeAccounts, false);
        }
    }

    public final void showAccountLists(ArrayList accounts, ArrayList products, ArrayList sinpeAccounts, boolean setSearchAdapter) {
        // Picks one group to show. Only accounts gives showAccounts; no accounts and no SINPE
        // gives the products, even an empty list; any SINPE accounts means only SINPE is shown. If
        // accounts and products both have items with no SINPE accounts, no branch runs and only
        // the empty state is updated.
        showEmptyState(!accounts.isEmpty() || !products.isEmpty() || !sinpeAccounts.isEmpty());

        //Mostrar si hay solo cuentas
        if(!accounts.isEmpty() && products.isEmpty() && sinpeAccounts.isEmpty() ) {
            if (setSearchAdapter) setSearchAdapter(accounts);
            showAccounts(accounts);
            //Mostrar si hay solo productos
        } else if( accounts.isEmpty() && sinpeAccounts.isEmpty() ) {
            if (setSearchAdapter) setSearchAdapter(products);
            ArrayList allProducts = new ArrayList<>(products);
            setAccountAdapter(
                    destinyAccount != null ? destinyAccount.getIban() : null,
                    allProducts);
            RecyclerView accountList = binding.adapterAccountSelection.accountList;
        } else if (!sinpeAccounts.isEmpty()) {
            if (setSearchAdapter) setSearchAdapter(sinpeAccounts);
            showSinpeAccounts(sinpeAccounts);
        }
    }

    //Swipe view listener
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * May run before or after view creation; the null checks let it store the listener early and
     * enable the swipe once the binding exists.
     */
    public final void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        if (binding != null) {
            if(binding.adapterAccountSelection != null) {
                if( binding.adapterAccountSelection.swipeRefreshLayout != null ) {
                    binding.adapterAccountSelection.swipeRefreshLayout.setEnabled(true);
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);
    }


    /**
     * Clears all five typed lists first, so null input leaves them all empty. Each item goes to
     * the list of its first matching type, and items of other types are ignored.
     */
    public final void splitAccountsByType(List accounts) {
        mainAccounts.clear();
        products.clear();
        sinpeAccounts.clear();
        pinAccounts.clear();
        creditCards.clear();

        if (accounts == null) {
            return;
        }
        for (Object s : accounts) {
            if (s instanceof AccountModel) {
                AccountModel account = (AccountModel) s;
                //GET ACCOUNT CARD TFT
                if( option == ModuleEnum.GET_ACCOUNT_CARD ) {
                    mainAccounts.add(account);
                } else if(!isDestiny &&
                        originIban != null &&
                        originIban.equals(account.getIban())
                        && !(option == ModuleEnum.DTR_TRANSFER)) {
                    // the origin account is left out
                } else {
                    mainAccounts.add(account);
                }
            } else if (s instanceof ProductModel) {
                products.add((ProductModel) s);
            } else if (s instanceof SinpeAccountModel) {
                sinpeAccounts.add((SinpeAccountModel) s);
            } else if (s instanceof PINTransferAccountModel) {
                pinAccounts.add((PINTransferAccountModel) s);
            } else if (s instanceof CardModelCreditCard) {
                creditCards.add((CardModelCreditCard) s);
            }
        }
    }

    public final void setAccountAdapter(String originIban, ArrayList accounts) {
        showEmptyState(!accounts.isEmpty());
        // In DTR the IBAN passed in is always replaced by the field originIban.
        if (originIban == null || originIban.isEmpty() || option == ModuleEnum.DTR_TRANSFER ) {
            originIban = this.originIban;
        }
        TransferAccountAdapter adapter;
        // Card mode passes isVirtualCard. DTR or LOYALTY_PLAN lists that start with an
        // AccountModel pass true where the last branch passes isDestiny. In these last two
        // branches the GET_ACCOUNT_CARD argument is always false, since the first branch already
        // catches that option.
        if (option == ModuleEnum.GET_ACCOUNT_CARD) {
            adapter = new TransferAccountAdapter(accounts, BCRMovil.instance, this,
                    originIban, option == ModuleEnum.GET_ACCOUNT_CARD, isVirtualCard);
        } else if((option == ModuleEnum.DTR_TRANSFER || option == ModuleEnum.LOYALTY_PLAN ) && !accounts.isEmpty() && accounts.get(0) instanceof AccountModel ){
            adapter = new TransferAccountAdapter(accounts, BCRMovil.instance, this,
                    originIban, true, option == ModuleEnum.GET_ACCOUNT_CARD, 0);
        } else {
            adapter = new TransferAccountAdapter(accounts, BCRMovil.instance, this, originIban,isDestiny,  option == ModuleEnum.GET_ACCOUNT_CARD, 0);
        }

        adapter.pinMode = isTft;
        adapter.sinpeMode = isDtr;
        binding.adapterAccountSelection.accountList.setLayoutManager(new LinearLayoutManager(BCRMovil.instance.currentActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.adapterAccountSelection.cardList.setVisibility(View.GONE);
        binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
        binding.adapterAccountSelection.accountList.setAdapter(adapter);
        // The row cache is sized to the whole list, so no row view is recycled.
        binding.adapterAccountSelection.accountList.setItemViewCacheSize(accounts.size());
    }

    public final void showAccounts(ArrayList accounts) {
        // Each element is cast to AccountModel, so the list must hold only AccountModel items. The
        // origin account is dropped by equals. The destination IBAN is used on the origin side, or
        // on the destination side in LOYALTY_PLAN; otherwise the origin's IBAN is used, which is
        // null when there is no origin.
        ArrayList allAccounts = new ArrayList<>();
        String originIdbMod;

        if(originAccount != null) {
            originIdbMod = originAccount.getIban();

            for (AccountModel accountModel : (ArrayList<AccountModel>) accounts) {
                if( !accountModel.equals(originAccount) ) {
                    allAccounts.add(accountModel);
                }
            }
        } else {
            allAccounts.addAll(accounts);
            originIdbMod = null;
        }

        // && binds tighter than ||, so this reads as (origin side with a destination) or
        // (destination side with a destination in LOYALTY_PLAN).
        String destinyIban = !isDestiny && destinyAccount != null || isDestiny && destinyAccount != null && this.option == ModuleEnum.LOYALTY_PLAN ? destinyAccount.getIban() : originIdbMod ;
        setAccountAdapter(destinyIban, allAccounts);
        RecyclerView accountList = binding.adapterAccountSelection.accountList;
    }


    public final void showEmptyState(boolean hasAccounts){
        // true shows the list. false chooses a message in priority order: no cards, restricted or
        // no-accounts origin, loyalty with nothing to show (which hides the pager), card mode
        // (text kept), then the general message; loyalty with some data keeps the current text.
        // Any exception, such as from the response cast, is passed to ExceptionManager and the
        // remaining view changes are skipped.
        try {
            if (hasAccounts){
                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
            } else {
                if (BCRMovil.instance.showLoader) {
                    binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
                if(cardsEmpty) {
                    binding.adapterAccountSelection.accountEmptyText.setText(BCRMovil.instance.getString(R.string.card_null_item));
                    binding.viewPager.setVisibility(View.VISIBLE);
                } else if((allRestricted || noAccounts) && isOrigin) {
                    // Uses the activity-scoped AccountViewModel. noAccounts reads the no-accounts
                    // message from its last AccountCardResponse, and allRestricted alone reads the
                    // response description.
                    AccountViewModel viewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
                    binding.adapterAccountSelection.accountEmptyText.setText(noAccounts ?
                            ((AccountCardResponse) viewModel.lastResponse).getAccountCardResponse().getNoAccountsMessage() :
                            viewModel.lastResponse.getDescription());
                    binding.viewPager.setVisibility(View.VISIBLE);
                }
                else if(!AccountSelectionFragment.hasAccounts && mainAccounts.isEmpty() && products.isEmpty() && sinpeAccounts.isEmpty() && pinAccounts.isEmpty() && isLoyalty ) {
                    binding.viewPager.setVisibility(View.GONE);
                } else if( option == ModuleEnum.GET_ACCOUNT_CARD ) {
                    binding.viewPager.setVisibility(View.VISIBLE);
                } else if(!isLoyalty) {
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.transference_null_account_general);
                    binding.viewPager.setVisibility(View.VISIBLE);
                }
                binding.adapterAccountSelection.cardList.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
                binding.adapterAccountSelection.accountList.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public final void showCards(ArrayList cards) {
        // Shows credit cards in cardList and hides accountList. CardViewAdapter gets originIban
        // and whether the screen is in card-picking mode.
        ArrayList allCard = new ArrayList<>();
        allCard.addAll(cards);
        String iban;
        if (destinyAccount != null){
            iban = destinyAccount.getIban();
        } else {
            iban = null;
        }
        showEmptyState(!allCard.isEmpty());

        CardViewAdapter cardAdapter = new CardViewAdapter(allCard, this, originIban,option == ModuleEnum.GET_ACCOUNT_CARD);

        if(iban!=null && !iban.isEmpty() && !(option == ModuleEnum.DTR_TRANSFER)){
        }
        binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
        binding.adapterAccountSelection.cardList.setVisibility(View.VISIBLE);
        binding.adapterAccountSelection.cardList.setLayoutManager(new LinearLayoutManager(BCRMovil.instance.currentActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.adapterAccountSelection.cardList.setAdapter(cardAdapter);
        binding.adapterAccountSelection.cardList.setItemViewCacheSize(allCard.size());
        RecyclerView accountList = binding.adapterAccountSelection.accountList;
    }

    public final void showPinAccountLists(ArrayList accounts, ArrayList products, ArrayList pinAccounts, boolean setSearchAdapter) {
        // Same priority as showAccountLists, with PIN transfer accounts in place of SINPE
        // accounts.
        showEmptyState(!accounts.isEmpty() || !products.isEmpty() || !pinAccounts.isEmpty());
        //Mostrar si hay solo cuentas
        if(!accounts.isEmpty() && products.isEmpty() && pinAccounts.isEmpty() ) {
            if (setSearchAdapter) setSearchAdapter(accounts);
            showAccounts(accounts);
            //Mostrar si hay solo productos
        } else if( accounts.isEmpty() && pinAccounts.isEmpty() ) {
            if (setSearchAdapter) setSearchAdapter(products);
            ArrayList allProducts = new ArrayList<>(products);
            setAccountAdapter(
                    destinyAccount != null ? destinyAccount.getIban() : null,
                    allProducts);
            RecyclerView accountList = binding.adapterAccountSelection.accountList;
        } else if (!pinAccounts.isEmpty()) {
            if (setSearchAdapter) setSearchAdapter(pinAccounts);
            showPinTransferAccounts(pinAccounts);
        }
    }


    public final void setSearchAdapter(ArrayList allAccounts) {
        // Builds a new search pager adapter over allAccounts. The pager is shorter, with filter
        // tabs, on the origin side outside DTR and taller otherwise, and its side padding depends
        // on TFT/DTR.
        searchPager = binding.viewPager;

        // Configurando altura de la vista
        if (!isDestiny && !(option == ModuleEnum.DTR_TRANSFER) ) {
            int viewHeight = BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_search_filter_height_view);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
            searchPager.setLayoutParams(layoutParams);
        } else {
            int viewHeight = BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_search_height_view);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
            searchPager.setLayoutParams(layoutParams);
        }

        boolean cardsTabSelected = false;
        // Same test as onResume uses to open the card tab first.
        if ((accounts == null || accounts.isEmpty()) && accountCards != null && !accountCards.isEmpty()) {
            cardsTabSelected = true;
        }
        // The filter tabs show only in destination mode (isDestiny holds the inverted argument) or DTR.
        boolean showFilter = !isDestiny || option == ModuleEnum.DTR_TRANSFER;

        SearchViewAdapter adapter = new SearchViewAdapter();
        adapter.allItems = null;
        adapter.listener = this;
        // items starts as a copy of allAccounts and allItems keeps the list passed in; a null list
        // leaves items empty.
        ArrayList filteredAccounts = new ArrayList<>(); adapter.items = filteredAccounts;
        adapter.tabsHidden = !showFilter;
        adapter.withoutSearch = isSearchHidden;
        adapter.allItems = allAccounts;
        if (allAccounts != null) {
            filteredAccounts.addAll(allAccounts);
        }
        adapter.moduleType = option;
        adapter.cardSelected = cardsTabSelected;
        searchAdapter = adapter;

        if( isTft || isDtr) {
            searchPager.setPadding(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_search_padding_view_tft), 0, BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_search_padding_view_tft), 0);
        } else {
            searchPager.setPadding(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_search_padding_view), 0, BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.transfer_search_padding_view), 0);
        }
        searchPager.setAdapter(searchAdapter);
    }

    public final void showPinTransferAccounts( ArrayList pinTransferAccounts ) {
        // The copy is handed to setAccountAdapter with the destination IBAN, which DTR mode
        // replaces with originIban.
        ArrayList allTransferAccounts = new ArrayList<>();
        allTransferAccounts.addAll(pinTransferAccounts);
        String destinyIban = destinyAccount != null ? destinyAccount.getIban() : null ;
        setAccountAdapter(destinyIban, allTransferAccounts);
        RecyclerView accountList = binding.adapterAccountSelection.accountList;
    }

    public final void showSinpeAccounts(ArrayList sinpeAccounts) {
        // Mirrors showPinTransferAccounts for SINPE accounts.
        ArrayList allSinpeAccounts = new ArrayList<>();
        allSinpeAccounts.addAll(sinpeAccounts);
        String destinyIban = destinyAccount != null ? destinyAccount.getIban() : null ;
        setAccountAdapter(destinyIban, allSinpeAccounts);
        RecyclerView accountList = binding.adapterAccountSelection.accountList;
    }


    @Override
    public final void onClick(View v) {
        if (!OnTouchView.isTouched()) {
            switch (v.getId()) {
                case R.id.btnCancel:
                case R.id.toolbarLeftOption:
                    if (option == ModuleEnum.AUTOMATIC_SAVING_FORM_ACCOUNT_SELECTION ||
                            option == ModuleEnum.AUTOMATIC_SAVING_FORM_ACCOUNT_DESTINY_SELECTION) {
                        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                        BCRMovil.instance.currentActivity.getSupportFragmentManager().executePendingTransactions();
                        break;
                    }
                    if (parentFragment != null) {
                        if (parentFragment instanceof HubPendingDetailFragment) {
                            goBack();
                        } else {
                            returnToFragment(parentFragment);
                        }
                    } else {
                        if (previousFragment instanceof PaymentCardFragment || previousFragment instanceof CashAdvanceFragment) {
                            returnToFragment(previousFragment);
                        } else {
                            BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                            CardFragment.getInstance().setPreviousFragment(previousFragment);
                            if (selectionListener != null) {
                                selectionListener.onReturn();
                            } else {
                                returnToFragment(TransferFragment.getInstance());
                            }
                        }
                    }
                    break;
                case R.id.toolbarMidOption:
                    // Home and logout both clear the shared view model before leaving.
                    if (viewModel != null) {
                        viewModel.clear();
                    }
                    goHome();
                    break;
                case R.id.toolbarRightOption:
                    if (viewModel != null) {
                        viewModel.clear();
                    }
                    showLogoutDialog();
                    break;
            }
        }
    }
}
