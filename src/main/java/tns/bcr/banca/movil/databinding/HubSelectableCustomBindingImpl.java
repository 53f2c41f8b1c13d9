package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

/**
 * Shares the content_origin id with the combo box template, but the slot maps are separate. The
 * root layout comes through the constructor.
 */
public class HubSelectableCustomBindingImpl extends HubSelectableCustomBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbHubSelectableTemplate, 1);
    sViewsWithIds.put(R.id.content_origin, 2);
    sViewsWithIds.put(R.id.lbHintHubSelectableTemplate, 3);
  }

  public HubSelectableCustomBindingImpl(Object bindingComponent, View root,
      LinearLayout rootLayout) {
    // invalidateAll() is not called here, so hasPendingBindings() returns false until invalidateAll() sets a bit.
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
    // requestRebind() is called outside the lock.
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
