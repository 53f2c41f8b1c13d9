/*
 * Binds a ScrollView-rooted layout whose nine mapped views go to array indexes 1 to 9, with the
 * root at 0. The construction path is the same as in FragmentInformativeBindingHdpiImpl: cast the
 * views into the superclass constructor, clear the root's tag, store this binding on the root,
 * then invalidateAll(). Only the dirty flags change after that, because executeBindings() resets
 * them to 0 and binds nothing.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.movil.R;

public class FragmentInformativeBindingLdpiImpl extends FragmentInformativeBinding  {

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

    public  FragmentInformativeBindingLdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots for the root plus nine ids. The null IncludedLayouts means no included layouts
        // get inflated bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private  FragmentInformativeBindingLdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are not in index order, for example bindings[8], the
        // ButtonPicker view, comes first. The three nulls fill the positions that
        // FragmentInformativeBindingXhdpiImpl gives to btnCori, btnTelegram and btnWhatsapp.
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
        // No included bindings exist here to report pending work, so only mDirtyFlags decides the
        // result.
        return false;
    }

    /**
     * Overwrites the flags with 0x1 whatever their earlier value, then calls requestRebind().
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
