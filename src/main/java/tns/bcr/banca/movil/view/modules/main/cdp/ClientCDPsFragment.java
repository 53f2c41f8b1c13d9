/*
 * Lists the user's certificates of deposit with a text search, opens a detail screen for a tapped
 * certificate, and starts the investment flow from its button. initView can first load a
 * UserCertificatesResponse from the arguments into the user object. It then copies the stored CDP
 * list into allCdps and filteredCdps, and sets up the search field's input filters and a watcher
 * that calls filterData on every change. filterData rebuilds filteredCdps from allCdps by an
 * accent-insensitive substring match and hands it to the adapter. The invest button requests the
 * CDP catalog, onSuccess moves to CDPSelectTypeFragment, and taps are debounced through the shared
 * OnTouchView flag that onDismiss clears.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GetCDPCatalogResponse;
import tns.bcr.banca.movil.data.response.UserCertificatesResponse;
import tns.bcr.banca.movil.databinding.FragmentClientCdpsBinding;
import tns.bcr.banca.movil.model.CDPsModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CDPsClientAdapter;
import tns.bcr.banca.movil.view.modules.lobby.affiliation.CharacterInputFilter;
import tns.bcr.banca.movil.view.util.RegexInputFilter;
import tns.bcr.banca.movil.viewmodel.main.cdp.CDPViewModel;

public class ClientCDPsFragment extends BaseFragment implements CDPsClientAdapter.CDPListener, HelperCallback {

    /**
     * Inflated in onCreateView before initView runs, because initView and the text watcher read
     * it.
     */
    public FragmentClientCdpsBinding binding;
    /**
     * Created at the end of initView. The text watcher checks it for null because the watcher is
     * registered earlier.
     */
    public CDPsClientAdapter adapter;
    /**
     * The list handed to the adapter once filtering has run, cleared and refilled in place on each
     * search.
     */
    public ArrayList<CDPsModel> filteredCdps;
    /**
     * The unfiltered source for every search, copied from the user's stored list in initView.
     */
    public ArrayList<CDPsModel> allCdps = new ArrayList<>();


    @Override
    public final void onClick(View v) {
        // Taps are ignored while the shared touched flag is set. Each accepted tap sets it until
        // onDismiss clears it after an alert.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            switch (v.getId()) {
                case R.id.btnInvest:
                    CDPViewModel model = new ViewModelProvider(this).get(CDPViewModel.class);
                    // This fragment is the callback, so the catalog result arrives in onSuccess or
                    // one of the onError overloads.
                    CDPViewModel.fetchCDPCoupons(this, ActionEnum.GET_CDPs);
                    break;
                case R.id.toolbarLeftOption:
                    this.navigateBack();
                    break;
                case R.id.toolbarMidOption:
                    this.goHome();
                    break;
                case R.id.toolbarRightOption:
                    this.onToolbarRightOption();
                    break;
            }
        }
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Clearing the flag here lets the screen take taps again once an error alert is dismissed.
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            this.hideLoading();
            // This fragment is the alert's listener, which is how onDismiss gets called.
            this.showAlert(AlertTypeEnum.ERROR
                    , ((BaseResponse) response).getTitle()
                    , ((BaseResponse) response).getDescription()
                    , this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        // No response body is available on this path, so null is logged.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            this.showGenericError(this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_client_cdps,
                container,
                false);

        this.initView();

        return binding.getRoot();
    }

    @Override
    public final void initToolbar() {
        List<ToolbarOptionModel> toolbarOptions = new ArrayList<ToolbarOptionModel>();

        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_navigation_back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_logo_bcr_adn, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_menu_more_optic, R.color.white, this));

        this.setToolbarOptions(toolbarOptions);
        // The title goes into this layout's header binding.
        binding.headerBinding.titleView.setText(R.string.cdp_list_main_title);
    }

    @Override
    public final void initView() {
        hideLoading();
        BaseFragment.setNavigationVisible(this, false);
        initToolbar();
        try {
            Bundle arguments = getArguments();
            if (arguments != null && !arguments.isEmpty()) {
                Serializable dataSerializable = arguments.getSerializable("DATA_CDP_SERVICE");
                if (dataSerializable != null) {
                    UserCertificatesResponse response = (UserCertificatesResponse) dataSerializable;
                    BCRMovil.instance.user.setUserCDPs(response.getData());
                }
                arguments.clear();
            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }

        // ArrayList.clone gives a shallow copy, so filtering never changes the user's stored list,
        // though both lists share the same CDPsModel objects.
        allCdps = (ArrayList<CDPsModel>) ((ArrayList<CDPsModel>) BCRMovil.instance.user.getUserCDPs().getCdps()).clone();
        filteredCdps = (ArrayList<CDPsModel>) allCdps.clone();

        // The two CharacterInputFilter instances sit in the filter array after the regex filter
        // and before the 50-character length cap, and each edit passes through them in that order.
        CharacterInputFilter acuteAccentFilter = new CharacterInputFilter(3);
        CharacterInputFilter umlautFilter = new CharacterInputFilter(4);
        // The allowed search characters come from the regex_alphanumeric_search string resource.
        String regexEspecialCharacters = BCRMovil.instance.currentActivity.getString(R.string.regex_alphanumeric_search);

        InputFilter[] filterArray = new InputFilter[]{
                new RegexInputFilter(regexEspecialCharacters),
                acuteAccentFilter,
                umlautFilter,
                new InputFilter.LengthFilter(50)
        };

        binding.searchCdpField.setFilters(filterArray);

        binding.searchCdpField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon is visible only while the field has text.
                if(!s.toString().isEmpty()) {
                    binding.closeCdpSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.closeCdpSearch.setVisibility(View.GONE);
                }
                // Until the adapter exists, text changes only toggle the close icon and do not
                // filter.
                if (adapter != null) filterData(s.toString());
            }
        });


        // The close button's clicks are handled by a FragmentInputFilter built with this fragment.
        binding.closeCdpSearch.setOnClickListener(new FragmentInputFilter(2, this));


        // The invest button's clicks go to onClick.
        binding.investButton.setOnClickListener(this);

        ArrayList<CDPsModel> cdps = (ArrayList<CDPsModel>) BCRMovil.instance.user.getUserCDPs().getCdps();
        try {
            // The adapter's listener is a CDPsRefreshListener built from this fragment, not the
            // fragment itself.
            CDPsRefreshListener listener = new CDPsRefreshListener(this);
            adapter = new CDPsClientAdapter();
            // At first the adapter shows the user's stored list directly. It switches to
            // filteredCdps on the first search.
            adapter.items = cdps;
            adapter.listener = listener;
            binding.cdpListBinding.rvCdps.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    /**
     * For example, the query "  José  12" becomes "  josé  12" in lower case. NFD then splits é
     * into e plus a combining mark, stripping non-ASCII characters gives "  jose  12", and
     * collapsing runs of spaces gives " jose 12". The leading space is kept because nothing trims
     * it.
     */
    private void filterData(String query) {
        try {
            // Accents are stripped and repeated spaces collapsed so the search ignores them
            String normalizedQuery = Normalizer.normalize(query.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "")
                    .replaceAll(" {2,}", " ");

            filteredCdps.clear();
            // A query that normalizes to empty shows every certificate again. A single space is
            // not empty, so it filters.
            if (normalizedQuery.isEmpty()) {
                filteredCdps.addAll(allCdps);
            } else {
                for (CDPsModel cdp : allCdps) {
                    // Null fields become empty strings, which only match an empty query, and that
                    // case has already been handled.
                    String shortName = (cdp.getCertificateData().getShortname() != null) ?
                            Normalizer.normalize( cdp.getCertificateData().getShortname().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                    shortName = shortName.replaceAll("[^\\p{ASCII}]", "");

                    String certificateNumber = (cdp.getCertificateData().getCertificateNumber() != null) ?
                            Normalizer.normalize( cdp.getCertificateData().getCertificateNumber().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD) : "";
                    certificateNumber = certificateNumber.replaceAll("[^\\p{ASCII}]", "");

                    // A certificate is kept when either its short name or its certificate number
                    // contains the normalized query.
                    if (shortName.contains(normalizedQuery) || certificateNumber.contains(normalizedQuery)) {
                        filteredCdps.add(cdp);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);

            // On failure the full list is restored, so the results are not left empty.
            filteredCdps.clear();
            filteredCdps.addAll(allCdps);
        }

        // From here on the adapter holds filteredCdps, the same list object that later searches
        // refill in place.
        adapter.items = filteredCdps;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setBottomMenuVisible(false);
        // Each time the fragment resumes, it pops the top entry of the current activity's back
        // stack.
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            GetCDPCatalogResponse catResponse = (GetCDPCatalogResponse) response;
            // The app navigates on when at least one currency list is non-null. If both are null,
            // it shows a generic error and records an exception.
            if(catResponse.getData().getColones() != null || catResponse.getData().getDolares() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CDP_CATALOG_DATA", catResponse.getData());
                CDPSelectTypeFragment newFrag = new CDPSelectTypeFragment();
                newFrag.setArguments(bundle);
                newFrag.previousFragment = this;
                this.navigateTo(newFrag);
            } else {
                this.showGenericError(this);
                ExceptionManager.recordException(new Exception("Servicio no retorna elementos a mostrar."));
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // Any loading indicator is hidden before the generic error is shown.
            this.hideLoading();
            this.showGenericError(this);
        }
    }

    @Override
    public final void onCdpSelected(CDPsModel model) {
        // The detail screen is a shared static instance that is created once and reused. Each
        // selection overwrites its model and previous fragment before navigating.
        if(DetailCDPFragment.instance == null) DetailCDPFragment.instance = new DetailCDPFragment();
        DetailCDPFragment.instance.cdpModel = model;
        DetailCDPFragment.instance.previousFragment = this;

        if(DetailCDPFragment.instance == null) DetailCDPFragment.instance = new DetailCDPFragment();
        this.navigateTo(DetailCDPFragment.instance);

    }
}
