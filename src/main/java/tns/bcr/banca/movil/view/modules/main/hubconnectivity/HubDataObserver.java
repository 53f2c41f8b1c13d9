/*
 * A LiveData observer that handles two feeds, chosen by kind. Kind 0 gets a
 * HubConnectivityResponse for the hub menu: success with items re-shows the current tab, a failure
 * shows an error alert dismissed through HubMenuDismissListener, and null is ignored. Any other
 * kind gets a category list for the search screen. It flattens every category and subcategory pair
 * into one search row, binds a fresh adapter, and shows either the results or the "no
 * connectivities" message. HubSearchFragment registers kind 1 on the menu view model's
 * responseLiveData.
 */
package tns.bcr.banca.movil.view.modules.main.hubconnectivity;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.HubConnectivityResponse;
import tns.bcr.banca.movil.model.HubCategoryModel;
import tns.bcr.banca.movil.model.HubSearchCategorySubCategoryModel;
import tns.bcr.banca.movil.model.HubSubCategoriesModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.adapter.HubSearchConnectivityAdapter;

public final class HubDataObserver implements Observer {

    public final int kind;

    public final BaseFragment fragment;

    public HubDataObserver(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch(this.kind) {
            case 0:
                HubConnectivityResponse response = (HubConnectivityResponse)data;
                HubMenuFragment menuFragment = (HubMenuFragment)this.fragment;
                // The tab is switched only when the response is non-null, successful and has a
                // non-null items list. A non-null response that fails either test shows its
                // description in an error alert.
                if(response != null && response.isSuccessful() && response.getItems() != null) {
                    menuFragment.switchTab(menuFragment.currentMode);
                } else if(response != null) {
                    menuFragment.showAlert(AlertTypeEnum.ERROR, response.getDescription(), new HubMenuDismissListener(menuFragment, 0));
                }
                break;
            default:
                List categories = (List)data;
                HubSearchFragment searchFragment = (HubSearchFragment)this.fragment;
                if (categories != null) {
                    if (!categories.isEmpty()) {
                        // The adapter takes two event handlers, and both point back at the same
                        // search fragment.
                        HubSearchEventHandler firstHandler = new HubSearchEventHandler(searchFragment);
                        HubSearchEventHandler secondHandler = new HubSearchEventHandler(searchFragment);
                        searchFragment.searchAdapter = new HubSearchConnectivityAdapter(firstHandler, secondHandler);
                        // Example: category A with subcategories x and y, plus category B with z,
                        // gives three rows named "A / x", "A / y" and "B / z". Each row carries
                        // the codes, names, connectivities and both source objects.
                        ArrayList<HubSearchCategorySubCategoryModel> items = new ArrayList<>();
                        Iterator categoryIterator = categories.iterator();

                        while(categoryIterator.hasNext()) {
                            HubCategoryModel category = (HubCategoryModel)categoryIterator.next();
                            // Every category must have a non-null subcategory list, or iterating
                            // it throws.
                            Iterator subCategoryIterator = category.getSubCategories().iterator();

                            while(subCategoryIterator.hasNext()) {
                                HubSubCategoriesModel subCategory = (HubSubCategoriesModel)subCategoryIterator.next();
                                String fullName = category.getName() + " / " + subCategory.getName();
                                items.add(new HubSearchCategorySubCategoryModel(category.getCode(), category.getName(), subCategory.getConnectivities(), subCategory.getCode(), subCategory.getName(), fullName, category, subCategory));
                            }
                        }

                        // Each emission builds a new adapter and sets it on the RecyclerView, so
                        // the old adapter and its handlers are dropped.
                        searchFragment.searchAdapter.submitList(items);
                        searchFragment.binding.rvItemConnectivity.setAdapter(searchFragment.searchAdapter);
                        searchFragment.searchAdapter.notifyDataSetChanged();
                        if (categories.isEmpty()) {
                            if (CommonUtils.isEmptyText(searchFragment.binding.searchText)) {
                                searchFragment.binding.tvNoConnectivities.setVisibility(View.VISIBLE);
                                searchFragment.binding.llListSearch.setVisibility(View.GONE);
                            }
                        } else {
                            searchFragment.binding.llListSearch.setVisibility(View.VISIBLE);
                            searchFragment.binding.tvNoConnectivities.setVisibility(View.GONE);
                        }

                        // The return skips the empty-result handling below, which only runs for a
                        // null or empty list.
                        return;
                    }
                }

                // initSearch sets searchStarted and pushes an empty list, so that first emission
                // hides both views and clears the flag. A later filter that matches nothing shows
                // the "no connectivities" message.
                if (searchFragment.searchStarted) {
                    searchFragment.searchStarted = false;
                    searchFragment.binding.tvNoConnectivities.setVisibility(View.GONE);
                    searchFragment.binding.llListSearch.setVisibility(View.GONE);
                } else {
                    searchFragment.binding.tvNoConnectivities.setVisibility(View.VISIBLE);
                    searchFragment.binding.llListSearch.setVisibility(View.GONE);
                }
        }

    }
}
