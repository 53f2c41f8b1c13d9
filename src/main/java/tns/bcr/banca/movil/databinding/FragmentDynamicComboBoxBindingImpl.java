/*
 * Keeps rebind bookkeeping for the dynamic combo box layout, whose constructor receives the
 * content layout, the recycler view and the header toolbar binding. The class holds one flag word
 * for itself and delegates the rest to the header binding. invalidateAll() flags both levels and
 * requests a rebind, executeBindings() clears the flag and then flushes the header, and
 * hasPendingBindings() is true if either level is dirty.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentDynamicComboBoxBindingImpl extends FragmentDynamicComboBoxBinding  {

    /**
     * 4 slots: the root at 0, the header include at 1, and the two id views at 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public FragmentDynamicComboBoxBindingImpl(Object obj, View view, ConstraintLayout constraintlayout, RecyclerView recyclerview, HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, constraintlayout, recyclerview, headertoolbarbinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;        
        }
        // Runs the header's pending work after this binding's flag is cleared, outside the lock.
        executeBindingsOn(headerToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)            
                return true;
        }
        // Read outside the lock; a dirty header alone is enough to report pending work.
        if(headerToolbar.hasPendingBindings())        
            return true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Sets only bit 1 (value 2).
            dirtyFlags = 2L;        
        }
        // The header is invalidated before requestRebind() so the scheduled pass finds it dirty.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    static 
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        String layoutNames[] = new String[1];
        layoutNames[0] = "header_toolbar";
        int layoutIndexes[] = new int[1];
        layoutIndexes[0] = 1;
        int layoutIds[] = new int[1];
        layoutIds[0] = R.layout.header_toolbar;
        FragmentDynamicComboBoxBindingImpl.includedLayouts.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
        viewIdMap = new SparseIntArray();
        FragmentDynamicComboBoxBindingImpl.viewIdMap.put(R.id.content_layout, 2);
        FragmentDynamicComboBoxBindingImpl.viewIdMap.put(R.id.dynamic_combo_box_recycler, 3);
    }
}
