/*
 * Binds a user item row by collecting five views in one pass over the root: the root LinearLayout,
 * two images and two text views. The constructor checks each view's type by casting and clears the
 * root's tag. It then tags the root with this binding and schedules a rebind. executeBindings only
 * clears the dirty flag, because nothing is bound to data.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public  class CustomizeUserItemBindingImpl extends CustomizeUserItemBinding  {

    /**
     * checkActive and checkInactive take slots 1 and 2, and the two text views take slots 3 and 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.checkActive, 1);
        viewIdMap.put(R.id.checkInactive, 2);
        viewIdMap.put(R.id.considerationPoint, 3);
        viewIdMap.put(R.id.textDescription, 4);
    }

    public CustomizeUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CustomizeUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout holds another view type under that id.
        ImageView checkActive = (ImageView) bindings[1];
        ImageView checkInactive = (ImageView) bindings[2];
        TextView considerationPoint = (TextView) bindings[3];
        TextView textDescription = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flag to 1 and asks for the first rebind.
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
