package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import bcr.movil.R;

/**
 * The title and list ids take slots 1 and 2. The root layout comes through the constructor.
 */
public class HubTableListActivityBindingImpl extends HubTableListActivityBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbHubTableListTitle, 1);
    sViewsWithIds.put(R.id.rvHubTableListActivity, 2);
  }

  public HubTableListActivityBindingImpl(Object bindingComponent, View root,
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
    // requestRebind() is called outside the lock.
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
