/*
 * Declares the final view references of a night-mode screen, which subclasses supply already
 * resolved and which stay fixed once the constructor returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentNightModeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager slider;
    @NonNull
    public final LinearLayout buttonPicker;
    @NonNull
    public final Switch switchTheme;
    @NonNull
    public final TextView textNightModeAuto;
    @NonNull
    public final TextView textChangeModeNight;

    public FragmentNightModeBinding(Object _bindingComponent, View _root
        , ViewPager slider
        , LinearLayout buttonPicker
        , Switch switchTheme
        , TextView textNightModeAuto
        , TextView textChangeModeNight
    ) {
        // The 0 passed up is the count of observed local fields, so the base class tracks no
        // fields for change notifications on this binding.
        super(_bindingComponent, _root, 0);
        this.slider = slider;
        this.buttonPicker = buttonPicker;
        this.switchTheme = switchTheme;
        this.textNightModeAuto = textNightModeAuto;
        this.textChangeModeNight = textChangeModeNight;
    }

}
