/*
 * Abstract binding holding an included ContentToolbarBinding, the root ConstraintLayout and one
 * FrameLayout, all copied from constructor arguments that ActivityMainBindingImpl supplies from
 * its slot array.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final ContentToolbarBinding contentToolbar;

    public final ConstraintLayout rootLayout;
    public final FrameLayout fragmentContainer;

    public ActivityMainBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, FrameLayout fragmentContainer, ContentToolbarBinding toolbar) {
        // Passes 1, as ActivityLobbyBinding, which also holds a ContentToolbarBinding, does.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentToolbar = toolbar;
    }


}
