/*
 * Holds typed references to the ten views of a home option layout and a slot for the OptionModel
 * it shows. The constructor sets those views in field order and passes no observable fields to the
 * base. Setting the model goes through the abstract setOption, which a subclass implements, and
 * setModel forwards to it. The eight mutable view fields after mOption are not set here and start
 * as null.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tns.bcr.banca.movil.model.OptionModel;
import android.widget.Button;

/**
 * Base of the CustomHomeOptionSlider bindings: the views of one home option, set through the
 * constructor in argument order, and the option it shows.
 */
public abstract class CustomHomeOptionSliderBinding extends ViewDataBinding {

    /**
     * The ten final fields from here to rotateIcon2 are the constructor's view parameters, in
     * order.
     */
    public final LinearLayout cardViewType2;
    public final LinearLayout cardViewTypeAnim;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final ImageView icon;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView rotateIcon2;

    /** The option shown; set through setOption so the subclasses see the change. */
    public OptionModel mOption;
    /**
     * Not a constructor parameter; with the seven fields below it, null until other code assigns
     * it.
     */
    public LinearLayout optionLayout;
    public Button optionButton;
    public TextView titleText;
    public TextView subtitleText;
    public View badgeView;
    public ImageView iconImage;
    public View normalView;
    public View animatedView;

    /**
     * Three ImageViews (icon, iconSecond, iconThird) sit side by side, so swapping them at a call
     * site compiles but binds the wrong images.
     */
    public CustomHomeOptionSliderBinding(Object _bindingComponent, View _root, LinearLayout cardViewType2, LinearLayout cardViewTypeAnim, ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView icon, ImageView iconSecond, ImageView iconThird, TextView primaryText, TextView secondaryText, ImageView rotateIcon2) {
        super(_bindingComponent, _root, 0);
        this.cardViewType2 = cardViewType2;
        this.cardViewTypeAnim = cardViewTypeAnim;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.icon = icon;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rotateIcon2 = rotateIcon2;
    }

    /**
     * This class does not write mOption itself; the subclass's body decides how the option is
     * stored and applied.
     */
    public abstract void setOption(OptionModel option);

    /** The adapter's name for setOption. */
    public void setModel(OptionModel model) {
        // Adds no logic of its own; a null model reaches setOption unchanged.
        setOption(model);
    }
}
