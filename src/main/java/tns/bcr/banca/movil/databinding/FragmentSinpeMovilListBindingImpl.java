/*
 * Binding for the contact list layout: the public constructor has mapBindings walk the view tree
 * into a six-slot array, and the private one casts those slots into fields. headerToolbar is
 * registered as a child, so invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flags and then pass to it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentSinpeMovilListBindingImpl extends FragmentSinpeMovilListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The header_toolbar include sits inside the root view (slot 0), and its binding is stored in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
    // recyclerview_sinpe_accounts maps to slot 2 and add_favorite to slot 3; the private
    // constructor reads exactly those slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview_sinpe_accounts, 2);
    sViewsWithIds.put(R.id.add_favorite, 3);
  }

  /**
   * All bits start set, so the binding counts as pending from construction until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public FragmentSinpeMovilListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSinpeMovilListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        , (RecyclerView) bindings[2]
        , (HeaderToolbarBinding) bindings[1]
        );
    // The aliases get the same objects as addFavorite and recyclerView, so each pair refers to one
    // view.
    this.addFavoriteButton = (Button) bindings[3];
    this.contactList = (RecyclerView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's mapping tag was cleared just above; registering the toolbar as a child routes its
    // rebind requests through this binding, and setRootTag stores this binding on the root view.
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
    // A clean parent is still pending when the header toolbar is; for example, flags 0 with a
    // dirty toolbar returns true.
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
