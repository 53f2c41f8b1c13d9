package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the home toolbar's views: the user's picture and name, and the configuration and logout
 * icons. The 0 passed up means no observable fields are tracked.
 */
public abstract class ContentHomeToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout toolbarLayout;
    public final ShapeableImageView profileImage;
    public final MaterialTextView userNameText;
    public final ImageView configurationIcon;
    public final ImageView logoutIcon;

    public ContentHomeToolbarBinding(Object _bindingComponent, View _root, ConstraintLayout toolbarLayout, ShapeableImageView profileImage, MaterialTextView userNameText, ImageView configurationIcon, ImageView logoutIcon) {
        super(_bindingComponent, _root, 0);
        this.toolbarLayout = toolbarLayout;
        this.profileImage = profileImage;
        this.userNameText = userNameText;
        this.configurationIcon = configurationIcon;
        this.logoutIcon = logoutIcon;
    }

}
