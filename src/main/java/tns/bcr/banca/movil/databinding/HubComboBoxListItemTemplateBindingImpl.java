package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

/**
 * The row layout comes through the constructor. The radio and line ids occupy slots 1 and 2.
 */
public class HubComboBoxListItemTemplateBindingImpl extends HubComboBoxListItemTemplateBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbHubComboBoxList, 1);
    sViewsWithIds.put(R.id.lineGenericAdapter, 2);
  }

  public HubComboBoxListItemTemplateBindingImpl(Object bindingComponent, View root,
      LinearLayout rootLayout) {
    // invalidateAll() is not called here, so mDirtyFlags begins at 0 and hasPendingBindings() is false until invalidateAll() runs.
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
    // requestRebind() is called after the lock is released.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flags and does not call requestRebind().
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
