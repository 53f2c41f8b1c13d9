/*
 * Binding for an account resume card that forwards a card view, a data layout and eight TextViews
 * to its base class and binds no data itself. It maps ten view ids to indexes 1 to 10 and tracks
 * only a pending-rebind flag: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bcr.movil.R;

public class ViewAccountResumeDataBindingImpl extends ViewAccountResumeDataBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_account_resume_title, 1);
        viewIds.put(R.id.cardview_account_data, 2);
        viewIds.put(R.id.tvShortName, 3);
        viewIds.put(R.id.tvArrowIcon, 4);
        viewIds.put(R.id.tv_account_type, 5);
        viewIds.put(R.id.tv_account_number_start, 6);
        viewIds.put(R.id.tv_account_number_mid, 7);
        viewIds.put(R.id.tv_account_number_end, 8);
        viewIds.put(R.id.tv_owner, 9);
        viewIds.put(R.id.tv_account_balance, 10);
    }

    /**
     * Parameter order differs from the id table order, so arguments must reach the base
     * constructor in exactly the order given here.
     */
    public ViewAccountResumeDataBindingImpl(Object bindingComponent, View root, CardView cardviewAccountData, LinearLayout accountDataLayout,
            TextView tvAccountBalance, TextView tvAccountNumberEnd, TextView tvAccountNumberMid, TextView tvAccountNumberStart,
            TextView tvAccountType, TextView tvShortName, TextView tvAccountResumeTitle, TextView tvOwner) {
        super(bindingComponent, root, cardviewAccountData, accountDataLayout, tvAccountBalance, tvAccountNumberEnd, tvAccountNumberMid,
                tvAccountNumberStart, tvAccountType, tvShortName, tvAccountResumeTitle, tvOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // A single-bit flag: 0x1 marks the whole binding stale until executeBindings resets
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
