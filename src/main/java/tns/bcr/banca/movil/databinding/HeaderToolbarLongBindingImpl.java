/*
 * Concrete long toolbar binding that keeps pending work in one flag word. p() sets it, n() tests
 * it and f() clears it, all under a lock on this.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import bcr.movil.R;

public class HeaderToolbarLongBindingImpl extends HeaderToolbarLongBinding {

  /**
   * Maps the view and title ids to slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tvTitleHeader, 2);
  }

  /**
   * Does not call p(), so the flags start at 0.
   */
  public HeaderToolbarLongBindingImpl(Object bindingComponent, View root, TextView titleView) {
    super(bindingComponent, root, titleView);
  }

  /**
   * Any set bit means true; the read takes the instance lock.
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
   * Marks bit 1 while holding the lock, then calls s() without it.
   */
  @Override
  public final void p() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    s();
  }

  /**
   * Sets the flags back to 0, so n() turns false.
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
