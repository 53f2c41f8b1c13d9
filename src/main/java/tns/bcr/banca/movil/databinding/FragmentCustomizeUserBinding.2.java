package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the customize-user screen that callers reach by name. Every view field is
 * non-null, but the included header binding may be null.
 */
public abstract class FragmentCustomizeUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnForce;

  @NonNull
  public final RecyclerView considerationsList;

  @NonNull
  public final EditText newUserInput;

  @NonNull
  public final RecyclerView requirementsList;

  @NonNull
  public final TextView subtitleText;

  @Nullable
  public final HeaderToolbarBinding headerToolbar;

  public FragmentCustomizeUserBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull Button btnAccept, @NonNull Button btnCancel,
      @NonNull Button btnForce, @NonNull RecyclerView considerationsList,
      @NonNull EditText newUserInput, @NonNull RecyclerView requirementsList,
      @NonNull TextView subtitleText, @Nullable HeaderToolbarBinding headerToolbar) {
    // The last argument is the local field count passed to ViewDataBinding. The screens with a
    // header pass 1, and the define-key content screen passes 0.
    super(_bindingComponent, _root, 1);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnForce = btnForce;
    this.considerationsList = considerationsList;
    this.newUserInput = newUserInput;
    this.requirementsList = requirementsList;
    this.subtitleText = subtitleText;
    this.headerToolbar = headerToolbar;
  }
}
