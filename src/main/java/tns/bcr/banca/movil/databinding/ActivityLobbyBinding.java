/*
 * Abstract binding holding nineteen public final fields: an included ContentToolbarBinding and
 * eighteen views, among them a root ConstraintLayout, two Lottie animation views, a CustomNavMenu,
 * option layouts, buttons and labels. The constructor only copies its arguments into fields.
 * ActivityLobbyBindingImpl decides which slot of its view array goes to each parameter, so the
 * parameter order here is the contract it must follow.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import tns.bcr.banca.movil.util.CustomNavMenu;

public abstract class ActivityLobbyBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout; ActivityLobbyBindingImpl calls g, n and p on this
     * reference from its own f, n and p.
     */
    public final ContentToolbarBinding contentToolbar;

    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final LinearLayout backgroundAlertLayout;
    public final CustomNavMenu bottomBar;
    public final ImageButton floatOptionButton;
    public final ImageButton leftButton;
    public final TextView leftLabel;
    public final LinearLayout linearAnimationLayout;
    public final LinearLayout linearMenuLayout;
    public final LinearLayout linearLeftOptionLayout;
    public final LinearLayout linearMidOptionLayout;
    public final LinearLayout linearMidRightOptionLayout;
    public final LottieAnimationView dotAnimationView;
    public final TextView midLabel;
    public final TextView midLeftLabel;
    public final TextView midRightLabel;
    public final View optionSelectedView;
    public final TextView rightLabel;

    /**
     * Several parameter names differ from the fields they fill: backgroundLayout goes to
     * backgroundAlertLayout, linearLayoutAnimation to linearAnimationLayout, linearLayoutMenu to
     * linearMenuLayout, linearLeftOption to linearLeftOptionLayout and toolbar to contentToolbar.
     * Match by position, not by name, when changing the call in the subclass.
     */
    public ActivityLobbyBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LottieAnimationView animationView, LinearLayout backgroundLayout, CustomNavMenu bottomBar, ImageButton floatOptionButton, ImageButton leftButton, TextView leftLabel, LinearLayout linearLayoutAnimation, LinearLayout linearLayoutMenu, LinearLayout linearLeftOption, LinearLayout linearMidOption, LinearLayout linearMidRightOption, LinearLayout linearRightOption, LottieAnimationView dotAnimationView, TextView midLabel, TextView midLeftLabel, TextView midRightLabel, View optionSelectedView, TextView rightLabel, ContentToolbarBinding toolbar) {
        // Passes 1 here, as ActivityMainBinding does; the shown bindings without an included
        // toolbar pass 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.backgroundAlertLayout = backgroundLayout;
        this.bottomBar = bottomBar;
        this.floatOptionButton = floatOptionButton;
        this.leftButton = leftButton;
        this.leftLabel = leftLabel;
        this.linearAnimationLayout = linearLayoutAnimation;
        this.linearMenuLayout = linearLayoutMenu;
        this.linearLeftOptionLayout = linearLeftOption;
        this.linearMidOptionLayout = linearMidOption;
        this.linearMidRightOptionLayout = linearMidRightOption;
        this.dotAnimationView = dotAnimationView;
        this.midLabel = midLabel;
        this.midLeftLabel = midLeftLabel;
        this.midRightLabel = midRightLabel;
        this.optionSelectedView = optionSelectedView;
        this.rightLabel = rightLabel;
        this.contentToolbar = toolbar;
    }
}
