/*
 * Tracks rebind state for the device-registration layout using one dirty-flag word and no included
 * bindings. The constructor only hands the already-resolved buttons, edit text and text view to
 * the superclass. invalidateAll() sets the flag and schedules a rebind, and executeBindings() just
 * clears it, since there are no expressions or child bindings to run.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bcr.movil.R;

public class FragmentDeviceRegistrationBindingImpl extends FragmentDeviceRegistrationBinding{

    /**
     * Assigns slot indices 1 to 8 to the layout's view ids, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the Java default of 0, so hasPendingBindings() reports nothing pending until invalidateAll() is called.
     */
    public long mDirtyFlags;

    public FragmentDeviceRegistrationBindingImpl(Object obj, View view, Button button, Button button1, EditText edittext, TextView textview)
    {
        super(obj, view, button, button1, edittext, textview);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Resetting the flag is the entire rebind here, as nothing else is evaluated.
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
            // Bit 0 (value 1) is the only flag this binding uses.
            mDirtyFlags = 1L;        
        }
        // Schedules the rebind outside the lock, after the flag is visible to
        // hasPendingBindings().
        requestRebind();
    }

    static 
    {
        SparseIntArray sparsearray = new SparseIntArray();
        sViewsWithIds = sparsearray;
        android.util.SparseIntArray sparsearray1 = sViewsWithIds;
        sparsearray1.put(R.id.img_icon, 1);
        sparsearray1.put(R.id.tv_vu_title, 2);
        sparsearray1.put(R.id.tv_vu_code, 3);
        sparsearray1.put(R.id.et_vu_code, 4);
        sparsearray1.put(R.id.tvResendCode, 5);
        sparsearray1.put(R.id.layoutButtons, 6);
        sparsearray1.put(R.id.btnCancel, 7);
        sparsearray1.put(R.id.btnConfirm, 8);
    }
}
