/*
 * Binds a ScrollView-rooted layout with twelve id-mapped views: a tab bar, a text view, a picker,
 * a multi-window view, a pager and seven image buttons. mapBindings fills a thirteen-slot array,
 * and the constructor casts each slot into the matching FragmentInformativeBinding parameter. It
 * then tags the root and calls invalidateAll(). Nothing is bound from expressions, so
 * executeBindings() just clears mDirtyFlags and hasPendingBindings() reports whether they are
 * non-zero.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.movil.R;

public class FragmentInformativeBindingXhdpiImpl extends FragmentInformativeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerSlider, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.txvTipoCambio, 3);
        sViewsWithIds.put(R.id.btnFacebook, 4);
        sViewsWithIds.put(R.id.btnTwitter, 5);
        sViewsWithIds.put(R.id.btnWhatsapp, 6);
        sViewsWithIds.put(R.id.btnCori, 7);
        sViewsWithIds.put(R.id.btnTelegram, 8);
        sViewsWithIds.put(R.id.btnYouTube, 9);
        sViewsWithIds.put(R.id.btnInstagram, 10);
        sViewsWithIds.put(R.id.ButtonPicker, 11);
        sViewsWithIds.put(R.id.viewMultiWindow, 12);
    }

    public  FragmentInformativeBindingXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root at index 0 plus the mapped indexes 1 to 12, and there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private  FragmentInformativeBindingXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the index table. For example,
        // the second argument is bindings[7] (btnCori) and the third is bindings[4] (btnFacebook).
        // A cast fails with ClassCastException if the layout's view type at an index differs.
        super(bindingComponent, root
            , (tns.bcr.banca.movil.view.util.carousel.DiscreteScrollView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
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
                // A fresh binding returns true here, since the constructor's invalidateAll() left
                // the flags at 0x1.
                return true;
            }
        }
        return false;
    }

    /**
     * Single bit 0x1 because the local field count is 0; requestRebind() follows.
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
