/*
 * Builds one ViewPager page per ServiceCardModel and fills a card layout with the masked number,
 * holder name, IBAN, balance, relationship and franchise logo. instantiateItem returns the
 * inflated view itself as the page key, which is why isViewFromObject compares identity and
 * destroyItem casts the key back to a View. Each page keeps its card in the view tag, so
 * getItemPosition can find the card again by IBAN. The RestrictStyleMode given at construction
 * decides whether restricted cards get gray text and a tinted header.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class CardSliderAdapter extends PagerAdapter {

    /**
     * The pager reads this list directly for counts and lookups; a null list yields zero pages
     * through getCount.
     */
    public final ArrayList<ServiceCardModel> cards;
    public final RestrictStyleMode restrictStyle;

    /**
     * APPLY lets a card's restricted flag change its styling, while IGNORE renders every card with
     * the normal colors whatever that flag says.
     */
    public enum RestrictStyleMode {
        APPLY,
        IGNORE
    }

    public CardSliderAdapter(ArrayList<ServiceCardModel> cards, RestrictStyleMode restrictStyle) {
        this.cards = cards;
        this.restrictStyle = restrictStyle;
    }

    @Override
    public int getCount() {
        return cards != null ? cards.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem hands back the page view itself as the
        // key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds only as long as instantiateItem keeps returning the view as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the index of the card whose IBAN matches case-insensitively. A page view is
        // resolved to the card held in its tag. Objects that do not resolve to a ServiceCardModel,
        // and cards with no match, map to 0.
        int position = 0;
        if (object instanceof View) {
            object = ((View) object).getTag();
        }
        if (!(object instanceof ServiceCardModel)) {
            return position;
        }
        // Both IBANs are lowercased before comparing, so "AB12" and "ab12" match; a null IBAN on
        // either side throws here.
        for (int i = 0; i < getCount(); i++) {
            ServiceCardModel serviceCardModel = cards.get(i);
            if (((ServiceCardModel) object).getIBANProductNumber().toLowerCase()
                    .equals(serviceCardModel.getIBANProductNumber().toLowerCase())) {
                return i;
            }
        }
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // attachToRoot is false so the view can be tagged and styled before the explicit addView
        // at the end of this method.
        View view = LayoutInflater.from(collection.getContext())
                .inflate(R.layout.cardview_item_card, collection, false);

        ServiceCardModel card = cards.get(position);
        // getItemPosition reads this tag to map a page view back to its card.
        view.setTag(card);

        TextView cardNumber = view.findViewById(R.id.textview_card_number);
        TextView cardOwner = view.findViewById(R.id.textview_card_owner);
        TextView cardIban = view.findViewById(R.id.textview_card_iban);
        TextView cardBalance = view.findViewById(R.id.textview_card_balance);
        TextView cardRelationship = view.findViewById(R.id.textview_card_relation);
        ImageView cardFranchise = view.findViewById(R.id.imageview_card_mark);

        cardNumber.setText(FormatUtils.maskCardNumber(card.getRealCardNumber()));
        cardRelationship.setText(card.getCustomerCardRelation().getDescription());
        // Franchise logo resource
        if (card.getFranchise().getDescription().equalsIgnoreCase("VISA")) {
            cardFranchise.setImageResource(R.drawable.visa_logo);
        } else {
            cardFranchise.setImageResource(R.drawable.logo_mastercard);
        }
        cardOwner.setText(card.getEmbossedName());
        cardIban.setText(card.getIBANProductNumber());
        cardBalance.setText(FormatUtils.formatCurrencyDefault(card.getCardBalance().getCurrencyType(),
                card.getCardBalance().getAvailableBalance()));

        // Under IGNORE this is false for every card, so the else branch below always applies the
        // normal palette.
        boolean restricted = restrictStyle == RestrictStyleMode.APPLY && card.isRestricted();
        // Colors are resolved through the application context held by BCRMovil rather than the
        // container's context.
        Context appContext = BCRMovil.instance.getApplicationContext();
        int normalText   = ContextCompat.getColor(appContext, R.color.base_black);
        int normalHeader = ContextCompat.getColor(appContext, R.color.blueDark);
        int normalBalance = ContextCompat.getColor(appContext, R.color.blueLight90);
        int normalLabel  = ContextCompat.getColor(appContext, R.color.gray);
        int disableGray  = ContextCompat.getColor(appContext, R.color.grayAccountDisable);

        LinearLayout headerLayout = view.findViewById(R.id.linearLayout8);
        // The tint is set only for restricted cards, so unrestricted pages keep whatever
        // background the layout defines.
        if (headerLayout != null && restricted) {
            ViewCompat.setBackgroundTintList(headerLayout,
                    ColorStateList.valueOf(ContextCompat.getColor(appContext,
                            R.color.customMessageDay)));
        }

        TextView tvNumber   = view.findViewById(R.id.textview_card_number);
        TextView tvOwner    = view.findViewById(R.id.textview_card_owner);
        TextView tvIban     = view.findViewById(R.id.textview_card_iban);
        TextView tvBalance  = view.findViewById(R.id.textview_card_balance);
        TextView tvRelation = view.findViewById(R.id.textview_card_relation);
        TextView digitalTitle = view.findViewById(R.id.textview_digital_card);

        if (restricted) {
            TextView[] cardTextViews = {tvNumber, tvOwner, tvIban, tvBalance, tvRelation, digitalTitle};
            for (TextView tv : cardTextViews) {
                // Views missing from the layout are skipped instead of failing the whole page.
                if (tv == null) continue;
                tv.setTextColor(disableGray);
            }
        } else {
            if (tvNumber   != null) tvNumber.setTextColor(normalHeader);
            if (tvOwner    != null) tvOwner.setTextColor(normalText);
            if (tvIban     != null) tvIban.setTextColor(normalText);
            if (tvBalance  != null) tvBalance.setTextColor(normalBalance);
            if (tvRelation != null) tvRelation.setTextColor(normalLabel);
            if (digitalTitle != null) digitalTitle.setTextColor(normalHeader);
        }

        collection.addView(view);
        return view;
    }

}
