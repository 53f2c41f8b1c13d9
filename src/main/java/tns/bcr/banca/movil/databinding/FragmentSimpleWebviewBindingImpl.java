/*
 * Concrete binding for the title-and-WebView layout; it binds no expressions, so its cycle is a
 * single flag that invalidateAll sets, hasPendingBindings reports and executeBindings clears.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import bcr.movil.R;

public class FragmentSimpleWebviewBindingImpl extends FragmentSimpleWebviewBinding {

  /**
   * Pairs each view id with a slot number: R.id.tvTitle with 1 and R.id.webView with 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  /**
   * Zero after construction because nothing here initializes it; invalidateAll sets it to 0x1 and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags;

  public FragmentSimpleWebviewBindingImpl(Object bindingComponent, View root, TextView titleView,
      WebView webView) {
    super(bindingComponent, root, titleView, webView);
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
