/*
 * Night variant of the device-registration binding that builds itself from the inflated view.
 * mapBindings() fills a 9-slot array using sViewsWithIds, and the private constructor casts slots
 * 7, 8, 4 and 5 into the superclass's two buttons, edit text and text view. It then clears the
 * root's tag, tags the root with this binding and calls invalidateAll(). With no included layouts,
 * the single flag word is the whole pending state: invalidateAll() sets it to 1 and requests a
 * rebind, and executeBindings() resets it to 0.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentDeviceRegistrationBindingNightImpl extends FragmentDeviceRegistrationBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Written under the instance lock in the three binding methods; the constructor's write
     * happens before invalidateAll() replaces it.
     */
    public long mDirtyFlags;

    public FragmentDeviceRegistrationBindingNightImpl(DataBindingComponent databindingcomponent, View view)
    {
        // Passes null for included layouts because there are none; 9 slots cover the root plus id
        // indices 1 to 8.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private FragmentDeviceRegistrationBindingNightImpl(DataBindingComponent databindingcomponent, View view, Object[] bindings)
    {
        // Argument order maps btnCancel (slot 7), btnConfirm (8), et_vu_code (4) and tvResendCode
        // (5) onto the superclass parameters.
        super(databindingcomponent, view, (Button)bindings[7], (Button)bindings[8], (EditText)bindings[4], (TextView)bindings[5]);
        // Replaced by 1L when invalidateAll() runs below.
        mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tagging the root before invalidateAll() lets the library resolve this binding from its
        // view by the time a rebind runs.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized(this)
        {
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
            mDirtyFlags = 1L;        
        }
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
