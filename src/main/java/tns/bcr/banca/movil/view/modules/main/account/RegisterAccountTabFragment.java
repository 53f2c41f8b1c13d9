/*
 * Shows the user's registered accounts in three tabbed groups, loads them from the account service
 * and narrows them with a search box. onCreateView starts a load through loadAccounts, which sends
 * the request through an IP-address observer that holds this fragment as its callback. onSuccess
 * parses the JSON into the per-group lists and commits a child fragment into frameLayout, while
 * the onError overloads show alerts. The static instance and initialLoad fields outlive each
 * fragment object. The OnTouchView gate is set when a tap or load starts and released in the
 * result handlers.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import tns.bcr.banca.movil.view.modules.main.shortcuts.ShortcutsFragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.RepositoryObserver;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DeleteAccountResponse;
import tns.bcr.banca.movil.databinding.FragmentRegisterAccountTabBinding;
import tns.bcr.banca.movil.model.RegisterAccountDetailModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.RegisterAccountEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.SearchViewAdapter;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.MainAccountsViewModel;

/**
 * Implements the search-adapter listener with empty bodies and the repository callback whose
 * onSuccess and onError receive the outcome of each loadAccounts request.
 */
public class RegisterAccountTabFragment extends BaseFragment implements
        SearchViewAdapter.SearchAccountListener, HelperCallback<Object>
{
    /**
     * Overwritten by every constructor call, so it refers to the most recently created fragment,
     * which need not be the one on screen.
     */
    public static RegisterAccountTabFragment instance;

    public final String logTag = RegisterAccountTabFragment.class.getSimpleName();
    /**
     * Static, so it survives recreation of the fragment. It stays true until the first successful
     * GET, after which onCreateView takes the set-up-then-REFRESH path instead.
     */
    public static boolean initialLoad = true;

    public FragmentRegisterAccountTabBinding binding;
    public BaseFragment previousFragment;
    /**
     * The shortcuts menu of the main screen, set when the tab is opened from it.
     */
    public ShortcutsFragment shortcutsFragment;
    /**
     * The child fragment in frameLayout. It is replaced on tab setup, on every search keystroke
     * and after each refresh.
     */
    public BaseFragment currentTabFragment = null;

    /**
     * True while the search box holds text. The watcher in setupTabs sets and clears it, and
     * onResume resets it.
     */
    public boolean filtering = false;
    /**
     * When set before setupTabs, the child is picked from the tab already selected instead of
     * defaulting to the BCR third-party tab. setupTabs clears it after one use.
     */
    public boolean restoreTab = false;
    /**
     * Decides whether selecting a tab starts a REFRESH. setupTabs stores its argument here just
     * before selecting a tab, so setupTabs(false) selects without a network call.
     */
    public boolean refreshOnTabSelect = true;

    public MainAccountsViewModel mainAccountsViewModel;
    public AccountViewModel accountViewModel;

    public FragmentTransaction transaction;
    /**
     * Both are set by the tab listener: position 0 gives TERCEROS_BCR, 1 gives
     * PROPIAS_OTRA_ENTIDAD and 2 gives TERCEROS_OTRA_ENTIDAD. createTabFragment reads the type,
     * and setupTabs reads the index, which starts at 0.
     */
    public RegisterAccountEnum registerAccountType;
    public int selectedTabIndex;
    public TabLayout tabLayout;

    /**
     * The "all" lists hold every parsed account of a group: own from propios.sinpe, BCR from
     * terceros.bcr and SINPE from terceros.sinpe. The "filtered" lists hold the subset matching
     * the search text, or the very same list objects when no filter is active.
     */
    public List<RegisterAccountDetailModel> allOwnList;
    public List<RegisterAccountDetailModel> allBcrList;
    public List<RegisterAccountDetailModel> allSinpeList;
    public List<RegisterAccountDetailModel> filteredOwnList;
    public List<RegisterAccountDetailModel> filteredBcrList;
    public List<RegisterAccountDetailModel> filteredSinpeList;

    /**
     * Replaces the static instance and starts with six empty lists, so the filter loops never meet
     * a null list before the first response.
     */
    public RegisterAccountTabFragment()
    {
        instance = this;
        initLists();
    }

    /**
     * Creates a fragment only when none was ever constructed; otherwise it returns whichever one
     * was built last.
     */
    public static RegisterAccountTabFragment getInstance()
    {
        if (instance == null)
        {
            instance = new RegisterAccountTabFragment();
        }
        return instance;
    }

    /**
     * Records crash-report keys and fetches MainAccountsViewModel from the current activity the
     * first time only, so later calls reuse the same model.
     */
    @Override
    public void initData()
    {
        FirebaseManager.setCrashReportKeys(getResources(), BaseFragmentActivity.isDebuggable());
        if (mainAccountsViewModel == null)
        {
            mainAccountsViewModel = (MainAccountsViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity,MainAccountsViewModel.class);
        }
        BCRMovil.instance.currentActivity.getSharedPreferences(this.getString(R.string.preferences_name),Context.MODE_PRIVATE);
    }

    @Override
    public void setupToolbar()
    {
        binding.headerToolbar.titleView.setText(R.string.registration_account_tab_title);
        List<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
    }

    /**
     * Taps are ignored while the gate is set. The three toolbar options leave it set, while an
     * unknown id releases it at once so the next tap is handled.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view)
    {
        if (!OnTouchView.isTouched())
        {
            OnTouchView.setTouched(true);
            switch (view.getId())
            {
                case R.id.toolbarLeftOption:
                    // The class string holds the full class name, so opening from the shortcuts
                    // menu sends the user home instead of back to the shortcuts screen.
                    if(previousFragment.getClass().toString().contains("ShortcutsFragment"))
                    {
                        goHome();
                    }else
                    {
                        navigateTo(previousFragment);
                    }
                    break;
                case R.id.toolbarMidOption:
                    goHome();
                    break;
                case R.id.toolbarRightOption:
                    showLogoutDialog();
                    break;
                default:
                    OnTouchView.setTouched(false);
                    break;
            }
        }
    }

    /**
     * accountViewModel is scoped to this fragment. On first creation only a GET is sent, and the
     * tabs are built when it succeeds. On later creations the tabs are built at once from the
     * lists still held, and then a REFRESH reloads them. initData and setupToolbar run after the
     * request is started.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.v(logTag,"onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_account_tab, container, false);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        if(initialLoad) loadAccounts(ActionEnum.GET);
        else
        {
            setupTabs(true);
            loadAccounts(ActionEnum.REFRESH);
        }
        initData();
        setupToolbar();
        return binding.getRoot();
    }

    /**
     * Shows or hides the button that clears the search box; the search watcher shows it while
     * the box holds text.
     */
    public void setSearchVisible(boolean visible)
    {
        binding.closeSearch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * When the watcher from setupTabs is attached, clearing the text also resets the filtered
     * lists to the full lists and commits a fresh child for the selected tab.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        setSearchVisible(false);
        binding.searchText.setText("");
        filtering = false;
        // Runs the queued fragment transactions, posted: this resume runs inside the manager's own
        // transaction, which may not be re-entered.
        binding.getRoot().post(BCRMovil.instance.currentActivity.getSupportFragmentManager()::executePendingTransactions);
    }

    /**
     * The loader and the gate set here stay up until onSuccess or onError releases them. The
     * observer gets the repository, the user's token and name, this callback, the action and 0,
     * and it is tied to the current activity's lifecycle.
     */
    public final void loadAccounts(ActionEnum action)
    {
        OnTouchView.setTouched(true);
        showLoader();
        // Only a full load empties the lists before the request; a refresh keeps the current lists
        // until a response is parsed.
        if (action == ActionEnum.GET) initLists();
        UserModel user = BCRMovil.instance.user;
        AccountRepository repository = AccountRepository.getInstance();
        String token = user.getToken();
        String userName = user.getUser();
        // The request is only sent when the check for CALL_API passes
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API))
        {
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity, new RepositoryObserver(repository, token, userName, this, action, 0));
        }
    }

    /**
     * The response object is turned into JSON text by Gson and read again with org.json, along the
     * path data.detalle.productos. getString on a required field throws when the key is missing,
     * and the catch only records it. In that case the lists filled so far stay in the filtered
     * fields, while the all fields keep the empty lists set by initLists.
     */
    public final void parseAccounts(Object data)
    {
        try
        {
            String json = new Gson().toJson(data);
            JSONObject object = new JSONObject(json);
            JSONObject detailProductObject = object.getJSONObject("data")
                    .getJSONObject("detalle").getJSONObject("productos");
            JSONObject thirdsObject = detailProductObject.getJSONObject("terceros");

            // Missing terceros, productos or bcr throws before initLists below, so a REFRESH with
            // such a response leaves the previous lists untouched.
            JSONArray bcrArray = thirdsObject.getJSONArray("bcr");

            initLists();

            for(int i = 0; i< bcrArray.length(); i++)
            {
                JSONObject accountLoop = bcrArray.getJSONObject(i);
                RegisterAccountDetailModel registerAccount = new RegisterAccountDetailModel();
                registerAccount.setNumeroInterno(accountLoop.optString("numeroInterno", null));
                registerAccount.setDescripcionPersonalizada(accountLoop.optString("descripcionPersonalizada", null));
                registerAccount.setRelacionProducto(accountLoop.optString("relacionProducto", null));
                // Stored uppercase; the search still matches because it lowercases both sides.
                registerAccount.setNombreCorto(accountLoop.getString("nombreCorto").toUpperCase());
                registerAccount.setNumeroProducto(accountLoop.getString("numeroProducto"));
                registerAccount.setNombreDueno(accountLoop.getString("nombreDueno"));
                registerAccount.setMoneda(accountLoop.getString("moneda"));
                // Fields read with optString fall back to null when absent, which the search
                // checks for before matching.
                registerAccount.setAccountType(accountLoop.optString("accountType", null));
                filteredBcrList.add(registerAccount);
            }

            JSONArray sinpeArray = thirdsObject.getJSONArray("sinpe");
            for(int i = 0; i< sinpeArray.length(); i++)
            {
                JSONObject accountLoop = sinpeArray.getJSONObject(i);
                RegisterAccountDetailModel registerAccount = new RegisterAccountDetailModel();
                registerAccount.setNumeroInterno(accountLoop.optString("numeroInterno", null));
                registerAccount.setDescripcionPersonalizada(accountLoop.optString("descripcionPersonalizada", null));
                registerAccount.setRelacionProducto(accountLoop.optString("relacionProducto", null));
                registerAccount.setNombreCorto(accountLoop.getString("nombreCorto").toUpperCase());
                registerAccount.setNumeroProducto(accountLoop.getString("numeroProducto"));
                registerAccount.setNombreDueno(accountLoop.getString("nombreDueno"));
                registerAccount.setMoneda(accountLoop.getString("moneda"));
                registerAccount.setAccountType(accountLoop.optString("accountType", null));
                filteredSinpeList.add(registerAccount);
            }

            JSONObject propiosObject = detailProductObject.getJSONObject("propios");
            JSONArray ownSinpeArray = propiosObject.getJSONArray("sinpe");
            for(int i = 0; i< ownSinpeArray.length(); i++)
            {
                JSONObject accountLoop = ownSinpeArray.getJSONObject(i);
                RegisterAccountDetailModel registerAccount = new RegisterAccountDetailModel();
                registerAccount.setNumeroInterno(accountLoop.optString("numeroInterno", null));
                registerAccount.setDescripcionPersonalizada(accountLoop.optString("descripcionPersonalizada", null));
                registerAccount.setRelacionProducto(accountLoop.optString("relacionProducto", null));
                registerAccount.setNombreCorto(accountLoop.getString("nombreCorto").toUpperCase());
                registerAccount.setNumeroProducto(accountLoop.getString("numeroProducto"));
                registerAccount.setNombreDueno(accountLoop.getString("nombreDueno"));
                registerAccount.setMoneda(accountLoop.getString("moneda"));
                registerAccount.setAccountType(accountLoop.optString("accountType", null));
                filteredOwnList.add(registerAccount);
            }

            // From here each all field and its filtered field are the same list. The watcher
            // assigns new filtered lists instead of clearing them, so the full lists stay whole
            // while filtering.
            allBcrList = filteredBcrList;
            allOwnList = filteredOwnList;
            allSinpeList = filteredSinpeList;
        } catch (Exception e)
        {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * The adapter's callbacks do nothing here; all filtering is done by the text watcher set up in
     * setupTabs.
     */
    @Override
    public void onResultsChanged(List resultsList)
    {

    }

    @Override
    public void onOwnerFilter()
    {

    }

    @Override
    public void onCardFilter()
    {

    }

    @Override
    public void onThirdFilter()
    {

    }

    /**
     * Wires the search box, the clear button, the add-account card and the tab listener, then
     * commits the starting child. Last, it selects the tab at selectedTabIndex with
     * refreshOnTabSelect set to the argument, so refresh decides whether that selection reloads
     * the data.
     */
    public final void setupTabs(boolean refresh)
    {
        binding.searchText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                String filter = charSequence.toString();
                // A case-insensitive substring match over short name, product number, owner name
                // and entity. The contains check keeps an item from being added twice: for the
                // filter "ana", an item with short name "ANA" and owner "Ana Mora" matches twice
                // but is kept once.
                if(!filter.isEmpty())
                {
                    binding.closeSearch.setVisibility(View.VISIBLE);
                    filtering = true;
                    filteredBcrList = new ArrayList<>();
                    filteredOwnList = new ArrayList<>();
                    filteredSinpeList = new ArrayList<>();
                    for(RegisterAccountDetailModel item : allBcrList)
                    {
                        if(item.getNombreCorto() != null && item.getNombreCorto().toLowerCase().contains(filter.toLowerCase()) && !filteredBcrList.contains(item)) { filteredBcrList.add(item); }
                        if(item.getNumeroProducto() != null && item.getNumeroProducto().toLowerCase().contains(filter.toLowerCase()) && !filteredBcrList.contains(item)) { filteredBcrList.add(item); }
                        if(item.getNombreDueno() != null && item.getNombreDueno().toLowerCase().contains(filter.toLowerCase()) && !filteredBcrList.contains(item)) { filteredBcrList.add(item); }
                        if(item.getEntidad() != null && item.getEntidad().toLowerCase().contains(filter.toLowerCase()) && !filteredBcrList.contains(item)) { filteredBcrList.add(item); }
                    }
                    for(RegisterAccountDetailModel item : allOwnList)
                    {
                        if(item.getNombreCorto() != null && item.getNombreCorto().toLowerCase().contains(filter.toLowerCase()) && !filteredOwnList.contains(item)) { filteredOwnList.add(item); }
                        if(item.getNumeroProducto() != null && item.getNumeroProducto().toLowerCase().contains(filter.toLowerCase()) && !filteredOwnList.contains(item)) { filteredOwnList.add(item); }
                        if(item.getNombreDueno() != null && item.getNombreDueno().toLowerCase().contains(filter.toLowerCase()) && !filteredOwnList.contains(item)) { filteredOwnList.add(item); }
                        if(item.getEntidad() != null && item.getEntidad().toLowerCase().contains(filter.toLowerCase()) && !filteredOwnList.contains(item)) { filteredOwnList.add(item); }
                    }
                    for(RegisterAccountDetailModel item : allSinpeList)
                    {
                        if(item.getNombreCorto() != null && item.getNombreCorto().toLowerCase().contains(filter.toLowerCase()) && !filteredSinpeList.contains(item)) { filteredSinpeList.add(item); }
                        if(item.getNumeroProducto() != null && item.getNumeroProducto().toLowerCase().contains(filter.toLowerCase()) && !filteredSinpeList.contains(item)) { filteredSinpeList.add(item); }
                        if(item.getNombreDueno() != null && item.getNombreDueno().toLowerCase().contains(filter.toLowerCase()) && !filteredSinpeList.contains(item)) { filteredSinpeList.add(item); }
                        if(item.getEntidad() != null && item.getEntidad().toLowerCase().contains(filter.toLowerCase()) && !filteredSinpeList.contains(item)) { filteredSinpeList.add(item); }
                    }
                }else
                {
                    binding.closeSearch.setVisibility(View.GONE);
                    filtering = false;
                    filteredBcrList = allBcrList;
                    filteredOwnList = allOwnList;
                    filteredSinpeList = allSinpeList;
                }

                // Each change commits a new child for the selected position, so the child is
                // rebuilt around the current filtered lists. A position outside 0 to 2 recommits
                // the previous child.
                switch (binding.tabLayout.getSelectedTabPosition())
                {
                    case 0:
                        currentTabFragment = new RegisterAccountTerceroBCR();
                        break;
                    case 1:
                        currentTabFragment = new RegisterAccountPropiaOtra();
                        break;
                    case 2:
                        currentTabFragment = new RegisterAccountTerceroOtra();
                        break;
                }
                FragmentTransaction fragmentTransaction = BCRMovil.instance.currentActivity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, currentTabFragment);
                fragmentTransaction.commit();
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        binding.closeSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing fires onTextChanged with empty text, which hides this button and
                // restores the full lists.
                binding.searchText.getText().clear();
            }
        });

        binding.cardViewAddAccount.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                BCRMovil.instance.currentActivity.goTo(new RegisterAccountFragment());
            }
        });

        tabLayout = binding.tabLayout;

        // Position 1 maps to the own-accounts child and 2 to the third-party child at another
        // bank. Any other position, including none selected, falls back to the BCR tab.
        if(restoreTab)
        {
            restoreTab = false;
            switch (tabLayout.getSelectedTabPosition())
            {
                case 1:
                    currentTabFragment = new RegisterAccountPropiaOtra();
                    break;
                case 2:
                    currentTabFragment = new RegisterAccountTerceroOtra();
                    break;
                case 0:
                default:
                    currentTabFragment = new RegisterAccountTerceroBCR();
                    break;
            }
        }else{
            currentTabFragment = new RegisterAccountTerceroBCR();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                switch (tab.getPosition())
                {
                    case 0:
                        registerAccountType = RegisterAccountEnum.TERCEROS_BCR;
                        selectedTabIndex = 0;
                        break;
                    case 1:
                        registerAccountType = RegisterAccountEnum.PROPIAS_OTRA_ENTIDAD;
                        selectedTabIndex = 1;
                        break;
                    case 2:
                        registerAccountType = RegisterAccountEnum.TERCEROS_OTRA_ENTIDAD;
                        selectedTabIndex = 2;
                        break;
                }

                // A refresh shows the loader and, once it succeeds, replaces the child through
                // showTabFragment.
                if(refreshOnTabSelect)
                {
                    loadAccounts(ActionEnum.REFRESH);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        // Kept in the field, unlike the local transactions elsewhere; it is committed right away
        // like the others.
        transaction = BCRMovil.instance.currentActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, currentTabFragment);
        transaction.commit();

        TabLayout.Tab tab = binding.tabLayout.getTabAt(selectedTabIndex);

        // Stored before select so the listener sees this call's value, not the one left by an
        // earlier setup.
        this.refreshOnTabSelect = refresh;
        tab.select();
    }

    /**
     * Assigns fresh lists instead of clearing the old ones, so any other holder of the previous
     * references keeps their contents.
     */
    public final void initLists()
    {
        filteredBcrList = new ArrayList<>();
        filteredOwnList = new ArrayList<>();
        filteredSinpeList = new ArrayList<>();
        allBcrList = new ArrayList<>();
        allOwnList = new ArrayList<>();
        allSinpeList = new ArrayList<>();
    }

    /**
     * createTabFragment clears the search box first, which can make the watcher commit its own
     * replace. Both transactions are queued, and this later one decides what frameLayout shows.
     * Any failure is only recorded.
     */
    public final void showTabFragment()
    {
        try
        {
            currentTabFragment = createTabFragment();
            // Reemplazar el contenido del fragmento
            FragmentTransaction transaction = BCRMovil.instance.currentActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, currentTabFragment);
            transaction.commit();
        } catch (Exception e)
        {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Chooses by registerAccountType rather than by tab position. Before any tab was selected the
     * type is null, and that case, like any value not listed, yields the BCR third-party child.
     */
    public final BaseFragment createTabFragment()
    {
        // Reset field
        binding.searchText.getText().clear();

        BaseFragment fragment;

        if (registerAccountType != null)
        {
            switch (registerAccountType)
            {
                case PROPIAS_OTRA_ENTIDAD:
                    fragment = new RegisterAccountPropiaOtra();
                    break;
                case TERCEROS_BCR:
                    fragment = new RegisterAccountTerceroBCR();
                    break;
                case TERCEROS_OTRA_ENTIDAD:
                    fragment = new RegisterAccountTerceroOtra();
                    break;
                default:
                    fragment = new RegisterAccountTerceroBCR();
                    break;
            }
        }
        else
        {
            fragment = new RegisterAccountTerceroBCR();
        }
        return fragment;
    }

    /**
     * Passes through the same tap gate as the toolbar. The positive listener gets this fragment
     * and the account's internal number, and the negative one gets only this fragment.
     */
    public void showDeleteConfirmation(String numeroInterno)
    {
        if (!OnTouchView.isTouched())
        {
            OnTouchView.setTouched(true);
            com.google.android.material.snackbar.a_2 posView = new com.google.android.material.snackbar.a_2(7, this, numeroInterno);

            ClickDispatchListener negView = new ClickDispatchListener(5, this);

            String title = BCRMovil.instance.getString(R.string.alert_textview_warning);
            String description = BCRMovil.instance.getString(R.string.account_delete_description);
            String positiveAction = BCRMovil.instance.getString(R.string.button_accept);
            String negativeAction = BCRMovil.instance.getString(R.string.button_cancel);

            showConfirmDialog(title, description, positiveAction, posView,
                    negativeAction, negView);
        }
    }

    /**
     * data must be a BaseResponse, since the cast for logging comes before the try. After a GET,
     * setupTabs(false) selects the tab without starting another load, and only then does
     * refreshOnTabSelect turn true, so later tab changes by the user reload. A REFRESH re-parses
     * and swaps the child. A DELETE shows the title and description of the DeleteAccountResponse.
     * Any exception is recorded and answered with the general error dialog.
     */
    @Override
    public void onSuccess(ActionEnum action, Object data)
    {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);
        try
        {
            switch (action)
            {
                case GET:
                    parseAccounts(data);
                    setupTabs(false);
                    refreshOnTabSelect = true;
                    initialLoad = false;
                    RegisterAccountTabFragment.getInstance().hideLoader();
                    break;
                case REFRESH:
                    parseAccounts(data);
                    showTabFragment();
                    RegisterAccountTabFragment.getInstance().hideLoader();
                    break;
                case DELETE:
                    RegisterAccountTabFragment.getInstance().getClass();
                    String successTitle = ((DeleteAccountResponse)data).getTitle();
                    String successDescription = ((DeleteAccountResponse)data).getDescription();
                    showAlert(AlertTypeEnum.SUCCESS, successTitle,
                            successDescription, new RegisterAccountTabDismissListener(this, 0));
                    break;
            }
        } catch (Exception exception)
        {
            ExceptionManager.recordException(exception);
            showGeneralError(this);
        }finally
        {
            // The loader is hidden and the tap gate released on every path, including after the retry dialog.
            hideLoader();
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Called without a response body, so null is logged. The gate and loader are released before
     * any alert is shown. A failed GET still runs setupTabs(true), so the screen gets its tabs and
     * listeners with the empty lists. Actions not listed, DELETE among them, get the general error
     * dialog.
     */
    @Override
    public void onError(ActionEnum action)
    {
        try
        {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            OnTouchView.setTouched(false);
            hideLoader();
            switch (action)
            {
                case CHECK:
                    showGeneralError(new RegisterAccountTabDismissListener(this, 1));
                    break;
                case GET:
                    showSimpleAlert(AlertTypeEnum.ERROR, this.getString(R.string.app_default_error_message),
                            new RegisterAccountTabDismissListener(this, 2));
                    setupTabs(true);
                    break;
                case REFRESH:
                    showSimpleAlert(AlertTypeEnum.ERROR, this.getString(R.string.app_default_error_message),
                            new RegisterAccountTabDismissListener(this, 3));
                    break;
                default:
                    showGeneralError(this);
                    break;
            }
        } catch (Exception exception)
        {
            ExceptionManager.recordException(exception);
        }
    }

    /**
     * The response's own title and description are shown. For CHECK, a code equal, ignoring case,
     * to REGISTER_ACCOUNT_NOT_PROCEED gives a warning and any other code an error. REFRESH and
     * DELETE share one dismiss listener. The default return still runs the finally block.
     */
    @Override
    public void onError(ActionEnum action, Object data)
    {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) data);
        try
        {
            OnTouchView.setTouched(false);
            BaseResponse response = (BaseResponse) data;
            hideLoader();
            switch (action)
            {
                case CHECK:
                    AlertTypeEnum checkAlert = response.getCode().equalsIgnoreCase(AppCodeEnum.REGISTER_ACCOUNT_NOT_PROCEED.getCode()) ?
                            AlertTypeEnum.WARNING : AlertTypeEnum.ERROR;

                    showAlert(checkAlert, response.getTitle(),
                            response.getDescription(), new RegisterAccountTabDismissListener(this, 4));
                    break;
                case GET:
                    showAlert(AlertTypeEnum.ERROR, response.getTitle(),
                            response.getDescription(),
                            new RegisterAccountTabDismissListener(this, 5));
                    setupTabs(true);
                    break;
                case REFRESH:
                case DELETE:
                    showAlert(AlertTypeEnum.ERROR, response.getTitle(),
                            response.getDescription(),
                            new RegisterAccountTabDismissListener(this, 6));
                    break;
                default:
                    return;
            }
        } catch (Exception exception)
        {
            ExceptionManager.recordException(exception);
            showGeneralError(this);
        }finally
        {
            hideLoader();
            OnTouchView.setTouched(false);
        }
    }
}
