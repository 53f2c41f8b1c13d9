/*
 * Renders wallet cards as ViewPager pages, each showing the card image as its background, masked
 * card and token digits, a favourite switch and three tappable actions. The public fields are set
 * from outside with no constructor: cards supplies the pages, selectedCardId decides which card's
 * switch is on, and expanded chooses between the normal and the taller layout. Switch and click
 * events are routed through WalletCardCheckedListener and WalletCardClickListener, which receive
 * this adapter and the card.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.Card;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.WalletCardviewContentBinding;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class WalletCardSliderAdapter extends PagerAdapter {
    public List cards;
    public WalletCardviewContentBinding binding;
    public ItemListener listener;
    public boolean expanded;
    public SharedPreferences preferences;
    /**
     * A card whose id equals this value has its favourite switch checked when its page is built.
     */
    public long selectedCardId;

    @Override
    public int getCount() {
        // Returns zero when no list has been assigned yet.
        return cards != null ? cards.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wallet_cardview_content, container, false);
        Card card = (Card) cards.get(position);
        int sliderHeight;

        final BitmapDrawable bitmapDrawable = new BitmapDrawable(BCRMovil.instance.currentActivity.getResources(), card.getImage());
        binding.contentLayout.setBackground(bitmapDrawable);
        String brand = card.getBrand();

        // Only VISA and MASTERCARD, matched in any letter case, fill in the masked numbers and
        // move the number text to the bottom, while other or empty brands keep the layout's
        // default texts.
        if(brand != null && !brand.isEmpty()) {
            if(brand.equalsIgnoreCase("VISA")) {
                binding.noCtaText.setText(FormatUtils.maskVisaCard(card.getCardLast4()));
                binding.digitalCardText.setText(String.format(BCRMovil.instance.currentActivity.getString(R.string.digital_visa_card), FormatUtils.maskVisaCard(card.getTokenLast4())));
                binding.noCtaText.setGravity(Gravity.BOTTOM);

            } else if(brand.equalsIgnoreCase("MASTERCARD")) {
                binding.noCtaText.setText(FormatUtils.maskWalletCard(card.getCardLast4()));
                binding.digitalCardText.setText(String.format(BCRMovil.instance.currentActivity.getString(R.string.digital_mastercard), FormatUtils.maskWalletCard(card.getTokenLast4())));
                binding.noCtaText.setGravity(Gravity.BOTTOM);

            }
        }

        binding.informationText.setVisibility(View.GONE);
        // The listener is attached before the switch state is set, so setChecked below reaches it
        // whenever the state changes from the layout default.
        binding.favoriteSwitch.setOnCheckedChangeListener(new WalletCardCheckedListener(this, card));
        if(card.getCardId() != selectedCardId) {
            binding.favoriteSwitch.setChecked(false);
        } else {
            binding.favoriteSwitch.setChecked(true);
        }

        // The trailing 0, 1 and 2 tell the shared click listener class which of the three views
        // was tapped.
        binding.transactionHistoryButton.setOnClickListener(new WalletCardClickListener(this, card, 0));
        binding.transactionHistoryText.setOnClickListener(new WalletCardClickListener(this, card, 1));
        binding.infoCardText.setOnClickListener(new WalletCardClickListener(this, card, 2));

        // Helper.dimenToDp yields a dp value that applyDimension then turns into pixels; for
        // example, 200 dp at a density of 2.0 gives 400 px.
        sliderHeight = Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.payment_card_slider_content_height);
        // The expanded mode shows the extra information text and uses the larger max height, and
        // it only takes effect on pages built after the flag is changed.
        if(expanded) {
            binding.informationText.setVisibility(View.VISIBLE);
            sliderHeight = Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.payment_card_slider_content_height_max);
        } else {
            binding.informationText.setVisibility(View.GONE);
        }

        int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sliderHeight, BCRMovil.instance.getResources().getDisplayMetrics());
        binding.panelCardLayout.getLayoutParams().height = heightPixels;

        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes the root of wallet_cardview_content is a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }

    /**
     * Callbacks identify cards by the same id that card.getCardId() returns.
     */
    public interface ItemListener {
        void onSliderRefresh();

        void onCardRemoved(Long cardId);

        void onCardStateChanged(Long cardId, boolean active);

        void onCardToggled(Long cardId, boolean selected, boolean multicard);
    }
}
