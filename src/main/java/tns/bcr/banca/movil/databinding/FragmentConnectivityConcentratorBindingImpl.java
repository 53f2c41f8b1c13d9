package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for the concentrator screen. Only the nested header toolbar needs execute and invalidate
 * handling.
 */
public class FragmentConnectivityConcentratorBindingImpl extends FragmentConnectivityConcentratorBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // 12 slots: index 0 is the root, index 1 is the coordinator, index 2 is the toolbar
        // include, and indices 3 to 11 are the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar is included under view 1 (the coordinator), not the root, and lands in slot
        // 2.
        includedLayouts.setIncludes(1, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mainLinearLayout, 3);
        viewsWithIds.put(R.id.mainScrollView, 4);
        viewsWithIds.put(R.id.main_ll, 5);
        viewsWithIds.put(R.id.ll_text, 6);
        viewsWithIds.put(R.id.tvSubtitle, 7);
        viewsWithIds.put(R.id.tvAgreement, 8);
        viewsWithIds.put(R.id.scrollLinearLayout, 9);
        viewsWithIds.put(R.id.llBottom, 10);
        viewsWithIds.put(R.id.btnValidate, 11);
    }

    public FragmentConnectivityConcentratorBindingImpl(final DataBindingComponent component, final View root) {
        // 12 must match the IncludedLayouts size, or slot 11 (the validate button) is out of
        // range.
        this(component, root, mapBindings(component, root, 12, includedLayouts, viewsWithIds));
    }

    // Receives the mapped views so they can be passed to the superclass constructor.
    private FragmentConnectivityConcentratorBindingImpl(final DataBindingComponent component, final View root, final Object[] os) {
        // Arguments follow the superclass order, not slot order: 11 button, 1 coordinator, 9
        // linear layout, 2 toolbar, 8 agreement text, 7 subtitle text.
        super(component, root, (Button) os[11], (CoordinatorLayout) os[1], (LinearLayout) os[9], (HeaderToolbarBinding) os[2], (TextView) os[8], (TextView) os[7]);
        final Button buttonValidate = (Button) os[11];
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) os[1];
        // Slot 10 is cast to FlexboxLayout, so the layout must use that view type there or the
        // cast throws ClassCastException.
        final FlexboxLayout llBottom = (FlexboxLayout) os[10];
        final LinearLayout llText = (LinearLayout) os[6];
        final LinearLayout mainLinearLayout = (LinearLayout) os[3];
        final LinearLayout mainLl = (LinearLayout) os[5];
        final ScrollView mainScrollView = (ScrollView) os[4];
        // Clears the layout tag on the coordinator, then on the root.
        this.coordinatorLayout.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        ViewDataBinding headerToolbar = this.headerToolbar;
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the toolbar executes, so later invalidations stay
            // pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 (bit 1) marks a full invalidation. Callers only test for non-zero.
            dirtyFlags = 2;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
