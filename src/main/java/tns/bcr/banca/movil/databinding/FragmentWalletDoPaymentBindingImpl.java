/*
 * Binds the wallet payment fragment layout, which embeds one wallet_installed_card include. Its
 * other views include a timer with a progress bar and countdown text, an accept button, two
 * animation views, and overlay, content and details containers. The public constructor maps the
 * tree into 19 slots. The private one casts them to the superclass fields, clears lookup tags,
 * links the include back, tags the root and invalidates. invalidateAll(), executeBindings() and
 * hasPendingBindings() each handle this binding's flag first and the single include second.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.sylatix.sonic.widget.SonicView;
import com.pelvinex.SensoryBrandingView;

public class FragmentWalletDoPaymentBindingImpl extends FragmentWalletDoPaymentBinding{

    /**
     * Nineteen slots, the same count passed to mapBindings() in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1L sets all 64 bits, so hasPendingBindings() returns true until executeBindings() clears them.
     */
    public long dirtyFlags = -1L;

    static {
        // The view in slot 1 holds wallet_installed_card, whose binding is stored in slot 2. Slot
        // 0 is the root and has no include.
        includedLayouts.setIncludes(1, new String[]{"wallet_installed_card"}, new int[]{2}, new int[]{R.layout.wallet_installed_card});
        // Views found by id fill slots 3 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout18, 3);
        sViewsWithIds.put(R.id.iv_dataphono, 4);
        // Slot 5 is keyed by com.pelvinex.R.id.title, the only id in this table not taken from
        // bcr.movil.R.
        sViewsWithIds.put(com.pelvinex.R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.tv_info_card, 7);
        sViewsWithIds.put(R.id.rl_timer, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.tv_timer, 10);
        sViewsWithIds.put(R.id.tv_seconds_text, 11);
        sViewsWithIds.put(R.id.btn_accept, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.visa_animation_view, 14);
        sViewsWithIds.put(R.id.mastercard_animation_view, 15);
        sViewsWithIds.put(R.id.beep_background_alert, 16);
        sViewsWithIds.put(R.id.contentView, 17);
        sViewsWithIds.put(R.id.detailsView, 18);
    }

    public FragmentWalletDoPaymentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includedLayouts, sViewsWithIds));
    }

    private FragmentWalletDoPaymentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // Each cast must agree with the view type that mapBindings() found in that slot. Slot 16
        // goes to the superclass here and is assigned again to overlayView below.
        super(dataBindingComponent, view, (LinearLayout) object[16], (Button) object[12], (TextView) object[6],
                (SonicView) object[15], (WalletInstalledCardBinding) object[2], (ProgressBar) object[9],
                (RelativeLayout) object[8], (TextView) object[5], (TextView) object[7], (TextView) object[11],
                (TextView) object[10], (SensoryBrandingView) object[14]);
        // contentView and detailsView come from slots 17 and 18, which the superclass call does
        // not take.
        this.contentView = (LinearLayout) object[17];
        this.detailsView = (LinearLayout) object[18];
        this.overlayView = (LinearLayout) object[16];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) object[13];
        ImageView ivDataphono = (ImageView) object[4];
        LinearLayout linearLayout18 = (LinearLayout) object[3];
        ((ConstraintLayout) object[0]).setTag(null);
        ((LinearLayout) object[1]).setTag(null);
        // Link the included binding back to this one
        if (walletInstalledCard != null) {
            // Once linked, the include sends its rebind requests through this binding.
            walletInstalledCard.mContainingBinding = this;
        }
        // The include is linked before invalidateAll(), which also invalidates it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock. executeBindingsOn(walletInstalledCard) is called outside it.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(walletInstalledCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0, so the include's state decides the result.
        if (walletInstalledCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, one bit above the single include. walletInstalledCard.invalidateAll() runs before
            // requestRebind().
            dirtyFlags = 2L;
        }
        // The include is marked dirty before the rebind is requested.
        walletInstalledCard.invalidateAll();
        requestRebind();
    }
}
