/*
 * Displays saved favorites from a plain list field and turns each row's actions into listener
 * calls or navigation. There is no diffing here: getItemCount and onBindViewHolder read favorites
 * directly, so the list must be assigned before layout, and the owner must call a notify method
 * after changing it. A tap on the row or on consult raises GET_PENDING and delete raises DELETE.
 * Modify packs the favorite's fields into a Bundle, resets the shared HubMenuFragment, and
 * navigates to the modify screen through the activity held on the application instance.
 */
package tns.bcr.banca.movil.view.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubConnFavModifyFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubMenuFragment;

public class HubConnectivityFavoriteAdapter extends RecyclerView.Adapter<HubConnectivityFavoriteAdapter.ViewHolder> {

    /**
     * Must be non-null whenever the RecyclerView queries the adapter, since getItemCount calls
     * size() on it; positions index straight into it.
     */
    public List<HubFavoriteModel> favorites;

    public interface AdapterEvent {
        void onFavoriteAction(HubFavoriteModel hubFavoriteModel, ActionEnum actionEnum);
    }

    public AdapterEvent listener;

    @NonNull
    @Override
    public HubConnectivityFavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is cast for the shared inflate helper, so a RecyclerView must host this
        // adapter.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.view_list_favorites, (RecyclerView) parent, false);

        HubConnectivityFavoriteAdapter.ViewHolder holder = new HubConnectivityFavoriteAdapter.ViewHolder(view);
        CardView cardView = view.findViewById(R.id.cardview);
        holder.serviceView = view.findViewById(R.id.txvServiceDescription);
        holder.agreementView = view.findViewById(R.id.txvAgreementDescription);
        holder.userView = view.findViewById(R.id.txvUserDescription);
        holder.valueView = view.findViewById(R.id.txvValue);
        holder.consultView = view.findViewById(R.id.tvConsult);
        holder.modifyView = view.findViewById(R.id.tvModify);
        holder.deleteView = view.findViewById(R.id.tvDelete);
        RecyclerView rvHubFavorites = view.findViewById(R.id.rvHubFavorites);
        LinearLayout panelToast = view.findViewById(R.id.panelToast);
        holder.mainContainer = view.findViewById(R.id.mainContainer);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HubConnectivityFavoriteAdapter.ViewHolder holder, int position) {
        HubFavoriteModel model = favorites.get(position);

        holder.serviceView.setText(model.getDescriptionConnectivity());
        holder.agreementView.setText(model.getDescriptionAgreement());
        holder.userView.setText(model.getDescriptionFavorite());
        holder.valueView.setText(model.getServiceNumber());
        // The main container and the consult text send the same action, so a tap anywhere on the
        // card behaves like consult.
        holder.mainContainer.setOnClickListener(view -> listener.onFavoriteAction(model, ActionEnum.GET_PENDING));
        holder.consultView.setOnClickListener(view -> listener.onFavoriteAction(model, ActionEnum.GET_PENDING));

        holder.modifyView.setOnClickListener(view -> {
            // These five string keys are the whole hand-off to HubConnFavModifyFragment; the
            // agreement and connectivity codes are not included.
            Bundle bundle = new Bundle();
            bundle.putString("serviceDescription", model.getDescriptionConnectivity());
            bundle.putString("agreementDescription", model.getDescriptionAgreement());
            bundle.putString("userDescription", model.getDescriptionFavorite());
            bundle.putString("value", model.getServiceNumber());
            bundle.putString("favoriteId", model.getFavoriteId());
            // HubMenuFragment.instance is dereferenced here and below, so the menu fragment must
            // exist when modify is tapped.
            HubMenuFragment.instance.catalogOpen=true;
            Fragment fragment = new HubConnFavModifyFragment();
            fragment.setArguments(bundle);
            // Reset the menu screen before navigating to the modify screen
            HubMenuFragment menuFragment = HubMenuFragment.instance;
            // scrollTo(0, 0) puts the menu's scroll view back at the top, and allSelected is
            // cleared both as a field and through its setter.
            menuFragment.binding.mainLayout.contentLayout.scrollView.scrollTo(0, 0);
            menuFragment.allSelected = false;
            menuFragment.setAllSelected(false);
            // Navigation comes last, after the arguments are attached and the menu state is reset.
            BCRMovil.instance.currentActivity.goTo(fragment);
        });

        // Delete only reports the favorite and the DELETE action; the list changes only if the
        // listener updates favorites and notifies.
        holder.deleteView.setOnClickListener(view -> listener.onFavoriteAction(model, ActionEnum.DELETE));
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    /**
     * A static holder with no link to the adapter; onCreateViewHolder fills its public fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView serviceView;
        public TextView agreementView;
        public TextView userView;
        public TextView valueView;
        public TextView consultView;
        public TextView modifyView;
        public TextView deleteView;
        public LinearLayout mainContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
