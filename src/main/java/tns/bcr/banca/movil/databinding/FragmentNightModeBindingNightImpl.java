/*
 * Has the same shape as FragmentNightModeBindingImpl: views come in through the constructor, the
 * id-to-slot table lists the five ids at slots 1 to 5, and one flag word marks pending work.
 * invalidateAll sets that word to 0x1 and schedules a rebind; executeBindings resets it to 0.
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

public class FragmentNightModeBindingNightImpl extends FragmentNightModeBinding  {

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
     * The five views are forwarded to the parent in parameter order. The root is not tagged and no
     * rebind is requested, so the flag word stays 0 until invalidateAll runs.
     */
    public FragmentNightModeBindingNightImpl(Object bindingComponent, View root, ViewPager slider, LinearLayout buttonPicker,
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
            // Returns true only between an invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
