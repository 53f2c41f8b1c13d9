/*
 * Binds the views of a fragment layout with a long toolbar include, a credit card include nested
 * inside a payment container, a countdown timer area and an accept button. Static tables give the
 * two includes and seven id-tracked views fixed slots, mapBindings fills an 11-slot array from
 * them, and the constructor passes the slots to the parent and links both includes to this
 * binding. mDirtyFlags holds whether a rebind is due: invalidateAll sets it and requests a rebind,
 * executeBindings clears it before running both includes, and hasPendingBindings checks it and
 * then each include.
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

public class FragmentSensitiveDataBindingImpl extends FragmentSensitiveDataBinding  {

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
        // Slot 0, the root, includes header_toolbar_long at slot 2.
        includedLayouts.setIncludes(0,
                new String[] { "header_toolbar_long" }, new int[] { 2 },
                new int[] { R.layout.header_toolbar_long });
        // The include at slot 3 sits inside the view at slot 1 rather than the root, so slot 1 is
        // the LinearLayout passed to the parent and its tag is cleared below.
        includedLayouts.setIncludes(1,
                new String[] { "cardview_content_credit" }, new int[] { 3 },
                new int[] { R.layout.cardview_content_credit });

        // Inicializar los viewIds
        viewIds = new SparseIntArray();
        // Id-tracked views take slots 4 to 10; for example bindings[10] is button_accept and
        // bindings[6] is tv_timer.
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
        // The header is run before the card, each through executeBindingsOn.
        executeBindingsOn(headerToolbarLong);
        executeBindingsOn(cardviewContentCredit);
    }

    /**
     * Instantiates a new fragment sensitive data binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentSensitiveDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private FragmentSensitiveDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the parent constructor: button, card binding,
        // container, progress bar, header binding, then the seconds text before the timer text.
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
        // Links the card's binding to this one as its containing binding.
        if (cardviewContentCredit != null) {
            cardviewContentCredit.mContainingBinding = this;
        }
        // Clears the layout tag on the container, as is done for the root just above, once its
        // slot has been read.
        this.paymentLayout.setTag(null);
        if (this.headerToolbarLong != null) {
            this.headerToolbarLong.mContainingBinding = this;
        }
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 and are set to 0x4 by the constructor, so this returns true
            // until the first executeBindings sets them to 0.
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
            // A nonzero value marks this binding dirty before both includes are invalidated.
            mDirtyFlags = 0x4L;
        }
        headerToolbarLong.invalidateAll();
        cardviewContentCredit.invalidateAll();
        // Asks the library to schedule executeBindings, so the views update later.
        requestRebind();
    }
}
