package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes the mapped views from DataBinderMapperImpl. The layout marks its views with binding_N
 * tags, so the id table is empty.
 */
public class ContentGooglePayCardBindingNightImpl extends ContentGooglePayCardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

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

    public ContentGooglePayCardBindingNightImpl(View root, LinearLayout emptyView, RecyclerView recyclerCards, Object bindingComponent) {
        super(bindingComponent, root, emptyView, recyclerCards);
    }

}
