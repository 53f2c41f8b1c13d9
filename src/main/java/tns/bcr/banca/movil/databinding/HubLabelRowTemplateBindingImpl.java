package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

/**
 * The root layout comes through the constructor. The label and value ids take slots 1 and 2.
 */
public class HubLabelRowTemplateBindingImpl extends HubLabelRowTemplateBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbHubLabelRow, 1);
    sViewsWithIds.put(R.id.lbValueHubLabelRow, 2);
  }

  public HubLabelRowTemplateBindingImpl(Object bindingComponent, View root,
      LinearLayout rootLayout) {
    // invalidateAll() is not called here, so mDirtyFlags starts at 0 and hasPendingBindings() is false.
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
      // Only bit 0x1 is used.
      mDirtyFlags = 0x1L;
    }
    // requestRebind() runs after the lock is released.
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
