/*
 * Lists the charges authorized on the selected virtual card in a recycler view, or shows an alert
 * text when there are none. onCreateView inflates the shared list layout and calls initContent.
 * initContent reads the charge list from CardBaseFragment's static detail and the success flag
 * from the virtualDetailResponse on CardFragment's singleton. setupAdapter then builds the adapter
 * with the total count taken from that same response. Any exception in initContent shows the
 * default error message instead of the list.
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

public class VirtualCardAuthorizedChargeFragment extends CardMovementFragment {

    public List charges;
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
            // The list shows only when the charges are non-null, the response flags authorized
            // charges as successful, and the list is not empty; otherwise the alert text replaces
            // the list. If virtualDetailResponse is null, the flag read throws and the catch shows
            // the default error.
            if (CardBaseFragment.getDetailAuthorizedCharges() != null &&
                    CardFragment.getInstance().virtualDetailResponse.getDataResponse().isSuccesfulAuthorizedCharges()
                    && !CardBaseFragment.getDetailAuthorizedCharges().isEmpty()) {
                charges = CardBaseFragment.getDetailAuthorizedCharges();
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
        // The total passed to the adapter is getCountAuthorizedCharges only when the response, its
        // data and its items are all non-null; otherwise it is 0.
        int totalCharges =
                CardFragment.getInstance().virtualDetailResponse != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse() != null && CardFragment.getInstance().virtualDetailResponse.getDataResponse().getItems() != null?CardFragment.getInstance().virtualDetailResponse.getDataResponse().getCountAuthorizedCharges():0;
        adapter = new VirtualCardMovementAdapter(totalCharges, charges);
        binding.recyclerView.setAdapter(adapter);
        // The cache size equals the charge count, so every row view stays cached once built. For
        // example, 12 charges keep 12 views.
        binding.recyclerView.setItemViewCacheSize(charges.size());
        adapter.notifyDataSetChanged();
    }
}
