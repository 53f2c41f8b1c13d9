/*
 * Builds the pages of a ViewPager that shows payment cards, one page per ServiceCardModel in
 * cards. It reports the page the user settles on through CardSliderListener. Each page is inflated
 * with data binding and filled from its card: IBAN, embossed name, masked number, type and
 * relation labels, the security-data section, franchise artwork, and grey colours when the card is
 * restricted. cards and listener are public fields the owner must set before the pager uses the
 * adapter. The type and relation labels also depend on static flags of CardBaseFragment, read when
 * each page is created.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.CardviewContentCreditBinding;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.CardTypeEnum;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;

public class CreDebSliderAdapter extends PagerAdapter {

    public List<ServiceCardModel> cards;
    /**
     * Index last reported to the listener. It starts at 0, so landing first on page 0 is never
     * reported.
     */
    public int currentPosition;

    /**
     * Overwritten by every instantiateItem call. It therefore refers to the page built most
     * recently, which is not necessarily the visible one.
     */
    public CardviewContentCreditBinding binding;

    public CardSliderListener listener;

    @Override
    public final int getItemPosition(Object object) {
        // position unchanged
        return -1;
    }

    @Override
    public final void notifyDataSetChanged() {}

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        binding = DataBindingUtil.inflate(inflater,R.layout.cardview_content_credit,container, false);
        ServiceCardModel item = cards.get(position);


        // A virtual card hides the IBAN line instead of filling it. Codes are compared ignoring
        // case.
        if(item.getCardType().getCode().equalsIgnoreCase(CardTypeEnum.VIRTUAL_CARD.getCode())){
            binding.customCreditCard.ibanNumberText.setVisibility(View.GONE);
        }else{
            binding.customCreditCard.ibanNumberText.setText(item.getIBANProductNumber());
        }

        binding.customCreditCard.embossedNameText.setText(item.getEmbossedName());
        binding.customCreditCard.cardNumberText.setText(item.getMaskedCardNumber());

        CardConsultFragment.getConsultInstance().getClass();
        // With showCardRelation set, the embossing description is shown upper-cased. Otherwise it
        // is shown only for physical cards, and virtual cards get the card_virtual_type string.
        if (CardBaseFragment.showCardRelation) binding.customCreditCard.cardTypeText.setText(item.getEmbossing().getDescription().toUpperCase());
        else {

            CardConsultFragment.getConsultInstance();
            if (CardBaseFragment.isPhysicalCard) binding.customCreditCard.cardTypeText.setText(item.getEmbossing().getDescription().toUpperCase());
            else binding.customCreditCard.cardTypeText.setText(BCRMovil.instance.getString(R.string.card_virtual_type));
        }

        CardConsultFragment.getConsultInstance().getClass();
        // The relation label is filled only when showCardRelation is set; otherwise the layout's
        // text stays.
        if (CardBaseFragment.showCardRelation)
        binding.customCreditCard.cardRelationText.setText(item.getCustomerCardRelation().getDescription().toUpperCase());

        if(item.getFunctionalities() != null && !item.getFunctionalities().isEmpty()){
            for (FunctionalitiesModel functionality :item.getFunctionalities()){
                // Transaction codes are parsed as integers, so a non-numeric code throws
                // NumberFormatException out of instantiateItem. The first code matching
                // SECURITY_DATA shows the section and ends the loop. With no match, the layout's
                // default visibility stays.
                int code = Integer.parseInt(functionality.getTransactionCode());
                if(code == CreditDebitCardEnum.SECURITY_DATA.getCode()){
                    binding.customCreditCard.sensitiveDataLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        //Validar si posee franquicia Visa para imagen cvv de acuerdo a la franquicia de visa
        if(item.getFranchise().getDescription().equalsIgnoreCase("VISA")){
            // The branch is chosen by the franchise description compared ignoring case. VISA gets
            // the front_card image and the CVV message; any other franchise gets the four-digit
            // image and the CVC message.
            binding.customCreditCard.cvvImage.setBackgroundResource(R.drawable.front_card);
            binding.customCreditCard.sensitiveDataMessage.setText(R.string.sensitive_data_message_cvv);
        }else{
            binding.customCreditCard.cvvImage.setBackgroundResource(R.drawable.front_card_4_digits);
            binding.customCreditCard.sensitiveDataMessage.setText(R.string.sensitive_data_message_cvc);
        }

        //colores de acuerdo si esta bloqueada
        boolean isRestricted = item.isRestricted();
        int baseBlack = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.base_black);
        int bcrBlue = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.bcrBlue);
        int grayCardRestricted = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.grayCardRestricted);
        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.customMessageDay));

        // Only restricted cards get the background tint. The non-restricted path sets no tint at
        // all.
        if(isRestricted){
            binding.customCreditCard.cardBackground.setBackgroundTintList(tint);
        }

        // When the card is restricted, every text on it turns grayCardRestricted. Otherwise each
        // label takes either baseBlack or bcrBlue, as listed.
        binding.customCreditCard.cardTypeText.setTextColor(isRestricted ? grayCardRestricted : baseBlack);
        binding.customCreditCard.cardRelationText.setTextColor(isRestricted ? grayCardRestricted : baseBlack);
        binding.customCreditCard.cardNumberText.setTextColor(isRestricted ? grayCardRestricted : bcrBlue);
        binding.customCreditCard.embossedNameText.setTextColor(isRestricted ? grayCardRestricted : baseBlack);
        binding.customCreditCard.ibanNumberText.setTextColor(isRestricted ? grayCardRestricted : baseBlack);
        binding.customCreditCard.cardTitleText.setTextColor(isRestricted ? grayCardRestricted : bcrBlue);
        binding.customCreditCard.cardLabelText.setTextColor(isRestricted ? grayCardRestricted : bcrBlue);
        binding.customCreditCard.sensitiveDataMessage.setTextColor(isRestricted ? grayCardRestricted : bcrBlue);
        binding.customCreditCard.sensitiveDataTitle.setTextColor(isRestricted ? grayCardRestricted : bcrBlue);

        // The root view is both added to the container and returned as the page key.
        // isViewFromObject's identity check and destroyItem rely on this.
        container.addView(binding.getRoot());
        return binding.getRoot();

    }

    @Override
    public final int getCount() {
        return cards != null ? cards.size() : 0;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only changes of position are reported, so repeated calls for the same page do not fire
        // the listener again. listener must be set before the user moves off page 0.
        if (position != currentPosition) {
            currentPosition = position;
            listener.onCardSelected(position);
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {}

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of cardview_content_credit to be a ConstraintLayout. Any
        // other root type throws ClassCastException here.
        container.removeView((ConstraintLayout) object);
    }

    /**
     * Implemented by the owner to react to the newly selected card index.
     */
    public interface CardSliderListener {
        void onCardSelected(int position);
    }
}
