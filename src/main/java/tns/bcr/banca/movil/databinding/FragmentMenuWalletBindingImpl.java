package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Binding with no includes, so executeBindings(), hasPendingBindings() and invalidateAll() act only on its own flag word.
 */
public class FragmentMenuWalletBindingImpl extends FragmentMenuWalletBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a unique slot from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_card_slider, 1);
        sViewsWithIds.put(R.id.dots_indicator, 2);
        sViewsWithIds.put(R.id.linear_button, 3);
        sViewsWithIds.put(R.id.btn_pay, 4);
    }
    /**
     * Starts at zero, so hasPendingBindings() returns false until invalidateAll() sets a bit.
     */
    public long dirtyFlags;

    public FragmentMenuWalletBindingImpl(Object bindingComponent, View root, Button btnPay,
                                         SpringDotsIndicator dotsIndicator, ViewPager walletCardSlider) {
        super(bindingComponent, root, btnPay, dotsIndicator, walletCardSlider);
    }

    @Override
    public final void executeBindings() {
        // The lock guards the 64-bit flag word, which Java does not guarantee to read or write
        // atomically.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the word with the single bit 0x1. hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

}
