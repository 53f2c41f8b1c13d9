/*
 * Pages a ViewPager through a raw list of Card objects, one inflated card view per page. Each page
 * shows the Visa or Mastercard mark chosen by brand, plus the masked last four digits of the card
 * and of its token. The page object is the View itself, so isViewFromObject compares identity and
 * destroyItem removes that view. A null list gives zero pages.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.Card;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class WalletCardSliderAdapter extends PagerAdapter {

    public List cards;
    public ItemListener listener;


    @Override
    public final int getCount() {
        return cards != null ? cards.size() : 0 ;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A Card argument is looked up by cardId with a linear search, and the loop stops at the first
     * match. For ids [7, 9, 12] and a card with id 9, the result is 1. No match, or a non-Card
     * object such as the Views returned by instantiateItem, yields 0.
     */
    @Override
    public final int getItemPosition(Object object) {

        int position = 0;

        if (object instanceof Card) {

            for (int x = 0; x < getCount(); x++) {

                Card item = (Card) cards.get(x);

                if (((Card) object).getCardId() == item.getCardId()) {

                    position = x;
                    break;
                }
            }
        }

        return position;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.wallet_cardview_item_card, container, false);

        Card card = (Card) cards.get(position);

        TextView number = view.findViewById(R.id.textview_card_number);
        TextView label = view.findViewById(R.id.textview_card_owner);
        TextView digital = view.findViewById(R.id.textview_digital_card);
        TextView owner = view.findViewById(R.id.textview_card_owner);
        ImageView mark = view.findViewById(R.id.imageview_card_mark);

        number.setVisibility(View.VISIBLE);

        // The brand is compared with "VISA" ignoring case. Every other brand gets the Mastercard
        // mark and the wallet masking format.
        if (card.getBrand().equalsIgnoreCase("VISA")) {
            mark.setImageResource(R.drawable.visa);
            owner.setText(String.format(BCRMovil.instance.currentActivity.getString(R.string.digital_visa_card), FormatUtils.maskVisaCard(card.getTokenLast4())));
            number.setText(FormatUtils.maskVisaCard(card.getCardLast4()));
        } else {
            mark.setImageResource(R.drawable.mc);
            owner.setText(String.format(BCRMovil.instance.currentActivity.getString(R.string.digital_mastercard), FormatUtils.maskWalletCard(card.getTokenLast4())));
            number.setText(FormatUtils.maskWalletCard(card.getCardLast4()));
        }

        digital.setVisibility(View.VISIBLE);
        digital.setText(BCRMovil.instance.getString(R.string.wallet_no_cta));

        owner.setOnClickListener(new WalletClickListener(this, 1));

        label.setVisibility(View.VISIBLE);
        // The page must be added to the container here before it is returned, because PagerAdapter
        // leaves that step to the adapter.
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public interface ItemListener{

        void onItemClicked();

    }
}
