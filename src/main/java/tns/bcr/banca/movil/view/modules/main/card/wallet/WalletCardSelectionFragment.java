/*
 * Lists the user's wallet cards, starting with the credit cards, and lets the user switch between
 * credit and debit cards and pick one. onCreateView inflates the binding, stores this fragment in
 * the static sInstance and calls loadData. loadData reads the "ITEM" argument into selectedCard
 * and builds a WalletCardAdapter that marks that card's number. Picking a card, or cancelling,
 * stores the result on sInstance and navigates to the previous fragment that CardFragment holds.
 * Taps are ignored while the shared OnTouchView flag is set, and each handled tap sets it.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentCardListBinding;
import tns.bcr.banca.movil.model.CardBaseModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.WalletCardAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

/**
 * Clase que contiene la funcionalidad para seleccionar una tarjeta del wallet.
 **/
public class WalletCardSelectionFragment extends CardFragment implements WalletCardAdapter.WalletCardListener {

    /**
     * Binding de la vista
     */
    public FragmentCardListBinding binding;

    /**
     * Instancia del adaptador de tarjetas
     */
    public WalletCardAdapter cardAdapter;

    /**
     * Instancia de la tarjeta seleccionada.
     */
    public WalletCardModel selectedCard;

    /**
     * Título de la opción.
     */
    public final String title;

    /**
     * Instancia del singleton de la clase.
     */
    public static WalletCardSelectionFragment sInstance;

    /**
     * Reads the title from the application-wide string resources, so BCRMovil.instance must
     * already exist when the fragment is built.
     */
    public WalletCardSelectionFragment()
    {
       title = BCRMovil.instance.getString(bcr.movil.R.string.m_card_main_title);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try{
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list, container, false);
            // Set before loadData runs, so that loadData and the selection handlers reuse this
            // instance instead of creating a new fragment.
            sInstance = this;
            loadData();
            return binding.getRoot();
        }
        catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
        } finally {
            // Runs after the return value is taken, whether or not inflating or loading threw.
            hideLoading();
        }
        return binding.getRoot();
    }

    @Override
    public final void setupToolbar() {
        if (title != null)
            binding.toolbar.titleView.setText(title);

        ArrayList<ToolbarOptionModel> optionModels = new ArrayList<>();
        optionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        optionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.home, R.color.white, this));
        optionModels.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.close, R.color.white, this));

        setToolbarOptions(optionModels);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the navigation bar is hidden again even if another screen
        // showed it.
        setNavigationVisible(false);
    }

    @Override
    public final void onClick(View view) {
        try {
            // Blocks double taps: the flag is set before the switch, so it is set even for ids
            // that fall through to default.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.btnCancel:
                    case R.id.toolbarLeftOption: {

                        // Cancelling writes the unchanged selectedCard back to the shared
                        // instance, so the earlier choice is kept rather than replaced.
                        WalletCardSelectionFragment card = sInstance;
                        if (card == null)
                            card = new WalletCardSelectionFragment();

                        card.setSelectedCard(selectedCard);
                        navigateTo(CardFragment.getInstance().getPreviousFragment());
                        break;
                    }
                    case R.id.toolbarMidOption:
                        // WalletFragment's selection and stored status are cleared only when that
                        // fragment exists; going home happens either way.
                        if (WalletFragment.getInstance() != null) {
                            WalletFragment instance = WalletFragment.getInstance();
                            instance.clearSelection();
                            instance.removeWalletStatusPreference();
                        }

                        BCRMovil.instance.currentActivity.goHome();
                        break;
                    case R.id.toolbarRightOption:
                        goBack();
                        break;
                    case R.id.credit_card_filter: {
                        applyFilter(view, getWalletCreditCards());
                        break;
                    }
                    case R.id.debit_card_filter:
                        applyFilter(view, getWalletDebitCards());
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void readArguments() {
        // Empty or missing arguments leave selectedCard as it was. If arguments are present but
        // hold no "ITEM", selectedCard is set to null.
        Bundle args = getArguments();

        if (args != null && !args.isEmpty()) {

            Serializable arg = args.getSerializable("ITEM");
            selectedCard =  arg != null ? (WalletCardModel) arg : null;
            // Clearing the bundle means a later call, for example from a recreated view, does not
            // apply the same card again.
            args.clear();
        }
    }

    @Override
    public final void onCardSelected(WalletCardModel card) {

        // Uses the same path as cancel, but stores the tapped card instead of the current one.
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);
            WalletCardSelectionFragment instance = sInstance;
            if (instance == null)
                instance = new WalletCardSelectionFragment();

            instance.setSelectedCard(card);
            navigateTo(CardFragment.getInstance().getPreviousFragment());
        }
    }

    /**
     * Método que carga las tarjetas del wallet.
     */
    @Override
    public final void loadData(){


        // currentFragment becomes the published instance, or a new fragment when none is
        // published, but never `this` directly.
        WalletCardSelectionFragment card = sInstance;
        if(card == null)
            card = new WalletCardSelectionFragment();

        currentFragment = card;
        // Must run before the adapter is built, because the adapter takes selectedCard's number to
        // mark the chosen card.
        readArguments();

        try
        {
            // Hidden first. Both branches below make it visible again, so it stays hidden only if
            // an exception occurs before they run. This in turn controls whether the filter
            // listeners are attached at the end.
            binding.filterLayout.setVisibility(View.GONE);
            List<? extends CardBaseModel> arrayData = getAllWalletCards();

            // Only the first element is type-checked. A non-wallet first element is treated the
            // same as an empty list.
            if (arrayData.isEmpty() || !(arrayData.get(0) instanceof WalletCardModel)) {
                binding.filterLayout.setVisibility(View.VISIBLE);
                binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
                binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);

                if(BCRMovil.instance.showLoader) binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else {
                binding.filterLayout.setVisibility(View.VISIBLE);
                // The first screen shows only credit cards, even though arrayData also holds debit
                // cards.
                ArrayList<WalletCardModel> creditCards = getWalletCreditCards();

                if (creditCards.isEmpty() || creditCards.size() <= 0) {
                    binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);

                    if(BCRMovil.instance.showLoader) binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else {

                    if (selectedCard != null)
                        cardAdapter = new WalletCardAdapter(creditCards, selectedCard.getNumber(), this);
                    else
                        cardAdapter = new WalletCardAdapter(creditCards, this);

                    binding.adapterAccountSelection.accountList.setAdapter(cardAdapter);
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
                    // The cache is sized from all wallet cards, not from the credit subset. For
                    // example, 5 cards of which 2 are credit cards give a cache size of 5.
                    binding.adapterAccountSelection.accountList.setItemViewCacheSize(arrayData.size());
                    cardAdapter.notifyDataSetChanged();
                }
            }
        }
        catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
        }

        // Listeners are attached only when the filter bar ended up visible, which requires the try
        // block to reach one of its branches.
        if(binding.filterLayout.getVisibility() == View.VISIBLE){
            binding.creditCardFilter.setOnClickListener(this);
            binding.debitCardFilter.setOnClickListener(this);
        }

        // Pull-to-refresh is turned off because this list is built only from the cards already
        // loaded.
        binding.adapterAccountSelection.refreshLayout.setEnabled(false);
    }

    /**
     * Aplica el filtro de tarjetas.
     * @param v vista del botón presionado.
     */
    public final void applyFilter(View v, ArrayList<WalletCardModel> cards) {
        try {
            // When the filter bar is hidden, nothing changes except hideLoading. The pressed
            // button gets a red background with white text. The other button gets a white
            // background with red text, or white text when showLoader is set.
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

                // The same empty-state rule as loadData: empty, or a first element that is not a
                // WalletCardModel.
                if (cards.isEmpty() || !(cards.get(0) instanceof WalletCardModel)) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);

                    if (BCRMovil.instance.showLoader) binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                } else {

                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);

                    // A new adapter is built on every filter tap, keeping the mark on selectedCard
                    // if it is in the filtered list.
                    if (selectedCard != null)
                        cardAdapter = new WalletCardAdapter(cards, selectedCard.getNumber(), this);
                    else
                        cardAdapter = new WalletCardAdapter(cards, this);

                    binding.adapterAccountSelection.accountList.setAdapter(cardAdapter);
                    binding.adapterAccountSelection.accountList.setItemViewCacheSize(cards.size());
                    cardAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        finally {
            // Always runs, so a progress indicator shown before the filter is cleared even when
            // styling or the adapter throws.
            hideLoading();
        }
    }
}
