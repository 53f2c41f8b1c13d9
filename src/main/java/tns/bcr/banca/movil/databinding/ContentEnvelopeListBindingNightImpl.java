/*
 * Night theme counterpart of the envelope list binding, with the same behaviour. The constructor
 * passes the mapper's four views up and resolves six more by id on the root. Pending state is one
 * flag: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes the mapped views from DataBinderMapperImpl. The layout marks its views with binding_N
 * tags, so the id table is empty.
 */
public class ContentEnvelopeListBindingNightImpl extends ContentEnvelopeListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this does; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, though only 0x1 is ever stored.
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

    public ContentEnvelopeListBindingNightImpl(Object bindingComponent, View root, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout1, RecyclerView recyclerView) {
        super(bindingComponent, root, linearLayout2, linearLayout3, linearLayout1, recyclerView);
        // These lookups run after super returns, so the parent's four fields are already set. A
        // null result simply leaves the field null, and a view of the wrong class throws
        // ClassCastException.
        this.fError = (android.widget.TextView) root.findViewById(bcr.movil.R.id.fError);
        this.fLoaderContainer = (android.widget.LinearLayout) root.findViewById(bcr.movil.R.id.fLoaderContainer);
        this.fLoader = (android.widget.LinearLayout) root.findViewById(bcr.movil.R.id.fLoader);
        this.fList = (androidx.recyclerview.widget.RecyclerView) root.findViewById(bcr.movil.R.id.fList);
        this.tvEmpty = (android.widget.TextView) root.findViewById(bcr.movil.R.id.tvEmpty);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(bcr.movil.R.id.progressBar);
    }

}
