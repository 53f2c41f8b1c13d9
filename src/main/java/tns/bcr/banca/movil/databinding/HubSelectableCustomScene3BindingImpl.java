package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bcr.movil.R;

/**
 * Seven tagged ids take slots 1 to 7. The root ConstraintLayout is supplied by the constructor
 * instead.
 */
public class HubSelectableCustomScene3BindingImpl extends HubSelectableCustomScene3Binding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_checkbox, 1);
    sViewsWithIds.put(R.id.selectableBox, 2);
    sViewsWithIds.put(R.id.lbHubSelectableTemplate, 3);
    sViewsWithIds.put(R.id.content_origin, 4);
    sViewsWithIds.put(R.id.ll_data, 5);
    sViewsWithIds.put(R.id.tv_data, 6);
    sViewsWithIds.put(R.id.lbHintHubSelectableTemplate, 7);
  }

  public HubSelectableCustomScene3BindingImpl(Object bindingComponent, View root,
      ConstraintLayout rootLayout) {
    // invalidateAll() is not called here, so mDirtyFlags stays 0 and hasPendingBindings() returns false until invalidateAll() runs.
    super(bindingComponent, root, rootLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is set.
      mDirtyFlags = 0x1L;
    }
    // requestRebind() is called after the lock is released.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears every flag bit without calling requestRebind().
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
