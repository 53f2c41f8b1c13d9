/*
 * Keeps rebind bookkeeping for the dynamic key layout, whose only constructor argument besides the
 * root is the header toolbar binding. One flag word tracks this binding. invalidateAll() sets it
 * and invalidates the header before requesting a rebind, and executeBindings() clears it and
 * flushes the header. hasPendingBindings() checks this binding first and then the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentDynamicKeyBindingImpl extends FragmentDynamicKeyBinding  {

    /**
     * 11 slots: the root at 0, the header include at 1 and the id views at 2 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The title takes slot 2, the three cell/value pairs take 3 to 8, and then cancel takes 9 and
     * confirm 10.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public FragmentDynamicKeyBindingImpl(Object obj, View view, HeaderToolbarBinding headertoolbarbinding)
    {
        super(obj, view, headertoolbarbinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Reset under the lock so it cannot interleave with invalidateAll()'s write.
            dirtyFlags = 0L;        
        }
        // Flushes the header outside the lock, after this binding's flag is cleared.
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
        // Consulted only when this binding's own flags are 0.
        if(headerToolbar.hasPendingBindings())        
            return true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Sets only bit 1 (value 2); any non-zero value reports pending work.
            dirtyFlags = 2L;        
        }
        // The header is flagged before requestRebind() so one scheduled pass covers both.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    static 
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        String layoutNames[] = new String[1];
        layoutNames[0] = "header_toolbar";
        int layoutIndexes[] = new int[1];
        layoutIndexes[0] = 1;
        int layoutIds[] = new int[1];
        layoutIds[0] = R.layout.header_toolbar;
        FragmentDynamicKeyBindingImpl.includedLayouts.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
        viewIdMap = new SparseIntArray();
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.tvTitle, 2);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.dynamicCel1, 3);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.dynamicValue1, 4);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.dynamicCel2, 5);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.dynamicValue2, 6);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.dynamicCel3, 7);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.dynamicValue3, 8);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.btnCancel, 9);
        FragmentDynamicKeyBindingImpl.viewIdMap.put(R.id.btnConfirm, 10);
    }
}
