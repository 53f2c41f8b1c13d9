/*
 * Shows the accounts involved in a CDP, with each row's role fixed by its position. Position 0 is
 * the debit source account and is the only row that shows a balance, position 1 is the capital
 * destination, and every later position is the interest destination, which has no section title.
 * Each row first binds the short name, then the IBAN line and owner, then the titles. A failure in
 * either of the first two steps is recorded and ends the binding, so that row's titles and balance
 * keep what the recycled holder last showed.
 */
package tns.bcr.banca.movil.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

@SuppressLint("UseCompatLoadingForDrawables")
public class CDPAccountDetailAdapter extends RecyclerView.Adapter<CDPAccountDetailAdapter.CDPAccountViewHolder> {
    public ArrayList<AccountModel> accounts;

    @Override
    public int getItemCount() {
        if(accounts != null && !accounts.isEmpty()){
            return accounts.size();
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CDPAccountViewHolder holder, int position) {
        try {
            AccountModel accountModel = accounts.get(position);
            TextView titleText = holder.titleText;
            TextView ownerText = holder.ownerText;
            TextView ibanText = holder.ibanText;
            TextView shortNameText = holder.shortNameText;
            TextView subTitleText = holder.subTitleText;
            TextView balanceText = holder.balanceText;
            try {
                // An empty short name hides its view; a null short name throws here, which is
                // recorded and stops the rest of this row from binding.
                if(accountModel.getShortName().isEmpty()){
                    shortNameText.setVisibility(View.GONE);
                }else{
                    shortNameText.setVisibility(View.VISIBLE);
                    shortNameText.setText(accountModel.getShortName());
                }
            }catch (Exception e){
                ExceptionManager.recordException(e);
                return;
            }
            try{
                // The account type abbreviation and the IBAN are joined with one space, so "AH"
                // and "X1" show as "AH X1".
                String iban = accountModel.getAbbreviationType() + " " + accountModel.getIban();
                ibanText.setText(iban);
                ownerText.setText(accountModel.getName());
            }catch (Exception e){
                ExceptionManager.recordException(e);
                return;
            }
            try {
                // The title is shown and the balance hidden before the switch because holders are
                // recycled; only position 0 turns the balance back on, and the default case hides
                // the title.
                titleText.setVisibility(View.VISIBLE);
                balanceText.setVisibility(View.GONE);
                switch (position) {
                    case 0: //DEBIT_DETAIL
                        titleText.setText("Detalle del débito");
                        subTitleText.setText("Cuenta origen");
                        balanceText.setVisibility(View.VISIBLE);
                        // The balance is converted with Double.toString before formatting, so
                        // 1500.5 is passed as "1500.5" together with the account's currency sign.
                        CharSequence arrayBalanceAmount = FormatUtils.formatBoldAmount(accountModel.getCurrencySign(),
                                Double.toString(accountModel.getBalance().doubleValue()));
                        balanceText.setText(arrayBalanceAmount);
                        break;
                    case 1: //CREDIT_DETAIL
                        titleText.setText("Detalle del crédito");
                        subTitleText.setText("Cuenta destino capital");
                        break;
                    // Every position from 2 upward lands here, so any extra account rows are all
                    // labelled as interest destination accounts.
                    default: //INTEREST_DETAIL
                        titleText.setVisibility(View.GONE);
                        subTitleText.setText("Cuenta destino intereses");
                        break;
                }
            }catch (Exception e){
                ExceptionManager.recordException(e);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public CDPAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cdp_account_item, (RecyclerView) parent, false);
        return new CDPAccountViewHolder(view);
    }


    /**
     * ViewHolder class of CDPAccountDetailAdapter
     *
     * @see RecyclerView.ViewHolder
     */
    public static class CDPAccountViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView shortNameText;
        public final TextView ibanText;
        public final TextView ownerText;
        public final TextView subTitleText;
        public final TextView balanceText;

        public CDPAccountViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvMainTitleText);
            subTitleText = itemView.findViewById(R.id.tvSubTitleText);
            shortNameText = itemView.findViewById(R.id.tvShortName);
            ibanText = itemView.findViewById(R.id.tvIbanAccount);
            ownerText = itemView.findViewById(R.id.tvOwnerName);
            balanceText = itemView.findViewById(R.id.tvAccountBalance);
        }
    }
}
