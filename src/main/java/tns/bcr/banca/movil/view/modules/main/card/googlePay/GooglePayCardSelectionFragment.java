/*
 * Lists the user's wallet cards so one can be picked for Google Pay, and sends the pick back to
 * the Google Pay card screen. The caller fills debitCards, creditCards, title and refreshListener,
 * and passes OPTION, previousFragment and ITEM as arguments. onCreateView inflates the layout,
 * records the instance in currentInstance and runs initialize, which reads the arguments and fills
 * the list from the credit cards. With the ACTIVATE_CARD option a credit/debit toggle appears, and
 * applyCardFilter swaps the adapter to the tapped list. Card taps arrive through onCardSelected
 * and other clicks through onClick.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentCardListBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.GooglePayUserCardsAdapter;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public class GooglePayCardSelectionFragment extends CardFragment implements GooglePayUserCardsAdapter.UserCardListener {
    public BaseFragment previousFragment;
    public FragmentCardListBinding binding;
    public GooglePayUserCardsAdapter adapter;
    public GooglePayEnum option;
    public WalletCardModel selectedCard;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Raw list used as the debit half of the picker; initialize and the debit filter read it, so
     * it must be non-null before the view is created.
     */
    public List debitCards;
    public List creditCards;
    /**
     * Toolbar title. The no-arg constructor fills it and the int constructor leaves it null for
     * the caller to set; while it stays null, setupToolbar keeps the layout's text.
     */
    public String title;
    /**
     * Set in onCreateView and read by initialize to pick currentFragment, so it points at the most
     * recently created view of this screen until that fragment is destroyed.
     */
    public static GooglePayCardSelectionFragment currentInstance;

    public GooglePayCardSelectionFragment() {
        this.title = BCRMovil.instance.getString(R.string.credit_card_label_title_selection);
    }

    /**
     * Skips the title lookup; callers using it assign title themselves.
     */
    public GooglePayCardSelectionFragment(int i) {}

    @Override
    public final void initialize() {
        // Sets the current fragment to the latest instance of this fragment, or to a new fragment when there is none
        currentFragment = (currentInstance == null ? new GooglePayCardSelectionFragment() : currentInstance);
        // The option decides below whether the credit/debit filter shows.
        readArguments();

        // Runs after readArguments so the parent setup already sees the option and the previous
        // fragment.
        super.initialize();
        // Holds debit cards first, then credit cards. It only decides between the list and the
        // empty message and sizes the view cache, since the adapter gets creditCards alone. Both
        // lists must be non-null here or addAll fails.
        ArrayList cardList = new ArrayList<>();
        binding.linearSearchView.setVisibility(View.GONE);
        binding.adapterAccountSelection.accountList.setLayoutManager(new LinearLayoutManager(getContext()));
        cardList.addAll(debitCards);
        cardList.addAll(creditCards);

        // Example: two debit cards and no credit cards give a non-empty cardList of
        // WalletCardModel, but the credit check below fails, so the empty message shows until the
        // user taps the debit filter.
        if (!cardList.isEmpty() && cardList.get(0) instanceof WalletCardModel) {
            if(option != null && option.equals(GooglePayEnum.ACTIVATE_CARD))
                binding.linearSearchView.setVisibility(View.VISIBLE);
            if(creditCards != null && !creditCards.isEmpty() && creditCards.size() > 0) {
                adapter = new GooglePayUserCardsAdapter((ArrayList<WalletCardModel>) creditCards, this, selectedCard);
                binding.adapterAccountSelection.accountList.setAdapter(adapter);
                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
                // Cache size is the combined count, so with 3 debit and 2 credit cards up to 5
                // rows may stay cached even though only 2 are shown.
                binding.adapterAccountSelection.accountList.setItemViewCacheSize(cardList.size());
                adapter.notifyDataSetChanged();
            } else {
                binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
                if(option != null && option.equals(GooglePayEnum.ACTIVATE_CARD)) {
                    binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                }
                // While showLoader is set, the empty message text is drawn white.
                if(BCRMovil.instance.showLoader)
                    binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        } else {
            if(option != null && option.equals(GooglePayEnum.ACTIVATE_CARD))
                binding.linearSearchView.setVisibility(View.VISIBLE);
            binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
            binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
            if(option != null && option.equals(GooglePayEnum.ACTIVATE_CARD))
                binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
            if(BCRMovil.instance.showLoader)
                binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        }

        // The filter buttons get this as their listener only when the toggle is shown, which only
        // the ACTIVATE_CARD option causes; otherwise taps on them reach no handler here.
        if(binding.linearSearchView.getVisibility() == View.VISIBLE) {
            binding.creditCardFilter.setOnClickListener(this);
            binding.debitCardFilter.setOnClickListener(this);
        }

        // Pull-to-refresh is disabled when no listener was supplied, because the lambda below
        // calls refreshListener directly.
        binding.adapterAccountSelection.swipeRefreshLayout.setEnabled(refreshListener != null);
        binding.adapterAccountSelection.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.blueLight90));
        binding.adapterAccountSelection.swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshListener.onRefresh();
            // The spinner stops as soon as the callback returns, so the callback must finish its
            // work synchronously or show its own progress.
            binding.adapterAccountSelection.swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public final void setupToolbar() {
        if (title != null) {
            binding.toolbar.titleView.setText(title);
        }

        // Each option is given this as its listener, so their taps come back through onClick under
        // the toolbar option ids.
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back,
                R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home,
                R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar,
                R.color.white, this));
        setToolbarOptions(toolbarOptions);
    }

    @Override
    public final void onClick(View view) {
        try {

            // The shared touched flag drops a second click that arrives while one is still being
            // handled; finally resets it even when a handler throws.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);

                int id = view.getId();
                switch (id) {
                    case R.id.btnCancel:
                    case R.id.toolbarLeftOption:
                        // Going back from a picker opened by the Google Pay main screen clears the
                        // pending card id and data, then reopens the card screen with the card
                        // passed in ITEM. Any other previous fragment is restored as it is, and
                        // with none the stack is popped.
                        if(previousFragment != null) {
                            if(previousFragment instanceof GooglePayMainFragment) {
                                CardFragment.getInstance().pendingCardId = null;
                                CardFragment.getInstance().pendingCardData = null;
                                openGooglePayCard(selectedCard, option);
                            } else {
                                returnToFragment(previousFragment);
                            }
                        } else {
                            goBack();
                        }
                        break;
                    case R.id.toolbarMidOption:
                        // The fragment stack is cleared before the home action only when the
                        // picker belongs to the Google Pay flow.
                        if(previousFragment instanceof GooglePayMainFragment)
                            BaseFragment.clearAllFragments();
                        onToolbarMidOption();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                    // The casts need the lists to be ArrayList instances; a mismatch is caught
                    // below and recorded.
                    case R.id.credit_card_filter:
                        applyCardFilter(view, (ArrayList<WalletCardModel>) creditCards);
                        break;
                    case R.id.debit_card_filter:
                        applyCardFilter(view, (ArrayList<WalletCardModel>) debitCards);
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list, container, false);
            // Set before initialize, which reads currentInstance to pick currentFragment.
            currentInstance = this; // Set new instance of this fragment when it is created
            initialize();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();
        // Closing this screen also removes any loader left by the flow and frees the touch flag,
        // so the next screen accepts clicks.
        BaseFragmentActivity.dismissLoader();
        OnTouchView.setTouched(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The side menu stays hidden whenever this screen is in front.
        setMenuVisible(false);
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if no newer instance has replaced it, so destroying an
        // old picker does not wipe the current one.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCardSelected(WalletCardModel card) {
        // The pending card id and data are cleared before opening, so the card screen works from
        // the tapped card and not from a stale one.
        CardFragment.getInstance().pendingCardId = null;
        CardFragment.getInstance().pendingCardData = null;
        openGooglePayCard(card, option);
    }

    @Override
    public final void readArguments() {

        Bundle bundle = getArguments();
        // A missing or empty bundle leaves option, previousFragment and selectedCard as they are.
        if (bundle != null && !bundle.isEmpty()) {

            Serializable option = bundle.getSerializable("OPTION");
            // Anything that is not a GooglePayEnum becomes null, which hides the filter toggle and
            // skips the ACTIVATE_CARD empty text.
            this.option = option != null && option instanceof GooglePayEnum ? (GooglePayEnum)option : null;

            Serializable fragment = bundle.getSerializable("previousFragment");
            // previousFragment and ITEM are cast without a type check, so a value of another type
            // throws ClassCastException out of initialize, and onCreateView records it.
            this.previousFragment = fragment != null ? (BaseFragment) fragment : null;

            Serializable item = bundle.getSerializable("ITEM");
            this.selectedCard = item != null ? (WalletCardModel) item : null;

            bundle.getBoolean("UNLOCK", false);
            // Clearing the bundle means the next initialize, which runs on every onCreateView,
            // finds it empty and keeps the values read now.
            bundle.clear();
        }
    }

    /**
     * Does nothing unless the toggle is visible. The tapped button gets the red background and
     * white text, and the other gets the white background with red text, or white text while
     * showLoader is set. The list is then rebuilt from cards.
     */
    public final void applyCardFilter(View cardFilter, ArrayList<WalletCardModel> cards) {
        try {
            if(binding.linearSearchView.getVisibility() == View.VISIBLE) {
                if (cardFilter.getId() == R.id.credit_card_filter) {
                    binding.creditCardFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.debitCardFilter.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
                    binding.creditCardFilter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.debitCardFilter.setBackgroundResource(R.drawable.shape_white_btn_enabled);
                } else if (cardFilter.getId() == R.id.debit_card_filter) {
                    binding.debitCardFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    binding.creditCardFilter.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.bcrRed));
                    binding.debitCardFilter.setBackgroundResource(R.drawable.shape_red_btn_enabled_night);
                    binding.creditCardFilter.setBackgroundResource(R.drawable.shape_white_btn_enabled);
                }

                if (cards != null && !cards.isEmpty() && cards.get(0) instanceof WalletCardModel) {
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.VISIBLE);
                    // A fresh adapter replaces the old one and keeps selectedCard as the marked
                    // card.
                    adapter = new GooglePayUserCardsAdapter(cards, this, selectedCard);
                    binding.adapterAccountSelection.accountList.setAdapter(adapter);
                    binding.adapterAccountSelection.accountList.setItemViewCacheSize(cards.size());
                    adapter.notifyDataSetChanged();
                } else {
                    if(option != null && option.equals(GooglePayEnum.ACTIVATE_CARD))
                        binding.linearSearchView.setVisibility(View.VISIBLE);
                    binding.adapterAccountSelection.accountList.setVisibility(View.GONE);
                    binding.adapterAccountSelection.accountEmptyText.setVisibility(View.VISIBLE);
                    if(option != null && option instanceof GooglePayEnum) {
                        if(option.equals(GooglePayEnum.ACTIVATE_CARD))
                            binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                        else
                            binding.adapterAccountSelection.accountEmptyText.setText(R.string.card_null_item);
                    }
                    // While showLoader is set, the empty text is drawn white, as in initialize.
                    if(BCRMovil.instance.showLoader)
                        binding.adapterAccountSelection.accountEmptyText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
