/*
 * Abstract binding base for an image configuration item: it holds an image, two background layouts
 * and a description text, and declares setModel for the CarouselConfigurationModel that
 * ItemImageConfigurationBindingImpl reads into the image, first background layout and description
 * text.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tns.bcr.banca.movil.model.CarouselConfigurationModel;

public abstract class ItemImageConfigurationBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout backgroundLayout;
    public final LinearLayout backgroundLayout1;
    public final TextView descriptionText;
    /**
     * Read by executeBindings; it may be null, in which case the views get empty defaults.
     */
    public CarouselConfigurationModel mModel;

    public ItemImageConfigurationBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout backgroundLayout, LinearLayout backgroundLayout1, TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.backgroundLayout = backgroundLayout;
        this.backgroundLayout1 = backgroundLayout1;
        this.descriptionText = descriptionText;
    }

    public abstract void setModel(CarouselConfigurationModel model);
}
