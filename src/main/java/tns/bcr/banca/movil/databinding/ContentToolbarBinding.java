/*
 * Declares the toolbar binding's public view fields: a FlexboxLayout container and five option
 * views. All six are final and set once through the constructor, so each subclass decides which
 * mapped view fills each field.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ContentToolbarBinding extends ViewDataBinding {
    public final FlexboxLayout toolbar;
    public final ImageView toolbarLeftMidOption;
    public final ImageView toolbarLeftOption;
    /**
     * The middle option is an ImageButton, unlike the four ImageView options, so a subclass must
     * cast that slot to ImageButton or construction fails.
     */
    public final ImageButton toolbarMidOption;
    public final ImageView toolbarRightMidOption;
    public final ImageView toolbarRightOption;
    public ContentToolbarBinding(Object _bindingComponent, View _root
        , FlexboxLayout toolbar
        , ImageView toolbarLeftMidOption
        , ImageView toolbarLeftOption
        , ImageButton toolbarMidOption
        , ImageView toolbarRightMidOption
        , ImageView toolbarRightOption
    ) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no observable-field
        // listeners are set up.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.toolbarLeftMidOption = toolbarLeftMidOption;
        this.toolbarLeftOption = toolbarLeftOption;
        this.toolbarMidOption = toolbarMidOption;
        this.toolbarRightMidOption = toolbarRightMidOption;
        this.toolbarRightOption = toolbarRightOption;
    }
}
