package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.SavingModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.Helper;

/**
 * Adapter class that manages the list of existing recurring saving
 * plans of the current logged in user.
 */
public class AutomaticSavingsListAdapter extends RecyclerView.Adapter<AutomaticSavingsListAdapter.AutomaticSavingsListViewHolder> {

    /**
     * List of saving model objects.
     */
    public ArrayList<SavingModel> savings;
    /**
     * Listener notified when a saving plan is selected
     */
    public SavingListener listener;

    /**
     * A null or empty list both give 0 rows.
     */
    @Override
    public int getItemCount() {
        if (savings != null && !savings.isEmpty()) {
            return savings.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(AutomaticSavingsListViewHolder holder, int position) {
        AutomaticSavingsListViewHolder savingsViewHolder = holder;
        String nameText;
        String balanceText;

        String simboloMoneda;
        try {
            SavingModel savingModel = savings.get(position);

            Object[] things = new Object[1];
            // The currency code is parsed and zero-padded to two digits, so "1" becomes "01" and
            // "12" stays "12". That string is the key passed to Helper.getCurrencySign. A
            // non-numeric code throws NumberFormatException, which is recorded, and the row is not
            // bound.
            things[0] = Integer.parseInt(savingModel.getMoneda().getCodigoMoneda());
            String formatted = String.format("%02d", things);

            simboloMoneda = formatted;
            nameText = savingModel.getNombrePlan();
            savingsViewHolder.nameText.setText(nameText);

            // Amounts are shown with ',' as decimal and '.' as grouping separator
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            // With these symbols and the "###,###,##0.00" pattern, 1234567.5 prints as
            // "1.234.567,50". The "0" before the decimal point makes 0.5 print as "0,50".
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            balanceText = Helper.getCurrencySign(simboloMoneda) +
                    new DecimalFormat("###,###,##0.00", symbols)
                            .format(Double.parseDouble(String.valueOf(savingModel.getMontoAcumulado())));

            savingsViewHolder.balanceText.setText(balanceText);
            // The listener is read at click time, so it has to be assigned before a row is tapped.
            savingsViewHolder.contentLayout.setOnClickListener(v -> listener.onSavingSelected(savingModel));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public AutomaticSavingsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.automatic_saving_item, (RecyclerView) parent, false);
        return new AutomaticSavingsListViewHolder(view);
    }

    public interface SavingListener {
        void onSavingSelected(SavingModel objectSelected);
    }

    /**
     * ViewHolder class of AutomaticSavingsListAdapter
     *
     * @see RecyclerView.ViewHolder
     */
    public static class AutomaticSavingsListViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, balanceText;
        public final LinearLayout contentLayout;

        public AutomaticSavingsListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textview_saving_name);
            balanceText = itemView.findViewById(R.id.textview_saving_balance);
            contentLayout = itemView.findViewById(R.id.savinglistitemcontent);
        }
    }
}
