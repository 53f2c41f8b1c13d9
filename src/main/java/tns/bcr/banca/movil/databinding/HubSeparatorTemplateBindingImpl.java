/*
 * Concrete separator binding with a single mapped child id. Its one flag word is set by p(),
 * tested by n() and cleared by f(), each under the instance lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

public class HubSeparatorTemplateBindingImpl extends HubSeparatorTemplateBinding {

  /**
   * Only the separator view id is mapped, to slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vHubSeparator, 1);
  }

  /**
   * Flags stay 0 after construction.
   */
  public HubSeparatorTemplateBindingImpl(Object bindingComponent, View root,
      LinearLayout rootLayout) {
    super(bindingComponent, root, rootLayout);
  }

  /**
   * Returns whether any flag bit is set.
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
   * Writes bit 1 under the lock, then calls s() unlocked.
   */
  @Override
  public final void p() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    s();
  }

  /**
   * Resets the flags to 0.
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
