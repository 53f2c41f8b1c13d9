/*
 * Builds the binding object for a billing-address change layout with two includes: header_toolbar
 * at the root and cardview_item_card inside a LinearLayout. mapBindings fills an 11-slot array,
 * and the private constructor casts slots into superclass fields and links both includes back to
 * this binding. invalidateAll, hasPendingBindings and executeBindings visit the header include
 * first, then the card include. mDirtyFlags is read and written only under a lock on this.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentChangeBillAdressBindingImpl extends FragmentChangeBillAdressBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, the LinearLayout 1, the includes 2 and 3, and ids 4 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds the header_toolbar include, stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {bcr.movil.R.layout.header_toolbar});
        // The view in slot 1 holds the cardview_item_card include, stored in slot 3. This is why
        // slot 1 is taken by a plain LinearLayout.
        sIncludes.setIncludes(1, 
            new String[] {"cardview_item_card"},
            new int[] {3},
            new int[] {bcr.movil.R.layout.cardview_item_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.tvSubtitle, 4);
        sViewsWithIds.put(bcr.movil.R.id.tvTerms, 5);
        sViewsWithIds.put(bcr.movil.R.id.etBillAdress, 6);
        sViewsWithIds.put(bcr.movil.R.id.llBottom, 7);
        sViewsWithIds.put(bcr.movil.R.id.ButtonValidateFlexbox, 8);
        sViewsWithIds.put(bcr.movil.R.id.btnCancelAdress, 9);
        sViewsWithIds.put(bcr.movil.R.id.btnConfirmAdress, 10);
    }

    public FragmentChangeBillAdressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangeBillAdressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, which has no entry in sViewsWithIds, is passed as the LinearLayout container.
        // Slots 9 and 10 are the cancel and confirm buttons.
        super(bindingComponent, root
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Links each include separately, and each link is skipped if that include was not found.
        if (cardviewItemCard != null) {
            cardviewItemCard.mContainingBinding = this;
        }
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        // Slot 1 is located through its tag rather than an id, and the tag is cleared once the
        // view is stored.
        this.llContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 rather than 0x2, but any nonzero value marks this binding as pending.
                mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        cardviewItemCard.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as one source has work: own flags, then the header include, then
        // the card include.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardviewItemCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header include runs before the card include, matching the order used in
        // invalidateAll.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewItemCard);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
