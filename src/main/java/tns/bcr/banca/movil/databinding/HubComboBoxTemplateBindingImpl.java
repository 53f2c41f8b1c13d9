package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

/**
 * The root layout comes through the constructor. The three ids below take slots 1 to 3.
 */
public class HubComboBoxTemplateBindingImpl extends HubComboBoxTemplateBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbHubComboBoxTemplate, 1);
    sViewsWithIds.put(R.id.content_origin, 2);
    sViewsWithIds.put(R.id.lbHintHubComboBoxTemplate, 3);
  }

  public HubComboBoxTemplateBindingImpl(Object bindingComponent, View root,
      LinearLayout rootLayout) {
    // invalidateAll() is not called here, so hasPendingBindings() returns false until something calls invalidateAll().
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
    // requestRebind() runs once the lock is released.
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
