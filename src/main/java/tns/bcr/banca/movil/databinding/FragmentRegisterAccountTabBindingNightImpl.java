/*
 * Night-variant binding for the register-account tab layout. The public constructor has
 * mapBindings fill an 11-slot array from the root view. The private constructor casts five of
 * those slots into the base class fields and links the included header toolbar back to this
 * binding. mDirtyFlags starts with every bit set, so the binding reports pending work from the
 * moment it is created. invalidateAll() narrows the flag to 0x2 and also invalidates the toolbar.
 * executeBindings() clears the flag and runs the toolbar's bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentRegisterAccountTabBindingNightImpl extends FragmentRegisterAccountTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the array length passed to mapBindings below, and setIncludes places
        // the header_toolbar layout in slot 1 under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 2 to 10, and mapBindings stores the matching view there;
        // for example, the view with id cardViewAddAccount ends up in bindings[7], which the
        // private constructor casts to CardView.
        sViewsWithIds.put(bcr.movil.R.id.svServices, 2);
        sViewsWithIds.put(bcr.movil.R.id.search_text, 3);
        sViewsWithIds.put(bcr.movil.R.id.close_search, 4);
        sViewsWithIds.put(bcr.movil.R.id.tabLayoutOpcion, 5);
        sViewsWithIds.put(bcr.movil.R.id.llPanelFavorite, 6);
        sViewsWithIds.put(bcr.movil.R.id.cardViewAddAccount, 7);
        sViewsWithIds.put(bcr.movil.R.id.imv, 8);
        sViewsWithIds.put(bcr.movil.R.id.textView, 9);
        sViewsWithIds.put(bcr.movil.R.id.frameLayout, 10);
    }

    public FragmentRegisterAccountTabBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAccountTabBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 3, 4, 5 and 7 reach the base class. A slot whose view was not found stays
        // null, and a view of another type makes its cast throw ClassCastException.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Setting the toolbar's containing binding routes rebind requests from the toolbar through
        // this binding.
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x2. Because that is still
                // non-zero, hasPendingBindings() reports true until executeBindings() runs.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so the next pass refreshes it along with this
        // binding.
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
        // Pending work in the toolbar counts as pending here, even after this binding's own flags
        // are 0.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, and this method evaluates nothing
        // else.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
