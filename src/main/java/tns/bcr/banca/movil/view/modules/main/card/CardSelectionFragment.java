/*
 * Shows the user's cards as a list to pick from, and in some configurations adds a credit/debit
 * filter bar above it. onCreateView inflates the binding, stores this fragment in the static
 * selectionInstance and runs loadData. loadData chooses an adapter or the empty message from the
 * type of the first active card. Taps on the toolbar and filter buttons reach onClick; the filter
 * buttons rebuild the list through updateCardFilter. readArguments fills configuration,
 * previousFragment and unlock, and loadData and onClick both read those values.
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
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.PaymentCardAdapter;
import tns.bcr.banca.movil.view.adapter.UserCardsAdapter;

/**
 * Card picker screen. What it lists depends on the type of the first element of
 * CardBaseFragment.getActiveCards(unlock). CardModel entries get a PaymentCardAdapter. UserCardModel
 * entries get a UserCardsAdapter and, in some configurations, a credit/debit filter bar. Anything
 * else shows the empty message.
 */
public class CardSelectionFragment extends CardFragment implements UserCardsAdapter.UserCardListener {

    /**
     * Holds the adapter for CardModel lists and is assigned only in loadData.
     */
    public PaymentCardAdapter paymentAdapter;
    /**
     * Replaced with a new adapter each time a filter is applied, or when loadData finds
     * UserCardModel entries.
     */
    public UserCardsAdapter userCardsAdapter;
    /**
     * Target of the back and cancel buttons; when it is null, onClick calls goBack instead.
     */
    public BaseFragment previousFragment;
    /**
     * Null unless the OPTION argument held a CardConfigurationEnum. Only CONFIG_PARAMETERS and
     * CONFIG_UNLOCK show the filter bar, and CONFIG_UNLOCK also selects the unlock-specific empty
     * message.
     */
    public CardConfigurationEnum configuration;
    public FragmentCardListBinding binding;
    /**
     * Only whether it is null matters in this class. loadData enables pull-to-refresh when it is
     * set, but the listener registered on the layout is a CardSelectionListener built on this
     * fragment.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Static, so it outlives any single view. It refers to the fragment whose view was created
     * last, and loadData copies it into the inherited instance.
     */
    public static CardSelectionFragment selectionInstance;
    /**
     * Passed to the CardBaseFragment card lookups. It comes from the UNLOCK argument and is false
     * when that argument is missing.
     */
    public boolean unlock;

    /**
     * Stays null when the fragment is built through the int constructor, and setupToolbar then
     * leaves the title view unchanged.
     */
    public String title;

    /**
     * Works before or after the view exists. If binding is already set, refresh is enabled at
     * once; otherwise loadData enables it later because it checks refreshListener. This method
     * never disables refresh.
     */
    public final void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        if (binding != null && binding.adapterAccountSelection != null && binding.adapterAccountSelection.swipeRefreshLayout != null) {
            binding.adapterAccountSelection.swipeRefreshLayout.setEnabled(true);
        }
    }

    public CardSelectionFragment() {
        // The string is read when the fragment is constructed, so BCRMovil.instance must already
        // exist at that point.
        title = BCRMovil.instance.getString(R.string.credit_card_label_title_selection);
    }

    /**
     * Leaves title null, so no toolbar title is set, and every other field keeps its default
     * value.
     */
    public CardSelectionFragment(int i) {}

    /**
     * Applies a tapped credit or debit filter. The tapped button gets a red background and white
     * text. The other button gets a white background with red text, or white text while showLoader
     * is set. The list is then redrawn from the given cards. Nothing happens while the filter bar
     * is hidden. Exceptions are recorded and swallowed, so a failure part way through can leave
     * the buttons restyled while the list is unchanged.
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

                // Only the first element's type is checked, so the list is treated as all
                // UserCardModel. An empty list goes to the empty message.
                if (!list.isEmpty() && list.get(0) instanceof UserCardModel) {
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
                    userCardsAdapter = new UserCardsAdapter(list, new CardSelectionListener(this));
                    binding.adapterAccountSelection.accountList.setAdapter(userCardsAdapter);
                    // Sizes the cache to the list so every row view is kept after scrolling; for
                    // example, 5 cards give a cache of 5 views.
                    binding.adapterAccountSelection.accountList.setItemViewCacheSize(list.size());
                    userCardsAdapter.notifyDataSetChanged();
                } else {
                    if (this.configuration != null && (this.configuration.equals(CardConfigurationEnum.CONFIG_PARAMETERS) || this.configuration.equals(CardConfigurationEnum.CONFIG_UNLOCK))) {
                        binding.linearSearchView.setVisibility(View.VISIBLE);
                    }

                    binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);

                    // When configuration is null, neither setText call runs and the empty text
                    // keeps whatever it showed before.
                    if (this.configuration != null) {
                        if (this.configuration.equals(CardConfigurationEnum.CONFIG_UNLOCK))
                            binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_unlock_null_item);
                        else {
                            binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                        }
                    }
                    // Uses white text while showLoader is set, matching the white button text used
                    // in that state.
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
        // The shared instance is assigned before super.loadData() runs. It is the fragment from
        // onCreateView if one exists, otherwise a new one.
        instance = selectionInstance != null ? selectionInstance : new CardSelectionFragment();
        super.loadData();
        // Hidden first so that only the branches below can show it. The visibility check at the
        // end then wires the filter buttons only when a branch made the bar visible; a CardModel
        // list, for example, never gets filter listeners.
        binding.linearSearchView.setVisibility(View.GONE);

        // The type of the first element selects one of three branches: CardModel, UserCardModel,
        // or empty, null or any other type.
        List list = CardBaseFragment.getActiveCards(unlock);

        if (list != null && !list.isEmpty() && list.get(0) instanceof CardModel) {
            // CardModel lists are shown unfiltered and without the filter bar.
            paymentAdapter = new PaymentCardAdapter((ArrayList) list);
            binding.adapterAccountSelection.accountList.setAdapter(paymentAdapter);
            binding.adapterAccountSelection.accountList.setItemViewCacheSize(CardBaseFragment.getActiveCards(unlock).size());
            paymentAdapter.notifyDataSetChanged();
        } else if (list != null && !list.isEmpty() && list.get(0) instanceof UserCardModel) {
            if (this.configuration != null && (this.configuration.equals(CardConfigurationEnum.CONFIG_PARAMETERS) || this.configuration.equals(CardConfigurationEnum.CONFIG_UNLOCK))) {
                binding.linearSearchView.setVisibility(View.VISIBLE);
            }
            // UserCardModel lists open on the credit filter, so only the
            // getFilteredCreditCards(unlock) result is shown at first.
            ArrayList list1 = CardBaseFragment.getFilteredCreditCards(unlock);

            if (!list1.isEmpty() && list1.size() > 0) {
                userCardsAdapter = new UserCardsAdapter(list1, new CardSelectionListener(this));
                binding.adapterAccountSelection.accountList.setAdapter(userCardsAdapter);

                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
                // The cache is sized from the full active list, not from the filtered one. With 6
                // active cards of which 4 are credit, 4 rows are shown and the cache is 6.
                binding.adapterAccountSelection.accountList.setItemViewCacheSize(list.size());
                userCardsAdapter.notifyDataSetChanged();

            } else {
                binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);

                if (this.configuration != null) {
                    if (this.configuration.equals(CardConfigurationEnum.CONFIG_UNLOCK))
                        binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_unlock_null_item);
                    else {
                        binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                    }
                }

                if (BCRMovil.instance.showLoader) {
                    binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
            }
        } else {
            // Even with no usable cards, the filter bar is shown in the parameter and unlock
            // configurations, so a debit tap can still load getDebitCards.
            if (this.configuration != null && (this.configuration.equals(CardConfigurationEnum.CONFIG_PARAMETERS) || this.configuration.equals(CardConfigurationEnum.CONFIG_UNLOCK))) {
                binding.linearSearchView.setVisibility(View.VISIBLE);
            }
            binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
            binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
            if (this.configuration != null) {
                if (this.configuration.equals(CardConfigurationEnum.CONFIG_UNLOCK))
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_unlock_null_item);
                else {
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                }
            }

            if (BCRMovil.instance.showLoader) {
                binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }

        // Filter taps are routed to onClick, and are wired only when the bar is visible.
        if (binding.linearSearchView.getVisibility() == View.VISIBLE) {
            binding.creditCardFilter.setOnClickListener(this);
            binding.debitCardFilter.setOnClickListener(this);
        }

        // Checked again on every loadData call, so refresh becomes enabled once refreshListener
        // has been set.
        binding.adapterAccountSelection.swipeRefreshLayout.setEnabled(refreshListener != null);
        binding.adapterAccountSelection.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.blueLight90));
        // Each call registers a new CardSelectionListener that wraps this fragment.
        binding.adapterAccountSelection.swipeRefreshLayout.setOnRefreshListener(new CardSelectionListener(this));
    }

    @Override
    public final void setupToolbar() {
        if (title != null) {
            binding.toolbar.titleView.setText(title);
        }

        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        // Each option passes this fragment as its listener, and onClick handles the left, middle
        // and right toolbar ids.
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left_white_icon, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_logo_white_h, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_round_help_outline_24, R.color.white, this));

        setToolbarOptions(toolbarOptions);
    }

    @Override
    public final void onClick(View view) {
        try {
            // The OnTouchView flag drops a tap that arrives while another is being handled. The
            // finally block clears it on every path, including the early return.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);

                switch (view.getId()) {
                    case R.id.btnCancel:
                    // Cancel and the toolbar back arrow behave the same way.
                    case R.id.toolbarLeftOption: {
                        if (previousFragment != null) {
                            returnToFragment(previousFragment);
                            return;
                        }
                        goBack();
                        break;
                    }
                    case R.id.toolbarMidOption: {
                        goHome();
                        break;
                    }
                    case R.id.toolbarRightOption: {
                        onToolbarRightOption();
                        break;
                    }
                    case R.id.credit_card_filter: {
                        // Credit shows getFilteredCreditCards(unlock) and debit shows
                        // getDebitCards(unlock); updateCardFilter ignores both while the bar is
                        // hidden.
                        updateCardFilter(view, CardBaseFragment.getFilteredCreditCards(unlock));
                        break;
                    }
                    case R.id.debit_card_filter: {
                        updateCardFilter(view, CardBaseFragment.getDebitCards(unlock));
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
            // Set before loadData so that loadData reuses this fragment as the inherited instance
            // instead of creating a new one.
            selectionInstance = this;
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
        // Clears the loader and the touch flag so that the next tap on this screen is not ignored.
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null && !args.isEmpty()) {

            Serializable o = args.getSerializable("OPTION");
            // A missing value or any other type gives null: no filter bar, and the empty text is
            // left unchanged.
            configuration = o != null && o instanceof CardConfigurationEnum ? (CardConfigurationEnum) o : null;

            Serializable serializable = args.getSerializable("previousFragment");
            // Cast directly to BaseFragment, with no type check.
            previousFragment = serializable != null ? (BaseFragment) serializable : null;

            Serializable serializableUser = args.getSerializable("ITEM");
            if (serializableUser != null) {
                UserCardModel selectedUser = (UserCardModel) serializableUser;
            }

            unlock = args.getBoolean("UNLOCK", false);

            // The bundle is cleared after reading, so a later call finds it empty and keeps the
            // values already read.
            args.clear();
        }
    }

    @Override
    public final void onUserCardClick(UserCardModel card) {
        // Clears the pending card id and selected user on the shared CardFragment instance; the
        // tapped card is not used here.
        CardFragment.getInstance().pendingCardId = null;
        CardFragment.getInstance().selectedUser = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
    }
}
