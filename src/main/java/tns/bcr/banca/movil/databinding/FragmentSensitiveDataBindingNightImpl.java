/*
 * Binds a fragment layout that includes a long toolbar at the root and a credit card view inside a
 * payment LinearLayout, along with a timer, a progress bar and an accept button. Two static tables
 * map includes and resource ids to 11 array slots, mapBindings fills the array, and the
 * constructor casts the slots into the parent's fields and links each include back to this
 * binding. Rebinding uses mDirtyFlags: invalidateAll marks it and schedules a rebind,
 * executeBindings resets it and runs both includes, and hasPendingBindings checks it and then each
 * include.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentSensitiveDataBindingNightImpl extends FragmentSensitiveDataBinding  {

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
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 gets header_toolbar_long at slot 2; the table size 11 matches the
        // count given to mapBindings.
        includedLayouts.setIncludes(0,
                new String[] { "header_toolbar_long" }, new int[] { 2 },
                new int[] { R.layout.header_toolbar_long });
        // The card include sits inside slot 1, a LinearLayout that is not looked up by id, so its
        // slot comes from this table.
        includedLayouts.setIncludes(1,
                new String[] { "cardview_content_credit" }, new int[] { 3 },
                new int[] { R.layout.cardview_content_credit });

        // Inicializar los viewIds
        viewIds = new SparseIntArray();
        // Slots 4 to 10 are resolved by resource id, e.g. bindings[5] is progress_bar and
        // bindings[7] is tv_seconds_text.
        viewIds.put(R.id.rl_timer, 4);
        viewIds.put(R.id.progress_bar, 5);
        viewIds.put(R.id.tv_timer, 6);
        viewIds.put(R.id.tv_seconds_text, 7);
        viewIds.put(R.id.tv_info_card_label, 8);
        viewIds.put(R.id.llbutton_pay, 9);
        viewIds.put(R.id.button_accept, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbarLong);
        // Each include's bindings run after this binding's flags are reset.
        executeBindingsOn(cardviewContentCredit);
    }

    /**
     * Instantiates a new fragment sensitive data binding night impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentSensitiveDataBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private FragmentSensitiveDataBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its own argument order, not in slot order, for example slot 10
        // first and slot 6 last.
        super(bindingComponent, root,
                (Button) bindings[10],
                (CardviewContentCreditBinding) bindings[3],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[5],
                (HeaderToolbarLongBinding) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[6]
        );
        LinearLayout buttonPayLayout = (LinearLayout) bindings[9];
        RelativeLayout timerLayout = (RelativeLayout) bindings[4];
        TextView infoCardLabel = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the card binding to this one as its containing binding.
        if (cardviewContentCredit != null) {
            cardviewContentCredit.mContainingBinding = this;
        }
        // paymentLayout is the LinearLayout from slot 1, and its layout tag is cleared like the
        // root's.
        this.paymentLayout.setTag(null);
        if (this.headerToolbarLong != null) {
            this.headerToolbarLong.mContainingBinding = this;
        }
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x4, so this reports pending work until
            // executeBindings has run.
            if (mDirtyFlags != 0L) {
                {
                    return true;
                }
            }
        }
        if (headerToolbarLong.hasPendingBindings()) {
            {
                return true;
            }
        }
        // Reached only when the flags are 0 and the header has no pending work.
        if (cardviewContentCredit.hasPendingBindings()) {
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting a nonzero value is enough for hasPendingBindings to report work.
            mDirtyFlags = 0x4L;
        }
        headerToolbarLong.invalidateAll();
        cardviewContentCredit.invalidateAll();
        // Requests a rebind, which the library runs later through executeBindings.
        requestRebind();
    }
}
