/*
 * Binds a second variant of the crop image layout to CropImageBinding. It uses the same seven-id
 * table and eight-slot array as CropImageBindingImpl, so each base field reads the same id in
 * either variant. Construction maps and casts the views, tags the root and raises the dirty flag.
 * The flag is then set, reported and cleared by the three override methods, and a pass changes no
 * view.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CropImageBindingNightImpl extends CropImageBinding {

    /**
     * Must list the same ids and slots as the table in CropImageBindingImpl to keep the two
     * variants consistent for users of CropImageBinding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeImage, 1);
        sViewsWithIds.put(R.id.cropperView, 2);
        sViewsWithIds.put(R.id.cropOverlayView, 3);
        sViewsWithIds.put(R.id.test, 4);
        sViewsWithIds.put(R.id.imgImage, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_accept, 7);
    }

    public CropImageBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // Eight covers root slot 0 plus ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CropImageBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: accept button (slot 7), cancel button
        // (slot 6), overlay (3), cropper (2), image (5), then the two RelativeLayouts (1 and 4). A
        // view of another type at any id throws ClassCastException.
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
        // The root must be a LinearLayout for the cast just above; its own tag is cleared first,
        // then this binding is attached to it.
        setRootTag(root);
        // Last step of construction: it turns the all-ones initial flag into 0x1 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 0x1 only needs to be nonzero for hasPendingBindings to report pending
            // work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            // The pass resets the flag and does nothing else to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
