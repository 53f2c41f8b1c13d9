/*
 * Builds the binding object for a CDP form layout: a header_toolbar include plus three sections,
 * each with header, title, arrow and content views, and a validate button. The public constructor
 * has mapBindings fill a 27-slot array from the two static tables. The private constructor then
 * casts those slots into superclass fields and local fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this, and each one forwards to the header
 * toolbar include so both refresh together.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

public class FragmentCdpFormBindingNightImpl extends tns.bcr.banca.movil.databinding.FragmentCdpFormBinding  {

    /**
     * Slot table with 27 slots. Slot 0 is the root layout and slot 1 is the header_toolbar
     * include. Slots 2 to 26 are the views mapped by id below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, the view with id
     * button_validate lands in slot 17, which the private constructor casts to Button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 must equal the count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // States that the view in slot 0 holds one include named header_toolbar, stored in slot 1
        // and inflated from the header_toolbar layout. The three arrays are read position by
        // position, so they must keep the same order.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.scroll_container, 2);
        sViewsWithIds.put(bcr.movil.R.id.container_sections, 3);
        sViewsWithIds.put(bcr.movil.R.id.header_detail, 4);
        sViewsWithIds.put(bcr.movil.R.id.title_detail, 5);
        sViewsWithIds.put(bcr.movil.R.id.arrow_detail, 6);
        sViewsWithIds.put(bcr.movil.R.id.content_detail, 7);
        sViewsWithIds.put(bcr.movil.R.id.header_frequency, 8);
        sViewsWithIds.put(bcr.movil.R.id.title_frequency, 9);
        sViewsWithIds.put(bcr.movil.R.id.arrow_frequency, 10);
        sViewsWithIds.put(bcr.movil.R.id.content_frequency, 11);
        sViewsWithIds.put(bcr.movil.R.id.header_accounts, 12);
        sViewsWithIds.put(bcr.movil.R.id.title_accounts, 13);
        sViewsWithIds.put(bcr.movil.R.id.arrow_accounts, 14);
        sViewsWithIds.put(bcr.movil.R.id.content_accounts, 15);
        sViewsWithIds.put(bcr.movil.R.id.llbutton_validate, 16);
        sViewsWithIds.put(bcr.movil.R.id.button_validate, 17);
        sViewsWithIds.put(bcr.movil.R.id.detailContainer, 18);
        sViewsWithIds.put(bcr.movil.R.id.frequencyContainer, 19);
        sViewsWithIds.put(bcr.movil.R.id.accountsContainer, 20);
        sViewsWithIds.put(bcr.movil.R.id.detailHeader, 21);
        sViewsWithIds.put(bcr.movil.R.id.frequencyHeader, 22);
        sViewsWithIds.put(bcr.movil.R.id.accountsHeader, 23);
        sViewsWithIds.put(bcr.movil.R.id.detailArrow, 24);
        sViewsWithIds.put(bcr.movil.R.id.frequencyArrow, 25);
        sViewsWithIds.put(bcr.movil.R.id.accountsArrow, 26);
    }

    public FragmentCdpFormBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and returns the filled array. The count 27
        // bounds every index read later, so index 27 would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCdpFormBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order, so slot 14 comes
        // before slot 6. A different view type at an id throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        // Makes toolbar and headerToolbar name the same included binding object.
        this.toolbar = this.headerToolbar;
        this.detailContainer = (android.widget.LinearLayout) bindings[18];
        this.frequencyContainer = (android.widget.LinearLayout) bindings[19];
        this.accountsContainer = (android.widget.LinearLayout) bindings[20];
        this.detailHeader = (android.widget.LinearLayout) bindings[21];
        this.frequencyHeader = (android.widget.LinearLayout) bindings[22];
        this.accountsHeader = (android.widget.LinearLayout) bindings[23];
        this.detailArrow = (android.widget.ImageView) bindings[24];
        this.frequencyArrow = (android.widget.ImageView) bindings[25];
        this.accountsArrow = (android.widget.ImageView) bindings[26];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the include to its parent binding, skipped if the include was not found.
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Any nonzero
                // value makes hasPendingBindings return true.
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
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags first. This binding sets no view values itself, so its only work is
            // running the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
