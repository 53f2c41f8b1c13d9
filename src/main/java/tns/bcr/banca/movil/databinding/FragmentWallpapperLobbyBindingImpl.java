/*
 * Builds the wallpaper lobby binding. mapBindings fills a 9-slot array using sViewsWithIds. The
 * constructor passes slots 2 and 6 to the base class and assigns slots 7 and 8 to the open fields.
 * Nothing is bound, so the dirty flag set by invalidateAll and cleared by executeBindings is the
 * only state.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

public class FragmentWallpapperLobbyBindingImpl extends FragmentWallpapperLobbyBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Extends the wallpaper id table with switchView at slot 7 and viewPager at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.slider, 1);
        sViewsWithIds.put(bcr.movil.R.id.buttonPicker, 2);
        sViewsWithIds.put(bcr.movil.R.id.linear_wallpaper_bottom, 3);
        sViewsWithIds.put(bcr.movil.R.id.txtRamdomWallpaper, 4);
        sViewsWithIds.put(bcr.movil.R.id.txtRamdomWallpaperDescription, 5);
        sViewsWithIds.put(bcr.movil.R.id.random_display, 6);
        sViewsWithIds.put(bcr.movil.R.id.switchView, 7);
        sViewsWithIds.put(bcr.movil.R.id.viewPager, 8);
    }

    public FragmentWallpapperLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 and eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentWallpapperLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.Switch) bindings[6]
            );
        // Slot 7 must be a SwitchCompat and slot 8 a ViewPager, or these casts throw during
        // construction.
        this.switchView = (SwitchCompat) bindings[7];
        this.viewPager = (ViewPager) bindings[8];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The flag goes from all ones to 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports any id as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; there are no observed fields to change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work of a rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
