package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import bcr.movil.R;

/**
 * The title and divider views come in through the constructor rather than from sViewsWithIds.
 */
public class HeaderToolbarBindingImpl extends HeaderToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tvTitleHeader, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  public HeaderToolbarBindingImpl(Object bindingComponent, View root, TextView titleView,
      View dividerView) {
    // This constructor never calls invalidateAll(), so mDirtyFlags stays 0 and hasPendingBindings() returns false until invalidateAll()
    // runs.
    super(bindingComponent, root, titleView, dividerView);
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
