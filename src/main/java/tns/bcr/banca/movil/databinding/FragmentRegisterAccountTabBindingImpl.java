/*
 * Binds a ConstraintLayout tree that includes a header_toolbar layout, whose binding occupies slot
 * 1; nine more ids take slots 2 to 10. The constructor points the header binding back at this one.
 * Each flag method first handles this binding's own mDirtyFlags and then passes the call on to the
 * header. Through that pairing, invalidating or executing this binding also invalidates or
 * executes the header, and a pending header rebind makes this binding report pending too.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;

public class FragmentRegisterAccountTabBindingImpl extends FragmentRegisterAccountTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized to the same 11 slots that mapBindings uses. setIncludes says
        // the view in slot 0 holds one header_toolbar include whose binding fills slot 1, which is
        // why the plain ids start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svServices, 2);
        sViewsWithIds.put(R.id.search_text, 3);
        sViewsWithIds.put(R.id.close_search, 4);
        sViewsWithIds.put(R.id.tabLayoutOpcion, 5);
        sViewsWithIds.put(R.id.llPanelFavorite, 6);
        sViewsWithIds.put(R.id.cardViewAddAccount, 7);
        sViewsWithIds.put(R.id.imv, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
    }

    public FragmentRegisterAccountTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings build the header binding into slot 1 as well as
        // collect the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterAccountTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is CardView (7), ImageView (4), header binding (1), EditText (3),
        // TabLayout (5). Each cast must stay paired with its own slot index.
        super(bindingComponent, root
                , (CardView) bindings[7]
                , (ImageView) bindings[4]
                , (HeaderToolbarBinding) bindings[1]
                , (EditText) bindings[3]
                , (TabLayout) bindings[5]
                );
        // views with ids that get no field of their own
        FrameLayout frameLayout = (FrameLayout) bindings[10];
        ImageView imv = (ImageView) bindings[8];
        LinearLayout llPanelFavorite = (LinearLayout) bindings[6];
        LinearLayout svServices = (LinearLayout) bindings[2];
        TextView textView = (TextView) bindings[9];
        // This links the header binding to the binding that contains it; the null check covers a
        // tree in which slot 1 was not filled.
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Zeroes this binding's flags under the lock, then calls the header's executeBindingsOn() outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn is called outside the synchronized block, so this binding's lock is
        // not held while the header runs its own bindings.
        executeBindingsOn(headerToolbar);
    }

    /**
     * True if this binding has a flag set or the header's hasPendingBindings() is true, checked in that order.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves exactly 0x2 set, so hasPendingBindings() is true until executeBindings() zeroes it.
            mDirtyFlags = 0x2L;
        }
        // The header is reset before requestRebind() runs here.
        headerToolbar.invalidateAll();
        // By the time the rebind is requested, both this binding's flag and the header's state
        // have been reset.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
