/*
 * Shows the user's accounts as swipeable cards filtered by role (owner, authorized, guardian),
 * plus an option list and a restrict/enable button for the card in view. onCreateView inflates the
 * binding and calls initView, which loads accounts from the arguments, restores the selection and
 * wires the adapters; setAccounts then picks a role, filterByRole fills the pager, and
 * updateFunctionalities fills the option list. Swiping calls onPageSelected, which repeats the
 * selection step. Options and the restrict button start remote calls whose results return through
 * onSuccess and onError, keyed by ActionEnum. The selection is shared through
 * accountViewModel.selectedIban, which holds the composite "IBAN|REL" key built by
 * buildAccountKey, so it survives refreshes and returns from other fragments.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import br.com.bravodex.vcs.components.managers.IndexedRunnable;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.EnvelopeRepository;
import tns.bcr.banca.movil.data.response.AccountV2Response;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetAccountsResponse;
import tns.bcr.banca.movil.data.response.RUCIdentificationResponse;
import tns.bcr.banca.movil.databinding.FragmentAccountDashboardBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.ModalDynamicAlertModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AccDashListOptionEnum;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.RoleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.FragmentActionClickListener;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.AccDashOptionListAdapter;
import tns.bcr.banca.movil.view.adapter.AccDashPagerAdapter;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;
import tns.bcr.banca.movil.view.modules.main.envelope.EnvelopeFragment;
import tns.bcr.banca.movil.view.util.ShadowTransformer;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

/**
 * Acts as the HelperCallback for every request it starts, as the page listener of the card pager,
 * and as the click listener for the filter buttons, restrict layouts and toolbar, all routed
 * through onClick.
 */
public class AccountDashboardFragment extends BaseFragment implements HelperCallback<Object>, ViewPager.OnPageChangeListener {

    public AccountViewModel accountViewModel;
    public FragmentAccountDashboardBinding binding;
    /**
     * accounts holds every account; filteredAccounts holds only those of the active role, in the
     * same order as pagerAdapter.accounts, so a pager position indexes filteredAccounts directly.
     */
    public ArrayList<AccountModel> accounts = new ArrayList<>();
    public ArrayList<AccountModel> filteredAccounts = new ArrayList<>();
    public AccDashPagerAdapter pagerAdapter;
    public AccDashOptionListAdapter optionListAdapter;
    public AccountModel selectedAccount;

    /**
     * Set by updateFunctionalities when the selected account offers a restrict or enable
     * functionality; it drives the visibility of llRestrict.
     */
    public boolean hasRestrictionOptions = false;
    /**
     * Raw list taken from the "MESSAGE_MODEL" argument or from the GET_ACC response, and forwarded
     * unchanged when opening the transactions fragment.
     */
    public List messageModels;

    public static AccountDashboardFragment instance;

    /**
     * Both are pulled out of the selected account's functionality list by updateFunctionalities;
     * onClick picks enableFunctionality for a restricted account and restrictFunctionality
     * otherwise.
     */
    public FunctionalitiesModel restrictFunctionality;
    public FunctionalitiesModel enableFunctionality;
    /**
     * Label of the functionality currently shown on the restrict button;
     * handleAccountFunctionalities passes it to EnableAccountAuthChooser.
     */
    public String label;
    public EnvelopeViewModel envelopeViewModel;

    /**
     * Account captured when an option is chosen; the SELECT success branch reads it and clears it.
     */
    public AccountModel pendingAccount;

    /**
     * The share dialog built by showShareDialog; when dialogShown is true, onResume dismisses it,
     * clears both fields and hides the loader.
     */
    public AlertDialog dialog;
    public boolean dialogShown;
    /**
     * When pendingChange is true, onResume clears it and pendingSecurityFactor, then runs a CHANGE
     * transaction with the saved factor, so the change runs once.
     */
    public boolean pendingChange = false;
    public SecurityFactorTransactionModel pendingSecurityFactor;

    /**
     * Construye la key compuesta "IBAN|RELATIONSHIP_CODE".
     * Usa el IBAN si viene, si no el número de la cuenta.
     */
    public static String buildAccountKey(AccountModel account) {
        // A null account gives a null key, which never equals a saved key in the equals checks
        // below.
        if (account == null) return null;
        // The IBAN is used only if it is non-blank after trimming; otherwise the account number is
        // used, even if that is null.
        String base = (account.getIban() != null && !account.getIban().trim().isEmpty()) ? account.getIban() : account.getNumber();
        String rel = account.getRelationshipCode();
        // Null parts become empty strings, every character except letters, digits and the pipe is
        // dropped, and the result is upper-cased. Example: IBAN "cr05 0152-0200" with code "01"
        // gives "CR0501520200|01", so spacing or case differences between responses still match.
        return ((base == null ? "" : base) + "|" + (rel == null ? "" : rel))
                .replaceAll("[^A-Za-z0-9|]", "")
                .toUpperCase();
    }

    @Override
    public final void initView() {
        // The navigation bar stays hidden on this screen; onResume hides it again.
        this.setNavigationVisible(false);
        FragmentActivity fragmentActivity = requireActivity();
        // The ViewModel is scoped to the activity, so selectedIban outlives this fragment and is
        // seen by the other fragments of the same activity.
        accountViewModel = new ViewModelProvider(fragmentActivity).get(AccountViewModel.class);

        // Arguments are read only when no accounts are held yet, so a list already replaced by a
        // GET_ACC refresh is not overwritten when the view is rebuilt.
        if(this.accounts == null || this.accounts.isEmpty()){
            Bundle bundle = getArguments();
            if(bundle != null) {
                try {
                    Object itemsObj = bundle.getSerializable("ITEMS");
                    // Any "ITEMS" value that is not an ArrayList leaves an empty list, which skips
                    // all the setup below.
                    if (itemsObj instanceof ArrayList) {
                        this.accounts = (ArrayList<AccountModel>) itemsObj;
                    } else {
                        this.accounts = new ArrayList<>();
                    }

                    Object accountObj = bundle.getSerializable("ACCOUNT");
                    // The "ACCOUNT" argument, when present, takes priority over the saved key.
                    if (accountObj instanceof AccountModel) {
                        this.selectedAccount = (AccountModel) accountObj;
                    }
                    messageModels = (List) bundle.getSerializable("MESSAGE_MODEL");
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    this.accounts = new ArrayList<>();
                }
            }
        }

        // With no accounts, no adapters or listeners are installed and the screen stays unbound.
        if(this.accounts != null && !this.accounts.isEmpty()) {
            // The saved key is searched only when no account came in the arguments; the first
            // account with an equal key wins.
            if(this.selectedAccount == null && this.accounts != null && !this.accounts.isEmpty()) {
                String savedKey = accountViewModel.selectedIban; // posiblemente "IBAN|REL"
                if (savedKey != null && !savedKey.trim().isEmpty()) {
                    for (AccountModel account : this.accounts) {
                        if (savedKey.equals(buildAccountKey(account))) {
                            this.selectedAccount = account;
                            break;
                        }
                    }
                }
            }

            if (this.selectedAccount != null) {
                // Rewrites the saved value in the current "IBAN|REL" form, so a value saved in
                // another form is replaced once an account is selected.
                accountViewModel.selectedIban = buildAccountKey(this.selectedAccount);
            }

            // The adapter is built on the activity held in BCRMovil.instance, not on this
            // fragment's context, and reports card taps to AccountInfoClickListener.
            pagerAdapter = new AccDashPagerAdapter(
                    BCRMovil.instance.currentActivity,
                    new AccountInfoClickListener(0, this)
            );
            ShadowTransformer cardTransformer = new ShadowTransformer(binding.viewPagerAccountCards, pagerAdapter);

            // restrictedMode is set before the adapter is attached, so the first pages are built
            // in that mode.
            pagerAdapter.restrictedMode = true;
            binding.viewPagerAccountCards.setAdapter(this.pagerAdapter);
            binding.viewPagerAccountCards.setPageTransformer(false, cardTransformer);
            // Clearing first keeps this fragment registered only once when initView runs again on
            // a rebuilt view.
            binding.viewPagerAccountCards.clearOnPageChangeListeners();
            binding.viewPagerAccountCards.addOnPageChangeListener(this);

            // Adaptador de la lista de opciones inicializado con listener
            optionListAdapter = new AccDashOptionListAdapter(
                    new FunctionalityRefreshListener(0, this)
            );
            binding.rvCardOptionsList.setAdapter(optionListAdapter);

            // Picks the role and fills the pager and option list; it must run after both adapters
            // exist, because filterByRole and updateFunctionalities write into them.
            setAccounts(accounts);

            // All five views share onClick, which dispatches on the view id.
            binding.btnAccOwnerFilter.setOnClickListener(this);
            binding.btnAccAuthorizedFilter.setOnClickListener(this);
            binding.btnAccTutorFilter.setOnClickListener(this);
            binding.layoutInfoRestrict.setOnClickListener(this);
            binding.layoutRestrict.setOnClickListener(this);
        }
    }

    @Override
    public final void initToolbar() {
        // Each toolbar option passes this as its listener; onClick maps the left option to the
        // account list, the middle one to home and the right one to logout.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
        binding.headerToolbar.toolbarTitle.setText(R.string.acc_dash_title);
    }

    /**
     * Selecciona el rol de la tarjeta, filtra las cuentas y actualiza la vista.
     * Los 3 botones se renderizan simultáneamente: el activo en rojo, los demás en blanco.
     */
    public final void filterByRole(RoleEnum role) {
        // A null role comes from setAccounts when no account has any known role; the pager and
        // buttons are then left as they are.
        if (role == null) return;

        // Si no hay cuentas con ese rol, los botones se pintan sin rol seleccionado
        if(!hasRole(role)){
             this.styleRoleButton(binding.btnAccOwnerFilter, RoleEnum.OWNER, null);
             this.styleRoleButton(binding.btnAccAuthorizedFilter, RoleEnum.AUTHORIZED, null);
             this.styleRoleButton(binding.btnAccTutorFilter, RoleEnum.GUARDIAN, null);
            return;
        }


        RoleEnum roleFilter = role;
        // Filtra la lista de cuentas según el rol seleccionado
        filteredAccounts = new ArrayList<>();
        // Null entries are skipped; RoleEnum.fromRelationshipCode maps each account's relationship
        // code to a role, and only exact matches are kept.
        for (AccountModel acc : accounts) {
            if (acc == null) continue;
            if (RoleEnum.fromRelationshipCode(acc.getRelationshipCode()) == roleFilter) {
                filteredAccounts.add(acc);
            }
        }

        // Los tres botones se renderizan a la vez: el activo en rojo, los demás en blanco
        this.styleRoleButton(binding.btnAccOwnerFilter, RoleEnum.OWNER, roleFilter);
        this.styleRoleButton(binding.btnAccAuthorizedFilter, RoleEnum.AUTHORIZED, roleFilter);
        this.styleRoleButton(binding.btnAccTutorFilter, RoleEnum.GUARDIAN, roleFilter);

        ArrayList<AccountModel> filtered = filteredAccounts;

        // The adapter is emptied and notified first, then refilled; one null placeholder is added
        // to cardViews for each account so it stays the same length as accounts.
        if (pagerAdapter != null && binding.viewPagerAccountCards != null) {
            pagerAdapter.accounts.clear();
            pagerAdapter.cardViews.clear();
            pagerAdapter.notifyDataSetChanged();

            // The target is the last filtered account whose key equals the saved key, since the
            // loop does not stop at a match, or index 0 if none match. Example: filtered [A, B, C]
            // with the saved key equal to key(B) gives index 1; no match gives A.
            int targetIndex = 0;
            if (filtered != null && !filtered.isEmpty()) {
                String savedKey = accountViewModel.selectedIban;
                for (int i = 0; i < filtered.size(); i++) {
                    AccountModel acc = filtered.get(i);
                    pagerAdapter.cardViews.add(null);
                    pagerAdapter.accounts.add(acc);
                    if (savedKey != null && savedKey.equals(buildAccountKey(acc))) {
                        targetIndex = i;
                    }
                }

                // The selection and saved key are updated here, and the options are refreshed
                // directly, so they are correct even if the pager position does not change and
                // onPageSelected is not called.
                AccountModel target = filtered.get(targetIndex);
                selectedAccount = target;
                accountViewModel.selectedIban = buildAccountKey(target);
                updateFunctionalities(selectedAccount);
            }

            final int finalIndex = targetIndex;
            pagerAdapter.notifyDataSetChanged();
            // setCurrentItem is posted so it runs after the pager has handled the data change; it
            // jumps without animation.
            binding.viewPagerAccountCards.post(() -> {
                binding.viewPagerAccountCards.setCurrentItem(finalIndex, false);
            });
        }
    }

    /** Indica si alguna cuenta tiene una relationship_code del RoleEnum dado. */
    public final boolean hasRole(RoleEnum role) {
        // Linear scan over all accounts; null role or null list gives false.
        if (role == null || accounts == null) return false;
        for (AccountModel acc : accounts) {
            if (acc == null) continue;
            if (RoleEnum.fromRelationshipCode(acc.getRelationshipCode()) == role) return true;
        }
        return false;
    }

    public final void setAccounts(ArrayList<AccountModel> accounts) {
        // An empty or null list shows the general error with dismiss code 5 and keeps the current
        // accounts.
        if (accounts == null || accounts.isEmpty()) {
            showGeneralError(new AccountDashboardDismissListener(this, 5));
            return;
        }

        this.accounts = accounts;

        // Intenta mantener el rol de la cuenta seleccionada previamente.
        RoleEnum savedRole = null;
        String savedKey = accountViewModel.selectedIban; // "IBAN|REL" o número antiguo
        if (savedKey != null) {
            // The role comes from the part after the pipe; the -1 limit keeps a trailing empty
            // field, so "ABC|" still yields index 1 as "". Example: "CR0501520200|01" gives "01".
            // A value without a pipe is treated as a relationship code as a whole.
            if (savedKey.contains("|")) {
                String rel = savedKey.split("\\|", -1)[1];
                savedRole = RoleEnum.fromRelationshipCode(rel);
            } else {
                savedRole = RoleEnum.fromRelationshipCode(savedKey);
            }
        }

        // If the saved role is missing or has no accounts, the first role with accounts is used,
        // in the order owner, authorized, guardian; if none has accounts, the saved value is
        // passed on as it is.
        if (savedRole == null || !hasRole(savedRole)) {
            if (hasRole(RoleEnum.OWNER)) {
                savedRole = RoleEnum.OWNER;           // prioridad 1
            } else if (hasRole(RoleEnum.AUTHORIZED)) {
                savedRole = RoleEnum.AUTHORIZED;  // prioridad 2
            } else if (hasRole(RoleEnum.GUARDIAN)) {
                savedRole = RoleEnum.GUARDIAN;// prioridad 3
            }
            // Si ninguno aplica se conserva el rol guardado
        }

        filterByRole(savedRole);
    }

    public final void updateFunctionalities(AccountModel account) {
        if (account == null) return;

        List<FunctionalitiesModel> allFuncs = account.getFunctionalities();
        // A copy is filtered, so removing entries below leaves the account's own list intact.
        ArrayList<FunctionalitiesModel> filteredList = allFuncs != null ? new ArrayList<>(allFuncs) : new ArrayList<>();

        // Cleared first so values found for the previously selected account do not remain when
        // this one lacks them.
        hasRestrictionOptions = false;
        restrictFunctionality = null;
        enableFunctionality = null;

        // Detecta restringir cuenta y habilitar servicio: los elimina de la lista general
        // y los guarda aparte para el botón principal layoutRestrict
        Iterator<FunctionalitiesModel> iterator = filteredList.iterator();
        while (iterator.hasNext()) {
            FunctionalitiesModel func = iterator.next();
            String transactionCodeStr = func.getTransactionCode();
            int transactionCode = -1;
            // A null or non-numeric code stays -1, matches neither option and remains in the
            // option list.
            try { transactionCode = Integer.parseInt(transactionCodeStr); } catch (Exception ignored) {}
            // Restrict and enable entries are removed from the list and kept apart for the
            // restrict button; if several share a code, the last one is kept.
            if (transactionCode == AccDashListOptionEnum.RESTRICT_ACCOUNT.getCode()) {
                hasRestrictionOptions = true;
                restrictFunctionality = func;
                iterator.remove();
            } else if (transactionCode == AccDashListOptionEnum.ENABLE_ACCOUNT.getCode()) {
                hasRestrictionOptions = true;
                enableFunctionality = func;
                iterator.remove();
            }
        }

        // Muestra el botón principal si hay restringir cuenta o habilitar servicio
        binding.llRestrict.setVisibility(hasRestrictionOptions ? View.VISIBLE : View.GONE);

        if (hasRestrictionOptions) {
            // Actualiza texto e ícono según el estado de la cuenta
            FunctionalitiesModel activeFunc = account.isRestricted() ? enableFunctionality : restrictFunctionality;
            if (activeFunc != null) {
                label = activeFunc.getLabel();
                binding.tvTitleRestrict.setText(activeFunc.getLabel());
                label = activeFunc.getLabel();
                int iconRes = account.isRestricted()
                        ? R.drawable.account_restricted_icon
                        : R.drawable.account_active_icon;
                binding.imgRestrict.setImageResource(iconRes);
            }
        }

        // Envía la lista limpia al adaptador principal (sin restringir cuenta ni habilitar servicio)
        if (optionListAdapter != null) {
            // The adapter's own list is cleared and refilled in place, then notified, so the
            // adapter object and its listener stay the same.
            ArrayList items = optionListAdapter.items;
            items.clear();
            items.addAll(filteredList);
            optionListAdapter.notifyDataSetChanged();
        }
    }

    public final void onOptionSelected(AccDashListOptionEnum option, AccountModel account) {
        if (account == null) return;

        // pendingAccount guarda la cuenta para usarla dentro del callback onSuccess
        pendingAccount = account;

        switch (option) {
            case MOVEMENTS: {
                // Saving the key makes this account the selected card again when the dashboard is
                // rebuilt.
                accountViewModel.selectedIban = buildAccountKey(account);

                // Opens the transactions fragment only if no other touch is in progress; the
                // finally block releases the flag even if openFragment throws.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    try {
                        Fragment frag = new AccountTransactionsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ACCOUNT", account);
                        // The full account list is passed, not only the filtered one, together
                        // with this fragment as "PREVIOUS".
                        bundle.putSerializable("ITEMS", accounts);
                        bundle.putSerializable("MESSAGE_MODEL", (Serializable) messageModels);
                        bundle.putSerializable("PREVIOUS", this);
                        frag.setArguments(bundle);
                        openFragment(frag);
                    } finally {
                        OnTouchView.setTouched(false);
                    }
                }
                break;
            }
            case ENVELOPES: {
                // The loader stays up until the SELECT result arrives in onSuccess or onError.
                this.showLoader();

                if (envelopeViewModel == null) {
                    // This ViewModel is scoped to this fragment, unlike accountViewModel, and is
                    // created on first use.
                    envelopeViewModel = new ViewModelProvider(this).get(EnvelopeViewModel.class);
                }

                // Para el flujo de sobres se usa getAccounts (cuentas del usuario).
                // onSuccess recibe EnvelopeGetAccountsResponse → abre EnvelopeFragment directamente.
                ActionEnum action = ActionEnum.SELECT;
                UserModel user = BCRMovil.instance.user;
                // The request is tagged with ActionEnum.SELECT, so its response is handled by the
                // SELECT branch of onSuccess or onError.
                EnvelopeRepository.getInstance().getAccounts(user.getToken(), user.getUser(), action, this);
                break;
            }
            case SHARE: {
                this.showLoader();

                // The response comes back under SHARE; success copies the identification into
                // selectedAccount before the share dialog opens.
                accountViewModel.fetchGeneralData(
                        account.getIdentification(),
                        this,
                        ActionEnum.SHARE
                );
                break;
            }
            // CUSTOM_NAME is accepted but does nothing.
            case CUSTOM_NAME: {
                break;
            }
            default:
                // Any other option is only logged.
                Log.d("AccountDashboard", "Transacción no implementada: " + option.name());
                break;
        }
    }

    /**
     * Aplica el estilo de un botón de rol:
     * - Rol sin acceso                          → fondo deshabilitado
     * - Rol activo (es el rol seleccionado)     → fondo rojo   + texto blanco
     * - Rol disponible pero no seleccionado     → fondo blanco + texto blanco
     */
    public final void styleRoleButton(Button btn, RoleEnum role, RoleEnum selectedRole) {
        // A role with no accounts disables the button and makes it unclickable, so its filter
        // cannot be chosen.
        boolean hasAccess = hasRole(role);
        btn.setEnabled(hasAccess);
        btn.setClickable(hasAccess);

        if (!hasAccess) { // Rol no disponible: fondo gris con borde redondeado
            btn.setBackgroundResource(R.drawable.shape_disable_btn_dash);
            // The grey text shade depends on the global BCRMovil.instance.showLoader flag.
            if(BCRMovil.instance.showLoader){ // Texto gris
                btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_disable_btn_dash));
            }else{
                btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_dash));
            }
        } else if (role == selectedRole) { // Rol seleccionado: fondo rojo con borde redondeado
            btn.setBackgroundResource(R.drawable.shape_red_btn_enabled);
            btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else { //Rol disponible pero no seleccionado: fondo blanco con borde redondeado
            btn.setBackgroundResource(R.drawable.shape_white_btn_acc_dash);
            btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object result) {
        // Logging casts the result to BaseResponse before the try block, so each result passed
        // here must be a BaseResponse.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) result);
        try {
            switch (action) {
                case GET_ACC: {
                    this.hideLoader();
                    AccountV2Response accountV2Response = (AccountV2Response) result;

                    // A missing response or inner response gives null, handled like an empty list.
                    ArrayList<AccountModel> newAccounts = (accountV2Response != null && accountV2Response.getAccountResponse() != null) ? accountV2Response.getAccountResponse().getAccounts() : null;

                    // Si responde correctamente pero el JSON "accounts" está vacío, avisamos al usuario
                    if (newAccounts != null && !newAccounts.isEmpty()) {
                        // The new list replaces the old one; restoreSelectedAccount runs before
                        // setAccounts, so the role and card chosen afterwards follow the
                        // previously saved key.
                        accounts = new ArrayList<>(newAccounts); // Actualiza la lista principal de cuentas
                        messageModels = accountV2Response.getAccountResponse().getModalRestrictedAccount(); // Mensajes/restricciones (si aplica)
                        // Mantén seleccionada la cuenta previa (si aún existe)
                        restoreSelectedAccount(accounts);
                        setAccounts(accounts);
                    } else {
                        // Mensaje cuando no hay cuentas activas
                        showAlert(AlertTypeEnum.ERROR, getString(R.string.alert_textview_warning), getString(R.string.no_active_accounts_message), new AccountDashboardDismissListener(this, 3));
                    }
                    break;
                }
                case SELECT: {
                    EnvelopeGetAccountsResponse response = (EnvelopeGetAccountsResponse) result;
                    this.hideLoader();

                    // No envelope accounts shows a warning with the response's own title and
                    // description.
                    if (response.getResponse().getAccounts() == null || response.getResponse().getAccounts().isEmpty()) {
                        this.showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new AccountDashboardDismissListener(this, 2));
                        return;
                    }

                    // The account chosen with the option is used and then cleared; if none is
                    // pending, the account of the current pager page is used.
                    AccountBaseModel accountModel = pendingAccount != null ? pendingAccount : getSelectedAccount();
                    pendingAccount = null;
                    boolean found = false;

                    AccountModel selectedAcc = null;
                    // Matches by IBAN, ignoring case; the envelope response's account object is
                    // passed on, not the dashboard's.
                    if (accountModel != null && accountModel.getIban() != null) {
                        for (AccountModel acc : response.getResponse().getAccounts()) {
                            if (accountModel.getIban().equalsIgnoreCase(acc.getIban())) {
                                selectedAcc = acc;
                                found = true;
                                break;
                            }
                        }
                    }

                    if (found) {
                        Fragment frag = new EnvelopeFragment();
                        Bundle bundle = new Bundle();
                        // The envelope fragment gets a new HomeFragment as its previous fragment,
                        // the envelope account list, the restriction messages and FROM_DASH set to
                        // true.
                        bundle.putSerializable("previousFragment", new HomeFragment());
                        bundle.putSerializable("ITEMS", new ArrayList<>(response.getResponse().getAccounts()));
                        bundle.putSerializable("MESSAGE_MODEL", response.getResponse().getModalRestrictedAccount());
                        bundle.putSerializable("ACCOUNT", selectedAcc != null ? selectedAcc : accountModel);
                        bundle.putBoolean("FROM_DASH", true);
                        frag.setArguments(bundle);
                        this.openFragment(frag);
                    } else {
                        // An account not in the envelope list gets the default error with dismiss
                        // code 2.
                        this.showAlert(AlertTypeEnum.ERROR, getString(R.string.alert_textview_warning), getString(R.string.app_default_error_message), new AccountDashboardDismissListener(this, 2));
                    }
                    break;
                }

                case SHARE:
                    RUCIdentificationResponse response = (RUCIdentificationResponse) result;

                    // Nothing is shown when no account is selected.
                    if (selectedAccount != null) {
                        selectedAccount.setIdentification(response.getData().getIdentification());
                        showShareDialog(selectedAccount);
                    }
                    break;

                case CHANGE: {
                    hideLoader();
                    // A successful change shows the response's title and description with dismiss
                    // code 4.
                    showAlert(AlertTypeEnum.SUCCESS, ((BaseResponse)result).getTitle(), ((BaseResponse)result).getDescription(), new AccountDashboardDismissListener(this, 4));
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            this.hideLoader();
            this.showGeneralError(this);
            OnTouchView.setTouched(false);
        }
    }


    @Override
    public final void onError(ActionEnum action, Object result) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) result);
        try {
            switch (action) {
                case GET_ACC: {
                    hideLoader();
                    // A failed refresh uses dismiss code 0; SELECT errors use this fragment as the
                    // alert listener instead.
                    showAlert(AlertTypeEnum.ERROR, ((BaseResponse) result).getTitle(), ((BaseResponse) result).getDescription(), new AccountDashboardDismissListener(this, 0));
                    OnTouchView.setTouched(false);
                    break;
                }
                case SELECT: {
                    hideLoader();
                    showAlert(AlertTypeEnum.ERROR, ((BaseResponse) result).getTitle(), ((BaseResponse) result).getDescription(), this);
                    OnTouchView.setTouched(false);
                    break;
                }
                case SHARE: {
                    // Se muestra el diálogo aun si el servicio falla, sin identificación
                    this.selectedAccount.setIdentification("");
                    this.showShareDialog(this.selectedAccount);
                    break;
                }
                case CHANGE: {
                    hideLoader();
                    // A failed change shows the response's message with dismiss code 6.
                    showAlert(AlertTypeEnum.ERROR, ((BaseResponse) result).getTitle(), ((BaseResponse) result).getDescription(), new AccountDashboardDismissListener(this, 6));
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            this.hideLoader();
            OnTouchView.setTouched(false);
            // Unlike onSuccess, failures here also call BaseFragmentActivity.recoverFromError
            // before the general error.
            BaseFragmentActivity.recoverFromError();
            this.showGeneralError(this);
        }
    }


    @Override
    public final void onError(ActionEnum action) {
        // This overload handles failures with no response body, so null is logged.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (action) {
                case GET_ACC:
                    hideLoader();
                    // GET_ACC keeps dismiss code 0 as in the other onError; every other action
                    // shows the general error with this fragment as the listener.
                    this.showGeneralError(new AccountDashboardDismissListener(this, 0));
                    OnTouchView.setTouched(false);
                    break;
                default:
                    this.hideLoader();
                    this.showGeneralError(this);
                    OnTouchView.setTouched(false);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            this.hideLoader();
            OnTouchView.setTouched(false);
            BaseFragmentActivity.recoverFromError();
            this.showGeneralError(this);
        }
    }

    public final AccountModel getSelectedAccount() {
        // The pager position indexes filteredAccounts; if it is past the end, for example position
        // 3 with two accounts, the stored selectedAccount is returned.
        int index = binding.viewPagerAccountCards.getCurrentItem();
        ArrayList<AccountModel> filtered = filteredAccounts;
        return (filtered != null && index < filtered.size()) ? filtered.get(index) : selectedAccount;
    }

    public final void openAccountList() {
        // The account list replaces this fragment rather than being added on top.
        replaceFragment(new AccountListFragment());
    }

    @Override
    public final void onClick(View view) {
        try {
            // The shared touch flag blocks a second click while one is handled; the finally block
            // clears it after every click, including one that was skipped.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.layoutInfoRestrict:
                        this.showRestrictionInfo();
                        break;
                    case R.id.btn_acc_owner_filter:
                        filterByRole(RoleEnum.OWNER);
                        break;
                    case R.id.btn_acc_authorized_filter:
                        filterByRole(RoleEnum.AUTHORIZED);
                        break;
                    case R.id.btn_acc_tutor_filter:
                        filterByRole(RoleEnum.GUARDIAN);
                        break;
                    case R.id.layoutRestrict: {
                        AccountModel account = this.getSelectedAccount();
                        // The restrict button acts only when updateFunctionalities found the
                        // functionality matching the account's current state.
                        FunctionalitiesModel relevantFuncionality = account == null ? null : (account.isRestricted() ? enableFunctionality : restrictFunctionality);
                        if (account != null && relevantFuncionality != null) {
                            this.handleAccountFunctionalities(account);
                        }
                        break;
                    }
                    case R.id.toolbarMidOption: {
                        goHome();
                        break;
                    }
                    case R.id.toolbarLeftOption:
                        openAccountList();
                        break;
                    case R.id.toolbarRightOption: {
                        showLogoutDialog();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    public final void handleAccountFunctionalities(AccountModel account){
        // Walks the account's full functionality list, not the filtered one, and acts on every
        // restrict or enable entry; a non-numeric code throws here and ends in onClick's catch.
        for (FunctionalitiesModel functionality : account.getFunctionalities()){
            int transactionCode = Integer.parseInt(functionality.getTransactionCode());

            if (transactionCode == AccDashListOptionEnum.RESTRICT_ACCOUNT.getCode()) {
                // Restricting opens the user's dynamic confirmation dialog with the account IBAN;
                // an empty dialog list returns at once and skips any later entries.
                List<ModalDynamicAlertModel> accountRestriction = BCRMovil.instance.user.getModalChangeRestrictionAccountApply();
                if (accountRestriction != null && !accountRestriction.isEmpty()) {
                    BCRMovil.instance.currentActivity.showDynamicDialog(BCRMovil.instance.currentActivity, BCRMovil.instance.user.getModalChangeRestrictionAccountApply(), account.getIban(), new AccountDialogRunnable(this, 1), new IndexedRunnable(6), null);
                } else {
                    Log.w("DialogRestrict", "ModalChangeRestrictionCardApply es nulo o vacío, no se muestra alerta.");
                    return;
                }
            }else if (transactionCode == AccDashListOptionEnum.ENABLE_ACCOUNT.getCode()){
                try {
                    // Starts the enable flow with the button label; with the virtual key factor
                    // this fragment is registered as current so later results return to it.
                    new EnableAccountAuthChooser(this, label);
                    if (AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode()))
                        BCRMovil.instance.currentFragment = this;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }
        }
    }

    /**
     * Muestra el diálogo de compartir cuenta con datos de la cuenta seleccionada.
     */
    public final void showShareDialog(AccountModel account) {
        try {
            LayoutInflater inflater = LayoutInflater.from(BCRMovil.instance.currentActivity);
            // Inflated without a parent; the dialog supplies its window.
            View view = inflater.inflate(R.layout.cardview_info_bcr, null);

            view.setClickable(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(BCRMovil.instance.currentActivity);
            builder.setView(view);
            dialog = builder.create();

            final View constraintContent = view.findViewById(R.id.constraintContent);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvIdentification = view.findViewById(R.id.tvIdentification);
            TextView tvAccountStart = view.findViewById(R.id.tvAccountStart);
            TextView tvAccountHighlight = view.findViewById(R.id.tvAccountHighlight);
            TextView tvAccountEnd = view.findViewById(R.id.tvAccountEnd);
            TextView tvType = view.findViewById(R.id.tvType);
            TextView tvCurrency = view.findViewById(R.id.tvCurrency);
            Button btnCancel = view.findViewById(R.id.btnCancel);
            Button btnSave = view.findViewById(R.id.btnSave);

            btnSave.setText(R.string.my_account_btn_share);

            tvTitle.setText(getString(R.string.account_frag_ticket_title));
            tvName.setText(account.getName());
            tvIdentification.setText(account.getIdentification());
            String[] splitIban = account.getIbanSplited();
            // The IBAN is shown in three parts only when it splits into exactly three pieces;
            // otherwise those views keep their layout text.
            if (splitIban.length == 3) {
                tvAccountStart.setText(splitIban[0]);
                tvAccountHighlight.setText(splitIban[1]);
                tvAccountEnd.setText(splitIban[2]);
            }
            tvType.setText(account.getAccountTypeToShow());
            tvCurrency.setText(account.getCurrencyDescription());

            // Cancel goes through ClickDispatchListener with id 0; save passes the account and the
            // card content view to FragmentActionClickListener with id 1.
            btnCancel.setOnClickListener(new ClickDispatchListener(0, this));
            btnSave.setOnClickListener(new FragmentActionClickListener(this, account, constraintContent, 1));

            // Back and outside touches cannot close the dialog; only its buttons can.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // Without a window this throws and the catch records it, so the dialog is not shown.
            Objects.requireNonNull(window);
            // No dimming and a transparent window, so only the card layout is visible.
            window.setDimAmount(0.0F);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(new DismissDispatchListener(0, this));
            dialog.show();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public final void restoreSelectedAccount(ArrayList<AccountModel> newAccounts) {
        // An empty or null list leaves selectedAccount unchanged.
        if (newAccounts == null || newAccounts.isEmpty()) return;

        // 1) Si hay key guardada (IBAN|REL), intenta emparejar EXACTO
        String savedKey = accountViewModel.selectedIban; // key compuesta IBAN|REL
        if (savedKey != null && !savedKey.trim().isEmpty()) {
            for (AccountModel account : newAccounts) {
                if (savedKey.equals(buildAccountKey(account))) {
                    selectedAccount = account;
                    return;
                }
            }
        }

        // 2) Si no hay key, intenta mantener la cuenta seleccionada previamente (por su key IBAN|REL)
        if (selectedAccount != null) {
            String oldKey = buildAccountKey(selectedAccount);
            if (oldKey != null) {
                for (AccountModel account : newAccounts) {
                    if (oldKey.equals(buildAccountKey(account))) {
                        selectedAccount = account;
                        return;
                    }
                }
            }
        }

        // 3) No se encontró => la cuenta anterior fue removida del nuevo listado
        selectedAccount = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The binding must exist before initView, which reads its views.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_dashboard, container, false);
            initView();
        }
        catch (Exception e) {
          ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        try {
            ArrayList<AccountModel> filtered = filteredAccounts;
            // Out-of-range positions are ignored, for example while the pager is emptied and
            // refilled by filterByRole.
            if (filtered == null || position < 0 || position >= filtered.size()) return;
            selectedAccount = filteredAccounts.get(position);
            // Saving the key keeps this card selected across later filters, refreshes and returns.
            accountViewModel.selectedIban = buildAccountKey(selectedAccount);
            updateFunctionalities(selectedAccount);
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered as the current fragment each time it resumes, and the toolbar is rebuilt; the
        // touch flag is also released in case a click left it set.
        BCRMovil.instance.currentFragment = this;
        setNavigationVisible(false);
        initToolbar();
        OnTouchView.setTouched(false);
        // A pending change takes priority; the share dialog is dismissed only when no change is
        // pending.
        if(pendingChange){
            pendingChange = false;
            SecurityFactorTransactionModel model = pendingSecurityFactor;
            pendingSecurityFactor = null;
            executeTransaction(ActionEnum.CHANGE, this, model);
        }else if(dialog != null && dialogShown){
            dialogShown = false;
            dialog.dismiss();
            dialog = null;
            hideLoader();
        }
    }

    /**
     * Verifica y ejecuta la transacción para la cuenta seleccionada.
     * @param action Acción que se realizará.
     * @param callback Callback a ser invocado.
     * @param modelForChange Modelo del factor de seguridad de la transacción.
     */
    public final void executeTransaction(ActionEnum action, HelperCallback callback, SecurityFactorTransactionModel modelForChange){
        try {
            // The ViewModel is fetched again if missing, since this can be called from onResume or
            // other objects.
            if(accountViewModel == null){
                FragmentActivity fragmentActivity = requireActivity();
                accountViewModel = new ViewModelProvider(fragmentActivity).get(AccountViewModel.class);
            }

            // Returns before the loader is shown if the fragment is not attached.
            if (!isAdded()) return;

            this.showLoader(); //Mostrar loader

            //Verificar operación según el factor de seguridad
            accountViewModel.verifyTransaction(selectedAccount.isRestricted(), selectedAccount.getIban(), modelForChange, action, callback);
        }catch (Exception e){
            ExceptionManager.recordException(e);
            this.hideLoader();
            this.showGeneralError(this);
        }
    }

    public final void showRestrictionInfo(){
        ArrayList<ModalDynamicAlertModel> restrictionInfo = BCRMovil.instance.user.getModalChangeRestrictionAccountInfo();
        // The info dialog opens only when the user has a non-empty info list; it is given an empty
        // account string and IndexedRunnable(7).
        if (restrictionInfo != null && !restrictionInfo.isEmpty()) {
            BCRMovil.instance.currentActivity.showDynamicDialog(BCRMovil.instance.currentActivity, restrictionInfo, "", new IndexedRunnable(7), null, null);
        }
    }
}
