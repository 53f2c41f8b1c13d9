/*
 * Declares the typed view fields for the profile image screen: an accept button, three
 * LinearLayout rows named for camera, delete and gallery, and an ImageView. Subclasses cast these
 * views out of their slot arrays and pass them to the constructor, which assigns each final field
 * once.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout linearLayoutCamera;

  @NonNull
  public final LinearLayout linearLayoutDelete;

  @NonNull
  public final LinearLayout linearLayoutGallery;

  @NonNull
  public final ImageView userImage;

  public FragmentProfileImageBinding(Object _bindingComponent, View _root,
      Button btnAccept, LinearLayout linearLayoutCamera, LinearLayout linearLayoutDelete,
      LinearLayout linearLayoutGallery, ImageView userImage) {
    // The trailing 0 is the local field count given to ViewDataBinding; the Tab binding below
    // passes 1.
    super(_bindingComponent, _root, 0);
    this.btnAccept = btnAccept;
    this.linearLayoutCamera = linearLayoutCamera;
    this.linearLayoutDelete = linearLayoutDelete;
    this.linearLayoutGallery = linearLayoutGallery;
    this.userImage = userImage;
  }
}
