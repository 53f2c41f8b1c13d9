/*
 * Shows the selected card on an unlock screen and, once user cards load, offers a popup to choose
 * among the eligible cards. onCreateView sets the shared CardFragment's actionCode to "A" and
 * fills the card view. onUserCardLoaded places the card list and the listeners on the shared
 * CardFragment instance, then shows a CardSelectionFragment or an error alert. Toolbar back and
 * home taps go through UnlockCardClickListener in mode 0, the apply button uses mode 1, and logout
 * uses this fragment's onClick.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import java.io.Serializable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.UserCardResponse;
import tns.bcr.banca.movil.databinding.FragmentUnlockCardBinding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class UnlockCardFragment extends CardFragment {

    public FragmentUnlockCardBinding binding;

    public boolean isEligibleForUnlock = false;
    /**
     * When true, the selection popup is shown with replaceFragment. When false (the default), it
     * is shown with openFragment.
     */
    public boolean replaceFragment;

    /**
     * Assigned in onCreateView, before showCardData runs.
     */
    public static UnlockCardFragment currentInstance;

    @Override
    public final void onUserCardLoaded(UserCardResponse response) {
        super.onUserCardLoaded(response);

        // The touch flag is cleared as soon as the cards arrive, so the next tap is accepted.
        OnTouchView.setTouched(false);

        // Physical cards come first, then virtual ones, and both lists are requested with the
        // argument true. For example, two physical and no virtual cards give a size of 2 and open
        // the popup. An empty list shows the error alert instead.
        ArrayList validCards = new ArrayList<>();
        validCards.addAll(CardBaseFragment.getPhysicalCards(true));
        validCards.addAll(CardBaseFragment.getVirtualCards(true));

        if (validCards.size() > 0) {

            Bundle args = new Bundle();
            args.putSerializable("OPTION", CardConfigurationEnum.CONFIG_UNLOCK);
            args.putSerializable("previousFragment", CardConsultFragment.getConsultInstance());
            // selectedItem is cast to Serializable, so it must implement that interface or this
            // line throws.
            args.putSerializable("ITEM", (Serializable) CardFragment.getInstance().selectedItem);
            args.putBoolean("UNLOCK", true);

            final CardSelectionFragment popup = new CardSelectionFragment();

            // Refresh events from the popup go to ConfigurationCallbacks in mode 2, bound to this
            // fragment.
            popup.setRefreshListener(new ConfigurationCallbacks(2, this));
            // The card list and both listeners go on the shared CardFragment instance rather than
            // into the popup's arguments.
            CardFragment.getInstance().cardOptions = validCards;
            CardFragment.getInstance().setSelectionListener(this);
            CardFragment.getInstance().setAlertListener(this);

            popup.setArguments(args);

            if (replaceFragment) {
                replaceFragment(popup);
            } else {
                openFragment(popup);
            }
        } else {
            showAlert(AlertTypeEnum.ERROR, getString(R.string.payment_card_not_credit_card), this);
        }
    }

    @Override
    public final void showCardData() {
        // The base implementation runs first. The fields below then overwrite what it set.
        super.showCardData();
        setMenuVisible(false);
        binding.applyButton.setText(getString(R.string.button_active));

        final ServiceCardModel card = cardViewModel.serviceCard;
        final String cardLabel = card.getEmbossing().getCode().equalsIgnoreCase("F") ? "Tarjeta física" : "Tarjeta digital";
        final boolean isPhysicalCard = card.getEmbossing().getCode().equalsIgnoreCase("F");

        // A missing card type or code becomes "", and "" counts as eligible.
        final String cardType = card.getCardType() != null && card.getCardType().getCode() != null ? card.getCardType().getCode() : "";

        // Only code "7", in any case, clears eligibility. For example, "7" gives false, while ""
        // or "9" give true.
        isEligibleForUnlock = !cardType.equalsIgnoreCase("7");

        binding.cardItem.cardView.setEnabled(true);

        binding.cardItem.cardNumberText.setText(card.getMaskedCardNumber());
        binding.cardItem.embossedNameText.setText(card.getEmbossedName());
        binding.cardItem.ibanText.setText(card.getIBANProductNumber());
        // The balance text is filled only when the card is not eligible. Otherwise it keeps what
        // the layout holds.
        if (!isEligibleForUnlock) {
            binding.cardItem.balanceText.setText(FormatUtils.formatSignedAmount(card.getCardBalance().getCurrencyType(), Double.toString(card.getCardBalance().getAvailableBalance().doubleValue())));
        }
        binding.cardItem.relationText.setText(card.getCustomerCardRelation().getDescription());

        if (card.getFranchise().getDescription().equalsIgnoreCase("VISA")) {
            binding.cardItem.franchiseLogo.setImageResource(R.drawable.visa_blue_logo);
        } else {
            binding.cardItem.franchiseLogo.setImageResource(R.drawable.mc_logo);
        }

        binding.cardTypeLabel.setText(cardLabel);

        setButtonEnabled(true);

        // Apply taps go to UnlockCardClickListener in mode 1, not to this fragment's onClick.
        binding.applyButton.setOnClickListener(new UnlockCardClickListener(this, 1));
        binding.applyButton.setEnabled(true);

        // The toolbar is rebuilt on every call to showCardData.
        setupToolbar();
    }

    @Override
    public final void setupToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        // Both back and home use separate UnlockCardClickListener instances in mode 0. Only logout
        // reaches this fragment's onClick.
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back_icon, R.color.white, new UnlockCardClickListener(this, 0)));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.bcr_icon_white, R.color.white, new UnlockCardClickListener(this, 0)));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.logout_icon, R.color.white, this));
        setToolbarOptions(options);
        binding.header.titleView.setText(R.string.card_configuration_enable);
    }

    @Override
    public final void onClick(View v) {
        try {
            if (!OnTouchView.isTouched()) {
                // The flag is set for the duration of this call and cleared in finally, so it only
                // guards re-entry while a branch runs.
                OnTouchView.setTouched(true);
                switch (v.getId()) {
                    case R.id.toolbarLeftOption:
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        navigateTo(CardConsultFragment.getConsultInstance());
                        break;
                    case R.id.toolbarMidOption:
                        // Going home clears isBlocked and cardType on the view model. Back
                        // navigation leaves both unchanged.
                        cardViewModel.isBlocked = false;
                        cardViewModel.cardType = null;
                        BCRMovil.instance.currentActivity.goHome();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                    default:
                        OnTouchView.setTouched(false);
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        try {
            // currentFragment and currentInstance point here before showCardData runs. Any
            // exception is recorded, not rethrown.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_card, container, false);
            currentFragment = this;
            // The shared CardFragment's actionCode is set to "A" on every view creation, before
            // the card data is shown.
            CardFragment.getInstance().actionCode = "A";

            currentInstance = this;
            showCardData();

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The menu is hidden again on every resume, not only on first creation.
        setMenuVisible(false);
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        // Clickable follows enabled, and the background switches between the alert shape and the
        // disabled login shape.
        binding.applyButton.setEnabled(enabled);
        binding.applyButton.setClickable(enabled);
        binding.applyButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }
}
