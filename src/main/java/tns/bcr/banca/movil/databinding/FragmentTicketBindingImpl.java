/*
 * Binding for the ticket layout: mapBindings fills an 18-slot array, the private constructor casts
 * those slots into the parent's final fields and into the aliases, and contentToolbar is
 * registered as a child. Each lifecycle call handles this binding's own flags and then passes to
 * contentToolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentTicketBindingImpl extends FragmentTicketBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The content_toolbar include sits in the root at slot 0, and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {R.layout.content_toolbar});
    // Id-tagged views take slots 2 through 11; the constructor reads slots 4, 5, 6 and 8 to 11
    // from this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ticket_header, 2);
    sViewsWithIds.put(R.id.linearLayout2, 3);
    sViewsWithIds.put(R.id.ticket_Layout, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
    sViewsWithIds.put(R.id.llCustomSubHeader, 7);
    sViewsWithIds.put(R.id.tvTicketTitle, 8);
    sViewsWithIds.put(R.id.ticket_content, 9);
    sViewsWithIds.put(R.id.btnLeft, 10);
    sViewsWithIds.put(R.id.btnRight, 11);
  }

  /**
   * All bits start set until the constructor's invalidateAll narrows them to 0x2.
   */
  public long mDirtyFlags = -1L;
  public FragmentTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[4]
        , (ContentToolbarBinding) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    // Each alias shares an object with a final field: contentLayout with ticketContent (slot 9),
    // dateLabel with tvDate (5), firstButton with btnLeft (10), secondButton with btnRight (11),
    // timeLabel with tvTime (6) and titleLabel with tvTicketTitle (8).
    this.contentLayout = (LinearLayout) bindings[9];
    this.dateLabel = (TextView) bindings[5];
    this.firstButton = (Button) bindings[10];
    this.secondButton = (Button) bindings[11];
    this.timeLabel = (TextView) bindings[6];
    this.titleLabel = (TextView) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root ConstraintLayout's mapping tag was just cleared; the toolbar becomes a child before
    // invalidateAll so its rebind routes through this binding, and setRootTag stores this binding
    // on the root.
    setContainedBinding(this.contentToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    contentToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty toolbar keeps this binding pending even when its own flags are 0.
    if (contentToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar runs after this binding's flags are cleared.
    executeBindingsOn(contentToolbar);
  }
}
