/*
 * Shows a hub subcategory's connectivities or, once one is picked, that connectivity's agreements
 * on the same screen, with showSection switching between two recycler sections. The lists come
 * from the activity-scoped HubMenuViewModel. The section to show is kept in currentType, which is
 * also read and written through the static instance, so a value set there is picked up by a newly
 * created view. Both adapters report to a HubConnectivityListener built on this fragment.
 * requestCatalog asks ConnectivityConcentratorViewModel for catalog data with this as callback,
 * and a successful reply opens a ConnectivityConcentratorFragment loaded with the returned
 * template fields.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.databinding.FragmentHubConnectivityAgreementBinding;
import tns.bcr.banca.movil.model.HubAgreementModel;
import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.HubConnectivityEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;
import tns.bcr.banca.movil.view.adapter.HubAgreementAdapter;
import tns.bcr.banca.movil.view.adapter.HubConnectivityAdapter;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

public class HubConnectivityAgreementFragment extends BaseFragment implements HelperCallback<Object> {

    /**
     * Section being shown, CONNECTIVITY or AGREEMENTS; resolveType reads null as CONNECTIVITY.
     */
    public HubConnectivityEnum currentType;
    /**
     * Listeners are created lazily in showSection and reused each time the adapters are rebuilt.
     */
    public HubConnectivityListener connectivityCallback;
    public HubConnectivityListener agreementCallback;
    /**
     * Screen to return to from the agreements section; back navigation reads it through
     * getInstance(), not from this object's own field.
     */
    public BaseFragment previousFragment;
    public FragmentHubConnectivityAgreementBinding binding;
    public HubConnectivityAdapter connectivityAdapter;
    public HubAgreementAdapter agreementAdapter;
    public HubMenuViewModel menuViewModel;
    public ConnectivityConcentratorViewModel concentratorViewModel;

    /**
     * Shared instance that carries currentType and previousFragment between callers; onCreateView
     * overwrites it with the fragment whose view was created last.
     */
    public static HubConnectivityAgreementFragment instance;

    /**
     * Returns the stored instance, creating and storing a new fragment when none exists.
     */
    public static HubConnectivityAgreementFragment getInstance() {
        if (instance == null) {
            instance = new HubConnectivityAgreementFragment();
        }
        return instance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_hub_connectivity_agreement, container, false);
        if (BCRMovil.instance.checkMainCreated()) {
            setupViews();
        }
        // Assigned after setupViews, so resolveType during setupViews reads currentType from the
        // previously stored instance; if none was stored, getInstance creates an empty one and the
        // type falls back to CONNECTIVITY.
        instance = this;
        return binding.getRoot();
    }

    @Override
    public final void setupViews() {
        setupToolbar();
        BaseFragment.setNavigationVisible(this, false);
        menuViewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
        // A null selectedCategory or selectedSubCategory makes the breadcrumb line throw, which
        // ends in the error alert instead of an empty list.
        resolveType();
        try {
            binding.textBreadcrumb.setText(menuViewModel.selectedCategory.getName() + " / " + menuViewModel.selectedSubCategory.getName());
            showSection(currentType);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showAlert(AlertTypeEnum.ERROR, BCRMovil.instance.getString(R.string.app_default_error_message),
                    new AlertDismissAction(2, this));
        }
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        binding.toolbar.toolbarTitle.setText(R.string.hub_payment_label_title);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the menu again on every resume, not only on first creation.
        setMenuVisible(false);
    }

    /**
     * Copies currentType from the shared instance and turns null into CONNECTIVITY; when this
     * object is itself the instance, it just keeps its own value.
     */
    public final void resolveType() {
        try {
            currentType = getInstance().currentType;
            if (currentType == null) {
                currentType = HubConnectivityEnum.CONNECTIVITY;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            HubConnectivityEnum fallbackType = HubConnectivityEnum.SERVICES;
        }
    }

    /**
     * Branches on the type argument, not on the value resolveType has just stored, and the chosen
     * branch then overwrites currentType. A type other than CONNECTIVITY or AGREEMENTS changes no
     * section. Each call builds a fresh adapter and sets it on the recycler, replacing the
     * previous list.
     */
    public final void showSection(HubConnectivityEnum type) {
        resolveType();
        if (type.equals(HubConnectivityEnum.CONNECTIVITY)) {
            // Connectivities come from selectedSubCategory; a null subcategory throws to the
            // caller.
            List<HubConnectivityModel> connectivities = menuViewModel.selectedSubCategory.getConnectivities();
            if (connectivityCallback == null) {
                connectivityCallback = new HubConnectivityListener(this);
            }
            HubConnectivityAdapter adapter = new HubConnectivityAdapter(HubConnectivityAdapter.connectivityDiffCallback);
            adapter.listener = connectivityCallback;
            connectivityAdapter = adapter;
            connectivityAdapter.submitList(connectivities);
            binding.recyclerConnectivities.setAdapter(connectivityAdapter);
            connectivityAdapter.notifyDataSetChanged();
            currentType = HubConnectivityEnum.CONNECTIVITY;
            binding.layoutConnectivityHeader.setVisibility(View.VISIBLE);
            binding.layoutConnectivities.setVisibility(View.VISIBLE);
            binding.layoutAgreements.setVisibility(View.GONE);
        }
        if (type.equals(HubConnectivityEnum.AGREEMENTS)) {
            // selectedConnectivity must be set before switching to agreements; its name heads the
            // list.
            List<HubAgreementModel> agreements = menuViewModel.selectedConnectivity.getAgreements();
            if (agreementCallback == null) {
                agreementCallback = new HubConnectivityListener(this);
            }
            HubAgreementAdapter adapter = new HubAgreementAdapter(HubAgreementAdapter.diffCallback);
            adapter.listener = agreementCallback;
            agreementAdapter = adapter;
            agreementAdapter.submitList(agreements);
            binding.textConnectivityName.setText(menuViewModel.selectedConnectivity.getName());
            binding.recyclerAgreements.setAdapter(agreementAdapter);
            agreementAdapter.notifyDataSetChanged();
            currentType = HubConnectivityEnum.AGREEMENTS;
            // INVISIBLE hides the header but keeps its space in the layout, unlike GONE, which is
            // used for the connectivity list.
            binding.layoutConnectivityHeader.setVisibility(View.INVISIBLE);
            binding.layoutConnectivities.setVisibility(View.GONE);
            binding.layoutAgreements.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarMidOption:
                // Home and logout clear the menu selection and reset the shared type, so the next
                // visit opens on the connectivity list.
                menuViewModel.resetSelection();
                getInstance().currentType = HubConnectivityEnum.CONNECTIVITY;
                goHome();
                break;
            case R.id.toolbarRightOption:
                menuViewModel.resetSelection();
                getInstance().currentType = HubConnectivityEnum.CONNECTIVITY;
                logout();
                break;
            case R.id.toolbarLeftOption:
                hideKeyboard();
                // From the connectivity list, back goes to HubMenuFragment.instance whenever a
                // previous fragment is stored. From agreements it clears the chosen agreement,
                // resets the shared type and returns to the stored previous fragment. With no
                // previous fragment stored, neither branch navigates.
                if (HubConnectivityEnum.CONNECTIVITY.equals(currentType)) {
                    if (getInstance().previousFragment != null) {
                        replaceFragment(HubMenuFragment.instance);
                    } else {
                        try {
                            previousFragment = getInstance().previousFragment;
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                        }
                    }
                } else if (HubConnectivityEnum.AGREEMENTS.equals(currentType)) {
                    if (getInstance().previousFragment != null) {
                        menuViewModel.selectedAgreement = null;
                        getInstance().currentType = HubConnectivityEnum.CONNECTIVITY;
                        returnToFragment(getInstance().previousFragment);
                    }
                }
                break;
        }
    }

    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        ConnectivityConcentratorResponse concentratorResponse;
        try {
            switch (action) {
                case GET_CATALOG:
                    concentratorResponse = (ConnectivityConcentratorResponse) response;
                    ConnectivityConcentratorFragment concentratorFragment = new ConnectivityConcentratorFragment();
                    TemplateFieldDataList templateData = concentratorFragment.templateFieldDataList;
                    templateData.setTemplateFieldDataList(concentratorResponse.getData().getTemplateFieldDataList());
                    templateData.setTemplateCode(concentratorResponse.getData().getTemplateCode());
                    concentratorFragment.previousFragment = this;
                    openFragment(concentratorFragment);
                    Log.d("llega", concentratorResponse.toString());
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showDefaultError(this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        BaseResponse baseResponse;
        try {
            baseResponse = (BaseResponse) response;
            switch (action) {
                case GET_CATALOG:
                    hideLoading();
                    showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), this);
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showDefaultError(this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showDefaultError(this);
    }

    /**
     * Fetches the view model from the current activity on first use, then requests catalog data
     * whose result returns to onSuccess or onError tagged GET_CATALOG.
     */
    public final void requestCatalog() {
        if (concentratorViewModel == null)
            concentratorViewModel = (ConnectivityConcentratorViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityConcentratorViewModel.class);
        concentratorViewModel.loadConnectivityData(this, ActionEnum.GET_CATALOG);
    }
}
