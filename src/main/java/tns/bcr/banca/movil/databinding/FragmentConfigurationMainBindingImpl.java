package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentConfigurationMainBindingImpl extends FragmentConfigurationMainBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 (all bits set), so a new binding reports pending until its first execute.
     */
    public long dirtyFlags = -1L;

    static {
        // 10 slots: index 0 is the root, index 1 is the toolbar include, and indices 2 to 9 are the
        // ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll, 2);
        viewsWithIds.put(R.id.text1, 3);
        viewsWithIds.put(R.id.lt_cards_options_custom_configuration, 4);
        // This id comes from com.pelvinex.R, not bcr.movil.R. The mapping follows that package's id.
        viewsWithIds.put(com.pelvinex.R.id.text2, 5);
        viewsWithIds.put(R.id.lt_cards_options_security_configuration, 6);
        viewsWithIds.put(R.id.optionsContainer, 7);
        viewsWithIds.put(R.id.generalOptionsContainer, 8);
        viewsWithIds.put(R.id.configurationOptionsContainer, 9);
    }

    public FragmentConfigurationMainBindingImpl(final DataBindingComponent component, final View root) {
        // mapBindings walks the view tree once and fills a 10-entry array, which the private
        // constructor reads by index.
        this(component, root, mapBindings(component, root, 10, includedLayouts, viewsWithIds));
    }

    // Receives the mapped views so they can be passed to the superclass constructor.
    private FragmentConfigurationMainBindingImpl(final DataBindingComponent component, final View root, final Object[] os) {
        // Indices follow viewsWithIds: 4 and 6 are the grids, and 1 is the toolbar include.
        super(component, root, (GridLayout) os[4], (GridLayout) os[6], (HeaderToolbarBinding) os[1]);
        this.toolbar = this.headerToolbar;
        this.optionsContainer = (android.widget.LinearLayout) os[7];
        this.generalOptionsContainer = (android.widget.LinearLayout) os[8];
        this.configurationOptionsContainer = (android.widget.LinearLayout) os[9];
        final ScrollView scrollView = (ScrollView) os[2];
        final TextView textView1 = (TextView) os[3];
        final TextView textView2 = (TextView) os[5];
        ((ConstraintLayout) os[0]).setTag(null);
        ViewDataBinding headerToolbar = this.headerToolbar;
        if (headerToolbar != null) {
            // Links the nested binding to this one, so its rebind requests go through this
            // binding.
            headerToolbar.mContainingBinding = this;
        }
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind pass for this binding and the header.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 2;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
