/*
 * Keeps the grid items in a list and registers their stable ids with the abstract base, reordering
 * the list on drags while position 2 stays locked. init registers ids before adding the items, and
 * clear empties both, so set replaces the contents wholesale. getView returns null here, so views
 * must come from a subclass.
 */
package org.askerov.dynamicgrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for adapters of dynamic grid views. You should inherit this class
 * instead of specific ViewGroup-derived adapters (ex.:
 * BaseAdapter, ArrayAdapter). It will implement all methods needed to make your
 * items positionable.
 */
public class BaseDynamicPrefavoritesGridAdapter extends AbstractDynamicGridAdapter {

    private ArrayList<Object> mItems = new ArrayList<Object>();


    private Context mContext;
    private int mColumnCount;
    public Context getContext() {
        return mContext;
    }

    /**
     * Create a BaseDynamicPrefavoritesGridAdapter with given context.
     *
     * @param context Context to use
     */
    public BaseDynamicPrefavoritesGridAdapter(Context context, List<?> items, int columnCount) {
        mContext = context;
        mColumnCount = columnCount;
        init(items);
    }

    private void init(List<?> items) {
        addAllStableId(items);
        mItems.addAll(items);
    }

    @Override
    public boolean canReorder(int position) {
        boolean result = true;
        if(position==2){
            result = false;
        }
        return result;
    }

    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        // Moves that land past the last item are ignored. After the move, dragging from index 2 or
        // later into slots 0 to 2 (for example 5 to 0) triggers a follow-up reorder between
        // positions 3 and 2. Dragging out of slots 0 or 1 past slot 2 (for example 1 to 4)
        // triggers one between positions 1 and 2.
        if (newPosition < getCount()) {
                DynamicGridUtils.reorder(mItems, originalPosition, newPosition);
                notifyDataSetChanged();

                if((newPosition==0||newPosition==1||newPosition==2)&&originalPosition>1){
                    DynamicGridUtils.reorder(mItems, 3, 2);
                    notifyDataSetChanged();
                }else if((originalPosition==0||originalPosition==1)&&newPosition>2){
                    DynamicGridUtils.reorder(mItems, 1, 2);
                    notifyDataSetChanged();
                }
        }
    }

    public void clear() {
        clearStableIdMap();
        mItems.clear();
        notifyDataSetChanged();
    }

    public void set(List<?> items) {
        // clear notifies as well, so observers see an empty list first and then the new items.
        clear();
        init(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits made through it skip stable-id registration and
     * change notification.
     */
    public List<Object> getItems(){
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public int getColumnCount() {
        return mColumnCount;
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
