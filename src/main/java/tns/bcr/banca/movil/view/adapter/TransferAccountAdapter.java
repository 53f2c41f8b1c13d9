/*
 * Shows accounts for the user to pick, one card per AccountBaseModel, in one of two arrangements
 * chosen by the constructor. In selection lists (originSelection false) every row is type 0 and a
 * check icon marks the account whose IBAN equals selectedIban. In origin lists (originSelection
 * true), getItemViewType returns 2 for a restricted AccountModel and 1 otherwise, and
 * onCreateViewHolder inflates a different card layout for each type. The public flags virtualMode,
 * pinMode and sinpeMode, together with the current fragment on BCRMovil.instance, change the icon,
 * the currency prefix and how the split IBAN is rendered. Taps are forwarded to
 * TransferAccountClickListener with the adapter, the model and a code, 0 for the row and 1 for the
 * check icon; the info area of a disabled row uses ViewClickListener with code 8.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.PINTransferAccountModel;
import tns.bcr.banca.movil.model.ProductModel;
import tns.bcr.banca.movil.model.SinpeAccountModel;
import tns.bcr.banca.movil.model.enums.AccountTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.card.loyalty.LoyaltyPlanFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountListener;
import br.com.bravodex.vcs.jobs.ViewClickListener;

/**
 * Adapter class for selectable accounts
 */
public class TransferAccountAdapter extends RecyclerView.Adapter<TransferAccountAdapter.OriginAccountViewHolder> {

    /**
     * Set to the blue check-circle by both selection constructors and to 0 by the origin
     * constructor. onBindViewHolder compares it with that drawable to choose icon visibility.
     */
    public final @DrawableRes int selectedIconRes;
    /**
     * Written by onCreateViewHolder with the type of the holder it last created, and read by
     * onBindViewHolder when it chooses the number layout.
     */
    public int viewType;

    public interface OnDisabledAccountInfoListener {
        void onInfoClicked();
    }

    public final List accounts;
    public final Context context;
    public final AccountListener listener;
    /**
     * Compared with each model's getIban to decide which row shows the check icon; null means
     * nothing is selected.
     */
    public String selectedIban;
    public boolean singleSelection;
    public final boolean showBalance;
    public OnDisabledAccountInfoListener disabledInfoListener;
    public boolean virtualMode;
    /**
     * Neither pinMode nor sinpeMode is set by any constructor. When true, they replace the model
     * icon with a card or logo drawable and show the full IBAN instead of its split parts.
     */
    public boolean pinMode = false;
    public boolean sinpeMode = false;

    /**
     * Fixed per constructor: true only for the three-argument form. It selects row types 1 and 2,
     * hides the check icon and enables the disabled-info click.
     */
    public final boolean originSelection;

    /**
     * Selection list with balances shown and the check icon; virtualMode picks the virtual layout
     * and icons.
     */
    public TransferAccountAdapter(ArrayList accounts, BCRMovil context, AccountListener listener, String selectedIban, boolean singleSelection, boolean virtualMode) {
        this.accounts = accounts;
        this.context = context;
        this.listener = listener;
        this.selectedIban = selectedIban;
        this.singleSelection = singleSelection;
        this.showBalance = true;
        originSelection = false;
        selectedIconRes = R.drawable.ic_check_circle_order_list_blue;
        this.virtualMode = virtualMode;
    }

    /**
     * Selection list where the caller chooses showBalance; virtualMode keeps its default of false.
     */
    public TransferAccountAdapter(ArrayList accounts, BCRMovil context, AccountListener listener, String selectedIban, boolean showBalance, boolean singleSelection, int viewType) {
        this.accounts = accounts;
        this.context = context;
        this.listener = listener;
        this.selectedIban = selectedIban;
        this.singleSelection = singleSelection;
        this.showBalance = showBalance;
        originSelection = false;
        selectedIconRes = R.drawable.ic_check_circle_order_list_blue;
    }

    /**
     * Origin list: selectedIban stays null, singleSelection false and selectedIconRes 0, so no
     * check icon is ever drawn.
     */
    public TransferAccountAdapter(ArrayList accounts, BCRMovil context, AccountListener listener) {
        this.accounts = accounts;
        this.context = context;
        this.listener = listener;
        this.showBalance = true;
        originSelection = true;
        selectedIconRes = 0;
    }

    @NonNull
    @Override
    public final OriginAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        this.viewType = viewType;
        // Type 1 is the enabled account card, type 2 the disabled card for restricted accounts,
        // and type 0 (or any other value) the selection card, whose virtual variant is used when
        // virtualMode is set.
        switch (viewType) {
            case 1:
                view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_my_accounts, (RecyclerView) parent, false );
                break;
            case 2:
                view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_my_accounts_disable, (RecyclerView) parent, false );
                break;
            case 0:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(virtualMode? R.layout.cardview_account_selection_virtual : R.layout.cardview_account_selection, parent, false );
                break;
        }
        return new OriginAccountViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull OriginAccountViewHolder holder, int position) {
        AccountBaseModel accountModel = (AccountBaseModel) accounts.get(position);
        int iconResource;
        // Icon priority: a restricted origin row first, then virtual mode, then PIN mode, SINPE
        // mode and finally the model's own icon. Abbreviation types other than AH and CTE give 0,
        // which leaves the icon empty.
        if (originSelection && getItemViewType(position) == 2) {
            if (accountModel.getAbbreviationType().equals(AccountTypeEnum.AH_ABR.getCode())) {
                iconResource = R.drawable.ic_account_modal_disabled;
            } else if (accountModel.getAbbreviationType().equals(AccountTypeEnum.CTE_ABR.getCode())) {
                iconResource = R.drawable.ic_credit_modal_disabled;
            } else {
                iconResource = 0;
            }
        } else if (virtualMode){
            if (accountModel.getAbbreviationType().equals(AccountTypeEnum.AH_ABR.getCode())) {
                iconResource = R.drawable.ic_virtual_ah_modal;
            } else if (accountModel.getAbbreviationType().equals(AccountTypeEnum.CTE_ABR.getCode())) {
                iconResource = R.drawable.ic_virtual_cc_modal;
            } else {
                iconResource = 0;
            }
        }else{

            if(pinMode){
                // The showLoader flag on BCRMovil.instance chooses between two drawable sets, in
                // the same way TransactionAdapter chooses row colors.
                iconResource = BCRMovil.instance.showLoader ? R.drawable.sharedlogo_bcr_legacy_card : R.drawable.ic_card_modal;
            }else if (sinpeMode){
                iconResource = BCRMovil.instance.showLoader ? R.drawable.sharedlogo_bcr : R.drawable.logo_movil;
            }else{
                iconResource = accountModel.getIcon();
            }

        }


        String accountCurrency;

        // The currency prefix is shown under opposite conditions: inside LoyaltyPlanFragment only
        // when balances are shown, elsewhere only when they are hidden. For example, showBalance
        // true outside that fragment gives an empty prefix.
        if(BCRMovil.instance.currentFragment instanceof LoyaltyPlanFragment){
            accountCurrency = (accountModel.getCurrencyDescription() != null && showBalance) ? accountModel.getCurrencyDescription() : "" ;
        }else{
            accountCurrency = (accountModel.getCurrencyDescription() != null && !showBalance) ? accountModel.getCurrencyDescription() : "" ;

        }
        String accountOwner = accountModel.getName();

        Drawable icon = iconResource != 0 ? context.getDrawable(iconResource) : null;
        holder.accountIcon.setImageDrawable(icon);

        // Hidden first so that a recycled holder does not keep a previous row's balance when this
        // row is not an AccountModel or balances are off.
        holder.balanceText.setVisibility(View.GONE);
        if (showBalance && accountModel instanceof AccountModel) {
            AccountModel account = (AccountModel) accountModel;

            holder.balanceText.setVisibility(View.VISIBLE);
            holder.balanceText.setText(FormatUtils.formatSignedAmount(accountModel.getCurrencySign(), Double.toString(account.getBalance())));
            // Restricted origin accounts are gray, negative balances red, and others return to the
            // colors captured when the holder was created, which undoes a red or gray left by
            // recycling.
            if (originSelection && account.isRestricted()) {
                holder.balanceText.setTextColor(ContextCompat.getColor(context, R.color.grayAccountDisable));
            } else if (account.getBalance() < 0) {
                holder.balanceText.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
            } else {
                holder.balanceText.setTextColor(holder.defaultBalanceColors);
            }
        }

        if (accountModel instanceof AccountModel) {
            AccountModel account = (AccountModel) accountModel;
            // The owner line is built from the home_label_account_owner format with the
            // relationship and the name.
            accountOwner = context.getString(R.string.home_label_account_owner, account.getRelationship(), accountOwner);
            holder.entityText.setVisibility(View.GONE);
        }
        holder.ownerText.setText(accountOwner);

        // Runs after the AccountModel branch, so a non-empty bank name on any model other than a
        // ProductModel shows the entity text again.
        if( !(accountModel instanceof ProductModel) && accountModel.getBankName() !=null && !accountModel.getBankName().isEmpty()){
            holder.entityText.setText(accountModel.getBankName());
            holder.entityText.setVisibility(View.VISIBLE);
        }else{
            holder.entityText.setVisibility(View.GONE);
        }



        // The code below reads indexes 0, 1 and 2, so getIbanSplited must return at least three
        // parts.
        String [] accountSplited = accountModel.getIbanSplited();
        String accountNumber;

        // SINPE accounts join the currency, a space and part 0, then parts 1 and 2 with no
        // separators; an empty currency description drops the prefix and the space.
        if (accountModel instanceof SinpeAccountModel){

            String ibanIdCurrency;
            if(accountModel.getCurrencyDescription().isEmpty()){
                ibanIdCurrency =  accountSplited[0];
            }else{
                ibanIdCurrency = accountModel.getCurrencyDescription() + " " + accountSplited[0];
            }

            CharSequence value = TextUtils.concat(ibanIdCurrency, accountSplited[1], accountSplited[2]);
            holder.numberStartText.setText(  value );

        }else if (pinMode || sinpeMode){
            accountNumber = accountModel.getIban();
            holder.numberStartText.setText( accountNumber );
        }else{
            // Builds one styled string: the prefix with part 0 and part 2 at the h6 size, and part
            // 1 bold at the h5 size. For currency "CRC" and parts "a", "b", "c", the text reads
            // "CRC abc" with only "b" emphasized. If building fails, the exception is recorded and
            // the number text is set empty.
            if (accountModel instanceof ProductModel || !showBalance || BCRMovil.instance.currentFragment instanceof LoyaltyPlanFragment) {
                CharSequence accountNumberFirstPart = "";

                try{
                    int sizeXSmall = BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.h6);
                    int sizeSmall = BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.h5);


                    String accountNumberStart = accountCurrency != null && !accountCurrency.isEmpty() ? accountCurrency.trim() + " " + accountSplited[0].trim() : accountSplited[0].trim();
                    Spannable span1 = new SpannableString(accountNumberStart.trim());
                    Spannable span2 = new SpannableString(accountSplited[1].trim());
                    Spannable span3 = new SpannableString(accountSplited[2].trim());
                    span1.setSpan(new AbsoluteSizeSpan(sizeXSmall), 0, span1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span2.setSpan( new StyleSpan(Typeface.BOLD) , 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span2.setSpan(new AbsoluteSizeSpan(sizeSmall), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span3.setSpan(new AbsoluteSizeSpan(sizeXSmall), 0, span3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    accountNumberFirstPart = TextUtils.concat(span1, span2, span3);
                }catch (Exception e){
                    ExceptionManager.recordException(e);
                }

                holder.numberStartText.setText( accountNumberFirstPart );
            } else {
                // Card layouts (types 1 and 2) show the whole IBAN in one view; the selection
                // layout puts the three parts in separate views.
                if (viewType == 2 || viewType == 1) {
                    String accountNumberFirstPart = accountModel.getIban();
                    holder.numberStartText.setText(accountNumberFirstPart);
                } else {
                    String accountNumberFirstPart = accountSplited[0];
                    String accountNumberMiddle = accountSplited[1];
                    String accountNumberEnd = accountSplited[2];
                    holder.numberStartText.setText(accountNumberFirstPart);
                    holder.numberMidText.setText(accountNumberMiddle);
                    holder.numberEndText.setText(accountNumberEnd);
                }
            }
        }



        ImageView selectedIcon = holder.selectedIcon;
        TextView accountShortName = holder.shortNameText;

        // In selection lists the check drawable is loaded and raised above its siblings before its
        // visibility is decided per row.
        if (!originSelection) {
            Drawable selectIcon = BCRMovil.instance.getDrawable(selectedIconRes);
            if (selectIcon != null) {
                selectedIcon.setImageDrawable(selectIcon);
                selectedIcon.bringToFront();
            }
            // Single selection clears the short name and shows the check only on the row whose
            // IBAN equals selectedIban.
            if (singleSelection) {
                accountShortName.setText("");
                if (selectedIban != null && selectedIban.equals(accountModel.getIban())) {
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedIcon.setVisibility(View.GONE);
                }
            } else if (selectedIban != null && selectedIconRes == R.drawable.ic_check_circle_order_list_blue) {

                if (selectedIban.equals(accountModel.getIban())) {

                    selectedIcon.setVisibility(View.VISIBLE);
                    accountShortName.setVisibility(View.INVISIBLE);


                } else {

                    selectedIcon.setVisibility(View.GONE);
                    accountShortName.setVisibility(View.GONE);
                }
            } else if (selectedIconRes == R.drawable.ic_check_circle_order_list_blue) {
                selectedIcon.setVisibility(View.GONE);
                accountShortName.setVisibility(View.GONE);
            } else {
                selectedIcon.setVisibility(View.VISIBLE);
                accountShortName.setVisibility(View.INVISIBLE);
            }
        } else {
            accountShortName.setVisibility(View.GONE);
        }

        // Runs last, so any non-blank short name becomes visible even where the branches above hid
        // it. In PIN or SINPE mode a PINTransferAccountModel without one falls back to its
        // description.
        if (accountModel.getShortName() != null &&  !accountModel.getShortName().trim().isEmpty()) {
            accountShortName.setText(accountModel.getShortName());
            accountShortName.setVisibility(View.VISIBLE);
        }else if(pinMode || sinpeMode){

            if(accountModel instanceof PINTransferAccountModel){
                PINTransferAccountModel pinTransAccount = (PINTransferAccountModel)accountModel;
                accountShortName.setText(pinTransAccount.getDescription());
                accountShortName.setVisibility(View.VISIBLE);
            }

        }

        // A new listener is attached on every bind, so the model it carries always matches the row
        // currently shown.
        holder.itemView.setOnClickListener(new TransferAccountClickListener(this, accountModel, 0));
        if (originSelection) {
            if (getItemViewType(position) == 2) {
                // The info listener is attached only when the layout has the touch area and a
                // disabledInfoListener has been assigned.
                if (holder.infoIconTouchArea != null && disabledInfoListener != null) {
                    holder.infoIconTouchArea.setOnClickListener(new ViewClickListener(this, 8));
                }
            }
        } else if (selectedIcon != null) {
            selectedIcon.setOnClickListener(new TransferAccountClickListener(this, accountModel,1));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return accounts != null ? accounts.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only origin lists use types 1 and 2, and only a restricted AccountModel becomes type 2;
        // every selection-list row is type 0.
        if(originSelection) {
            AccountBaseModel accountBaseModel = (AccountBaseModel)accounts.get(position);
            if (accountBaseModel instanceof AccountModel && ((AccountModel) accountBaseModel).isRestricted()) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Holds the views shared by the three card layouts. Views absent from a layout are null, which
     * is why the info area is checked before use.
     */
    public static class OriginAccountViewHolder extends RecyclerView.ViewHolder {

        public final ImageView accountIcon;
        public final TextView ownerText;
        public final TextView entityText;
        public final TextView balanceText;
        public final TextView shortNameText;
        public final TextView numberStartText;
        public final TextView numberMidText;
        public final TextView numberEndText;

        public final ImageView selectedIcon;

        public final View infoIconTouchArea;

        private final ColorStateList defaultBalanceColors;

        public OriginAccountViewHolder(View view) {
            super(view);

            balanceText = view.findViewById(R.id.textview_account_balance);
            // The default balance colors are captured once here, so every layout inflated by this
            // adapter must contain textview_account_balance.
            defaultBalanceColors = balanceText.getTextColors();
            selectedIcon = view.findViewById(R.id.account_selected);
            accountIcon = view.findViewById(R.id.imageview_account);
            ownerText = view.findViewById(R.id.textview_account_owner);
            shortNameText = view.findViewById(R.id.account_short_name);
            LinearLayout layout = view.findViewById(R.id.account_content);
            numberStartText = view.findViewById(R.id.textview_account_number_start);
            numberMidText = view.findViewById(R.id.textview_account_number_mid);
            numberEndText = view.findViewById(R.id.textview_account_number_end);
            entityText =  view.findViewById(R.id.textview_account_entity);
            infoIconTouchArea = view.findViewById(R.id.info_icon_touch_area);
        }
    }
}
