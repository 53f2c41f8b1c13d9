/*
 * Connects the file fragment layout, a LinearLayout container plus a PDFView, to
 * FragmentFileBinding. mapBindings() puts the root ConstraintLayout in slot 0 and the two views
 * with ids in slots 1 and 2. Those two slots are cast and passed to super(). mDirtyFlags is set by
 * invalidateAll() and cleared by executeBindings(), and hasPendingBindings() reports which of
 * those happened last.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.github.barteksc.pdfviewer.PDFView;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // contentPDF is stored in slot 1 and view in slot 2, so the array passed to mapBindings()
        // needs length 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPDF, 1);
        sViewsWithIds.put(R.id.view, 2);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes no includes and the 3-slot length that fits the highest slot, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LinearLayout and slot 2 to PDFView. The view with id view must
        // therefore really be a PDFView in the layout, or the cast fails on construction.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (PDFView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the one flag 0x1 under the lock, then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only after executeBindings() has cleared the flags.
        return false;
    }

    /**
     * Has nothing to bind, so it only resets the flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
