package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Built by DataBinderMapperImpl from the night layout, whose views carry binding_N tags, so the
 * id table is empty.
 */
public class ContentDynamicGridBindingImpl extends ContentDynamicGridBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public ContentDynamicGridBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
