/*
 * Lets the user pick one of the pending hub favourites shown in a list and either apply it to the
 * connectivity being configured or skip it, then go back to ConnectivityConcentratorFragment.
 * initViews fills the adapter from the view model's earringFavorites and hooks the adapter to a
 * FavoriteEventListener. That listener copies the chosen row's id, description and service number
 * into this fragment and drives the accept button through allowed. A row action first asks for
 * confirmation, then sends a request whose result comes back through onSuccess or onError keyed by
 * the same ActionEnum. The accept click builds viewModel.favoriteToApply from those copied fields
 * plus the view model's selected connectivity and agreement codes.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentHubConnFavMatchingBinding;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.HubConnFavMatchingAdapter;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

public class HubConnFavMatchingFragment extends BaseFragment
        implements HelperCallback<Object> {
    public static HubConnFavMatchingFragment instance;
    //Bindings
    public FragmentHubConnFavMatchingBinding binding;

    //Data
    public HubMenuViewModel viewModel;

    //Fields
    public HubConnFavMatchingAdapter.AdapterEvent adapterEvent;
    public HubConnFavMatchingAdapter adapter;
    /**
     * Set by onFavoriteSelected and copied into favoriteToApply on accept; stays null until a row
     * has been selected.
     */
    public String favoriteId;
    public String descriptionFavorite;
    public String serviceNumber;
    public String codeConnectivity;
    public String codeAgreement;
    /**
     * Toggled by onFavoriteAction: a model already in the list is removed, otherwise added, so
     * this depends on HubFavoriteModel equality.
     */
    public final ArrayList<HubFavoriteModel> selectedModels = new ArrayList<>();
    /**
     * Read by updateAcceptButton; false keeps the accept button disabled until the adapter reports
     * a selection change.
     */
    public boolean allowed = false;

    /**
     * Only DELETE is handled; other actions are logged and then ignored. message is cast to
     * BaseResponse before use, so the caller must pass one. Clearing selectedFavorite drops the
     * favourite the failed delete targeted.
     */
    @Override
    public void onError(ActionEnum action, Object message) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), ((BaseResponse) message));
        switch (action) {
            case DELETE: {
                hideLoading();
                showAlert(AlertTypeEnum.ERROR, ((BaseResponse) message).getDescription(), this);
                viewModel.selectedFavorite = null;
            }
        }
    }

    /**
     * Same handling as the overload above for calls that fail without a response body, so nothing
     * is logged beyond a null response.
     */
    @Override
    public void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        switch (action) {
            case DELETE: {
                hideLoading();
                showGeneralError(this);
                viewModel.selectedFavorite = null;
            }
        }
    }

    @Override
    public void initViews() {
        setBottomMenuVisible(this, false);
        setupToolbar();
        // The view model is looked up against the current activity rather than this fragment, and
        // every later step of initViews reads from it.
        viewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
        binding.btnNotNow.setOnClickListener(this);
        binding.btnAccept.setOnClickListener(this);
        HubConnFavMatchingAdapter.AdapterEvent event = new FavoriteEventListener();
        this.adapter = new HubConnFavMatchingAdapter(HubConnFavMatchingAdapter.favoriteDiffCallback);
        // -1 lies outside every valid list index, so the list starts with no selected position.
        this.adapter.selectedPosition = -1;
        this.adapter.listener = event;
        // Only favourites accepted by ItemFilter(7) are listed; the raw List cast lets the
        // filtered stream result go to submitList.
        this.adapter.submitList((List)viewModel.earringFavorites.stream().filter(new ItemFilter(7)).collect(Collectors.toList()));
        RecyclerView recyclerView = binding.recyclerFavorites;
        // Caching as many row views as there are items keeps every row's view alive while
        // scrolling; an empty or null list leaves the cache at 0.
        int cacheSize = 0;
        if (this.adapter.getCurrentList() != null) {
            cacheSize = this.adapter.getCurrentList().size();
        }

        recyclerView.setItemViewCacheSize(cacheSize);
        // A vertical list.
        binding.recyclerFavorites.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerFavorites.setAdapter((RecyclerView.Adapter)this.adapter);
        this.adapter.notifyDataSetChanged();
        // The button starts disabled because allowed is still false at this point.
        this.updateAcceptButton();
    }

    /**
     * Row events of the matching list; FavoriteClickListener reaches the screen through fragment.
     */
    public final class FavoriteEventListener implements HubConnFavMatchingAdapter.AdapterEvent {
        public final HubConnFavMatchingFragment fragment = HubConnFavMatchingFragment.this;

        @Override
        public void onFavoriteSelected(HubFavoriteModel model) {
            favoriteId = model.getFavoriteId();
            descriptionFavorite = model.getDescriptionFavorite();
            serviceNumber = model.getServiceNumber();
        }

        @Override
        public void onFavoriteAction(HubFavoriteModel model, ActionEnum action) {
            if(selectedModels.contains(model)) {
                selectedModels.remove(model);
            } else {
                selectedModels.add(model);
            }
            String message = BCRMovil.instance.getString(R.string.connectivity_delete_hub_favorite);
            HubConnFavMatchingFragment.this.hideKeyboard();
            BCRMovil.instance.currentActivity.showConfirmDialog(null, message, null, v -> {
                HubConnFavMatchingFragment.this.hideKeyboard();
                HubMenuViewModel.requestHubData(model.getFavoriteId(), HubConnFavMatchingFragment.this, action);
            }, null, v -> {
                HubConnFavMatchingFragment.this.hideKeyboard();
            });
        }

        @Override
        public void onSelectionChanged(boolean empty) {
            allowed = empty;
            updateAcceptButton();
        }
    }

    @Override
    public void setupToolbar() {
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        this.setToolbarOptions(options);
        binding.toolbar.toolbarTitle.setText(R.string.hub_conn_fav_matching_label_title);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // Both codes are read from the view model's current selections, so
            // selectedConnectivity and selectedAgreement must be set before this screen is used.
            // favoriteToApply is only rebuilt when a favourite passes FavoriteMatchPredicate;
            // otherwise it keeps whatever value it already had.
            case R.id.btnAccept: {
                codeConnectivity = String.valueOf(viewModel.selectedConnectivity.getCode());
                codeAgreement = String.valueOf(viewModel.selectedAgreement.getCode());
                Optional<HubFavoriteModel> selectedFavorite = viewModel.earringFavorites.stream().filter(
                        new FavoriteMatchPredicate(this)).findFirst();
                if(selectedFavorite.isPresent()) {
                    viewModel.favoriteToApply = new HubFavoriteModel();
                    viewModel.favoriteToApply.setCodeConnectivity(String.valueOf(codeConnectivity));
                    viewModel.favoriteToApply.setCodeAgreement(String.valueOf(codeAgreement));
                    viewModel.favoriteToApply.setFavoriteId(favoriteId);
                    viewModel.favoriteToApply.setDescriptionFavorite(descriptionFavorite);
                    viewModel.favoriteToApply.setServiceNumber(serviceNumber);
                }
                showLoading();
                ConnectivityConcentratorFragment.getInstance().reload();
                returnToFragment(ConnectivityConcentratorFragment.getInstance());
            }
            break;
            // Clearing favoriteToApply tells the reloaded concentrator screen that no favourite is
            // to be applied.
            case R.id.btnNotNow: {
                viewModel.favoriteToApply = null;
                showLoading();
                ConnectivityConcentratorFragment.getInstance().reload();
                returnToFragment(ConnectivityConcentratorFragment.getInstance());
            }
            break;
            // Back returns without reloading and without touching favoriteToApply.
            case R.id.toolbarLeftOption: {
                hideKeyboard();
                OnTouchView.setTouched(false);
                returnToFragment(ConnectivityConcentratorFragment.getInstance());
            }
            break;
            case R.id.toolbarMidOption: {
                goHome();
            }
            break;
            case R.id.toolbarRightOption: {
                onToolbarRightOption();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_conn_fav_matching, container, false);
        // initViews runs only when the main activity exists; otherwise the binding is returned
        // with no listeners, adapter or toolbar.
        if (BCRMovil.instance.checkMainCreated()) {
            this.initViews();
        }
        return this.binding.getRoot();
    }

    /**
     * Enabled state, clickability and background are always set together from allowed, so the look
     * matches whether a tap is accepted.
     */
    public void updateAcceptButton() {
        binding.btnAccept.setEnabled(allowed);
        binding.btnAccept.setClickable(allowed);
        binding.btnAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(allowed ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuVisible(false);
    }

    /**
     * Only DELETE is handled. Closing the warning alert reopens this fragment through
     * returnToFragment.
     */
    @Override public void onSuccess(ActionEnum action, Object message) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), ((BaseResponse) message));
        switch (action) {
            case DELETE: {
                hideLoading();
                showAlert(AlertTypeEnum.WARNING, ((BaseResponse) message).getDescription(),
                        () -> {
                            returnToFragment(this);
                        });
            }
        }
    }
}
