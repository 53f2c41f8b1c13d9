/*
 * Toggles one category row open or closed, with adapter.expandedPosition tracking the open row and
 * -1 meaning none. A click first collapses any other open row. It then either closes the clicked
 * row or opens it, and sets its views directly through the bound holder. In both cases it reports
 * the category to the adapter's listener.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.model.HubCategoryModel;

public final class HubCategoryToggleListener implements View.OnClickListener {

    public final HubCategoryAdapter        adapter;
    public final int                       position;
    public final HubCategoryModel          category;
    public final HubCategoryAdapter.ViewHolder holder;

    public HubCategoryToggleListener(final HubCategoryAdapter adapter, final int position,
                               final HubCategoryModel category, final HubCategoryAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HubCategoryAdapter adapter = this.adapter;
        int expandedPosition = adapter.expandedPosition;
        int position = this.position;
        // Collapse the previously expanded category
        if (expandedPosition >= 0 && expandedPosition != position) {
            adapter.getCurrentList().get(expandedPosition).setExpanded(false);
            adapter.notifyItemChanged(adapter.expandedPosition);
        }
        expandedPosition = adapter.expandedPosition;
        HubCategoryAdapter.AdapterEvent event = adapter.listener;
        HubCategoryModel category = this.category;
        HubCategoryAdapter.ViewHolder holder = this.holder;
        // Clicking the row that is already open closes it and clears expandedPosition to -1.
        if (expandedPosition == position) {
            adapter.expandedPosition = -1;
            category.setExpanded(false);
            holder.subcategoryContainer.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.arrowImage.setImageResource(R.drawable.ic_arrow_down_blue);
            event.onCategorySelected(category);
        } else {
            category.setExpanded(true);
            holder.subcategoryContainer.setVisibility(View.VISIBLE);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.arrowImage.setImageResource(R.drawable.ic_arrow_up_blue);
            event.onCategorySelected(category);
            // Rebinds the clicked row so the list redraws it from its now expanded model.
            adapter.notifyItemChanged(position);
        }
    }
}
