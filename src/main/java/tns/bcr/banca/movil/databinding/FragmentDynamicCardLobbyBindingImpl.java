/*
 * Tracks rebind state for the dynamic card lobby layout, whose three text views and three edit
 * texts arrive already resolved through the constructor. One flag word with no child bindings
 * holds all pending state. invalidateAll() sets it to 1 and schedules a rebind, executeBindings()
 * resets it to 0 with nothing else to run, and hasPendingBindings() only tests it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bcr.movil.R;

public class FragmentDynamicCardLobbyBindingImpl extends FragmentDynamicCardLobbyBinding  {

    /**
     * Assigns slots 1 to 8 to the ids with slot 0 as the root; the three dynamicCel/dynamicValue
     * pairs take slots 3 to 8 in order.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the Java default of 0, so nothing is pending until invalidateAll() is called.
     */
    public long mDirtyFlags;

    public FragmentDynamicCardLobbyBindingImpl(Object obj, View view, TextView textview, TextView textview1, TextView textview2, EditText edittext, EditText edittext1, EditText edittext2)
    {
        super(obj, view, textview, textview1, textview2, edittext, edittext1, edittext2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Clearing the flag is the whole rebind, as there are no expressions or children.
            mDirtyFlags = 0L;        
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)            
                return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 0 (value 1) is the only flag used.
            mDirtyFlags = 1L;        
        }
        requestRebind();
    }

    static 
    {
        SparseIntArray sparsearray = new SparseIntArray();
        sViewsWithIds = sparsearray;
        android.util.SparseIntArray sparsearray1 = sViewsWithIds;
        sparsearray1.put(R.id.linearLayout15, 1);
        sparsearray1.put(R.id.tvTitle, 2);
        sparsearray1.put(R.id.dynamicCel1, 3);
        sparsearray1.put(R.id.dynamicValue1, 4);
        sparsearray1.put(R.id.dynamicCel2, 5);
        sparsearray1.put(R.id.dynamicValue2, 6);
        sparsearray1.put(R.id.dynamicCel3, 7);
        sparsearray1.put(R.id.dynamicValue3, 8);
    }
}
