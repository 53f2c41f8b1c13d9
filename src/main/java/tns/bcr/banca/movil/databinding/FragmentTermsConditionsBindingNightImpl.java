/*
 * Binding with the same slots, includes and calls as FragmentTermsConditionsBindingImpl, extending
 * the same abstract binding, so code holding a FragmentTermsConditionsBinding works with either
 * one. mapBindings fills five slots, the private constructor casts them, and headerToolbar is a
 * child that every lifecycle call reaches after this binding's own flags.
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

public class FragmentTermsConditionsBindingNightImpl extends FragmentTermsConditionsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The header_toolbar include is inside the root at slot 0, and its binding is stored in slot
    // 1.
    sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
    // webView, btn_cancel and btn_accept take slots 2, 3 and 4, so the accept button comes from
    // slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_accept, 4);
  }

  /**
   * All bits start set until invalidateAll in the constructor replaces them with 0x2.
   */
  public long mDirtyFlags = -1L;
  public FragmentTermsConditionsBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentTermsConditionsBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (HeaderToolbarBinding) bindings[1]
        , (WebView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // The child is registered before invalidateAll so the toolbar's rebind goes through this
    // binding; setRootTag stores this binding on the root view.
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
    // Pending toolbar work makes this binding pending even when its own flags are 0.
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
