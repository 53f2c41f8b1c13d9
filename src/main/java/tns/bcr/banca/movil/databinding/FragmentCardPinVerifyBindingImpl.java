/*
 * Binds the day card PIN verify layout. A header_toolbar include sits inside lyFirstPage, a card
 * item include sits inside lySecondPage, and twelve more views are found by id. The public
 * constructor fills a 17-entry array through mapBindings. The private one hands seven slots to the
 * base constructor, sets six more fields directly, links both includes back to this binding and
 * marks everything dirty. dirtyFlags, under this object's lock, together with the toolbar and card
 * bindings decides hasPendingBindings(); executeBindings() and invalidateAll() reach both
 * includes, toolbar first.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Seventeen slots: 0 the root, 1 lyFirstPage, 2 lySecondPage, 3 the toolbar, 4 the card, and 5 to 16
 * from viewIds.
 */
public class FragmentCardPinVerifyBindingImpl extends FragmentCardPinVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so a new binding counts as pending until executeBindings() writes
     * 0.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // The first arguments 1 and 2 nest the includes in lyFirstPage and lySecondPage, and their
        // bindings fill slots 3 and 4.
        includedLayouts.setIncludes(1, new String[]{"header_toolbar"}, new int[]{3}, new int[]{R.layout.header_toolbar});
        includedLayouts.setIncludes(2, new String[]{"cardview_item_card"}, new int[]{4}, new int[]{R.layout.cardview_item_card});
        viewIds = new SparseIntArray();
        // Slots 5 to 16 follow the two include slots; slots 6, 7, 9 and 11 are mapped but stored
        // in no field here.
        viewIds.put(R.id.ly_content_verify, 5);
        viewIds.put(R.id.main_menu, 6);
        viewIds.put(R.id.frame_content, 7);
        viewIds.put(R.id.ly_content_auth, 8);
        viewIds.put(R.id.frame_content_auth, 9);
        viewIds.put(R.id.ly_content_auth_vk, 10);
        viewIds.put(R.id.frame_content_auth_vk, 11);
        viewIds.put(R.id.virtualKeyLayout, 12);
        viewIds.put(R.id.secondaryAuthLayout, 13);
        viewIds.put(R.id.primaryAuthLayout, 14);
        viewIds.put(R.id.headerLayout, 15);
        viewIds.put(R.id.virtualKeyContainer, 16);
    }

    public FragmentCardPinVerifyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 17 covers slots 0 to 16. A new id needs this count and the IncludedLayouts size raised
        // together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewIds));
    }

    private FragmentCardPinVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the card binding from slot 4 before the toolbar from slot 3,
        // then the layouts from slots 1, 2, 8, 10 and 5.
        super(bindingComponent, root
                , (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[4]
                , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
        );
        // header refers to the same binding object as toolbar, so a call made through either field
        // reaches one include.
        this.header = this.toolbar;
        // Slots 12 to 16 are assigned after super() instead of being passed to it.
        this.virtualKeyLayout = (android.widget.LinearLayout) bindings[12];
        this.secondaryAuthLayout = (android.widget.LinearLayout) bindings[13];
        this.primaryAuthLayout = (android.widget.LinearLayout) bindings[14];
        this.headerLayout = (android.widget.LinearLayout) bindings[15];
        this.virtualKeyContainer = (android.widget.LinearLayout) bindings[16];
        // Both includes must be non-null by the end, since invalidateAll() calls toolbar.invalidateAll() and cardItem.invalidateAll()
        // directly.
        if (this.cardItem != null) {
            this.cardItem.mContainingBinding = this;
        }
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        // mapBindings has already read the binding tags, so both page layouts and the root have
        // theirs cleared to null.
        this.lyFirstPage.setTag(null);
        this.lySecondPage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        // The toolbar runs before cardItem, and both run after the lock is released.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.cardItem);
    }

    /**
     * Checks the flags, then toolbar, then cardItem, and stops at the first true; after
     * construction the flags hold 0x4, so neither include is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.cardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until executeBindings() resets the flags to 0.
            this.dirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind(), which schedules the pass that
        // reaches them through executeBindings().
        this.toolbar.invalidateAll();
        this.cardItem.invalidateAll();
        requestRebind();
    }

}
