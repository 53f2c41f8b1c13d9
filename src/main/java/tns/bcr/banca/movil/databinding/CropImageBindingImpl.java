/*
 * Binds the crop image layout to CropImageBinding. A seven-entry table maps ids to slots 1 to 7,
 * and mapBindings fills an eight-slot array with the root at slot 0. The constructor casts each
 * slot to its field's type and passes it up. A dirty-flag word, set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, is the only rebind state.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CropImageBindingImpl extends CropImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeImage, 1);
        sViewsWithIds.put(R.id.cropperView, 2);
        sViewsWithIds.put(R.id.cropOverlayView, 3);
        // The view with id test fills slot 4, which becomes the testLayout field.
        sViewsWithIds.put(R.id.test, 4);
        sViewsWithIds.put(R.id.imgImage, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_accept, 7);
    }

    public CropImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are the root plus seven ids; a new id needs both a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. btnAccept takes slot 7
        // and btnCancel slot 6, and testLayout receives slot 4. Moving a cast moves a view into
        // the wrong field.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (tns.bcr.banca.movil.view.util.profile.cropoverlay.CropOverlayView) bindings[3]
            , (tns.bcr.banca.movil.view.util.profile.customcroopper.CropperView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Comes after the root LinearLayout's own tag is cleared, so the root then carries only
        // this binding.
        setRootTag(root);
        // Field initializers have already set the flag to all ones; this lowers it to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; the bit is never inspected by the shown code.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; no crop view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
