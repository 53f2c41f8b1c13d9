/*
 * Wraps a layout that has no included bindings: a root ConstraintLayout and twelve views with ids,
 * mapped into thirteen slots. The constructor casts six of them into parent fields and only
 * type-checks the rest. It then tags the root and calls invalidateAll, which sets bit 0x1 and asks
 * for a rebind. No expressions are bound, so executeBindings just clears mDirtyFlags; between
 * invalidateAll and that clear, hasPendingBindings reports true.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class FragmentDefineVkContentBindingImpl extends FragmentDefineVkContentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indices start at 1 because slot 0 is the root. The last index, 12, means the array needs 13
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoVirtualKey, 1);
    sViewsWithIds.put(R.id.tvSubTitle, 2);
    sViewsWithIds.put(R.id.tvLegend, 3);
    sViewsWithIds.put(R.id.ly_define_key, 4);
    sViewsWithIds.put(R.id.tvDefineKey, 5);
    sViewsWithIds.put(R.id.etDefineKey, 6);
    sViewsWithIds.put(R.id.tvConfirmKey, 7);
    sViewsWithIds.put(R.id.etConfirmKey, 8);
    sViewsWithIds.put(R.id.tvErrorAste, 9);
    sViewsWithIds.put(R.id.tvErrorKey, 10);
    sViewsWithIds.put(R.id.ly_requirements_key, 11);
    sViewsWithIds.put(R.id.tvReqtitle, 12);
  }
  // status bit flags
  public long mDirtyFlags = -1L;

  public FragmentDefineVkContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The null argument means no layout is included here, so every slot above 0 comes from this id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private FragmentDefineVkContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Entries are in the parent's parameter order. Both EditTexts (slots 8 and 6) share one type,
    // so swapping their indices would go unnoticed by the cast and bind each field to the wrong
    // field on screen.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // type checks for views that get no field
    ImageView logoVirtualKey = (ImageView) bindings[1];
    // A view of another type at this id would throw ClassCastException while the binding is built.
    LinearLayout lyDefineKey = (LinearLayout) bindings[4];
    LinearLayout lyRequirementsKey = (LinearLayout) bindings[11];
    TextView tvLegend = (TextView) bindings[3];
    TextView tvReqtitle = (TextView) bindings[12];
    TextView tvSubTitle = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes the root view's tag point at this binding.
    setRootTag(root);
    // Called last, once every field is set, so the first pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit. The field's -1L start also counts as dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // With no child binding, the own flags alone decide the result.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no bound expressions, clearing the flags is the whole pass, and no view is written.
      mDirtyFlags = 0;
    }
  }
}
