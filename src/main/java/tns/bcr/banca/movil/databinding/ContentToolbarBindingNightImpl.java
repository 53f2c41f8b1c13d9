/*
 * Binds a second toolbar layout variant to ContentToolbarBinding. It uses the same five-entry slot
 * table and six-slot array as ContentToolbarBindingImpl, so each base-class field refers to the
 * same id in either variant. Construction maps the views, passes them up, tags the root and raises
 * the dirty flag. The flag then goes through the same set, report and clear cycle in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class ContentToolbarBindingNightImpl extends ContentToolbarBinding {

    /**
     * Kept identical to the table in ContentToolbarBindingImpl; if one gains an id and the other
     * does not, the two variants fill the base fields differently.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLeftOption, 1);
        sViewsWithIds.put(R.id.toolbarLeftMidOption, 2);
        sViewsWithIds.put(R.id.toolbarMidOption, 3);
        sViewsWithIds.put(R.id.toolbarRightMidOption, 4);
        sViewsWithIds.put(R.id.toolbarRightOption, 5);
    }

    public ContentToolbarBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus five options; the count must grow with the table, here as in
        // the other variant.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContentToolbarBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to FlexboxLayout, so the variant's root element must be that
        // type. The left-mid option at slot 2 precedes the left option at slot 1, matching the
        // base parameter order.
        super(bindingComponent, root
                , (com.google.android.flexbox.FlexboxLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        // Clears the root's own tag now that mapping is done; setRootTag then stores this binding
        // on the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests sees a fully built
        // binding; it also replaces the all-ones initial flag with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whatever its bits, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; this variant writes nothing to its views during a pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
