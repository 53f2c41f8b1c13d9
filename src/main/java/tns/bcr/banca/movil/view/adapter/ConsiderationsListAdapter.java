/*
 * Shows a list of consideration texts in a RecyclerView, one row per String, each with a bullet
 * point and no check marks. Text and bullet colors follow the global showLoader flag (white when
 * set, base black otherwise), and every row gets a 2.5dp bottom margin. The list is a public field
 * with no setter or constructor argument, so the caller fills it before the adapter is attached.
 */
package tns.bcr.banca.movil.view.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;

public class ConsiderationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * A raw List whose elements must be Strings, since bind casts them; it must be non-null before
     * getItemCount runs.
     */
    public List items;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView activeCheck;
        public ImageView inactiveCheck;
        public TextView pointText;
        public TextView descriptionText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }



    /**
     * Leaves items null, so a caller has to assign it before the RecyclerView asks for the item
     * count.
     */
    public ConsiderationsListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CommonUtils.inflateView((RecyclerView) parent, R.layout.customize_user_item, (RecyclerView) parent, false);
        ViewHolder vh = new ViewHolder(v);
        vh.activeCheck  = v.findViewById(R.id.checkActive);
        vh.inactiveCheck = v.findViewById(R.id.checkInactive);
        vh.pointText = v.findViewById(R.id.considerationPoint);
        vh.descriptionText = v.findViewById(R.id.textDescription);
        // The views are looked up once per created holder, not on each bind.
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        // A non-String element throws ClassCastException here.
        String description = (String) items.get(position);
        // Both check marks are hidden on every bind, so this row layout only ever shows the
        // bullet.
        viewholder.activeCheck.setVisibility(View.GONE);
        viewholder.inactiveCheck.setVisibility(View.GONE);
        viewholder.pointText.setVisibility(View.VISIBLE);
        viewholder.descriptionText.setText(description);
        if(BCRMovil.instance.showLoader)
            viewholder.descriptionText.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.white));
        else
            viewholder.descriptionText.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.base_black));

        if(BCRMovil.instance.showLoader)
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white,viewholder.pointText);
        else
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.base_black,viewholder.pointText);

        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) viewholder.itemView.getLayoutParams();
        // 2.5dp converted to pixels and truncated: at density 2.0 this gives 5px, at 1.5 it gives
        // 3.75, which becomes 3px.
        int marginDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f,
                viewholder.itemView.getContext().getResources().getDisplayMetrics());
        // Only the bottom margin changes; left, top and right keep the values from the layout.
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams
                .topMargin, marginLayoutParams.rightMargin, marginDp);
        viewholder.itemView.setLayoutParams(marginLayoutParams);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
