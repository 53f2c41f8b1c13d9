package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

/**
 * Binds the open-account modal layout. None of its five mapped views are kept as fields.
 */
public class ContentOpenAccountModalBindingImpl extends ContentOpenAccountModalBinding  {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.imageView, 1);
        viewIndexById.put(R.id.textView9, 2);
        viewIndexById.put(R.id.textView10, 3);
        viewIndexById.put(R.id.linearLayout14, 4);
        viewIndexById.put(R.id.linearLayout15, 5);
    }

    public ContentOpenAccountModalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 6 covers slot 0, the root ConstraintLayout, plus slots 1 to 5 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexById));
    }
    private ContentOpenAccountModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed to the base.
        super(bindingComponent, root, 0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with only bit 0x1 set.
        invalidateAll();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Gets whether any of the variables in any layouts have invalidated the binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks that all variables and ViewDataBinding dependencies in all layouts have changed and that any expressions
     * should be re-evaluated.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }
}
