/*
 * Shows the cards available for the PIN flow in the shared card-list layout, and adds a
 * credit/debit filter bar in the PIN configuration. onCreateView copies the card items from the
 * shared CardFragment instance, makes this fragment that instance and runs loadData. loadData
 * chooses a PaymentCardAdapter for CardModel lists, a PINCardsAdapter for CardPinModel credit
 * cards, or the empty message. Filter and toolbar taps reach onClick. In the PIN configuration,
 * onCardSelected opens PinFragment with the tapped card.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentCardListBinding;
import tns.bcr.banca.movil.model.CardModel;
import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.PINCardsAdapter;
import tns.bcr.banca.movil.view.adapter.PaymentCardAdapter;
import tns.bcr.banca.movil.view.modules.main.card.pin.PinFragment;

/**
 * Works like the user-card selection screen, but with CardPinModel cards and CardPinEnum options.
 */
public class CardSelectionPINFragment extends CardFragment implements PINCardsAdapter.PINUserCardListener {

    public PaymentCardAdapter paymentAdapter;
    public PINCardsAdapter pinAdapter;
    public BaseFragment previousFragment;
    /**
     * Null unless the OPTION argument held a CardPinEnum. Only PIN shows the filter bar and makes
     * card taps open PinFragment.
     */
    public CardPinEnum configuration;
    /**
     * Read from the ITEM argument and passed to openPinFragment when going back to a PinFragment.
     */
    public CardPinModel selectedItem;
    public FragmentCardListBinding binding;
    /**
     * Only whether it is null matters: loadData enables pull-to-refresh when it is set, and
     * registers a CardSelectionPinListener instead.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Used only in the getActiveCards lookup; the PIN credit and debit list calls take no flag.
     */
    public boolean unlock;

    /**
     * Final and set at construction, so every instance has a title and BCRMovil.instance must
     * already exist.
     */
    public final String title = BCRMovil.instance.getString(R.string.credit_card_label_title_selection);

    /**
     * Restyles the tapped filter button red and the other white, with red text unless showLoader
     * is set. It then redraws the list from the given cards when the first element is a
     * CardPinModel. Nothing happens while the filter bar is hidden. Exceptions are recorded and
     * swallowed, so a failure can leave the buttons changed while the list is not.
     */
    public final void updateCardFilter(View view, ArrayList list) {
        try {
            if (binding.linearSearchView.getVisibility() == View.VISIBLE) {
                if (view.getId() == R.id.credit_card_filter) {
                    binding.creditCardFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.debitCardFilter.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));

                    binding.creditCardFilter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.debitCardFilter.setBackgroundResource(R.drawable.shape_white_btn_enabled);
                } else if (view.getId() == R.id.debit_card_filter) {
                    binding.debitCardFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.creditCardFilter.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));

                    binding.debitCardFilter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.creditCardFilter.setBackgroundResource(R.drawable.shape_white_btn_enabled);
                }

                // Only the first element's type is checked; an empty list goes to the empty
                // message.
                if (!list.isEmpty() && list.get(0) instanceof CardPinModel) {
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);

                    if (view.getId() == R.id.debit_card_filter) {
                        // The debit adapter is built field by field so that hideExtras can be set.
                        // The credit path uses the two-argument constructor and leaves hideExtras
                        // untouched.
                        CardSelectionPinListener listener = new CardSelectionPinListener(this);
                        PINCardsAdapter adapter = new PINCardsAdapter();
                        adapter.listener = listener;
                        adapter.cards = list;
                        adapter.hideExtras = true;
                        pinAdapter = adapter;
                    } else {
                        pinAdapter = new PINCardsAdapter(new CardSelectionPinListener(this), list);
                    }
                    binding.adapterAccountSelection.accountList.setAdapter(pinAdapter);
                    // Keeps every row view cached; for example, 3 debit cards give a cache of 3.
                    binding.adapterAccountSelection.accountList.setItemViewCacheSize(list.size());
                    pinAdapter.notifyDataSetChanged();
                } else {
                    if (this.configuration != null && this.configuration.equals(CardPinEnum.PIN)) {
                        binding.linearSearchView.setVisibility(View.VISIBLE);
                    }

                    binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);

                    // Any non-null configuration gets the generic message; a null configuration
                    // leaves the text unchanged.
                    if (this.configuration != null) {
                        binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                    }

                    if (BCRMovil.instance.showLoader) {
                        binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    }
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void loadData() {
        // Unlike onCreateView, this method does not assign the inherited instance.
        super.loadData();
        // Hidden first so that only the branches below can show it and wire the filter buttons.
        binding.linearSearchView.setVisibility(View.GONE);

        List list = CardBaseFragment.getActiveCards(unlock);

        if (list != null && !list.isEmpty() && list.get(0) instanceof CardModel) {
            paymentAdapter = new PaymentCardAdapter((ArrayList) list);
            binding.adapterAccountSelection.accountList.setAdapter(paymentAdapter);
            binding.adapterAccountSelection.accountList.setItemViewCacheSize(CardBaseFragment.getActiveCards(unlock).size());
            paymentAdapter.notifyDataSetChanged();
        } else if (list != null && !list.isEmpty() && list.get(0) instanceof CardPinModel) {
            if (this.configuration != null && this.configuration.equals(CardPinEnum.PIN)) {
                binding.linearSearchView.setVisibility(View.VISIBLE);
            }

            // CardPinModel lists open on the credit filter, taken from getPinCreditCards()
            // regardless of unlock.
            ArrayList list1 = CardBaseFragment.getPinCreditCards();

            if (!list1.isEmpty() && list1.size() > 0) {
                pinAdapter = new PINCardsAdapter(new CardSelectionPinListener(this), list1);
                binding.adapterAccountSelection.accountList.setAdapter(pinAdapter);

                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
                // The cache uses the full active list size, so it can be larger than the number of
                // credit rows shown.
                binding.adapterAccountSelection.accountList.setItemViewCacheSize(list.size());
                pinAdapter.notifyDataSetChanged();
            } else {
                binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);

                if (this.configuration != null) {
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                }

                if (BCRMovil.instance.showLoader) {
                    binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
            }
        } else {
            // With no usable cards, the PIN configuration still shows the filter bar, so a debit
            // tap can load getPinDebitCards.
            if (this.configuration != null && this.configuration.equals(CardPinEnum.PIN)) {
                binding.linearSearchView.setVisibility(View.VISIBLE);
            }
            binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
            binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
            if (this.configuration != null) {
                binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
            }

            if (BCRMovil.instance.showLoader) {
                binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        // Filter buttons send taps to onClick only when the bar ended up visible.
        if (binding.linearSearchView.getVisibility() == View.VISIBLE) {
            binding.creditCardFilter.setOnClickListener(this);
            binding.debitCardFilter.setOnClickListener(this);
        }

        // Checked again on each loadData call, so refresh turns on once refreshListener is set.
        binding.adapterAccountSelection.swipeRefreshLayout.setEnabled(refreshListener != null);
        binding.adapterAccountSelection.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.blueLight90));
        binding.adapterAccountSelection.swipeRefreshLayout.setOnRefreshListener(new CardSelectionPinListener(this));
    }


    @Override
    public final void setupToolbar() {
        if (title != null) {
            binding.toolbar.titleView.setText(title);
        }

        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        // Each option uses this fragment as its listener, and onClick handles the matching toolbar
        // ids.
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left_white_icon, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_logo_white_h, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_round_help_outline_24, R.color.white, this));

        setToolbarOptions(toolbarOptions);
    }

    @Override
    public final void onClick(View view) {
        try {
            // The touch flag drops taps that arrive during handling, and the finally block clears
            // it even on the early returns.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);

                switch (view.getId()) {
                    case R.id.btnCancel:
                    case R.id.toolbarLeftOption: {
                        if (previousFragment != null) {
                            // Going back to a PinFragment calls openPinFragment with selectedItem
                            // and configuration instead of returnToFragment.
                            if (previousFragment instanceof PinFragment) {
                                openPinFragment(selectedItem, configuration);
                                return;
                            }
                            returnToFragment(previousFragment);
                            return;
                        }
                        goBack();
                        break;
                    }
                    case R.id.toolbarMidOption: {
                        // Home first clears resetRequired on the shared CardFragment and removes
                        // all fragments, then calls goHome.
                        CardFragment.getInstance().resetRequired = false;
                        BaseFragment.clearAllFragments();
                        goHome();
                        break;
                    }
                    case R.id.toolbarRightOption: {
                        onToolbarRightOption();
                        break;
                    }
                    case R.id.credit_card_filter: {
                        // Credit uses getPinCreditCards() and debit uses getPinDebitCards();
                        // updateCardFilter ignores both while the bar is hidden.
                        updateCardFilter(view, CardBaseFragment.getPinCreditCards());
                        break;
                    }
                    case R.id.debit_card_filter: {
                        updateCardFilter(view, CardBaseFragment.getPinDebitCards());
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list, container, false);
            // Set before loadCards, because loadCards does not assign it itself. This screen takes
            // over the shared instance, so it keeps the cards the caller left there.
            cardItems = getInstance().getCardItems();
            instance = this;
            loadData();
        } catch (Exception ex) {
            // The exception is recorded, and the root of whatever binding holds is still returned.
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Clears the loader and the touch flag so that the next tap is not ignored.
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
    }

    @Override
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null && !args.isEmpty()) {

            Serializable o = args.getSerializable("OPTION");
            // A missing value or any other type gives null, which hides the filter bar and makes
            // card taps do nothing.
            configuration = o != null && o instanceof CardPinEnum ? (CardPinEnum) o : null;

            Serializable serializable = args.getSerializable("previousFragment");
            // Cast directly to BaseFragment, with no type check.
            previousFragment = serializable != null ? (BaseFragment) serializable : null;

            Serializable serializableUser = args.getSerializable("ITEM");
            // Cast directly to CardPinModel; it stays null when ITEM is missing.
            selectedItem = serializableUser != null ? (CardPinModel) serializableUser : null;

            unlock = args.getBoolean("UNLOCK", false);

            // The bundle is cleared after reading, so a later call keeps the current field values.
            args.clear();
        }
    }

    @Override
    public final void onCardSelected(CardPinModel item) {
        // Outside the PIN configuration, tapping a card has no effect here.
        if (this.configuration != null && this.configuration.equals(CardPinEnum.PIN)) {
            openPinFragment(item, this.configuration);
        }
    }
}
