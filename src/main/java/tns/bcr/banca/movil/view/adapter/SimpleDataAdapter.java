/*
 * Shows a list of AmountDetailModel entries as rows of description and formatted amount. A null
 * list is treated as empty by both getItemCount and onBindViewHolder. Rows are inflated from
 * amount_detail_item through CommonUtils.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.AmountDetailModel;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class SimpleDataAdapter extends RecyclerView.Adapter<SimpleDataAdapter.ViewHolder> {

  public static class ViewHolder extends RecyclerView.ViewHolder{

    public final TextView descriptionText;
    public final TextView amountText;

    public ViewHolder(View v) {
      super(v);

      descriptionText = v.findViewById(R.id.textview_detail);
      amountText = v.findViewById(R.id.textview_amount);
    }
  }

  /**
   * May be null; each element must be an AmountDetailModel because binding casts it.
   */
  public final List items;

  public SimpleDataAdapter(List items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list reports zero rows, so onBindViewHolder is not called for it.
    if (items != null) {
      return items.size();
    }
    return 0;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    if (items != null && items.size() > 0) {
      AmountDetailModel amount = (AmountDetailModel) items.get(position);

      String descriptionText = amount.getDescription();
      holder.descriptionText.setText(descriptionText);

      // The amount is formatted with an empty first argument to formatCurrencyDefault.
      String amountText = FormatUtils.formatCurrencyDefault("", amount.getAmount());
      holder.amountText.setText(amountText);
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The parent is cast to RecyclerView because CommonUtils.inflateView takes that type for both
    // the inflation context and the parent.
    View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.amount_detail_item, (RecyclerView) parent, false);
    return new ViewHolder(view);
  }
}
