/*
 * Binds a form layout with a ConstraintLayout root that directly includes a header toolbar. It
 * also has three sections (detail, frequency, accounts), each with a header, an arrow image and a
 * content layout found by id. mapBindings fills 27 slots in one pass. The private constructor
 * casts eleven of them into the superclass fields, fills nine more fields from slots 18 to 26,
 * aliases the toolbar and links it to this binding. The flag methods only record a pending state
 * and forward every call to the toolbar include.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCdpFormBindingImpl extends FragmentCdpFormBinding {
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(27);
  static {
    // The toolbar include sits directly under the root, slot 0, and its binding is stored in slot
    // 1.
    includes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
  }
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 2, 3, 5, 9, 13 and 16 are mapped but kept in no field. Every slot must stay below the
    // 27 given to mapBindings.
    viewIdMap.put(R.id.scroll_container, 2);
    viewIdMap.put(R.id.container_sections, 3);
    viewIdMap.put(R.id.header_detail, 4);
    viewIdMap.put(R.id.title_detail, 5);
    viewIdMap.put(R.id.arrow_detail, 6);
    viewIdMap.put(R.id.content_detail, 7);
    viewIdMap.put(R.id.header_frequency, 8);
    viewIdMap.put(R.id.title_frequency, 9);
    viewIdMap.put(R.id.arrow_frequency, 10);
    viewIdMap.put(R.id.content_frequency, 11);
    viewIdMap.put(R.id.header_accounts, 12);
    viewIdMap.put(R.id.title_accounts, 13);
    viewIdMap.put(R.id.arrow_accounts, 14);
    viewIdMap.put(R.id.content_accounts, 15);
    viewIdMap.put(R.id.llbutton_validate, 16);
    viewIdMap.put(R.id.button_validate, 17);
    viewIdMap.put(R.id.detailContainer, 18);
    viewIdMap.put(R.id.frequencyContainer, 19);
    viewIdMap.put(R.id.accountsContainer, 20);
    viewIdMap.put(R.id.detailHeader, 21);
    viewIdMap.put(R.id.frequencyHeader, 22);
    viewIdMap.put(R.id.accountsHeader, 23);
    viewIdMap.put(R.id.detailArrow, 24);
    viewIdMap.put(R.id.frequencyArrow, 25);
    viewIdMap.put(R.id.accountsArrow, 26);
  }
  /**
   * Every bit stays set until the constructor's invalidateAll writes 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentCdpFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewIdMap));
  }

  // Views are mapped once and handed over here.
  private FragmentCdpFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 14, 6 and 10 are arrows, 17 the validate button, 15, 7, 11, 12, 4 and 8 section
    // layouts, and 1 the toolbar binding; each cast must match the view's class in the layout.
    super(bindingComponent, root,
        (ImageView) bindings[14]
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (Button) bindings[17]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
        );
        // toolbar and headerToolbar then refer to one binding, so reassigning one field later
        // leaves the other unchanged.
        this.toolbar = this.headerToolbar;
        // Slots 18 to 26 are outside the super call and go to fields set here.
        this.detailContainer = (android.widget.LinearLayout) bindings[18];
        this.frequencyContainer = (android.widget.LinearLayout) bindings[19];
        this.accountsContainer = (android.widget.LinearLayout) bindings[20];
        this.detailHeader = (android.widget.LinearLayout) bindings[21];
        this.frequencyHeader = (android.widget.LinearLayout) bindings[22];
        this.accountsHeader = (android.widget.LinearLayout) bindings[23];
        this.detailArrow = (android.widget.ImageView) bindings[24];
        this.frequencyArrow = (android.widget.ImageView) bindings[25];
        this.accountsArrow = (android.widget.ImageView) bindings[26];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The link makes the toolbar forward rebind requests to this binding; it follows the root tag
    // reset, and neither step reads the other.
    if (this.headerToolbar != null) {
      this.headerToolbar.mContainingBinding = this;
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    headerToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags come first, under the lock; the toolbar is asked only when they are zero.
    if (headerToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared before the toolbar runs, so an invalidateAll made meanwhile re-marks this binding.
      mDirtyFlags = 0x0L;
    }
    executeBindingsOn(headerToolbar);
  }
}
