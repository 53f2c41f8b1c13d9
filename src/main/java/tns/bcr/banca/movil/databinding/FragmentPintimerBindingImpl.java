package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Binds the pin timer layout. Root slot 0 includes header_toolbar as slot 1, and the base class
 * gets the fielded views and the header by slot number.
 */
public class FragmentPintimerBindingImpl extends FragmentPintimerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 16 must equal the slot count passed to mapBindings. Slot 0 includes header_toolbar
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        // Each id owns a fixed slot, and the private constructor casts by that slot. Renumbering
        // an entry here without the matching cast breaks construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_header, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.ticket_Layout, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.llCustomSubHeader, 7);
        sViewsWithIds.put(R.id.tvTicketTitle, 8);
        sViewsWithIds.put(R.id.ticket_content, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.tv_card_pin, 11);
        sViewsWithIds.put(R.id.tv_timer, 12);
        sViewsWithIds.put(R.id.pin_considerations_title, 13);
        sViewsWithIds.put(R.id.linearLayout17, 14);
        sViewsWithIds.put(R.id.button_accept, 15);
    }

    public FragmentPintimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root, 1 the included header, and 2 to 15 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPintimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[15]
                , (HeaderToolbarBinding) bindings[1]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                );
        this.textTimer = (TextView) bindings[12];
        // views with ids that get no field of their own
        LinearLayout linearLayout17 = (LinearLayout) bindings[14];
        // These casts still run, so changing one of these views' type in the layout throws
        // ClassCastException on construction.
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        LinearLayout llCustomSubHeader = (LinearLayout) bindings[7];
        TextView pinConsiderationsTitle = (TextView) bindings[13];
        LinearLayout ticketContent = (LinearLayout) bindings[9];
        ImageView ticketHeader = (ImageView) bindings[2];
        LinearLayout ticketLayout = (LinearLayout) bindings[4];
        TextView tvTicketTitle = (TextView) bindings[8];
        // The header's i is set only when slot 1 was mapped. A null include leaves nothing to
        // link.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just above, so setRootTag can attach this binding to it.
        setRootTag(root);
        // invalidateAll() runs last, once every field and the header link are in place.
        invalidateAll();
    }

    /**
     * Zeroes this binding's flags under the lock, then calls executeBindingsOn() on the header outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    /**
     * True if this binding has any flag set or the header's hasPendingBindings() reports true. The header is asked
     * only after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones start value of mDirtyFlags with exactly 0x2, so hasPendingBindings()
            // stays true until executeBindings() zeroes it.
            mDirtyFlags = 0x2L;
        }
        // The header is reset before requestRebind() runs for this binding.
        headerBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
