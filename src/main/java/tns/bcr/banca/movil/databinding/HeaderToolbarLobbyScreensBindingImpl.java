/*
 * Concrete lobby header binding. It receives titleView from the caller and tracks pending work in
 * mDirtyFlags, guarded by the instance lock and changed only by p() and f().
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import bcr.movil.R;

public class HeaderToolbarLobbyScreensBindingImpl extends HeaderToolbarLobbyScreensBinding {

  /**
   * Assigns slots 1 and 2 to the view and title ids.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tvTitleHeader, 2);
  }

  /**
   * Leaves mDirtyFlags at its default 0, so n() is false until p() is called.
   */
  public HeaderToolbarLobbyScreensBindingImpl(Object bindingComponent, View root,
      TextView titleView) {
    super(bindingComponent, root, titleView);
  }

  /**
   * Reports whether any flag bit is set, reading under the lock.
   */
  @Override
  public final boolean n() {
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }

  /**
   * Sets bit 1 inside the lock and calls s() after leaving it.
   */
  @Override
  public final void p() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    s();
  }

  /**
   * Clears all bits under the lock.
   */
  @Override
  public final void f() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
