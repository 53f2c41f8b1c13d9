/*
 * Binding for the terms layout: mapBindings builds a five-slot array from the root, the private
 * constructor casts the slots into the parent's fields, and headerToolbar becomes a child binding.
 * Invalidation, the pending check and execution each handle this binding's own flags and then pass
 * to headerToolbar.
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

public class FragmentTermsConditionsBindingImpl extends FragmentTermsConditionsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The header_toolbar include sits in the root at slot 0, and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
    // webView, btn_cancel and btn_accept map to slots 2, 3 and 4, so acceptButton, passed first,
    // is read from slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_accept, 4);
  }

  /**
   * All bits start set; the invalidateAll at the end of the constructor narrows this to 0x2.
   */
  public long mDirtyFlags = -1L;
  public FragmentTermsConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTermsConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (HeaderToolbarBinding) bindings[1]
        , (WebView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Registering the toolbar as a child before invalidateAll routes its rebind through this
    // binding; setRootTag links the root view to this binding.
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
    // A clean parent is still pending while the toolbar is.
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
