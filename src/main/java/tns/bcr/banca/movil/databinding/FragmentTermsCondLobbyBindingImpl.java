/*
 * Binding for the lobby terms layout: mapBindings builds a five-slot array from the root, the
 * private constructor casts each slot into the parent's fields, and headerToolbar becomes a child
 * binding. Invalidation, the pending check and execution each handle this binding's flags first
 * and then pass to headerToolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentTermsCondLobbyBindingImpl extends FragmentTermsCondLobbyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The header_toolbar_lobby_screens include lives in the root at slot 0, and its binding is
    // stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_lobby_screens"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_lobby_screens});
    // webView, btn_cancel and btn_accept map to slots 2, 3 and 4, so the accept button passed
    // first to the constructor comes from slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_accept, 4);
  }

  /**
   * Starts with all bits set; the invalidateAll at the end of the constructor replaces this with
   * 0x2.
   */
  public long mDirtyFlags = -1L;
  public FragmentTermsCondLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTermsCondLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (HeaderToolbarLobbyScreensBinding) bindings[1]
        , (WebView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // The child is registered before invalidateAll so the toolbar's rebind goes through this
    // binding; setRootTag stores this binding on the root view, whose mapping tag was just
    // cleared.
    setContainedBinding(this.headerToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headerToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work when the toolbar has any.
    if (headerToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerToolbar);
  }
}
