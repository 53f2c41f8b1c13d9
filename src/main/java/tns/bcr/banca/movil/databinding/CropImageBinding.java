/*
 * Declares the crop screen binding's public fields: accept and cancel buttons, a CropOverlayView,
 * a CropperView, an image view and two RelativeLayouts. All are final and set once through the
 * constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tns.bcr.banca.movil.view.util.profile.cropoverlay.CropOverlayView;
import tns.bcr.banca.movil.view.util.profile.customcroopper.CropperView;

public abstract class CropImageBinding extends ViewDataBinding {
    public final Button btnAccept;
    public final Button btnCancel;
    /**
     * Both custom view types come from the profile crop packages, so a subclass must cast its
     * slots to exactly these classes.
     */
    public final CropOverlayView cropOverlayView;
    public final CropperView cropperView;
    public final ImageView imgImage;
    public final RelativeLayout relativeImage;
    public final RelativeLayout testLayout;
    public CropImageBinding(Object _bindingComponent, View _root
        , Button btnAccept
        , Button btnCancel
        , CropOverlayView cropOverlayView
        , CropperView cropperView
        , ImageView imgImage
        , RelativeLayout relativeImage
        , RelativeLayout testLayout
    ) {
        // Passing 0 means this binding observes no fields, so the library creates no
        // observable-field listeners for it.
        super(_bindingComponent, _root, 0);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.cropOverlayView = cropOverlayView;
        this.cropperView = cropperView;
        this.imgImage = imgImage;
        this.relativeImage = relativeImage;
        this.testLayout = testLayout;
    }
}
