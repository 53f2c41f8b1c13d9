/*
 * Binding for the Sinpe layout: mapBindings fills a 13-slot array, the private constructor casts
 * those slots into the parent's fields, and the three included bindings become children. Each
 * lifecycle call handles this binding's own flags and then visits the includes in one fixed order:
 * transference, favorite, movements.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentSinpemovilBindingImpl extends FragmentSinpemovilBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The three includes are nested in the view at slot 1 rather than in the root, and their
    // bindings land in slots 2, 3 and 4 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"custom_transference", "custom_favorite", "custom_movements"},
            new int[] {2,3,4},
            new int[] {R.layout.custom_transference,R.layout.custom_favorite,R.layout.custom_movements});
    // Id-tagged views take slots 5 through 12; the constructor reads slots 6, 10, 11 and 12 from
    // this map for layoutIcon, the two info TextViews and the send button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.layoutIcon, 6);
    sViewsWithIds.put(R.id.sinpe_logo, 7);
    sViewsWithIds.put(R.id.content_include, 8);
    sViewsWithIds.put(R.id.linearLayout6, 9);
    sViewsWithIds.put(R.id.sinpe_info_commission, 10);
    sViewsWithIds.put(R.id.sinpe_info_service, 11);
    sViewsWithIds.put(R.id.sinpe_button_send, 12);
  }

  /**
   * Minus one marks every bit dirty until invalidateAll narrows it to 0x8 and executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;
  public FragmentSinpemovilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSinpemovilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[6]
        , (Button) bindings[12]
        , (CustomFavoriteBinding) bindings[3]
        , (CustomMovementsBinding) bindings[4]
        , (CustomTransferenceBinding) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    // The aliases point at the same objects as favoriteInclude (slot 3) and transferenceInclude
    // (slot 2).
    this.favoritesContent = (CustomFavoriteBinding) bindings[3];
    this.sinpeContent = (CustomTransferenceBinding) bindings[2];
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Each include becomes a child before the invalidateAll call below, so their rebind requests
    // go through this binding; setRootTag then links the root view back to this binding.
    setContainedBinding(this.favoriteInclude);
    setContainedBinding(this.movementsInclude);
    setContainedBinding(this.transferenceInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 0x8 is the single bit set after a full
        // invalidation.
        mDirtyFlags = 0x8L;
    }
    transferenceInclude.invalidateAll();
    favoriteInclude.invalidateAll();
    movementsInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The checks stop at the first pending include; for example, a clean parent with a dirty
    // favoriteInclude returns true without asking movementsInclude.
    if (transferenceInclude.hasPendingBindings()) {
        return true;
    }
    if (favoriteInclude.hasPendingBindings()) {
        return true;
    }
    if (movementsInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children run in the same order that invalidateAll and hasPendingBindings use.
    executeBindingsOn(transferenceInclude);
    executeBindingsOn(favoriteInclude);
    executeBindingsOn(movementsInclude);
  }
}
