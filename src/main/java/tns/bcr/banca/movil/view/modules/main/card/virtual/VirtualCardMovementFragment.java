/*
 * Lists the card movements of the selected virtual card for the period in a recycler view, or
 * shows an alert text when there are none. onCreateView inflates the shared list layout and calls
 * initContent. initContent reads the movements from CardBaseFragment's static detail items and the
 * success flag from the virtualDetailResponse on CardFragment's singleton. setupAdapter then
 * builds the adapter with the response's total count. Any exception in initContent shows the
 * default error message.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import bcr.movil.R;
import tns.bcr.banca.movil.databinding.CustomVirtualCardListBinding;
import tns.bcr.banca.movil.view.adapter.VirtualCardMovementAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.movement.CardMovementFragment;

public class VirtualCardMovementFragment extends CardMovementFragment {

    public List movements;
    public VirtualCardMovementAdapter adapter;

    public CustomVirtualCardListBinding binding;

    /**
     * Only hides the navigation; it does not call the inherited initLayout.
     */
    @Override
    public final void initLayout() {
        setNavigationVisible(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_virtual_card_list, container, false);
        currentFragment = this;
        setNavigationVisible(false);
        initContent();
        return binding.getRoot();
    }

    @Override
    public final void initContent() {
        try {
            binding.messageAlertText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // The list shows only when the items are non-null, the period transactions are flagged
            // successful, and the list is not empty; otherwise the alert text replaces the list. A
            // null virtualDetailResponse makes the flag read throw, and the catch shows the
            // default error.
            if (CardBaseFragment.getDetailItems() != null &&
                    CardFragment.getInstance().virtualDetailResponse.getDataResponse().isSuccesfulPeriodTransactions()
                    && !CardBaseFragment.getDetailItems().isEmpty()) {
                movements = CardBaseFragment.getDetailItems();
                setupAdapter();
            } else {
                binding.messageAlertText.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            showErrorMessage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        setNavigationVisible(false);
    }

    @Override
    public final void showErrorMessage() {
        showErrorMessage(this.getString(R.string.app_default_error_message));
    }

    public final void setupAdapter() {
        // The total is getCount only when the response, its data and its items are all non-null;
        // otherwise it is 0.
        int total = CardFragment.getInstance().virtualDetailResponse != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse() != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse().getItems() != null?CardFragment.getInstance().virtualDetailResponse.getDataResponse().getCount():0;
        adapter = new VirtualCardMovementAdapter(total, movements);
        binding.recyclerView.setAdapter(adapter);
        // Keeps a cached view for every movement. For example, 30 movements keep 30 row views.
        binding.recyclerView.setItemViewCacheSize(movements.size());
        adapter.notifyDataSetChanged();
    }
}
