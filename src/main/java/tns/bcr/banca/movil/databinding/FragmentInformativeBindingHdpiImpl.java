/*
 * Binds a layout with a ScrollView root and nine id-mapped views. mapBindings places each view at
 * its index in sViewsWithIds and the root at 0. The constructor passes those views to
 * FragmentInformativeBinding, clears the root's tag, stores this binding on the root and calls
 * invalidateAll(). No expressions are bound, so executeBindings() only zeroes mDirtyFlags.
 * hasPendingBindings() is true just while those flags are non-zero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.movil.R;

public class FragmentInformativeBindingHdpiImpl extends FragmentInformativeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerSlider, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.txvTipoCambio, 3);
        sViewsWithIds.put(R.id.btnFacebook, 4);
        sViewsWithIds.put(R.id.btnTwitter, 5);
        sViewsWithIds.put(R.id.btnYouTube, 6);
        sViewsWithIds.put(R.id.btnInstagram, 7);
        sViewsWithIds.put(R.id.ButtonPicker, 8);
        sViewsWithIds.put(R.id.viewMultiWindow, 9);
    }

    public  FragmentInformativeBindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root at 0 plus the mapped indexes 1 to 9, and null means the layout
        // declares no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private  FragmentInformativeBindingHdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three null arguments sit where FragmentInformativeBindingXhdpiImpl passes the views
        // mapped to btnCori, btnTelegram and btnWhatsapp. This table maps none of those ids.
        super(bindingComponent, root
            , (tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView) bindings[8]
            , null
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , null
            , (android.widget.ImageButton) bindings[5]
            , null
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no includes there is nothing else to ask, so zero local flags means no pending
        // work.
        return false;
    }

    /**
     * Replaces every bit with 0x1, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
