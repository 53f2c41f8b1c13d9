/*
 * Binds a RelativeLayout tree with six ids in slots 1 to 6 of a seven-slot array built by
 * mapBindings. The superclass receives two ImageViews (slots 6 and 4) and two CardViews (slots 3
 * and 5). The LinearLayout and TextView are only cast into locals. As no values are bound, the
 * flag methods only track a pending rebind between invalidateAll() and executeBindings().
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class FragmentRecoveryMenuBindingImpl extends FragmentRecoveryMenuBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_top, 1);
        sViewsWithIds.put(R.id.tvSubtitleRecoveryMenu, 2);
        sViewsWithIds.put(R.id.recoveryOption1, 3);
        sViewsWithIds.put(R.id.iv_id_type_info_user, 4);
        sViewsWithIds.put(R.id.recoveryOption2, 5);
        sViewsWithIds.put(R.id.iv_id_type_info_pswd, 6);
    }

    public FragmentRecoveryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentRecoveryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ImageViews share a type, and so do both CardViews, so swapping indices within a
        // pair would compile silently but give the superclass the wrong view.
        super(bindingComponent, root
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (CardView) bindings[3]
                , (CardView) bindings[5]
                );
        // views with ids that get no field of their own
        LinearLayout linearLayoutTop = (LinearLayout) bindings[1];
        TextView tvSubtitleRecoveryMenu = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all the rebind does, which turns hasPendingBindings() false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // After the constructor's invalidateAll() the flags stay nonzero until
            // executeBindings() runs, so this returns true in that window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 0x1 set, so hasPendingBindings() is true until executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
