/*
 * Binds the night variant of the home-fragment layout with the same 19-slot table as the day
 * class. Two tagged layout views take slots 0 and 1, the toolbar include binding takes slot 2, and
 * fifteen views found by id take slots 3 to 17. Fourteen of these slots go to the superclass in
 * its parameter order. One dirty flag, together with the toolbar binding's own state, decides
 * whether bindings are pending.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import bcr.movil.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public class FragmentHomeBindingNightImpl extends FragmentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Initialised to all ones and replaced by 0x2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is the RelativeLayout that contains the toolbar include, and slot 2 receives that
        // include's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The content_home_toolbar include inside the slot-1 view is bound into slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"content_home_toolbar"},
                new int[]{2},
                new int[]{R.layout.content_home_toolbar});
        // Ids map to slots 3 to 17, for example R.id.vpHomePager to slot 15, which the constructor
        // casts to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maincl, 3);
        sViewsWithIds.put(R.id.customMessageLl, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.lottieView, 6);
        sViewsWithIds.put(R.id.customMessagetv, 7);
        sViewsWithIds.put(R.id.arrowMessageIcon, 8);
        sViewsWithIds.put(R.id.viewpager_accountcards, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.imgNoAccounts, 11);
        sViewsWithIds.put(R.id.linearLayoutMenu, 12);
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.layout_contenedor, 14);
        sViewsWithIds.put(R.id.vpHomePager, 15);
        sViewsWithIds.put(R.id.tabIndicator, 16);
        sViewsWithIds.put(R.id.tabIndicatorClickArea, 17);
    }

    public FragmentHomeBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // The 19 passed here sizes the array that mapBindings fills, and every index cast below
        // must stay under it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order: slot 8 is the first argument, and slot 15, the
        // ViewPager2, is the last.
        super(bindingComponent, root, (ImageView) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[7],
                (ContentHomeToolbarBinding) bindings[2], (ImageView) bindings[10], (ImageView) bindings[5],
                (ImageView) bindings[11], (LottieAnimationView) bindings[6], (NestedScrollView) bindings[13],
                (CoordinatorLayout) bindings[0], (TabLayout) bindings[16], (View) bindings[17],
                (ViewPager) bindings[9], (ViewPager2) bindings[15]);
        // Slot 11 reaches the superclass as an argument and is also assigned to noAccountsImage
        // here.
        this.noAccountsImage = (ImageView) bindings[11];
        RelativeLayout containerLayout = (RelativeLayout) bindings[14];
        LinearLayout menuLayout = (LinearLayout) bindings[12];
        ConstraintLayout mainConstraintLayout = (ConstraintLayout) bindings[3];
        // Register this binding as the container of the included toolbar.
        ViewDataBinding toolbarBinding = this.contentHomeToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }

        ((RelativeLayout) bindings[1]).setTag(null);
        // The binding tags on the slot-1 view and on mainLayout are no longer needed after
        // mapping, so they are cleared; setRootTag() then tags the root with this binding.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Called last, once the toolbar is linked, so both this binding and the toolbar are marked
        // stale and one rebind is requested.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at once when the local flag is nonzero, and otherwise defers to the toolbar
        // binding outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentHomeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here makes hasPendingBindings() return true.
            this.mDirtyFlags = 0x2L;
        }
        contentHomeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar executes, so work requested during that call is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(contentHomeToolbar);
    }
}
