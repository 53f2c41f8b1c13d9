/*
 * Lists subcategories as tappable rows that show each model's name and report a tap to the
 * AdapterEvent held in listener. The diff callback comes in through the constructor, and the
 * static diffCallback is one ready-made choice. listener is a public field that must be set before
 * any row is tapped, because the click handler calls it without a null check.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubSubCategoriesModel;

public class HubSubcategoryAdapter extends ListAdapter<HubSubCategoriesModel, HubSubcategoryAdapter.ViewHolder> {

    /**
     * Identity decides whether two entries are the same item. For the same object, the contents
     * check compares code with == and compares name ignoring case.
     */
    public final static DiffUtil.ItemCallback<HubSubCategoriesModel> diffCallback = new DiffUtil.ItemCallback<HubSubCategoriesModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull HubSubCategoriesModel oldItem, @NonNull HubSubCategoriesModel newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HubSubCategoriesModel oldItem, @NonNull HubSubCategoriesModel newItem) {
            return oldItem.getCode() == newItem.getCode() && oldItem.getName().equalsIgnoreCase(newItem.getName());
        }
    };
    public AdapterEvent listener;

    public HubSubcategoryAdapter(DiffUtil.ItemCallback<HubSubCategoriesModel> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewCell = CommonUtils.inflateView((RecyclerView) viewGroup, R.layout.view_list_subcategories, (RecyclerView) viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(viewCell);
        viewHolder.container = viewCell.findViewById(R.id.ll_subcategory);
        viewHolder.nameText = viewCell.findViewById(R.id.txvSubcategoryName);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        final HubSubCategoriesModel subCategoryModel = getItem(position);

        viewHolder.nameText.setText(subCategoryModel.getName());

        // The lambda captures the model bound at this position. Rebinding a recycled row replaces
        // the handler, so a tap always reports the row's current item.
        viewHolder.container.setOnClickListener(v -> listener.onSubcategoryClick(subCategoryModel));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public LinearLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface AdapterEvent {
        void onSubcategoryClick(HubSubCategoriesModel subCategoryModel);
    }
}
