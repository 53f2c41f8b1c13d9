/*
 * Binds a dialog with three buttons by walking the root view once to fill a four-slot array. The
 * constructor checks each button's type by casting, clears the root LinearLayout's tag and tags
 * the root with this binding. It then calls invalidateAll to schedule the first rebind. No data is
 * bound, so executeBindings only resets the dirty flag.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public  class DialogSinpeMovilOptionBindingImpl extends DialogSinpeMovilOptionBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The favorite, contact and cancel buttons take slots 1, 2 and 3, and slot 0 is the root.
        viewIdMap.put(R.id.sinpe_button_favorite, 1);
        viewIdMap.put(R.id.sinpe_button_contact, 2);
        viewIdMap.put(R.id.sinpe_button_cancel, 3);
    }

    public DialogSinpeMovilOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialogSinpeMovilOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout uses something other than a Button for
        // that id.
        Button cancelButton = (Button) bindings[3];
        Button contactButton = (Button) bindings[2];
        Button favoriteButton = (Button) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
