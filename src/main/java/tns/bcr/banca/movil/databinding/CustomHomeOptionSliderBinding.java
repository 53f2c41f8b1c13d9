package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tns.bcr.banca.movil.model.OptionModel;

/**
 * Base of the home option slider binding: the two option cards, their icons and texts, and the
 * bound option.
 */
public abstract class CustomHomeOptionSliderBinding extends ViewDataBinding {

    public final LinearLayout cardViewType2;

    public final LinearLayout cardViewTypeAnim;

    public final ConstraintLayout optionLayout;

    public final LinearLayout normalView;

    public final ImageView icon;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final ImageView animatedView;

    public View optionButton;

    public TextView titleText;

    public TextView subtitleText;

    public ImageView badgeView;

    public ImageView iconImage;

    public OptionModel mOption;

    public CustomHomeOptionSliderBinding(Object bindingComponent, View root, LinearLayout cardViewType2,
            LinearLayout cardViewTypeAnim, ConstraintLayout optionLayout, LinearLayout normalView, ImageView icon,
            ImageView iconSecond, ImageView iconThird, TextView primaryText, TextView secondaryText,
            ImageView animatedView) {
        super(bindingComponent, root, 0);
        this.cardViewType2 = cardViewType2;
        this.cardViewTypeAnim = cardViewTypeAnim;
        this.optionLayout = optionLayout;
        this.normalView = normalView;
        this.icon = icon;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.animatedView = animatedView;
    }

    public OptionModel getOption() {
        return mOption;
    }

    public abstract void setOption(OptionModel option);
}
