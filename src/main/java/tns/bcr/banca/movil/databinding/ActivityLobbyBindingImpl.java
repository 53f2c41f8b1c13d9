/*
 * Builds a binding that owns one included toolbar layout as well as its own views. mapBindings()
 * fills 26 slots: slot 0 is the root, slot 1 holds the toolbar's binding object for
 * R.layout.content_toolbar, and slots 2 to 25 hold views found by id. The constructor passes
 * twenty of these slots to the superclass, links the toolbar back to this binding, and then
 * invalidates both. Each later call to executeBindings(), hasPendingBindings() or invalidateAll()
 * acts on this binding's dirtyFlags and then forwards to the toolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

import com.airbnb.lottie.LottieAnimationView;

import tns.bcr.banca.movil.util.CustomNavMenu;

public class ActivityLobbyBindingImpl extends ActivityLobbyBinding {

    /**
     * Sized 26, the same length passed to mapBindings() below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 0 includes content_toolbar; mapBindings() creates that
        // layout's binding and stores it in slot 1 in place of a plain view.
        sIncludes.setIncludes(0, new String[]{"content_toolbar"}, new int[]{1}, new int[]{R.layout.content_toolbar});
        // Slots 2 to 25 go to views found by id, because slot 1 is already taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainFragment, 2);
        sViewsWithIds.put(R.id.linearBackground, 3);
        sViewsWithIds.put(R.id.linear_animation, 4);
        sViewsWithIds.put(R.id.animation_beeb_view, 5);
        sViewsWithIds.put(R.id.floatOption, 6);
        sViewsWithIds.put(R.id.customBottomBar, 7);
        sViewsWithIds.put(R.id.optionSelected, 8);
        sViewsWithIds.put(R.id.linearLayoutMenu, 9);
        sViewsWithIds.put(R.id.linearLeftOption, 10);
        sViewsWithIds.put(R.id.leftButton, 11);
        sViewsWithIds.put(R.id.leftLabel, 12);
        sViewsWithIds.put(R.id.linearMidLeftOption, 13);
        sViewsWithIds.put(R.id.midLeftButton, 14);
        sViewsWithIds.put(R.id.lottie_dot_animation, 15);
        sViewsWithIds.put(R.id.midLeftLabel, 16);
        sViewsWithIds.put(R.id.linearMidOption, 17);
        sViewsWithIds.put(R.id.midLabel, 18);
        sViewsWithIds.put(R.id.linearMidRightOption, 19);
        sViewsWithIds.put(R.id.MidRightButton, 20);
        sViewsWithIds.put(R.id.midRightLabel, 21);
        sViewsWithIds.put(R.id.linearRightOption, 22);
        sViewsWithIds.put(R.id.RightButton, 23);
        sViewsWithIds.put(R.id.rightLabel, 24);
        sViewsWithIds.put(R.id.background_alert, 25);
    }

    /**
     * Starts at -1 so everything counts as pending until the constructor's invalidateAll() sets it
     * to 2.
     */
    public long dirtyFlags = -1;

    public ActivityLobbyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityLobbyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Slot 1 is cast to ContentToolbarBinding, not to a view, because the include table puts
        // the toolbar's binding there.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[5]
                , (LinearLayout) bindings[25]
                , (CustomNavMenu) bindings[7]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[22]
                , (LottieAnimationView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (View) bindings[8]
                , (TextView) bindings[24]
                , (ContentToolbarBinding) bindings[1]
        );
        // Views without a field are only type-checked.
        ImageButton midRightButton = (ImageButton) bindings[20];
        ImageButton rightButton = (ImageButton) bindings[23];
        LinearLayout linearBackground = (LinearLayout) bindings[3];
        LinearLayout linearMidLeftOption = (LinearLayout) bindings[13];
        FrameLayout mainFragment = (FrameLayout) bindings[2];
        ImageButton midLeftButton = (ImageButton) bindings[14];

        // Clears the root's plain tag before setRootTag(root) attaches this binding to it.
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.contentToolbar;
        // executeBindings(), hasPendingBindings() and invalidateAll() below call the toolbar without this check, so they expect it to be
        // non-null.
        if (toolbarBinding != null) {
            // Makes the toolbar forward its own rebind requests to this binding. A change inside
            // the toolbar then schedules a pass on the parent, and that pass reaches the toolbar
            // through executeBindingsOn().
            toolbarBinding.mContainingBinding = this;
        }
        setRootTag(root);
        // Runs after the toolbar assignment because invalidateAll() calls into contentToolbar.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The toolbar runs its pending bindings after this binding clears its own flag, outside
        // the lock.
        executeBindingsOn(this.contentToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // For example, if dirtyFlags is already 0 but the toolbar has been invalidated, this
        // branch still returns true. The pair reports pending until both are clean.
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 rather than 1; hasPendingBindings() only tests for nonzero.
            dirtyFlags = 2;
        }
        // The toolbar is invalidated before this binding requests its own pass, so that pass finds
        // work in both.
        this.contentToolbar.invalidateAll();
        requestRebind();
    }
}
