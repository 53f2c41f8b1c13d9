/*
 * Shows expandable hub categories in a RecyclerView, each row holding a nested RecyclerView of its
 * subcategories. Each bind builds a fresh HubSubcategoryAdapter wired to subcategoryListener and,
 * when subcategories exist, feeds them through a shared view pool. Taps on the row's click area go
 * to HubCategoryToggleListener along with this adapter, the position, the model and the holder.
 * The model's expanded flag sets the container's visibility and the arrow's direction, and on the
 * last row it also chooses which divider shows.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubCategoryModel;

public class HubCategoryAdapter extends ListAdapter<HubCategoryModel, HubCategoryAdapter.ViewHolder> {

    /**
     * Shared by the nested subcategory lists so their row views can be reused across categories.
     * The caller assigns it before binding.
     */
    public RecyclerView.RecycledViewPool sharedPool;
    /**
     * Position of the most recently bound expanded row, written only when the bound row's model is
     * expanded.
     */
    public int expandedPosition;
    public AdapterEvent listener;
    public HubSubcategoryAdapter.AdapterEvent subcategoryListener;

    /**
     * ListAdapter uses this callback to diff lists passed to submitList and to dispatch item
     * changes.
     */
    public HubCategoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGrup, int pos) {
        // The casts require the parent to be a RecyclerView.
        View rowItem = CommonUtils.inflateView((RecyclerView) viewGrup, R.layout.view_hub_connectivity_category, (RecyclerView) viewGrup, false);
        ViewHolder vh = new ViewHolder(rowItem);
        ImageView iconImage =  rowItem.findViewById(R.id.imvItemIcon);
        vh.titleText = rowItem.findViewById(R.id.txvService);
        vh.arrowImage = rowItem.findViewById(R.id.imvArrow);
        vh.topLine = rowItem.findViewById(R.id.line);
        vh.parentView = rowItem.findViewById(R.id.parent);
        vh.topDivider = rowItem.findViewById(com.pelvinex.R.id.line1);
        vh.bottomDivider = rowItem.findViewById(R.id.line2);
        vh.subcategoryList = rowItem.findViewById(R.id.rvItemService);
        vh.clickArea = rowItem.findViewById(R.id.trItemClic);
        vh.subcategoryContainer = rowItem.findViewById(R.id.layoutItemService);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        HubCategoryModel option = getItem(pos);
        boolean isExpanded = option.isExpanded();
        holder.subcategoryList.getContext();
        holder.subcategoryList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        if(isExpanded){
            expandedPosition = pos;
        }
        // The toggle listener captures the position, model and holder from this bind.
        holder.clickArea.setOnClickListener(new HubCategoryToggleListener(this, pos, option,  holder));
        // A new nested adapter on every bind means a recycled row never shows the previous
        // category's subcategories.
        HubSubcategoryAdapter adapter = new HubSubcategoryAdapter(HubSubcategoryAdapter.diffCallback);
        adapter.listener = this.subcategoryListener;
        holder.subcategoryList.setAdapter(adapter);
        if(option.getSubCategories()!=null && option.getSubCategories().size() > 0){
            holder.subcategoryList.setRecycledViewPool(this.sharedPool);
            adapter.submitList(option.getSubCategories());
            // parentView is hidden when subcategories exist and shown when the list is null or
            // empty.
            holder.parentView.setVisibility(View.GONE);
        }else{
            holder.parentView.setVisibility(View.VISIBLE);
        }

        holder.titleText.setText(option.getName());

         if(option.isExpanded()){
            holder.subcategoryContainer.setVisibility(View.VISIBLE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.arrowImage.setImageResource(R.drawable.ic_arrow_up_blue);
        }else{
            holder.subcategoryContainer.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.arrowImage.setImageResource(R.drawable.ic_arrow_down_blue);
        }

        // Only the last row gets a divider: the bottom one when expanded, the top one when
        // collapsed. With 4 items that is position 3, and positions 0–2 hide both.
        if(pos == getItemCount()-1){
            if(option.isExpanded()){
                holder.bottomDivider.setVisibility(View.VISIBLE);
                holder.topDivider.setVisibility(View.GONE);
            }else{
                holder.topDivider.setVisibility(View.VISIBLE);
                holder.bottomDivider.setVisibility(View.GONE);
            }
        }else{
            holder.topDivider.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are filled in onCreateViewHolder right after construction, not by the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TableLayout clickArea;
        public ImageView arrowImage;
        public RecyclerView subcategoryList;
        public View topLine;
        public View parentView;
        public View topDivider;
        public View bottomDivider;
        public LinearLayout subcategoryContainer;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback type for receiving a chosen category model.
     */
    public interface AdapterEvent {
        void onCategorySelected(HubCategoryModel option);
    }
}
