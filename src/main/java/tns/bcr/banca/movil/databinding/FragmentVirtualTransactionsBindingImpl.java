/*
 * Binds the virtual-transactions fragment layout. Its only bound content is one included
 * header_toolbar layout, and the class declares no variables of its own. invalidateAll() raises a
 * local dirty bit, marks the header dirty and then requests a rebind. executeBindings() clears the
 * bit and then runs the header's pending work, and hasPendingBindings() stays true while either
 * level has work left. The two static tables tell the library which slot holds the include and
 * which slots receive views found by id.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;

public class FragmentVirtualTransactionsBindingImpl extends FragmentVirtualTransactionsBinding{

    /**
     * Covers nine binding slots. setIncludes below says the view in slot 0 contains
     * header_toolbar, and that layout's binding is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);

    /**
     * Maps view ids to slots 2 to 7, so views without a binding tag can still be found by their
     * id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() sets a bit. Every write to it in this class
     * happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearBackground, 2);
        sViewsWithIds.put(R.id.frame_transfer, 3);
        sViewsWithIds.put(R.id.payment_card_slider, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.refreshView_movements, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the header's own pending bindings after the local flags are already 0.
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
            // 2 is 1 << 1, the bit just above index 0, which the single include uses.
            // headerToolbar.invalidateAll() runs after this flag is set, and requestRebind() runs last.
            dirtyFlags = 2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Receives views that were resolved elsewhere and only forwards them to the superclass.
     * Nothing here calls invalidateAll(), so dirtyFlags stays 0 until a caller does.
     */
    public FragmentVirtualTransactionsBindingImpl(Object bindingComponent, View root0, HeaderToolbarBinding headerToolbarBinding, LinearLayout linearBackground, ViewPager viewPager, SwipeRefreshLayout refreshViewMovements, TabLayout tabLayout, ViewPager2 viewPagerSecond) {
        super(bindingComponent, root0, headerToolbarBinding, linearBackground, viewPager, refreshViewMovements, tabLayout, viewPagerSecond);
    }
}
