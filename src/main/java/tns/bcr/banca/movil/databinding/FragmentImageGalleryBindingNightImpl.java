/*
 * Binds a layout rooted in a ConstraintLayout that holds one header_toolbar include and a
 * RecyclerView. mapBindings fills a three-slot array, and slot 1 becomes headerToolbar. The
 * constructor links the header back to this binding, stores this binding on the root and calls
 * invalidateAll(). After that, the state is kept by the flags alone: executeBindings() zeroes them
 * and forwards to the header. hasPendingBindings() stays true while either binding still holds
 * dirty bits.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentImageGalleryBindingNightImpl extends FragmentImageGalleryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The 0 makes the root view the parent of the include, and mapBindings puts the inflated
        // header binding at index 1. The size 3 covers indexes 0 to 2.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Index 2 is where the constructor later reads the RecyclerView from bindings[2].
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public  FragmentImageGalleryBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private  FragmentImageGalleryBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        // resolved but not bound
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included binding back to this one
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, and this call overwrites
        // it with 0x2. So hasPendingBindings() returns true until the first executeBindings().
        invalidateAll();
    }

    /**
     * Resets the local flags to 0 under the lock, then the header's executeBindingsOn() runs unlocked. Needs
     * headerToolbar non-null.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is only asked once the local flags are 0, and it is read outside this
        // binding's lock.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x2 is 1 << 1, one bit above the single local field. The header's invalidateAll() runs before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
