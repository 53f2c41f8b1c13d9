/*
 * Concrete binding for the single-container layout; it binds no expressions, so its whole cycle is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class FragmentSimpleViewBindingImpl extends FragmentSimpleViewBinding {

  /**
   * Starts at 0, so hasPendingBindings returns false until invalidateAll sets bit 0x1;
   * executeBindings then puts it back to 0.
   */
  public long mDirtyFlags;

  public FragmentSimpleViewBindingImpl(Object bindingComponent, View root, LinearLayout container) {
    super(bindingComponent, root, container);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
}
