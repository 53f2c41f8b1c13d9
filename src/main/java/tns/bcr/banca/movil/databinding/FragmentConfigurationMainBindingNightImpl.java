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

/**
 * Night variant of the configuration menu binding. Its view map and flags match
 * FragmentConfigurationMainBindingImpl.
 */
public class FragmentConfigurationMainBindingNightImpl extends FragmentConfigurationMainBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so the binding counts as pending until the first execute clears it.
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
        // This id is taken from com.pelvinex.R rather than the app's own R class.
        viewsWithIds.put(com.pelvinex.R.id.text2, 5);
        viewsWithIds.put(R.id.lt_cards_options_security_configuration, 6);
        viewsWithIds.put(R.id.optionsContainer, 7);
        viewsWithIds.put(R.id.generalOptionsContainer, 8);
        viewsWithIds.put(R.id.configurationOptionsContainer, 9);
    }

    public FragmentConfigurationMainBindingNightImpl(final DataBindingComponent component, final View root) {
        // The 10 here must equal the IncludedLayouts size, or indices 5 to 9 fall outside the
        // array.
        this(component, root, mapBindings(component, root, 10, includedLayouts, viewsWithIds));
    }

    // Receives the mapped views so they can be passed to the superclass constructor.
    private FragmentConfigurationMainBindingNightImpl(final DataBindingComponent component, final View root, final Object[] os) {
        // Grids come from slots 4 and 6 and the toolbar from slot 1, matching the static map.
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
            // The nested toolbar reports to this binding when it needs a rebind.
            headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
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
