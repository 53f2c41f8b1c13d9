/*
 * Binds the account summary layout but evaluates no expressions, so its only state is a dirty
 * flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Each access to the flag holds the object's own
 * lock. The static table records which bindings array slot each layout id takes.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

public class ViewAccountResumeDataBindingNightImpl extends ViewAccountResumeDataBinding {

    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. invalidateAll writes 1 and executeBindings writes 0, both
     * inside synchronized (this), so a write from one thread is seen by hasPendingBindings running
     * on another.
     */
    public long dirtyFlags;

    static {
        // Ten ids take slots 1 through 10. SparseIntArray keeps one value per key, so putting the
        // same id twice would silently overwrite its earlier slot.
        sViewsWithIds.put(R.id.tv_account_resume_title, 1);
        sViewsWithIds.put(R.id.cardview_account_data, 2);
        sViewsWithIds.put(R.id.tvShortName, 3);
        sViewsWithIds.put(R.id.tvArrowIcon, 4);
        sViewsWithIds.put(R.id.tv_account_type, 5);
        sViewsWithIds.put(R.id.tv_account_number_start, 6);
        sViewsWithIds.put(R.id.tv_account_number_mid, 7);
        sViewsWithIds.put(R.id.tv_account_number_end, 8);
        sViewsWithIds.put(R.id.tv_owner, 9);
        sViewsWithIds.put(R.id.tv_account_balance, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that the scheduled pass already sees pending
            // work when it checks hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewAccountResumeDataBindingNightImpl(Object bindingComponent, View root, CardView cardviewAccountData,
            LinearLayout accountResumeLayout, TextView tvAccountBalance, TextView tvAccountNumberEnd,
            TextView tvAccountNumberMid, TextView tvAccountNumberStart, TextView tvAccountType,
            TextView tvAccountResumeTitle, TextView tvOwner, TextView tvArrowIcon) {
        // Every view is passed to the base constructor in the same order, so the base must declare
        // a matching parameter list.
        super(bindingComponent, root, cardviewAccountData, accountResumeLayout, tvAccountBalance, tvAccountNumberEnd,
                tvAccountNumberMid, tvAccountNumberStart, tvAccountType, tvAccountResumeTitle, tvOwner, tvArrowIcon);
    }
}
