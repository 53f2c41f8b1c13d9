package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Binds the layout through fixed slots: 0 is the root ConstraintLayout, 1 is the included
 * header_toolbar, and 2 to 12 are the views with ids.
 */
public class FragmentCustomizeUserBindingNightImpl extends FragmentCustomizeUserBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size, 13, must equal the slot count passed to mapBindings, which is one more than the
    // highest index, 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar"},
        new int[] {1},
        new int[] {R.layout.header_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each layout id maps to its slot in the bindings array. Changing an index here means changing
    // the matching cast in the private constructor.
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.etNewUser, 4);
    sViewsWithIds.put(R.id.requirementsRV, 5);
    // This key comes from a different R class than its neighbours and must match the id the layout
    // actually uses.
    sViewsWithIds.put(com.pelvinex.R.id.text2, 6);
    sViewsWithIds.put(R.id.considerationsRV, 7);
    sViewsWithIds.put(R.id.llBottom, 8);
    sViewsWithIds.put(R.id.btnCancel, 9);
    sViewsWithIds.put(R.id.btnForce, 10);
    sViewsWithIds.put(R.id.btnAccept, 11);
    sViewsWithIds.put(R.id.usernameInput, 12);
  }
  // status bit flags
  public long mDirtyFlags = -1L;

  public FragmentCustomizeUserBindingNightImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent constructor's order, not slot order. btnAccept is slot 11 but is
   * passed first.
   */
  private FragmentCustomizeUserBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
        );
        this.usernameInput = (android.widget.EditText) bindings[12];
    // type checks for views that get no field
    LinearLayout llBottom = (LinearLayout) bindings[8];
    ScrollView scroll = (ScrollView) bindings[2];
    TextView text1 = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The link is only made when the include was found in the layout.
    ViewDataBinding containedBinding = this.headerToolbar;
    if (containedBinding != null) {
      containedBinding.mContainingBinding = this;
    }
    setRootTag(root);
    // This must come after super has stored headerToolbar, because invalidateAll() calls the header's invalidateAll().
    invalidateAll();
  }

  /**
   * Replaces the all-ones initial flags with 0x2 and forwards the request to the header before
   * calling requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headerToolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work while any own flag is set or the header reports some. A fresh binding
   * starts with -1, so it counts as dirty.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Own flags are cleared first, then executeBindingsOn() runs on the header.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerToolbar);
  }
}
