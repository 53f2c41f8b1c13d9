/*
 * Shows a fixed list of thirteen statement periods, from the next cut-off back to twelve months
 * ago, and lets the user pick one and request that statement. onCreateView inflates the shared
 * card-list layout. resetLayout then disables the download button and initContent fills the list,
 * so the button stays disabled until onConceptClick records a chosen code. The chosen code is
 * written to CardFragment.getInstance().statementParameter and copied into the adapter's
 * selectedCode. A click on the enabled download button then calls requestAccountStatus.
 */
package tns.bcr.banca.movil.view.modules.main.card.movement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.CustomCardListBinding;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ConceptAdapter;
import tns.bcr.banca.movil.view.adapter.OnConceptClickListener;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class AccountStatusFragment extends CardMovementFragment implements OnConceptClickListener {
    /**
     * Bound to the custom_card_list layout in onCreateView; every other method dereferences it, so
     * none may run before the view is created.
     */
    public CustomCardListBinding cardListBinding;
    /**
     * Rebuilt on each initContent call; onConceptClick writes its selectedCode, so a rebuild drops
     * the highlighted row while the download button stays enabled.
     */
    public ConceptAdapter conceptAdapter;

    @Override
    public final void initContent() {
        // The label and list are shown and the alert message is hidden.
        this.cardListBinding.labelTextView.setVisibility(View.VISIBLE);
        this.cardListBinding.messageAlertTextView.setVisibility(View.GONE);
        this.cardListBinding.movementsRecyclerView.setVisibility(View.VISIBLE);
        // create the card view model on first use
        CardBaseFragment cardFragment = CardFragment.getInstance();
        if (cardFragment.cardViewModel == null) {
            cardFragment.cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        }
        // Codes are two-digit strings from "00" to "12": "00" is the next cut-off and "NN" is NN
        // months back, so "03" is the row labelled three months ago.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ConceptModel("00", "Próximo corte"));
        arrayList.add(new ConceptModel("01", "Hace 1 mes"));
        arrayList.add(new ConceptModel("02", "Hace 2 meses"));
        arrayList.add(new ConceptModel("03", "Hace 3 meses"));
        arrayList.add(new ConceptModel("04", "Hace 4 meses"));
        arrayList.add(new ConceptModel("05", "Hace 5 meses"));
        arrayList.add(new ConceptModel("06", "Hace 6 meses"));
        arrayList.add(new ConceptModel("07", "Hace 7 meses"));
        arrayList.add(new ConceptModel("08", "Hace 8 meses"));
        arrayList.add(new ConceptModel("09", "Hace 9 meses"));
        arrayList.add(new ConceptModel("10", "Hace 10 meses"));
        arrayList.add(new ConceptModel("11", "Hace 11 meses"));
        arrayList.add(new ConceptModel("12", "Hace 12 meses"));
        // This fragment is passed as the OnConceptClickListener, which is how row taps reach
        // onConceptClick.
        ConceptAdapter adapter = new ConceptAdapter(arrayList, BCRMovil.instance.currentActivity, this, null);
        this.conceptAdapter = adapter;
        this.cardListBinding.movementsRecyclerView.setAdapter(adapter);
        this.conceptAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onConceptClick(ConceptModel conceptModel) {
        // The code is stored on the shared CardFragment instance rather than on this fragment, so
        // it outlives a rebuild of this page.
        CardFragment.getInstance().statementParameter = conceptModel.getCode();
        this.cardListBinding.downloadButton.setBackgroundResource(R.drawable.shape_blue_btn_enabled);
        this.cardListBinding.downloadButton.setEnabled(true);
        // Setting selectedCode and refreshing the whole list lets every row redraw against the new
        // selection; tapping the same row again just repeats these steps.
        this.conceptAdapter.selectedCode = conceptModel.getCode();
        this.conceptAdapter.notifyDataSetChanged();
    }

    @Override
    public final void resetLayout() {
        // Runs before initContent in onCreateView, so each new view starts with the grey, disabled
        // button.
        setLoading(false);
        this.cardListBinding.downloadButton.setVisibility(View.VISIBLE);
        this.cardListBinding.downloadButton.setOnClickListener(this);
        this.cardListBinding.downloadButton.setBackgroundResource(R.drawable.shape_btn_disabled);
        this.cardListBinding.downloadButton.setEnabled(false);
    }

    @Override
    public final void onClick(View view) {
        // OnTouchView's touched flag blocks overlapping clicks: a click that arrives while it is
        // set does nothing. The finally block clears the flag on every path, including the early
        // return for other views and any exception.
        try {
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                if (view.getId() != R.id.button_download) {
                    return;
                }
                // The enabled check stops a request until a period has been picked in
                // onConceptClick.
                if (this.cardListBinding.downloadButton.isEnabled()) {
                    requestAccountStatus();
                    onResume();
                }
            }
        } catch (Exception exc) {
            ExceptionManager.recordException(exc);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.cardListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_card_list, viewGroup, false);
        // setupToolbar compares currentFragment's simple class name with CardMovementFragment, so
        // pointing it at this subclass keeps the movement title from being set for this page.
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
