/*
 * RecyclerView adapter that shows a list of result strings, one row each. The row layout is chosen
 * once, at construction, by the landscape flag. onCreateViewHolder inflates the row and stores its
 * status TextView in the holder. onBindViewHolder puts the item's text into that view.
 */
package com.drareza.facegesture;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

public class ResultAdapter
        extends RecyclerView
                .Adapter {

    public final Activity    activity;
    public final ArrayList   items;
    public final boolean     compact;

    /**
     * The list is stored as given, so later changes to it show up in getItemCount and binding.
     */
    public ResultAdapter(Activity activity, ArrayList itemList, boolean isLandscape) {
        this.activity = activity;
        this.items    = itemList;
        this.compact  = isLandscape;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Landscape uses the compact row layout. The row is not attached to the parent here;
        // RecyclerView adds it.
        View root = inflater.inflate((this.compact ? R.layout.selfie_result_row_compact : R.layout.selfie_result_row),  parent, false);

        ResultViewHolder holder;
        holder = new ResultViewHolder(root);

        ImageView statusIcon = root.findViewById(R.id.imageView_status_icon);
        holder.statusText = root.findViewById(R.id.textView_status_text);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        ResultViewHolder resultHolder = (ResultViewHolder)holder;
        // Each item must be a String, or this cast throws ClassCastException.
        String item = (String)this.items.get(i);
        resultHolder.statusText.setText(item);
    }

    public class ResultViewHolder
            extends RecyclerView.ViewHolder {

        public TextView statusText;

        public ResultViewHolder(View rowView) {
            super(rowView);
        }
    }
}
