/*
 * Hub screen for paying services, with two tabs. The Services tab shows a catalog of categories.
 * The Favorites tab shows regular favorites, pending favorites that can be selected for bulk
 * deletion, and, while searching, matching category/subcategory rows. The fragment keeps only UI
 * state. The lists, their filtered copies, the searching flag and the selected category live in
 * HubMenuViewModel, and each adapter gets a page-sized slice that grows as the scroll view reveals
 * a list's last row. Search text filters the view model and re-runs refreshLists. Tab taps go
 * through switchTab, then configureTab, then setupCategories or refreshLists. Network results
 * return through the HelperCallback methods keyed by ActionEnum: lookups replace this fragment
 * with a detail screen, and deletions prune the view-model lists and call refreshAdapters. Pending
 * selection is held in three places that must change together: each model's isSelected flag,
 * selectedFavorites and allSelected.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.HubConnectivityRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.data.response.HubConnectivityResponse;
import tns.bcr.banca.movil.databinding.ContentHubFavoritesBinding;
import tns.bcr.banca.movil.databinding.FragmentHubMenuBinding;
import tns.bcr.banca.movil.model.HubAgreementModel;
import tns.bcr.banca.movil.model.HubCategoryModel;
import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.HubSearchCategorySubCategoryModel;
import tns.bcr.banca.movil.model.HubSubCategoriesModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.HubConnectivityEnum;
import tns.bcr.banca.movil.model.enums.HubTableScenario;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.hubConnectivities.HelperHub;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;
import tns.bcr.banca.movil.view.adapter.HubCategoryAdapter;
import tns.bcr.banca.movil.view.adapter.HubConnectivityFavoriteAdapter;
import tns.bcr.banca.movil.view.adapter.HubOldFavoriteAdapter;
import tns.bcr.banca.movil.view.adapter.HubSearchConnectivityAdapter;
import tns.bcr.banca.movil.view.modules.main.ItemFilter;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityConcentratorViewModel;
import tns.bcr.banca.movil.viewmodel.main.connectivity.ConnectivityPaymentSharedDataViewModel;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

/**
 * Serves as its own click listener and as the HelperCallback that repository calls and child
 * fragments report back to.
 */
public class HubMenuFragment extends BaseFragment implements HelperCallback<Object> {

    public FragmentHubMenuBinding binding;
    public HubCategoryAdapter categoryAdapter;
    public HubMenuViewModel viewModel;
    /**
     * While true, setupCategories does nothing. The Services and Favorites buttons set it after
     * switching tabs, and onCreateView resets it to false.
     */
    public boolean loading;
    public ConnectivityPaymentSharedDataViewModel sharedDataViewModel;
    public HubConnectivityFavoriteAdapter favoriteAdapter;
    public HubMenuEventHandler categoryListener;
    public HubMenuEventHandler categoryItemListener;
    public HubOldFavoriteAdapter oldFavoriteAdapter;
    public HubMenuEventHandler favoriteListener;
    public HubMenuEventHandler oldFavoriteListener;
    public HubConnectivityEnum currentMode = HubConnectivityEnum.SERVICES;
    /**
     * Pending favorites chosen for deletion. refreshLists hands this same list object to the
     * pending adapter, so code that only clears and refills it keeps the adapter in sync, while
     * code that assigns a new list leaves the adapter on the old one until refreshLists runs
     * again.
     */
    public List<HubFavoriteModel> selectedFavorites = new ArrayList<>();
    public boolean favoritesMode = false;
    /**
     * When set, onDismiss re-runs refreshLists after an alert closes. Both DELETE error paths
     * clear it.
     */
    public boolean needsRefresh = false;
    /**
     * True while the catalog detail fragment opened by GET_CATALOG is in front. While it is set,
     * switchTab keeps the search text and typing keeps the current pending selection.
     */
    public boolean catalogOpen = false;
    public boolean servicesSelected = false;
    public boolean searchActive = false;
    public boolean hasFavorites = false;
    /**
     * Mirrors the pending section's arrow. False hides the delete and select-all buttons even when
     * rows are selected.
     */
    public boolean pendingExpanded = true;
    /**
     * Re-entry guard for the search TextWatcher, whose own editable.replace call fires
     * afterTextChanged again.
     */
    public boolean updatingText = false;
    /**
     * Select-all state. While true, pages of pending favorites loaded later by scrolling are
     * selected as they arrive, and selectedFavorites takes the whole earringFavorites list instead
     * of the loaded page.
     */
    public boolean allSelected = false;

    public static HubMenuFragment instance;

    public boolean pendingLoading = false;
    /**
     * Paging state for refreshLists. The offsets point at the next source index to copy, and the
     * page sizes are recomputed on every refreshLists call.
     */
    public int favoritesPageSize = 0;
    public int favoritesOffset = 0;
    public int oldFavoritesOffset = 0;
    public int categoriesPageSize = 0;

    public int categoriesOffset = 0;
    /**
     * Cached bottoms of the two favorite lists. They are captured on the first scroll event after
     * they become non-zero.
     */
    public int favoritesBottom = 0;
    public int oldFavoritesBottom = 0;
    public HubSearchConnectivityAdapter searchAdapter;
    public ConnectivityConcentratorViewModel concentratorViewModel;
    /**
     * Favorite ids sent with the bulk delete. They are kept until the response arrives so the same
     * ids can be pruned from the view-model lists.
     */
    public ArrayList selectedFavoriteIds = new ArrayList<>();

    @Override
    public void onError(ActionEnum actionEnum) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        switch (actionEnum) {
            case DELETE:
                hideLoader();
                showErrorAlert(this);
                viewModel.selectedFavorite = null;
                needsRefresh = false;
                break;
            default:
                pendingLoading = false;
                hideLoader();
                showErrorAlert(this);
                break;
        }
    }

    @Override
    public void onError(ActionEnum actionEnum, Object o) {
        // The payload is cast to BaseResponse, so any other type throws here. Actions not listed
        // below are only logged.
        BaseResponse error = (BaseResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), error);
        switch (actionEnum) {
            case DELETE:
                hideLoader();
                showAlert(AlertTypeEnum.ERROR, error.getDescription(), this);
                viewModel.selectedFavorite = null;
                needsRefresh = false;
                break;
            case GET_CATALOG:
            case GET_PENDING:
            case DELETE_MULTIPLE:
                pendingLoading = false;
                hideLoader();
                showAlert(AlertTypeEnum.ERROR, error.getTitle(), error.getDescription(), this);
                break;
        }
    }

    /**
     * Counts the favorites not yet copied into the visible page, taken from the filtered list
     * while searching and the full list otherwise. Example: 47 favorites with 20 loaded returns
     * 27. A null source returns 0, which stops paging.
     */
    public static int remainingFavorites(HubMenuFragment f, int loaded) {

        HubMenuViewModel vm = f.viewModel;
        List<?> list = vm.searching ? vm.filteredFavorites : vm.favorites;

        if (list == null) return 0;

        return list.size() - loaded;
    }

    /**
     * Same count as remainingFavorites, for the pending-favorite source lists.
     */
    public static int remainingOldFavorites(HubMenuFragment f, int loaded) {

        HubMenuViewModel vm = f.viewModel;
        List<?> list = vm.searching ? vm.filteredEarringFavorites : vm.earringFavorites;

        if (list == null) return 0;

        return list.size() - loaded;
    }

    public static boolean isVisibleOnScreen(View v) {

        // Callers pass getChildAt(childCount - 1), which is null for an empty list, so an empty
        // list never counts as visible.
        if (v == null || !v.isShown()) return false;

        Rect bounds = new Rect();
        v.getGlobalVisibleRect(bounds);
        Rect screen = new Rect(
                0,
                0,
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels
        );

        // Rect.intersect returns whether the view's global rectangle overlaps the full display
        // size taken from the system metrics, and it shrinks bounds in place.
        return bounds.intersect(screen);
    }

    public void setupCategories(ArrayList<HubCategoryModel> list) {

        // Skipped while loading is true, so a tab tap made after the first one does not rebuild
        // the catalog.
        if (!loading) {
            // The two category listeners are created once and reused by every new adapter.
            if (categoryListener == null) {
                categoryListener = new HubMenuEventHandler(this);
            }

            if (categoryItemListener == null) {
                categoryItemListener = new HubMenuEventHandler(this);
            }

            // expandedPosition -1 starts with no category marked, and each rebuild gets a fresh
            // view pool.
            HubCategoryAdapter adapter = new HubCategoryAdapter(null);
            adapter.sharedPool = new RecyclerView.RecycledViewPool();
            adapter.expandedPosition = -1;
            adapter.listener = categoryListener;
            adapter.subcategoryListener = categoryItemListener;
            categoryAdapter = adapter;
            categoryAdapter.submitList(list);

            binding.contentHubCategory.contentHubServices.rvHubCategories.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.contentHubCategory.contentHubServices.rvHubCategories.setAdapter(categoryAdapter);
            categoryAdapter.notifyDataSetChanged();
            // Posted so the scroll runs after the RecyclerView has laid out the new data. The
            // search walks viewModel.categoryList rather than the copied list, which works because
            // copyCategories keeps the same order.
            binding.contentHubCategory.contentHubServices.rvHubCategories.post(() -> {
                if (viewModel.selectedCategory != null) {

                    for (int i = 0; i < viewModel.categoryList.size(); i++) {

                        HubCategoryModel item = (HubCategoryModel) viewModel.categoryList.get(i);

                        if (viewModel.selectedCategory != null
                                && item.getCode() == viewModel.selectedCategory.getCode()) {

                            binding.contentHubCategory.contentHubServices.rvHubCategories.scrollToPosition(i);
                            break;
                        }
                    }
                }
            });
        }
    }

    public void refreshLists() {
        // The shared payment view model is looked up from the current activity the first time it
        // is needed.
        if (sharedDataViewModel == null) {
            sharedDataViewModel = (ConnectivityPaymentSharedDataViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, ConnectivityPaymentSharedDataViewModel.class);
        }
        // Fresh page lists are built on every call. The scroll listener set below captures them,
        // replacing the listener and the lists from any previous call.
        ArrayList<HubFavoriteModel> subFavorites = new ArrayList<>();
        LinearLayoutManager llmFavorites = new LinearLayoutManager(getContext());

        ArrayList<HubFavoriteModel> subOldFavorites = new ArrayList<>();
        LinearLayoutManager llmOldFavorites = new LinearLayoutManager(getContext());

        ArrayList<HubCategoryModel> subCategories = new ArrayList<>();

        // Page sizes: 15 favorites per page while searching, 20 otherwise. Categories page by 5
        // when either filtered favorite list holds more than 10 items and by 20 otherwise.
        // Example: 12 filtered favorites and 3 filtered pending favorites give a category page of
        // 5.
        favoritesPageSize = viewModel.searching ? 15 : 20;
        categoriesPageSize = (viewModel.filteredFavorites != null && viewModel.filteredEarringFavorites != null
                && (viewModel.filteredFavorites.size() > 10 || viewModel.filteredEarringFavorites.size() > 10))
                ? 5 : 20;

        // The regular favorites section hides when there are no favorites at all, or when a search
        // leaves none.
        if (viewModel.favorites == null || viewModel.favorites.isEmpty() || (viewModel.searching && (viewModel.filteredFavorites == null || viewModel.filteredFavorites.isEmpty()))) {
            setFavoritesEmptyState(true);
        } else {
            setFavoritesEmptyState(false);
            favoriteListener = new HubMenuEventHandler(this);
            // Copies the first page from the active source. Example: 47 favorites while not
            // searching copies indices 0 to 19.
            for (int i = 0; i < favoritesPageSize && i < (viewModel.searching ? viewModel.filteredFavorites : viewModel.favorites).size(); i++) {
                subFavorites.add((HubFavoriteModel) (viewModel.searching ? viewModel.filteredFavorites : viewModel.favorites).get(i));
            }
            // The offset is set to the page size even when fewer rows exist. Example: with 7
            // favorites the offset is 20, but remainingFavorites returns 0, so no further page
            // loads.
            favoritesOffset = favoritesPageSize;
            HubConnectivityFavoriteAdapter adapter = new HubConnectivityFavoriteAdapter();
            adapter.favorites = subFavorites;
            adapter.listener = favoriteListener;
            favoriteAdapter = adapter;
            binding.contentHubCategory.contentHubFavorites.rvHubFavorites.setAdapter(favoriteAdapter);
            // The view cache is sized to the number of loaded rows.
            binding.contentHubCategory.contentHubFavorites.rvHubFavorites.setItemViewCacheSize(favoriteAdapter.favorites != null ? favoriteAdapter.favorites.size() : 0);
            binding.contentHubCategory.contentHubFavorites.rvHubFavorites.setLayoutManager(llmFavorites);
            setFavoritesVisible(true);
            favoriteAdapter.notifyDataSetChanged();
        }

        if (viewModel.earringFavorites == null || viewModel.earringFavorites.isEmpty() || (viewModel.searching && (viewModel.filteredEarringFavorites == null || viewModel.filteredEarringFavorites.isEmpty()))) {
            setPendingEmptyState(true);
        } else {
            // The pending section is built the same way as the favorites section, with its own
            // page of up to favoritesPageSize rows.
            setPendingEmptyState(false);
            oldFavoriteListener = new HubMenuEventHandler(this);
            for (int i = 0; i < favoritesPageSize && i < (viewModel.searching ? viewModel.filteredEarringFavorites : viewModel.earringFavorites).size(); i++) {
                subOldFavorites.add((HubFavoriteModel) (viewModel.searching ? viewModel.filteredEarringFavorites : viewModel.earringFavorites).get(i));
            }
            oldFavoritesOffset = favoritesPageSize;
            HubOldFavoriteAdapter adapter = new HubOldFavoriteAdapter(HubOldFavoriteAdapter.oldFavoriteDiffCallback);
            adapter.listener = oldFavoriteListener;
            adapter.favorites = subOldFavorites;
            // The adapter holds this same list object as pendingFavorites. It is therefore cleared
            // and refilled in place below rather than replaced.
            adapter.pendingFavorites = selectedFavorites;
            adapter.menuFragment = this;
            if (adapter.menuViewModel == null) {
                adapter.menuViewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
            }
            oldFavoriteAdapter = adapter;
            binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setAdapter(oldFavoriteAdapter);
            // The adapter is new, so submitList applies the list at once and getCurrentList
            // already returns it on the next line. selectedFavorites is then refilled in place
            // from the rows that pass ItemFilter(9).
            oldFavoriteAdapter.submitList(subOldFavorites);
            selectedFavorites.clear();
            selectedFavorites.addAll((Collection) oldFavoriteAdapter.getCurrentList().stream().filter(new ItemFilter(9)).collect(Collectors.toList()));
            binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setItemViewCacheSize(subOldFavorites.size());
            binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setLayoutManager(llmOldFavorites);
            oldFavoriteAdapter.notifyDataSetChanged();
            // With the pending section collapsed, all four delete and select-all buttons hide.
            // Otherwise the buttons are recomputed from the row flags.
            if (!pendingExpanded) {
                binding.contentHubCategory.contentHubFavorites.deleteItemsOn.setVisibility(View.GONE);
                binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.GONE);
                binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.GONE);
                binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.GONE);
            } else {
                updateSelectionButtons();
            }
            // The delete-button state is synced only when the pending list is shown.
            if (binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.getVisibility() != View.GONE) {
                updateFavoritesVisibility();
            }
        }

        // Search results: the first categoriesPageSize matching categories are expanded into one
        // row per subcategory, labelled "category / subcategory". Example: two categories with 3
        // and 2 subcategories give 5 rows.
        if (viewModel.filteredCategories != null && !viewModel.filteredCategories.isEmpty()) {
            // false here means the results are shown; passing true would also null
            // filteredCategories.
            setSearchResultsVisible(false);
            HubMenuEventHandler cat = new HubMenuEventHandler(this);
            HubMenuEventHandler subCat = new HubMenuEventHandler(this);
            for (int i = 0; i < categoriesPageSize && i < viewModel.filteredCategories.size(); i++) {
                subCategories.add((HubCategoryModel) viewModel.filteredCategories.get(i));
            }
            categoriesOffset = categoriesPageSize;

            searchAdapter = new HubSearchConnectivityAdapter(cat, subCat);
            ArrayList<HubSearchCategorySubCategoryModel> data = new ArrayList<>();
            for (HubCategoryModel c : subCategories) {
                for (HubSubCategoriesModel sub : c.getSubCategories()) {
                    data.add(new HubSearchCategorySubCategoryModel(c.getCode(), c.getName(), sub.getConnectivities(), sub.getCode(), sub.getName(), c.getName() + " / " + sub.getName(), c, sub));
                }
            }
            searchAdapter.submitList(data);
            binding.contentHubCategory.contentHubFavorites.rvHubSearchedServices.setAdapter(searchAdapter);
            binding.contentHubCategory.contentHubFavorites.servicesHeader.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.servicesSection.setVisibility(View.VISIBLE);
            searchAdapter.notifyDataSetChanged();
        } else {
            setSearchResultsVisible(true);
        }

        // Loads the next page of each list when its last item scrolls into view
        binding.contentHubCategory.contentHubFavorites.scrollFavorites.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The list bottoms are stored only once, the first time they read as non-zero.
            if (favoritesBottom == 0) {
                favoritesBottom = binding.contentHubCategory.contentHubFavorites.rvHubFavorites.getBottom();
            }
            if (oldFavoritesBottom == 0) {
                oldFavoritesBottom = binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.getBottom();
            }

            // Lists load in priority order. Favorites load first. Pending favorites load only once
            // favorites are exhausted or hidden. Search categories load only once pending
            // favorites are exhausted. Example: 47 favorites with an offset of 20 appends indices
            // 20 to 39 on one event and 40 to 46 on the next.
            if (isVisibleOnScreen(binding.contentHubCategory.contentHubFavorites.rvHubFavorites.getChildAt(binding.contentHubCategory.contentHubFavorites.rvHubFavorites.getChildCount() - 1))
                    && remainingFavorites(this, subFavorites.size()) > 0) {
                int before = favoritesOffset;
                List<?> source = viewModel.searching ? viewModel.filteredFavorites : viewModel.favorites;
                int added = 0;

                while (added < favoritesPageSize && favoritesOffset < source.size()) {
                    subFavorites.add((HubFavoriteModel) source.get(favoritesOffset));
                    favoritesOffset++;
                    added++;
                }

                // Insertions are reported from the old offset, which equals the page list's size
                // before the append.
                favoriteAdapter.notifyItemRangeInserted(before, added);

            } else if (isVisibleOnScreen(binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.getChildAt(binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.getChildCount() - 1))
                    && remainingOldFavorites(this, subOldFavorites.size()) > 0
                    && (remainingFavorites(this, subFavorites.size()) == 0
                    || binding.contentHubCategory.contentHubFavorites.rvHubFavorites.getVisibility() == View.GONE)) {
                int before = oldFavoritesOffset;
                List<?> source = viewModel.searching ? viewModel.filteredEarringFavorites : viewModel.earringFavorites;
                int added = 0;

                while (added < favoritesPageSize && oldFavoritesOffset < source.size()) {
                    subOldFavorites.add((HubFavoriteModel) source.get(oldFavoritesOffset));
                    oldFavoritesOffset++;
                    added++;
                }

                oldFavoriteAdapter.notifyItemRangeInserted(before, added);
                // Rows just appended while select-all is on are flagged, and the selection list is
                // refilled from the whole pending list.
                if (allSelected) {
                    setFavoritesSelected(allSelected);
                }

            } else if (isVisibleOnScreen(binding.contentHubCategory.contentHubFavorites.rvHubSearchedServices.getChildAt(binding.contentHubCategory.contentHubFavorites.rvHubSearchedServices.getChildCount() - 1))
                    && (viewModel.filteredCategories.size() - subCategories.size()) > 0
                    && remainingOldFavorites(this, subOldFavorites.size()) == 0) {
                int before = categoriesOffset;
                int added = 0;

                // Category paging appends whole categories, then rebuilds and resubmits every row,
                // so the adapter receives the full list each time.
                while (added < categoriesPageSize && categoriesOffset < viewModel.filteredCategories.size()) {
                    subCategories.add((HubCategoryModel) viewModel.filteredCategories.get(categoriesOffset));
                    categoriesOffset++;
                    added++;
                }

                ArrayList<HubSearchCategorySubCategoryModel> rows = new ArrayList<>();
                for (HubCategoryModel c : subCategories) {
                    for (HubSubCategoriesModel sub : c.getSubCategories()) {
                        rows.add(new HubSearchCategorySubCategoryModel(c.getCode(), c.getName(), sub.getConnectivities(), sub.getCode(), sub.getName(), c.getName() + " / " + sub.getName(), c, sub));
                    }
                }
                searchAdapter.submitList(rows);
                searchAdapter.notifyDataSetChanged();
            }

        });

        // Each rebuild starts the favorites scroll view at the top.
        binding.contentHubCategory.contentHubFavorites.scrollFavorites.scrollTo(0, 0);
    }

    public void switchTab(HubConnectivityEnum type) {
        // Leaving a search from either tab clears the field and all filtered results. This is
        // skipped while the catalog is open, so a search survives a return from the catalog.
        if (!catalogOpen && searchActive) {
            binding.searchText.getText().clear();
            binding.searchText.clearFocus();
            viewModel.setFilteredFavorites(new ArrayList<>());
            viewModel.filteredEarringFavorites = null;
            viewModel.filteredCategories = null;
            resetSearch();
        }
        binding.contentHubCategory.contentNoResults.setVisibility(View.GONE);
        BCRMovil.instance.currentActivity.hideKeyboard();

        if (type.equals(HubConnectivityEnum.SERVICES)) {
            binding.headerToolbar.titleView.setText(R.string.hub_payment_label_title);
            currentMode = HubConnectivityEnum.SERVICES;
            // Coming back from the catalog forgets the selected category, so copyCategories
            // expands nothing.
            if (catalogOpen) {
                viewModel.selectedCategory = null;
            }
            favoritesMode = false;
            configureTab(type);
            catalogOpen = false;
            // The adapter is given a deep copy, so expansion changes made in the list never touch
            // viewModel.categoryList.
            setupCategories(copyCategories());
            binding.contentHubCategory.buttonServices.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_red_btn_enabled_less_border));
            binding.contentHubCategory.buttonFavorites.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_white_btn_enabled_less_border));
            // The button colors depend on the application's showLoader flag: when it is set, both
            // labels are white.
            if (BCRMovil.instance.showLoader) {
                binding.contentHubCategory.buttonServices.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
                binding.contentHubCategory.buttonFavorites.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
            } else {
                binding.contentHubCategory.buttonServices.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
                binding.contentHubCategory.buttonFavorites.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.bcrRed));
            }
        }

        if (type.equals(HubConnectivityEnum.FAVORITES)) {
            catalogOpen = false;
            currentMode = HubConnectivityEnum.FAVORITES;
            configureTab(type);
            // With no favorites of either kind, the empty-state view replaces the content, and its
            // begin button routes back to onClick as a Services tap.
            if (hasNoFavorites()) {
                binding.contentHubCategory.contentHubFavorites.favoritesContent.setVisibility(View.GONE);
                binding.contentHubCategory.contentEmptyFavorites.setVisibility(View.VISIBLE);
                ((Button) binding.contentHubCategory.contentEmptyFavorites.findViewById(R.id.button_begin)).setOnClickListener(this);
            } else {
                refreshLists();
            }
            if (BCRMovil.instance.showLoader) {
                binding.contentHubCategory.buttonServices.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
                binding.contentHubCategory.buttonFavorites.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
            } else {
                binding.contentHubCategory.buttonServices.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.bcrRed));
                binding.contentHubCategory.buttonFavorites.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
            }
            binding.contentHubCategory.buttonServices.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_white_btn_enabled_less_border));
            binding.contentHubCategory.buttonFavorites.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_red_btn_enabled_less_border));
        }
    }

    public void setAllSelected(boolean selected) {
        // allSelected must be set before setFavoritesSelected runs, because that method reads it
        // to choose between the whole pending list and the loaded page.
        if (selected) {
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.VISIBLE);
            allSelected = true;
            setFavoritesSelected(true);
        } else {
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.GONE);
            allSelected = false;
            setFavoritesSelected(false);
        }
        updateFavoritesVisibility();
        updateSelectionButtons();
    }

    public void updateSelectionButtons() {
        // The button state comes from the pending adapter's row flags, not from selectedFavorites.
        // All rows selected turns on both select-all and delete. No row selected turns both off. A
        // mix turns on only delete. A missing or empty adapter ends in the all-off state.
        boolean allSelected = true;
        boolean noneSelected = true;

        if (oldFavoriteAdapter != null && !oldFavoriteAdapter.getCurrentList().isEmpty()) {
            for (HubFavoriteModel m : oldFavoriteAdapter.getCurrentList()) {
                if (!m.isSelected()) {
                    allSelected = false;
                } else {
                    noneSelected = false;
                }
            }
        } else {
            allSelected = false;
        }

        if (allSelected) {
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.deleteItemsOn.setVisibility(View.VISIBLE);

        } else if (noneSelected) {
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.deleteItemsOn.setVisibility(View.GONE);

        } else {
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.deleteItemsOn.setVisibility(View.VISIBLE);
        }
    }

    public void configureTab(HubConnectivityEnum type) {

        if (type.equals(HubConnectivityEnum.SERVICES)) {
            currentMode = HubConnectivityEnum.SERVICES;
            binding.contentHubCategory.buttonServices.setEnabled(true);
            binding.contentHubCategory.buttonFavorites.setEnabled(true);
            // While the catalog is open the panels stay as they are, so switching back does not
            // hide the current content.
            if (!catalogOpen) {
                binding.contentHubCategory.contentHubServices.getRoot().setVisibility(View.VISIBLE);
                binding.contentHubCategory.contentHubFavorites.hubContent.setVisibility(View.GONE);
                hideSearchViews();
            }
        }

        if (type.equals(HubConnectivityEnum.FAVORITES)) {
            currentMode = HubConnectivityEnum.FAVORITES;
            binding.contentHubCategory.buttonServices.setEnabled(true);
            binding.contentHubCategory.buttonFavorites.setEnabled(true);
            binding.contentHubCategory.contentHubServices.getRoot().setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.getRoot().setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.hubContent.setVisibility(View.VISIBLE);
            if (BCRMovil.instance.showLoader) {
                binding.contentHubCategory.contentHubFavorites.txvPendingDescription.setTextColor(BCRMovil.instance.getColor(R.color.white));
            }
        }
    }

    @Override
    public void initViews() {
        // Wiring runs once per view creation, from onCreateView. The view model is fetched from
        // the current activity so it outlives this fragment.
        BaseFragment.registerScreen(this, false);
        setupToolbar();
        if (viewModel == null) {
            viewModel = (HubMenuViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, HubMenuViewModel.class);
        }

        binding.contentHubCategory.buttonServices.setOnClickListener(this);
        binding.contentHubCategory.buttonFavorites.setOnClickListener(this);
        binding.svServices.setOnClickListener(this);
        binding.searchText.setOnClickListener(this);
        binding.iconSearch.setOnClickListener(this);

        binding.contentHubCategory.contentHubFavorites.txvServiceFavorite.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.arrowDownFav.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.arrowUpFav.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.rvHubFavorites.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.txvServicePending.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.arrowDown.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.arrowUp.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.txvServiceTitle.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.arrowDownService.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.arrowUpService.setOnClickListener(this);
        binding.contentHubCategory.contentHubFavorites.rvHubSearchedServices.setOnClickListener(this);

        binding.closeSearch.setOnClickListener(this);
        binding.searchText.setOnClickListener(this);

        Objects.requireNonNull(viewModel);
        InputHelper.configureFilteredInput(binding.searchText, 50, getString(R.string.regex_alphanumeric_search), 6);
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (updatingText) return;
                updatingText = true;
                try {
                    // Hyphens are stripped from the text. Replacing the editable fires this
                    // watcher again, which the updatingText guard turns into a no-op.
                    String cleanedText = editable.toString().replace("-", "");
                    editable.replace(0, editable.length(), cleanedText);
                    binding.contentHubCategory.contentEmptyFavorites.setVisibility(View.GONE);
                    // A new selection list is started only when the catalog is not open.
                    // refreshLists in the branch below then hands it to a new pending adapter.
                    if (!catalogOpen) {
                        selectedFavorites = new ArrayList<>();
                    }

                    // Any non-empty query turns on search mode, filters all three lists in the
                    // view model and rebuilds the favorites panel from the filtered results.
                    // Outside favorites mode it also swaps the services panel for the favorites
                    // panel.
                    if (editable.length() >= 1) {
                        searchActive = true;
                        viewModel.searching = true;
                        binding.closeSearch.setVisibility(View.VISIBLE);
                        String normalizedQuery = editable.toString();
                        viewModel.filterCategories(normalizedQuery);
                        refreshLists();
                        updateSelectionButtons();
                        if (!favoritesMode) {
                            binding.contentHubCategory.buttonServices.setEnabled(true);
                            binding.contentHubCategory.buttonFavorites.setEnabled(true);
                            binding.contentHubCategory.contentHubServices.getRoot().setVisibility(View.GONE);
                            binding.contentHubCategory.contentHubFavorites.getRoot().setVisibility(View.VISIBLE);
                            binding.contentHubCategory.contentHubFavorites.hubContent.setVisibility(View.VISIBLE);
                            if (BCRMovil.instance.showLoader) {
                                binding.contentHubCategory.contentHubFavorites.txvPendingDescription.setTextColor(BCRMovil.instance.getColor(R.color.white));
                            }
                        }

                        boolean subFavoritesEmpty = viewModel.filteredFavorites == null || viewModel.filteredFavorites.isEmpty();
                        boolean oldFavoritesEmpty = viewModel.filteredEarringFavorites == null || viewModel.filteredEarringFavorites.isEmpty();
                        boolean categoriesEmpty = viewModel.filteredCategories == null || viewModel.filteredCategories.isEmpty();

                        // When the query matches no favorite, pending favorite or category, every
                        // section hides and the no-results view shows.
                        if (subFavoritesEmpty && oldFavoritesEmpty && categoriesEmpty) {
                            binding.contentHubCategory.contentNoResults.setVisibility(View.VISIBLE);
                            binding.contentHubCategory.contentHubServices.getRoot().setVisibility(View.GONE);
                            binding.contentHubCategory.contentEmptyFavorites.setVisibility(View.GONE);
                            setFavoritesEmptyState(true);
                            setPendingEmptyState(true);
                            setSearchResultsVisible(true);
                        } else {
                            binding.contentHubCategory.contentNoResults.setVisibility(View.GONE);
                            binding.contentHubCategory.contentEmptyFavorites.setVisibility(View.GONE);
                        }
                        // A collapsed pending section keeps its action buttons hidden during
                        // search.
                        if (!pendingExpanded) {
                            binding.contentHubCategory.contentHubFavorites.pendingActions.setVisibility(View.GONE);
                            binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.GONE);
                            binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.GONE);
                        }
                    } else if (!editable.toString().isEmpty()) {
                        searchActive = false;
                        binding.closeSearch.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing the field ends the search through resetSearch and hides the
                        // no-results view.
                        resetSearch();
                        binding.closeSearch.setVisibility(View.GONE);
                        binding.contentHubCategory.contentNoResults.setVisibility(View.GONE);

                    }
                } finally {
                    updatingText = false;
                }
            }
        });

        if (viewModel.categoriesLiveData == null) {
            viewModel.categoriesLiveData = new MutableLiveData<>();
        }
        // The category stream is created on demand and observed for the view's lifetime, so the
        // observer is removed when the view is destroyed.
        viewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new HubDataObserver(0, this));

        viewModel.selectedConnectivityLiveData.setValue(null);

        // DelayedAction with argument 1 is posted to run 1500 ms after setup.
        new Handler().postDelayed(new DelayedAction(1, this), 1500L);

        binding.contentHubCategory.contentHubFavorites.deleteItemsOn.setOnClickListener(this);
        // The select-all pair uses its own listeners, so these taps skip the OnTouchView check in
        // onClick.
        binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllSelected(true);
            }
        });
        binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllSelected(false);
            }
        });
    }

    @Override
    public void setupToolbar() {
        // All three toolbar options report to onClick as the left, mid and right ids. The title
        // follows favoritesMode.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(options);
        binding.headerToolbar.titleView.setText(!favoritesMode ? R.string.hub_payment_label_title : R.string.connectivity_title_page_favorites);
    }

    public void updateFavoritesVisibility() {
        // Shows the active delete button only while selectedFavorites holds something. The result
        // is also stored in hasFavorites, which setPendingVisible reads. That flag means "pending
        // rows are selected", not "favorites exist".
        ContentHubFavoritesBinding favorites = binding.contentHubCategory.contentHubFavorites;
        View emptyView = favorites.deleteItemsOff;
        View listView = favorites.deleteItemsOn;

        if (!selectedFavorites.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            hasFavorites = true;
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            hasFavorites = false;
        }
    }

    /**
     * Deep-copies the catalog down to agreements, keeping only code and name at each level. Only
     * the category matching the selected category's code starts expanded, and only if that
     * selection is itself expanded.
     */
    public ArrayList<HubCategoryModel> copyCategories() {
        ArrayList<HubCategoryModel> copiedCategories = new ArrayList<>();
        for (HubCategoryModel category : (List<HubCategoryModel>) viewModel.categoryList) {
            HubCategoryModel newCategory = new HubCategoryModel();
            newCategory.setCode(category.getCode());
            newCategory.setName(category.getName());
            List<HubSubCategoriesModel> subCategories = category.getSubCategories();
            ArrayList<HubSubCategoriesModel> copiedSubCategories = new ArrayList<>();
            for (HubSubCategoriesModel sub : subCategories) {
                HubSubCategoriesModel newSub = new HubSubCategoriesModel();
                newSub.setCode(sub.getCode());
                newSub.setName(sub.getName());

                List<HubConnectivityModel> connectivities = sub.getConnectivities();
                ArrayList<HubConnectivityModel> copiedConnectivities = new ArrayList<>();
                for (HubConnectivityModel connectivity : connectivities) {
                    HubConnectivityModel newConnectivity = new HubConnectivityModel();
                    newConnectivity.setCode(connectivity.getCode());
                    newConnectivity.setName(connectivity.getName());

                    List<HubAgreementModel> agreements = connectivity.getAgreements();
                    ArrayList<HubAgreementModel> copiedAgreements = new ArrayList<>();
                    for (HubAgreementModel agreement : agreements) {
                        HubAgreementModel newAgreement = new HubAgreementModel();
                        newAgreement.setCode(agreement.getCode());
                        newAgreement.setName(agreement.getName());
                        copiedAgreements.add(newAgreement);
                    }

                    newConnectivity.setAgreements(copiedAgreements);
                    copiedConnectivities.add(newConnectivity);
                }

                newSub.setConnectivities(copiedConnectivities);
                copiedSubCategories.add(newSub);
            }

            newCategory.setSubCategories(copiedSubCategories);
            boolean shouldAutoExpand = (viewModel.selectedCategory != null && viewModel.selectedCategory.getCode() == category.getCode() && viewModel.selectedCategory.isExpanded());
            newCategory.setExpanded(shouldAutoExpand);
            copiedCategories.add(newCategory);
        }
        return copiedCategories;
    }

    public void setFavoritesEmptyState(boolean isEmpty) {
        // Toggles the favorites section and its divider. When neither favorite list has entries
        // and no search is running, the whole favorites panel is replaced by the empty-state view.
        if (isEmpty) {
            binding.contentHubCategory.contentHubFavorites.favoritesSection.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.favoritesDivider.setVisibility(View.GONE);
        } else {
            binding.contentHubCategory.contentHubFavorites.favoritesSection.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.favoritesDivider.setVisibility(View.VISIBLE);
        }
        if (hasNoFavorites() && !viewModel.searching) {
            binding.contentHubCategory.contentHubFavorites.favoritesContent.setVisibility(View.GONE);
            binding.contentHubCategory.contentEmptyFavorites.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // Clicks are ignored while OnTouchView reports a touch in progress. onDismiss clears that
        // flag.
        if (OnTouchView.isTouched()) {
            return;
        }

        switch (v.getId()) {
            case R.id.toolbarLeftOption:
                hideKeyboard();
                // Back from the favorites tab behaves like a Services tap, re-entering onClick.
                // Otherwise it leaves search, resets the selection and navigates away.
                if (favoritesMode) {
                    onClick(binding.contentHubCategory.buttonServices);
                } else {
                    viewModel.searching = false;
                    viewModel.resetSelection();
                    navigateBack();
                }
                break;
            case R.id.toolbarMidOption:
                // The mid option clears search and every pending selection flag, then runs
                // setAllSelected(false) to resync the buttons.
                viewModel.resetSelection();
                viewModel.searching = false;
                if (viewModel.earringFavorites != null) {
                    ((List<HubFavoriteModel>) viewModel.earringFavorites).stream().forEach(favorite -> favorite.setSelected(false));
                }
                if (viewModel.earringFavorites != null) {
                    selectedFavorites.clear();
                }
                setAllSelected(false);
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            case R.id.deleteAllItemsOn:
                setAllSelected(false);
                break;
            case R.id.deleteItemsOn:
                // Bulk delete: the ids of every selected pending favorite are collected, the
                // loader is shown, and the request goes through ApiCallObserver with
                // DELETE_MULTIPLE once the IP address arrives. The outcome returns to onSuccess or
                // onError.
                selectedFavoriteIds = new ArrayList<>();
                for (HubFavoriteModel favorite : selectedFavorites) {
                    selectedFavoriteIds.add(favorite.getFavoriteId());
                }
                ArrayList favoriteIds = selectedFavoriteIds;
                showLoader();
                UserModel user = BCRMovil.instance.user;
                HubConnectivityRepository repository = HubConnectivityRepository.getInstance();
                ActionEnum deleteAction = ActionEnum.DELETE_MULTIPLE;
                String personalIdentification = user.getPersonalIdentification();
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                    try {
                        HelperRepository.getInstance().fetchIpAddress()
                                .observe(BCRMovil.instance.currentActivity,
                                        new ApiCallObserver(repository, user, personalIdentification,
                                                favoriteIds, this, deleteAction));
                    } catch (Exception e) {
                        // A failure while starting the request is recorded and reported through
                        // onError(DELETE_MULTIPLE), whose default branch hides the loader and
                        // shows the generic alert.
                        ExceptionManager.recordException(e);
                        onError(deleteAction);
                    }
                }
                break;
            case R.id.close_search:
                // Closing the search clears the text, restores the unfiltered lists, deselects
                // every pending favorite, resets select-all, and falls back to the empty-state
                // view when no favorites exist.
                binding.searchText.getText().clear();
                resetSearch();
                if (favoritesMode) {
                    refreshAdapters();
                } else {
                    switchTab(HubConnectivityEnum.SERVICES);
                }
                if (viewModel.earringFavorites != null) {
                    for (HubFavoriteModel favorite : (List<HubFavoriteModel>) viewModel.earringFavorites) {
                        favorite.setSelected(false);
                    }
                }
                selectedFavorites.clear();
                binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.VISIBLE);
                binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.GONE);
                BCRMovil.instance.currentActivity.hideKeyboard();
                setSearchResultsVisible(true);
                if (hasNoFavorites()) {
                    binding.contentHubCategory.contentHubFavorites.favoritesContent.setVisibility(View.GONE);
                    binding.contentHubCategory.contentEmptyFavorites.setVisibility(View.VISIBLE);
                    ((Button) binding.contentHubCategory.contentEmptyFavorites.findViewById(R.id.button_begin)).setOnClickListener(this);

                }
                allSelected = false;
                setFavoritesSelected(false);
                break;
            case R.id.button_begin:
            case R.id.button_services:
                // Going from favorites to services drops the selected category, unless
                // servicesSelected is set.
                if (!servicesSelected) {
                    if (favoritesMode) {
                        viewModel.selectedCategory = null;
                    }
                }
                switchTab(HubConnectivityEnum.SERVICES);
                binding.contentHubCategory.contentHubServices.categoriesHeader.setVisibility(View.VISIBLE);
                binding.contentHubCategory.contentHubServices.rvHubCategories.setVisibility(View.VISIBLE);
                // loading is set only after switchTab has already rebuilt the catalog, so it
                // affects later setupCategories calls.
                loading = true;
                allSelected = false;
                setFavoritesSelected(false);
                break;
            case R.id.button_favorites:
                // favoritesMode is set before switchTab, because resetSearch and
                // setFavoritesEmptyState read it.
                favoritesMode = true;
                loading = true;
                binding.headerToolbar.titleView.setText(R.string.connectivity_title_page_favorites);
                switchTab(HubConnectivityEnum.FAVORITES);
                allSelected = false;
                setFavoritesSelected(false);
                break;
            case R.id.rvHubSearchedServices:
            case R.id.txvServiceTitle:
            case R.id.arrowUpService:
            case R.id.arrowDownService:
                // The search-results section toggles. setServicesVisible takes a collapse flag, so
                // false expands it.
                if (binding.contentHubCategory.contentHubFavorites.rvHubSearchedServices.getVisibility() == View.GONE) {
                    setServicesVisible(false);
                } else {
                    setServicesVisible(true);
                }
                break;
            case R.id.rvHubFavorites:
            case R.id.txvServiceFavorite:
            case R.id.arrowUpFav:
            case R.id.arrowDownFav:
                if (binding.contentHubCategory.contentHubFavorites.rvHubFavorites.getVisibility() == View.GONE) {
                    setFavoritesVisible(true);
                } else {
                    setFavoritesVisible(false);
                }
                break;

            case R.id.rvHubPendingFavorites:
                if (binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.getVisibility() == View.GONE) {
                    setPendingVisible(true);
                } else {
                    setPendingVisible(false);
                }
                break;

            case R.id.txvServicePending:
            case R.id.arrowUp:
            case R.id.arrowDown:
                // The up arrow collapses the pending section, and the text and down arrow expand
                // it. The list's visibility toggles on its current state, while pendingActions
                // follows pendingExpanded.
                if (v.getId() == R.id.arrowUp) {
                    pendingExpanded = false;
                } else {
                    pendingExpanded = true;
                }

                if (binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.getVisibility() == View.GONE) {
                    setPendingVisible(true);
                } else {
                    setPendingVisible(false);
                }

                if (pendingExpanded) {
                    binding.contentHubCategory.contentHubFavorites.pendingActions.setVisibility(View.VISIBLE);
                } else {
                    binding.contentHubCategory.contentHubFavorites.pendingActions.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs only when the main screen reports it has been created. Otherwise the view
        // is inflated without listeners or observers.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_menu, container, false);
        if (BCRMovil.instance.checkMainCreated()) {
            initViews();
        }
        // The static instance and the loading reset are set on every view creation.
        instance = this;
        loading = false;
        return binding.getRoot();
    }

    @Override
    public void onDismiss() {
        // When an alert closes, the lists are rebuilt if a refresh was requested, and the touch
        // lock that onClick checks is released.
        super.onDismiss();
        if (needsRefresh) {
            needsRefresh = false;
            refreshLists();
        }
        OnTouchView.setTouched(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hides the menu and pops the top entry of the activity's fragment back stack.
        setMenuVisible(false);
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();

    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object o) {
        // Every success payload is cast to BaseResponse and logged before dispatch.
        BaseResponse s = (BaseResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), s);

        switch (actionEnum) {

            case GET_CATALOG:
                ConnectivityConcentratorResponse concentratorResponse = (ConnectivityConcentratorResponse) s;
                // The catalog template goes into a new concentrator fragment that reports back to
                // this one. catalogOpen marks that it is in front, and the pending selection is
                // cleared before leaving.
                ConnectivityConcentratorFragment fragment = new ConnectivityConcentratorFragment();
                List fieldDataList = concentratorResponse.getData().getTemplateFieldDataList();
                TemplateFieldDataList templateFieldDataList = fragment.templateFieldDataList;
                templateFieldDataList.setTemplateFieldDataList(fieldDataList);
                templateFieldDataList.setTemplateCode(concentratorResponse.getData().getTemplateCode());
                fragment.callback = this;
                catalogOpen = true;
                replaceFragment(fragment);
                binding.contentHubCategory.contentHubFavorites.scrollFavorites.scrollTo(0, 0);
                allSelected = false;
                setFavoritesSelected(false);
                break;
            case DELETE:
                // Single delete: the favorite chosen for deletion is removed from both the full
                // and the filtered favorites lists, the view-model selection is cleared, and the
                // lists are rebuilt through refreshAdapters.
                hideLoader();
                showAlert(AlertTypeEnum.WARNING, s.getDescription(), this);
                List<HubFavoriteModel> list = viewModel.favorites;
                HubFavoriteModel it = viewModel.selectedFavorite;
                if (list != null && !list.isEmpty()) {
                    list.remove(it);
                }
                viewModel.favorites = list;
                List<HubFavoriteModel> list1 = viewModel.filteredFavorites;
                HubFavoriteModel it1 = viewModel.selectedFavorite;
                if (list1 != null && !list1.isEmpty()) {
                    list1.remove(it1);
                }
                viewModel.setFilteredFavorites(list1);
                viewModel.selectedFavorite = null;
                viewModel.favoriteToApply = null;
                refreshAdapters();
                break;
            case GET_PENDING:
                pendingLoading = false;
                ConnectivityConcentratorResponse response = (ConnectivityConcentratorResponse) s;
                // Only code "00" opens the pending detail screen. Any other code shows the
                // response's own title and description as a warning.
                switch (response.getCode()) {
                    case "00":
                        HubTableScenario scenario;
                        boolean hasScenario3 = false;
                        int scenario2Count = 0;
                        int tableWithTextboxCount = 0;

                        // The table scenario is picked from the template. Each type-8 field inside
                        // a top-level type-7 field adds one to scenario2Count. A type-8 field that
                        // holds a type-9 child with selectable 1 also adds one to
                        // tableWithTextboxCount, once per type-8 field. A top-level type-14 field
                        // stops the scan.
                        for (TemplateFieldData fieldData : response.getData().getTemplateFieldDataList()) {
                            if (fieldData.getFieldTypeId() == 7) {
                                for (TemplateFieldData field : fieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()) {
                                    if (field.getFieldTypeId() == 8) {
                                        scenario2Count++;
                                        for (TemplateFieldData x : field.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList()) {
                                            if (x.getFieldTypeId() == 9) {
                                                if (x.getSelectable() == 1) {
                                                    tableWithTextboxCount++;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (fieldData.getFieldTypeId() == 14) {
                                hasScenario3 = true;
                                break;
                            }
                        }

                        // Example: two type-8 fields, each with a selectable type-9 child, give
                        // counts 2 and 2 and SCENARIO_2. With only one such field it is
                        // SCENARIO_1. Any type-14 field gives SCENARIO_3 no matter what came
                        // before it.
                        if (hasScenario3) {
                            scenario = HubTableScenario.SCENARIO_3;
                        } else if (tableWithTextboxCount > 1 && scenario2Count > 1) {
                            scenario = HubTableScenario.SCENARIO_2;
                        } else {
                            scenario = HubTableScenario.SCENARIO_1;
                        }

                        switch (scenario) {
                            case SCENARIO_1:
                            case SCENARIO_2:
                            case SCENARIO_3:
                                // All three scenarios open the same shared detail fragment. It
                                // receives this fragment as parent, a cleared account selection,
                                // the response and the scenario.
                                HubPendingDetailFragment tableData = HubPendingDetailFragment.getInstance();
                                tableData.parentFragment = this;
                                tableData.clearSelectedAccount();
                                tableData.templateResponse = response;
                                HubPendingDetailFragment.getInstance().scenario = scenario;
                                replaceFragment(tableData);
                                allSelected = false;
                                setFavoritesSelected(false);
                                break;
                            default:
                                hideLoader();
                                OnTouchView.setTouched(false);
                                showAlert(AlertTypeEnum.WARNING, "Escenario", "Este escenario no se encuentra activo", this);
                                break;
                        }
                        break;
                    default:
                        hideLoader();
                        showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), this);
                        break;
                }
                break;
            case DELETE_MULTIPLE:
                hideLoader();
                // Bulk-delete results are handled only when the response reports success. "00"
                // prunes locally, "01" refetches the hub data, and "98" shows a warning whose
                // dismiss listener is HubMenuDismissListener with argument 1.
                if (s.isSuccessful()) {
                    viewModel.favoriteToApply = null;
                    switch (s.getCode()) {
                        case "00":
                            List<HubFavoriteModel> list3 = viewModel.earringFavorites;
                            // The deleted ids are pruned from the full and filtered pending lists.
                            // An emptied filtered list becomes null, which refreshAdapters reads
                            // when deciding whether to show the no-results view.
                            HelperHub.removeExcludedFavorites(list3, selectedFavoriteIds);
                            viewModel.earringFavorites = list3;
                            List<HubFavoriteModel> list2 = viewModel.filteredEarringFavorites;
                            HelperHub.removeExcludedFavorites(list2, selectedFavoriteIds);
                            viewModel.filteredEarringFavorites = (list2 == null || list2.isEmpty()) ? null : list2;
                            selectedFavoriteIds.clear();
                            refreshAdapters();
                            break;
                        case "01":
                            FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                            showLoader();
                            // The same list object as selectedFavoriteIds, read again when the
                            // refetch completes.
                            ArrayList exclusions = selectedFavoriteIds;
                            // The hub data is fetched on a new thread and delivered on the main
                            // thread, so the callbacks can touch views.
                            viewModel.getHubConnectivity().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    System.out.println("TestTest");
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    HubConnectivityResponse hubConnectivityResponse = (HubConnectivityResponse) result;
                                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), hubConnectivityResponse);
                                    // On a good response the deleted ids are pruned, the new items
                                    // are stored on the user, and the view model reloads
                                    // categories and favorites before the lists are rebuilt.
                                    if (hubConnectivityResponse.isSuccessful()) {
                                        List<HubFavoriteModel> list11 = viewModel.earringFavorites;
                                        HelperHub.removeExcludedFavorites(list11, exclusions);
                                        viewModel.earringFavorites = list11;
                                        List<HubFavoriteModel> list21 = viewModel.filteredEarringFavorites;
                                        HelperHub.removeExcludedFavorites(list21, exclusions);
                                        viewModel.filteredEarringFavorites = list21;
                                        selectedFavoriteIds.clear();
                                        BCRMovil.instance.user.setHubMenuData(hubConnectivityResponse.getItems());
                                        viewModel.resetSelection();
                                        viewModel.setCategoriesResponse(hubConnectivityResponse);
                                        viewModel.setFavoritesResponse(hubConnectivityResponse);
                                        refreshAdapters();
                                        hideLoader();
                                        return;
                                    }
                                    // On an unsuccessful response the search and every pending
                                    // selection are cleared, and the favorites tab is redrawn.
                                    binding.searchText.getText().clear();
                                    selectedFavorites.clear();
                                    for (HubFavoriteModel favorite : (List<HubFavoriteModel>) viewModel.earringFavorites) {
                                        favorite.setSelected(false);
                                    }
                                    oldFavoriteAdapter.notifyDataSetChanged();
                                    switchTab(HubConnectivityEnum.FAVORITES);
                                    hideLoader();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
                                    hideLoader();
                                    switchTab(HubConnectivityEnum.FAVORITES);
                                    ExceptionManager.recordException((Exception) e);
                                }
                            });
                            break;
                        case "98":
                            hideLoader();
                            showAlert(AlertTypeEnum.WARNING, s.getDescription(), new HubMenuDismissListener(this, 1));
                            break;
                    }
                }
        }
    }

    public void setPendingEmptyState(boolean isEmpty) {
        // The divider shows only when the favorites section above it is visible. This is why
        // refreshLists sets the favorites state before the pending state.
        if (isEmpty) {
            binding.contentHubCategory.contentHubFavorites.pendingSection.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.favoritesDivider.setVisibility(View.GONE);
        } else {
            binding.contentHubCategory.contentHubFavorites.pendingSection.setVisibility(View.VISIBLE);
            if (binding.contentHubCategory.contentHubFavorites.favoritesSection.getVisibility() == View.VISIBLE) {
                binding.contentHubCategory.contentHubFavorites.favoritesDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * true hides the search-result sections and also nulls filteredCategories. false shows them,
     * along with the favorites panel, and hides the catalog header.
     */
    public void setSearchResultsVisible(boolean hide) {
        if (hide) {
            viewModel.filteredCategories = null;
            binding.contentHubCategory.contentHubFavorites.servicesHeader.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.servicesDivider.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.servicesSection.setVisibility(View.GONE);
            setServicesVisible(true);
        } else {
            binding.contentHubCategory.contentHubFavorites.servicesHeader.setVisibility(View.VISIBLE);
            if (viewModel.favorites != null && !viewModel.favorites.isEmpty()
                    || viewModel.earringFavorites != null && !viewModel.earringFavorites.isEmpty()) {
                binding.contentHubCategory.contentHubFavorites.servicesDivider.setVisibility(View.VISIBLE);
            }
            binding.contentHubCategory.contentHubFavorites.servicesSection.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.getRoot().setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.hubContent.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubServices.categoriesHeader.setVisibility(View.GONE);
            setServicesVisible(false);
        }
    }

    public void setFavoritesVisible(boolean visible) {
        // The up arrow shows while the list is expanded and the down arrow while it is collapsed.
        if (visible) {
            binding.contentHubCategory.contentHubFavorites.rvHubFavorites.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.arrowUpFav.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.arrowDownFav.setVisibility(View.GONE);
        } else {
            binding.contentHubCategory.contentHubFavorites.rvHubFavorites.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.arrowUpFav.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.arrowDownFav.setVisibility(View.VISIBLE);
        }
    }

    public void setPendingVisible(boolean visible) {
        if (visible) {
            binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.txvPendingDescription.setVisibility(View.VISIBLE);
            // hasFavorites means some pending rows are selected. The select-all button's state
            // comes from the adapter rows, so oldFavoriteAdapter must be set whenever hasFavorites
            // is true.
            if (hasFavorites) {
                binding.contentHubCategory.contentHubFavorites.deleteItemsOn.setVisibility(View.VISIBLE);
                boolean allSelected = true;
                for (HubFavoriteModel m : oldFavoriteAdapter.getCurrentList()) {
                    if (!m.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                if (allSelected) {
                    binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.VISIBLE);
                } else {
                    binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.VISIBLE);
                }
            } else {
                binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.VISIBLE);
                binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.VISIBLE);
            }
            binding.contentHubCategory.contentHubFavorites.arrowUp.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.arrowDown.setVisibility(View.GONE);
        } else {
            binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.txvPendingDescription.setVisibility(View.GONE);
            if (hasFavorites) {
                binding.contentHubCategory.contentHubFavorites.deleteItemsOn.setVisibility(View.GONE);
                binding.contentHubCategory.contentHubFavorites.deleteAllItemsOn.setVisibility(View.GONE);
                // When the section collapses with rows selected, the off-state buttons stay only
                // if pendingExpanded is still true.
                if (!pendingExpanded) {
                    binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.GONE);
                    binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.GONE);
                }
            } else {
                binding.contentHubCategory.contentHubFavorites.deleteItemsOff.setVisibility(View.GONE);
                binding.contentHubCategory.contentHubFavorites.deleteAllItemsOff.setVisibility(View.GONE);
            }
            binding.contentHubCategory.contentHubFavorites.arrowUp.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.arrowDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter collapses the section: false shows the list and the up arrow, true hides them
     * and shows the down arrow.
     */
    public void setServicesVisible(boolean collapse) {
        if (!collapse) {
            binding.contentHubCategory.contentHubFavorites.rvHubSearchedServices.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.arrowUpService.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.servicesSection.setVisibility(View.VISIBLE);
            binding.contentHubCategory.contentHubFavorites.arrowDownService.setVisibility(View.GONE);
        } else {
            binding.contentHubCategory.contentHubFavorites.rvHubSearchedServices.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.arrowUpService.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.servicesSection.setVisibility(View.GONE);
            binding.contentHubCategory.contentHubFavorites.arrowDownService.setVisibility(View.VISIBLE);
        }
    }

    public void hideSearchViews() {
        binding.contentHubCategory.contentHubFavorites.servicesDivider.setVisibility(View.GONE);
        binding.contentHubCategory.contentHubFavorites.servicesSection.setVisibility(View.GONE);
        binding.contentHubCategory.contentHubFavorites.servicesHeader.setVisibility(View.GONE);
    }

    public boolean hasNoFavorites() {
        // Checks only the unfiltered lists, so a search with no matches does not count as having
        // no favorites.
        return (viewModel.favorites == null || viewModel.favorites.isEmpty()) && (viewModel.earringFavorites == null || viewModel.earringFavorites.isEmpty());
    }

    public void setFavoritesSelected(boolean isSelected) {
        // Does nothing until the pending adapter exists. Every loaded row is flagged first. When
        // selecting, selectedFavorites gets either all of earringFavorites or just the loaded
        // page, and every pending favorite in the view model is flagged. Example: 50 pending with
        // 20 loaded gives 50 entries when allSelected is true and 20 otherwise.
        if (oldFavoriteAdapter != null) {
            for (HubFavoriteModel favorite : oldFavoriteAdapter.getCurrentList()) {
                favorite.setSelected(isSelected);
            }
            if (isSelected) {
                selectedFavorites.clear();
                selectedFavorites.addAll(allSelected ? viewModel.earringFavorites : oldFavoriteAdapter.getCurrentList());
                for (HubFavoriteModel favorite : (List<HubFavoriteModel>) viewModel.earringFavorites) {
                    favorite.setSelected(true);
                }
            } else {
                selectedFavorites.clear();
                for (HubFavoriteModel favorite : (List<HubFavoriteModel>) viewModel.earringFavorites) {
                    favorite.setSelected(false);
                }
            }
            updateFavoritesVisibility();
            oldFavoriteAdapter.notifyDataSetChanged();
            updateSelectionButtons();
        }
    }

    public void refreshAdapters() {
        // The active pending source is pushed to the existing adapter and the no-results view is
        // updated. refreshLists then replaces that adapter when the source has rows. When the
        // source is empty, the submitted empty list is what remains shown.
        if (viewModel.searching) {
            if (oldFavoriteAdapter != null) {
                oldFavoriteAdapter.submitList(viewModel.filteredEarringFavorites);
            }
            List<HubFavoriteModel> filteredItems = viewModel.filteredEarringFavorites;
            if (filteredItems != null && !filteredItems.isEmpty()) {
                binding.contentHubCategory.contentNoResults.setVisibility(View.GONE);
                binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setVisibility(View.VISIBLE);
            } else {
                List<HubFavoriteModel> favoriteFilteredItems = viewModel.filteredFavorites;
                boolean isFavoriteFilteredEmpty = favoriteFilteredItems == null || favoriteFilteredItems.isEmpty();
                boolean isCategoryFilteredEmpty = viewModel.filteredCategories == null || viewModel.filteredCategories.isEmpty();
                binding.contentHubCategory.contentNoResults.setVisibility(isFavoriteFilteredEmpty && isCategoryFilteredEmpty ? View.VISIBLE : View.GONE);
            }
        } else {
            if (oldFavoriteAdapter != null) {
                oldFavoriteAdapter.submitList(viewModel.earringFavorites);
            }
            if (viewModel.earringFavorites != null && !viewModel.earringFavorites.isEmpty()) {
                binding.contentHubCategory.contentNoResults.setVisibility(View.GONE);
                binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setVisibility(View.VISIBLE);
            } else {
                binding.contentHubCategory.contentHubFavorites.rvHubPendingFavorites.setVisibility(View.GONE);
            }
        }
        if (oldFavoriteAdapter != null) {
            oldFavoriteAdapter.notifyDataSetChanged();
        }
        updateSelectionButtons();
        refreshLists();
    }

    public void resetSearch() {
        // In favorites mode, leaving search rebuilds the lists from the unfiltered data and falls
        // back to the empty-state view when nothing is saved. In services mode, the catalog header
        // returns and the categories are rebuilt from a fresh copy.
        if (favoritesMode) {
            viewModel.searching = false;
            refreshLists();
            hideSearchViews();

            if (hasNoFavorites()) {
                binding.contentHubCategory.contentHubFavorites.favoritesContent.setVisibility(View.GONE);
                binding.contentHubCategory.contentEmptyFavorites.setVisibility(View.VISIBLE);
                View emptyView = binding.contentHubCategory.contentEmptyFavorites;
                Button button = emptyView.findViewById(R.id.button_begin);
                button.setOnClickListener(this);
            }
        } else {
            binding.contentHubCategory.contentHubServices.categoriesHeader.setVisibility(View.VISIBLE);
            configureTab(HubConnectivityEnum.SERVICES);
            setupCategories(copyCategories());
            binding.contentHubCategory.contentNoResults.setVisibility(View.GONE);
        }
    }


}
