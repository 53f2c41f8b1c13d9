// Stand-in for DynamicGrid (org.askerov.dynamicgrid): adapter base that keeps a stable id per item, so a grid can reorder its cells.
package org.askerov.dynamicgrid;

import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractDynamicGridAdapter extends BaseAdapter {
    public static final int INVALID_ID = -1;

    private int nextStableId = 0;
    private final HashMap<Object, Integer> mIdMap = new HashMap<Object, Integer>();

    protected void addAllStableId(List<?> items) {
        for (Object item : items) {
            addStableId(item);
        }
    }

    protected void addStableId(Object item) {
        mIdMap.put(item, nextStableId++);
    }

    protected void clearStableIdMap() {
        mIdMap.clear();
    }

    @Override
    public final long getItemId(int position) {
        if (position < 0 || position >= mIdMap.size()) {
            return INVALID_ID;
        }
        Integer id = mIdMap.get(getItem(position));
        return id == null ? INVALID_ID : id;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    /** Number of columns of the grid that shows this adapter. */
    public abstract int getColumnCount();

    /** Moves the item at originalPosition to newPosition. */
    public abstract void reorderItems(int originalPosition, int newPosition);

    /** Whether the item at position may be dragged or displaced. */
    public boolean canReorder(int position) {
        return true;
    }
}
