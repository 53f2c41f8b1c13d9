package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewConnectivityMenuBindingImpl extends CardviewConnectivityMenuBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.imvConnectivityIcon, 2);
        sparseIntArray.put(R.id.txvConnectivityDescription, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
    }

    public CardviewConnectivityMenuBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 5 covers slots 0 through 4: the root at 0 plus the four ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private CardviewConnectivityMenuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3, txvConnectivityDescription, becomes textDescription. Slot 0 must hold a
        // LinearLayout root, or the cast below throws ClassCastException.
        super(dataBindingComponent, view, (TextView) objArr[3]);
        this.tvTitle = (android.widget.TextView) objArr[4];
        // All bits are set until invalidateAll() replaces them with 1 at the end of this constructor.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Written under the lock. requestRebind() is only called after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
