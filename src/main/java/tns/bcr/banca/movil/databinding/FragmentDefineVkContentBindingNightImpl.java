/*
 * Builds a binding object for a layout with a root ConstraintLayout and twelve id views, and no
 * included layouts. mapBindings returns thirteen slots. The constructor types six of them as
 * parent fields (two EditTexts and four TextViews) and checks the types of the other six through
 * unused locals. The root is then tagged and the binding invalidated. mDirtyFlags is the only
 * state. It is set to 0x1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, always under a lock on this object.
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

public class FragmentDefineVkContentBindingNightImpl extends FragmentDefineVkContentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a distinct slot from 1 to 12, and slot 0 belongs to the root.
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

  public FragmentDefineVkContentBindingNightImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 13 is the highest slot index, 12, plus one. The null says no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private FragmentDefineVkContentBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot pairs here are 8 and 6 for the EditTexts, then 7, 5, 9 and 10 for the TextViews, in the
    // parent's parameter order.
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
    // These casts exist only to fail early if the layout changes a view's type.
    LinearLayout lyDefineKey = (LinearLayout) bindings[4];
    LinearLayout lyRequirementsKey = (LinearLayout) bindings[11];
    TextView tvLegend = (TextView) bindings[3];
    TextView tvReqtitle = (TextView) bindings[12];
    TextView tvSubTitle = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding in the root view's tag.
    setRootTag(root);
    // Placed after all fields are assigned, because it schedules a rebind that could run against
    // this binding.
    invalidateAll();
  }

  /**
   * Sets bit 0x1 only. With no included binding, nothing is forwarded before requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock matches the one in executeBindings, which writes the same field to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns false only once executeBindings() has cleared every flag.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // A fresh binding starts at -1L and then 0x1, so this is true until the first
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view values are computed, so resetting the flags is all a pass does.
      mDirtyFlags = 0;
    }
  }
}
