/*
 * Holds a menu slider's layout, image and text as final fields set once by the constructor. No
 * model variables exist, and 0 is passed as the observed-field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomSliderBinding extends ViewDataBinding {
    public final LinearLayout sliderLayout;
    public final ImageView menuImage;
    public final TextView menuText;

    public CustomSliderBinding(Object _bindingComponent, View _root
 , LinearLayout sliderLayout, ImageView menuImage, TextView menuText) {
        super(_bindingComponent, _root, 0);
        this.sliderLayout = sliderLayout;
        this.menuImage = menuImage;
        this.menuText = menuText;
    }

}
