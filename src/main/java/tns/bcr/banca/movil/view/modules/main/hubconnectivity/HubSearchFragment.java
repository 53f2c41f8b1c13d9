/*
 * Search screen for hub connectivities. Typed text is cleaned on every change, and once it holds
 * three or more characters it goes to HubMenuViewModel.filterCategories; results return through
 * responseLiveData to a HubDataObserver. As a HelperCallback it also receives the GET_CATALOG
 * reply, copies the template data onto the shared ConnectivityConcentratorFragment and navigates
 * there; failures show a server alert or a generic error. initSearch reads binding, so it must run
 * after onCreateView inflates the layout, and it runs only when the main screen already exists.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.databinding.FragmentHubSearchBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.adapter.HubSearchConnectivityAdapter;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

public class HubSearchFragment extends BaseFragment implements HelperCallback<Object> {

    public FragmentHubSearchBinding binding;
    public HubMenuViewModel menuViewModel;
    public HubSearchConnectivityAdapter searchAdapter;
    public ConnectivityConcentratorViewModel concentratorViewModel;

    public boolean searchStarted = false;

    @Override
    public void onSuccess(ActionEnum action, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)data);
        try {
            switch (action) {
                case GET_CATALOG:
                    ConnectivityConcentratorResponse catalogData = new ConnectivityConcentratorResponse();
                    catalogData = (ConnectivityConcentratorResponse)data;
                    // Catalog field list and template code, and this fragment as caller, go on the shared
                    // ConnectivityConcentratorFragment instance before navigating. A null
                    // getData() lands in the catch and shows the generic error.
                    ConnectivityConcentratorFragment.getInstance().templateFieldDataList.setTemplateFieldDataList( catalogData.getData().getTemplateFieldDataList());
                    ConnectivityConcentratorFragment.getInstance().templateFieldDataList.setTemplateCode( catalogData.getData().getTemplateCode());
                    ConnectivityConcentratorFragment.getInstance().previousFragment = this;
                    navigateTo(new ConnectivityConcentratorFragment());
                    Log.d("llega",catalogData.toString());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        } finally {
            // Runs on both the success path and the catch path, so the loading indicator is
            // cleared either way.
            hideLoading();
        }
    }

    @Override
    public void onError(ActionEnum action, Object data) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)data);
        try {
            switch(action) {
                case GET_CATALOG:
                    hideLoading();
                    BaseResponse response = (BaseResponse)data;
                    showAlert(AlertTypeEnum.ERROR,response.getTitle(),response.getDescription(),this);
                    break;
                default:
                    break;
            }
        } catch(Exception e) {
            ExceptionManager.recordException(e);
            showGenericError(this);
        } finally {
            hideLoading();
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showGenericError(this);
    }

    public HubSearchFragment() {
        new Handler();
    }

    // This screen's own step: BaseFragment has no such hook to override
    public void initSearch() {
        BaseFragment.setBottomMenuVisible(this, false);

        this.setupToolbar();

        // The view model is fetched for the current activity, not for this fragment, so it holds
        // the selection reset by the back button.
        this.menuViewModel =
                (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);

        if(this.menuViewModel.responseLiveData == null) {
            this.menuViewModel.responseLiveData = new MutableLiveData<>();
        }

        // Results are cleared before the observer is attached below, so its first delivered value
        // is an empty list, not an earlier search.
        this.menuViewModel.responseLiveData.setValue(new ArrayList<>());

        this.searchStarted = true;

        binding.closeSearch.setOnClickListener(this);
        binding.searchText.setOnClickListener(this);


        // The 50-character cap is applied before the watcher, so the watcher only ever cleans at
        // most 50 characters.
        binding.searchText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(50)});
        binding.searchText.addTextChangedListener(new AfterTextWatcher());

        if(this.menuViewModel.responseLiveData == null) {
            this.menuViewModel.responseLiveData = new MutableLiveData<>();
        }

        // The observer is tied to this fragment's lifecycle, so it stops receiving filter results
        // when the fragment is destroyed.
        this.menuViewModel.responseLiveData.observe(this, new HubDataObserver(1,this));
    }

    private class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Remove HYPHENS
            String text = editable.toString();
            if (text.contains("-")) {
                text = text.replace("-", "");
                editable.replace(0, editable.length(), text);
            }
            // Remove leading spaces
            while (editable.length() > 0 && editable.charAt(0) == ' ')
                editable.delete(0, 1);

            // Collapse consecutive spaces into one
            int i = 0;
            // The index does not advance after a deletion, so longer runs also collapse: "a   b"
            // becomes "a b".
            while (i < editable.length() - 1) {
                if (editable.charAt(i) == ' ' && editable.charAt(i + 1) == ' ') {
                    editable.delete(i, i + 1);
                } else {
                    i++;
                }
            }

            // Keep only spaces, letters, digits and Spanish accented letters
            i = 0;
            while (i < editable.length()) {
                String characterAsString = Character.toString(editable.charAt(i));
                // After a deletion, i-- followed by i++ keeps the index on the same spot, which
                // now holds the next character. For "a!b", the '!' at index 1 is removed and 'b'
                // is checked at index 1.
                if (!characterAsString.matches("[ a-zA-Z0-9ÑñÁÉÍÓÚáéíóú]")) {
                    editable.delete(i, i + 1);
                    i--;
                }
                i++;
            }

            // Three or more characters show the close button and the list, and run the filter.
            if(editable.length() >= 3) {
                binding.closeSearch.setVisibility(View.VISIBLE);
                binding.llListSearch.setVisibility(View.VISIBLE);

                menuViewModel.filterCategories(editable.toString());

            } else if(!editable.toString().isEmpty()) {
                binding.closeSearch.setVisibility(View.VISIBLE);

            } else {
                binding.closeSearch.setVisibility(View.GONE);
                binding.llListSearch.setVisibility(View.GONE);
                binding.tvNoConnectivities.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupToolbar() {
        ArrayList<ToolbarOptionModel> rightOptions = new ArrayList<>();

        // The three positions hold back, logo and logout, each with this fragment as the listener
        // handled in onClick.
        rightOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.icon_arrow_left, R.color.white,this));
        rightOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.icon_logo, R.color.white,this));
        rightOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.icon_logout, R.color.white,this));

        this.setToolbarOptions(rightOptions);

        binding.headerToolbar.titleView.setText(R.string.hub_search_title);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_search:
                // Clearing the text fires the watcher's empty branch, which hides the close button
                // and the list.
                binding.searchText.getText().clear();
                binding.tvNoConnectivities.setVisibility(View.GONE);
                BCRMovil.instance.currentActivity.hideKeyboard();
                break;
            case R.id.toolbarMidOption:
                this.clearAllFragments();
                BCRMovil.instance.currentActivity.goHome();
                break;
            case R.id.toolbarLeftOption:
                // The text is cleared before leaving so the search is empty when this screen is
                // shown again. The shared selection is reset after returning to
                // HubMenuFragment.instance.
                binding.searchText.getText().clear();
                this.returnToFragment(HubMenuFragment.instance);
                menuViewModel.resetSelection();
                break;
            case R.id.toolbarRightOption:
                BCRMovil.instance.currentActivity.showLogoutDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_hub_search, container, false);

        // When the main screen is not yet created, initSearch is skipped, so the screen has no
        // toolbar, listeners or observer.
        if(BCRMovil.instance.checkMainCreated()) {
            initSearch();
        }

        return binding.getRoot();
    }
}
