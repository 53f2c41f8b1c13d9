/*
 * Bridges a search-result click to two callbacks on the connectivity adapter. The subcategory
 * captured at construction goes to adapter.listener first, then the clicked connectivity goes to
 * adapter.connectivityListener.
 */
package tns.bcr.banca.movil.view.adapter;

import tns.bcr.banca.movil.model.HubConnectivityModel;
import tns.bcr.banca.movil.model.HubSearchCategorySubCategoryModel;

public final class HubSearchSelectionListener implements HubConnectivitySearchAdapter.AdapterEvent {

    public final HubSearchConnectivityAdapter   adapter;
    public final HubSearchCategorySubCategoryModel subCategory;

    public HubSearchSelectionListener(final HubSearchConnectivityAdapter adapter,
                               final HubSearchCategorySubCategoryModel subCategory) {
        this.adapter = adapter;
        this.subCategory = subCategory;
    }

    @Override
    public void onSearchResultClicked(final HubConnectivityModel connectivity) {
        HubSearchConnectivityAdapter adapter = this.adapter;
        // Both adapter fields are read at click time, and in this order the subcategory is handled
        // before the connectivity.
        adapter.listener.onSubcategoryClick(this.subCategory);
        adapter.connectivityListener.onConnectivityClicked(connectivity);
    }
}
