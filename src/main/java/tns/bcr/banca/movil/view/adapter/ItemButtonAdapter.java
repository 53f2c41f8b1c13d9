/*
 * Feeds a carousel of image-and-text buttons that looks endless: it reports Integer.MAX_VALUE rows
 * and maps each position onto items cyclically. The adapter keeps the RecyclerView it is attached
 * to. A tap on a row scrolls to that row and then hands the row's view to the listener. Both items
 * and listener are assigned from outside and must be set before binding or clicking.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.CarouselOptionModel;

public class ItemButtonAdapter extends RecyclerView.Adapter<ItemButtonAdapter.ViewHolder> {

    public RecyclerView recyclerView;
    public OnClicListener listener;
    public List items;

    /**
     * This class is non-static so its click handler can reach the adapter's recyclerView and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View itemView;
        public final ImageView buttonImage;
        public final TextView descriptionText;

        public ViewHolder(View itemView) {
            super(itemView);
            buttonImage = itemView.findViewById(R.id.btnImage);
            descriptionText = itemView.findViewById(R.id.txvDescription);
            this.itemView = itemView;
            // Only the container child reacts to taps, not the whole row.
            itemView.findViewById(R.id.container).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            recyclerView.smoothScrollToPosition(getAdapterPosition());
            listener.onItemClick(itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The adapter stores the RecyclerView when it is attached, and onClick scrolls with it.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtils.inflateView((RecyclerView) parent, R.layout.item_button_carousel, (RecyclerView) parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position wraps over the list: with 5 items, position 12 uses 12 % 5 = 2, the third
        // item. An empty list makes the modulo throw.
        CarouselOptionModel item = (CarouselOptionModel) items.get(position % items.size());
        holder.buttonImage.setImageResource(item.getButtonIcon());
        // The description is a resource ID, so setText resolves it as a string resource.
        int descripcion = item.getDescripcion();
        holder.descriptionText.setText(descripcion);
    }

    // Effectively endless list; items repeat cyclically
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public interface OnClicListener {
        void onItemClick(View view);
    }
}
