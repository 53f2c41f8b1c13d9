// Stand-in for DynamicGrid (org.askerov.dynamicgrid): list-backed adapter of the reorderable grid.
package org.askerov.dynamicgrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicGridAdapter extends AbstractDynamicGridAdapter {
    private final Context mContext;
    private final ArrayList<Object> mItems = new ArrayList<Object>();
    private final int mColumnCount;

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        mContext = context;
        mColumnCount = columnCount;
        init(items);
    }

    private void init(List<?> items) {
        addAllStableId(items);
        mItems.addAll(items);
    }

    public void set(List<?> items) {
        clear();
        init(items);
        notifyDataSetChanged();
    }

    public void clear() {
        clearStableIdMap();
        mItems.clear();
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return mItems;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getColumnCount() {
        return mColumnCount;
    }

    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        if (newPosition < getCount()) {
            DynamicGridUtils.reorder(mItems, originalPosition, newPosition);
            notifyDataSetChanged();
        }
    }
}
