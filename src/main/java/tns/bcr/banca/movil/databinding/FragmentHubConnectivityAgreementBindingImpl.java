/*
 * Binds the hub agreements layout. The public constructor has mapBindings fill an 18-slot array
 * from the root, and the private one casts the slots into the base and alias fields, links the
 * header include and schedules the first rebind. Its state is one dirty-flag word: invalidateAll
 * sets 2 and invalidates the header, and hasPendingBindings reports pending while the flag is
 * nonzero or the header has work. executeBindings clears the flag and runs the header.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentHubConnectivityAgreementBindingImpl extends FragmentHubConnectivityAgreementBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * -1 sets every bit. The invalidateAll() call at the end of the constructor replaces it with 2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The header include sits directly under the root, slot 0, and its binding is stored in slot
    // 1, the first slot passed to the base constructor.
    sIncludes.setIncludes(0, new String[] { "header_toolbar" }, new int[] { 1 }, new int[] { R.layout.header_toolbar });
    // Slot numbers are array indexes that the private constructor reads by number. Slots 5 and 9
    // are mapped but never read, and slots 11, 12, 14 and 15 have no entry and are not read
    // either.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svServices, 2);
    sViewsWithIds.put(R.id.tvSubtitle, 3);
    sViewsWithIds.put(R.id.ll_connectivity, 4);
    sViewsWithIds.put(com.pelvinex.R.id.line1, 5);
    sViewsWithIds.put(R.id.rvItemConnectivity, 6);
    sViewsWithIds.put(R.id.ll_agreements, 7);
    sViewsWithIds.put(R.id.tvAgreement, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.rvItemAgreement, 10);
    sViewsWithIds.put(R.id.layoutConnectivityHeader, 13);
    sViewsWithIds.put(R.id.textBreadcrumb, 16);
    sViewsWithIds.put(R.id.textConnectivityName, 17);
  }
  
  public FragmentHubConnectivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  
  private FragmentHubConnectivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. Slot 7 is
    // llAgreements and slot 4 is llConnectivity, while slot 10 is rvItemAgreement and slot 6 is
    // rvItemConnectivity.
    super(bindingComponent, root, (HeaderToolbarBinding)bindings[1], (LinearLayout)bindings[7], (LinearLayout)bindings[4], (RecyclerView)bindings[10], (RecyclerView)bindings[6], (LinearLayout)bindings[2], (TextView)bindings[8], (TextView)bindings[3]);
    // Each alias gets the same object as a final field passed above, so changing a slot number
    // means changing both places. Only layoutConnectivityHeader, textBreadcrumb and
    // textConnectivityName come from slots 13, 16 and 17, which the base does not receive.
    this.layoutAgreements = (LinearLayout) bindings[7];
    this.layoutConnectivities = (LinearLayout) bindings[4];
    this.layoutConnectivityHeader = (LinearLayout) bindings[13];
    this.recyclerAgreements = (RecyclerView) bindings[10];
    this.recyclerConnectivities = (RecyclerView) bindings[6];
    this.textBreadcrumb = (TextView) bindings[16];
    this.textConnectivityName = (TextView) bindings[17];
    this.toolbar = (HeaderToolbarBinding) bindings[1];
    // mark this binding as the container of the included header
    ViewDataBinding headerToolbar = this.headerToolbar;
    if (headerToolbar != null) {
      headerToolbar.mContainingBinding = this;
    }
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Registers this binding on the root after the root's tag is cleared, so the root leads back
    // to this object. invalidateAll comes last so the first scheduled rebind sees every field set.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flag is zeroed under the lock and never read, so executeBindings does the same work
      // for any flag value. The header is handled after the lock is released.
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.headerToolbar);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Example: after construction mDirtyFlags is 2, so this returns true at once. After
      // executeBindings the flag is 0, and the answer depends only on the header.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    } 
    if (this.headerToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    // The include is handled together with this binding, and hasPendingBindings() also asks it, so these two calls
    // must stay paired.
    this.headerToolbar.invalidateAll();
    requestRebind();
  }
}
