/*
 * Shows a list of validation rules, each as a text with a check mark whose state follows
 * ValidationModel.isSuccessful(). onCreateViewHolder inflates the row and stores its views in the
 * holder's public fields, and onBindViewHolder switches the icons and picks the text colour. The
 * colour pair also depends on the app-wide BCRMovil.instance.showLoader flag, read again on every
 * bind.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ValidationModel;

public class ValidationsListAdapter extends RecyclerView.Adapter<ValidationsListAdapter.ViewHolder> {

    /**
     * Assigned from outside because there is no constructor; it must be set before the adapter is
     * attached, since getItemCount calls size() on it with no null check.
     */
    public List<? extends ValidationModel> items;


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ValidationModel item = items.get(position);

        viewHolder.descriptionText.setText(item.getText());
        // Each branch sets both icons, one VISIBLE and one GONE, so a recycled row never shows
        // both marks or keeps the previous rule's state.
        if (!item.isSuccessful()) { // inactive mode
            viewHolder.checkActiveImage.setVisibility(View.GONE);
            viewHolder.checkInactiveImage.setVisibility(View.VISIBLE);
            // With showLoader set a failed rule uses buttonGrayLight instead of gray; rows bound
            // before and after the flag changes can differ until they are rebound.
            if(BCRMovil.instance.showLoader) {
                viewHolder.descriptionText.setTextColor(BCRMovil.instance.getApplicationContext().
                        getColor(R.color.buttonGrayLight));
            }else {
                viewHolder.descriptionText.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.gray));
            }
        } else { // active mode
            viewHolder.checkActiveImage.setVisibility(View.VISIBLE);
            viewHolder.checkInactiveImage.setVisibility(View.GONE);
            // Likewise a passed rule uses blueLight4 instead of blueDark when showLoader is set.
            if(BCRMovil.instance.showLoader) {
                viewHolder.descriptionText.setTextColor(BCRMovil.instance.getApplicationContext().
                        getColor(R.color.blueLight4));
            }else{
                viewHolder.descriptionText.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.blueDark));
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.customize_user_item, (RecyclerView) parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder's constructor looks up no views, so these three assignments must stay here or
        // binding would hit null fields.
        viewHolder.checkActiveImage = view.findViewById(R.id.checkActive);
        viewHolder.checkInactiveImage = view.findViewById(R.id.checkInactive);
        viewHolder.descriptionText = view.findViewById(R.id.textDescription);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkActiveImage;
        public ImageView checkInactiveImage;
        public TextView descriptionText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
