/*
 * Shows the authorized-charges tab of the card movements, reading the shared
 * CardFragment.getInstance().movementResponse and the list from
 * CardBaseFragment.getMovementAuthorizedCharges(). onCreateView inflates the card-list layout, and
 * resetLayout hides its label and download button. initContent then shows either the list or the
 * service's description text. Any exception during that choice, such as a null response or data,
 * falls back to showErrorMessage.
 */
package tns.bcr.banca.movil.view.modules.main.card.movement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import bcr.movil.R;
import tns.bcr.banca.movil.databinding.CustomCardListBinding;
import tns.bcr.banca.movil.view.adapter.CardMovementAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public class AuthorizedChargeFragment extends CardMovementFragment {
    public CustomCardListBinding cardListBinding;
    public CardMovementAdapter movementAdapter;
    public List movements;

    @Override
    public final void initContent() {
        try {
            // The message replaces the list when the service flag is false or the list is null or
            // empty. So a successful response with zero charges still shows the
            // getDescriptionAuthorizedCharges text.
            if (!CardFragment.getInstance().movementResponse.getData().isSuccesfulAuthorizedCharges() || CardBaseFragment.getMovementAuthorizedCharges() == null || CardBaseFragment.getMovementAuthorizedCharges().isEmpty()) {
                this.cardListBinding.movementsRecyclerView.setVisibility(View.GONE);
                this.cardListBinding.messageAlertTextView.setVisibility(View.VISIBLE);
                this.cardListBinding.messageAlertTextView.setText(CardFragment.getInstance().movementResponse.getData().getDescriptionAuthorizedCharges());
                return;
            }
            this.cardListBinding.movementsRecyclerView.setVisibility(View.VISIBLE);
            this.cardListBinding.messageAlertTextView.setVisibility(View.GONE);
            this.movements = CardBaseFragment.getMovementAuthorizedCharges();
            setupMovementList();
        } catch (Exception e) {
            showErrorMessage();
        }
    }

    public final void setupMovementList() {
        // The count falls to 0 when the response, its data or its items list is null. Otherwise
        // getCountAuthorizedCharges is passed together with the list.
        this.movementAdapter = new CardMovementAdapter(CardFragment.getInstance().movementResponse == null ? 0 : CardFragment.getInstance().movementResponse.getData() == null ? 0 : CardFragment.getInstance().movementResponse.getData().getItems() == null ? 0 : CardFragment.getInstance().movementResponse.getData().getCountAuthorizedCharges(), this.movements);
        this.cardListBinding.movementsRecyclerView.setAdapter(this.movementAdapter);
        // The cache holds as many views as there are rows, so no row view is recycled. movements
        // is non-null here because initContent calls this only after its null and empty checks.
        this.cardListBinding.movementsRecyclerView.setItemViewCacheSize(this.movements.size());
        this.movementAdapter.notifyDataSetChanged();
    }

    @Override
    public final void resetLayout() {
        setLoading(false);
        this.cardListBinding.labelTextView.setVisibility(View.GONE);
        this.cardListBinding.downloadButton.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.cardListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_card_list, viewGroup, false);
        this.currentFragment = this;
        resetLayout();
        initContent();
        return this.cardListBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setLoading(false);
    }
}
