package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import bcr.movil.R;

/**
 * The title view comes through the constructor. sViewsWithIds holds slots 1 and 2 only.
 */
public class HeaderToolbarLongBindingImpl extends HeaderToolbarLongBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tvTitleHeader, 2);
  }

  public HeaderToolbarLongBindingImpl(Object bindingComponent, View root, TextView titleView) {
    // invalidateAll() is not called here, so hasPendingBindings() returns false until invalidateAll() sets a bit.
    super(bindingComponent, root, titleView);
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
      // Only bit 0x1 is used.
      mDirtyFlags = 0x1L;
    }
    // requestRebind() is called after the lock is released.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flags without calling requestRebind().
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
