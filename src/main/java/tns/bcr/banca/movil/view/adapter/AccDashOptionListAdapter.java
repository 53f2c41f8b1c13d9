/*
 * Shows a list of functionality entries, one row per FunctionalitiesModel in items, each with its
 * label and an arrow. Rows are inflated from the acc_dash_list_option layout, and their child
 * views are cached in VH when created. Tapping a row's labels area hands the code 7, this adapter
 * and the row's model to an AdapterItemClickListener.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.view.modules.main.account.FunctionalityRefreshListener;

public class AccDashOptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnFunctionalityClick {
        void onClick(FunctionalitiesModel model);
    }

    /**
     * Raw list filled by callers; every element must be a FunctionalitiesModel or the cast in
     * onBindViewHolder fails, and changes reach the screen only after a RecyclerView notify call.
     */
    public final ArrayList items = new ArrayList();
    public final OnFunctionalityClick listener;

    public AccDashOptionListAdapter(FunctionalityRefreshListener context) {
        this.listener = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VH vh = (VH) holder;

        FunctionalitiesModel model = (FunctionalitiesModel)items.get(i);
        vh.titleView.setText(model.getLabel());
        vh.arrowView.setVisibility(View.VISIBLE);
        vh.labelsView.setOnClickListener(new AdapterItemClickListener(7, this, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.acc_dash_list_option, (RecyclerView) parent, false);
        VH vh = new VH(view);

        vh.titleView = (TextView) view.findViewById(R.id.optionText);
        vh.arrowView = (ImageView) view.findViewById(R.id.imgArrowDefault);
        vh.labelsView = view.findViewById(R.id.llLabels);

        return vh;
    }

    public static class VH extends RecyclerView.ViewHolder {

        public TextView titleView;

        public ImageView arrowView;

        public View labelsView;

        public VH(View view) {
            super(view);
        }
    }
}
