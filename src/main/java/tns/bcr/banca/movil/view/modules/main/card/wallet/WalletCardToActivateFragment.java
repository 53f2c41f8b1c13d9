/*
 * Shows the wallet cards that can be activated, with credit and debit filters, fed by the LiveData
 * from getMatchedCardsLiveData. onCreateView calls loadData, which hides navigation and calls
 * observeCards. observeCards sets the empty state, disables WalletFragment's submit button and
 * registers a WalletCardDataObserver. A filter tap shows progress, disables submit and rebuilds a
 * CardWalletAdapter over the filtered cards; applyFilter's finally then hides the progress. A
 * picked card is handed to WalletFragment.getInstance(), which every handler here expects to be
 * non-null.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentWalletToActivateBinding;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CardWalletAdapter;

/**
 * Although it extends WalletFragment, it sets the submit button and the chosen card through
 * WalletFragment.getInstance() rather than on this object.
 */
public class WalletCardToActivateFragment extends WalletFragment
    implements CardWalletAdapter.CardListener {

    public FragmentWalletToActivateBinding binding;
    /**
     * The raw source list that the filter taps pass to getWalletCreditCards and
     * getWalletDebitCards. This class reads it but never assigns it.
     */
    public List cards;
    public CardWalletAdapter cardAdapter;

    public WalletCardToActivateFragment() {
        //Default constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try{
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_to_activate, container, false);

            loadData();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        finally {
            // Runs after loadData finishes or throws, hiding any loader left over from navigation.
            hideLoading();
        }

        return binding.getRoot();
    }

    @Override
    public final void setupToolbar() {
        // Esta vista no agrega opciones a la barra de herramientas
    }

    @Override
    public final void loadData() {

        try{
            setNavigationVisible(false);
            observeCards();

            // The filter bar is visible here once observeCards reaches its layout step. If
            // observeCards fails earlier, it catches the error itself, and the layout's own
            // visibility decides whether listeners are attached.
            if(binding.filterLayout.getVisibility() == View.VISIBLE){
                binding.creditCardFilter.setOnClickListener(this);
                binding.debitCardFilter.setOnClickListener(this);
            }
        }
        catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public final void onClick(View view) {

        try{
            // Each case checks the touch flag on its own, so unknown ids neither set the flag nor
            // show progress.
            switch (view.getId()){
                case R.id.credit_card_filter:
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);

                        showProgress();

                        // Submit is disabled before the list is rebuilt, as it is when the screen
                        // loads.
                        WalletFragment.getInstance().disableSubmitButton();
                        applyFilter(view, getWalletCreditCards(cards));
                    }
                    break;

                case R.id.debit_card_filter:
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);

                        showProgress();

                        WalletFragment.getInstance().disableSubmitButton();
                        applyFilter(view, getWalletDebitCards(cards));
                    }
                    break;
            }
        }
        catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
        }

    }

    /**
     * Starts in the empty state with submit disabled; the list stays empty until the
     * WalletCardDataObserver passed in the last step runs.
     */
    public final void observeCards() {

        try
        {
            WalletFragment.getInstance().disableSubmitButton();

            binding.filterLayout.setVisibility(View.VISIBLE);
            // Only the debit button's text colour is set here; the credit button keeps its layout
            // styling until a filter is tapped.
            binding.debitCardFilter.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
            binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
            binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
            binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);

            if(BCRMovil.instance.showLoader) binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

            // This fragment is the lifecycle owner, so updates are delivered only while it is
            // active and stop when it is destroyed.
            getMatchedCardsLiveData().observe(this, new WalletCardDataObserver(this, 3));
        }
        catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
        }

    }

    /**
     * Unlike the filter taps, this is not guarded by OnTouchView, so repeated taps each replace
     * WalletFragment's card.
     */
    @Override
    public final void onCardSelected(WalletCardModel card) {
        WalletFragment.getInstance().setWalletCard(card);
    }

    /**
     * Aplica el filtro de tarjetas.
     * @param v vista del botón presionado.
     */
    public final void applyFilter(View v, ArrayList<WalletCardModel> cards) {
        try {
            // Same styling and empty-state rules as the selection screen. The pressed filter turns
            // red with white text, and the other turns white.
            if(binding.filterLayout.getVisibility() == View.VISIBLE) {
                if (v.getId() == R.id.credit_card_filter) {
                    binding.creditCardFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.debitCardFilter.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
                    binding.creditCardFilter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.debitCardFilter.setBackgroundResource(R.drawable.shape_white_btn_enabled);
                } else if (v.getId() == R.id.debit_card_filter) {
                    binding.debitCardFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.creditCardFilter.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
                    binding.debitCardFilter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.creditCardFilter.setBackgroundResource(R.drawable.shape_white_btn_enabled);
                }

                if (cards.isEmpty() || !(cards.get(0) instanceof WalletCardModel)) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);

                    if (BCRMovil.instance.showLoader) binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else {

                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);

                    // Built without a preselected card number, so after a filter change no card is
                    // marked until the user picks one.
                    cardAdapter = new CardWalletAdapter(cards, this);

                    binding.adapterAccountSelection.accountList.setAdapter(cardAdapter);
                    binding.adapterAccountSelection.accountList.setItemViewCacheSize(cards.size());
                    cardAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        finally {
            // Ends the progress that onClick started before calling this method.
            hideLoading();
        }
    }
}
