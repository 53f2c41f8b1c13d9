/*
 * Shows a ViewPager of cards, one page per ServiceCardModel, keyed by the inflated page view
 * itself. instantiateItem fills the number, brand logo, embossed name, IBAN and available balance,
 * then recolors the page. Restricted cards get a tinted container and all text in the disabled
 * gray, while other cards get the regular palette with a red negative balance kept. getCount
 * treats a null list as empty, and destroyItem removes the same view that instantiateItem added.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.view.util.FormatUtils;

/**
 * Implementa la forma como el ViewPager debe mostrar los datos
 */
public class VirtualSliderAdapter extends PagerAdapter {

    /**
     * The caller's list itself; pager positions index straight into it.
     */
    public final ArrayList<ServiceCardModel> cards;


    public VirtualSliderAdapter(ArrayList<ServiceCardModel> cards) {
        this.cards = cards;
    }

    @Override
    public int getCount() {
        if (cards == null) {
            return 0;
        }
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(
            View view,
            Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(
            ViewGroup container,
            int position) {
        View view = LayoutInflater.from(
                container.getContext()).inflate(R.layout.cardview_item_card,
                container,
                false);
       ServiceCardModel model = cards.get(position);
        TextView textViewCardNumber = view.findViewById(R.id.textview_card_number);
        TextView textViewCardName = view.findViewById(R.id.textview_card_owner);
        TextView textViewCardIban = view.findViewById(R.id.textview_card_iban);
        TextView textViewCardBalance= view.findViewById(R.id.textview_card_balance);
        ImageView brandImageView= view.findViewById(R.id.imageview_card_mark);


        textViewCardNumber.setText(model.getMaskedCardNumber());
        
        // Any franchise description other than VISA, in any letter case, shows the Mastercard
        // logo.
        if(model.getFranchise().getDescription().equalsIgnoreCase("VISA")){
            brandImageView.setImageResource(R.drawable.visa_logo);
        } else {
            brandImageView.setImageResource(R.drawable.mastercard_logo);
        }
        
        textViewCardName.setText(model.getEmbossedName());

        // The IBAN view is hidden when the number is null or empty rather than shown blank.
        if (model.getIBANProductNumber() != null && !model.getIBANProductNumber().isEmpty()) {
            textViewCardIban.setText(model.getIBANProductNumber());
        } else {
            textViewCardIban.setVisibility(View.GONE);
        }

        Double balance = model.getAvailableBalance().getAvailableBalance();

        textViewCardBalance.setText(FormatUtils.formatCurrencyDefault(model.getAvailableBalance().getCurrencyType(), balance));
        // Red is set here before the color pass below, which reads the current color back to
        // decide whether to keep it: -15.0 stays red on an unrestricted card, while 15.0 turns
        // blueLight90.
        if (balance < 0) {
            textViewCardBalance.setTextColor(
                    ContextCompat.getColor(
                            container.getContext(),
                            R.color.bcrRed));
        }


        boolean isCardRestricted= model.isRestricted();
        int colorTextDarkMode = ContextCompat.getColor(
                view.getContext(),
                R.color.base_black);
        int colorTitleDarkMode = ContextCompat.getColor(
                view.getContext(),
                R.color.blueDark);
        int colorBalanceDarkMode = ContextCompat.getColor(
                view.getContext(),
                R.color.blueLight90);
        int grayColor = ContextCompat.getColor(
                view.getContext(),
                R.color.gray);
        int disableColor = ContextCompat.getColor(
                view.getContext(),
                R.color.grayAccountDisable);

        View cardContainer = view.findViewById(R.id.linearLayout8);

        // Only restricted cards are tinted, and a layout without this container simply skips the
        // tint; unrestricted cards keep the layout's own background.
        if (cardContainer != null && isCardRestricted) {

                ViewCompat.setBackgroundTintList(cardContainer, ColorStateList.valueOf(
                        ContextCompat.getColor(
                                view.getContext(),
                                R.color.customMessageDay)));

        }

        // These look up the same views as above plus the relation text, each null-checked so a
        // layout lacking one is tolerated.
        TextView textView1 = view.findViewById(R.id.textview_card_number);
        TextView textView2 = view.findViewById(R.id.textview_card_owner);
        TextView textView3 = view.findViewById(R.id.textview_card_iban);
        TextView textView4 = view.findViewById(R.id.textview_card_balance);
        TextView textView5 = view.findViewById(R.id.textview_card_relation);



        // A restricted card overrides every text color with the disabled gray, a red negative
        // balance included.
        if (isCardRestricted) {
            if(textView1 != null) {
                textView1.setTextColor(disableColor);
            }
            if(textView2 != null) {
                textView2.setTextColor(disableColor);
            }
            if(textView3 != null) {
                textView3.setTextColor(disableColor);
            }
            if(textView4 != null) {
                textView4.setTextColor(disableColor);
            }
            if(textView5 != null){
                textView5.setTextColor(disableColor);
            }
        } else {
            if(textView1 != null) {
                textView1.setTextColor(colorTitleDarkMode);
            }
            if(textView2 != null) {
                textView2.setTextColor(colorTextDarkMode);
            }
            if(textView3 != null) {
                textView3.setTextColor(colorTextDarkMode);
            }
            if(textView5 != null){
                textView5.setTextColor(grayColor);
            }
            // keep the red color of a negative balance
            if (textView4 != null && textView4.getCurrentTextColor() != ContextCompat.getColor(view.getContext(), R.color.bcrRed)) {
                textView4.setTextColor(colorBalanceDarkMode);
            }
        }


        // The same view is added and returned, since it is the key object that isViewFromObject
        // compares and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Finds a card by its masked number, ignoring case. A card that is not matched maps to
     * position 0; any other object gives POSITION_NONE so its page is rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        if(object instanceof ServiceCardModel){
            ServiceCardModel cardSService = (ServiceCardModel )object;

            // Masked numbers are compared case-insensitively and the first matching index is
            // returned; with a null list getCount is 0 and the loop does not run.
            for ( int i = 0; i < getCount(); i++){
                ServiceCardModel account = cards.get(i);
                if(  cardSService.getMaskedCardNumber().equalsIgnoreCase(account.getMaskedCardNumber())){
                    return i;
                }
            }
        }

        // The pager calls this with the objects instantiateItem returned, which here are Views, so
        // those calls get POSITION_NONE and each page is rebuilt when the data set changes.
        return object instanceof ServiceCardModel ? 0 : POSITION_NONE;
    }
}
