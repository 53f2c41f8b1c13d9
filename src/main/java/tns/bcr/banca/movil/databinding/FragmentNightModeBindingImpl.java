/*
 * Implements FragmentNightModeBinding for a layout with no variables. The caller passes each view
 * already found, so nothing is mapped from the root here. The dirty-flag word starts at 0 and only
 * invalidateAll raises it, to 0x1; executeBindings drops it back to 0 without touching any view.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentNightModeBindingImpl extends FragmentNightModeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider, 1);
        sViewsWithIds.put(R.id.buttonPicker, 2);
        sViewsWithIds.put(R.id.textNightModeAuto, 3);
        sViewsWithIds.put(R.id.textChangeModeNight, 4);
        sViewsWithIds.put(R.id.switch_theme, 5);
    }

    /**
     * Unlike the mapping constructors elsewhere, this one neither tags the root nor calls
     * invalidateAll, so hasPendingBindings returns false right after construction.
     */
    public FragmentNightModeBindingImpl(Object bindingComponent, View root, ViewPager slider, LinearLayout buttonPicker,
            Switch switchTheme, TextView textNightModeAuto, TextView textChangeModeNight) {
        super(bindingComponent, root, slider, buttonPicker, switchTheme, textNightModeAuto, textChangeModeNight);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any variable id and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as not affecting the views.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
