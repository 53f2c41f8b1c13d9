/*
 * Binds the loyalty-plan fragment layout from a 10-slot array filled by mapBindings. Slot 0 is the
 * ConstraintLayout root, which includes header_toolbar into slot 2. Slot 1 is a LinearLayout that
 * includes cardview_account_destiny into slot 3. Slots 4 to 9 come from the id table and become
 * the ViewPager, labels, amount field and validate button. No variables are bound, so rebinding
 * only clears dirtyFlags and pushes the work down to the two nested bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentLoyaltyPlanBindingImpl extends FragmentLoyaltyPlanBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);   public static final SparseIntArray viewIds;    static {
        // The first setIncludes call registers the header under the root at slot 0; the second
        // registers the destination-account card under slot 1.
        includedLayouts.setIncludes(
            0
            , new String[] {"header_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.header_toolbar}
        );        includedLayouts.setIncludes(
            1
            , new String[] {"cardview_account_destiny"}
            , new int[] {3}
            , new int[] {R.layout.cardview_account_destiny}
        );        viewIds = new SparseIntArray();
        // For example R.id.card_slider goes to slot 4, which the constructor casts to ViewPager,
        // and R.id.button_validate goes to slot 9 as a Button.
        viewIds.put(R.id.card_slider, 4);
        viewIds.put(R.id.frame_transfer, 5);
        viewIds.put(R.id.transference_label_destiny_account, 6);
        viewIds.put(R.id.tv_account_amount, 7);
        viewIds.put(R.id.et_account_amount, 8);
        viewIds.put(R.id.button_validate, 9);
    }

    public FragmentLoyaltyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 covers slot indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private FragmentLoyaltyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[9]
            , (CardviewAccountDestinyBinding) bindings[3]
            , (ViewPager) bindings[4]
            , (EditText) bindings[8]
            , (HeaderToolbarBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // Setting mContainingBinding makes the nested binding defer its rebinds to this one.
        if (this.cardviewAccountDestiny != null) {
            this.cardviewAccountDestiny.mContainingBinding = this;
        }
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones; this replaces that with
        // 0x4L and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock shared with invalidateAll and hasPendingBindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cardviewAccountDestiny);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested binding makes this binding pending too, even when its
        // own flags are zero.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardviewAccountDestiny.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4L is the only nonzero value assigned here, and it is enough to mark this binding
            // as pending.
            dirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        cardviewAccountDestiny.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
