/*
 * Binds a fragment layout with a toolbar include, a scroll view with a content layout and a
 * confirm button. A static table places the include at slot 1 and the three id-tracked views at
 * slots 2 to 4, mapBindings fills a 5-slot array, and the constructor hands the button, scroll
 * view and toolbar binding to the parent. invalidateAll marks mDirtyFlags and requests a rebind,
 * executeBindings clears the flags and runs the toolbar binding, and hasPendingBindings checks the
 * flags and then the toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentShowKeyBindingImpl extends FragmentShowKeyBinding  {

    /**
     * The includes.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * The sparse int array.
     */
    public static final SparseIntArray viewIds;

    /**
     * The dirty flags.
     */
    public long mDirtyFlags = -1L;

    static {
        // Inicializar los includedLayouts
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes header_toolbar at slot 1.
        includedLayouts.setIncludes(0,
                new String[] { "header_toolbar" }, new int[] { 1 },
                new int[] { R.layout.header_toolbar });

        // Inicializar los viewIds
        viewIds = new SparseIntArray();
        // Views tracked by id take slots 2 to 4, so bindings[4] is btnConfirm and bindings[3] is
        // scrollView_define_show.
        viewIds.put(R.id.ly_scroll_view_show, 2);
        viewIds.put(R.id.scrollView_define_show, 3);
        viewIds.put(R.id.btnConfirm, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }

    /**
     * Instantiates a new fragment show key binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentShowKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds the 5-slot array from the root and the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private FragmentShowKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[4],
                (ScrollView) bindings[3],
                (HeaderToolbarBinding) bindings[1]
        );
        LinearLayout scrollContentLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags begin at -1 and the constructor sets them to 0x2, so this returns true
            // until executeBindings sets them to 0.
            if (mDirtyFlags != 0L) {
                {
                    return true;
                }
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 here, while the other bindings in this package use 0x4; any nonzero value
            // reports pending work.
            mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        // Asks the library to schedule executeBindings.
        requestRebind();
    }
}
