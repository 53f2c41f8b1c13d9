package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Takes the mapped views from DataBinderMapperImpl. The layout marks its views with binding_N
 * tags, so the id table is empty.
 */
public class ContentHomeToolbarBindingImpl extends ContentHomeToolbarBinding  {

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

    public ContentHomeToolbarBindingImpl(Object bindingComponent, View root, ConstraintLayout toolbarLayout, ShapeableImageView profileImage, MaterialTextView userNameText, ImageView configurationIcon, ImageView logoutIcon) {
        super(bindingComponent, root, toolbarLayout, profileImage, userNameText, configurationIcon, logoutIcon);
    }

}
