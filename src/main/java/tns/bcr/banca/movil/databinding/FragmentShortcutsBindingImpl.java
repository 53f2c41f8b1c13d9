/*
 * Binds the shortcuts layout, which has no included layouts, so every view other than the root is
 * found by resource id. viewIds places 19 views in slots 1 to 19 of a 20-slot array. The
 * constructor casts them into the parent's fields plus three extra layout fields. With no
 * expressions and no children, executeBindings only clears the dirty flag, invalidateAll only sets
 * it to 0x1L and requests a rebind, and hasPendingBindings looks at that flag alone.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import com.google.android.material.tabs.TabLayout;

import org.askerov.dynamicgrid.DynamicGridView;

import tns.bcr.banca.movil.util.CustomNavMenu;

public class FragmentShortcutsBindingImpl extends FragmentShortcutsBinding  {

    /**
     * The sparse int array.
     */
    public static final SparseIntArray viewIds;

    /**
     * The dirty flags.
     */
    public long mDirtyFlags = -1L;

    static {
        // Inicializar los viewIds
        viewIds = new SparseIntArray();
        // Slot 0 is the root, so id lookups start at 1. The highest slot, 19, is why mapBindings
        // is given a size of 20.
        viewIds.put(R.id.divider, 1);
        viewIds.put(R.id.customBottomBar, 2);
        viewIds.put(R.id.showShortCuts, 3);
        viewIds.put(R.id.bottomMenu, 4);
        viewIds.put(R.id.menuTopBar, 5);
        viewIds.put(R.id.cancel, 6);
        viewIds.put(R.id.viewHideShortCuts, 7);
        viewIds.put(R.id.hideShortCuts, 8);
        // This id comes from a different R class than the others. Whatever view carries it lands
        // in slot 9, which the constructor passes as titleText.
        viewIds.put(com.pelvinex.R.id.text, 9);
        viewIds.put(R.id.layoutChangeOrder, 10);
        viewIds.put(R.id.changeOrder, 11);
        viewIds.put(R.id.save, 12);
        viewIds.put(R.id.firstGridMenu, 13);
        viewIds.put(R.id.viewpager, 14);
        viewIds.put(R.id.tap_layout, 15);
        viewIds.put(R.id.background_alert, 16);
        viewIds.put(R.id.backgroundLayout, 17);
        viewIds.put(R.id.envelopeShortcut, 18);
        viewIds.put(R.id.shortcutsLayout, 19);
    }

    /**
     * No bound expressions and no includes, so resetting the flag is all the work there is.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the -1L start value with 0x1L, the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Instantiates a new fragment shortcuts binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentShortcutsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null instead of an include table because this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private FragmentShortcutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 16 fills
        // backgroundAlert, slot 4 fills bottomMenu, slot 2 fills customBottomBar and slot 14 fills
        // viewPager.
        super(bindingComponent, root,
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (CustomNavMenu) bindings[2],
                (View) bindings[1],
                (DynamicGridView) bindings[13],
                (ImageView) bindings[8],
                (LinearLayout) bindings[5],
                (TextView) bindings[12],
                (ImageView) bindings[3],
                (TabLayout) bindings[15],
                (TextView) bindings[9],
                (LinearLayout) bindings[7],
                (ViewPager) bindings[14]
        );
        // These three fields are not final in the parent, so they are set here after super
        // returns, from slots 17 to 19.
        this.backgroundLayout = (LinearLayout) bindings[17];
        this.envelopeShortcut = (LinearLayout) bindings[18];
        this.shortcutsLayout = (LinearLayout) bindings[19];
        // Slot 10 is cast only to check its type. A change of view type in the layout throws
        // ClassCastException here.
        LinearLayout changeOrderContainer = (LinearLayout) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets the flag to 0x1L and requests the first rebind.
        invalidateAll();
    }

    /**
     * Has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        // With no included bindings, pending means only that the flag is not zero.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                {
                    return true;
                }
            }
        }
        return false;
    }
}
