package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import bcr.movil.R;

/**
 * The title view comes in through the constructor. The two ids in sViewsWithIds sit in slots 1 and
 * 2.
 */
public class HeaderToolbarLobbyScreensBindingImpl extends HeaderToolbarLobbyScreensBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tvTitleHeader, 2);
  }

  public HeaderToolbarLobbyScreensBindingImpl(Object bindingComponent, View root,
      TextView titleView) {
    // invalidateAll() is not called here, so mDirtyFlags starts at 0 and hasPendingBindings() stays false until invalidateAll() runs.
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
      // Bit 0x1 is the only flag in use.
      mDirtyFlags = 0x1L;
    }
    // requestRebind() runs outside the lock.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flags without calling requestRebind().
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
