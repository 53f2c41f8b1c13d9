package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Five slots: 0 the root, 1 the toolbar include, 2 the main_menu view cast to ViewPager, 3
 * frame_content and 4 menuLayout.
 */
public class FragmentCardPinBindingImpl extends FragmentCardPinBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_menu, 2);
        viewIds.put(R.id.frame_content, 3);
        viewIds.put(R.id.menuLayout, 4);
    }

    public FragmentCardPinBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 covers slots 0 to 4. A new id needs this count and the IncludedLayouts size raised
        // together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
    }

    private FragmentCardPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.menuLayout = (android.widget.LinearLayout) bindings[4];
        // toolbar must be non-null by the end, since invalidateAll() below calls toolbar.invalidateAll() directly.
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until the next executeBindings().
            this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

}
