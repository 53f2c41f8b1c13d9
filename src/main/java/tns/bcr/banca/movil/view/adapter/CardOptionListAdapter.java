/*
 * Lists the options available for one card, each a FunctionalitiesModel row with a main label, an
 * optional second label and an arrow. Rows whose model has a nested functionality list, and the
 * add-to-wallet row, get an expandable sub-option list backed by CardSubOptionListAdapter; other
 * rows get no sub-list. bindOption sizes and places the arrow and attaches a
 * CardOptionClickListener, and toggleSubOptions opens or closes the sub-list. Each holder fetches
 * the CardViewModel of the current activity, and its isBlocked and cardType fields let a matching
 * row open itself once when it is bound.
 */
package tns.bcr.banca.movil.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class CardOptionListAdapter extends RecyclerView.Adapter<CardOptionListAdapter.CardOptionViewHolder>{
    public final OnTransactionClickListener listener;
    public final ServiceCardModel card;
    /**
     * Raw list of FunctionalitiesModel; getItemCount reads its size directly, so it must be
     * non-null.
     */
    public final ArrayList data;
    public CardOptionListAdapter(OnTransactionClickListener listener, ArrayList data, ServiceCardModel card) {
        this.listener = listener;
        this.data = data;
        this.card = card;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class CardOptionViewHolder extends RecyclerView.ViewHolder{

        public final LinearLayout table;
        public final TextView optionText;
        public final TextView optionText2;
        public final ImageView arrowDefault;
        public final ImageView arrowSelected;
        public final RecyclerView subOptionsList;
        /**
         * Arrow drawable from the inflated layout, kept so rows without sub-options can restore it
         * after a recycled holder was given the down arrow.
         */
        private final Drawable arrowDefaultImage;
        /**
         * Fetched for each holder from BCRMovil's current activity through
         * CommonUtils.getViewModel when the holder is constructed.
         */
        public CardViewModel viewModel = null;

        public static final int UNSET = 0;

        public boolean expanded = false;

        public CardOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            table = itemView.findViewById(R.id.llCardTable);
            optionText = itemView.findViewById(R.id.optionText);
            optionText2 = itemView.findViewById(R.id.optionText2);
            arrowDefault = itemView.findViewById(R.id.imgArrowDefault);
            arrowDefaultImage = arrowDefault.getDrawable();
            arrowSelected = itemView.findViewById(R.id.imgArrowSelected);
            subOptionsList = itemView.findViewById(R.id.rvCardSubOptionsList);
            viewModel = (CardViewModel) CommonUtils.getViewModel(
                    BCRMovil.instance.currentActivity,
                    CardViewModel.class);

        }

        /**
         * Sizes passed to LayoutParams are in pixels: the arrow gets 25 by 30 with a top margin of
         * 15, plus a right margin of 40 when the second label is visible. Because this reads
         * optionText2's visibility, the caller must set that visibility first, as onBindViewHolder
         * does.
         */
        public static void bindOption(ServiceCardModel card, CreditDebitCardEnum key, CardOptionViewHolder viewHolder, OnTransactionClickListener listener, boolean cardWithSubOptions) {
            ImageView arrowDefault = viewHolder.arrowDefault;
            int height = 30;
            int width = 25;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

            if(viewHolder.optionText2.getVisibility() == View.VISIBLE){
                layoutParams.setMargins(0,15,40,0);
            } else {
                layoutParams.setMarginEnd(40);
                layoutParams.setMargins(0,15,0,0);
            }

            arrowDefault.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            arrowDefault.setAdjustViewBounds(true);
            arrowDefault.setLayoutParams(layoutParams);

            // When the view model is flagged and its cardType equals this row's key, the row opens
            // and takes focus. Both fields are then cleared, so only the first matching bind does
            // this.
            if(viewHolder.viewModel.isBlocked){

                if(viewHolder.viewModel.cardType != null && viewHolder.viewModel.cardType == key){
                    viewHolder.toggleSubOptions();
                    viewHolder.table.requestFocus();
                    viewHolder.viewModel.isBlocked = false;
                    viewHolder.viewModel.cardType = null;
                }
            }

            // Expandable rows swap in the down arrow at 80 by 60 with an end margin of 15, and the
            // selected arrow takes the smaller 25 by 30 parameters built above.
            if(cardWithSubOptions){
                arrowDefault.setImageResource(R.drawable.ic_arrow_down);

                height = 60;
                width = 80;

                LinearLayout.LayoutParams layoutSubOptionParams = new LinearLayout.LayoutParams(width, height);

                layoutSubOptionParams.setMarginEnd(15);
                arrowDefault.setScaleType(ImageView.ScaleType.CENTER);
                arrowDefault.setAdjustViewBounds(true);
                arrowDefault.setLayoutParams(layoutSubOptionParams);

                viewHolder.arrowSelected.setLayoutParams(layoutParams);
            }

            viewHolder.table.setOnClickListener(new CardOptionClickListener(card, key, viewHolder, listener, cardWithSubOptions));

        }

        /**
         * The sub-list's visibility is the open state: if it is visible, the list is hidden and
         * the default arrow shown; otherwise the list is shown, the row takes focus and the
         * selected arrow replaces the default one.
         */
        public void toggleSubOptions(){

            RecyclerView recyclerView = subOptionsList;
            int visibility = recyclerView.getVisibility();

            ImageView arrowDefault = this.arrowDefault;
            ImageView arrowSelected = this.arrowSelected;

            if(visibility == View.VISIBLE){
                expanded = true;
                recyclerView.setVisibility(View.GONE);

                arrowSelected.setVisibility(View.GONE);
                arrowDefault.setVisibility(View.VISIBLE);
            }else{
               recyclerView.setVisibility(View.VISIBLE);
               table.requestFocus();
               arrowSelected.setVisibility(View.VISIBLE);
               arrowDefault.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public CardOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = CommonUtils.inflateView((RecyclerView) parent,R.layout.card_list_option, (RecyclerView) parent, false);
        return new CardOptionViewHolder(itemView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull CardOptionViewHolder holder, int position) {

        FunctionalitiesModel item = (FunctionalitiesModel) data.get(position);

        // The transaction code must parse as an integer; otherwise Integer.parseInt throws, and
        // nothing in this method catches it.
        CreditDebitCardEnum key = CreditDebitCardEnum.getEnum(Integer.parseInt(item.getTransactionCode()));
        int transactionCode = Integer.parseInt(item.getTransactionCode());
        String optionText;
        // The add-to-wallet row shows a fixed string instead of the model's label.
        if(transactionCode == CreditDebitCardEnum.ADD_TO_WALLET.getCode()){
            optionText = BCRMovil.instance.getString(R.string.card_detail_option_wallet_title);
        } else{
            optionText = item.getLabel();
        }
        holder.optionText.setText(optionText);
        // The second label is cleared and hidden when absent, since a recycled holder may still
        // show another row's text.
        if(item.getLabel2() != null) {
            String optionText2 = item.getLabel2();
            holder.optionText2.setText(optionText2);
            holder.optionText2.setVisibility(View.VISIBLE);
        } else {
            holder.optionText2.setText("");
            holder.optionText2.setVisibility(View.GONE);
        }

        // A non-empty nested list takes priority, even for the add-to-wallet code.
        if(item.getFunctionalityList() != null && !item.getFunctionalityList().isEmpty()){
            CardOptionViewHolder.bindOption(this.card, key, holder, listener, true);

            ArrayList<FunctionalitiesModel> subOptions = (ArrayList<FunctionalitiesModel>) item.getFunctionalityList();
            CardSubOptionListAdapter subOptionAdapter = new CardSubOptionListAdapter(listener, subOptions, card);

            final RecyclerView recyclerView = holder.subOptionsList;
            recyclerView.setAdapter(subOptionAdapter);
            // The cache size follows the card's total functionality count, not this row's
            // sub-option count.
            recyclerView.setItemViewCacheSize(card.getFunctionalities().size());
            subOptionAdapter.notifyDataSetChanged();
        }else if (transactionCode == CreditDebitCardEnum.ADD_TO_WALLET.getCode()){

            CardOptionViewHolder.bindOption(this.card, key, holder, listener, true);

            // special case for Add To Wallet option: creating two suboptions (for beep and google pay)
            ArrayList<FunctionalitiesModel> subOptions = new ArrayList<>();
            // Each synthetic option uses its display string for both label arguments, its enum
            // code as text, and null for the last two arguments.
            subOptions.add(new FunctionalitiesModel(BCRMovil.instance.getString(R.string.card_detail_option_wallet_beep), String.valueOf(CreditDebitCardEnum.BEEP.getCode()),
                    BCRMovil.instance.getString(R.string.card_detail_option_wallet_beep), null, null));
            subOptions.add(new FunctionalitiesModel(BCRMovil.instance.getString(R.string.card_detail_option_wallet_google_pay), String.valueOf(CreditDebitCardEnum.GOOGLE_PAY.getCode()),
                    BCRMovil.instance.getString(R.string.card_detail_option_wallet_google_pay), null, null));

            CardSubOptionListAdapter subOptionAdapter = new CardSubOptionListAdapter(listener, subOptions, card);

            final RecyclerView recyclerView = holder.subOptionsList;
            recyclerView.setAdapter(subOptionAdapter);
            recyclerView.setItemViewCacheSize(card.getFunctionalities().size());
            subOptionAdapter.notifyDataSetChanged();
        } else{
            // Plain rows clear the adapter, hide the sub-list and the selected arrow, and restore
            // the original arrow drawable, undoing what a recycled expandable holder left behind.
            CardOptionViewHolder.bindOption(this.card, key, holder, listener, false);
            holder.subOptionsList.setAdapter(null);
            holder.subOptionsList.setVisibility(View.GONE);
            holder.arrowSelected.setVisibility(View.GONE);
            holder.arrowDefault.setVisibility(View.VISIBLE);
            holder.arrowDefault.setImageDrawable(holder.arrowDefaultImage);
        }

    }
}
